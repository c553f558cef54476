package com.Jalmenix.anquan.bean.invite;

/** The invitation audit records. */
public class AuditRecordsBean {

    /** One invited user: avatar, user number and audit status (0 pending, 1 approved, else rejected). */
    public static class ListDTO {
        private String avatar;
        private int b_user_no;
        private int status;

        public String getAvatar() {
            return avatar;
        }

        public int getB_user_no() {
            return b_user_no;
        }

        public int getStatus() {
            return status;
        }
    }
}
