/*
 * Holds the values returned for an answer: whether it was right, the right answer and question id,
 * the point's name, id and status, point and quiz finish flags, attempt counters, statistics such
 * as averagestar, difficulty, frequency, areaadv and siteadv, and video, isbuy and price values.
 * It adds these to whatever BaseBean holds and is Serializable so it can be written to a Java
 * object stream. Every field has a plain getter and setter.
 */
package com.velvevel.youpuparent.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the stream identifier is computed from the class's shape.
 * Adding, removing or retyping a field changes it, and objects written under the earlier shape
 * then fail to read back.
 */
public class SubmitAnswerBean extends BaseBean implements Serializable {

    private double averagestar;
    private int areaadv;
    private String difficulty;
    private double frequency;
    private int siteadv;

    /**
     * isRight is the only boxed field, so it can be null when never set, unlike the int and
     * boolean fields, which default to 0 and false. Unboxing a null isRight throws
     * NullPointerException.
     */
    private Integer isRight;
    private boolean pointfinish;
    private String questionid;
    private boolean quizfinish;
    private String rightanswer;
    private String pointname;
    private int pointstatus;
    private int questionattemptsid;
    private int questionattempts;
    private int video;
    private int pointid;
    private int isbuy;
    private int price;

    public int getQuestionattempts() {
        return questionattempts;
    }

    public void setQuestionattempts(int questionattempts) {
        this.questionattempts = questionattempts;
    }

    public int getQuestionattemptsid() {
        return questionattemptsid;
    }

    public void setQuestionattemptsid(int questionattemptsid) {
        this.questionattemptsid = questionattemptsid;
    }

    public double getAveragestar() {
        return averagestar;
    }

    public void setAveragestar(double averagestar) {
        this.averagestar = averagestar;
    }

    public int getAreaadv() {
        return areaadv;
    }

    public void setAreaadv(int areaadv) {
        this.areaadv = areaadv;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public double getFrequency() {
        return frequency;
    }

    public void setFrequency(double frequency) {
        this.frequency = frequency;
    }

    public int getSiteadv() {
        return siteadv;
    }

    public void setSiteadv(int siteadv) {
        this.siteadv = siteadv;
    }

    public Integer getIsRight() {
        return isRight;
    }

    public void setIsRight(Integer isRight) {
        this.isRight = isRight;
    }

    /**
     * The two boolean flags use is-prefix getters, isPointfinish and isQuizfinish.
     */
    public boolean isPointfinish() {
        return pointfinish;
    }

    public void setPointfinish(boolean pointfinish) {
        this.pointfinish = pointfinish;
    }

    public String getQuestionid() {
        return questionid;
    }

    public void setQuestionid(String questionid) {
        this.questionid = questionid;
    }

    public boolean isQuizfinish() {
        return quizfinish;
    }

    public void setQuizfinish(boolean quizfinish) {
        this.quizfinish = quizfinish;
    }

    public String getRightanswer() {
        return rightanswer;
    }

    public void setRightanswer(String rightanswer) {
        this.rightanswer = rightanswer;
    }

    public String getPointname() {
        return pointname;
    }

    public void setPointname(String pointname) {
        this.pointname = pointname;
    }

    public int getPointstatus() {
        return pointstatus;
    }

    public void setPointstatus(int pointstatus) {
        this.pointstatus = pointstatus;
    }

    /**
     * Lists all eighteen fields declared in this class but none of BaseBean's, because it does not
     * call super.toString(). A null String field or a null isRight prints as null.
     */
    @Override
    public String toString() {
        return "SubmitAnswerBean [isRight=" + isRight + ", pointfinish=" + pointfinish + ", questionid=" + questionid + ", quizfinish=" + quizfinish + ", rightanswer=" + rightanswer
                + ", pointname=" + pointname + ", pointstatus=" + pointstatus + ", questionattemptsid=" + questionattemptsid + ", questionattempts=" + questionattempts + ", video=" + video
                + ", pointid=" + pointid + ", isbuy=" + isbuy + ", price=" + price + ", averagestar=" + averagestar + ", areaadv=" + areaadv + ", difficulty=" + difficulty + ", frequency="
                + frequency + ", siteadv=" + siteadv + "]";
    }

    public int getPointid() {
        return pointid;
    }

    public void setPointid(int pointid) {
        this.pointid = pointid;
    }

    public int getIsbuy() {
        return isbuy;
    }

    public void setIsbuy(int isbuy) {
        this.isbuy = isbuy;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getVideo() {
        return video;
    }

    public void setVideo(int video) {
        this.video = video;
    }

}
