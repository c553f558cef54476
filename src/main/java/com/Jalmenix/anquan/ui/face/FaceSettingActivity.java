package com.Jalmenix.anquan.ui.face;

import android.app.Activity;
import android.content.Intent;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.base.BaseActivity;

/** 美颜设置: its own content is not part of the app yet. */
public class FaceSettingActivity extends BaseActivity {

    public static void toActivity(Activity activity) {
        activity.startActivity(new Intent(activity, FaceSettingActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_titled;
    }

    @Override
    protected void init() {
        setToolbar("美颜设置");
    }
}
