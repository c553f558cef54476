package com.Jalmenix.anquan.ui.dynamic.activity;

import android.widget.TextView;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.base.BaseActivity;

/** A moment's detail. Its own content is not part of the app yet: it shows which moment it was opened for. */
public class DynamicDetailNewActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_titled;
    }

    @Override
    protected void init() {
        setToolbar("动态详情");
        ((TextView) findViewById(R.id.tv_content)).setText("动态ID：" + getIntent().getIntExtra("moment_id", 0));
    }
}
