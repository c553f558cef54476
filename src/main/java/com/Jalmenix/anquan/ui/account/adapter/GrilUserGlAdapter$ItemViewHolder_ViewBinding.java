/*
 * Wires GrilUserGlAdapter.ItemViewHolder to its row. ButterKnife.bind in the holder's constructor
 * finds this class by name and calls its constructor, which fills the holder's four view fields.
 * unbind clears them and can run only once.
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

public class GrilUserGlAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private GrilUserGlAdapter.ItemViewHolder target;

  @UiThread
  public GrilUserGlAdapter$ItemViewHolder_ViewBinding(GrilUserGlAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // A lookup throws, naming the quoted field, if its ID is missing or the view has another type,
    // so the row layout must hold all four IDs.
    target.tv_recommender_nickname = Utils.findRequiredViewAsType(source, R.id.tv_recommender_nickname, "field 'tv_recommender_nickname'", TextView.class);
    target.tv_user_nickname = Utils.findRequiredViewAsType(source, R.id.tv_user_nickname, "field 'tv_user_nickname'", TextView.class);
    target.tv_user_id = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tv_user_id'", TextView.class);
    target.civ_head = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civ_head'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrilUserGlAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_recommender_nickname = null;
    target.tv_user_nickname = null;
    target.tv_user_id = null;
    target.civ_head = null;
  }
}
