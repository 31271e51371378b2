/*
 * Holds an ispay flag, a validtime string, recode and errmsg, and a list of OrderlistBean entries.
 * Each entry carries an amount, a pay status, a pay time and a validity time. Every field has a
 * plain getter and setter, nothing here sorts, filters or checks the orders, and all times stay as
 * text.
 */
package com.velvevel.youpuparent.bean;

import java.util.List;

public class SituationReportHistoryBean {


    /**
     * ispay : 0//是否付款
     * validtime : 2017-12-05//那天过期
     * orderlist : [{"isvalid":0,"money":10,"paystatus":1,"paytime":"2017-12-05 12:13:14","validitytime":"2016-11-11"}]
     * recode : 0
     * errmsg : 成功
     */

    private int ispay;
    private String validtime;
    private int recode;
    private String errmsg;
    /**
     * Null until setOrderlist is called. The list passed in is stored as given, not copied.
     */
    private List<OrderlistBean> orderlist;

    public int getIspay() {
        return ispay;
    }

    public void setIspay(int ispay) {
        this.ispay = ispay;
    }

    public String getValidtime() {
        return validtime;
    }

    public void setValidtime(String validtime) {
        this.validtime = validtime;
    }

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

    public List<OrderlistBean> getOrderlist() {
        return orderlist;
    }

    public void setOrderlist(List<OrderlistBean> orderlist) {
        this.orderlist = orderlist;
    }

    /**
     * One order from the list. money is a double, so the sample's 10 is read back as 10.0, and
     * paytime and validitytime are raw text that nothing here parses.
     */
    public static class OrderlistBean {
        /**
         * isvalid : 0
         * money : 10
         * paystatus : 1
         * paytime : 2017-12-05 12:13:14
         * validitytime : 2016-11-11
         */

        private int isvalid;
        private double money;
        /**
         * paystatus and isvalid are plain ints read 0 when unset; the bean attaches no meaning to
         * their values.
         */
        private int paystatus;
        private String paytime;
        private String validitytime;

        public int getPaystatus() {
            return paystatus;
        }

        public void setPaystatus(int paystatus) {
            this.paystatus = paystatus;
        }

        public String getValiditytime() {
            return validitytime;
        }

        public void setValiditytime(String validitytime) {
            this.validitytime = validitytime;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public String getPaytime() {
            return paytime;
        }

        public void setPaytime(String paytime) {
            this.paytime = paytime;
        }

        public int getIsvalid() {
            return isvalid;
        }

        public void setIsvalid(int isvalid) {
            this.isvalid = isvalid;
        }
    }
}
