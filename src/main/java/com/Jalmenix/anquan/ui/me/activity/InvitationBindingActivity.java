/*
 * Lists the user's invitation-binding records with their review state. init creates the vertical
 * RecyclerView and its InvitationBindingAdapter. initData posts to INVITE_AUDIT_RECORDS and passes
 * the reply's list to that adapter, which therefore has to exist first.
 */
package com.Jalmenix.anquan.ui.me.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.base.BaseActivity;
import com.Jalmenix.anquan.base.api.ApiUrls;
import com.Jalmenix.anquan.bean.invite.AuditRecordsBean;
import com.Jalmenix.anquan.callback.JsonCallback;
import com.Jalmenix.anquan.callback.LzyResponse;
import com.Jalmenix.anquan.ui.me.adapter.InvitationBindingAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/** 绑定邀请人: the invitation bindings with their review state. */
public class InvitationBindingActivity extends BaseActivity {

    private InvitationBindingAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_titled_list;
    }

    @Override
    protected void init() {
        setToolbar("绑定邀请人");
        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached while still empty; updateItems later fills it in place when the
        // reply comes.
        adapter = new InvitationBindingAdapter(this);
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        OkGo.<LzyResponse<AuditRecordsBean>>post(ApiUrls.INVITE_AUDIT_RECORDS)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<AuditRecordsBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<AuditRecordsBean>> response) {
                        // The reply is read without checks, so on success it is expected to carry
                        // a data object with a list.
                        adapter.updateItems(response.body().data.getList());
                    }
                });
    }
}
