/*
 * Holds the help centre's reply as a list of entries, each pairing a question with its answer;
 * every value is read-only through getters.
 */
package com.Jalmenix.anquan.bean.me;

import java.util.List;

/** 帮助中心: the questions with their answers. */
public class HelpCenterBean {

    /**
     * Stays null until it is filled; no empty default list is set.
     */
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        private String question;
        private String answer;

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
