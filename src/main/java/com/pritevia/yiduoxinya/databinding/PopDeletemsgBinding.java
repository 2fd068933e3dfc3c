/*
 * Binds the pop_deletemsg layout, whose only view is a DrawableTextView that serves as both the
 * root and tvDeleteMsg. inflate creates that view and hands it to bind, which checks it against
 * null and wraps it without any ID lookups.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;
import com.pritevia.yiduoxinya.ui.custom.widget.DrawableTextView;

/**
 * 删除私信
 */
public final class PopDeletemsgBinding implements ViewBinding {
  @NonNull
  private final DrawableTextView rootView;

  @NonNull
  public final DrawableTextView tvDeleteMsg;

  private PopDeletemsgBinding(@NonNull DrawableTextView rootView,
      @NonNull DrawableTextView tvDeleteMsg) {
    this.rootView = rootView;
    this.tvDeleteMsg = tvDeleteMsg;
  }

  @Override
  @NonNull
  public DrawableTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDeletemsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDeletemsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_deletemsg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDeletemsgBinding bind(@NonNull View rootView) {
    // Because there is no child lookup and so no missing-ID path, a null root is reported here
    // explicitly under the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root; a root of any other class fails this cast with
    // ClassCastException.
    DrawableTextView tvDeleteMsg = (DrawableTextView) rootView;

    return new PopDeletemsgBinding((DrawableTextView) rootView, tvDeleteMsg);
  }
}
