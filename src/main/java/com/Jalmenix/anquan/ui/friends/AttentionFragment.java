/*
 * Shows the follow or fan list chosen by the type argument, in a RecyclerView built in code. init
 * asks initData to post the type to the attention endpoint, and the list it returns replaces the
 * adapter's items. Each row shows avatar, nickname, gender and online state, and opens that user's
 * detail on tap. initData may be called again to reload, and does nothing until initView has made
 * the adapter.
 */
package com.Jalmenix.anquan.ui.friends;

import android.content.Context;
import android.os.Bundle;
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
import com.Jalmenix.anquan.bean.friends.AttentionBean;
import com.Jalmenix.anquan.callback.JsonCallback;
import com.Jalmenix.anquan.callback.LzyResponse;
import com.Jalmenix.anquan.databinding.ItemMyAttentionBinding;
import com.Jalmenix.anquan.utils.ImageLoadeUtils;
import com.Jalmenix.anquan.utils.RouterUtilKt;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/** 关注 (type 0: whom the user follows) or 粉丝 (type 1: who follows the user); a row opens that user's profile. */
public class AttentionFragment extends BaseFragment {

    private AttentionAdapter adapter;

    /**
     * Stores type in the arguments, which the framework keeps when the fragment is recreated,
     * unlike a field.
     */
    public AttentionFragment newInstance(int type) {
        AttentionFragment fragment = new AttentionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView() {
        RecyclerView rvList = new RecyclerView(mContext);
        // An id lets the RecyclerView save and restore its state, such as the scroll position.
        rvList.setId(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new AttentionAdapter(mContext);
        rvList.setAdapter(adapter);
        return rvList;
    }

    @Override
    public void init() {
        initData();
    }

    /** Loads the list again; before the view exists (a host may ask early) there is nothing to fill. */
    public void initData() {
        if (adapter == null) {
            return;
        }
        OkGo.<LzyResponse<AttentionBean>>post(ApiUrls.ATTENTION_LIST)
                .tag(this)
                .params("type", getArguments() == null ? 0 : getArguments().getInt("type"))
                .execute(new JsonCallback<LzyResponse<AttentionBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<AttentionBean>> response) {
                        // Each answer replaces the whole list; there is no paging.
                        adapter.updateItems(response.body().data.getList());
                    }
                });
    }

    /**
     * Static, so it holds no reference to the fragment; rows read mDatas and mContext from the
     * base adapter.
     */
    private static class AttentionAdapter extends BaseRecyclerMoreAdapter<AttentionBean.ListDTO> {

        AttentionAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemMyAttentionBinding binding = ItemMyAttentionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(binding.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            AttentionBean.ListDTO user = mDatas.get(position);
            // Rebinds the row's existing view to reach its children on every bind.
            ItemMyAttentionBinding binding = ItemMyAttentionBinding.bind(holder.itemView);
            ImageLoadeUtils.loadImage(user.getAvatar(), binding.civHead);
            binding.tvName.setText(user.getNick_name());
            // Gender 1 shows male; every other value, 0 included, shows female.
            binding.tvSex.setText(user.getGender() == 1 ? "男" : "女");
            binding.tvOnline.setText(user.isOnline() ? "在线" : "离线");
            // The user is captured on each bind, so a recycled row opens the user it now shows.
            holder.itemView.setOnClickListener(v -> RouterUtilKt.navUserDetail(mContext, user.getUser_id()));
        }
    }
}
