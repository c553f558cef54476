/*
 * Formats the current date as yyyy-MM-dd in the device's time zone.
 */
package com.Jalmenix.anquan.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /** Today as yyyy-MM-dd. */
    public static String formatTime() {
        // A new formatter per call means no SimpleDateFormat instance is shared across threads.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}
