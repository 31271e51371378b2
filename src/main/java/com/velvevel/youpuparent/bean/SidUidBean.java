/*
 * Adds the session id and user id returned by login and registration to the common fields, and
 * toString appends the parent's text.
 */
package com.velvevel.youpuparent.bean;

/**
 * 登录、注册返回的会话id和用户id
 */
public class SidUidBean extends BaseBean {

    /**
     * sessionid : 会话id
     * uid : 用户id
     */

    private String sessionid;
    private String uid;

    public String getSessionid() {
        return sessionid;
    }

    public String getUid() {
        return uid;
    }

    @Override
    public String toString() {
        return "SidUidBean [sessionid=" + sessionid + ", uid=" + uid + ", " + super.toString() + "]";
    }
}
