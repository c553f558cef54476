/*
 * Binds a list of AccountRankBean entries to rank rows in a RecyclerView, each row showing a rank
 * number, a round avatar, a nickname and the bean's rank text. The context and the data list come
 * from BaseRecyclerMoreAdapter as mContext and mDatas.
 */
package com.Jalmenix.anquan.ui.account.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.base.adapter.BaseRecyclerMoreAdapter;
import com.Jalmenix.anquan.bean.account.AccountRankBean;
import com.Jalmenix.anquan.utils.ImageLoadeUtils;

public class MyAccountRankAdapter extends BaseRecyclerMoreAdapter<AccountRankBean> {
    public MyAccountRankAdapter(Context ctx) {
        super(ctx);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent but with attachToRoot false, so the row takes its layout params
        // from the RecyclerView while the RecyclerView attaches it itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_account_rank, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // position indexes mDatas directly, so with the offset below position 0 shows number 4 and
        // position 5 shows 9.
        AccountRankBean bean = mDatas.get(position);
        // the first three ranks are shown elsewhere, so this list starts at rank 4
        viewHolder.tvNum.setText("" + (position + 4));
        //照片
        ImageLoadeUtils.loadOvalImage(mContext, bean.getAvatar(), viewHolder.ivHead);
        // Concatenating with an empty string turns a null nickname or rank text into the text
        // "null" rather than passing null to setText.
        viewHolder.tvName.setText("" + bean.getNick_name());
        viewHolder.tvCallMinute.setText("" + bean.getRank_text());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivHead;
        private TextView tvName, tvNum, tvCallMinute;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvCallMinute = itemView.findViewById(R.id.tv_call_minute);
        }
    }
}
