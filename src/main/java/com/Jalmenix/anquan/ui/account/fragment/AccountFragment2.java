/*
 * Shows a list of VipBean entries from the server and lets the user claim one entry's privilege by
 * tapping it. init sets up the RecyclerView with an AccountVipItemAdapter holding a reference to
 * vipBeanList, wires the row click, then calls loadVipList, which refills that list in place and
 * notifies the adapter on success. A tap posts the tapped entry's id through getDataPrivilege,
 * whose reply is only shown as a toast. Replies are acted on only while the fragment is added, its
 * activity is alive and the result equals 1.
 */
package com.Jalmenix.anquan.ui.account.fragment;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.base.BaseFragment;
import com.Jalmenix.anquan.base.api.ApiUrls;
import com.Jalmenix.anquan.bean.account.bean.VipBean;
import com.Jalmenix.anquan.callback.JsonCallback;
import com.Jalmenix.anquan.callback.LzyResponse;
import com.Jalmenix.anquan.ui.account.adapter.AccountVipItemAdapter;
import com.Jalmenix.anquan.ui.account.model.MsgResult;
import com.Jalmenix.anquan.utils.ToastUtil;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class AccountFragment2 extends BaseFragment {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    private AccountVipItemAdapter accountVipItemAdapter;
    /**
     * Shared with the adapter by reference, so it is only changed in place; replacing the list
     * would leave the adapter showing stale rows.
     */
    private List<VipBean.ListDTO> vipBeanList = new ArrayList<>();

    @Override
    public View initView() {
        // Reuses the fragment_account1 layout, which must contain a RecyclerView with id recycler
        // for the binding to succeed.
        return LayoutInflater.from(mActivity).inflate(R.layout.fragment_account1, null);
    }

    private void getDataPrivilege(int id) {

        // Sends the entry id as member_id and tags the request with this fragment, so OkGo can
        // cancel it by that tag.
        OkGo.<LzyResponse<MsgResult>>post(ApiUrls.ACCOUNT_VIP_PRIVILEGE)
                .params("member_id", id)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<MsgResult>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<MsgResult>> response) {
                        // Drops replies that arrive after the fragment is detached or while its
                        // activity is finishing or destroyed, so no UI is touched then.
                        if (isAdded() && getActivity() != null) {
                            if (!getActivity().isDestroyed() && !getActivity().isFinishing()) {
                                Logger.d(" getData -->>  onSuccess ");
                                if (response != null && response.body().data != null) {
                                    if (response.body().data.getResult() == 1) {
                                        ToastUtil.showToast(response.body().data.getMsg());
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<MsgResult>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onCacheSuccess(Response<LzyResponse<MsgResult>> response) {
                        Log.e("yyyy", "onCacheSuccess");
                        // A cached reply is handled exactly as a network reply.
                        onSuccess(response);
                    }

                });
    }


    private void loadVipList() {

        OkGo.<LzyResponse<VipBean>>post(ApiUrls.ACCOUNT_VIP_LIST).tag(this)
                .execute(new JsonCallback<LzyResponse<VipBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<VipBean>> response) {
                        if (isAdded() && getActivity() != null) {
                            if (!getActivity().isDestroyed() && !getActivity().isFinishing()) {
                                Logger.d(" getData -->>  onSuccess ");
                                if (response != null && response.body().data != null) {
                                    if (response.body().data.getResult() == 1) {
                                        // Clearing before addAll makes each successful load
                                        // replace the rows; a reply of 2 entries after one of 4
                                        // leaves 2 rows.
                                        vipBeanList.clear();
                                        vipBeanList.addAll(response.body().data.getList());
                                        accountVipItemAdapter.notifyDataSetChanged();
                                        Log.e("TAG001", "数据加载成功，数量: " + vipBeanList.size());
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<VipBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onCacheSuccess(Response<LzyResponse<VipBean>> response) {
                        Log.e("yyyy", "onCacheSuccess");
                        onSuccess(response);
                    }

                });

    }


    @Override
    public void init() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // Built before loadVipList starts, so the success callback can notify it.
        accountVipItemAdapter = new AccountVipItemAdapter(vipBeanList);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(accountVipItemAdapter);

        accountVipItemAdapter.setAccountClick(new AccountVipItemAdapter.AccountVipItemClickListener() {
            @Override
            public void click(int position) {
                // position comes from the adapter, whose list is vipBeanList itself, so it indexes
                // the tapped entry.
                getDataPrivilege(vipBeanList.get(position).getId());
            }
        });

        loadVipList();

    }
}
