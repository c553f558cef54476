package com.Jalmenix.anquan.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.Jalmenix.anquan.R;

/**
 * The server advises binding WeChat before withdrawing, with its message. The app has no WeChat
 * binding, so the one button passes on: cancelling goes on to withdraw.
 */
public class BindWechatDialog extends ConfirmDialog {

    public interface OnCancelListener {
        void onCancel();
    }

    private OnCancelListener cancelListener;

    public BindWechatDialog(@NonNull Context context, String message) {
        super(context, "绑定微信");
        setShowHint(message);
        setCancelText("暂不绑定");
        okShown = false;
    }

    public void setOnClickListener(OnCancelListener listener) {
        this.cancelListener = listener;
    }

    @Override
    protected void initView() {
        super.initView();
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
        });
    }
}
