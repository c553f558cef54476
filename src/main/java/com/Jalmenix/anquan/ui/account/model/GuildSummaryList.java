package com.Jalmenix.anquan.ui.account.model;

import java.util.List;

/**
 * One page of guild summaries with the overall total.
 */
public class GuildSummaryList {
    /**
     * Null until set. The getter returns the same list, not a copy.
     */
    private List<GuildSummary> list;
    /**
     * Not derived from the list size.
     */
    private int total;

    public List<GuildSummary> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<GuildSummary> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class GuildSummary {

        private String guild_id;
        private String name;
        /**
         * An int here, unlike the String user_profile_id in ShareMember and GuildMember.
         */
        private int user_profile_id;
        private String avatar;
        /**
         * A double, so small rounding errors can appear when these values are summed.
         */
        private double child_sum;

        public String getAvatar() {
            return avatar;
        }

        public double getChild_sum() {
            return child_sum;
        }

        public String getGuild_id() {
            return guild_id;
        }

        public String getName() {
            return name;
        }

        public int getUser_profile_id() {
            return user_profile_id;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setChild_sum(double child_sum) {
            this.child_sum = child_sum;
        }

        public void setGuild_id(String guild_id) {
            this.guild_id = guild_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUser_profile_id(int user_profile_id) {
            this.user_profile_id = user_profile_id;
        }
    }
}
