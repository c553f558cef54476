package com.Jalmenix.anquan.ui.me.activity;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.base.BaseActivity;

/** 理性消费: its own content is not part of the app yet. */
public class RationalConsumptionActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_titled;
    }

    @Override
    protected void init() {
        setToolbar("理性消费");
    }
}
