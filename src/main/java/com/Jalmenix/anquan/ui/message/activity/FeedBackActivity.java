package com.Jalmenix.anquan.ui.message.activity;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.base.BaseActivity;

/** 意见投诉: its own content is not part of the app yet. */
public class FeedBackActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_titled;
    }

    @Override
    protected void init() {
        setToolbar("意见投诉");
    }
}
