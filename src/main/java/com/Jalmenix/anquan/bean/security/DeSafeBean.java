/*
 * Holds a list of deduction records; each gives the penalised user's profile, the violation type
 * and the points lost.
 */
package com.Jalmenix.anquan.bean.security;

import java.util.List;

/** Safety-score deductions: who lost how many points for a violation. */
public class DeSafeBean {

    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        private UserProfileDTO user_profile;
        /**
         * Boxed, so it stays null when absent, whereas score below defaults to 0.
         */
        private Integer type;
        private int score;

        public UserProfileDTO getUser_profile() {
            return user_profile;
        }

        public Integer getType() {
            return type;
        }

        public int getScore() {
            return score;
        }
    }

    /**
     * Holds only the nickname shown beside a deduction.
     */
    public static class UserProfileDTO {
        private String nick_name;

        public String getNick_name() {
            return nick_name;
        }
    }
}
