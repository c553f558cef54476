/*
 * Hosts the fans list: an AttentionFragment built with 1 placed in fl_container, the same layout
 * MyAttentionActivity fills with 0.
 */
package com.Jalmenix.anquan.ui.me.activity;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.base.BaseActivity;
import com.Jalmenix.anquan.ui.friends.AttentionFragment;

/** 我的粉丝: hosts the list of AttentionFragment.newInstance(1). */
public class MyFansActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_attention;
    }

    @Override
    protected void init() {
        setToolbar("我的粉丝");
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {
            // commitNow adds the fragment at once, so it is in place before init returns rather
            // than on a later pass.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, new AttentionFragment().newInstance(1)).commitNow();
        }
    }
}
