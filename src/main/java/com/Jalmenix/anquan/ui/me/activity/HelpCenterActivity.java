/*
 * Shows the help-center questions in a vertical list. init builds the RecyclerView and its
 * HelpCenterAdapter. initData then posts to HELP_CENTER_LIST and hands the reply's list to that
 * same adapter, so init has to have run before the reply arrives. toActivity opens the screen from
 * anywhere through the application context.
 */
package com.Jalmenix.anquan.ui.me.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Jalmenix.anquan.MyApplication;
import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.base.BaseActivity;
import com.Jalmenix.anquan.base.api.ApiUrls;
import com.Jalmenix.anquan.bean.me.HelpCenterBean;
import com.Jalmenix.anquan.callback.JsonCallback;
import com.Jalmenix.anquan.callback.LzyResponse;
import com.Jalmenix.anquan.ui.me.adapter.HelpCenterAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/** 帮助中心: the questions; tapping one shows or hides its answer. */
public class HelpCenterActivity extends BaseActivity {

    private HelpCenterAdapter adapter;

    public static void toActivity() {
        // Starting from the application context requires the new-task flag.
        Intent intent = new Intent(MyApplication.getInstance(), HelpCenterActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_titled_list;
    }

    @Override
    protected void init() {
        setToolbar("帮助中心");
        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HelpCenterAdapter(this);
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Tagging the request with this activity lets OkGo cancel it by that tag. Only onSuccess
        // is overridden, so nothing in this class changes the list when the request fails.
        OkGo.<LzyResponse<HelpCenterBean>>post(ApiUrls.HELP_CENTER_LIST)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<HelpCenterBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<HelpCenterBean>> response) {
                        adapter.updateItems(response.body().data.getList());
                    }
                });
    }
}
