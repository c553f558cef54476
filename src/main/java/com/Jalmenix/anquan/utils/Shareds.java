/*
 * Keeps the signed-in user's info as Gson JSON, plus some of its fields, in the "shareds"
 * preferences file. The single instance also caches the info in memory. setMyInfo writes the cache
 * and the file together; getMyInfo reads the file only while the cache is empty.
 */
package com.Jalmenix.anquan.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.Jalmenix.anquan.MyApplication;
import com.Jalmenix.anquan.bean.login.LoginBean;
import com.google.gson.Gson;

/** The signed-in user and the values the app keeps for it. */
public class Shareds {

    private static final Shareds INSTANCE = new Shareds();

    /**
     * Null until loaded or set; when nothing is stored, each call tries the file again.
     */
    private LoginBean.UserInfoBean myInfo;

    public static Shareds getInstance() {
        return INSTANCE;
    }

    private SharedPreferences sp() {
        return MyApplication.getInstance().getSharedPreferences("shareds", Context.MODE_PRIVATE);
    }

    public LoginBean.UserInfoBean getMyInfo() {
        if (myInfo == null) {
            // With no stored value Gson is given null and returns null, so this stays null until a
            // user is saved.
            myInfo = new Gson().fromJson(sp().getString("my_info", null), LoginBean.UserInfoBean.class);
        }
        return myInfo;
    }

    public void setMyInfo(LoginBean.UserInfoBean info) {
        myInfo = info;
        // A null info is stored as the JSON text null, which reads back as null.
        SharedPreferences.Editor editor = sp().edit().putString("my_info", new Gson().toJson(info));
        // With null info the three copied keys keep their previous values, so getIm_Token can
        // still return the last user's token.
        if (info != null) {
            editor.putInt("parent_guild_id", info.getParent_guild_id())
                    .putInt("guild_share_ratio_num", info.getGuild_share_ratio_num())
                    .putString("im_token", info.getIm_token());
        }
        editor.apply();
    }

    public int getUserId() {
        // 0 means no user is stored.
        return getMyInfo() == null ? 0 : getMyInfo().getUser_id();
    }

    public String getIm_Token() {
        return sp().getString("im_token", "");
    }

    public int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }
}
