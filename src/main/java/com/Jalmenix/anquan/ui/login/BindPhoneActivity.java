package com.Jalmenix.anquan.ui.login;

import android.widget.TextView;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.base.BaseActivity;

import java.util.Objects;

/**
 * Binding a phone number, the "phone" extra filled in.
 * Its own content is not part of the app yet: it shows what it was opened with.
 */
public class BindPhoneActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_titled;
    }

    @Override
    protected void init() {
        setToolbar("绑定手机号");
        ((TextView) findViewById(R.id.tv_content)).setText("手机号：" + Objects.toString(getIntent().getStringExtra("phone"), ""));
    }
}
