/*
 * Builds on PayDialog for a fixed offer: the amount picker is hidden, and the title, hint and the
 * subject() and money() hooks all use the price and coin count given to the constructor.
 */
package com.Jalmenix.anquan.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.Jalmenix.anquan.R;

/** The limited-time discount: coin coins for money yuan, paid like a top-up. */
public class DiscountPayDialog extends PayDialog {

    private final String money;
    private final String coin;

    public DiscountPayDialog(@NonNull Activity activity, String money, String coin) {
        // Passes 0 as PayDialog's second argument.
        super(activity, 0);
        this.money = money;
        this.coin = coin;
    }

    @Override
    protected void initView() {
        // Lets PayDialog set up its views first, so the changes below override its defaults.
        super.initView();
        // The price is fixed, so the amount choices are hidden.
        findViewById(R.id.rg_amount).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tv_title)).setText("限时特惠");
        ((TextView) findViewById(R.id.tv_hint)).setText("¥" + money + " 得 " + coin + " 金币");
    }

    /**
     * E.g. coin "600" gives "限时特惠 600金币".
     */
    @Override
    protected String subject() {
        return "限时特惠 " + coin + "金币";
    }

    /**
     * Returns the price text unchanged, e.g. "6".
     */
    @Override
    protected String money() {
        return money;
    }
}
