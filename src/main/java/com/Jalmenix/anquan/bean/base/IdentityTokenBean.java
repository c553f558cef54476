package com.Jalmenix.anquan.bean.base;

/** IDENTITY_TOKEN's reply: the verification token and the business number its result is asked by. */
public class IdentityTokenBean {
    private String verfy_token;
    private String biz_no;

    public String getVerfy_token() {
        return verfy_token;
    }

    public String getBiz_no() {
        return biz_no;
    }
}
