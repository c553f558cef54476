package com.Jalmenix.anquan.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.base.BaseActivity;

/** A user's profile. Its own content is not part of the app yet: it shows which user it was opened for. */
public class UserDetailNewActivity extends BaseActivity {

    public static void toActivity(Context context, int userId) {
        Intent intent = new Intent(context, UserDetailNewActivity.class).putExtra("user_id", userId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_titled;
    }

    @Override
    protected void init() {
        setToolbar("用户主页");
        ((TextView) findViewById(R.id.tv_content)).setText("用户ID：" + getIntent().getIntExtra("user_id", 0));
    }
}
