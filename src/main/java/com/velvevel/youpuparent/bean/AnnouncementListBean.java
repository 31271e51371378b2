package com.velvevel.youpuparent.bean;

/**
 * 登录返回的公告列表中的一项。No code reads its keys, so it declares none.
 */
public class AnnouncementListBean {
}
