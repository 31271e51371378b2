/*
 * Process-wide mutable statics shared by every screen. BaseActivity writes the screen scale and
 * width, and its request helpers read sid, uid, area and subjectId into query parameters at call
 * time.
 */
package com.velvevel.youpuparent;

import com.velvevel.youpuparent.bean.LoginUserBean;

public class GlobalState {
	public static float screenScale = 1f; // 屏幕比例
	public static String channel = "1"; //渠道
	public static int screenWidth = 0;//屏幕宽
	public static String sid = "";
	public static String uid = "";
	public static String area = "0";//区域
	public static String subjectId = "";//科目id

	public static int roleId = 0;
	public static LoginUserBean loginUser = null;//登录用户的信息

	public static String password = null;
	public static String userName = "";
	public static String nickname = "";
	public static String gender = "0";

	/**
	 * Built once from channel when the class is initialized; later changes to channel do not
	 * update it.
	 */
	public static String versionQuery = "?v=1.0.0&d=2&t=1&c=" + channel;


	public static String provinceId = "";
	public static String cityId = "";
	public static String countyId = "";
	public static String mobile = "";
	public static String email = "";
	public static String birthday = "";
	public static String education = "";
	public static String occupation = "";
	public static String areaName = "";
	public static int bindPhoneOrigin = 0; // 80: BindPhoneNewActivity was opened from the account settings
	public static String deviceId = "";
	public static String pushToken = "";

}
