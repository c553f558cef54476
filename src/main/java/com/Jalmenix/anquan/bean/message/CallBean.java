package com.Jalmenix.anquan.bean.message;

import com.Jalmenix.anquan.bean.login.LoginBean;

/** A call the server allowed: the callee, its price in coins a minute, and whether it supports face effects. */
public class CallBean {
    private int support_face;
    private int permit;
    private int coin;
    private LoginBean.UserInfoBean user_info;

    public int getSupport_face() {
        return support_face;
    }

    /** 1 when the callee takes the call (sound calls). */
    public int getPermit() {
        return permit;
    }

    public int getCoin() {
        return coin;
    }

    public LoginBean.UserInfoBean getUser_info() {
        return user_info;
    }
}
