/*
 * Holds a banner's title, local cover string and show flag, and writes them to a Parcel and reads
 * them back in the order title, localCover, show. Changing that order on one side only would
 * mismatch the fields.
 */
package com.milavik.qbk.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BaikeBannerBean implements Parcelable {
    private String title;
    private String localCover;
    /**
     * Nullable; getShow reports null as false.
     */
    private Boolean show;

    public BaikeBannerBean(String title, String localCover, Boolean show) {
        this.title = title;
        this.localCover = localCover;
        this.show = show;
    }

    //get & set方法
    public String getLocalCover() {
        return localCover;
    }

    public Boolean getShow() {
        // null is treated as hidden.
        return show != null && show;
    }

    public String getTitle() {
        return title;
    }

    public void setLocalCover(String localCover) {
        this.localCover = localCover;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    //parcelable相关参数
    public BaikeBannerBean(Parcel source) {
        // Reads title, localCover and show in the same order writeToParcel writes them.
        readFromParcel(source);
    }

    /**
     * All fields start null.
     */
    public BaikeBannerBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(localCover);
        // writeValue keeps null, which a plain boolean write could not.
        parcel.writeValue(show);
    }

    public void readFromParcel(Parcel parcel) {
        title = parcel.readString();
        localCover = parcel.readString();
        // The cast expects the Boolean or null written by writeToParcel.
        show = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Lets Android rebuild banner beans from a Parcel.
     */
    public static final Creator<BaikeBannerBean> CREATOR = new Creator<BaikeBannerBean>() {
        @Override
        public BaikeBannerBean createFromParcel(Parcel parcel) {
            return new BaikeBannerBean(parcel);
        }

        @Override
        public BaikeBannerBean[] newArray(int size) {
            return new BaikeBannerBean[size];
        }
    };
}
