package com.milavik.qbk.bean;

/**
 * One keyword searched on the BaiKe search screen and when it was last searched; the search screen
 * lists these newest first.
 */
public class SearchBaikeHistoryBean {

    private String title;
    private long time;

    public SearchBaikeHistoryBean(String title, long time) {
        this.title = title;
        this.time = time;
    }

    public SearchBaikeHistoryBean() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
