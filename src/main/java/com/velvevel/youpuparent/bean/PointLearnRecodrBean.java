/*
 * A flat bean that combines details of one point with the fields of a learning record reply. The
 * point fields include frequency, average star, difficulty, price, discount, purchase and video
 * values. The reply fields are recode, errmsg, a resultmap list of ResultmapBean, fid, pointname,
 * pointnum, pointlevel and subject. It has only getters and setters, and no field is derived from
 * another. Numeric fields default to 0, so a value of 0 cannot be told apart from a missing one.
 */
package com.velvevel.youpuparent.bean;

import java.util.List;

public class PointLearnRecodrBean {

	/**
	 * frequencylevel : 考试频率等级
	 * averagestar : 难度
	 * areaadv : 地区优势
	 * subunitid : 一级知识点ID
	 * frequency : 考试频率
	 * grade : 年级
	 * siteadv : 本站优势
	 * video : 是否有视频
	 */
	private int frequencylevel;
	/**
	 * averagestar and frequency are doubles while the level and advantage values are ints; the
	 * setters store what they receive without rounding.
	 */
	private double averagestar;
	private int subunitid;
	private double frequency;
	private int areaadv;
	private int grade;
	private int siteadv;
	/**
	 * id and pointid are separate values, and nothing here keeps them equal.
	 */
	private int id;
	/**
	 * Stored as a raw int with no boolean conversion.
	 */
	private int isbuy;
	private String name;
	private int video;
	private int pointid;
	/**
	 * discount and price are kept apart, and no final price is computed in this class.
	 */
	private int discount;
	private int price;
	/**
	 * Distinct from the fid field below, although both are Strings.
	 */
	private String pointfid;
	private int forget;
	/**
	 * Held separately from grade; the two are never compared or synced.
	 */
	private int ponitgrade;
	/**
	 * A String, unrelated to the numeric averagestar field that the doc comment above describes as
	 * difficulty.
	 */
	private String difficulty;


	private String fid;
	private int pointnum;
	/**
	 * The setter stores the given list reference, and the getter returns that same reference.
	 */
	private List<ResultmapBean> resultmap;
	private int recode;
	private String pointname;
	private String errmsg;
	private int pointlevel;
	/**
	 * Its accessors come earlier in the class than its declaration suggests; the order does not
	 * matter to Java.
	 */
	private int subject;

	public int getFrequencylevel() {
		return frequencylevel;
	}

	public void setFrequencylevel(int frequencylevel) {
		this.frequencylevel = frequencylevel;
	}

	public double getAveragestar() {
		return averagestar;
	}

	public void setAveragestar(double averagestar) {
		this.averagestar = averagestar;
	}

	public int getSubunitid() {
		return subunitid;
	}

	public void setSubunitid(int subunitid) {
		this.subunitid = subunitid;
	}

	public int getSubject() {
		return subject;
	}

	public void setSubject(int subject) {
		this.subject = subject;
	}

	public int getAreaadv() {
		return areaadv;
	}

	public void setAreaadv(int areaadv) {
		this.areaadv = areaadv;
	}

	public String getDifficulty() {
		return difficulty;
	}

	public void setDifficulty(String difficulty) {
		this.difficulty = difficulty;
	}

	public double getFrequency() {
		return frequency;
	}

	public void setFrequency(double frequency) {
		this.frequency = frequency;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getIsbuy() {
		return isbuy;
	}

	public void setIsbuy(int isbuy) {
		this.isbuy = isbuy;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getGrade() {
		return grade;
	}

	public void setGrade(int grade) {
		this.grade = grade;
	}

	public int getSiteadv() {
		return siteadv;
	}

	public void setSiteadv(int siteadv) {
		this.siteadv = siteadv;
	}

	public int getVideo() {
		return video;
	}

	public void setVideo(int video) {
		this.video = video;
	}

	public int getPointid() {
		return pointid;
	}

	public void setPointid(int pointid) {
		this.pointid = pointid;
	}

	public int getDiscount() {
		return discount;
	}

	public void setDiscount(int discount) {
		this.discount = discount;
	}

	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public String getPointfid() {
		return pointfid;
	}

	public void setPointfid(String pointfid) {
		this.pointfid = pointfid;
	}

	public int getForget() {
		return forget;
	}

	public void setForget(int forget) {
		this.forget = forget;
	}

	public int getPonitgrade() {
		return ponitgrade;
	}

	public void setPonitgrade(int ponitgrade) {
		this.ponitgrade = ponitgrade;
	}

	public void setFid(String fid) {
		this.fid = fid;
	}

	public String getFid() {
		return fid;
	}

	public void setPointnum(int pointnum) {
		this.pointnum = pointnum;
	}

	public int getPointnum() {
		return pointnum;
	}

	public void setResultmap(List<ResultmapBean> resultmap) {
		this.resultmap = resultmap;
	}

	public List<ResultmapBean> getResultmap() {
		return resultmap;
	}

	public void setRecode(int recode) {
		this.recode = recode;
	}

	public int getRecode() {
		return recode;
	}

	public void setPointname(String pointname) {
		this.pointname = pointname;
	}

	public String getPointname() {
		return pointname;
	}

	public void setErrmsg(String errmsg) {
		this.errmsg = errmsg;
	}

	public String getErrmsg() {
		return errmsg;
	}

	public void setPointlevel(int pointlevel) {
		this.pointlevel = pointlevel;
	}

	public int getPointlevel() {
		return pointlevel;
	}

}
