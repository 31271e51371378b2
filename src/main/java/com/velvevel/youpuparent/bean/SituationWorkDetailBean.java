/*
 * Holds a summary of truerate, allnum, trueanswernum, classrate, recode and errmsg, plus a
 * per-question ResultlistBean list, and makes both levels Parcelable so the whole result can be
 * passed between Android components. The outer class writes its six scalar values and then the
 * list, using writeTypedList, and reads them back with createTypedArrayList through the nested
 * CREATOR. Each of the two classes must read in exactly the order it writes.
 */
package com.velvevel.youpuparent.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SituationWorkDetailBean implements Parcelable {

    /**
     * truerate : 1.00
     * allnum : 5
     * recode : 0
     * trueanswernum : 5
     * errmsg : 成功
     * classrate : 4.00
     * resultlist : [{"istrue":"true","num":1,"type":0},{"istrue":"true","num":2,"type":1},{"istrue":"true","num":3,"type":0},{"istrue":"true","num":4,"type":4},{"istrue":"true","num":5,"type":9}]
     */

    private String truerate;
    /**
     * truerate and classrate are Strings such as 1.00 and 4.00. In the sample, truerate equals
     * trueanswernum divided by allnum (5 / 5 = 1.00), but nothing here computes or checks that, so
     * parse the text before doing arithmetic.
     */
    private int allnum;
    private int recode;
    private int trueanswernum;
    private String errmsg;
    private String classrate;
    /**
     * Null until setResultlist is called, and it stays null across a parcel round trip, because
     * writeTypedList marks a null list and createTypedArrayList returns null for that mark.
     */
    private List<ResultlistBean> resultlist;

    public String getTruerate() {
        return truerate;
    }

    public void setTruerate(String truerate) {
        this.truerate = truerate;
    }

    public int getAllnum() {
        return allnum;
    }

    public void setAllnum(int allnum) {
        this.allnum = allnum;
    }

    public int getRecode() {
        return recode;
    }

    public void setRecode(int recode) {
        this.recode = recode;
    }

    public int getTrueanswernum() {
        return trueanswernum;
    }

    public void setTrueanswernum(int trueanswernum) {
        this.trueanswernum = trueanswernum;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public String getClassrate() {
        return classrate;
    }

    public void setClassrate(String classrate) {
        this.classrate = classrate;
    }

    public List<ResultlistBean> getResultlist() {
        return resultlist;
    }

    public void setResultlist(List<ResultlistBean> resultlist) {
        this.resultlist = resultlist;
    }

    /**
     * Reads truerate, allnum, recode, trueanswernum, errmsg, classrate and then resultlist. A new
     * field must be added at the same position here and in writeToParcel.
     */
    protected SituationWorkDetailBean(Parcel in) {
        truerate = in.readString();
        allnum = in.readInt();
        recode = in.readInt();
        trueanswernum = in.readInt();
        errmsg = in.readString();
        classrate = in.readString();
        resultlist = in.createTypedArrayList(ResultlistBean.CREATOR);
    }

    /**
     * Android finds this public static field named CREATOR to rebuild the outer bean from a
     * Parcel.
     */
    public static final Creator<SituationWorkDetailBean> CREATOR = new Creator<SituationWorkDetailBean>() {
        @Override
        public SituationWorkDetailBean createFromParcel(Parcel in) {
            return new SituationWorkDetailBean(in);
        }

        @Override
        public SituationWorkDetailBean[] newArray(int size) {
            return new SituationWorkDetailBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(truerate);
        dest.writeInt(allnum);
        dest.writeInt(recode);
        dest.writeInt(trueanswernum);
        dest.writeString(errmsg);
        dest.writeString(classrate);
        dest.writeTypedList(resultlist);
    }

    /**
     * One per-question entry. istrue is a String, "true" in the sample, so compare it as text
     * rather than as a boolean. questionid is parcelled even though the sample comment does not
     * show it.
     */
    public static class ResultlistBean implements Parcelable {
        /**
         * istrue : true
         * num : 1
         * type : 0
         */

        private String istrue;
        private int num;
        private int type;
        private String questionid;

        public String getQuestionid() {
            return questionid;
        }

        public void setQuestionid(String questionid) {
            this.questionid = questionid;
        }

        public String getIstrue() {
            return istrue;
        }

        public void setIstrue(String istrue) {
            this.istrue = istrue;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Reads istrue, num, type and questionid in the same order writeToParcel writes them.
         */
        protected ResultlistBean(Parcel in) {
            istrue = in.readString();
            num = in.readInt();
            type = in.readInt();
            questionid = in.readString();
        }

        public static final Creator<ResultlistBean> CREATOR = new Creator<ResultlistBean>() {
            @Override
            public ResultlistBean createFromParcel(Parcel in) {
                return new ResultlistBean(in);
            }

            @Override
            public ResultlistBean[] newArray(int size) {
                return new ResultlistBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(istrue);
            dest.writeInt(num);
            dest.writeInt(type);
            dest.writeString(questionid);
        }
    }
}
