/*
 * Holds the login reply. It extends SidUidBean and adds an announcement list, several status
 * values (csfirstlogin, needinfo, needupdate, newmessage, newscheme) and a nested UserInfoBean.
 * toString prints only the fields declared here and does not call super.toString.
 */
package com.velvevel.youpuparent.bean;

import java.util.List;

public class LoginUserBean extends SidUidBean {
    private List<AnnouncementListBean> announcement;
    /**
     * A boxed Integer that is null when absent; unboxing it into an int throws
     * NullPointerException, so compare it to null first.
     */
    private Integer csfirstlogin;
    /**
     * needinfo and needupdate are Strings, not booleans, and nothing converts them here.
     */
    private String needinfo;
    private String needupdate;
    private Integer newmessage;
    private UserInfoBean userinfo;
    /**
     * The only field with an initializer, so getNewscheme returns 0 rather than null unless the
     * value is set otherwise.
     */
    private Integer newscheme = 0; //是否有新方案；1：有新方案

    public Integer getNewscheme() {
        return newscheme;
    }

    @Override
    public String toString() {
        return "LoginUserBean [announcement=" + announcement + ", csfirstlogin=" + csfirstlogin + ", needinfo=" + needinfo
                + ", needupdate=" + needupdate + ", newmessage=" + newmessage +
                ", userinfo=" + userinfo + ", newscheme=" + newscheme + "]";
    }

    public void setNewscheme(Integer newscheme) {
        this.newscheme = newscheme;
    }

    public Integer getCsfirstlogin() {
        return csfirstlogin;
    }

    public void setCsfirstlogin(Integer csfirstlogin) {
        this.csfirstlogin = csfirstlogin;
    }

    public String getNeedinfo() {
        return needinfo;
    }

    public void setNeedinfo(String needinfo) {
        this.needinfo = needinfo;
    }

    public String getNeedupdate() {
        return needupdate;
    }

    public void setNeedupdate(String needupdate) {
        this.needupdate = needupdate;
    }

    public Integer getNewmessage() {
        return newmessage;
    }

    public void setNewmessage(Integer newmessage) {
        this.newmessage = newmessage;
    }

    public List<AnnouncementListBean> getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(List<AnnouncementListBean> announcement) {
        this.announcement = announcement;
    }

    public UserInfoBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserInfoBean userinfo) {
        this.userinfo = userinfo;
    }

}
