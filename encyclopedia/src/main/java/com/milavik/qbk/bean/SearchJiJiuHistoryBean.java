package com.milavik.qbk.bean;

/**
 * One keyword searched on the JiJiu search screen and when it was last searched; the search screen
 * lists these newest first.
 */
public class SearchJiJiuHistoryBean {

    private String title;
    private long time;

    public SearchJiJiuHistoryBean(String title, long time) {
        this.title = title;
        this.time = time;
    }

    public SearchJiJiuHistoryBean() {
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
