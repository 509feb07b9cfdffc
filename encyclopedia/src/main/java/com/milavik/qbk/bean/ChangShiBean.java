/*
 * Holds one general-knowledge entry with title, content, a collected flag and a long time value,
 * and passes it through a Parcel. The write and read order is title, content, collect, time and
 * must stay the same on both sides. A null collect survives the round trip and still reads as
 * false through getCollect.
 */
package com.milavik.qbk.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ChangShiBean implements Parcelable {

    private String title;
    private String content;
    /**
     * Boxed, so it can be null; getCollect treats null as false.
     */
    private Boolean collect;
    private long time;

    //构造带参函数（⌃）
    public ChangShiBean(String title, String content, Boolean collect, long time) {
        this.title = title;
        this.content = content;
        this.collect = collect;
        this.time = time;
    }

    //get set方法
    public Boolean getCollect() {
        // Only TRUE gives true; null gives false.
        return collect != null && collect;
    }
    public String getContent() {
        return content;
    }
    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setCollect(Boolean collect) {
        this.collect = collect;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    //parcelable相关参数
    public ChangShiBean(Parcel source) {
        // Rebuilds the bean from a parcel written by writeToParcel.
        readFromParcel(source);
    }

    /**
     * No-argument form leaves the strings and collect null and time at 0.
     */
    public ChangShiBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(content);
        // writeValue records the value's type, so null is kept.
        parcel.writeValue(collect);
        parcel.writeLong(time);
    }

    public void readFromParcel(Parcel parcel) {
        title = parcel.readString();
        content = parcel.readString();
        // Must come after content and before time to match the write order.
        collect = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        time=parcel.readLong();
    }

    /**
     * Used by Android to create beans and arrays from a Parcel.
     */
    public static final Creator<ChangShiBean> CREATOR = new Creator<ChangShiBean>() {
        @Override
        public ChangShiBean createFromParcel(Parcel parcel) {
            return new ChangShiBean(parcel);
        }

        @Override
        public ChangShiBean[] newArray(int size) {
            return new ChangShiBean[size];
        }
    };
}
