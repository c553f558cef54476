/*
 * Reuses the confirm dialog with fixed title, hint and OK text. OK opens a PaymentDialogFragment,
 * and the type it reports decides which add-account screen starts.
 */
package com.Jalmenix.anquan.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.Jalmenix.anquan.ui.account.activity.AddYhkActivity;
import com.Jalmenix.anquan.ui.account.activity.AddZfbActivity;
import com.Jalmenix.anquan.ui.account.fragment.PaymentDialogFragment;

/** Withdrawing needs a payout account: leads to choosing Alipay (1) or a bank card (2) and adding it. */
public class BindAccountDialog extends ConfirmDialog {

    public BindAccountDialog(@NonNull Context context) {
        super(context, "绑定提现账户");
        setShowHint("提现前请先绑定支付宝或银行卡");
        setOkText("去绑定");
        setOnSureListener(() -> {
            PaymentDialogFragment payment = new PaymentDialogFragment(context);
            // Any type other than 1 or 2 starts nothing.
            payment.setOnPaymentTypeSelectedListener(type -> {
                if (type == 1) {
                    AddZfbActivity.toActivity();
                } else if (type == 2) {
                    AddYhkActivity.toActivity();
                }
            });
            // Shown from within the OK handler, which ConfirmDialog runs after dismissing this
            // dialog.
            payment.show();
        });
    }
}
