/*
 * Holds one child's study summary: identity fields such as uid, name, headurl, grade and phase,
 * running totals for points, questions, right answers, time, stars and honors, two advantage
 * figures, a comment and a list of tip strings. There are only getters and setters, with no
 * validation or derived values. int fields stay 0 and the String and List fields stay null when
 * never set.
 */
package com.velvevel.youpuparent.bean;

import java.util.List;

public class ChildrenBean {
	private String uid;
	private int countpoint;
	private int totalstar;
	private int areaadv;
	private int totalpoint;
	/**
	 * Kept as raw text; no date parsing happens here.
	 */
	private String lastlogin;
	private int totalhonor;

	private String headurl;
	/**
	 * An int here, while ChildBean stores its area as a String.
	 */
	private int area ;
	private int knownpoint;
	private String name;
	private int totalquestion;
	private int grade;
	private int siteadv;
	private int totalgrade;
	/**
	 * The setter stores the caller's list reference and the getter returns it, so changes made
	 * through either side show up in this bean.
	 */
	private List<String> tips;
	private int totaltime;

	private String comment;
	private String Tips;
	/**
	 * Stored next to totalquestion, but no ratio or check between the two is computed here.
	 */
	private int totalrightquestion;
	private String phase;
	private int review;

	public void setUid(String uid) {
		this.uid = uid;
	}
	public String getUid() {
		return uid;
	}

	public void setCountpoint(int countpoint) {
		this.countpoint = countpoint;
	}
	public int getCountpoint() {
		return countpoint;
	}

	public void setTotalstar(int totalstar) {
		this.totalstar = totalstar;
	}
	public int getTotalstar() {
		return totalstar;
	}

	public void setAreaadv(int areaadv) {
		this.areaadv = areaadv;
	}
	public int getAreaadv() {
		return areaadv;
	}

	public void setTotalpoint(int totalpoint) {
		this.totalpoint = totalpoint;
	}
	public int getTotalpoint() {
		return totalpoint;
	}

	public void setLastlogin(String lastlogin) {
		this.lastlogin = lastlogin;
	}
	public String getLastlogin() {
		return lastlogin;
	}

	public void setTotalhonor(int totalhonor) {
		this.totalhonor = totalhonor;
	}
	public int getTotalhonor() {
		return totalhonor;
	}

	public void setHeadurl(String headurl) {
		this.headurl = headurl;
	}
	public String getHeadurl() {
		return headurl;
	}

	public void setArea(int area) {
		this.area = area;
	}
	public int getArea() {
		return area;
	}

	public void setKnownpoint(int knownpoint) {
		this.knownpoint = knownpoint;
	}
	public int getKnownpoint() {
		return knownpoint;
	}

	public void setName(String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}

	public void setTotalquestion(int totalquestion) {
		this.totalquestion = totalquestion;
	}
	public int getTotalquestion() {
		return totalquestion;
	}

	public void setGrade(int grade) {
		this.grade = grade;
	}
	public int getGrade() {
		return grade;
	}

	public void setSiteadv(int siteadv) {
		this.siteadv = siteadv;
	}
	public int getSiteadv() {
		return siteadv;
	}

	public void setTotalgrade(int totalgrade) {
		this.totalgrade = totalgrade;
	}
	public int getTotalgrade() {
		return totalgrade;
	}

	public void setTips(List<String> tips) {
		this.tips = tips;
	}
	public List<String> getTips() {
		return tips;
	}

	public void setTotaltime(int totaltime) {
		this.totaltime = totaltime;
	}
	public int getTotaltime() {
		return totaltime;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}
	public String getComment() {
		return comment;
	}

	public void setTotalrightquestion(int totalrightquestion) {
		this.totalrightquestion = totalrightquestion;
	}
	public int getTotalrightquestion() {
		return totalrightquestion;
	}

	public void setPhase(String phase) {
		this.phase = phase;
	}
	public String getPhase() {
		return phase;
	}

	public void setReview(int review) {
		this.review = review;
	}
	public int getReview() {
		return review;
	}

}
