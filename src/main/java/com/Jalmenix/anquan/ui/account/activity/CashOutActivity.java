/*
 * Shows the guild's cash-out records in a RecyclerView with pull-to-refresh. init sets up the
 * refresh header, then iniAdapter installs a linear layout manager and fires the first request;
 * each refresh repeats that same request. getData posts the guild id to
 * ApiUrls.GUILD_CASH_OUT_LIST and, on success, either builds a new CashOutAdapter over the
 * returned list or shows the tv_null view. The whole list arrives in one response, as load-more is
 * disabled.
 */
package com.Jalmenix.anquan.ui.account.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Jalmenix.anquan.MyApplication;
import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.base.BaseActivity;
import com.Jalmenix.anquan.base.api.ApiUrls;
import com.Jalmenix.anquan.ui.account.model.RecordPage;
import com.Jalmenix.anquan.callback.JsonCallback;
import com.Jalmenix.anquan.callback.LzyResponse;
import com.Jalmenix.anquan.ui.account.adapter.CashOutAdapter;
import com.Jalmenix.anquan.utils.Shareds;
import com.Jalmenix.anquan.utils.StatusBarUtils;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录
 */
public class CashOutActivity extends BaseActivity implements OnRefreshListener {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_null)
    TextView tvNull;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private int page = 1;
    private List<RecordPage.OrderRecord> dtoList = new ArrayList<>();
    private CashOutAdapter mAdapter = null;

    /**
     * Launches from the application context, which Android requires FLAG_ACTIVITY_NEW_TASK for.
     */
    public static void toActivity() {
        Intent starter = new Intent(MyApplication.getInstance(), CashOutActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(starter);
    }


    @Override
    protected void init() {
        super.init();
        StatusBarUtils.setWindowStatusFullWithWhiteFont(mContext);
        initRefreshLayout();
        iniAdapter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_out;
    }


    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            default:
        }
    }


    private void getData() {
        OkGo.<LzyResponse<RecordPage>>post(ApiUrls.GUILD_CASH_OUT_LIST)
                .params("guild_id", Shareds.getInstance().getMyInfo().getGuild_id())
                .tag(this)
                .execute(new JsonCallback<LzyResponse<RecordPage>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<RecordPage>> response) {
                        // Responses can land after the screen is closing or gone; these guards
                        // return before any view is touched.
                        if (isDestroyed()) return;
                        if (isFinishing()) return;
                        if (mContext == null) return;
                        Logger.d(" getData -->>  onSuccess ");
                        if (response == null || response.body().data == null) {
                            return;
                        }
                        // Each list replaces dtoList and gets a fresh adapter, so each refresh
                        // rebuilds the rows rather than appending to them or keeping old ones.
                        if (response.body().data.getList() != null && response.body().data.getList().size() > 0) {
                            tvNull.setVisibility(View.GONE);
                            dtoList = response.body().data.getList();
                            mAdapter = new CashOutAdapter(dtoList);
                            recyclerView.setAdapter(mAdapter);
                        } else {
                            tvNull.setVisibility(View.VISIBLE);
                            dtoList = new ArrayList<>();
                            mAdapter = new CashOutAdapter(dtoList);
                            recyclerView.setAdapter(mAdapter);
                        }
                    }
                });

    }


    private void iniAdapter() {
        // On the first call mAdapter is still null, so the layout manager is installed with no
        // adapter; the real adapter is attached only when getData's response arrives.
        if (mAdapter == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(mAdapter);
        }
        getData();
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh is ignored once the screen is closing.
        if (isDestroyed()) return;
        if (isFinishing()) return;
        getData();
        // finishRefresh(500) closes the header after a fixed 500 ms delay, independent of when
        // getData's response arrives.
        refreshLayout.finishRefresh(500);
    }


    private void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new MaterialHeader(mContext));
        // Pull-down refresh is on and load-more off, so onRefresh is the only reload the user can
        // trigger.
        refreshLayout.setEnableRefresh(true);//启用刷新
        refreshLayout.setEnableLoadMore(false);//加载更多
        refreshLayout.setOnRefreshListener(this);
    }

}
