/*
 * Fills GuideWomanUserAdapter.ViewHolder's four view fields from its item view and clears them
 * again on unbind, following ButterKnife's Unbinder contract.
 */
package com.Jalmenix.anquan.ui.me.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Jalmenix.anquan.R;

public class GuideWomanUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GuideWomanUserAdapter.ViewHolder target;

  @UiThread
  public GuideWomanUserAdapter$ViewHolder_ViewBinding(GuideWomanUserAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // it puts the quoted field text into that message.
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mLlMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'mLlMain'", FrameLayout.class);
    target.flComplete = Utils.findRequiredViewAsType(source, R.id.fl_complete, "field 'flComplete'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideWomanUserAdapter.ViewHolder target = this.target;
    // unbind works only once: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
    target.mTvContent = null;
    target.mLlMain = null;
    target.flComplete = null;
  }
}
