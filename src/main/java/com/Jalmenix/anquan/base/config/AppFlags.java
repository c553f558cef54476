package com.Jalmenix.anquan.base.config;

public class AppFlags {
    /** Youth (teen) mode: paid features are closed while it is on. */
    public static boolean isTeenMode = false;
    /** Whether a failed payment-needing request asks before opening the pay dialog. */
    public static boolean showPayConfirm = true;
}
