package com.Jalmenix.anquan.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Window;
import android.widget.TextView;

import com.Jalmenix.anquan.R;

/** The one loading dialog the app shows while a request runs. */
public class LoadingDialogUtil {

    private static final LoadingDialogUtil INSTANCE = new LoadingDialogUtil();

    private Dialog dialog;

    public static LoadingDialogUtil getInstance() {
        return INSTANCE;
    }

    public void showLoadingDialog(Activity activity) {
        showLoadingDialog(activity, "");
    }

    public void showLoadingDialog(Context context, String msg) {
        closeLoadingDialog();
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_loading);
        ((TextView) dialog.findViewById(R.id.tv_loading)).setText(TextUtils.isEmpty(msg) ? "加载中..." : msg);
        dialog.setCancelable(false);
        dialog.show();
    }

    public void closeLoadingDialog() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // its window is already gone with its activity
            }
        }
        dialog = null;
    }

    /** Closes the loading dialog too: the route helpers open it with showLoadingDialog. */
    public void closeCallMsgDialog() {
        closeLoadingDialog();
    }
}
