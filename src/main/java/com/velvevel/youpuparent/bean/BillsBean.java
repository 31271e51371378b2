/*
 * Holds the bill history response: the inherited code and message plus a list of bill entries,
 * each carrying note, content, two amounts, a type code and a time.
 */
package com.velvevel.youpuparent.bean;

import java.util.List;

/**
 * 账单历史
 */
public class BillsBean extends BaseBean {

    /**
     * recode : 0
     * errmsg : 成功
     * result : [{"note":"","content":"","income":0,"expenses":10,"type":0,"time":"2017-12-05 12:13:14"}]
     */

    private List<Result> result;

    /**
     * Stays null unless the response fills the result list, since the class never assigns it.
     */
    public List<Result> getResult() {
        return result;
    }

    /**
     * 一条账单。income and expenses are both amounts; type 1 is diamonds, any other value money.
     */
    public static class Result {

        private String note;
        private String content;
        private int income;
        private int expenses;
        private int type;
        /**
         * The time is kept as text, such as 2017-12-05 12:13:14 in the sample, so no date parsing
         * happens here.
         */
        private String time;

        public String getNote() {
            return note;
        }

        public String getContent() {
            return content;
        }

        public int getIncome() {
            return income;
        }

        public int getExpenses() {
            return expenses;
        }

        public int getType() {
            return type;
        }

        public String getTime() {
            return time;
        }
    }
}
