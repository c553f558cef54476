package com.Jalmenix.anquan.ui.me.activity;

import android.widget.TextView;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.base.BaseActivity;

import java.util.Objects;

/**
 * Coin top-up, opened from the "from" extra's place.
 * Its own content is not part of the app yet: it shows what it was opened with.
 */
public class TopUpMoneyActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_titled;
    }

    @Override
    protected void init() {
        setToolbar("充值");
        ((TextView) findViewById(R.id.tv_content)).setText("充值来源：" + Objects.toString(getIntent().getStringExtra("from"), ""));
    }
}
