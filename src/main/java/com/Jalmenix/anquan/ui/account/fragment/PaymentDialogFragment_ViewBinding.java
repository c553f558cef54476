/*
 * Butter Knife binding that routes clicks on the rl_super_yhk and rl_super_zfb rows of
 * PaymentDialogFragment to its onClick method and detaches those listeners on unbind.
 */
package com.Jalmenix.anquan.ui.account.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Jalmenix.anquan.R;

public class PaymentDialogFragment_ViewBinding implements Unbinder {
  private PaymentDialogFragment target;

  private View yhkView;

  private View zfbView;

  @UiThread
  public PaymentDialogFragment_ViewBinding(PaymentDialogFragment target) {
    // Without an explicit root view, the rows are looked up under the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentDialogFragment_ViewBinding(final PaymentDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_super_yhk, "method 'onClick'");
    yhkView = view;
    // Butter Knife's debouncing listener drops further clicks until the current one has been
    // handled, so a quick double tap reports the type once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_super_zfb, "method 'onClick'");
    zfbView = view;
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
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops the row views from calling into the dialog after unbind.
    yhkView.setOnClickListener(null);
    yhkView = null;
    zfbView.setOnClickListener(null);
    zfbView = null;
  }
}
