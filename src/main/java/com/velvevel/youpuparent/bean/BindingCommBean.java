/*
 * Holds the reply to the follow request: a status code, an error message and a head image URL,
 * with toString printing all three. recode is a boxed Integer, so it is null when the reply omits
 * it.
 */
package com.velvevel.youpuparent.bean;

/**
 * 关注接口bean
 */
public class BindingCommBean {
	
	private Integer recode;
	private String errmsg;
	private String headurl;
	
	public Integer getRecode() {
		return recode;
	}
	public void setRecode(Integer recode) {
		this.recode = recode;
	}
	public String getErrmsg() {
		return errmsg;
	}
	public void setErrmsg(String errmsg) {
		this.errmsg = errmsg;
	}
	
	public String getHeadurl() {
		return headurl;
	}
	public void setHeadurl(String headurl) {
		this.headurl = headurl;
	}
	
	@Override
	public String toString() {
		return "BindingCommBean [recode=" + recode + ", errmsg=" + errmsg
				+ ", headurl=" + headurl + "]";
	}
	
	
	
	
}
