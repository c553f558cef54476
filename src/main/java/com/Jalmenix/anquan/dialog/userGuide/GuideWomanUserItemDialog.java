/*
 * Shows one beginner task from a DialogGuideNewBean.GuideNewBean: its icon is loaded into the
 * image view, its title and reward are written into text views, and the OK button closes the
 * dialog. The bean is given at construction and read only when initView fills the views.
 */
package com.Jalmenix.anquan.dialog.userGuide;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.bean.guide.DialogGuideNewBean;
import com.Jalmenix.anquan.dialog.BaseDialog;
import com.Jalmenix.anquan.utils.ImageLoadeUtils;
import com.Jalmenix.anquan.utils.ScreenUtils;

/** 女用户引导：一个新手任务的说明（图标、标题、奖励） */
public class GuideWomanUserItemDialog extends BaseDialog {

    private final DialogGuideNewBean.GuideNewBean bean;

    public GuideWomanUserItemDialog(@NonNull Context context, DialogGuideNewBean.GuideNewBean bean) {
        super(context, 0, ScreenUtils.getScreenWidth(context) * 4 / 5);
        this.bean = bean;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_guide_woman_user_item;
    }

    @Override
    protected void initView() {
        ImageLoadeUtils.loadImage(context, bean.getIcon(), (ImageView) findViewById(R.id.iv_img));
        ((TextView) findViewById(R.id.tv_title)).setText(bean.getTitle() + "");
        ((TextView) findViewById(R.id.tv_reward)).setText("奖励：" + bean.getReward());
        // OK only dismisses; no result goes back to the caller.
        findViewById(R.id.tv_ok).setOnClickListener(v -> dismiss());
    }
}
