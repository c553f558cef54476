/*
 * Opens this app's detail page in system settings, where the user can grant permissions refused
 * earlier.
 */
package com.Jalmenix.anquan.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class JumpSettingUtils {

    /** Opens the system's settings page of this app. */
    public static void goToSetting(Context context) {
        // The package URI names the app whose page opens. context should be an Activity, because
        // no FLAG_ACTIVITY_NEW_TASK is added.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }
}
