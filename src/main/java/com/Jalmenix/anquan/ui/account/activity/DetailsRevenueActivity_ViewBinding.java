/*
 * Binds DetailsRevenueActivity's back arrow and four revenue rows by id from the supplied root,
 * giving each a debouncing listener that forwards the tapped view to the activity's onClick. Each
 * clickable view is also held in its own field here, separate from the activity's field, so unbind
 * can still reach and detach the listener after the activity's references are cleared. The binding
 * must be created on the UI thread after the layout is set, and released exactly once.
 */
package com.Jalmenix.anquan.ui.account.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Jalmenix.anquan.R;

public class DetailsRevenueActivity_ViewBinding implements Unbinder {
  private DetailsRevenueActivity target;

  private View viewIvBack;

  /**
   * viewRevenueGl through viewRevenueDllb mirror the activity's row fields one-to-one; they exist
   * only so unbind can clear the listeners.
   */
  private View viewRevenueGl;

  private View viewRevenueSy;

  private View viewRevenueYqjl;

  private View viewRevenueDllb;

  @UiThread
  public DetailsRevenueActivity_ViewBinding(DetailsRevenueActivity target) {
    // Delegates with the decor view as root, so every id below must be present in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsRevenueActivity_ViewBinding(final DetailsRevenueActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewIvBack = view;
    // Every clickable view gets the same forwarding listener, so the action for a tap is chosen
    // only by onClick's switch on the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_revenue_gl, "field 'rl_revenue_gl' and method 'onClick'");
    target.rl_revenue_gl = Utils.castView(view, R.id.rl_revenue_gl, "field 'rl_revenue_gl'", LinearLayout.class);
    viewRevenueGl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_revenue_sy, "field 'rl_revenue_sy' and method 'onClick'");
    target.rl_revenue_sy = Utils.castView(view, R.id.rl_revenue_sy, "field 'rl_revenue_sy'", LinearLayout.class);
    viewRevenueSy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rl_revenue_yqjl is bound and given a listener like the others; what happens on tap is
    // decided only by onClick.
    view = Utils.findRequiredView(source, R.id.rl_revenue_yqjl, "field 'rl_revenue_yqjl' and method 'onClick'");
    target.rl_revenue_yqjl = Utils.castView(view, R.id.rl_revenue_yqjl, "field 'rl_revenue_yqjl'", LinearLayout.class);
    viewRevenueYqjl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_revenue_dllb, "field 'rl_revenue_dllb' and method 'onClick'");
    target.rl_revenue_dllb = Utils.castView(view, R.id.rl_revenue_dllb, "field 'rl_revenue_dllb'", LinearLayout.class);
    viewRevenueDllb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsRevenueActivity target = this.target;
    // A second unbind fails here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.rl_revenue_gl = null;
    target.rl_revenue_sy = null;
    target.rl_revenue_yqjl = null;
    target.rl_revenue_dllb = null;

    // Listeners are removed after the activity fields are cleared, using the views held in this
    // object.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewRevenueGl.setOnClickListener(null);
    viewRevenueGl = null;
    viewRevenueSy.setOnClickListener(null);
    viewRevenueSy = null;
    viewRevenueYqjl.setOnClickListener(null);
    viewRevenueYqjl = null;
    viewRevenueDllb.setOnClickListener(null);
    viewRevenueDllb = null;
  }
}
