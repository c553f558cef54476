/*
 * Supplies rows for a daily invite settlement list of AuditRecordsBean items. onCreateViewHolder
 * inflates item_invite_daily, and ViewHolder looks up the avatar, nickname, user id, income and
 * promotion id views once per created row.
 */
package com.Jalmenix.anquan.ui.me.adapter;

import android.annotation.SuppressLint;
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
import com.Jalmenix.anquan.bean.invite.AuditRecordsBean;

/**
 * 邀请日结算记录适配器
 */
public class InviteDailyAdapter extends BaseRecyclerMoreAdapter<AuditRecordsBean> {

    /**
     * Held next to the context given to the base class, and used by onCreateViewHolder for
     * inflation.
     */
    private Context mContext;

    public InviteDailyAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the returned view to the parent itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_invite_daily, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

    }


    /**
     * Caching the five views here means a rebind of a recycled row makes no findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView civ_head;
        private TextView tv_user_nickname;
        private TextView tv_user_id;
        private TextView tv_user_income;
        private TextView tv_promotion_id;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            civ_head = itemView.findViewById(R.id.civ_head);
            tv_user_nickname = itemView.findViewById(R.id.tv_user_nickname);
            tv_user_id = itemView.findViewById(R.id.tv_user_id);
            tv_user_income = itemView.findViewById(R.id.tv_user_income);
            tv_promotion_id = itemView.findViewById(R.id.tv_promotion_id);

        }
    }
}
