/*
 * Fills a ConfirmDialog with fixed text; OK starts BindPhoneActivity, while cancel only closes the
 * dialog.
 */
package com.Jalmenix.anquan.dialog;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.Jalmenix.anquan.ui.login.BindPhoneActivity;

/** Withdrawing needs a bound phone number: leads to binding one. */
public class BindMobileDialog extends ConfirmDialog {

    public BindMobileDialog(@NonNull Context context) {
        super(context, "绑定手机号");
        setShowHint("根据相关规定，提现前请先绑定手机号");
        setOkText("去绑定");
        // Starts the activity from the context given to the constructor.
        setOnSureListener(() -> context.startActivity(new Intent(context, BindPhoneActivity.class)));
    }
}
