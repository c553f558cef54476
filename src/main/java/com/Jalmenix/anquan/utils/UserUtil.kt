/*
 * Provides helpers for the signed-in user. isSelf compares an id against the stored profile, and
 * loginIM connects the RongIM client with the stored token and reports the outcome through a
 * VoidCallback.
 */
package com.Jalmenix.anquan.utils

import android.text.TextUtils
import com.Jalmenix.anquan.bean.main.MessageEvent
import com.Jalmenix.anquan.callback.VoidCallback
import com.Jalmenix.anquan.event.MessageRefreshEvent
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import io.rong.imlib.RongIMClient
import org.greenrobot.eventbus.EventBus

const val TAG = "UserUtil"
fun isSelf(userId: Int): Boolean {
    // Returns false when no profile is stored, so every id counts as someone else's in that case.
    return Shareds.getInstance().myInfo != null && Shareds.getInstance().myInfo.user_id == userId
}


fun loginIM(call: VoidCallback){
    // The status listener is registered before the token check, so it is in place even when
    // connect is skipped.
    RongIMClient.setConnectionStatusListener(MessageEvent.getInstance())
    // With an empty token only this log line is written, and the callback is never invoked.
    if (TextUtils.isEmpty(Shareds.getInstance().im_Token))
        Logger.d(TAG," 融云连接 loginIM -->> im_Token = null")
    if (!TextUtils.isEmpty(Shareds.getInstance().im_Token)) {
        Logger.d(TAG," 融云连接 loginIM -->> im_Token = ***")

        RongIMClient.connect(Shareds.getInstance().im_Token,
            object : RongIMClient.ConnectCallback() {
                override fun onSuccess(userId: String) {
                    Logger.d(TAG," 融云连接  onSuccess")
                    // The refresh event is posted before the caller's onSuccess runs.
                    EventBus.getDefault().post(MessageRefreshEvent())
                    call.onSuccess()
                }

                override fun onError(connectionErrorCode: RongIMClient.ConnectionErrorCode) {
                    Logger.d(TAG," 融云连接  onError = ${Gson().toJson(connectionErrorCode)}")
                    // An RC_CONNECTION_EXIST error is only logged, so for that code the caller
                    // receives neither onSuccess nor onError.
                    if (connectionErrorCode.toString() != "RC_CONNECTION_EXIST") {
                        call.onError()
                    }
                }

                override fun onDatabaseOpened(databaseOpenStatus: RongIMClient.DatabaseOpenStatus) {
                    Logger.d(TAG," 融云连接  onSuccess")
                }
            })
    }
}
