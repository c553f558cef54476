/*
 * Binds EditProxyActivity's view fields to the views in its layout and clears them again. The
 * one-argument constructor searches under the window's decor view. Each id is resolved with
 * findRequiredViewAsType, which fails if the view is absent or of another type. unbind nulls every
 * field and may run only once per binding.
 */
package com.Jalmenix.anquan.ui.account.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Jalmenix.anquan.R;

public class EditProxyActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. It becomes null after unbind, and that is how a
   * second unbind is detected.
   */
  private EditProxyActivity target;

  @UiThread
  public EditProxyActivity_ViewBinding(EditProxyActivity target) {
    // Searches the whole window, so the layout must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditProxyActivity_ViewBinding(EditProxyActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is missing or the
    // view has the wrong type.
    target.tj_nick_name = Utils.findRequiredViewAsType(source, R.id.tj_nick_name, "field 'tj_nick_name'", TextView.class);
    target.tj_id = Utils.findRequiredViewAsType(source, R.id.tj_id, "field 'tj_id'", TextView.class);
    target.tj_tgid = Utils.findRequiredViewAsType(source, R.id.tj_tgid, "field 'tj_tgid'", TextView.class);
    target.tj_status = Utils.findRequiredViewAsType(source, R.id.tj_status, "field 'tj_status'", TextView.class);
    target.tj_date = Utils.findRequiredViewAsType(source, R.id.tj_date, "field 'tj_date'", TextView.class);
    target.tj_peo_name = Utils.findRequiredViewAsType(source, R.id.tj_peo_name, "field 'tj_peo_name'", TextView.class);
    target.tj_fcbl = Utils.findRequiredViewAsType(source, R.id.tj_fcbl, "field 'tj_fcbl'", TextView.class);
    target.tj_name = Utils.findRequiredViewAsType(source, R.id.tj_name, "field 'tj_name'", TextView.class);
    target.tj_sfz = Utils.findRequiredViewAsType(source, R.id.tj_sfz, "field 'tj_sfz'", TextView.class);
    target.tj_fcbl_edit = Utils.findRequiredViewAsType(source, R.id.tj_fcbl_edit, "field 'tj_fcbl_edit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProxyActivity target = this.target;
    // A second unbind on the same binding throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer refers to the activity even while the
    // fields are being nulled.
    this.target = null;

    target.tj_nick_name = null;
    target.tj_id = null;
    target.tj_tgid = null;
    target.tj_status = null;
    target.tj_date = null;
    target.tj_peo_name = null;
    target.tj_fcbl = null;
    target.tj_name = null;
    target.tj_sfz = null;
    target.tj_fcbl_edit = null;
  }
}
