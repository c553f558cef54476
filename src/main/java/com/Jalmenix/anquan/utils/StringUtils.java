package com.Jalmenix.anquan.utils;

/** String flags of the backend's replies. */
public class StringUtils {

    /** "1" or "true" (any case) is set; anything else, null included, is not. */
    public static boolean isTrue(String value) {
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }
}
