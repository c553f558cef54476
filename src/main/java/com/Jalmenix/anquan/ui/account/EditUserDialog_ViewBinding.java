/*
 * Binds EditUserDialog's annotated view fields by id and clears them again. The constructor looks
 * up each view in a root view and assigns it to the matching field. unbind nulls every field and
 * can run only once.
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

public class EditUserDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which the guard below uses to reject repeat calls.
   */
  private EditUserDialog target;

  @UiThread
  public EditUserDialog_ViewBinding(EditUserDialog target) {
    // Defaults the lookup root to the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditUserDialog_ViewBinding(EditUserDialog target, View source) {
    this.target = target;

    // Fails with an error naming the field if the id is absent or the view has the wrong type.
    target.tv_ratio = Utils.findRequiredViewAsType(source, R.id.tv_ratio, "field 'tv_ratio'", TextView.class);
    target.tv_add1 = Utils.findRequiredViewAsType(source, R.id.tv_add1, "field 'tv_add1'", TextView.class);
    target.tv_ajj1 = Utils.findRequiredViewAsType(source, R.id.tv_ajj1, "field 'tv_ajj1'", TextView.class);
    target.edit_save = Utils.findRequiredViewAsType(source, R.id.edit_save, "field 'edit_save'", TextView.class);
    target.dialog_cancel = Utils.findRequiredViewAsType(source, R.id.dialog_cancel, "field 'dialog_cancel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditUserDialog target = this.target;
    // Calling unbind twice throws instead of clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the view references lets them be collected with the dialog.
    target.tv_ratio = null;
    target.tv_add1 = null;
    target.tv_ajj1 = null;
    target.edit_save = null;
    target.dialog_cancel = null;
  }
}
