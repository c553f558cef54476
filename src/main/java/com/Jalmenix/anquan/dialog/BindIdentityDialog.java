/*
 * Fills a ConfirmDialog with fixed text; OK starts IdentityCenterActivity, while cancel only
 * closes the dialog.
 */
package com.Jalmenix.anquan.dialog;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.Jalmenix.anquan.ui.identity.IdentityCenterActivity;

/** The action needs a verified identity: leads to the verification. */
public class BindIdentityDialog extends ConfirmDialog {

    public BindIdentityDialog(@NonNull Context context) {
        super(context, "实名认证");
        setShowHint("请先完成实名认证");
        setOkText("去认证");
        // Uses the dialog's own context to start the activity.
        setOnSureListener(() -> context.startActivity(new Intent(context, IdentityCenterActivity.class)));
    }
}
