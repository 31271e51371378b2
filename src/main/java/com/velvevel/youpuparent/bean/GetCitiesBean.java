/*
 * Plain holder for one city row: the numeric id and the city name, both filled through setters.
 */
package com.velvevel.youpuparent.bean;

/**
 * 市：地区数据库表 cities(id, cities, pid) 的一行，由 AreaDBUtils 读出
 */
public class GetCitiesBean {

    private long id;
    private String cities;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCities() {
        return cities;
    }

    public void setCities(String cities) {
        this.cities = cities;
    }
}
