package com.Jalmenix.anquan.ui.dynamic.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.base.BaseActivity;

/** A user's moments. Its own content is not part of the app yet: it shows whose moments it was opened for. */
public class UserDynamicActivity extends BaseActivity {

    public static void toActivity(Activity activity, int userId) {
        activity.startActivity(new Intent(activity, UserDynamicActivity.class).putExtra("user_id", userId));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_titled;
    }

    @Override
    protected void init() {
        setToolbar("更多动态");
        ((TextView) findViewById(R.id.tv_content)).setText("用户ID：" + getIntent().getIntExtra("user_id", 0));
    }
}
