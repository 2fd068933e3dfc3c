/*
 * Wraps adp_condition_screen_checked_item, whose whole layout is one TextView, so getRoot() and
 * tvName return the same view and bind only checks for null and casts.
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

public final class AdpConditionScreenCheckedItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private AdpConditionScreenCheckedItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpConditionScreenCheckedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpConditionScreenCheckedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; whether the view is added to it depends solely on
    // attachToParent.
    View root = inflater.inflate(R.layout.adp_condition_screen_checked_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpConditionScreenCheckedItemBinding bind(@NonNull View rootView) {
    // bind calls no findViewById that could fail, and casting null would succeed, so without this
    // check a null root would leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView; any other view type throws ClassCastException here.
    TextView tvName = (TextView) rootView;

    return new AdpConditionScreenCheckedItemBinding((TextView) rootView, tvName);
  }
}
