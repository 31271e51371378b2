/*
 * Plain holder for one county row: the numeric id and the county name, both filled through setters
 * after the row is read.
 */
package com.velvevel.youpuparent.bean;

/**
 * 县：地区数据库表 counties(id, counties, cid) 的一行，由 AreaDBUtils 读出
 */
public class GetCountiesBean {

    private long id;
    private String counties;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCounties() {
        return counties;
    }

    public void setCounties(String counties) {
        this.counties = counties;
    }
}
