/*
 * Maps one user's profile fields and the viewer's follow and chat state, all read-only. With no
 * setters, a follow made on the profile is not written back into this object.
 */
package com.Jalmenix.anquan.bean.home;

/** USER_DETAIL's reply: the user a profile page shows, and how the viewer stands with them. */
public class UserDetailsBean {
    private int user_id;
    private String nick_name;
    private String avatar;
    private int gender;
    private int age;
    private String sign;
    private int is_vip;
    private int avatar_vrfy;
    /**
     * real_vrfy, phone_vrfy and avatar_vrfy are separate int flags as sent, and nothing here
     * combines them.
     */
    private int real_vrfy;
    private int phone_vrfy;
    private String online_status;
    private int is_followed;
    /**
     * Kept as a String, like the chat_type of the moment rows.
     */
    private String chat_type;

    public int getUser_id() {
        return user_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public String getSign() {
        return sign;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public int getAvatar_vrfy() {
        return avatar_vrfy;
    }

    public int getReal_vrfy() {
        return real_vrfy;
    }

    public int getPhone_vrfy() {
        return phone_vrfy;
    }

    public String getOnline_status() {
        return online_status;
    }

    public int getIs_followed() {
        return is_followed;
    }

    public String getChat_type() {
        return chat_type;
    }
}
