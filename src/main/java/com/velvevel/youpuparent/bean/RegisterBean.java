package com.velvevel.youpuparent.bean;

/**
 * 注册返回bean：recode、errmsg、sessionid、uid
 */
public class RegisterBean extends SidUidBean {
}
