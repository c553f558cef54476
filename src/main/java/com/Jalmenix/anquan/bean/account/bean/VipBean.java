/*
 * Holds a result code and the offers, each with an id, a number of days, a cost in points and a
 * recommend flag, all read-only once parsed.
 */
package com.Jalmenix.anquan.bean.account.bean;

import java.util.List;

/** The membership exchange offers (ACCOUNT_VIP_LIST): days of membership for points. */
public class VipBean {
    private int result;
    private List<ListDTO> list;

    public int getResult() {
        return result;
    }

    /**
     * Returns the field itself with no empty default, so a reply without a list gives null.
     */
    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        private int id;
        private int day;
        private int coin;
        private int is_recommend;

        public int getId() {
            return id;
        }

        public int getDay() {
            return day;
        }

        /** The points the offer costs. */
        public int getCoin() {
            return coin;
        }

        /**
         * The raw int as sent; nothing here turns it into a boolean.
         */
        public int getIs_recommend() {
            return is_recommend;
        }
    }
}
