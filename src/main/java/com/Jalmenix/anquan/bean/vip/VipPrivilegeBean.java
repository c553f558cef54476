/*
 * Holds the list of membership privileges, each with a display name and an icon, exposed through
 * getters only.
 */
package com.Jalmenix.anquan.bean.vip;

import java.util.List;

/** VIP_PRIVILEGE's reply: what a membership gives. */
public class VipPrivilegeBean {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * One privilege; both fields stay null if absent.
     */
    public static class DataDTO {
        private String name;
        private String icon;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }
    }
}
