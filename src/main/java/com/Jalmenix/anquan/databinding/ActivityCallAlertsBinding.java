/*
 * Binds the two switches of the call-alerts layout to typed fields. inflate() builds the layout
 * and passes it to bind(), which either returns a complete binding or throws, naming the first id
 * it could not find.
 */
package com.Jalmenix.anquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.Jalmenix.anquan.R;

/**
 * Binding for activity_call_alerts: the sound and vibration switches.
 */
public final class ActivityCallAlertsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch shakeChk;

  @NonNull
  public final Switch soundChk;

  private ActivityCallAlertsBinding(@NonNull LinearLayout rootView, @NonNull Switch shakeChk,
      @NonNull Switch soundChk) {
    this.rootView = rootView;
    this.shakeChk = shakeChk;
    this.soundChk = soundChk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so bind() receives this layout's own root; attaching,
    // when asked for, is done separately below.
    View root = inflater.inflate(R.layout.activity_call_alerts, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallAlertsBinding bind(@NonNull View rootView) {
    // Keeps the id looked up last, so when a lookup fails the exception below can name that view.
    int id;
    missingId: {
      id = R.id.shake_chk;
      Switch shakeChk = rootView.findViewById(id);
      if (shakeChk == null) {
        break missingId;
      }

      id = R.id.sound_chk;
      Switch soundChk = rootView.findViewById(id);
      if (soundChk == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new ActivityCallAlertsBinding((LinearLayout) rootView, shakeChk, soundChk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
