/*
 * Carries the child-detail response: the inherited code and message plus one nested user record.
 * The record holds identity, avatar, location, school, area, phase and grade as strings, plus one
 * CourseBean per subject field for its textbook. All fields are read-only through getters and
 * never assigned in code, so each holds whatever the response filled in, or its default.
 */
package com.velvevel.youpuparent.bean;

/**
 * 孩子详细信息返回bean
 */
public class ChildInfoBean extends BaseBean {

    /**
     * recode : 0
     * errmsg : 成功
     * userinfo : {"uid":"","name":"","nickname":"","headurl":"","gender":0,"provincename":"","cityname":"","countyname":"","schoolname":"","area":"","phase":"","grade":"","mobile":"","email":"","math":{"name":""},"mas1":{"name":""},"mas2":{"name":""},"phy":{"name":""},"chm":{"name":""},"chmnew":{"name":""},"en":{"name":""}}
     */

    private UserinfoBean userinfo;

    /**
     * Returns null if the response carried no userinfo object, since nothing else sets it.
     */
    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    /**
     * 孩子的用户信息。area, grade and phase are text here (grade is parsed as a number); the
     * subject objects and the strings are read without null checks, so the server sends them all.
     */
    public static class UserinfoBean {

        private String uid;
        private String name;
        private String nickname;
        private String headurl;
        /**
         * Declared Integer rather than int, so an absent gender stays null and unboxing it into an
         * int throws.
         */
        private Integer gender;
        private String provincename;
        private String cityname;
        private String countyname;
        private String schoolname;
        private String area;
        private String phase;
        private String grade;
        private String mobile;
        private String email;
        /**
         * The seven subject fields share the CourseBean type, whose only value is the textbook
         * edition name, such as 人教版 in the sample.
         */
        private CourseBean math;
        private CourseBean mas1;
        private CourseBean mas2;
        private CourseBean phy;
        private CourseBean chm;
        private CourseBean chmnew;
        private CourseBean en;

        public String getUid() {
            return uid;
        }

        public String getName() {
            return name;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadurl() {
            return headurl;
        }

        /**
         * Returns the boxed value as is, so a comparison with an int literal unboxes and throws
         * when the value is null.
         */
        public Integer getGender() {
            return gender;
        }

        public String getProvincename() {
            return provincename;
        }

        public String getCityname() {
            return cityname;
        }

        public String getCountyname() {
            return countyname;
        }

        public String getSchoolname() {
            return schoolname;
        }

        public String getArea() {
            return area;
        }

        public String getPhase() {
            return phase;
        }

        public String getGrade() {
            return grade;
        }

        public String getMobile() {
            return mobile;
        }

        public String getEmail() {
            return email;
        }

        /**
         * Each subject getter hands back the nested object itself, so reading its name needs the
         * object to be present.
         */
        public CourseBean getMath() {
            return math;
        }

        public CourseBean getMas1() {
            return mas1;
        }

        public CourseBean getMas2() {
            return mas2;
        }

        public CourseBean getPhy() {
            return phy;
        }

        public CourseBean getChm() {
            return chm;
        }

        public CourseBean getChmnew() {
            return chmnew;
        }

        public CourseBean getEn() {
            return en;
        }
    }
}
