/*
 * Makes the status bar transparent and lets the activity's content draw behind it.
 */
package com.Jalmenix.anquan.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {

    /** Lays the screen under a transparent status bar with light icons. */
    public static void setWindowStatusFullWithWhiteFont(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag is cleared because, while set, the system draws its own tinted bar
        // over the colour set below.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor takes effect only with this flag set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN puts the content under the bar; without the light-status-bar flag the
        // icons stay light.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
