/*
 * Maps the close-friend list. Rows carry an IM account instead of a user id, so im_account is the
 * only key a row has.
 */
package com.Jalmenix.anquan.bean.friends;

import java.util.List;

/** The close friends of the signed-in user: those it follows who follow it back. */
public class FriendBean {

    /**
     * Left null when not set; there is no empty default.
     */
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        private String nick_name;
        private String avatar;
        private String im_account;
        /**
         * An int as sent; no range is checked here.
         */
        private int heart_value;
        private boolean online;

        public String getNick_name() {
            return nick_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getIm_account() {
            return im_account;
        }

        public int getHeart_value() {
            return heart_value;
        }

        public boolean isOnline() {
            return online;
        }
    }
}
