/*
 * Binds the activity_user_benefits layout to one object whose final fields give typed access to
 * fifteen child views and the LinearLayout root. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up every required id in a fixed order and creates the object
 * only when all fifteen are found. A layout lacking any of them fails at once with an exception
 * naming the missing id, so no field is ever left null.
 */
package com.Jalmenix.anquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.Jalmenix.anquan.R;

/**
 * References are resolved once at bind time, so callers read fields instead of repeating
 * findViewById, and no field can be reassigned after construction.
 */
public final class ActivityUserBenefitsBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avatar;

  @NonNull
  public final EditText etUserId;

  @NonNull
  public final ImageView imageExportData;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout llDate;

  @NonNull
  public final RelativeLayout llDrecommender;

  @NonNull
  public final TextView recommender;

  @NonNull
  public final RecyclerView rvUserBenefits;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExportData;

  @NonNull
  public final EditText tvRecommender;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userNickname;

  /**
   * Only bind calls this constructor, so every argument has already passed a null check.
   */
  private ActivityUserBenefitsBinding(@NonNull LinearLayout rootView, @NonNull TextView avatar,
      @NonNull EditText etUserId, @NonNull ImageView imageExportData, @NonNull ImageView ivBack,
      @NonNull RelativeLayout llDate, @NonNull RelativeLayout llDrecommender,
      @NonNull TextView recommender, @NonNull RecyclerView rvUserBenefits, @NonNull TextView tvDate,
      @NonNull TextView tvExportData, @NonNull EditText tvRecommender, @NonNull TextView tvReset,
      @NonNull TextView tvSubmit, @NonNull TextView userId, @NonNull TextView userNickname) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.etUserId = etUserId;
    this.imageExportData = imageExportData;
    this.ivBack = ivBack;
    this.llDate = llDate;
    this.llDrecommender = llDrecommender;
    this.recommender = recommender;
    this.rvUserBenefits = rvUserBenefits;
    this.tvDate = tvDate;
    this.tvExportData = tvExportData;
    this.tvRecommender = tvRecommender;
    this.tvReset = tvReset;
    this.tvSubmit = tvSubmit;
    this.userId = userId;
    this.userNickname = userNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree detached and without parent-derived layout params, so the caller must attach
    // getRoot() to a window or hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than the
    // parent, which bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_user_benefits, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's LinearLayout root: findViewById searches the view and its
   * descendants, and the cast below throws ClassCastException for any other root type.
   */
  @NonNull
  public static ActivityUserBenefitsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the missing view.
    // For example, if tv_date is absent, the lookups from avatar through rv_user_benefits succeed,
    // id holds R.id.tv_date at the break, and the later lookups are skipped.
    missingId: {
      id = R.id.avatar;
      TextView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.et_user_id;
      EditText etUserId = rootView.findViewById(id);
      if (etUserId == null) {
        break missingId;
      }

      id = R.id.image_export_data;
      ImageView imageExportData = rootView.findViewById(id);
      if (imageExportData == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_date;
      RelativeLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_drecommender;
      RelativeLayout llDrecommender = rootView.findViewById(id);
      if (llDrecommender == null) {
        break missingId;
      }

      id = R.id.recommender;
      TextView recommender = rootView.findViewById(id);
      if (recommender == null) {
        break missingId;
      }

      id = R.id.rv_user_benefits;
      RecyclerView rvUserBenefits = rootView.findViewById(id);
      if (rvUserBenefits == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_export_data;
      TextView tvExportData = rootView.findViewById(id);
      if (tvExportData == null) {
        break missingId;
      }

      id = R.id.tv_recommender;
      EditText tvRecommender = rootView.findViewById(id);
      if (tvRecommender == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = rootView.findViewById(id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_nickname;
      TextView userNickname = rootView.findViewById(id);
      if (userNickname == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new ActivityUserBenefitsBinding((LinearLayout) rootView, avatar, etUserId,
          imageExportData, ivBack, llDate, llDrecommender, recommender, rvUserBenefits, tvDate,
          tvExportData, tvRecommender, tvReset, tvSubmit, userId, userNickname);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message shows
    // a readable id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
