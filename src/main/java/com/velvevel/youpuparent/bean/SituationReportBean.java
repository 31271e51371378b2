/*
 * Holds the learning report list: the inherited code and message plus report entries, each with an
 * id, name, score, creation date as text and two integer type codes.
 */
package com.velvevel.youpuparent.bean;

import java.util.List;

/**
 * 学情报告列表
 */
public class SituationReportBean extends BaseBean {

    /**
     * recode : 0
     * errmsg : 成功
     * list : [{"id":1,"name":"","score":90,"createTime":"2017-12-05","type":3,"reportType":1}]
     */

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * 一份报告。createTime and reportType keep their camel case, as their keys do.
     */
    public static class ListBean {

        private long id;
        private String name;
        private int score;
        /**
         * Kept as text, such as 2017-12-05 in the sample, with no parsing here.
         */
        private String createTime;
        /**
         * type and reportType are separate integer codes, and this class does not interpret either
         * value.
         */
        private int type;
        private int reportType;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getScore() {
            return score;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getType() {
            return type;
        }

        public int getReportType() {
            return reportType;
        }
    }
}
