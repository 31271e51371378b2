/*
 * Holds one subject's textbook edition name, nested in the child's info.
 */
package com.velvevel.youpuparent.bean;

/**
 * 一门学科的教材信息，只读取其名称
 */
public class CourseBean {

    /**
     * name : 人教版
     */

    private String name;

    public String getName() {
        return name;
    }
}
