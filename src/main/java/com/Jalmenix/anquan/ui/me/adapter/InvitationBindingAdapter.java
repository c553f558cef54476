/*
 * Lists invitation audit records. Each row loads the invited user's avatar, shows their user
 * number, and turns the numeric status into a review label with its own text color. The holder
 * finds its three views once per created row.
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
import com.Jalmenix.anquan.utils.ImageLoadeUtils;

/**
 * 邀请绑定适配器
 */
public class InvitationBindingAdapter extends BaseRecyclerMoreAdapter<AuditRecordsBean.ListDTO> {


    /**
     * Kept alongside the base class's context, and used both for inflating rows and for resolving
     * the status colors.
     */
    private Context mContext;


    public InvitationBindingAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_invite, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        AuditRecordsBean.ListDTO listDTO = mDatas.get(position);

        ViewHolder viewHolder = (ViewHolder) holder;

        ImageLoadeUtils.loadImage(listDTO.getAvatar(), viewHolder.civ_head);
        // String.valueOf shows the user number as text whatever its type. Passing a bare int to
        // setText would instead be read as a string resource id.
        viewHolder.tv_name.setText(String.valueOf(listDTO.getB_user_no()));
        // Status 0 reads as pending review and 1 as reviewed. Any other value, including a
        // negative one, reads as not passed.
        if (listDTO.getStatus() == 0) {
            viewHolder.tv_state.setText("待审核");
            // Every branch sets both the text and the color, so a recycled row never keeps the
            // previous item's label or color.
            viewHolder.tv_state.setTextColor(mContext.getResources().getColor(R.color.color_FF8A00));
        } else if (listDTO.getStatus() == 1) {
            viewHolder.tv_state.setText("已审核");
            viewHolder.tv_state.setTextColor(mContext.getResources().getColor(R.color.color_28BE45));
        } else {
            viewHolder.tv_state.setText("不通过");
            viewHolder.tv_state.setTextColor(mContext.getResources().getColor(R.color.color_F55363));
        }


    }


    /**
     * Views are looked up once per created holder and then reused across rebinds.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView civ_head;
        private TextView tv_name;
        private TextView tv_state;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            civ_head = itemView.findViewById(R.id.civ_head);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_state = itemView.findViewById(R.id.tv_state);

        }
    }

    public interface ClickListener {
        void onClick();
    }

    private DayTaskAdapter.DayTaskClickListener mOnClickListener;

    public void setOnClickListener(DayTaskAdapter.DayTaskClickListener listener) {
        this.mOnClickListener = listener;
    }

}
