/*
 * Binds EditProxyDialog's annotated view fields by id and releases them again. The constructor
 * looks up each view in a root view and assigns it to the matching field. unbind nulls every field
 * and can run only once.
 */
package com.Jalmenix.anquan.ui.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Jalmenix.anquan.R;

public class EditProxyDialog_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks bindings already cleared.
   */
  private EditProxyDialog target;

  @UiThread
  public EditProxyDialog_ViewBinding(EditProxyDialog target) {
    // Uses the dialog window's decor view as the root, so lookups search the whole dialog layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditProxyDialog_ViewBinding(EditProxyDialog target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type; the quoted text names the field
    // in that error.
    target.tv_ratio = Utils.findRequiredViewAsType(source, R.id.tv_ratio, "field 'tv_ratio'", TextView.class);
    target.tv_add1 = Utils.findRequiredViewAsType(source, R.id.tv_add1, "field 'tv_add1'", TextView.class);
    target.tv_ajj1 = Utils.findRequiredViewAsType(source, R.id.tv_ajj1, "field 'tv_ajj1'", TextView.class);
    target.yszbl = Utils.findRequiredViewAsType(source, R.id.yszbl, "field 'yszbl'", TextView.class);
    target.syfcbl = Utils.findRequiredViewAsType(source, R.id.syfcbl, "field 'syfcbl'", TextView.class);
    target.zfcbl = Utils.findRequiredViewAsType(source, R.id.zfcbl, "field 'zfcbl'", TextView.class);
    target.edit_save = Utils.findRequiredViewAsType(source, R.id.edit_save, "field 'edit_save'", TextView.class);
    target.dialog_cancel = Utils.findRequiredViewAsType(source, R.id.dialog_cancel, "field 'dialog_cancel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProxyDialog target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above catches any later call.
    this.target = null;

    // Dropping these references lets the dialog release its views once it is gone.
    target.tv_ratio = null;
    target.tv_add1 = null;
    target.tv_ajj1 = null;
    target.yszbl = null;
    target.syfcbl = null;
    target.zfcbl = null;
    target.edit_save = null;
    target.dialog_cancel = null;
  }
}
