/*
 * Holds one encyclopedia entry and lets it travel through a Parcel. The Boolean fields can be
 * null, but their getters report null as false. writeToParcel and readFromParcel must handle the
 * fields in the same order (title, content, typeid, collect, time, show), or values land in the
 * wrong fields.
 */
package com.milavik.qbk.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BaiKeBean implements Parcelable {

    private String title;
    private String content;
    private int typeid;
    /**
     * Boxed so it can be null; getCollect reports null as false.
     */
    private Boolean collect;
    private long time;
    private Boolean show;

    //构造带参函数（⌃）
    public BaiKeBean(String title, String content,int typeid,Boolean collect,long time,Boolean show) {
        this.title = title;
        this.content = content;
        this.typeid=typeid;
        this.collect=collect;
        this.time=time;
        this.show=show;
    }

    //get set方法
    public Boolean getCollect() {
        // Unboxes safely: null or FALSE gives false, only TRUE gives true.
        return collect != null && collect;
    }

    public String getContent() {
        return content;
    }

    public Boolean getShow() {
        // null counts as not shown.
        return show != null && show;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public int getTypeid() {
        return typeid;
    }

    public void setCollect(Boolean collect) {
        this.collect = collect;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }





    //parcelable相关参数
    public BaiKeBean(Parcel source) {
        // Fills every field from the parcel in the write order.
        readFromParcel(source);
    }

    /**
     * Leaves the strings and Booleans null and the numbers 0.
     */
    public BaiKeBean() {

    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(content);
        parcel.writeInt(typeid);
        // writeValue keeps a null Boolean, so a null collect reads back as null and getCollect
        // returns false.
        parcel.writeValue(collect);
        parcel.writeLong(time);
        parcel.writeValue(show);
    }

    public void readFromParcel(Parcel parcel) {
        title = parcel.readString();
        content = parcel.readString();
        typeid=parcel.readInt();
        // readValue returns Object, so the cast assumes the matching write stored a Boolean or
        // null.
        collect = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        time=parcel.readLong();
        show = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Android uses this to rebuild entries and arrays of entries from a Parcel.
     */
    public static final Creator<BaiKeBean> CREATOR = new Creator<BaiKeBean>() {
        @Override
        public BaiKeBean createFromParcel(Parcel parcel) {
            return new BaiKeBean(parcel);
        }

        @Override
        public BaiKeBean[] newArray(int size) {
            return new BaiKeBean[size];
        }
    };
}
