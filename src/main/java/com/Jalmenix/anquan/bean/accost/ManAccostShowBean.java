package com.Jalmenix.anquan.bean.accost;

/** The stored record of the accost price tip: for which user and on which day it was shown. */
public class ManAccostShowBean {
    private int userId;
    private String time;
    private boolean show;

    public ManAccostShowBean(int userId, String time, boolean show) {
        this.userId = userId;
        this.time = time;
        this.show = show;
    }

    public int getUserId() {
        return userId;
    }

    public String getTime() {
        return time;
    }
}
