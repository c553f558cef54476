package com.Jalmenix.anquan.bean.message;

/** The record kept after an accost: which user has been shown the chat guide. */
public class RemindAccostBean {
    private final int user_id;

    public RemindAccostBean(int userId) {
        this.user_id = userId;
    }
}
