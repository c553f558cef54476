/*
 * Binds AddZfbActivity's six view fields from its layout by id and routes taps on iv_back,
 * iv_check and add_save to the activity's single onClick, which switches on the view id. The three
 * clickable views are kept in fields so unbind can detach their listeners after clearing the
 * activity's fields; bindings are one-shot, and a second unbind throws.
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

public class AddZfbActivity_ViewBinding implements Unbinder {
  private AddZfbActivity target;

  private View viewIvBack;

  private View viewIvCheck;

  private View viewAddSave;

  @UiThread
  public AddZfbActivity_ViewBinding(AddZfbActivity target) {
    // Binds against the window's decor view, so the layout must be set on the activity before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddZfbActivity_ViewBinding(final AddZfbActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewIvBack = view;
    // Each listener is a DebouncingOnClickListener and forwards the raw view, so onClick decides
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The text inputs get no listener, only a typed lookup that fails if the id is missing or not
    // an EditText.
    target.input_name = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'input_name'", EditText.class);
    target.input_card = Utils.findRequiredViewAsType(source, R.id.input_card, "field 'input_card'", EditText.class);
    target.input_zfb = Utils.findRequiredViewAsType(source, R.id.input_zfb, "field 'input_zfb'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddZfbActivity target = this.target;
    // target doubles as the bound flag: it is cleared first so a repeated call fails here instead
    // of touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.ivCheck = null;
    target.add_save = null;
    target.input_name = null;
    target.input_card = null;
    target.input_zfb = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvCheck.setOnClickListener(null);
    viewIvCheck = null;
    viewAddSave.setOnClickListener(null);
    viewAddSave = null;
  }
}
