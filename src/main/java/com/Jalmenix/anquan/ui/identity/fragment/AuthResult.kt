/*
 * Shows a toast explaining why identity verification failed. A null or empty code gets a retry
 * prompt, known codes get their own text, and any other code is shown raw in a generic message.
 */
package com.Jalmenix.anquan.ui.identity.fragment

import android.text.TextUtils
import com.Jalmenix.anquan.utils.ToastUtil

private fun notifyAuthResult(realName: String?) = Unit

fun hideKeyboard() = Unit

/** 根据错误码提示认证失败原因 */
private fun showAuthError(errId: String?) {
    when {
        // A null code lands here too, so the equality branches below only ever see non-empty
        // strings.
        TextUtils.isEmpty(errId) -> ToastUtil.showToast("未完成认证, 请重试 ")
        "3001" == errId -> ToastUtil.showToast("认证token无效或已过期")
        "3101" == errId -> ToastUtil.showToast("用户姓名身份证实名校验不匹配")
        "3102" == errId -> ToastUtil.showToast("实名校验身份证号不存在")
        "3103" == errId -> ToastUtil.showToast("实名校验身份证号不合法")
        "3104" == errId -> ToastUtil.showToast("认证已通过，重复提交")
        "3203" == errId -> ToastUtil.showToast("设备不支持刷脸")
        "3204" == errId || "3206" == errId -> ToastUtil.showToast("非本人操作")
        "-50" == errId -> ToastUtil.showToast("用户活体失败次数超过限制")
        else -> ToastUtil.showToast("未完成认证, 错误码 code= $errId")
    }
}
