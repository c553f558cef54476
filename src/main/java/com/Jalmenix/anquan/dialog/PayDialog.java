/*
 * Shows a coin top-up dialog: tapping pay reads the checked amount, sends it with a subject to
 * BillingService.pay, and writes a waiting text and then the outcome into the result view. A
 * successful payment closes the dialog; a failed one leaves it open with the service's message.
 * subject() and money() are protected, so a subclass can change what is sent.
 */
package com.Jalmenix.anquan.dialog;

import android.app.Activity;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.utils.ScreenUtils;

import billing.BillingService;

/** Coin top-up: the amount picked is paid through the payment service, whose answer shows in the dialog. */
public class PayDialog extends BaseDialog {

    protected final Activity activity;
    private final int from;

    public PayDialog(@NonNull Activity activity, int from) {
        // The width argument is four fifths of ScreenUtils.getScreenWidth; multiplying first keeps
        // integer precision, e.g. 1081 * 4 / 5 = 864.
        super(activity, 0, ScreenUtils.getScreenWidth(activity) * 4 / 5);
        this.activity = activity;
        this.from = from;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pay;
    }

    @Override
    protected void initView() {
        findViewById(R.id.tv_pay).setOnClickListener(v -> {
            TextView tvResult = findViewById(R.id.tv_result);
            tvResult.setText("支付中…");
            BillingService.pay(activity, subject(), money(), (paid, message) -> {
                tvResult.setText(paid ? "支付成功" : message);
                if (paid) {
                    dismiss();
                }
            });
        });
    }

    /**
     * Labels the payment with the caller's from value, e.g. from 3 gives a subject ending in
     * from=3.
     */
    protected String subject() {
        return "金币充值 from=" + from;
    }

    /**
     * The amount is the tag set on the checked radio button, read as a string.
     */
    protected String money() {
        RadioGroup rgAmount = findViewById(R.id.rg_amount);
        return ((RadioButton) findViewById(rgAmount.getCheckedRadioButtonId())).getTag().toString();
    }
}
