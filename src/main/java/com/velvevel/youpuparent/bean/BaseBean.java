/*
 * Common response fields: a result code that is 0 on success, and a message, inherited by the
 * response beans, with toString printing both.
 */
package com.velvevel.youpuparent.bean;

/**
 * 通用返回bean：recode 0 为成功，其他值时 errmsg 为提示信息
 */
public class BaseBean {

    /**
     * recode : 0
     * errmsg : 成功
     */

    private int recode;
    private String errmsg;

    public int getRecode() {
        return recode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    @Override
    public String toString() {
        return "BaseBean [recode=" + recode + ", errmsg=" + errmsg + "]";
    }
}
