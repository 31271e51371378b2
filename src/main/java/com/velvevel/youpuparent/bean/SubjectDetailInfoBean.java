/*
 * Holds the overall completerate, masterrate and graderate as text, recode and errmsg, a list of
 * per-period ResutlistBean rates and a list of UnitlistBean name and id pairs. The overall rates
 * are Strings while the per-period rates are doubles, so the two levels need different handling
 * before they can be compared. Every field has a plain getter and setter, and no rate is computed
 * here.
 */
package com.velvevel.youpuparent.bean;

import java.util.List;

public class SubjectDetailInfoBean {

    /**
     * completerate : 0.83
     * masterrate : 1.00
     * recode : 1
     * errmsg : 成功
     * graderate : 0.83
     * resutlist : [{"completeRate":0.33,"masterRate":0.6,"recordtime":"4月-5月","gradeRate":0.33},{"completeRate":0.83,"masterRate":1,"recordtime":"5月-6月","gradeRate":0.83}]
     */

    private String completerate;
    /**
     * In the sample, the overall completerate 0.83, masterrate 1.00 and graderate 0.83 match the
     * last resutlist entry's 0.83, 1 and 0.83. The bean does not keep them in step.
     */
    private String masterrate;
    private int recode;
    private String errmsg;
    private String graderate;
    private List<ResutlistBean> resutlist;
    /**
     * unitlist does not appear in the sample comment. Like resutlist, it is null until its setter
     * runs.
     */
    private List<UnitlistBean> unitlist;



    public String getMasterrate() {
        return masterrate;
    }

    public void setMasterrate(String masterrate) {
        this.masterrate = masterrate;
    }

    public int getRecode() {
        return recode;
    }

    public void setRecode(int recode) {
        this.recode = recode;
    }

    public String getCompleterate() {
        return completerate;
    }

    public void setCompleterate(String completerate) {
        this.completerate = completerate;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public String getGraderate() {
        return graderate;
    }

    public void setGraderate(String graderate) {
        this.graderate = graderate;
    }

    public List<ResutlistBean> getResutlist() {
        return resutlist;
    }

    public void setResutlist(List<ResutlistBean> resutlist) {
        this.resutlist = resutlist;
    }

    public List<UnitlistBean> getUnitlist() {
        return unitlist;
    }

    public void setUnitlist(List<UnitlistBean> unitlist) {
        this.unitlist = unitlist;
    }

    /**
     * Pairs a unitname with an int unitid. Nothing checks that ids are unique across the list.
     */
    public static class UnitlistBean {
        /**
         * unitname : 物理
         * unitid : 251
         */

        private String unitname;
        private int unitid;

        public String getUnitname() {
            return unitname;
        }

        public void setUnitname(String unitname) {
            this.unitname = unitname;
        }

        public int getUnitid() {
            return unitid;
        }

        public void setUnitid(int unitid) {
            this.unitid = unitid;
        }

    }

    /**
     * One period's rates. Its fields use camelCase, unlike the outer fields, and recordtime is the
     * period label kept as text.
     */
    public static class ResutlistBean {
        /**
         * completeRate : 0.33
         * masterRate : 0.6
         * recordtime : 4月-5月
         * gradeRate : 0.33
         */

        private double completeRate;
        private double gradeRate;
        private double masterRate;
        private String recordtime;

        public double getMasterRate() {
            return masterRate;
        }

        public void setMasterRate(double masterRate) {
            this.masterRate = masterRate;
        }

        public String getRecordtime() {
            return recordtime;
        }

        public void setRecordtime(String recordtime) {
            this.recordtime = recordtime;
        }

        public double getGradeRate() {
            return gradeRate;
        }

        public void setGradeRate(double gradeRate) {
            this.gradeRate = gradeRate;
        }

        public double getCompleteRate() {
            return completeRate;
        }

        public void setCompleteRate(double completeRate) {
            this.completeRate = completeRate;
        }
    }
}
