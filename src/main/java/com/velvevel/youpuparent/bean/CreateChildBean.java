/*
 * Holds the reply to creating a child account: recode and errmsg report the outcome, and username
 * and password carry the returned credentials. recode stays 0 when never set.
 */
package com.velvevel.youpuparent.bean;

/**
 * 创建孩子bean
 */
public class CreateChildBean {
	private int recode;
	private String errmsg;
	private String password;
	private String username;
	public void setUsername(String username) {
		this.username = username;
	}
	public String getUsername() {
		return username;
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
	public void setPassword(String password) {
		this.password = password;
	}
	public String getPassword() {
		return password;
	}

}
