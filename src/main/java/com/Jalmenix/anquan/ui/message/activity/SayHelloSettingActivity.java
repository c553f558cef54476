package com.Jalmenix.anquan.ui.message.activity;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.base.BaseActivity;

/** 打招呼设置: its own content is not part of the app yet. */
public class SayHelloSettingActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_titled;
    }

    @Override
    protected void init() {
        setToolbar("打招呼设置");
    }
}
