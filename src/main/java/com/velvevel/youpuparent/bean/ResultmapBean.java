/*
 * Carries an int num and two text fields, compeltetime and hour, and implements Parcelable so
 * Android can pass it between components. The Parcel constructor and writeToParcel must handle the
 * three fields in the same order and types: an int, then two strings. If they fall out of step,
 * values land in the wrong fields.
 */
package com.velvevel.youpuparent.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ResultmapBean implements Parcelable {
    /**
     * "num": 90,
     * "compeltetime":"11月-12月",
     * "hour":20
     */
    private int num;
    private String compeltetime;
    /**
     * hour is a String, even though the sample shows a bare number, 20.
     */
    private String hour;
    /**
     * Android looks up this public static field named CREATOR to rebuild instances from a Parcel.
     * newArray only allocates an array of nulls.
     */
    public static final Creator<ResultmapBean> CREATOR = new Creator<ResultmapBean>() {
        @Override
        public ResultmapBean createFromParcel(Parcel in) {
            return new ResultmapBean(in);
        }

        @Override
        public ResultmapBean[] newArray(int size) {
            return new ResultmapBean[size];
        }
    };

    protected ResultmapBean(Parcel in) {
        num = in.readInt();
        compeltetime = in.readString();
        hour = in.readString();
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(num);
        dest.writeString(compeltetime);
        dest.writeString(hour);
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }

    public void setCompeltetime(String compeltetime) {
        this.compeltetime = compeltetime;
    }

    public String getCompeltetime() {
        return compeltetime;
    }


}
