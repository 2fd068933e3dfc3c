/*
 * Binds the dialog_bindaccent_confirminfor layout into a holder for its ConstraintLayout root and
 * six TextViews. Each inflate overload inflates the layout and hands the root to bind, which finds
 * the six children by id in a fixed order, stopping at the first one absent. The fields are final,
 * so one instance always refers to the views of the single root it was built from.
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

/**
 * A view binding class for the layout file
 * {@code res/layout/dialog_bindaccent_confirminfor.xml}.
 */
public final class DialogBindaccentConfirminforBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvJigou;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQueding;

  @NonNull
  public final TextView tvQuxiao;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private DialogBindaccentConfirminforBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvJigou, @NonNull TextView tvName, @NonNull TextView tvQueding,
      @NonNull TextView tvQuxiao, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvJigou = tvJigou;
    this.tvName = tvName;
    this.tvQueding = tvQueding;
    this.tvQuxiao = tvQuxiao;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindaccentConfirminforBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindaccentConfirminforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent without attaching lets it shape the root's layout params; the separate
    // addView runs only when attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_bindaccent_confirminfor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindaccentConfirminforBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order from tv_jigou to tv_title; with tv_time absent, the first four
    // succeed and the message names tv_time, so only one missing view is reported even if several
    // are.
    missingId: {
      id = R.id.tv_jigou;
      TextView tvJigou = rootView.findViewById(id);
      if (tvJigou == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_queding;
      TextView tvQueding = rootView.findViewById(id);
      if (tvQueding == null) {
        break missingId;
      }

      id = R.id.tv_quxiao;
      TextView tvQuxiao = rootView.findViewById(id);
      if (tvQuxiao == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout and throws ClassCastException otherwise.
      return new DialogBindaccentConfirminforBinding((ConstraintLayout) rootView, tvJigou, tvName,
          tvQueding, tvQuxiao, tvTime, tvTitle);
    }
    // getResourceName turns the recorded int id back into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
