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

import java.util.HashSet;
import java.util.Set;

/**
 * 帮助中心适配器
 */
public class HelpCenterAdapter extends BaseRecyclerMoreAdapter<HelpCenterBean.ListDTO> {

    /** The questions shown expanded; kept per item, as holders are reused for other rows. */
    private final Set<HelpCenterBean.ListDTO> expanded = new HashSet<>();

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
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvQuestion.setText(listDTO.getQuestion());
        viewHolder.tvAnswer.setText(listDTO.getAnswer());
        // The arrow's selected flag shows the item's expanded state.
        viewHolder.ivArrow.setSelected(expanded.contains(listDTO));
        if (viewHolder.ivArrow.isSelected()) {
            viewHolder.tvAnswer.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvAnswer.setVisibility(View.GONE);
        }

        // The click flips the item's state and rebinds this row, which then shows or hides the
        // answer from the new state.
        viewHolder.itemView.setOnClickListener(view -> {
            if (!expanded.remove(listDTO)) expanded.add(listDTO);
            // A non-null payload lets RecyclerView rebind the same holder instead of a fresh one.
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
