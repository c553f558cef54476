/*
 * Maps a list of users, each with an id, nickname, avatar, gender and online flag, all read-only.
 */
package com.Jalmenix.anquan.bean.friends;

import java.util.List;

/** The users the signed-in user follows, or its fans. */
public class AttentionBean {

    /**
     * Left null when not set; there is no empty default.
     */
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        private int user_id;
        private String nick_name;
        private String avatar;
        private int gender;
        private boolean online;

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

        /**
         * A boolean here, where moment rows carry online_status as a String.
         */
        public boolean isOnline() {
            return online;
        }
    }
}
