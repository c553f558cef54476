/*
 * Answers, without prompting, whether the app holds given permissions. Each runtime check passes
 * its group to granted, which requires all of them. The overlay check reads the separate
 * draw-over-other-apps setting instead.
 */
package com.Jalmenix.anquan.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

/** Whether the app holds each permission the system settings screen shows. */
public class MyPermissionUtil {

    /**
     * Stops at the first permission not granted; an empty list counts as granted.
     */
    private static boolean granted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public static boolean checkLocationPermission(Context context) {
        // Both coarse and fine location must be granted, so coarse alone returns false.
        return granted(context, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public static boolean checkCameraPermission(Context context) {
        return granted(context, Manifest.permission.CAMERA);
    }

    public static boolean checkStorePermission(Context context) {
        // Read and write storage are both required.
        return granted(context, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean checkAudioPermission(Context context) {
        return granted(context, Manifest.permission.RECORD_AUDIO);
    }

    public static boolean checkOverlayPermission(Context context) {
        // Drawing over other apps is a special access switched in settings, not a runtime
        // permission, so checkSelfPermission cannot report it.
        return Settings.canDrawOverlays(context);
    }
}
