package com.Jalmenix.anquan.bean.account;

/** One user of the account ranking: avatar, nickname and what the rank is for (e.g. the call minutes). */
public class AccountRankBean {
    private String avatar;
    private String nick_name;
    private String rank_text;

    public String getAvatar() {
        return avatar;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getRank_text() {
        return rank_text;
    }
}
