package com.Jalmenix.anquan.bean.home;

/** OTHER_INFO's reply: a user's further info, as the own-info screen edits it. */
public class EditUserOtherBean {
    private String nick_name;
    private String province;
    private String city;
    private int height;
    private String job;

    public String getNick_name() {
        return nick_name;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public int getHeight() {
        return height;
    }

    public String getJob() {
        return job;
    }
}
