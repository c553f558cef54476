/*
 * Pairs a list of ShareMember entries with a total, an int code, a message and a url. ShareMember
 * holds one member's ids, nickname, avatar, share figures, a tui_name, a guild id and a recharge
 * proportion. Both start empty and are filled through setters.
 */
package com.Jalmenix.anquan.ui.account.model;

import java.util.List;

public class ShareListResult {

    /**
     * Null until setList is called, so check before iterating; total need not equal list.size().
     */
    private List<ShareMember> list;
    private int total;
    private int code;
    private String msg;
    /**
     * A String that stays null until setUrl is called.
     */
    private String url;

    public int getCode() {
        return code;
    }

    public List<ShareMember> getList() {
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

    public void setList(List<ShareMember> list) {
        this.list = list;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Money figures are doubles, while the guild id and the recharge proportion are Strings.
     */
    public static class ShareMember {

        private int id;
        private int user_id;
        /**
         * A String, matching GuildMember but not GuildSummary, which stores it as an int.
         */
        private String user_profile_id;
        private String avatar;
        private String nick_name;
        /**
         * host_share and total_share_income are doubles, so show them with fixed decimals rather
         * than their raw binary value.
         */
        private double host_share;
        private double total_share_income;
        private String tui_name;
        /**
         * The guild the member belongs to, and the member's recharge proportion as whole-number
         * text such as "10".
         */
        private String guild_id;
        /**
         * Text, so Integer.parseInt("10") gives 10 for arithmetic; null, empty or non-numeric text
         * makes parseInt throw NumberFormatException.
         */
        private String recharge_proportion;

        public String getAvatar() {
            return avatar;
        }

        public String getGuild_id() {
            return guild_id;
        }

        public double getHost_share() {
            return host_share;
        }

        public int getId() {
            return id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public double getTotal_share_income() {
            return total_share_income;
        }

        public String getRecharge_proportion() {
            return recharge_proportion;
        }

        public String getTui_name() {
            return tui_name;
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

        public void setHost_share(double host_share) {
            this.host_share = host_share;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setTotal_share_income(double total_share_income) {
            this.total_share_income = total_share_income;
        }

        public void setTui_name(String tui_name) {
            this.tui_name = tui_name;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUser_profile_id(String user_profile_id) {
            this.user_profile_id = user_profile_id;
        }
    }
}
