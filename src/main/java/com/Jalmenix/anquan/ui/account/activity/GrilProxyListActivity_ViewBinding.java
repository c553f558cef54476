/*
 * Connects GrilProxyListActivity's RecyclerView, bl text view and refresh layout fields to the
 * layout, and routes taps on iv_back to the activity's onClick. The listener is a
 * DebouncingOnClickListener, which ignores rapid repeat clicks. unbind clears the fields and the
 * listener once; a second call throws.
 */
package com.Jalmenix.anquan.ui.account.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Jalmenix.anquan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GrilProxyListActivity_ViewBinding implements Unbinder {
  private GrilProxyListActivity target;

  /**
   * Kept so that unbind can remove the listener installed on it.
   */
  private View backView;

  @UiThread
  public GrilProxyListActivity_ViewBinding(GrilProxyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrilProxyListActivity_ViewBinding(final GrilProxyListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_promotion_id, "field 'recyclerView'", RecyclerView.class);
    target.bl = Utils.findRequiredViewAsType(source, R.id.bl, "field 'bl'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The description string names the bound method in the error raised if iv_back is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GrilProxyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.bl = null;
    target.refreshLayout = null;

    // Removing the listener drops its reference to the activity, since the listener captures
    // target.
    backView.setOnClickListener(null);
    backView = null;
  }
}
