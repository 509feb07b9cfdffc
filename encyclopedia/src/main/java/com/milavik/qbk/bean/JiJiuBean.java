/*
 * Holds one first-aid entry: title, content, an image string, a collected flag and a long time
 * value, all passed through a Parcel. writeToParcel and readFromParcel handle the fields in the
 * order title, content, imgUrl, collect, time, and both must change together. The collect field
 * may be null, and getCollect reports null as false.
 */
package com.milavik.qbk.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class JiJiuBean implements Parcelable {

    private String title;
    private String content;
    private String imgUrl;
    /**
     * May be null; read through getCollect, which reports null as false.
     */
    private Boolean collect;
    private long time;

    //构造带参函数（⌃）
    public JiJiuBean(String title, String content, String imgUrl, Boolean collect, long time) {
        this.title = title;
        this.content = content;
        this.imgUrl = imgUrl;
        this.collect = collect;
        this.time = time;
    }

    //get set方法
    public Boolean getCollect() {
        // null or FALSE gives false.
        return collect != null && collect;
    }
    public String getContent() {
        return content;
    }
    public String getImgUrl() {
        return imgUrl;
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

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    //parcelable相关参数
    public JiJiuBean(Parcel source) {
        // Reads the fields in the same order writeToParcel wrote them.
        readFromParcel(source);
    }

    /**
     * Leaves every reference field null and time at 0.
     */
    public JiJiuBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(content);
        // imgUrl sits between content and collect, so the read side must take it at the same
        // point.
        parcel.writeString(imgUrl);
        // writeValue keeps a null Boolean rather than turning it into false.
        parcel.writeValue(collect);
        parcel.writeLong(time);
    }

    public void readFromParcel(Parcel parcel) {
        title = parcel.readString();
        content = parcel.readString();
        imgUrl=parcel.readString();
        // Reads back the Boolean or null written for collect.
        collect = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        time=parcel.readLong();
    }

    /**
     * Android calls this to rebuild first-aid beans from a Parcel.
     */
    public static final Creator<JiJiuBean> CREATOR = new Creator<JiJiuBean>() {
        @Override
        public JiJiuBean createFromParcel(Parcel parcel) {
            return new JiJiuBean(parcel);
        }

        @Override
        public JiJiuBean[] newArray(int size) {
            return new JiJiuBean[size];
        }
    };
}
