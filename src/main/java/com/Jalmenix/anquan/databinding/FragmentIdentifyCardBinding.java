/*
 * Binds the identity-card form layout, two text inputs and a next button, to typed fields. bind()
 * looks up edCard, edName and tvNext in that order. If all three exist, it wraps them together
 * with the root; otherwise it throws, naming the first absent id, so a layout edit that drops one
 * of these views fails here rather than later.
 */
package com.Jalmenix.anquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.Jalmenix.anquan.R;

/**
 * Binding for fragment_identify_card: the name and ID number inputs and the next button.
 */
public final class FragmentIdentifyCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edCard;

  @NonNull
  public final EditText edName;

  @NonNull
  public final TextView tvNext;

  private FragmentIdentifyCardBinding(@NonNull LinearLayout rootView, @NonNull EditText edCard,
      @NonNull EditText edName, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.edCard = edCard;
    this.edName = edName;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdentifyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdentifyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the returned root is this layout and not the parent;
    // for example, inflate(inflater, container, true) still binds the form and then adds it to
    // container.
    View root = inflater.inflate(R.layout.fragment_identify_card, parent, false);
    if (attachToParent) {
      // parent must not be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdentifyCardBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that it survives the break and tells which lookup
    // failed.
    int id;
    missingId: {
      id = R.id.ed_card;
      EditText edCard = rootView.findViewById(id);
      if (edCard == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = rootView.findViewById(id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new FragmentIdentifyCardBinding((LinearLayout) rootView, edCard, edName, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
