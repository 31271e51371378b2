/*
 * Holds the months that have reports, as yyyy-MM strings, and a payment flag where ispay 1 means
 * paid.
 */
package com.velvevel.youpuparent.bean;

import java.util.List;

/**
 * 学情报告的月份和缴费状态
 */
public class SituationReportMonthBean extends BaseBean {

    /**
     * recode : 0
     * errmsg : 成功
     * ispay : 0//是否付款；1：已付款
     * months : ["2017-11","2017-12"]//有报告的月份，yyyy-MM
     */

    private int ispay;
    private List<String> months;

    public int getIspay() {
        return ispay;
    }

    public List<String> getMonths() {
        return months;
    }
}
