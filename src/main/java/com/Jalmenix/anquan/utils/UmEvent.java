package com.Jalmenix.anquan.utils;

import android.util.Log;

/** Analytics events; the analytics service itself is not part of the app, so they are logged. */
public class UmEvent {

    public static final String USER_HPAGE_VIDEO_CALL = "user_hpage_video_call";
    public static final String USER_INFO_ACTIVITY_NAME = "用户主页";
    public static final String USER_HPAGE_VIDEO_CALL_NAME = "视频通话";

    public static void onEventObject(String eventId, String pageName, String name) {
        Log.i("UmEvent", eventId + " " + pageName + " " + name);
    }
}
