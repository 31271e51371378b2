/*
 * Holds errmsg, a newmessage count, recode and a UserInfoBean, with plain getters and setters.
 * newmessage and recode are boxed Integers, so they may be null, and unboxing a null one into an
 * int throws NullPointerException. toString joins all four fields and prints null for any that are
 * unset.
 */
package com.velvevel.youpuparent.bean;

public class StudentInfoBean {

	private String errmsg;
	private Integer newmessage;
	private Integer recode;
	private UserInfoBean userinfo;

	public String getErrmsg() {
		return errmsg;
	}

	public void setErrmsg(String errmsg) {
		this.errmsg = errmsg;
	}

	public Integer getNewmessage() {
		return newmessage;
	}

	public void setNewmessage(Integer newmessage) {
		this.newmessage = newmessage;
	}

	public Integer getRecode() {
		return recode;
	}

	public void setRecode(Integer recode) {
		this.recode = recode;
	}

	public UserInfoBean getUserinfo() {
		return userinfo;
	}

	public void setUserinfo(UserInfoBean userinfo) {
		this.userinfo = userinfo;
	}

	@Override
	public String toString() {
		return "StudentInfoBean [errmsg=" + errmsg + ", newmessage="
				+ newmessage + ", recode=" + recode + ", userinfo=" + userinfo
				+ "]";
	}
}
