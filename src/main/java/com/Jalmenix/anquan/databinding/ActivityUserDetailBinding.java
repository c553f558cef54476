/*
 * Binds the activity_user_detail layout, whose root is a FlexibleLayout, to one object exposing
 * fifteen child views plus that root under a second field. inflate creates the tree and passes it
 * to bind. bind resolves each child id in order, stopping at the first one absent. It builds the
 * object only when every lookup succeeds and otherwise throws with the missing id's resource name.
 */
package com.Jalmenix.anquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.Jalmenix.anquan.R;
import com.gavin.view.flexible.FlexibleLayout;

/**
 * Every view reference is fixed at construction, so a caller holding an instance can use any field
 * without null checks.
 */
public final class ActivityUserDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot, which is typed as FlexibleLayout rather than plain View.
   */
  @NonNull
  private final FlexibleLayout rootView;

  @NonNull
  public final LinearLayout clBottom;

  @NonNull
  public final LinearLayout flEdit;

  @NonNull
  public final TextView flVideo;

  /**
   * Refers to the same object as rootView; bind fills it from the root itself rather than from an
   * id lookup.
   */
  @NonNull
  public final FlexibleLayout flexblelayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNoteEdit;

  @NonNull
  public final LinearLayout llAccost1;

  @NonNull
  public final ImageView llAddDt;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvChatWx;

  @NonNull
  public final TextView tvCouponNote;

  @NonNull
  public final ImageView userDetailRedPack;

  @NonNull
  public final ImageView viewChatAccost2;

  @NonNull
  public final TextView viewMsg;

  /**
   * Private so that instances come only from bind, after every required view has been found.
   */
  private ActivityUserDetailBinding(@NonNull FlexibleLayout rootView,
      @NonNull LinearLayout clBottom, @NonNull LinearLayout flEdit, @NonNull TextView flVideo,
      @NonNull FlexibleLayout flexblelayout, @NonNull ImageView ivBack, @NonNull ImageView ivGift,
      @NonNull ImageView ivMore, @NonNull ImageView ivNoteEdit, @NonNull LinearLayout llAccost1,
      @NonNull ImageView llAddDt, @NonNull TextView tvAttention, @NonNull TextView tvChatWx,
      @NonNull TextView tvCouponNote, @NonNull ImageView userDetailRedPack,
      @NonNull ImageView viewChatAccost2, @NonNull TextView viewMsg) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.flEdit = flEdit;
    this.flVideo = flVideo;
    this.flexblelayout = flexblelayout;
    this.ivBack = ivBack;
    this.ivGift = ivGift;
    this.ivMore = ivMore;
    this.ivNoteEdit = ivNoteEdit;
    this.llAccost1 = llAccost1;
    this.llAddDt = llAddDt;
    this.tvAttention = tvAttention;
    this.tvChatWx = tvChatWx;
    this.tvCouponNote = tvCouponNote;
    this.userDetailRedPack = userDetailRedPack;
    this.viewChatAccost2 = viewChatAccost2;
    this.viewMsg = viewMsg;
  }

  @Override
  @NonNull
  public FlexibleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the result is unattached and has no parent layout params until
    // the caller places getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning the parent, so bind always receives the
    // FlexibleLayout root; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_user_detail, parent, false);
    // Attaching here requires a non-null parent; a null parent with true makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups search rootView and its descendants, so rootView must be the inflated root of this
   * layout, not a child of it.
   */
  @NonNull
  public static ActivityUserDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so that a break leaves it holding the first missing id. If
    // iv_more is missing, cl_bottom through iv_gift are found, the break happens with id set to
    // R.id.iv_more, and nothing after it is searched.
    missingId: {
      id = R.id.cl_bottom;
      LinearLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.fl_edit;
      LinearLayout flEdit = rootView.findViewById(id);
      if (flEdit == null) {
        break missingId;
      }

      id = R.id.fl_video;
      TextView flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      // The root is cast here, after only three lookups, so a root that is not a FlexibleLayout
      // fails with ClassCastException before the remaining ids are checked.
      FlexibleLayout flexblelayout = (FlexibleLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_note_edit;
      ImageView ivNoteEdit = rootView.findViewById(id);
      if (ivNoteEdit == null) {
        break missingId;
      }

      id = R.id.ll_accost1;
      LinearLayout llAccost1 = rootView.findViewById(id);
      if (llAccost1 == null) {
        break missingId;
      }

      id = R.id.ll_add_dt;
      ImageView llAddDt = rootView.findViewById(id);
      if (llAddDt == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_chat_wx;
      TextView tvChatWx = rootView.findViewById(id);
      if (tvChatWx == null) {
        break missingId;
      }

      id = R.id.tv_coupon_note;
      TextView tvCouponNote = rootView.findViewById(id);
      if (tvCouponNote == null) {
        break missingId;
      }

      id = R.id.user_detail_red_pack;
      ImageView userDetailRedPack = rootView.findViewById(id);
      if (userDetailRedPack == null) {
        break missingId;
      }

      id = R.id.view_chat_accost2;
      ImageView viewChatAccost2 = rootView.findViewById(id);
      if (viewChatAccost2 == null) {
        break missingId;
      }

      id = R.id.view_msg;
      TextView viewMsg = rootView.findViewById(id);
      if (viewMsg == null) {
        break missingId;
      }

      // rootView is cast a second time and passed as both the root and flexblelayout, so both
      // fields hold the same instance.
      return new ActivityUserDetailBinding((FlexibleLayout) rootView, clBottom, flEdit, flVideo,
          flexblelayout, ivBack, ivGift, ivMore, ivNoteEdit, llAccost1, llAddDt, tvAttention,
          tvChatWx, tvCouponNote, userDetailRedPack, viewChatAccost2, viewMsg);
    }
    // Only the first missing id is reported; further absent views stay unknown until this one is
    // present in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
