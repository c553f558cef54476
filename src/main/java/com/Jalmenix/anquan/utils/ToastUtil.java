/*
 * Shows a short toast from the application context, so no activity is needed.
 */
package com.Jalmenix.anquan.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.Jalmenix.anquan.MyApplication;

public class ToastUtil {

    public static void showToast(String msg) {
        // A null or empty message shows nothing, so callers can pass a server message without
        // checking it.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
