/*
 * Shows the female user's guide tasks as tiles whose sizes are computed once from the screen width
 * when the adapter is built. onBindViewHolder sizes each tile, loads its icon and title, and shows
 * a completion overlay for finished tasks. A tile click opens GuideWomanUserItemDialog for an
 * unfinished task or shows a toast for a finished one, then passes the position to the optional
 * ItemClickListener. Items and context come from BaseRecyclerMoreAdapter's mDatas and mContext.
 */
package com.Jalmenix.anquan.ui.me.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.Jalmenix.anquan.dialog.userGuide.GuideWomanUserItemDialog;
import com.Jalmenix.anquan.utils.ImageLoadeUtils;
import com.Jalmenix.anquan.utils.ScreenUtils;
import com.Jalmenix.anquan.utils.ToastUtil;

/**
 * 女用户引导适配器
 */
public class GuideWomanUserAdapter extends BaseRecyclerMoreAdapter<DialogGuideNewBean.GuideNewBean> {

    private int[] colors = new int[]{
            Color.parseColor("#DEFBFB"),
            Color.parseColor("#F5ECFF"),
            Color.parseColor("#FFF4D9"),
            Color.parseColor("#FFE5E9"),
            Color.parseColor("#E9E9FF"),
            Color.parseColor("#DEFBFB"),
            Color.parseColor("#FFFBE0")
    };
    private int margin = ScreenUtils.dip2px(MyApplication.getInstance(), 8);
    /**
     * Screen width less 116dp, split four ways. If dip2px scales by density 3 on a 1080px screen,
     * this is (1080 - 348) / 4 = 183px.
     */
    private int itemW = (ScreenUtils.getScreenWidth(MyApplication.getInstance()) - ScreenUtils.dip2px(MyApplication.getInstance(), 116)) / 4;
    private int itemH = ScreenUtils.dip2px(MyApplication.getInstance(), 90);

    /**
     * Two tiles plus the gap between them, giving 183 * 2 + 24 = 390px in the example above.
     */
    private int width = itemW * 2 + margin;

    public GuideWomanUserAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_dialog_woman_guide_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        ViewHolder viewHolder = (ViewHolder) holder;

        int w = itemW;
        // The last item doubles in width unless it sits at column index 3. With six items,
        // position 5 gives 5 % 4 = 1, so it widens. With eight items, position 7 gives 3, so it
        // keeps itemW.
        if ((position == mDatas.size() - 1) && (position % 4 != 3)) {
            w = width;
        }
        // The background is reset on every bind so that setViewColor can read it as a
        // GradientDrawable.
        viewHolder.mLlMain.setBackgroundResource(R.drawable.shape_woman_guide_item_bg);
        // Params are rebuilt on each bind because a recycled holder may still carry the wider
        // last-item width.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(w, itemH);
        layoutParams.leftMargin = layoutParams.topMargin = margin;
        viewHolder.mLlMain.setLayoutParams(layoutParams);
        DialogGuideNewBean.GuideNewBean bean = mDatas.get(position);
        setViewColor(viewHolder.mLlMain, position, bean);
        ImageLoadeUtils.loadImage(mContext, bean.getIcon(), viewHolder.mIvImg);
        viewHolder.mTvContent.setText(bean.getTitle() + "");
        // Only done == 2 counts as finished; every other value hides the overlay.
        if (bean.getDone() == 2) {
            viewHolder.flComplete.setVisibility(View.VISIBLE);
        } else {
            viewHolder.flComplete.setVisibility(View.GONE);
        }

        // The listener is replaced on each bind and captures this bind's bean and position.
        viewHolder.mLlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getDone() != 2) {
                    showItemDialog(bean);
                } else {
                    ToastUtil.showToast(bean.getTitle() + "任务你已领取奖励了哦~");
                }
                // Runs after both the dialog branch and the toast branch; when the listener is
                // null, no callback is made.
                if (mClickListerner != null) {
                    mClickListerner.onClick(position);
                }
            }
        });
    }

    private void showItemDialog(DialogGuideNewBean.GuideNewBean bean) {
        new GuideWomanUserItemDialog(mContext, bean).show();
    }

    /**
     * Returns early on a null view or bean. Otherwise the cast throws ClassCastException if the
     * background is not a GradientDrawable.
     */
    private void setViewColor(View view, int position, DialogGuideNewBean.GuideNewBean bean) {
        if (view == null || bean == null) {
            return;
        }
        GradientDrawable userDrawable = (GradientDrawable) view.getBackground();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_img)
        ImageView mIvImg;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.fl_main)
        FrameLayout mLlMain;
        @BindView(R.id.fl_complete)
        FrameLayout flComplete;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface ItemClickListener {
        void onClick(int position);
    }

    public ItemClickListener mClickListerner;

    public ItemClickListener getClickListerner() {
        return mClickListerner;
    }

    public void setClickListerner(ItemClickListener clickListerner) {
        mClickListerner = clickListerner;
    }

}
