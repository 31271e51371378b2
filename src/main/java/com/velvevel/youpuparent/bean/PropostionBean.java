/*
 * Holds one subject's result summary: the score and ranking, site and area totals, per-grade
 * counts in TestingareaBean, and a list of RuleBean entries that each pair a point name with a
 * probability. Field names match the keys of the sample response in the comment below one for one.
 * Every field has a plain getter and setter with no checks, so whatever is set is exactly what is
 * read back.
 */
package com.velvevel.youpuparent.bean;

import java.util.List;

public class PropostionBean {
    /**
     * "sitetotal":200,
     * "recode":0,
     * "areaname":"华南",
     * "score":473,
     * "areaid":3,
     * "testingarea":{"gradeC":40,"LegendC":0,"gradeB":75,"LegendA":0,"LegendB":0,"gradeA":84,"gradeD":1},
     * "subjectname":"数学",
     * "errmsg":"",
     * "ranking":10,//个人排名
     * "subjectid":1,
     * "totalscore":1234,
     * "areatotal":500,
     * "rule":[]
     */

    private int sitetotal;
    /**
     * In the sample recode is 0 and errmsg is empty. Because recode is an int, it also reads 0
     * when it was never set, so that sample value cannot be told apart from an unset field.
     */
    private int recode;
    private String areaname;
    /**
     * score and totalscore are separate ints (473 and 1234 in the sample). Nothing here ties one
     * to the other or checks a range.
     */
    private int score;
    private int areaid;
    /**
     * Null until setTestingarea is called, so callers must check for null before reading its grade
     * counts.
     */
    private TestingareaBean testingarea;
    private String subjectname;
    private String errmsg;
    /**
     * The sample has ranking 10 against sitetotal 200 and areatotal 500. The bean does not check
     * that a ranking fits within either total.
     */
    private int ranking;
    private int subjectid;
    private int totalscore;
    private int areatotal;
    /**
     * Null until setRule is called. The sample shows an empty array, so code that iterates it must
     * handle null, empty and non-empty lists.
     */
    private List<RuleBean> rule;

    public int getSitetotal() {
        return sitetotal;
    }

    public void setSitetotal(int sitetotal) {
        this.sitetotal = sitetotal;
    }

    public int getRecode() {
        return recode;
    }

    public void setRecode(int recode) {
        this.recode = recode;
    }

    public String getAreaname() {
        return areaname;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getAreaid() {
        return areaid;
    }

    public void setAreaid(int areaid) {
        this.areaid = areaid;
    }

    public TestingareaBean getTestingarea() {
        return testingarea;
    }

    public void setTestingarea(TestingareaBean testingarea) {
        this.testingarea = testingarea;
    }

    public String getSubjectname() {
        return subjectname;
    }

    public void setSubjectname(String subjectname) {
        this.subjectname = subjectname;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public int getSubjectid() {
        return subjectid;
    }

    public void setSubjectid(int subjectid) {
        this.subjectid = subjectid;
    }

    public int getTotalscore() {
        return totalscore;
    }

    public void setTotalscore(int totalscore) {
        this.totalscore = totalscore;
    }

    public int getAreatotal() {
        return areatotal;
    }

    public void setAreatotal(int areatotal) {
        this.areatotal = areatotal;
    }

    public List<RuleBean> getRule() {
        return rule;
    }

    /**
     * Stores the caller's list reference itself, so later changes made through that list also show
     * up in getRule.
     */
    public void setRule(List<RuleBean> rule) {
        this.rule = rule;
    }

    /**
     * Per-grade counts. In the sample, gradeA to gradeD are 84, 75, 40 and 1, which add up to 200,
     * the same number as sitetotal. The bean itself keeps no such sum and enforces no link between
     * them.
     */
    public static class TestingareaBean {

        /**
         * gradeC : 40
         * LegendC : 0
         * gradeB : 75
         * LegendA : 0
         * LegendB : 0
         * gradeA : 84
         * gradeD : 1
         */

        private int gradeC;
        /**
         * The Legend fields start with a capital letter, as the sample keys do, so their accessors
         * are getLegendA, getLegendB and getLegendC.
         */
        private int LegendC;
        private int gradeB;
        private int LegendA;
        private int LegendB;
        private int gradeA;
        private int gradeD;

        public int getGradeB() {
            return gradeB;
        }

        public void setGradeB(int gradeB) {
            this.gradeB = gradeB;
        }

        public int getLegendA() {
            return LegendA;
        }

        public void setLegendA(int LegendA) {
            this.LegendA = LegendA;
        }

        public int getGradeA() {
            return gradeA;
        }

        public void setGradeA(int gradeA) {
            this.gradeA = gradeA;
        }

        public int getLegendB() {
            return LegendB;
        }

        public void setLegendB(int LegendB) {
            this.LegendB = LegendB;
        }

        public int getLegendC() {
            return LegendC;
        }

        public void setLegendC(int LegendC) {
            this.LegendC = LegendC;
        }

        public int getGradeD() {
            return gradeD;
        }

        public void setGradeD(int gradeD) {
            this.gradeD = gradeD;
        }

        public int getGradeC() {
            return gradeC;
        }

        public void setGradeC(int gradeC) {
            this.gradeC = gradeC;
        }
    }


    /**
     * A point name with a probability. The sample shows an empty pointname and a probability of 0,
     * and because probability is a double, fractional values are kept.
     */
    public static class RuleBean {
        /**
         * "pointname":"",
         * "probability":0
         */

        private String pointname;
        private double probability;

        @Override
        public String toString() {
            // Builds text such as RuleBean{pointname='x', probability=0.0}. A null pointname
            // prints as null inside the quotes.
            return
                    "RuleBean{" +
                            "pointname='" + pointname + '\'' +
                            ", probability=" + probability +
                            '}';
        }

        public String getPointname() {
            return pointname;
        }

        public void setPointname(String pointname) {
            this.pointname = pointname;
        }

        public double getProbability() {
            return probability;
        }

        public void setProbability(double probability) {
            this.probability = probability;
        }
    }

}
