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
import com.Jalmenix.anquan.bean.me.HelpCenterBean;

/**
 * 帮助中心适配器
 */
public class HelpCenterAdapter extends BaseRecyclerMoreAdapter<HelpCenterBean.ListDTO> {

    public HelpCenterAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_fate_help_center, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        HelpCenterBean.ListDTO listDTO = mDatas.get(position);
        ViewHolder holder1 = (ViewHolder) holder;
        holder1.tvQuestion.setText(listDTO.getQuestion());
        holder1.tvAnswer.setText(listDTO.getAnswer());
        // The expanded state is the arrow's selected flag. It is kept on the view, not in listDTO.
        if (holder1.ivArrow.isSelected()) {
            holder1.tvAnswer.setVisibility(View.VISIBLE);
        } else {
            holder1.tvAnswer.setVisibility(View.GONE);
        }

        // The click flips the flag and rebinds this row, which then shows or hides the answer from
        // the new flag.
        holder1.itemView.setOnClickListener(view -> {
            holder1.ivArrow.setSelected(!holder1.ivArrow.isSelected());
            // A non-null payload lets RecyclerView rebind the same holder instead of a fresh one,
            // so the flag set just above is still there.
            notifyItemChanged(position, "");
        });
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvAnswer;
        private TextView tvQuestion;
        private ImageView ivArrow;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvAnswer = itemView.findViewById(R.id.tv_answer);
            tvQuestion = itemView.findViewById(R.id.tv_question);
            ivArrow = itemView.findViewById(R.id.iv_arrow);
        }
    }
}
