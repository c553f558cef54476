package com.Jalmenix.anquan.bean.invite;

import java.util.List;

/** The invitation bindings of the signed-in user with their review state. */
public class AuditRecordsBean {

    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        private String avatar;
        private int b_user_no;
        /** 0 pending review, 1 approved, otherwise rejected. */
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
