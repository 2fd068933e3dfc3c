/*
 * Binds the layout_more_evaluate layout, whose LinearLayout root is also the moreReviews view.
 * bind does no id lookups, so it fails only on a null root or on a root that is not a
 * LinearLayout.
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

public final class LayoutMoreEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout moreReviews;

  private LayoutMoreEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout moreReviews) {
    this.rootView = rootView;
    this.moreReviews = moreReviews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoreEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoreEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_more_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoreEvaluateBinding bind(@NonNull View rootView) {
    // With no findViewById call, nothing else would catch a null root, so it is checked here
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout moreReviews = (LinearLayout) rootView;

    return new LayoutMoreEvaluateBinding((LinearLayout) rootView, moreReviews);
  }
}
