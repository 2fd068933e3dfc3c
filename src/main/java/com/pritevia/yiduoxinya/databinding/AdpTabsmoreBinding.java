/*
 * Wraps the adp_tabsmore layout, whose root is itself a single TextView. As a result, getRoot and
 * the tv field return the same view object. bind looks up no children; it only checks the root for
 * null and casts it.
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

public final class AdpTabsmoreBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tv;

  private AdpTabsmoreBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpTabsmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpTabsmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the TextView root, not the parent, is returned; it is attached
    // afterwards only if requested.
    View root = inflater.inflate(R.layout.adp_tabsmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpTabsmoreBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be a TextView; any other view type throws ClassCastException here.
    TextView tv = (TextView) rootView;

    return new AdpTabsmoreBinding((TextView) rootView, tv);
  }
}
