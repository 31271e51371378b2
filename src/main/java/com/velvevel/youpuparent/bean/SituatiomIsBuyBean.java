/*
 * Holds ispay, validtime, recode and errmsg, each behind a plain getter and setter with no checks.
 * validtime is kept as raw date text, so any date comparison must parse it first, and the int
 * fields read 0 when unset.
 */
package com.velvevel.youpuparent.bean;

public class SituatiomIsBuyBean {

    /**
     {
     "recode": 0,
     "ispay": 0,
     "errmsg": "成功",
     "validtime": "2017-01-06"
     }
     */

    private int recode;
    private int ispay;
    private String errmsg;
    private String validtime;

    public int getRecode() {
        return recode;
    }

    public void setRecode(int recode) {
        this.recode = recode;
    }

    public int getIspay() {
        return ispay;
    }

    public void setIspay(int ispay) {
        this.ispay = ispay;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public String getValidtime() {
        return validtime;
    }

    public void setValidtime(String validtime) {
        this.validtime = validtime;
    }
}
