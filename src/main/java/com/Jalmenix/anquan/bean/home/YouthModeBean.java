package com.Jalmenix.anquan.bean.home;

/** YOUTH_MODE_STATUS's reply: 1 while youth mode is on. */
public class YouthModeBean {
    private int status;

    public int getStatus() {
        return status;
    }
}
