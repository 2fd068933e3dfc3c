/*
 * Binds the dialog_city_selector layout, exposing its ConstraintLayout root, two TextViews and a
 * LinkageWheelLayout from the wheelpicker library. The inflate overloads inflate the layout and
 * pass the root to bind, which resolves tv_cancel, tv_selecter_city and wheel_area in that order.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;

/**
 * A view binding class for the layout file
 * {@code res/layout/dialog_city_selector.xml}.
 */
public final class DialogCitySelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelecterCity;

  /**
   * Typed as the library's LinkageWheelLayout, so the view under wheel_area must be that class or
   * a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final LinkageWheelLayout wheelArea;

  private DialogCitySelectorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvSelecterCity, @NonNull LinkageWheelLayout wheelArea) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSelecterCity = tvSelecterCity;
    this.wheelArea = wheelArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCitySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCitySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_city_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCitySelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null from any lookup jumps past the constructor with id naming that view, e.g. a missing
    // wheel_area leaves id at R.id.wheel_area after both TextViews were found.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_selecter_city;
      TextView tvSelecterCity = rootView.findViewById(id);
      if (tvSelecterCity == null) {
        break missingId;
      }

      id = R.id.wheel_area;
      LinkageWheelLayout wheelArea = rootView.findViewById(id);
      if (wheelArea == null) {
        break missingId;
      }

      return new DialogCitySelectorBinding((ConstraintLayout) rootView, tvCancel, tvSelecterCity,
          wheelArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
