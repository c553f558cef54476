/*
 * Connects AccountActivity's annotated fields to the views in its layout and routes taps on the
 * back, withdraw and details views to its onClick. The constructor looks up each view by id and
 * casts it to the field's type. It keeps the three clickable views so that unbind can detach their
 * listeners. unbind then clears every field and may run only once.
 */
package com.Jalmenix.anquan.ui.account.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Jalmenix.anquan.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AccountActivity_ViewBinding implements Unbinder {
  private AccountActivity target;

  private View viewIvBack;

  private View viewTvWithdraw;

  private View viewTvSuperMingxi;

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, naming the field and method in its message,
    // so a layout mismatch fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on the
    // main thread, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onClick'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    viewTvWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recharge_coin = Utils.findRequiredViewAsType(source, R.id.recharge_coin, "field 'recharge_coin'", TextView.class);
    target.income_coin = Utils.findRequiredViewAsType(source, R.id.income_coin, "field 'income_coin'", TextView.class);
    target.tv_shouxu = Utils.findRequiredViewAsType(source, R.id.tv_shouxu, "field 'tv_shouxu'", TextView.class);
    target.txgz = Utils.findRequiredViewAsType(source, R.id.txgz, "field 'txgz'", TextView.class);
    // tv_super_mingxi has a click handler but no field, so only this holder keeps a reference to
    // it for unbind.
    view = Utils.findRequiredView(source, R.id.tv_super_mingxi, "method 'onClick'");
    viewTvSuperMingxi = view;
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
    AccountActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.magic_indicator = null;
    target.view_pager = null;
    target.tvWithdraw = null;
    target.recharge_coin = null;
    target.income_coin = null;
    target.tv_shouxu = null;
    target.txgz = null;

    // Removing the listeners stops the views from reaching the activity through the anonymous
    // click classes.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvWithdraw.setOnClickListener(null);
    viewTvWithdraw = null;
    viewTvSuperMingxi.setOnClickListener(null);
    viewTvSuperMingxi = null;
  }
}
