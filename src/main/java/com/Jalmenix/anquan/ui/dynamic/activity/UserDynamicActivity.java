/*
 * Lists one user's moments in pages of PAGE_SIZE. init wires the list and the refresh layout, and
 * initData loads page 1. Pulling down reloads page 1, and scrolling on asks for the page after the
 * last one loaded. Every page arrives in load's success handler, which clears the list for page 1,
 * appends, remembers the page and re-renders. Requests are tagged with the activity and cancelled
 * when it is destroyed, together with playing audio and row timers.
 */
package com.Jalmenix.anquan.ui.dynamic.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.base.BaseActivity;
import com.Jalmenix.anquan.base.api.ApiUrls;
import com.Jalmenix.anquan.bean.dynamic.DynamicListBean;
import com.Jalmenix.anquan.callback.JsonCallback;
import com.Jalmenix.anquan.callback.LzyResponse;
import com.Jalmenix.anquan.databinding.ActivityUserDynamicBinding;
import com.Jalmenix.anquan.ui.dynamic.adapter.DynamicItemAdapter;
import com.Jalmenix.anquan.utils.AudioUtil;
import com.Jalmenix.anquan.utils.Shareds;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.header.MaterialHeader;

import java.util.ArrayList;
import java.util.List;

/** A user's moments, newest first: pull to refresh, scroll on for more. */
public class UserDynamicActivity extends BaseActivity<ActivityUserDynamicBinding> {

    private static final int PAGE_SIZE = 10;

    private int userId;
    /**
     * The last page loaded successfully; it moves only on success, so a failed load-more asks for
     * the same page again.
     */
    private int page = 1;
    /**
     * All moments loaded so far, handed whole to the adapter on each page.
     */
    private final List<DynamicListBean.ListBean> moments = new ArrayList<>();
    private DynamicItemAdapter adapter;

    public static void toActivity(Activity activity, int userId) {
        activity.startActivity(new Intent(activity, UserDynamicActivity.class).putExtra("user_id", userId));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_dynamic;
    }

    @Override
    protected void init() {
        userId = getIntent().getIntExtra("user_id", 0);
        // The title tells one's own moments from someone else's by comparing with the signed-in
        // user id.
        bind.tvTitle.setText(userId == Shareds.getInstance().getUserId() ? "我的动态" : "TA的动态");
        bind.ivBack.setOnClickListener(v -> finish());
        adapter = new DynamicItemAdapter(this);
        bind.rvList.setLayoutManager(new LinearLayoutManager(this));
        bind.rvList.setAdapter(adapter);
        bind.refreshLayout.setRefreshHeader(new MaterialHeader(this));
        bind.refreshLayout.setOnRefreshListener(layout -> load(1));
        bind.refreshLayout.setOnLoadMoreListener(layout -> load(page + 1));
    }

    @Override
    protected void initData() {
        load(1);
    }

    private void load(int toPage) {
        OkGo.<LzyResponse<DynamicListBean>>post(ApiUrls.USER_MOMENT_LIST)
                .params("profile_user_id", userId)
                .params("page", toPage)
                .params("size", PAGE_SIZE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<DynamicListBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<DynamicListBean>> response) {
                        List<DynamicListBean.ListBean> list = response.body().data.getList();
                        // Page 1 means a fresh start, from initData or a pull to refresh, so
                        // earlier pages are dropped.
                        if (toPage == 1) {
                            moments.clear();
                        }
                        moments.addAll(list);
                        page = toPage;
                        adapter.updateItems(moments);
                        bind.tvNull.setVisibility(moments.isEmpty() ? View.VISIBLE : View.GONE);
                        // Both are finished because the same handler serves a refresh and a
                        // load-more.
                        bind.refreshLayout.finishRefresh();
                        bind.refreshLayout.finishLoadMore();
                        // A short page is the last: e.g. 7 of 10 turns off loading more, while
                        // exactly 10 allows one more request, which may come back empty.
                        bind.refreshLayout.setNoMoreData(list.size() < PAGE_SIZE);
                    }

                    @Override
                    public void onError(Response<LzyResponse<DynamicListBean>> response) {
                        super.onError(response);
                        // false marks the refresh or load-more as failed; the list and page stay
                        // as they were.
                        bind.refreshLayout.finishRefresh(false);
                        bind.refreshLayout.finishLoadMore(false);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // the voice of a row and its countdown end with the list
        AudioUtil.getInstance().stop();
        adapter.cancelAllTimers();
        // Drops pending requests so no success handler touches this screen's views after it is
        // gone.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }
}
