/*
 * Holds a list of questions alongside recode and errmsg. Each question has its text, num, qtype,
 * spenttime, an explanation and a list of answer options marked by rightanswer. QuestionBean keeps
 * its options as a list of AnswerBean, which is a sibling static class rather than a nested one.
 * No method here grades anything or picks the marked option; callers scan answers for the
 * rightanswer value they need. Every field has a plain getter and setter.
 */
package com.velvevel.youpuparent.bean;

import java.util.List;

public class SituationWorkAnswerBean {

    /**
     * errmsg : 成功
     * recode : 0
     * resultlist : [{"answers":[{"answertext":"2.00","id":499935220,"rightanswer":0},{"answertext":"4.00","id":499935221,"rightanswer":1},{"answertext":"6.00","id":499935222,"rightanswer":0},{"answertext":"8.00","id":499935223,"rightanswer":0},{"answertext":"10.00","id":499935224,"rightanswer":0}],"explain":"","id":483271401,"num":1,"qtype":0,"spenttime":0,"text":"3*[2+6/(8-6)]=?"},{"answers":[{"answertext":"logical address","id":499935117,"rightanswer":0},{"answertext":"micro address","id":499935118,"rightanswer":0},{"answertext":"next address","id":499935119,"rightanswer":0},{"answertext":"relative address","id":499935120,"rightanswer":1},{"answertext":"real address","id":499935121,"rightanswer":0}],"explain":"","id":483271333,"num":2,"qtype":0,"spenttime":0,"text":" An address in the address space of a process is called  ()."},{"answers":[{"answertext":"不对","id":499935116,"rightanswer":0},{"answertext":"对","id":499935115,"rightanswer":1}],"explain":"","id":483271243,"num":3,"qtype":1,"spenttime":0,"text":"相交弦定理的另一种语言是以映射的形式发展并反映出来的。"}]
     */

    private String errmsg;
    private int recode;
    /**
     * Null until setResultlist is called. In the sample, num runs 1, 2, 3 in list order, but
     * nothing here sorts by num or checks it.
     */
    private List<QuestionBean> resultlist;

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public int getRecode() {
        return recode;
    }

    public void setRecode(int recode) {
        this.recode = recode;
    }

    public List<QuestionBean> getResultlist() {
        return resultlist;
    }

    public void setResultlist(List<QuestionBean> resultlist) {
        this.resultlist = resultlist;
    }

    /**
     * One question. explain is an empty string in all three sample questions, so check for empty
     * as well as null before showing it.
     */
    public static class QuestionBean {
        /**
         * answers : [{"answertext":"2.00","id":499935220,"rightanswer":0},{"answertext":"4.00","id":499935221,"rightanswer":1},{"answertext":"6.00","id":499935222,"rightanswer":0},{"answertext":"8.00","id":499935223,"rightanswer":0},{"answertext":"10.00","id":499935224,"rightanswer":0}]
         * explain :
         * id : 483271401
         * num : 1
         * qtype : 0
         * spenttime : 0
         * text : 3*[2+6/(8-6)]=?
         */

        private String explain;
        private long id;
        private int num;
        private int qtype;
        /**
         * spenttime is 0 in every sample question. As an int it also reads 0 when unset, so the
         * two cases look the same.
         */
        private int spenttime;
        private String text;
        /**
         * Null until setAnswers is called. The sample has five options on two questions and two on
         * the third, so code must not assume a fixed number of options.
         */
        private List<AnswerBean> answers;

        public List<AnswerBean> getAnswers() {
            return answers;
        }

        public void setAnswers(List<AnswerBean> answers) {
            this.answers = answers;
        }

        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getQtype() {
            return qtype;
        }

        public void setQtype(int qtype) {
            this.qtype = qtype;
        }

        public int getSpenttime() {
            return spenttime;
        }

        public void setSpenttime(int spenttime) {
            this.spenttime = spenttime;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

    }

    /**
     * One answer option. In the sample, each question has exactly one option with rightanswer 1
     * and the rest 0. This class does not enforce that, so callers must cope with a question that
     * has none or several marked.
     */
    public static class AnswerBean {
        /**
         * answertext : 2.00
         * id : 499935220
         * rightanswer : 0
         */

        private String answertext;
        private long id;
        private int rightanswer;

        /**
         * Returns the text exactly as set, so a numeric option such as 2.00 keeps its trailing
         * zeros.
         */
        public String getAnswertext() {
            return answertext;
        }

        public void setAnswertext(String answertext) {
            this.answertext = answertext;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getRightanswer() {
            return rightanswer;
        }

        public void setRightanswer(int rightanswer) {
            this.rightanswer = rightanswer;
        }
    }
}
