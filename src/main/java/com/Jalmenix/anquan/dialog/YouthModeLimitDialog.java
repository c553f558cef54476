package com.Jalmenix.anquan.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

/** Says that the feature is closed while youth mode is on. */
public class YouthModeLimitDialog extends HintDialog {

    public YouthModeLimitDialog(@NonNull Context context) {
        super(context, "青少年模式");
        setShowHint("青少年模式已开启，该功能暂不可用");
    }
}
