/*
 * Holds two lists of the same row type, resultlist0 and resultlist1, next to recode and errmsg.
 * Each row carries an id, a count allnum, a correctrate, a name, complantime text, a teachername,
 * and the piyue text and xin flag, which the sample comment does not show. All fields go through
 * plain getters and setters. Nothing here merges the two lists or derives one value from another.
 */
package com.velvevel.youpuparent.bean;

import java.util.List;

public class SituationWorkBean {

    private int recode;
    private String errmsg;
    /**
     * Both lists are null until set, and each is set independently, so one may be present while
     * the other is still null.
     */
    private List<ResultlistBean> resultlist0;
    private List<ResultlistBean> resultlist1;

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

    public List<ResultlistBean> getResultlist0() {
        return resultlist0;
    }

    public void setResultlist0(List<ResultlistBean> resultlist0) {
        this.resultlist0 = resultlist0;
    }

    public List<ResultlistBean> getResultlist1() {
        return resultlist1;
    }

    public void setResultlist1(List<ResultlistBean> resultlist1) {
        this.resultlist1 = resultlist1;
    }

    public static class ResultlistBean {

        /**
         * id : 4
         * allnum : 5
         * correctrate : 0
         * name :
         * complantime : 8月/星期二/1
         * teachername :
         */

        private long id;
        private int allnum;
        /**
         * correctrate is a double (0 in the sample) and is not computed from allnum here.
         */
        private double correctrate;
        private String name;
        /**
         * complantime stays raw text whose parts are split by slashes in the sample; nothing here
         * parses it.
         */
        private String complantime;
        private String teachername;
        private String piyue;
        /**
         * xin is a boolean that reads false until set. Its getter uses the is-prefix form, isXin.
         */
        private boolean xin;

        public String getPiyue() {
            return piyue;
        }

        public void setPiyue(String piyue) {
            this.piyue = piyue;
        }

        public boolean isXin() {
            return xin;
        }

        public void setXin(boolean xin) {
            this.xin = xin;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getAllnum() {
            return allnum;
        }

        public void setAllnum(int allnum) {
            this.allnum = allnum;
        }

        public double getCorrectrate() {
            return correctrate;
        }

        public void setCorrectrate(double correctrate) {
            this.correctrate = correctrate;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getComplantime() {
            return complantime;
        }

        public void setComplantime(String complantime) {
            this.complantime = complantime;
        }

        public String getTeachername() {
            return teachername;
        }

        public void setTeachername(String teachername) {
            this.teachername = teachername;
        }
    }
}
