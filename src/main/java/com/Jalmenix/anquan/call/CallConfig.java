package com.Jalmenix.anquan.call;

/** Where a call was started from. */
public class CallConfig {
    /** From a profile page. */
    public static final int DEFAULT_CALL_SOURCE = 0;
    /** From the video-call shortcut (RouterUtil.navCallVideo). */
    public static final int VIDEO_CALL_SOURCE = 1;
}
