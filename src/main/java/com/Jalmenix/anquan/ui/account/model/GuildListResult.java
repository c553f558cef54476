/*
 * Pairs a list of GuildMember entries with a total count, an int code, a message and a url string.
 * The nested GuildMember holds one member's ids, nickname, avatar and guild name. Both classes
 * have no-argument constructors and setters, so an instance can start empty and be filled one
 * field at a time.
 */
package com.Jalmenix.anquan.ui.account.model;

import java.util.List;

/**
 * One page of guild members plus a code and message, and the export's url when one was asked for.
 */
public class GuildListResult {

    /**
     * Null until setList is called, so a caller should check for null before iterating.
     */
    private List<GuildMember> list;
    /**
     * Kept apart from list, so list.size() need not equal it.
     */
    private int total;
    /**
     * An int starting at 0 until setCode is called, so an unset code and a code of 0 look the
     * same.
     */
    private int code;
    private String msg;
    private String url;

    public int getCode() {
        return code;
    }

    public List<GuildMember> getList() {
        return list;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal() {
        return total;
    }

    public String getUrl() {
        return url;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setList(List<GuildMember> list) {
        this.list = list;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * 公会成员
     */
    public static class GuildMember {

        /**
         * The entry's own id, separate from user_id; the two are different fields and need not
         * match.
         */
        private int id;
        private int user_id;
        private String nick_name;
        private String avatar;
        /**
         * A String here, while GuildSummary in this package stores a user_profile_id as an int, so
         * values moved between the two need converting.
         */
        private String user_profile_id;
        private String guild_name;

        public String getAvatar() {
            return avatar;
        }

        public String getGuild_name() {
            return guild_name;
        }

        public int getId() {
            return id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUser_profile_id() {
            return user_profile_id;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setGuild_name(String guild_name) {
            this.guild_name = guild_name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUser_profile_id(String user_profile_id) {
            this.user_profile_id = user_profile_id;
        }
    }
}
