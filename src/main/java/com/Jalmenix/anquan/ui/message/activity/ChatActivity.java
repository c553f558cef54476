package com.Jalmenix.anquan.ui.message.activity;

import android.widget.TextView;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.base.BaseActivity;

import java.util.Objects;

/**
 * The chat with the IM account of the "im_account" extra.
 * Its own content is not part of the app yet: it shows what it was opened with.
 */
public class ChatActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_titled;
    }

    @Override
    protected void init() {
        setToolbar("聊天");
        ((TextView) findViewById(R.id.tv_content)).setText("聊天账号：" + Objects.toString(getIntent().getStringExtra("im_account"), ""));
    }
}
