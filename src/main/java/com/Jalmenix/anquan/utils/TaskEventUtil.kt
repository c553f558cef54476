/*
 * Finishes the activity when the action is one of five listed names; any other action does
 * nothing.
 */
package com.Jalmenix.anquan.utils

import android.app.Activity

fun taskEvent(activity: Activity, action: String){
    when(action){
        "video_once", "msg_back", "moment", "home_user_list", "main" -> activity.finish()
    }
}
