/*
 * Supplies rows for a female-user management list of AuditRecordsBean items. onCreateViewHolder
 * inflates item_girl_user_mange, and ViewHolder looks up the avatar, recommender nickname, user
 * nickname and user id views once per created row.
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
 * 女用户管理适配器
 */
public class GirlUserManageAdapter extends BaseRecyclerMoreAdapter<AuditRecordsBean> {

    /**
     * Kept alongside the context passed to the base class, and used by onCreateViewHolder to
     * inflate rows.
     */
    private Context mContext;

    public GirlUserManageAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the root's layout attributes resolve
        // against the RecyclerView, while RecyclerView attaches the view itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_girl_user_mange, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

    }


    /**
     * Views are found only once per holder, so rebinding a recycled row needs no further lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView civ_head;
        private TextView tv_recommender_nickname;
        private TextView tv_user_nickname;
        private TextView tv_user_id;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            civ_head = itemView.findViewById(R.id.civ_head);
            tv_recommender_nickname = itemView.findViewById(R.id.tv_recommender_nickname);
            tv_user_nickname = itemView.findViewById(R.id.tv_user_nickname);
            tv_user_id = itemView.findViewById(R.id.tv_user_id);

        }
    }
}
