/*
 * Builds on ConfirmDialog to show the agreement prompt with agree and disagree buttons, and
 * forwards both choices to one optional ConfirmListener. Agree reaches the listener through the
 * base's sure listener. Disagree is wired here after the base's views are set up; it dismisses
 * first and then calls onClickCancel.
 */
package com.Jalmenix.anquan.dialog.userGuide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.dialog.ConfirmDialog;

/** Asks the user to agree to the withdraw agreement before an account is saved. */
public class UserGuideDialog extends ConfirmDialog {

    public interface ConfirmListener {
        void onClickOk();

        void onClickCancel();
    }

    private ConfirmListener itemListener;

    public UserGuideDialog(@NonNull Context context) {
        super(context, "用户协议");
        setShowHint("请阅读并同意《用户提现协议》，同意后方可绑定提现账户");
        setOkText("同意");
        setCancelText("不同意");
        setOnSureListener(() -> {
            if (itemListener != null) {
                itemListener.onClickOk();
            }
        });
    }

    public void setOnItemClickListener(ConfirmListener listener) {
        this.itemListener = listener;
    }

    @Override
    protected void initView() {
        // Runs first, so the cancel listener set below is the one that stays on tv_cancel.
        super.initView();
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
            if (itemListener != null) {
                itemListener.onClickCancel();
            }
        });
    }
}
