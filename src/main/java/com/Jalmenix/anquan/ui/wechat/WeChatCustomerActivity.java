package com.Jalmenix.anquan.ui.wechat;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.base.BaseActivity;

/** 微信客服: its own content is not part of the app yet. */
public class WeChatCustomerActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_titled;
    }

    @Override
    protected void init() {
        setToolbar("微信客服");
    }
}
