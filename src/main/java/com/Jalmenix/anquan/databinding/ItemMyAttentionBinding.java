/*
 * Binds the followed-user row, a RelativeLayout with a custom round head image and three text
 * views, to typed fields. The inflate overloads create the tree and call bind, which looks the
 * four children up by id in order and builds the holder only when all exist. The first missing
 * child stops the lookups and is reported by resource name in a NullPointerException.
 */
package com.Jalmenix.anquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.view.CirImageView;

public final class ItemMyAttentionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CirImageView civHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvSex;

  /**
   * Stores references without checks; bind has already verified each one is non-null.
   */
  private ItemMyAttentionBinding(@NonNull RelativeLayout rootView, @NonNull CirImageView civHead,
      @NonNull TextView tvName, @NonNull TextView tvOnline, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching happens below so the binding always
    // wraps the row itself.
    View root = inflater.inflate(R.layout.item_my_attention, parent, false);
    // When true, the parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAttentionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Order matters only for reporting: if both tv_online and tv_sex are missing, the error names
    // tv_online.
    missingId: {
      id = R.id.civ_head;
      // The generic lookup casts to CirImageView on assignment, so a civ_head of another class
      // throws ClassCastException instead of breaking out.
      CirImageView civHead = rootView.findViewById(id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = rootView.findViewById(id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      // The row's root element must be a RelativeLayout for this cast to succeed.
      return new ItemMyAttentionBinding((RelativeLayout) rootView, civHead, tvName, tvOnline,
          tvSex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
