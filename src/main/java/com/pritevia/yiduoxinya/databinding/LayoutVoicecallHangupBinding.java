/*
 * Gives typed access to the layout_voicecall_hangup resource, whose only bound view is the root
 * itself. Inflation leads into bind, which wraps the root twice: once as getRoot and once as
 * llHangup.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

import java.util.Objects;

public final class LayoutVoicecallHangupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHangup;

  private LayoutVoicecallHangupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHangup) {
    this.rootView = rootView;
    this.llHangup = llHangup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoicecallHangupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoicecallHangupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the view is added to parent at most once; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_voicecall_hangup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoicecallHangupBinding bind(@NonNull View rootView) {
    // Nothing is looked up by id, so a null root is caught here with a clear message instead of
    // failing at the cast.
    Objects.requireNonNull(rootView, "rootView");
    // Casting fails if the root of the layout is not a LinearLayout.
    LinearLayout llHangup = (LinearLayout) rootView;
    return new LayoutVoicecallHangupBinding((LinearLayout) rootView, llHangup);
  }
}
