/*
 * Holds one user's profile as returned at login: identity, contact details, region codes, account,
 * per-subject course data and binding flags, each exposed through a plain getter and setter pair.
 * Every field is a wrapper or reference type, so an absent value reads back as null rather than
 * zero, and callers must check before unboxing. LoginHelper copies several fields into GlobalState
 * after login, and UnlockPointHelper swaps in a new account after a purchase. Nothing in the class
 * validates or derives values.
 */
package com.velvevel.youpuparent.bean;

import java.util.List;

public class UserInfoBean {
	/**
	 * Account data. UnlockPointHelper reads its balance before an unlock and replaces the whole
	 * object with the server's copy after a successful one.
	 */
	private AccountBean account;
	private Integer area;
	private CourseBean chm;
	/**
	 * Region codes, like provice below, are Long. LoginHelper turns each non-null one into a
	 * string with Long.toString, so a null city or county leaves the previous GlobalState value in
	 * place.
	 */
	private Long	city;
	private Long	county;
	private Integer	gender;
	private Integer grade;
	private	String	headurl;
	private Integer	isvip;
	/**
	 * LoginHelper stores this in preferences only when it is longer than two characters, so null,
	 * empty or very short values are ignored.
	 */
	private	String	lastposition;
	private CourseBean	mas1;
	private CourseBean	mas2;
	private String mobile;
	private String name;
	private String phase;
	private CourseBean phy;
	private Long provice;
	/**
	 * Drives routing after login: null or 0 sends the user to identity selection, 2 opens the main
	 * screen, 1 only shows a message, and any other value leads nowhere.
	 */
	private Integer type;
	/**
	 * The getter hands back the stored list itself, so changes a caller makes to it show up in
	 * this bean.
	 */
	private List<Integer> subjects;
	private String uid;
	private String email;

	private String gift;
	private Integer password;//是否有留过密码
	private Integer perfect;//信息完善度

	/**
	 * The field name is capitalised, so its setter can assign it without this because the
	 * parameter name differs in case.
	 */
	private Integer Weibobinding;//微博绑定
	private Integer qqbobinding;//qq绑定
	private String nickname;//昵称
	private CourseBean math;

	private String youpuid;
	private Integer school;
	private Integer weixinbinding;
	private Integer safetreebinding;

	public Integer getSchool() {
		return school;
	}

	public void setSchool(Integer school) {
		this.school = school;
	}
	
	public String getYoupuid() {
		return youpuid;
	}

	public void setYoupuid(String youpuid) {
		this.youpuid = youpuid;
	}

	/**
	 * Declared between methods but otherwise an ordinary field, and included in toString like the
	 * rest.
	 */
	private Integer validate;


	public Integer getWeibobinding() {
		return Weibobinding;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setWeibobinding(Integer weibobinding) {
		Weibobinding = weibobinding;
	}

	public String getGift() {
		return gift;
	}

	public void setGift(String gift) {
		this.gift = gift;
	}

	public Integer getPassword() {
		return password;
	}

	public void setPassword(Integer password) {
		this.password = password;
	}

	public Integer getPerfect() {
		return perfect;
	}

	public void setPerfect(Integer perfect) {
		this.perfect = perfect;
	}

	public Integer getQqbobinding() {
		return qqbobinding;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setQqbobinding(Integer qqbobinding) {
		this.qqbobinding = qqbobinding;
	}

	public Integer getValidate() {
		return validate;
	}

	public void setValidate(Integer validate) {
		this.validate = validate;
	}

	public Integer getArea() {
		return area;
	}

	public void setArea(Integer area) {
		this.area = area;
	}

	public Integer getGender() {
		return gender;
	}

	public void setGender(Integer gender) {
		this.gender = gender;
	}

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
	}

	public String getHeadurl() {
		return headurl;
	}

	public void setHeadurl(String headurl) {
		this.headurl = headurl;
	}

	public Integer getIsvip() {
		return isvip;
	}

	public void setIsvip(Integer isvip) {
		this.isvip = isvip;
	}

	public String getLastposition() {
		return lastposition;
	}

	public void setLastposition(String lastposition) {
		this.lastposition = lastposition;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPhase() {
		return phase;
	}

	public void setPhase(String phase) {
		this.phase = phase;
	}

	public List<Integer> getSubjects() {
		return subjects;
	}

	public void setSubjects(List<Integer> subjects) {
		this.subjects = subjects;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getUid() {
		return uid;
	}

	public AccountBean getAccount() {
		return account;
	}

	public void setAccount(AccountBean account) {
		this.account = account;
	}

	public CourseBean getChm() {
		return chm;
	}

	public void setChm(CourseBean chm) {
		this.chm = chm;
	}

	public Long getCity() {
		return city;
	}

	public void setCity(Long city) {
		this.city = city;
	}

	public Long getCounty() {
		return county;
	}

	public void setCounty(Long county) {
		this.county = county;
	}

	public CourseBean getMath() {
		return math;
	}

	public void setMath(CourseBean math) {
		this.math = math;
	}

	public CourseBean getPhy() {
		return phy;
	}

	public void setPhy(CourseBean phy) {
		this.phy = phy;
	}

	public Long getProvice() {
		return provice;
	}

	public void setProvice(Long provice) {
		this.provice = provice;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public Integer getWeixinbinding() {
		return weixinbinding;
	}

	public void setWeixinbinding(Integer weixinbinding) {
		this.weixinbinding = weixinbinding;
	}

	public Integer getSafetreebinding() {
		return safetreebinding;
	}

	public void setSafetreebinding(Integer safetreebinding) {
		this.safetreebinding = safetreebinding;
	}

	/**
	 * Lists every field of the bean, with nested beans shown through their own toString and null
	 * fields printed as the text null. The output includes mobile, email and the password flag, so
	 * it carries contact details wherever it is logged.
	 */
	@Override
	public String toString() {
		return "UserInfoBean [account=" + account 
				+ ", area=" + area 
				+ ", chm=" + chm
				+ ", city=" + city 
				+ ", county=" + county
				+ ", gender=" + gender 
				+ ", grade=" + grade 
				+ ", headurl=" + headurl
				+ ", isvip=" + isvip
				+ ", lastposition=" + lastposition 
				+ ", math=" + math
				+ ", mobile=" + mobile
				+ ", name=" + name
				+ ", phase=" + phase 
				+ ", phy=" + phy 
				+ ", provice=" + provice
				+ ", subjects=" + subjects 
				+ ", type="	+ type
				+ ", uid=" + uid
				+ ", Weibobinding="	+ Weibobinding 
				+ ", gift=" + gift 
				+ ", password=" + password
				+ ", email=" + email 
				+ ", perfect=" + perfect
				+ ", qqbobinding=" + qqbobinding
				+ ", nickname=" + nickname
				+ ", youpuid=" + youpuid
				+ ", school=" + school
				+ ", weixinbinding=" + weixinbinding
				+ ", safetreebinding=" + safetreebinding
				+ ", mas1=" + mas1 
				+ ", mas2=" + mas2 
				+ ", validate="	+ validate
				+ "]";
	}

	public CourseBean getMas1() {
		return mas1;
	}
	
	public void setMas1(CourseBean mas1) {
		this.mas1= mas1;
	}

	public CourseBean getMas2() {
		return mas2;
	}

	public void setMas2(CourseBean mas2) {
		this.mas2 = mas2;
	}

}
