/*
 * Binds view_more, whose root LinearLayout is also exposed as llViewmore, so both getRoot() and
 * llViewmore return the same view. inflate creates it and bind wraps it after a null check, with
 * no ID lookups.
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

/**
 * Instances can only come from bind, since the constructor is private.
 */
public final class ViewMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llViewmore;

  private ViewMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llViewmore) {
    this.rootView = rootView;
    this.llViewmore = llViewmore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters; attaching is left to the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoreBinding bind(@NonNull View rootView) {
    // With no findViewById call to fail on, this check is the only thing that rejects a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llViewmore = (LinearLayout) rootView;

    return new ViewMoreBinding((LinearLayout) rootView, llViewmore);
  }
}
