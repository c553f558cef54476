/*
 * Wires GuildListAdapter.ItemViewHolder to its row. ButterKnife.bind in the holder's constructor
 * finds this class by name and runs its constructor, which fills six view fields from the row
 * view.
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

public class GuildListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private GuildListAdapter.ItemViewHolder target;

  @UiThread
  public GuildListAdapter$ItemViewHolder_ViewBinding(GuildListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the ID is missing from source or the view
    // is of another type, so the layout must contain all six IDs.
    target.tv_recommender_nickname = Utils.findRequiredViewAsType(source, R.id.tv_recommender_nickname, "field 'tv_recommender_nickname'", TextView.class);
    target.tv_user_id = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tv_user_id'", TextView.class);
    target.tv_yq_sy = Utils.findRequiredViewAsType(source, R.id.tv_yq_sy, "field 'tv_yq_sy'", TextView.class);
    target.tv_sj_sy = Utils.findRequiredViewAsType(source, R.id.tv_sj_sy, "field 'tv_sj_sy'", TextView.class);
    target.tv_bl = Utils.findRequiredViewAsType(source, R.id.tv_bl, "field 'tv_bl'", TextView.class);
    target.civ_head = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civ_head'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuildListAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a repeated unbind hits the check above and throws
    // rather than running twice.
    this.target = null;

    target.tv_recommender_nickname = null;
    target.tv_user_id = null;
    target.tv_yq_sy = null;
    target.tv_sj_sy = null;
    target.tv_bl = null;
    target.civ_head = null;
  }
}
