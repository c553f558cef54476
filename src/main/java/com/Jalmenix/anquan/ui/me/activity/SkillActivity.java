package com.Jalmenix.anquan.ui.me.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.base.BaseActivity;
import com.Jalmenix.anquan.view.KeyboardLayout;

/** 我的技能: its content is not part of the app yet; the back arrow closes it. */
public class SkillActivity extends BaseActivity {

    // bound by SkillActivity_ViewBinding
    ImageView iv_back;
    RecyclerView rv_list;
    KeyboardLayout keyboard_layout;
    NestedScrollView nsv;
    EditText edt_weixin;
    TextView tv_sub;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_skill;
    }

    @Override
    protected void init() {
        setToolbar("我的技能");
    }
}
