package com.Jalmenix.anquan.ui.youthmode;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.base.BaseActivity;

/** 青少年模式: its own content is not part of the app yet. */
public class YouthModeActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_titled;
    }

    @Override
    protected void init() {
        setToolbar("青少年模式");
    }
}
