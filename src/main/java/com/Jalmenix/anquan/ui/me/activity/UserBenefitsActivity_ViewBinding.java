/*
 * Connects UserBenefitsActivity to its layout: it finds four views by id and stores them in the
 * activity's fields, then routes clicks from five more views into the activity's single onClick.
 * Each click view is kept in its own field so unbind can detach its listener later. unbind then
 * clears both the activity fields and the listeners, and may run only once.
 */
package com.Jalmenix.anquan.ui.me.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Jalmenix.anquan.R;

public class UserBenefitsActivity_ViewBinding implements Unbinder {
  private UserBenefitsActivity target;

  private View backView;

  private View dateView;

  private View resetView;

  private View submitView;

  private View exportDataView;

  @UiThread
  public UserBenefitsActivity_ViewBinding(UserBenefitsActivity target) {
    // With no root given, views are looked up from the window's decor view, which holds the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserBenefitsActivity_ViewBinding(final UserBenefitsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has the wrong class, so a
    // layout mismatch fails at bind time rather than as a later null.
    target.tv_recommender = Utils.findRequiredViewAsType(source, R.id.tv_recommender, "field 'tv_recommender'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.et_user_id = Utils.findRequiredViewAsType(source, R.id.et_user_id, "field 'et_user_id'", EditText.class);
    target.rv_user_benefits = Utils.findRequiredViewAsType(source, R.id.rv_user_benefits, "field 'rv_user_benefits'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before doClick; the clicked view is
    // passed through so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'onClick'");
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onClick'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_export_data, "method 'onClick'");
    exportDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserBenefitsActivity target = this.target;
    // Clearing target before the rest makes a second unbind call throw here instead of
    // dereferencing already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_recommender = null;
    target.tv_date = null;
    target.et_user_id = null;
    target.rv_user_benefits = null;

    // Removing each listener drops the anonymous class's hold on target, so a view that outlives
    // the activity does not keep it reachable.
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
