/*
 * Lists the safety-score deduction records. init only sets up the vertical RecyclerView. initData
 * posts to SAFE_SCORE_RECORDS and, on success, attaches a new DeSafeAdapter built from the reply's
 * list, so the list has no adapter until that first reply.
 */
package com.Jalmenix.anquan.ui.me.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.base.BaseActivity;
import com.Jalmenix.anquan.base.api.ApiUrls;
import com.Jalmenix.anquan.bean.security.DeSafeBean;
import com.Jalmenix.anquan.callback.JsonCallback;
import com.Jalmenix.anquan.callback.LzyResponse;
import com.Jalmenix.anquan.ui.me.adapter.DeSafeAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/** 安全中心: the safety-score deductions made for violations. */
public class SecurityCenterActivity extends BaseActivity {

    private RecyclerView rvList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_titled_list;
    }

    @Override
    protected void init() {
        setToolbar("安全中心");
        rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        OkGo.<LzyResponse<DeSafeBean>>post(ApiUrls.SAFE_SCORE_RECORDS)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<DeSafeBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<DeSafeBean>> response) {
                        // A fresh adapter is made for each reply instead of one being updated, so
                        // a repeated load replaces the list's whole content.
                        rvList.setAdapter(new DeSafeAdapter(response.body().data.getList()));
                    }
                });
    }
}
