/*
 * Butter Knife binding that puts the view with id recycler into AccountFragment2.recycler, failing
 * at bind time if it is missing or not a RecyclerView, and clears it on unbind.
 */
package com.Jalmenix.anquan.ui.account.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Jalmenix.anquan.R;

public class AccountFragment2_ViewBinding implements Unbinder {
  private AccountFragment2 target;

  @UiThread
  public AccountFragment2_ViewBinding(AccountFragment2 target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    target.recycler = null;
  }
}
