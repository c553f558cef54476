/*
 * Converts dp to pixels with the application's display density, so callers need no Context.
 */
package com.Jalmenix.anquan.utils;

import com.Jalmenix.anquan.MyApplication;

/** Sizes in the app's display density. */
public class PUtil {

    public static int dip2px(float dpValue) {
        float scale = MyApplication.getInstance().getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, giving 28 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
