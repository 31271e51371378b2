package com.velvevel.youpuparent.bean;

import java.util.List;

/**
 * 知识点错题记录：按 index 取一道题，total 为错题总数
 */
public class PonitHistoryBean extends BaseBean {

    /**
     * recode : 0
     * errmsg : 成功
     * total : 3
     * question : {"text":"","analysis":"","comments":"","explain":"","spenttime":12,"qtype":0,"answer":"101","subjectiveitemscores":-1,"answers":[{"id":101,"answer":"","isrightanswer":1}]}
     */

    private int total;
    private Question question;

    public int getTotal() {
        return total;
    }

    public Question getQuestion() {
        return question;
    }

    /**
     * 一道题。spenttime is in seconds. For qtype 4 answer is the uploaded image path or
     * "answerfalse", and subjectiveitemscores is -1 until scored; for the other types answer is
     * the chosen option's id as text.
     */
    public static class Question {

        private String text;
        private String analysis;
        private String comments;
        private String explain;
        private int spenttime;
        private int qtype;
        private String answer;
        private int subjectiveitemscores;
        private List<AnswerItems> answers;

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

        public int getSpenttime() {
            return spenttime;
        }

        public int getQtype() {
            return qtype;
        }

        public String getAnswer() {
            return answer;
        }

        public int getSubjectiveitemscores() {
            return subjectiveitemscores;
        }

        public List<AnswerItems> getAnswers() {
            return answers;
        }
    }

    /**
     * 一个选项，isrightanswer 1 为正确答案
     */
    public static class AnswerItems {

        private long id;
        private String answer;
        private int isrightanswer;

        public long getId() {
            return id;
        }

        public String getAnswer() {
            return answer;
        }

        public int getIsrightanswer() {
            return isrightanswer;
        }
    }
}
