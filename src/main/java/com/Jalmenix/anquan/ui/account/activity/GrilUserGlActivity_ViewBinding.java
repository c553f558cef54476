/*
 * Binds GrilUserGlActivity's annotated view fields and sends clicks from six views to its single
 * onClick method. The constructor looks up each required view in the source view, casts it to the
 * field's type and keeps the clickable ones. unbind uses those stored views to clear the
 * activity's fields and detach every listener. unbind may run only once.
 */
package com.Jalmenix.anquan.ui.account.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Jalmenix.anquan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GrilUserGlActivity_ViewBinding implements Unbinder {
  private GrilUserGlActivity target;

  /**
   * Each clickable view is kept only so that unbind can remove its listener.
   */
  private View recommenderView;

  private View backView;

  private View dateView;

  private View resetView;

  private View submitView;

  private View exportDataView;

  @UiThread
  public GrilUserGlActivity_ViewBinding(GrilUserGlActivity target) {
    // Without an explicit source, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrilUserGlActivity_ViewBinding(final GrilUserGlActivity target, View source) {
    this.target = target;

    View view;
    // tv_recommender is both a bound field and a click target, so it is looked up once and used
    // for both.
    view = Utils.findRequiredView(source, R.id.tv_recommender, "field 'tv_recommender' and method 'onClick'");
    target.tv_recommender = Utils.castView(view, R.id.tv_recommender, "field 'tv_recommender'", TextView.class);
    recommenderView = view;
    // Repeated clicks are debounced before being passed on to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.et_user_id = Utils.findRequiredViewAsType(source, R.id.et_user_id, "field 'et_user_id'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_user_benefits, "field 'recyclerView'", RecyclerView.class);
    target.ll_drecommender = Utils.findRequiredViewAsType(source, R.id.ll_drecommender, "field 'll_drecommender'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Views without a field only receive a click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'onClick'");
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onClick'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_export_data, "method 'onClick'");
    exportDataView = view;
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
    GrilUserGlActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so they no longer point at the views.
    target.tv_recommender = null;
    target.tv_date = null;
    target.et_user_id = null;
    target.recyclerView = null;
    target.ll_drecommender = null;
    target.refreshLayout = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // classes.
    recommenderView.setOnClickListener(null);
    recommenderView = null;
    backView.setOnClickListener(null);
    backView = null;
    dateView.setOnClickListener(null);
    dateView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    exportDataView.setOnClickListener(null);
    exportDataView = null;
  }
}
