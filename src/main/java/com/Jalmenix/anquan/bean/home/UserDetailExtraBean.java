package com.Jalmenix.anquan.bean.home;

/** USER_DETAIL_EXTRA's reply: the user's charm level and value. */
public class UserDetailExtraBean {
    private int charm_level;
    private int charm_value;

    public int getCharm_level() {
        return charm_level;
    }

    public int getCharm_value() {
        return charm_value;
    }
}
