/*
 * Wires GrilUserAdapter.ItemViewHolder to its row. ButterKnife.bind in the holder's constructor
 * finds this class by name and calls its constructor, which fills the holder's six view fields
 * from the row view. unbind clears those fields again and can run only once per binding.
 */
package com.Jalmenix.anquan.ui.account.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Jalmenix.anquan.R;

public class GrilUserAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private GrilUserAdapter.ItemViewHolder target;

  @UiThread
  public GrilUserAdapter$ItemViewHolder_ViewBinding(GrilUserAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the ID is absent from source or the view has the wrong type, and the
    // quoted field name appears in the message. A layout missing any of these IDs therefore fails
    // as soon as the holder is created.
    target.tv_recommender_nickname = Utils.findRequiredViewAsType(source, R.id.tv_recommender_nickname, "field 'tv_recommender_nickname'", TextView.class);
    target.tv_user_nickname = Utils.findRequiredViewAsType(source, R.id.tv_user_nickname, "field 'tv_user_nickname'", TextView.class);
    target.tv_user_id = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tv_user_id'", TextView.class);
    target.tv_promotion_id = Utils.findRequiredViewAsType(source, R.id.tv_promotion_id, "field 'tv_promotion_id'", TextView.class);
    target.tv_recharge_proportion = Utils.findRequiredViewAsType(source, R.id.tv_recharge_proportion, "field 'tv_recharge_proportion'", TextView.class);
    target.civ_head = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civ_head'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrilUserAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_recommender_nickname = null;
    target.tv_user_nickname = null;
    target.tv_user_id = null;
    target.tv_promotion_id = null;
    target.tv_recharge_proportion = null;
    target.civ_head = null;
  }
}
