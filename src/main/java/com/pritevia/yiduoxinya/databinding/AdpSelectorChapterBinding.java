/*
 * Binds the adp_selector_chapter layout, a single TextView root exposed as tvTitle. bind checks
 * for null, casts, and wraps that one view in a binding that does not change afterwards.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class AdpSelectorChapterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind passes the same TextView for both parameters.
   */
  private AdpSelectorChapterBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpSelectorChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpSelectorChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adp_selector_chapter, parent, false);
    if (attachToParent) {
      // The root is added after inflation, not by the inflater, so the returned view stays the
      // TextView root that bind casts.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpSelectorChapterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException before a binding is built.
    TextView tvTitle = (TextView) rootView;

    return new AdpSelectorChapterBinding((TextView) rootView, tvTitle);
  }
}
