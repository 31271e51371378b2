/*
 * Models a learning record reply on three levels. The outer bean holds recode, errmsg and a
 * resultmap list of RecodrList entries. Each RecodrList has a createtime, a pointnum and a list of
 * Pointlist entries, and each Pointlist names one point by name, id and level.
 */
package com.velvevel.youpuparent.bean;

import java.util.List;

public class LearnRecordBean {

	
	private List<RecodrList> resultmap;
	private int recode;
	private String errmsg;

	public void setResultmap(List<RecodrList> resultmap) {
		this.resultmap = resultmap;
	}
	public List<RecodrList> getResultmap() {
		return resultmap;
	}

	public void setRecode(int recode) {
		this.recode = recode;
	}
	public int getRecode() {
		return recode;
	}

	public void setErrmsg(String errmsg) {
		this.errmsg = errmsg;
	}
	public String getErrmsg() {
		return errmsg;
	}

	/**
	 * A non-static inner class, so each instance is tied to an enclosing LearnRecordBean and must
	 * be created as outer.new RecodrList(). pointnum is stored independently of pointlist, and
	 * nothing checks that they match.
	 */
	public class RecodrList {

		private String createtime;
		private int  pointnum;
		private List<Pointlist> pointlist;
		public void setCreatetime(String createtime) {
			this.createtime = createtime;
		}
		public String getCreatetime() {
			return createtime;
		}

		public void setPointnum(int pointnum) {
			this.pointnum = pointnum;
		}
		public int getPointnum() {
			return pointnum;
		}

		public void setPointlist(List<Pointlist> pointlist) {
			this.pointlist = pointlist;
		}
		public List<Pointlist> getPointlist() {
			return pointlist;
		}

	}


	/**
	 * Also a non-static inner class, so it needs an enclosing LearnRecordBean instance to be
	 * constructed.
	 */
	public class Pointlist {
		private int pointlevel;
		private String pointname;
		private int pointid;

		public void setPointname(String pointname) {
			this.pointname = pointname;
		}
		public String getPointname() {
			return pointname;
		}

		public void setPointid(int pointid) {
			this.pointid = pointid;
		}
		public int getPointid() {
			return pointid;
		}

		public void setPointlevel(int pointlevel) {
			this.pointlevel = pointlevel;
		}
		public int getPointlevel() {
			return pointlevel;
		}


	}


}
