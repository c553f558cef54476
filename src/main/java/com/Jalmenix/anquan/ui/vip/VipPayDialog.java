/*
 * Reuses PayDialog's payment flow for a VIP plan: the amount choices are hidden, the title and
 * hint show the VIP name and price, and subject and money supply this plan's text and amount to
 * PayDialog.
 */
package com.Jalmenix.anquan.ui.vip;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.dialog.PayDialog;

/** Buys the chosen VIP plan (member is its id) for price yuan, paid like a top-up. */
public class VipPayDialog extends PayDialog {

    private final double price;
    private final int member;

    public VipPayDialog(@NonNull Activity activity, double price, int member) {
        super(activity, 0);
        this.price = price;
        this.member = member;
    }

    @Override
    protected void initView() {
        // super.initView runs first so its views exist before they are hidden and relabelled.
        super.initView();
        findViewById(R.id.rg_amount).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tv_title)).setText("开通VIP会员");
        ((TextView) findViewById(R.id.tv_hint)).setText("¥" + price);
    }

    @Override
    protected String subject() {
        return "VIP会员 member=" + member;
    }

    @Override
    protected String money() {
        return String.valueOf(price);
    }
}
