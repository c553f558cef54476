/*
 * Lists guild entries page by page in a RecyclerView, fetching each page by POST to ApiUrls.P3
 * with the user's guild id and the current page. Pull-to-refresh resets page to 1 and clears the
 * list, load-more increments page, and a ToggleState event whose isChang is true acts like a
 * refresh. All three paths end in getData, whose callback appends the rows to dtoList and hands
 * the whole list to GuildListAdapter. Users whose stored parent_guild_id is 0 see the bl view and
 * can tap an item to open EditProxyActivity.
 */
package com.Jalmenix.anquan.ui.account.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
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
import com.Jalmenix.anquan.ui.account.model.GuildSummaryList;
import com.Jalmenix.anquan.callback.JsonCallback;
import com.Jalmenix.anquan.callback.LzyResponse;
import com.Jalmenix.anquan.ui.account.model.ToggleState;
import com.Jalmenix.anquan.ui.account.adapter.GuildListAdapter;
import com.Jalmenix.anquan.utils.Shareds;
import com.Jalmenix.anquan.utils.StatusBarUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 代理列表等信息
 */
public class GrilProxyListActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.rv_promotion_id)
    RecyclerView recyclerView;
    @BindView(R.id.bl)
    TextView bl;
    /**
     * Rows from all loaded pages. The list is cleared only on refresh or a ToggleState change, and
     * is passed whole to the adapter after each page arrives.
     */
    private List<GuildSummaryList.GuildSummary> dtoList = new ArrayList<>();
    private GuildListAdapter mAdapter = null;
    /**
     * Page number sent with the request, starting at 1. The response handlers also use it to
     * decide whether to stop the refresh indicator or the load-more indicator.
     */
    private int page = 1;
    private GuildListAdapter proxyListAdapter;
    @BindView(R.id.smart)
    SmartRefreshLayout refreshLayout;


    /**
     * Sends the request tagged with this activity. Cached and network replies both reach
     * onSuccess, so both take the same path.
     */
    private void getData() {
        com.lzy.okgo.request.PostRequest<LzyResponse<GuildSummaryList>> request = com.lzy.okgo.OkGo.<LzyResponse<GuildSummaryList>>post(ApiUrls.P3)//
                .params("guild_id", Shareds.getInstance().getMyInfo().getGuild_id())
                .params("page", page);
        request.tag(this)
                .execute(new JsonCallback<LzyResponse<GuildSummaryList>>() {
                    @Override
                    public void onCacheSuccess(Response<LzyResponse<GuildSummaryList>> response) {
                        Log.e("yyyy", "onCacheSuccess");
                        onSuccess(response);
                    }

                    @Override
                    public void onError(Response<LzyResponse<GuildSummaryList>> response) {
                        super.onError(response);
                        // Page 1 means this request came from a refresh and any higher page means
                        // load-more, so only the matching indicator is stopped, after a 500 ms
                        // delay; a failed load-more page is asked for again next time.
                        if (page == 1) {
                            refreshLayout.finishRefresh(500);
                        } else {
                            page--;
                            refreshLayout.finishLoadMore(500);
                        }
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<GuildSummaryList>> response) {
                        // A reply that arrives while the screen is closing is dropped, so no view
                        // is touched.
                        if (isDestroyed() || isFinishing() || mContext == null) return;
                        Logger.d(" getData -->>  onSuccess ");
                        if (response != null && response.body().data != null && response.body().data.getList() != null) {
                            LzyResponse<GuildSummaryList> body = response.body();
                            Log.e("TAG00001", "onSuccess: "+body.data.getList().size() );
                            // Rows are appended, not replaced, so a refresh depends on dtoList
                            // having been cleared before the request. An empty page adds nothing,
                            // but the adapter still gets the list, empty after a refresh.
                            if (body.data.getList().size()>0){
                                List<GuildSummaryList.GuildSummary> list = body.data.getList();
                                dtoList.addAll(list);
                            }
                            mAdapter.updateItems(dtoList);
                        }
                        if (page == 1) {
                            refreshLayout.finishRefresh(500);
                        } else {
                            refreshLayout.finishLoadMore(500);
                        }
                    }
                });
    }

    /**
     * Started from the application context with FLAG_ACTIVITY_NEW_TASK, since that context has no
     * task of its own.
     */
    public static void toActivity() {
        Intent intent = new Intent(MyApplication.getInstance(), GrilProxyListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        StatusBarUtils.setWindowStatusFullWithWhiteFont(mContext);
        EventBus.getDefault().register(this);
        // 0 is also the default for an absent key, so a missing value shows bl.
        if (Shareds.getInstance().getInt("parent_guild_id", 0) == 0){
            //主推广人员就显示
            bl.setVisibility(View.VISIBLE);
        }else {
            bl.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // This activity is registered as both the refresh and the load-more listener, so the pull
        // gestures call onRefresh and onLoadMore below.
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setRefreshHeader(new MaterialHeader(this));
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        // The adapter and layout manager are created only once, so a repeated initData keeps the
        // same adapter.
        if (mAdapter == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new GuildListAdapter(mContext);
            recyclerView.setAdapter(mAdapter);
        }
        getData();
        mAdapter.setOnItemClickListener(new GuildListAdapter.GuildListItemClickListener() {
            @Override
            public void onItemClick(GuildSummaryList.GuildSummary item) {
                Log.e("TAG", "onItemClick: "+item.getGuild_id() );
                // The stored value is read again at tap time, so only a top-level user opens
                // EditProxyActivity; other users' taps do nothing.
                int parent_guild_id = Shareds.getInstance().getInt("parent_guild_id", 0);
                if (parent_guild_id == 0){
                    //一级推广人员都可查看
                    EditProxyActivity.toActivity(item);
                }

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_proxylist;
    }

    /**
     * Wired to iv_back by the view binding through a debouncing listener.
     */
    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInLine(ToggleState state) {
        if (state.isChang()) {
            Log.e("TAG", "onInLine: true1" );
            // Same reset as onRefresh but without the pull header. Because page is 1, the reply
            // stops the refresh indicator.
            page = 1;
            dtoList.clear();
            getData();
        }
    }

    @Override
    public void onLoadMore(@NonNull @NotNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        Logger.d(" onLoadMore-->> ");
        // Example: after the first page, page becomes 2 and getData asks for page 2, whose rows
        // are added after the existing ones.
        page += 1;
        getData();
    }

    @Override
    public void onRefresh(@NonNull @NotNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        Logger.d(" onRefresh-->> ");
        // Resetting page and clearing dtoList before the request makes the reply rebuild the list
        // starting from page 1.
        page = 1;
        dtoList.clear();
        getData();
    }
}
