/*
 * Groups the signed-in user's types, and LoginBean itself has no fields. UserInfoBean carries the
 * identity, guild figures, invite link and IM token. It hands out its membership through a getter
 * that never returns null.
 */
package com.Jalmenix.anquan.bean.login;

public class LoginBean {

    /** The signed-in user as USER_INFO returns it. */
    public static class UserInfoBean {
        private int user_id;
        private String nick_name;
        private String avatar;
        private int gender;
        private int guild_id;
        /**
         * guild_id and parent_guild_id are separate ints, and nothing here links them.
         */
        private int parent_guild_id;
        private int guild_share_ratio_num;
        private String invite_link;
        private String im_token;
        private MemberInfoBean member_info;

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

        public int getGuild_id() {
            return guild_id;
        }

        public int getParent_guild_id() {
            return parent_guild_id;
        }

        public int getGuild_share_ratio_num() {
            return guild_share_ratio_num;
        }

        public String getInvite_link() {
            return invite_link;
        }

        public String getIm_token() {
            return im_token;
        }

        /**
         * Without member_info this builds a fresh MemberInfoBean with status 0 and a null end
         * date, which reads as not in force. The fresh object is not stored, so each such call
         * returns a new one.
         */
        public MemberInfoBean getMemberInfoBean() {
            return member_info == null ? new MemberInfoBean() : member_info;
        }
    }

    public static class MemberInfoBean {
        /** 1 while the membership is in force. */
        private int status;
        /**
         * A String as sent and not parsed here. It is null in the default MemberInfoBean.
         */
        private String membership_end_date;

        public int getStatus() {
            return status;
        }

        public String getMembership_end_date() {
            return membership_end_date;
        }
    }
}
