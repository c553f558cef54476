/*
 * Shows the close-friend list in a RecyclerView built in code rather than inflated from a layout.
 * initView creates the list and its FriendAdapter, and init then loads data. initData posts to
 * CLOSE_FRIEND_LIST and hands the reply's list to the adapter. Each row shows the avatar,
 * nickname, heart value and online state.
 */
package com.Jalmenix.anquan.ui.message.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.base.BaseFragment;
import com.Jalmenix.anquan.base.adapter.BaseRecyclerMoreAdapter;
import com.Jalmenix.anquan.base.api.ApiUrls;
import com.Jalmenix.anquan.bean.friends.FriendBean;
import com.Jalmenix.anquan.callback.JsonCallback;
import com.Jalmenix.anquan.callback.LzyResponse;
import com.Jalmenix.anquan.databinding.ItemMsgFriendBinding;
import com.Jalmenix.anquan.utils.ImageLoadeUtils;
import com.Jalmenix.anquan.utils.RouterUtilKt;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/** 密友: the close friends; a row opens the chat with that user. */
public class MsgFriendFragment extends BaseFragment {

    private FriendAdapter adapter;

    public static MsgFriendFragment getInstance() {
        return new MsgFriendFragment();
    }

    @Override
    public View initView() {
        RecyclerView rvList = new RecyclerView(mContext);
        // Giving the code-built list the rv_list id lets it be found by id and lets its scroll
        // state be saved and restored like an inflated view.
        rvList.setId(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new FriendAdapter(mContext);
        rvList.setAdapter(adapter);
        return rvList;
    }

    @Override
    public void init() {
        initData();
    }

    /** Loads the list again; before the view exists (a host may ask early) there is nothing to fill. */
    public void initData() {
        // adapter is set only in initView, so a null value means the list view does not exist yet
        // and no request is sent.
        if (adapter == null) {
            return;
        }
        OkGo.<LzyResponse<FriendBean>>post(ApiUrls.CLOSE_FRIEND_LIST)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<FriendBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<FriendBean>> response) {
                        adapter.updateItems(response.body().data.getList());
                    }
                });
    }

    private static class FriendAdapter extends BaseRecyclerMoreAdapter<FriendBean.ListDTO> {

        FriendAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemMsgFriendBinding binding = ItemMsgFriendBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // ViewHolder is abstract, so an empty anonymous subclass wraps the inflated row root.
            return new RecyclerView.ViewHolder(binding.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FriendBean.ListDTO friend = mDatas.get(position);
            // The binding is rebuilt from the recycled row view on every bind rather than kept in
            // the holder, so the child views are looked up each time.
            ItemMsgFriendBinding binding = ItemMsgFriendBinding.bind(holder.itemView);
            ImageLoadeUtils.loadImage(friend.getAvatar(), binding.ivHead);
            binding.tvName.setText(friend.getNick_name());
            // The heart value gets a ℃ suffix; for example 36 becomes "36℃".
            binding.tvHeartValue.setText(friend.getHeart_value() + "℃");
            binding.tvActive.setText(friend.isOnline() ? "在线" : "离线");
            // The lambda captures this row's friend, so each rebind replaces the listener with one
            // for the new item.
            holder.itemView.setOnClickListener(v -> RouterUtilKt.navChat(mContext, friend.getIm_account()));
        }
    }
}
