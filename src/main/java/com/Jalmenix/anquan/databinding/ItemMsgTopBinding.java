/*
 * Binds the top section of the message list, a LinearLayout root with three text views, a nested
 * LinearLayout and two more text views, to typed fields. Inflation always ends in bind, which
 * finds each child by id and builds the holder once all are present. Unlike the other children,
 * llMsgTop is not looked up: bind takes it from the root itself, so it and getRoot return the same
 * view.
 */
package com.Jalmenix.anquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.Jalmenix.anquan.R;

public final class ItemMsgTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivFensi;

  @NonNull
  public final TextView ivGuanzhu;

  @NonNull
  public final TextView ivLookme;

  @NonNull
  public final LinearLayout llDiscount;

  /**
   * Holds the same object as rootView, since bind assigns it from the root rather than by a
   * lookup.
   */
  @NonNull
  public final LinearLayout llMsgTop;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvDiscountToPay;

  private ItemMsgTopBinding(@NonNull LinearLayout rootView, @NonNull TextView ivFensi,
      @NonNull TextView ivGuanzhu, @NonNull TextView ivLookme, @NonNull LinearLayout llDiscount,
      @NonNull LinearLayout llMsgTop, @NonNull TextView tvDiscountTitle,
      @NonNull TextView tvDiscountToPay) {
    this.rootView = rootView;
    this.ivFensi = ivFensi;
    this.ivGuanzhu = ivGuanzhu;
    this.ivLookme = ivLookme;
    this.llDiscount = llDiscount;
    this.llMsgTop = llMsgTop;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvDiscountToPay = tvDiscountToPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from one; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params and attaches by hand so bind always receives this
    // layout's root.
    View root = inflater.inflate(R.layout.item_msg_top, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgTopBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_fensi;
      TextView ivFensi = rootView.findViewById(id);
      if (ivFensi == null) {
        break missingId;
      }

      id = R.id.iv_guanzhu;
      TextView ivGuanzhu = rootView.findViewById(id);
      if (ivGuanzhu == null) {
        break missingId;
      }

      id = R.id.iv_lookme;
      TextView ivLookme = rootView.findViewById(id);
      if (ivLookme == null) {
        break missingId;
      }

      id = R.id.ll_discount;
      LinearLayout llDiscount = rootView.findViewById(id);
      if (llDiscount == null) {
        break missingId;
      }

      // No lookup or null check here because the root itself is this view, so this step can never
      // break out; it only fails by cast if the root is not a LinearLayout.
      LinearLayout llMsgTop = (LinearLayout) rootView;

      id = R.id.tv_discount_title;
      TextView tvDiscountTitle = rootView.findViewById(id);
      if (tvDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tv_discount_to_pay;
      TextView tvDiscountToPay = rootView.findViewById(id);
      if (tvDiscountToPay == null) {
        break missingId;
      }

      // rootView and llMsgTop go in as the same object, so both fields refer to one view.
      return new ItemMsgTopBinding((LinearLayout) rootView, ivFensi, ivGuanzhu, ivLookme,
          llDiscount, llMsgTop, tvDiscountTitle, tvDiscountToPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the id of the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
