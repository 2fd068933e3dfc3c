/*
 * Gives typed access to the two TextViews of layout_order_callinfo, either by inflating the layout
 * or by binding an existing root. Both paths end in bind, which builds the holder only when both
 * ids are found under the root.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

/**
 * Holds direct references to the views of R.layout.layout_order_callinfo, found once in bind. The
 * constructor is private, so instances come only from bind or inflate.
 */
public final class LayoutOrderCallinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCallNumber;

  @NonNull
  public final TextView tvCallTime;

  private LayoutOrderCallinfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCallNumber,
      @NonNull TextView tvCallTime) {
    this.rootView = rootView;
    this.tvCallNumber = tvCallNumber;
    this.tvCallTime = tvCallTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderCallinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied, so the caller must give it
    // layout params when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderCallinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_order_callinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderCallinfoBinding bind(@NonNull View rootView) {
    // The resource name of the first view not found is reported.
    int id;
    // The first null lookup exits the labeled block with id still set to it. For example, if
    // tv_call_number is missing, tv_call_time is never looked up and the error names
    // tv_call_number.
    missingId: {
      id = R.id.tv_call_number;
      TextView tvCallNumber = rootView.findViewById(id);
      if (tvCallNumber == null) {
        break missingId;
      }

      id = R.id.tv_call_time;
      TextView tvCallTime = rootView.findViewById(id);
      if (tvCallTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutOrderCallinfoBinding((LinearLayout) rootView, tvCallNumber, tvCallTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
