package com.Jalmenix.anquan.ui.account.activity;

import android.content.Intent;

import com.Jalmenix.anquan.MyApplication;
import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.base.BaseActivity;

/** 超级推送: its own content is not part of the app yet. */
public class SuperPushActivity extends BaseActivity {

    public static void toActivity() {
        // Starting from the application context requires the new-task flag.
        Intent intent = new Intent(MyApplication.getInstance(), SuperPushActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_titled;
    }

    @Override
    protected void init() {
        setToolbar("超级推送");
    }
}
