package com.Jalmenix.anquan.ui.redPack;

import android.content.Intent;

import com.Jalmenix.anquan.MyApplication;
import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.base.BaseActivity;

/** 每日有奖: its own content is not part of the app yet. */
public class EveryRedPackActivity extends BaseActivity {

    public static void toActivity() {
        // Starting from the application context requires the new-task flag.
        Intent intent = new Intent(MyApplication.getInstance(), EveryRedPackActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_titled;
    }

    @Override
    protected void init() {
        setToolbar("每日有奖");
    }
}
