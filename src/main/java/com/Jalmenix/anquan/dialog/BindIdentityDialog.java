package com.Jalmenix.anquan.dialog;

import android.content.Context;
import android.content.Intent;

import com.Jalmenix.anquan.ui.identity.IdentityCenterActivity;

/** Asks the user to verify their identity first; "去认证" opens the verification. */
public class BindIdentityDialog extends ConfirmDialog {

    public BindIdentityDialog(Context context) {
        super(context, "温馨提示");
        setShowHint("您还未完成实名认证，请先完成实名认证");
        setOkText("去认证");
        setOnSureListener(() -> context.startActivity(new Intent(context, IdentityCenterActivity.class)));
    }
}
