package com.Jalmenix.anquan.ui.me.adapter;

/**
 * 每日任务: the task rows are not part of the app yet; InvitationBindingAdapter takes its click
 * listener type.
 */
public class DayTaskAdapter {

    public interface DayTaskClickListener {
    }
}
