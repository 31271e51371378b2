/*
 * Holds a reply with a status code, an error message and resultmap, which is a list of strings
 * kept as raw text with no parsing in this class.
 */
package com.velvevel.youpuparent.bean;

import java.util.List;

public class LearnRecodrDayBean{

    private int recode;
    private String errmsg;
    private List<String> resultmap;

    public int getRecode() {
        return recode;
    }

    public void setRecode(int recode) {
        this.recode = recode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public List<String> getResultmap() {
        return resultmap;
    }

    public void setResultmap(List<String> resultmap) {
        this.resultmap = resultmap;
    }
}
