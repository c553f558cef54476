/*
 * Shows author detail entries, one item_account_day_detail row each, as a title and a value taken
 * from each AuthorDetailBean in mDatas of BaseRecyclerMoreAdapter.
 */
package com.Jalmenix.anquan.ui.account.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.base.adapter.BaseRecyclerMoreAdapter;
import com.Jalmenix.anquan.bean.account.AuthorDetailBean;

public class MyAccountAuthorDetailAdapter extends BaseRecyclerMoreAdapter<AuthorDetailBean> {


    public MyAccountAuthorDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates a DayViewHolder for every viewType.
        DayViewHolder dayHolder = (DayViewHolder) holder;
        AuthorDetailBean detail = mDatas.get(position);
        dayHolder.tvTotal.setText(detail.getValue());
        // TextUtils.isEmpty is true for both null and "", so the unit is appended only when it has
        // text. Type Views with unit times gives Views(times); with no unit it gives just Views.
        if(!TextUtils.isEmpty(detail.getUnit())){
            dayHolder.tvTitle.setText(detail.getType()+"(" + detail.getUnit()+")");
        }else{
            dayHolder.tvTitle.setText(detail.getType());
        }


    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DayViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_account_day_detail, parent, false));
    }

    public static class DayViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both views are looked up once with findViewById in the constructor. They are private,
         * yet onBindViewHolder can read them because the members of a nested class are visible to
         * its enclosing class.
         */
        private TextView tvTitle, tvTotal;

        public DayViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_total_title);
            tvTotal = itemView.findViewById(R.id.tv_total);
        }
    }
}
