/*
 * Binds the notification header row, a ConstraintLayout with two images and four text views, to
 * typed fields. Inflation hands the new tree to bind, which checks each child by id in field order
 * and builds the holder only when none is missing. A failure surfaces as a NullPointerException
 * naming the first absent id, so a layout edit that drops or renames a view shows up the first
 * time the row is bound.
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

public final class ItemMsgHeadNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView right;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Keeps the references exactly as found by bind; nothing here re-checks them.
   */
  private ItemMsgHeadNotifyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView right, @NonNull TextView tvContent, @NonNull TextView tvMessageCount,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.right = right;
    this.tvContent = tvContent;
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
  public static ItemMsgHeadNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root carries no parent-specific layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgHeadNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the row's own root; the parent, if given, is only used for
    // layout params.
    View root = inflater.inflate(R.layout.item_msg_head_notify, parent, false);
    // A non-null parent is required whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgHeadNotifyBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      // The id is named right in the layout, and the field keeps that name.
      id = R.id.right;
      ImageView right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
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

      // The root element must be a ConstraintLayout or this cast throws.
      return new ItemMsgHeadNotifyBinding((ConstraintLayout) rootView, ivHead, right, tvContent,
          tvMessageCount, tvName, tvTime);
    }
    // Resolves the id of the failed lookup to its resource name so the message identifies which
    // child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
