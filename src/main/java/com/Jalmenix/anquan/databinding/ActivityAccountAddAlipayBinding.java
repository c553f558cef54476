/*
 * Typed view holder for the activity_account_add_alipay layout, whose root is a ConstraintLayout
 * with twelve required children: a check box, an edit field, a back image, a linear container and
 * eight text views. inflate creates the tree and passes the root to bind. bind resolves each child
 * by id and throws on the first one that is absent; otherwise it builds an instance whose public
 * final fields point at those views.
 */
package com.Jalmenix.anquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.Jalmenix.anquan.R;

public final class ActivityAccountAddAlipayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final EditText edAcount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final TextView tvAcountText;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNote2;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXieyi;

  /**
   * Called only from bind, so every argument has already been checked for null.
   */
  private ActivityAccountAddAlipayBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbCheck, @NonNull EditText edAcount, @NonNull ImageView ivBack,
      @NonNull LinearLayout llNote, @NonNull TextView tvAcountText,
      @NonNull TextView tvBottomTitle, @NonNull TextView tvName, @NonNull TextView tvNote,
      @NonNull TextView tvNote2, @NonNull TextView tvSave, @NonNull TextView tvTitle,
      @NonNull TextView tvXieyi) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.edAcount = edAcount;
    this.ivBack = ivBack;
    this.llNote = llNote;
    this.tvAcountText = tvAcountText;
    this.tvBottomTitle = tvBottomTitle;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvNote2 = tvNote2;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvXieyi = tvXieyi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountAddAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountAddAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies matching layout params. The view is
    // added by hand when attachToParent is true, which therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_add_alipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountAddAlipayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // R.id values are shared across the app, and these twelve ids also appear in the unionpay
      // binding. bind therefore checks only that views with these ids and compatible types exist
      // under rootView, not which layout produced them.
      id = R.id.cb_check;
      CheckBox cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.ed_acount;
      EditText edAcount = rootView.findViewById(id);
      if (edAcount == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_note;
      LinearLayout llNote = rootView.findViewById(id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.tv_acount_text;
      TextView tvAcountText = rootView.findViewById(id);
      if (tvAcountText == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = rootView.findViewById(id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_note2;
      TextView tvNote2 = rootView.findViewById(id);
      if (tvNote2 == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = rootView.findViewById(id);
      if (tvXieyi == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // twelve children were found.
      return new ActivityAccountAddAlipayBinding((ConstraintLayout) rootView, cbCheck, edAcount,
          ivBack, llNote, tvAcountText, tvBottomTitle, tvName, tvNote, tvNote2, tvSave, tvTitle,
          tvXieyi);
    }
    // id still holds the value from the step that broke out; for example, it is R.id.tv_note when
    // ll_note was found but tv_note was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
