/*
 * Holds a followed child's profile and lets Android pass it between components as a Parcelable.
 * writeToParcel writes the eleven fields in a fixed order, and the Parcel constructor reads them
 * back in exactly that order. type is the only int, and it sits between nikename and phase. Adding
 * or reordering a field means changing both methods the same way, because Parcel stores no field
 * names and values would otherwise shift into the wrong fields.
 */
package com.velvevel.youpuparent.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 关注孩子返回bean
 */
public class ChildBean implements Parcelable{
	private String id;
	private String username;
	private String area;
	private String county;
	private String province;
	private String grade;
	private String nikename;
	private int type;
	private String phase;
	private String headurl;
	private String city;

	/**
	 * This is the only constructor declared, so new instances come from CREATOR or subclasses;
	 * each read must match the write at the same position.
	 */
	protected ChildBean(Parcel in) {
		id = in.readString();
		username = in.readString();
		area = in.readString();
		county = in.readString();
		province = in.readString();
		grade = in.readString();
		nikename = in.readString();
		// Must stay readInt at this position to match the writeInt in writeToParcel.
		type = in.readInt();
		phase = in.readString();
		headurl = in.readString();
		city = in.readString();
	}

	/**
	 * The framework looks up this public static field named CREATOR to rebuild objects from a
	 * Parcel.
	 */
	public static final Creator<ChildBean> CREATOR = new Creator<ChildBean>() {
		@Override
		public ChildBean createFromParcel(Parcel in) {
			return new ChildBean(in);
		}

		@Override
		public ChildBean[] newArray(int size) {
			// Returns an array of nulls of the requested size, which the framework fills when
			// unparcelling arrays.
			return new ChildBean[size];
		}
	};

	@Override
	public int describeContents() {
		// 0 because no file descriptors are written into the Parcel.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(username);
		dest.writeString(area);
		dest.writeString(county);
		dest.writeString(province);
		dest.writeString(grade);
		dest.writeString(nikename);
		// Its position between nikename and phase must match the constructor's readInt.
		dest.writeInt(type);
		dest.writeString(phase);
		dest.writeString(headurl);
		dest.writeString(city);
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getUsername() {
		return username;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getArea() {
		return area;
	}

	public void setCounty(String county) {
		this.county = county;
	}

	public String getCounty() {
		return county;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getProvince() {
		return province;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public String getGrade() {
		return grade;
	}

	public void setNikename(String nikename) {
		this.nikename = nikename;
	}

	public String getNikename() {
		return nikename;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}

	public void setPhase(String phase) {
		this.phase = phase;
	}

	public String getPhase() {
		return phase;
	}

	public void setHeadurl(String headurl) {
		this.headurl = headurl;
	}

	public String getHeadurl() {
		return headurl;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCity() {
		return city;
	}
}
