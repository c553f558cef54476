package com.Jalmenix.anquan.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

/** A titled message with a single button that closes it. */
public class HintDialog extends ConfirmDialog {

    public HintDialog(@NonNull Context context, String title) {
        super(context, title);
        okShown = false;
        setCancelText("我知道了");
    }

    public void setCancalText(String text) {
        setCancelText(text);
    }
}
