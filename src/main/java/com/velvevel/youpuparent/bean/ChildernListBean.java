/*
 * Holds a reply listing children: a status code with an error message, a total count and a list of
 * ChildrenBean. total is stored separately from the list, and nothing here checks that the two
 * agree.
 */
package com.velvevel.youpuparent.bean;

import java.util.List;

public class ChildernListBean {
	private int total;
	private int recode;
	private List<ChildrenBean> children;
	private String errmsg;
	public void setTotal(int total) {
		this.total = total;
	}
	public int getTotal() {
		return total;
	}
	public void setRecode(int recode) {
		this.recode = recode;
	}
	public int getRecode() {
		return recode;
	}
	public void setChildren(List<ChildrenBean> children) {
		this.children = children;
	}
	public List<ChildrenBean> getChildren() {
		return children;
	}
	public void setErrmsg(String errmsg) {
		this.errmsg = errmsg;
	}
	public String getErrmsg() {
		return errmsg;
	}

}
