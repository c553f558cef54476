/*
 * Binds the friend message row, a ConstraintLayout holding a custom round head image, three plain
 * images and five text views, to typed fields. The inflate overloads create the tree and delegate
 * to bind, which checks the nine children one by one and constructs the holder only when all are
 * found. A missing child ends the lookup at once and becomes a NullPointerException carrying that
 * child's resource name. Callers then set texts and images directly on the fields, reusing the
 * holder for as long as its root view lives.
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
import androidx.viewbinding.ViewBinding;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.view.CirImageView;

public final class ItemMsgFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView inVip;

  @NonNull
  public final CirImageView ivHead;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ImageView ivHeartValue;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvHeartValue;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Assigns all nine references without checking them; only bind calls this, after every lookup
   * has returned non-null.
   */
  private ItemMsgFriendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView inVip,
      @NonNull CirImageView ivHead, @NonNull ImageView ivHeadBg, @NonNull ImageView ivHeartValue,
      @NonNull TextView tvActive, @NonNull TextView tvHeartValue, @NonNull TextView tvMessageCount,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.inVip = inVip;
    this.ivHead = ivHead;
    this.ivHeadBg = ivHeadBg;
    this.ivHeartValue = ivHeartValue;
    this.tvActive = tvActive;
    this.tvHeartValue = tvHeartValue;
    this.tvMessageCount = tvMessageCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching is deferred to the check
    // below so the returned binding wraps the inflated row itself.
    View root = inflater.inflate(R.layout.item_msg_friend, parent, false);
    // attachToParent true with a null parent cannot work, so callers pass a real container
    // whenever they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgFriendBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.in_vip;
      ImageView inVip = rootView.findViewById(id);
      if (inVip == null) {
        break missingId;
      }

      // findViewById is generic, so its result is cast to CirImageView on assignment; a view with
      // this id of another class throws ClassCastException rather than taking the missing-view
      // path.
      id = R.id.iv_head;
      CirImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_bg;
      ImageView ivHeadBg = rootView.findViewById(id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_heart_value;
      ImageView ivHeartValue = rootView.findViewById(id);
      if (ivHeartValue == null) {
        break missingId;
      }

      id = R.id.tv_active;
      TextView tvActive = rootView.findViewById(id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tv_heart_value;
      TextView tvHeartValue = rootView.findViewById(id);
      if (tvHeartValue == null) {
        break missingId;
      }

      id = R.id.tv_message_count;
      TextView tvMessageCount = rootView.findViewById(id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast needs the row's root element to be a ConstraintLayout.
      return new ItemMsgFriendBinding((ConstraintLayout) rootView, inVip, ivHead, ivHeadBg,
          ivHeartValue, tvActive, tvHeartValue, tvMessageCount, tvName, tvTime);
    }
    // Because id is overwritten before each lookup, it names the view whose lookup just failed,
    // for example tv_time when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
