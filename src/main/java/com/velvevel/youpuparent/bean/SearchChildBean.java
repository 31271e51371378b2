/*
 * Holds the result of a child lookup: a ChildBean plus recode and errmsg, each behind a plain
 * getter and setter. child stays null until setChild is called.
 */
package com.velvevel.youpuparent.bean;

public class SearchChildBean{
    private ChildBean child;
    private int recode;
    private String errmsg;
    public void setChild(ChildBean child) {
        this.child = child;
    }
    public ChildBean getChild() {
        return child;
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
}
