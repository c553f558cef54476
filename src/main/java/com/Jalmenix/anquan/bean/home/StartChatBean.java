package com.Jalmenix.anquan.bean.home;

/** START_CHAT's reply: the IM account to chat with. */
public class StartChatBean {
    private String im_account;

    public String getIm_account() {
        return im_account;
    }
}
