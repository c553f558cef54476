package com.Jalmenix.anquan.ui.me.activity;

import android.content.Intent;

import com.Jalmenix.anquan.MyApplication;
import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.base.BaseActivity;

/**
 * 提现, opened once the withdraw check has passed.
 * Its own content is not part of the app yet: a titled screen.
 */
public class WithDrawCashActivity extends BaseActivity {

    public static void toActivity() {
        Intent intent = new Intent(MyApplication.getInstance(), WithDrawCashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_titled;
    }

    @Override
    protected void init() {
        setToolbar("提现");
    }
}
