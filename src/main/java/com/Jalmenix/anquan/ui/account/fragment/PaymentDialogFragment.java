/*
 * Dialog with two clickable rows that reports a numeric payment type to an optional listener and
 * then closes: rl_super_zfb reports 1 and rl_super_yhk reports 2.
 */
package com.Jalmenix.anquan.ui.account.fragment;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.Jalmenix.anquan.MyApplication;
import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.dialog.BaseDialog;
import com.Jalmenix.anquan.utils.ScreenUtils;

public class PaymentDialogFragment extends BaseDialog {

    /**
     * Stays 0 until a row is clicked; it is only read when passed to the listener.
     */
    private int paymentType = 0;

    private PaymentTypeListener listener;

    public PaymentDialogFragment(@NonNull Context context) {
        // Passes 0 and a height of 270 dp converted to pixels with the application context to
        // BaseDialog.
        super(context, 0, ScreenUtils.dip2px(MyApplication.getInstance(), 270.0F));
    }

    @Override
    protected void initView() {
    }

    @OnClick({R.id.rl_super_yhk, R.id.rl_super_zfb})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_super_yhk:
                paymentType = 2;
                if (listener != null) {
                    listener.onPaymentTypeSelected(paymentType);
                }
                // The dialog closes after a click even when no listener has been set.
                dismiss();
                break;
            case R.id.rl_super_zfb:
                paymentType = 1;
                if (listener != null) {
                    listener.onPaymentTypeSelected(paymentType);
                }
                dismiss();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_payment;
    }

    public void setOnPaymentTypeSelectedListener(PaymentTypeListener listener) {
        this.listener = listener;
    }

    public interface PaymentTypeListener{
        void onPaymentTypeSelected(int type);
    }
}
