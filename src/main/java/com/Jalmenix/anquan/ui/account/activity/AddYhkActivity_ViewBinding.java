/*
 * Connects AddYhkActivity's fields to its layout views and routes taps on the back arrow, the
 * checkbox and the save button to its onClick. Each clickable view is kept in a holder field, so
 * unbind can remove its listener after clearing the activity's fields. unbind works only once.
 */
package com.Jalmenix.anquan.ui.account.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Jalmenix.anquan.R;

public class AddYhkActivity_ViewBinding implements Unbinder {
  private AddYhkActivity target;

  private View viewIvBack;

  private View viewIvCheck;

  private View viewAddSave;

  @UiThread
  public AddYhkActivity_ViewBinding(AddYhkActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's layout is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddYhkActivity_ViewBinding(final AddYhkActivity target, View source) {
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
    // iv_check is both a field and a click source, so one lookup fills ivCheck and also receives
    // the listener.
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'onClick'");
    target.ivCheck = Utils.castView(view, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    viewIvCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_save, "field 'add_save' and method 'onClick'");
    target.add_save = Utils.castView(view, R.id.add_save, "field 'add_save'", TextView.class);
    viewAddSave = view;
    // Save taps are debounced here before onClick applies its own ClickUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The three inputs are only read, never clicked, so they are bound by type and get no holder
    // field.
    target.input_name = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'input_name'", EditText.class);
    target.input_card = Utils.findRequiredViewAsType(source, R.id.input_card, "field 'input_card'", EditText.class);
    target.input_zfb = Utils.findRequiredViewAsType(source, R.id.input_zfb, "field 'input_zfb'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddYhkActivity target = this.target;
    // A repeated unbind throws, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.ivCheck = null;
    target.add_save = null;
    target.input_name = null;
    target.input_card = null;
    target.input_zfb = null;

    // Removing the listeners drops the anonymous classes that reference the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvCheck.setOnClickListener(null);
    viewIvCheck = null;
    viewAddSave.setOnClickListener(null);
    viewAddSave = null;
  }
}
