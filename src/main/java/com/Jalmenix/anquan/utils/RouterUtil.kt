/*
 * Holds top-level helpers that open screens, place paid video calls, open the top-up screen behind
 * a teen-mode check and start paid accost chats. A video call runs navCallVideo, then
 * getCouponNum, then an optional CallNoteDialog choice, then startCallVideo. That call waits on
 * CallManager's call-state check, posts the VIDEO_CALL request, and either maps server error codes
 * to dialogs or hands the result to CallManager.sendVideoCall. An accost chat looks up prices with
 * getUserPrice before posting ACCOST_CHAT, and may first show a tip dialog. A JSON record saved
 * under the "accost_paytips_show_dialog" preference key limits that tip to one per user id and
 * date string. Teen-mode gating reads AppFlags.isTeenMode through checkOpenTeen.
 */
package com.Jalmenix.anquan.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.Jalmenix.anquan.R
import com.Jalmenix.anquan.base.config.AppFlags
import com.Jalmenix.anquan.base.api.ApiUrls
import com.Jalmenix.anquan.bean.accost.ManAccostShowBean
import com.Jalmenix.anquan.bean.base.ChatAccostBean
import com.Jalmenix.anquan.bean.home.HasCallCouponBean
import com.Jalmenix.anquan.bean.message.CallBean
import com.Jalmenix.anquan.bean.message.UserPriceBean
import com.Jalmenix.anquan.call.CallConfig
import com.Jalmenix.anquan.call.CallManager
import com.Jalmenix.anquan.callback.CallBack
import com.Jalmenix.anquan.callback.JsonCallback
import com.Jalmenix.anquan.callback.LzyResponse
import com.Jalmenix.anquan.callback.MyServerException
import com.Jalmenix.anquan.dialog.CallNoteDialog
import com.Jalmenix.anquan.dialog.ConfirmDialog
import com.Jalmenix.anquan.dialog.DiscountPayDialog
import com.Jalmenix.anquan.dialog.HintDialog
import com.Jalmenix.anquan.dialog.PayDialog
import com.Jalmenix.anquan.dialog.YouthModeLimitDialog
import com.Jalmenix.anquan.callback.IntResultCallback
import com.Jalmenix.anquan.callback.OpenListener
import com.Jalmenix.anquan.ui.home.UserDetailNewActivity
import com.Jalmenix.anquan.ui.login.BindPhoneActivity
import com.Jalmenix.anquan.ui.main.MainActivity
import com.Jalmenix.anquan.ui.me.activity.TopUpMoneyActivity
import com.Jalmenix.anquan.ui.message.activity.ChatActivity
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.orhanobut.logger.Logger

/**
 * Router Util
 */

fun navBindPhone(mContext: Context, phone: String = "") {
    // The "phone" extra is always put on the intent, even when the caller relies on the default
    // argument.
    Intent(mContext, BindPhoneActivity::class.java).apply {
        putExtra("phone", phone)
        mContext.startActivity(this)
    }
}

/**
 * 跳转到用户详情页
 */
fun navUserDetail(mContext: Context, userId: Int) {
    UserDetailNewActivity.toActivity(mContext, userId)

}

/**
 * Runs on a Context receiver, which is used for the dialog and for every startCallVideo call. The
 * coupon lookup is asynchronous, so the call starts only when its callback fires. Every branch,
 * including a failed lookup, ends in exactly one startCallVideo call unless the note dialog is
 * never answered.
 */
fun Context.navCallVideo(userId: Int) {
    getCouponNum(this, object : IntResultCallback {
        override fun onSuccess(couponNum: Int) {
            if (couponNum > 0) {
                val callNoteDialog = CallNoteDialog(this@navCallVideo)
                callNoteDialog.show()
                // A choice value of 0 means "use the coupon" and passes true. Any other value
                // places the call without it, so a coupon count of 3 still leads to a paid call if
                // the user picks a non-zero option.
                callNoteDialog.setOnChoiceListener { isUserCoupon: Int ->
                    if (isUserCoupon == 0) {
                        startCallVideo(this@navCallVideo, userId, true)
                    } else {
                        startCallVideo(this@navCallVideo, userId, false)
                    }
                }
            } else {
                startCallVideo(this@navCallVideo, userId, false)
            }
        }

        // A failed coupon lookup falls back to a call without a coupon rather than aborting.
        override fun onError() {
            startCallVideo(this@navCallVideo, userId, false)
        }
    })
}


/**
 * The context may be null. It is used as the loading-dialog host, as the request tag, and to build
 * the error dialogs. The onError and onSuccess handlers return early when it is null, so no dialog
 * is shown then.
 */
private fun startCallVideo(context: Context?, userId: Int, isUserCoupon: Boolean) {

                // The analytics event is recorded before the call-state check, so it is logged
                // even when no request is sent because a call is already in progress.
                UmEvent.onEventObject(
                    UmEvent.USER_HPAGE_VIDEO_CALL,
                    UmEvent.USER_INFO_ACTIVITY_NAME,
                    UmEvent.USER_HPAGE_VIDEO_CALL_NAME
                )
                // 检查是否在通话中
                CallManager.getInstance().checkCallState { inCall ->
                        if (!inCall) {
                            // The loading dialog opened here is closed at the start of onError,
                            // and in onSuccess only after the null-context check.
                            LoadingDialogUtil.getInstance().showLoadingDialog(context, "加载中")
                            // use_free is sent as 1 or 0 from the coupon flag. Tagging the request
                            // with the context lets OkGo requests be cancelled by that tag.
                            OkGo
                                .post<LzyResponse<CallBean>>(ApiUrls.VIDEO_CALL)
                                .params("host_user_id", userId)
                                .params("use_free", if (isUserCoupon) 1 else 0)
                                .tag(context)
                                .execute(object : JsonCallback<LzyResponse<CallBean>>() {
                                    // A null response produces no dialog and no base handling.
                                    // Only MyServerException codes are routed to custom dialogs,
                                    // and any other exception type goes to the base JsonCallback
                                    // handling.
                                    override fun onError(response: Response<LzyResponse<CallBean>>?) {
                                        LoadingDialogUtil.getInstance().closeLoadingDialog()
                                        if (context == null) {
                                            return
                                        }
                                        if (response != null) {
                                            if (response.exception is MyServerException) {
                                                val exception = response.exception as MyServerException
                                                // The server codes 100010, 100007, 100008, 100009,
                                                // 100013 and 100014 each get their own dialog. Each
                                                // dialog shows the server's message as its hint.
                                                // 100010 offers the BindPhoneActivity screen.
                                                // 100007, 100008 and 100009 all open the same
                                                // confirm dialog leading to TopUpMoneyActivity.
                                                if (exception.code == 100010) {
                                                    val confirmDialog =
                                                        ConfirmDialog(context, "温馨提示")
                                                    confirmDialog.setShowHint(exception.msg)
                                                    confirmDialog.setOkText("去绑定")
                                                    confirmDialog.setCancelText("取消")
                                                    confirmDialog.setOnSureListener {
                                                        context.startActivity(
                                                            Intent(
                                                                context,
                                                                BindPhoneActivity::class.java
                                                            )
                                                        )
                                                    }
                                                    confirmDialog.show()
                                                } else if (exception.code == 100007) {
                                                    val confirmDialog =
                                                        ConfirmDialog(context, "温馨提示")
                                                    confirmDialog.setShowHint(exception.msg)
                                                    confirmDialog.setOkText("去充值")
                                                    confirmDialog.setCancelText("取消")
                                                    confirmDialog.setOnSureListener {
                                                        context.startActivity(
                                                            Intent(
                                                                context,
                                                                TopUpMoneyActivity::class.java
                                                            )
                                                        )
                                                    }
                                                    confirmDialog.show()
                                                } else if (exception.code == 100008) {
                                                    val confirmDialog =
                                                        ConfirmDialog(context, "温馨提示")
                                                    confirmDialog.setShowHint(exception.msg)
                                                    confirmDialog.setOkText("去充值")
                                                    confirmDialog.setCancelText("取消")
                                                    confirmDialog.setOnSureListener {
                                                        context.startActivity(
                                                            Intent(
                                                                context,
                                                                TopUpMoneyActivity::class.java
                                                            )
                                                        )
                                                    }
                                                    confirmDialog.show()
                                                } else if (exception.code == 100013) {
                                                    // 100013 and 100014 both show a HintDialog with the
                                                    // server message and no navigation. Only 100013 sets
                                                    // the cancel button text explicitly.
                                                    val hintDialog =
                                                        HintDialog(context, "温馨提示")
                                                    hintDialog.setShowHint(exception.msg)
                                                    hintDialog.setCancalText("确定")
                                                    hintDialog.show()
                                                } else if (exception.code == 100009) {
                                                    val confirmDialog =
                                                        ConfirmDialog(context, "温馨提示")
                                                    confirmDialog.setShowHint(exception.msg)
                                                    confirmDialog.setOkText("去充值")
                                                    confirmDialog.setCancelText("取消")
                                                    confirmDialog.setOnSureListener {
                                                        context.startActivity(
                                                            Intent(
                                                                context,
                                                                TopUpMoneyActivity::class.java
                                                            )
                                                        )
                                                    }
                                                    confirmDialog.show()
                                                } else if (exception.code == 100014) {
                                                    val hintDialog =
                                                        HintDialog(context, "温馨提示")
                                                    hintDialog.setShowHint(exception.msg)
                                                    hintDialog.show()
                                                } else {
                                                    // Any other server code falls through to the base
                                                    // JsonCallback error handling, so no custom dialog
                                                    // appears for it.
                                                    super.onError(response)
                                                }
                                            } else {
                                                super.onError(response)
                                            }
                                        }
                                    }


                                    // Nothing happens unless the response, its body and its data
                                    // are all non-null. A null body or null data leaves no call
                                    // started and gives no feedback.
                                    override fun onSuccess(response: Response<LzyResponse<CallBean>>?) {
                                        if (context == null) {
                                            return
                                        }
                                        LoadingDialogUtil.getInstance().closeLoadingDialog()
                                        if (response != null) {
                                            val callBeanLzyResponse = response.body()
                                            if (callBeanLzyResponse != null) {
                                                val callBean: CallBean? =
                                                    callBeanLzyResponse.data
                                                if (callBean != null) {
                                                    // Face support is set on the manager before
                                                    // sendVideoCall, so the call is sent with the flag
                                                    // already set; a support_face of 1 means true and
                                                    // any other value false.
                                                    CallManager.getInstance().setSupportFace(
                                                        callBean.support_face == 1
                                                    )
                                                    CallManager.getInstance().sendVideoCall(
                                                        isUserCoupon,
                                                        callBean.coin,
                                                        callBean.user_info,
                                                        CallConfig.VIDEO_CALL_SOURCE
                                                    )
                                                }
                                            }
                                        }
                                    }
                                })
                        }
                    }

}


/**
 * 获取用户的通话免费券数量
 */
private fun getCouponNum(context: Context?, couponCallback: IntResultCallback?) {
    // Reports the free-call coupon count through the callback, or reports onError. When the
    // context is null, neither callback method is called in either handler.
    OkGo
        .post<LzyResponse<HasCallCouponBean>>(ApiUrls.HAS_CALL_COUPON)
        .tag(context)
        .execute(object : JsonCallback<LzyResponse<HasCallCouponBean>>() {
            override fun onSuccess(response: Response<LzyResponse<HasCallCouponBean>>?) {
                // A null response or null data is treated as an error. For example, a body with
                // data present and free_call_coupon 2 calls onSuccess(2), while missing data calls
                // onError.
                if (response != null && response.body().data != null) {
                    if (context == null) {
                        return
                    }
                    val freeCallCoupon = response.body().data.free_call_coupon
                    couponCallback?.onSuccess(freeCallCoupon)
                } else {
                    Logger.d("  onError -->> null ")
                    couponCallback?.onError()
                }
            }

            // The base error handling runs first, then the caller's onError if the context is
            // non-null.
            override fun onError(response: Response<LzyResponse<HasCallCouponBean>>?) {
                super.onError(response)
                if (context == null) {
                    return
                }
                couponCallback?.onError()
            }
        })
}


fun navMain(mContext: Context) {
    mContext.startActivity(Intent(mContext, MainActivity::class.java))
}

/**
 * An empty account returns without starting ChatActivity; otherwise the account is passed as the
 * "im_account" extra.
 */
fun navChat(mContext: Context, imAccount: String) {
    if (TextUtils.isEmpty(imAccount)) {
        return
    }
    Intent(mContext, ChatActivity::class.java).apply {
        putExtra("im_account", imAccount)
        mContext.startActivity(this)
    }
}

/**
 * Opens the same chat screen with the fixed help account from ApiUrls, with no emptiness check.
 */
fun navHelpChat(mContext: Context) {
    Intent(mContext, ChatActivity::class.java).apply {
        putExtra("im_account", ApiUrls.HELP_IM_ACCOUNT)
        mContext.startActivity(this)
    }
}

/**
 * Passes an empty "from" to the overload below.
 */
fun Context.navCostActivity() {
    navCostActivity("")
}


/**
 * Only when teen mode is off does this open TopUpMoneyActivity with the "from" extra. When it is
 * on, this lambda shows the limit dialog itself, because the two-argument checkOpenTeen never
 * shows one.
 */
fun Context.navCostActivity(from: String) {
    checkOpenTeen(
        this,
        OpenListener { isOpen: Boolean ->
            if (!isOpen) {
                Intent(this@navCostActivity, TopUpMoneyActivity::class.java).let {
                    it.putExtra("from", from)
                    startActivity(it)
                }
            } else {
                YouthModeLimitDialog(this@navCostActivity).show()
            }
        })
}



    /**
     * 检查是否开启青少年模式
     * @param context
     * @param openListener
     */
    fun checkOpenTeen(context: Context, openListener: OpenListener?) {
        // Uses isShowHint false, so callers must show any limit dialog themselves.
        checkOpenTeen(context, false, openListener)
    }

    /**
     * 检查是否开启青少年模式
     * @param context
     * @param openListener
     */
    fun checkOpenTeen(
        context: Context,
        isShowHint: Boolean,
        openListener: OpenListener?
    ) {
        // The listener is called synchronously with the current flag before any dialog is shown.
        // With isShowHint true and teen mode on, the limit dialog appears after the listener has
        // already run.
        openListener?.onOpen(AppFlags.isTeenMode)
        if (isShowHint) {
            if (AppFlags.isTeenMode) {
                YouthModeLimitDialog(context).show()
            }
        }
    }


    /**
     * Posts the chat user id to USER_PRICE with no request tag and forwards the outcome to the
     * given CallBack.
     */
    fun getUserPrice(chatUserId: Int, callback: CallBack<UserPriceBean>) {
        OkGo
            .post<LzyResponse<UserPriceBean>>(ApiUrls.USER_PRICE)
            .params("chat_user_id", chatUserId)
            .execute(object : JsonCallback<LzyResponse<UserPriceBean>>() {
                override fun onError(response: Response<LzyResponse<UserPriceBean>>?) {
                    super.onError(response)
                    // On error with a null response the callback is never invoked. Otherwise it
                    // gets the HTTP code and message of the response.
                    if (response != null) {
                        callback.onFail(
                            response.code(),
                            response.message()
                        )
                    }
                }

                override fun onSuccess(response: Response<LzyResponse<UserPriceBean>>?) {
                    if (response != null) {
                        // Any non-null response is treated as success and its data is passed as
                        // is, which may be null.
                        callback.onSuccess(response.body().data)
                    } else {
                        callback.onFail(-1, "")
                    }
                }
            })
    }


      /**
       * Fetches the prices first. Only a non-null price bean leads to an ACCOST_CHAT request, so a
       * null bean or a failed price lookup sends nothing.
       */
      fun startAccostChat(
        mContext: Context,
        chatUserId: Int,
        callback: CallBack<ChatAccostBean>
    ) {
        getUserPrice(chatUserId) { bean ->
            if (bean != null) {
                // One callback object serves all three request paths below, so success and failure
                // reach the caller the same way whether or not the tip dialog was shown.
                val accostCallback: JsonCallback<LzyResponse<ChatAccostBean>> =
                    object : JsonCallback<LzyResponse<ChatAccostBean>>() {
                        override fun onSuccess(response: Response<LzyResponse<ChatAccostBean>>?) {
                            if (response != null) {
                                callback.onSuccess(response.body().data)
                            } else {
                                callback.onFail(-1, "")
                            }
                        }

                        override fun onError(response: Response<LzyResponse<ChatAccostBean>>?) {
                            super.onError(response)
                            // A failure is reported twice: once with the exception, then with the
                            // code and content derived from the response by ErrorCodeUtil.
                            callback.onFail(response?.exception)
                            callback.onFail(
                                ErrorCodeUtil.getErrorCode(response),
                                ErrorCodeUtil.getErrorContent(response?.exception)
                            )
                        }
                    }
                // The tip logic runs only when the server sets is_dialog_new_tips to 1; any other
                // value posts the request at once.
                if (bean.is_dialog_new_tips == 1) {
                    val value = SpUtils.getString(
                        "accost_paytips_show_dialog",
                        ""
                    )
                    // An empty stored value means no record; otherwise the stored JSON is parsed
                    // back into the record.
                    val showBean: ManAccostShowBean? = if (TextUtils.isEmpty(value)) {
                        null
                    } else {
                        GsonUtils.fromJson<ManAccostShowBean>(
                            value,
                            ManAccostShowBean::class.java
                        )
                    }
                    val userId: Int = Shareds.getInstance().getUserId()
                    // The tip dialog shows when nothing is stored, or when the stored record has a
                    // different user id or a different date from today's DateUtils.formatTime().
                    // In every other case the request goes out with no dialog.
                    if ((showBean == null) || ((showBean.userId != userId) || !TextUtils.equals(
                            showBean.time, DateUtils.formatTime()
                        ))
                    ) {
                        // The record is saved before the dialog is shown, so dismissing the dialog
                        // without confirming still suppresses the tip for the rest of that date
                        // for this user. For example, after user 7 sees it, a second attempt with
                        // the same formatTime() value goes straight to the request.
                        val newShowBean = ManAccostShowBean(
                            userId,
                            DateUtils.formatTime(),
                            true
                        )
                        SpUtils.put(
                            "accost_paytips_show_dialog",
                            Gson().toJson(newShowBean)
                        )
                        // Passes the prices in the order super chat, message, voice, video, so the
                        // placeholders in R.string.accost_tips must follow that order.
                        val hint: String = String.format(
                            mContext.getString(R.string.accost_tips),
                            bean.super_chat_price,
                            bean.msg_price,
                            bean.voice_price,
                            bean.video_price
                        )
                        val confirmDialog =
                            ConfirmDialog(mContext, "温馨提示")
                        confirmDialog.setShowHint(hint)
                        // With the left button hidden, the request is sent only from the sure
                        // listener. Closing the dialog any other way sends nothing and calls
                        // neither callback method.
                        confirmDialog.showLeftButton(false)
                        confirmDialog.setOnSureListener {
                            OkGo
                                .post<LzyResponse<ChatAccostBean>>(ApiUrls.ACCOST_CHAT)
                                .params("chat_user_id", chatUserId)
                                .tag(mContext)
                                .execute(accostCallback)
                        }
                        confirmDialog.show()
                    } else {
                        // The tip was already shown for this user and date, so the request goes
                        // out directly.
                        OkGo
                            .post<LzyResponse<ChatAccostBean>>(ApiUrls.ACCOST_CHAT)
                            .params("chat_user_id", chatUserId)
                            .tag(mContext)
                            .execute(accostCallback)
                    }
                } else {
                    // When the tip flag is not 1, no stored record is read or written.
                    OkGo
                        .post<LzyResponse<ChatAccostBean>>(ApiUrls.ACCOST_CHAT)
                        .params("chat_user_id", chatUserId)
                        .tag(mContext)
                        .execute(accostCallback)
                }
            }
        }

    }



    /**
     * 开始私聊
     *
     * @param mContext
     * @param chatUserId
     * @param callback
     */
    fun startAccostChat(
        mContext: Context,
        chatUserId: Int,
        callback: CallBack<ChatAccostBean>,
        from: String
    ) {
        // Follows the same price lookup, tip-record and dialog flow as the overload above. Each of
        // the three ACCOST_CHAT requests also carries the "from" parameter.
        getUserPrice(chatUserId) { bean ->
            if (bean != null) {
                val accostCallback: JsonCallback<LzyResponse<ChatAccostBean>> =
                    object : JsonCallback<LzyResponse<ChatAccostBean>>() {
                        override fun onSuccess(response: Response<LzyResponse<ChatAccostBean>>?) {
                            if (response != null) {
                                callback.onSuccess(response.body().data)
                            } else {
                                callback.onFail(-1, "")
                            }
                        }

                        override fun onError(response: Response<LzyResponse<ChatAccostBean>>?) {
                            super.onError(response)
                            // As in the other overload, failure reaches the caller through both
                            // onFail forms.
                            callback.onFail(response?.exception)
                            callback.onFail(
                                ErrorCodeUtil.getErrorCode(response),
                                ErrorCodeUtil.getErrorContent(response?.exception)
                            )
                        }
                    }
                if (bean.is_dialog_new_tips == 1) {
                    val value = SpUtils.getString(
                        "accost_paytips_show_dialog",
                        ""
                    )
                    val showBean: ManAccostShowBean? = if (TextUtils.isEmpty(value)) {
                        null
                    } else {
                        GsonUtils.fromJson<ManAccostShowBean>(
                            value,
                            ManAccostShowBean::class.java
                        )
                    }
                    val userId: Int = Shareds.getInstance().getUserId()
                    // The condition is the same as in the overload without "from": no stored
                    // record, or a different user or a different date.
                    if ((showBean == null) || ((showBean.userId != userId) || !TextUtils.equals(
                            showBean.time, DateUtils.formatTime()
                        ))
                    ) {
                        val newShowBean = ManAccostShowBean(
                            userId,
                            DateUtils.formatTime(),
                            true
                        )
                        // Writes under the same preference key as the other overload, so both
                        // share one once-per-date record.
                        SpUtils.put(
                            "accost_paytips_show_dialog",
                            Gson().toJson(newShowBean)
                        )
                        val hint: String = String.format(
                            mContext.getString(R.string.accost_tips),
                            bean.super_chat_price,
                            bean.msg_price,
                            bean.voice_price,
                            bean.video_price
                        )
                        val confirmDialog =
                            ConfirmDialog(mContext, "温馨提示")
                        confirmDialog.setShowHint(hint)
                        confirmDialog.showLeftButton(false)
                        confirmDialog.setOnSureListener {
                            OkGo
                                .post<LzyResponse<ChatAccostBean>>(ApiUrls.ACCOST_CHAT)
                                .params("from", from)
                                .params("chat_user_id", chatUserId)
                                .tag(mContext)
                                .execute(accostCallback)
                        }
                        confirmDialog.show()
                    } else {
                        OkGo
                            .post<LzyResponse<ChatAccostBean>>(ApiUrls.ACCOST_CHAT)
                            .params("from", from)
                            .params("chat_user_id", chatUserId)
                            .tag(mContext)
                            .execute(accostCallback)
                    }
                } else {
                    OkGo
                        .post<LzyResponse<ChatAccostBean>>(ApiUrls.ACCOST_CHAT)
                        .params("chat_user_id", chatUserId)
                        .params("from", from)
                        .tag(mContext)
                        .execute(accostCallback)
                }
            }
        }
    }

    /**
     * Returns the dialog that was shown first, so the caller can keep or dismiss it. With a server
     * exception and AppFlags.showPayConfirm set, this is the ConfirmDialog holding the exception
     * message; otherwise it is a PayDialog. A null exception always goes straight to PayDialog.
     */
    fun showFastPayDialog(
        activity: Activity,
        exception: MyServerException?,
        from: Int
    ): Dialog {
        val dialog: Dialog
        if ((exception != null) && AppFlags.showPayConfirm) {
            val confirmDialog =
                ConfirmDialog(activity, "温馨提示")
            dialog = confirmDialog
            confirmDialog.setShowHint(exception.msg)
            confirmDialog.setOkText("去充值")
            confirmDialog.setCancelText("取消")
            confirmDialog.setOnSureListener {
                // This PayDialog opens only after confirmation and is not the dialog returned to
                // the caller.
                val payDialog = PayDialog(activity, from)
                payDialog.show()
            }
        } else {
            dialog = PayDialog(activity, from)
        }
        // Whichever dialog was chosen is shown here before it is returned, so callers must not
        // show it again.
        dialog.show()
        return dialog
    }

    /**
     * 展示支付限时打折
     *
     * @param context
     */
    fun showDisCountPayDialog(context: Activity, money: String, coin: String) {
        // Both money and coin must be non-empty, or nothing is shown, not even a teen-mode limit
        // dialog.
        if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(coin)) {
            // Uses isShowHint true, so in teen mode checkOpenTeen shows the limit dialog and this
            // lambda does nothing. Otherwise the discount dialog opens with the given money and
            // coin.
            checkOpenTeen(
                context,
                true,
                OpenListener { isOpen: Boolean ->
                    if (!isOpen) {
                        val dialog = DiscountPayDialog(context, money, coin)
                        dialog.show()
                    }
                })
        }
    }
