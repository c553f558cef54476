/*
 * Gives typed access to the activity_user_dynamic layout, whose root must be a ConstraintLayout
 * holding a back image, a refresh layout, a RecyclerView and two text views. inflate builds the
 * view tree and passes its root to bind, which resolves each child by id and constructs the
 * binding only when none is missing.
 */
package com.Jalmenix.anquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.Jalmenix.anquan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityUserDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final TextView tvTitle;

  private ActivityUserDynamicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull TextView tvNull, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvNull = tvNull;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so it returns the layout root that bind
    // needs. The parent is still used to build layout params, and a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_user_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDynamicBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing aborts with its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_null;
      TextView tvNull = rootView.findViewById(id);
      if (tvNull == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all the children are found. A missing child is therefore
      // reported before a wrong root type would raise a ClassCastException.
      return new ActivityUserDynamicBinding((ConstraintLayout) rootView, ivBack, refreshLayout,
          rvList, tvNull, tvTitle);
    }
    // The message carries the full resource name, for example ending in id/rv_list, which points
    // straight to the view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
