/*
 * Draws the female user's new-user guide tasks as a chain of steps. Each item shows its reward and
 * title, and marks its check icon and connector line selected once the task is done. The connector
 * is hidden on the final step. Item layout params are rebuilt on every bind with a shared negative
 * left margin.
 */
package com.Jalmenix.anquan.ui.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Jalmenix.anquan.MyApplication;
import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.base.adapter.BaseRecyclerMoreAdapter;
import com.Jalmenix.anquan.bean.guide.DialogGuideNewBean;
import com.Jalmenix.anquan.utils.ScreenUtils;

/**
 * 我的女用户引导新手任务适配器
 */
public class MeWomanGuideItemAdapter extends BaseRecyclerMoreAdapter<DialogGuideNewBean.GuideNewBean> {

    /**
     * A negative 12dp margin pulls each item left over its neighbour. If dip2px scales by density
     * 3, this is -36px.
     */
    private int leftMargin = -ScreenUtils.dip2px(MyApplication.getInstance(), 12);

    public MeWomanGuideItemAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GuideViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_woman_guide_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DialogGuideNewBean.GuideNewBean bean = mDatas.get(position);
        GuideViewHolder viewHolder = (GuideViewHolder) holder;
        // Fresh WRAP_CONTENT params replace the ones from inflation, so the margin also holds for
        // recycled views.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = leftMargin;
        viewHolder.itemView.setLayoutParams(layoutParams);

        // Only done == 2 marks a step complete; any other value clears the selected state of both
        // views.
        viewHolder.mIvSelect.setSelected(bean.getDone() == 2);
        viewHolder.mLineSelect.setSelected(bean.getDone() == 2);

        viewHolder.mTvNote.setText(bean.getTitle() + "");
        // The reward is written into mTvTitle and the title into mTvNote. Appending "" renders a
        // null value as "null".
        viewHolder.mTvTitle.setText(bean.getReward() + "");
        // The last step has no following step to connect to, so its line is hidden.
        if (position == mDatas.size() - 1) {
            viewHolder.mLineSelect.setVisibility(View.GONE);
        } else {
            viewHolder.mLineSelect.setVisibility(View.VISIBLE);
        }
    }


    public static class GuideViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_select)
        ImageView mIvSelect;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_note)
        TextView mTvNote;
        @BindView(R.id.line_select)
        View mLineSelect;

        public GuideViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
