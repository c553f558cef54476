/*
 * Finds the six views that SkillActivity keeps in fields, looks each up by resource id under a
 * root view, casts it to the field's type and assigns it into the activity; unbind later sets
 * those fields back to null. The one-argument constructor searches the window's decor view, so it
 * has to run after the activity's content view is set.
 */
package com.Jalmenix.anquan.ui.me.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.view.KeyboardLayout;

public class SkillActivity_ViewBinding implements Unbinder {
  private SkillActivity target;

  @UiThread
  public SkillActivity_ViewBinding(SkillActivity target) {
    // Delegates with the decor view as the search root, which covers the whole content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkillActivity_ViewBinding(SkillActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class, so a layout that drops
    // one of these ids fails at bind time.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.keyboard_layout = Utils.findRequiredViewAsType(source, R.id.keyboard_layout, "field 'keyboard_layout'", KeyboardLayout.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.edt_weixin = Utils.findRequiredViewAsType(source, R.id.edt_weixin, "field 'edt_weixin'", EditText.class);
    target.tv_sub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'tv_sub'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.rv_list = null;
    target.keyboard_layout = null;
    target.nsv = null;
    target.edt_weixin = null;
    target.tv_sub = null;
  }
}
