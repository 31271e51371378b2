/*
 * Holds the explained homework questions: the inherited code and message plus a list of questions.
 * Each question carries its text, analysis, comments, explanation, the user's answer and its
 * options. An objective answer is compared with the options' ids written as text; in the sample,
 * answer "499935221" equals the id of the option whose rightanswer is 1.
 */
package com.velvevel.youpuparent.bean;

import java.util.List;

/**
 * 情景作业的题目解析：每道题带我的答案和选项
 */
public class SituationRecodeBean extends BaseBean {

    /**
     * recode : 0
     * errmsg : 成功
     * resultlist : [{"id":483271401,"qtype":0,"text":"","analysis":"","comments":"","explain":"","answer":"499935221","subjectiveitemscores":-1,"answers":[{"id":499935221,"answertext":"4.00","rightanswer":1}]}]
     */

    private List<ResultList> resultlist;

    public List<ResultList> getResultlist() {
        return resultlist;
    }

    /**
     * 一道题。qtype 3 and 4 are subjective: answer is then the uploaded image path or
     * "answerfalse"; otherwise answer is the chosen option's id as text.
     */
    public static class ResultList {

        /**
         * A long, because question ids such as 483271401 come from the server as large numbers.
         */
        private long id;
        private int qtype;
        private String text;
        private String analysis;
        private String comments;
        private String explain;
        /**
         * Text even for objective questions, so matching it to an option means comparing it with
         * the option id as a string rather than as a number.
         */
        private String answer;
        /**
         * The sample carries -1 for this field.
         */
        private int subjectiveitemscores;
        private List<Answers> answers;

        public long getId() {
            return id;
        }

        public int getQtype() {
            return qtype;
        }

        public String getText() {
            return text;
        }

        public String getAnalysis() {
            return analysis;
        }

        public String getComments() {
            return comments;
        }

        public String getExplain() {
            return explain;
        }

        public String getAnswer() {
            return answer;
        }

        public int getSubjectiveitemscores() {
            return subjectiveitemscores;
        }

        public List<Answers> getAnswers() {
            return answers;
        }
    }

    /**
     * 一个选项，rightanswer 1 为正确答案
     */
    public static class Answers {

        /**
         * Matching an answer means turning this id into text: an id of 499935221 must equal the
         * answer string "499935221" exactly.
         */
        private long id;
        private String answertext;
        private int rightanswer;

        public long getId() {
            return id;
        }

        public String getAnswertext() {
            return answertext;
        }

        public int getRightanswer() {
            return rightanswer;
        }
    }
}
