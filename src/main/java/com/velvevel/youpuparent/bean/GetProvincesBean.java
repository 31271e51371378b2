/*
 * Plain holder for one province row: the numeric id and the province name, both filled through
 * setters after the row is read.
 */
package com.velvevel.youpuparent.bean;

/**
 * 省：地区数据库表 provinces(id, provinces) 的一行，由 AreaDBUtils 读出
 */
public class GetProvincesBean {

    private long id;
    private String provinces;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getProvinces() {
        return provinces;
    }

    public void setProvinces(String provinces) {
        this.provinces = provinces;
    }
}
