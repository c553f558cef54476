/*
 * Binds the intimate-item layout, a LinearLayout root with two head images and three text views,
 * to typed fields. Inflation always funnels into bind, which looks each child up by id in a fixed
 * order and either builds the holder or throws naming the first absent view. Every field is final
 * and set once, so a binding stays tied to the one view tree it was built from.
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

public final class ItemMoonIntimateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadOne;

  @NonNull
  public final ImageView ivHeadTwo;

  @NonNull
  public final TextView tvIntmateValue;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvNum;

  /**
   * Stores the references as given without checks; the non-null guarantee rests on bind having
   * verified each one.
   */
  private ItemMoonIntimateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHeadOne, @NonNull ImageView ivHeadTwo,
      @NonNull TextView tvIntmateValue, @NonNull TextView tvNick, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivHeadOne = ivHeadOne;
    this.ivHeadTwo = ivHeadTwo;
    this.tvIntmateValue = tvIntmateValue;
    this.tvNick = tvNick;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoonIntimateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoonIntimateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout's own root, while the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_moon_intimate_layout, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoonIntimateLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Lookups run in field order, so if both iv_head_two and tv_nick are absent, only iv_head_two
    // is reported, because the first failure ends the block.
    missingId: {
      id = R.id.iv_head_one;
      ImageView ivHeadOne = rootView.findViewById(id);
      if (ivHeadOne == null) {
        break missingId;
      }

      id = R.id.iv_head_two;
      ImageView ivHeadTwo = rootView.findViewById(id);
      if (ivHeadTwo == null) {
        break missingId;
      }

      id = R.id.tv_intmate_value;
      TextView tvIntmateValue = rootView.findViewById(id);
      if (tvIntmateValue == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemMoonIntimateLayoutBinding((LinearLayout) rootView, ivHeadOne, ivHeadTwo,
          tvIntmateValue, tvNick, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the value set just before the failed lookup, which is why the message names
    // exactly the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
