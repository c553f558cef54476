/*
 * Typed view holder for the activity_acceptor_voice layout, whose root is a RelativeLayout holding
 * seventeen required child views. inflate builds the view tree and passes its root to bind. bind
 * resolves each child by id in a fixed order, stops at the first one that is absent and throws,
 * and otherwise hands all the references to the private constructor. Callers then read the public
 * final fields, which include the project's own CirImageView and RoundLinearLayout types, and
 * attach getRoot() to a screen or parent.
 */
package com.Jalmenix.anquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.view.CirImageView;
import com.Jalmenix.anquan.view.RoundLinearLayout;

public final class ActivityAcceptorVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSuoxiao;

  @NonNull
  public final CirImageView ivTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottom0;

  @NonNull
  public final RoundLinearLayout llChongzhiHint;

  @NonNull
  public final RelativeLayout rlHint;

  @NonNull
  public final TextView tvChongzhi;

  @NonNull
  public final TextView tvFromHeart;

  @NonNull
  public final TextView tvGd;

  @NonNull
  public final TextView tvGuaduan0;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHintContent;

  @NonNull
  public final TextView tvJieting0;

  @NonNull
  public final TextView tvJy;

  @NonNull
  public final TextView tvMt;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private, so every instance comes from bind after each of the seventeen lookups has returned a
   * non-null view; the fields never change afterwards.
   */
  private ActivityAcceptorVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSuoxiao, @NonNull CirImageView ivTop, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llBottom0, @NonNull RoundLinearLayout llChongzhiHint,
      @NonNull RelativeLayout rlHint, @NonNull TextView tvChongzhi, @NonNull TextView tvFromHeart,
      @NonNull TextView tvGd, @NonNull TextView tvGuaduan0, @NonNull TextView tvHint,
      @NonNull TextView tvHintContent, @NonNull TextView tvJieting0, @NonNull TextView tvJy,
      @NonNull TextView tvMt, @NonNull TextView tvTime, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivSuoxiao = ivSuoxiao;
    this.ivTop = ivTop;
    this.llBottom = llBottom;
    this.llBottom0 = llBottom0;
    this.llChongzhiHint = llChongzhiHint;
    this.rlHint = rlHint;
    this.tvChongzhi = tvChongzhi;
    this.tvFromHeart = tvFromHeart;
    this.tvGd = tvGd;
    this.tvGuaduan0 = tvGuaduan0;
    this.tvHint = tvHint;
    this.tvHintContent = tvHintContent;
    this.tvJieting0 = tvJieting0;
    this.tvJy = tvJy;
    this.tvMt = tvMt;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcceptorVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root's layout_ attributes are not turned into layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcceptorVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params of the right type for it.
    // Attaching is left off here and done by hand below, which means attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_acceptor_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcceptorVoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are missing only the first one is
      // named in the exception (iv_suoxiao is checked before iv_top, and so on). findViewById
      // searches rootView itself and all of its descendants.
      id = R.id.iv_suoxiao;
      ImageView ivSuoxiao = rootView.findViewById(id);
      if (ivSuoxiao == null) {
        break missingId;
      }

      id = R.id.iv_top;
      // findViewById is generic, so its type is inferred from the variable. If a view with this id
      // exists but is not a CirImageView, the assignment fails with ClassCastException instead of
      // taking the missing-view path. The same holds for the RoundLinearLayout lookup below.
      CirImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottom_0;
      LinearLayout llBottom0 = rootView.findViewById(id);
      if (llBottom0 == null) {
        break missingId;
      }

      id = R.id.ll_chongzhi_hint;
      RoundLinearLayout llChongzhiHint = rootView.findViewById(id);
      if (llChongzhiHint == null) {
        break missingId;
      }

      id = R.id.rl_hint;
      RelativeLayout rlHint = rootView.findViewById(id);
      if (rlHint == null) {
        break missingId;
      }

      id = R.id.tv_chongzhi;
      TextView tvChongzhi = rootView.findViewById(id);
      if (tvChongzhi == null) {
        break missingId;
      }

      id = R.id.tv_from_heart;
      TextView tvFromHeart = rootView.findViewById(id);
      if (tvFromHeart == null) {
        break missingId;
      }

      id = R.id.tv_gd;
      TextView tvGd = rootView.findViewById(id);
      if (tvGd == null) {
        break missingId;
      }

      id = R.id.tv_guaduan_0;
      TextView tvGuaduan0 = rootView.findViewById(id);
      if (tvGuaduan0 == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hint_content;
      TextView tvHintContent = rootView.findViewById(id);
      if (tvHintContent == null) {
        break missingId;
      }

      id = R.id.tv_jieting_0;
      TextView tvJieting0 = rootView.findViewById(id);
      if (tvJieting0 == null) {
        break missingId;
      }

      id = R.id.tv_jy;
      TextView tvJy = rootView.findViewById(id);
      if (tvJy == null) {
        break missingId;
      }

      id = R.id.tv_mt;
      TextView tvMt = rootView.findViewById(id);
      if (tvMt == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // This is reached only when all seventeen views were found; the cast fails with
      // ClassCastException if bind was given a root that is not a RelativeLayout.
      return new ActivityAcceptorVoiceBinding((RelativeLayout) rootView, ivSuoxiao, ivTop,
          llBottom, llBottom0, llChongzhiHint, rlHint, tvChongzhi, tvFromHeart, tvGd, tvGuaduan0,
          tvHint, tvHintContent, tvJieting0, tvJy, tvMt, tvTime, tvUsername);
    }
    // getResourceName turns the numeric id kept from the failed step into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException before construction, so no instance ever
    // holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
