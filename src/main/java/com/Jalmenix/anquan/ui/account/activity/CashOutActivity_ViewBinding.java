/*
 * Binds CashOutActivity's back button, list, refresh layout and tv_null view by id from the given
 * root. Only iv_back gets a click listener, forwarding to the activity's onClick, so it is the
 * only view kept for unbind to detach. unbind clears the activity's four fields, then the
 * listener, and throws if run a second time.
 */
package com.Jalmenix.anquan.ui.account.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Jalmenix.anquan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CashOutActivity_ViewBinding implements Unbinder {
  private CashOutActivity target;

  private View viewIvBack;

  @UiThread
  public CashOutActivity_ViewBinding(CashOutActivity target) {
    // Uses the decor view as root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashOutActivity_ViewBinding(final CashOutActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Plain typed lookups with no listener; each throws if its id is absent from the layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashOutActivity target = this.target;
    // A null target marks bindings already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvNull = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
