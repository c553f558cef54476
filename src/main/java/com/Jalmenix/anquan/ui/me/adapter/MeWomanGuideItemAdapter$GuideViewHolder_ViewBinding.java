/*
 * Fills MeWomanGuideItemAdapter.GuideViewHolder's four view fields from its item view and nulls
 * them on unbind, following ButterKnife's Unbinder contract.
 */
package com.Jalmenix.anquan.ui.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Jalmenix.anquan.R;

public class MeWomanGuideItemAdapter$GuideViewHolder_ViewBinding implements Unbinder {
  private MeWomanGuideItemAdapter.GuideViewHolder target;

  @UiThread
  public MeWomanGuideItemAdapter$GuideViewHolder_ViewBinding(
      MeWomanGuideItemAdapter.GuideViewHolder target, View source) {
    this.target = target;

    // Each typed lookup throws when the id is missing or the view has another type, and names the
    // quoted field in the message.
    target.mIvSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'mIvSelect'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'mTvNote'", TextView.class);
    // findRequiredView does no type check here, because mLineSelect is declared as a plain View.
    target.mLineSelect = Utils.findRequiredView(source, R.id.line_select, "field 'mLineSelect'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MeWomanGuideItemAdapter.GuideViewHolder target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSelect = null;
    target.mTvTitle = null;
    target.mTvNote = null;
    target.mLineSelect = null;
  }
}
