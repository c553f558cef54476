package com.Jalmenix.anquan.ui.me.activity;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.base.BaseActivity;

/** 隐私设置: its own content is not part of the app yet. */
public class PrivacySettingActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_titled;
    }

    @Override
    protected void init() {
        setToolbar("隐私设置");
    }
}
