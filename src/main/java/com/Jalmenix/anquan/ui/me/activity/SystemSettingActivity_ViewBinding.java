/*
 * Wires SystemSettingActivity to its layout: it looks up the eight status labels and stores them
 * in the activity's fields, then finds the nine clickable rows and gives each a debouncing
 * listener that forwards to the activity's single onClick, which dispatches on the view id. Each
 * clickable view is kept in a field of its own so unbind can detach its listener later. Binding
 * has to happen once the layout is inflated; unbind can run only once, after which both the
 * activity fields and the listener references are null.
 */
package com.Jalmenix.anquan.ui.me.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Jalmenix.anquan.R;

public class SystemSettingActivity_ViewBinding implements Unbinder {
  private SystemSettingActivity target;

  /**
   * Held only so unbind can remove the listener; the activity keeps no reference to these rows.
   */
  private View ivBackView;
  private View clLocationView;
  private View clCameraView;
  private View clVoiceView;
  private View clSaveView;
  private View clNotifyView;
  private View clWindowView;
  private View clBackgroundView;
  private View clLockView;

  @UiThread
  public SystemSettingActivity_ViewBinding(SystemSettingActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the activity's
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemSettingActivity_ViewBinding(final SystemSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view has another class, so a
    // mismatched layout fails at bind time, not later at use.
    target.tvStatusLocation = Utils.findRequiredViewAsType(source, R.id.tv_status_location, "field 'tvStatusLocation'", TextView.class);
    target.tvStatusCamera = Utils.findRequiredViewAsType(source, R.id.tv_status_camera, "field 'tvStatusCamera'", TextView.class);
    target.tvStatusVoice = Utils.findRequiredViewAsType(source, R.id.tv_status_voice, "field 'tvStatusVoice'", TextView.class);
    target.tvStatusSave = Utils.findRequiredViewAsType(source, R.id.tv_status_save, "field 'tvStatusSave'", TextView.class);
    target.tvStatusNotify = Utils.findRequiredViewAsType(source, R.id.tv_status_notify, "field 'tvStatusNotify'", TextView.class);
    target.tvStatusWindow = Utils.findRequiredViewAsType(source, R.id.tv_status_window, "field 'tvStatusWindow'", TextView.class);
    target.tvStatusBack = Utils.findRequiredViewAsType(source, R.id.tv_status_background, "field 'tvStatusBack'", TextView.class);
    target.tvStatusLock = Utils.findRequiredViewAsType(source, R.id.tv_status_lock, "field 'tvStatusLock'", TextView.class);
    // Only presence is checked here; the click rows need no cast because they just host listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // The debouncing listener filters rapid repeat clicks before doClick runs, on top of the
    // fast-click check inside onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets onClick switch on the clicked view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_location, "method 'onClick'");
    clLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_camera, "method 'onClick'");
    clCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_voice, "method 'onClick'");
    clVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_save, "method 'onClick'");
    clSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_notify, "method 'onClick'");
    clNotifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_window, "method 'onClick'");
    clWindowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_background, "method 'onClick'");
    clBackgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_lock, "method 'onClick'");
    clLockView = view;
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
    SystemSettingActivity target = this.target;
    // Nulling target before the clean-up makes a repeated unbind throw instead of touching fields
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatusLocation = null;
    target.tvStatusCamera = null;
    target.tvStatusVoice = null;
    target.tvStatusSave = null;
    target.tvStatusNotify = null;
    target.tvStatusWindow = null;
    target.tvStatusBack = null;
    target.tvStatusLock = null;

    // Listeners are removed before the references are dropped, since each anonymous listener
    // captures the activity and would otherwise keep it reachable from the view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    clLocationView.setOnClickListener(null);
    clLocationView = null;
    clCameraView.setOnClickListener(null);
    clCameraView = null;
    clVoiceView.setOnClickListener(null);
    clVoiceView = null;
    clSaveView.setOnClickListener(null);
    clSaveView = null;
    clNotifyView.setOnClickListener(null);
    clNotifyView = null;
    clWindowView.setOnClickListener(null);
    clWindowView = null;
    clBackgroundView.setOnClickListener(null);
    clBackgroundView = null;
    clLockView.setOnClickListener(null);
    clLockView = null;
  }
}
