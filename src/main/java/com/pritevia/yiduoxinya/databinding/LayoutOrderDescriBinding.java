/*
 * Gives typed access to the five TextViews of layout_order_descri. inflate always ends in bind,
 * which resolves the ids under the root in field order. It builds the holder only when all five
 * exist, and otherwise throws with the name of the first missing id.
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
 * Holds direct references to the views of R.layout.layout_order_descri, found once in bind. The
 * constructor is private, so instances come only from bind or inflate.
 */
public final class LayoutOrderDescriBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBianhao;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvZftime;

  /**
   * zfTime and tvZftime come from different ids, R.id.zf_time and R.id.tv_zftime, and both must be
   * present for bind to succeed.
   */
  @NonNull
  public final TextView zfTime;

  private LayoutOrderDescriBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBianhao,
      @NonNull TextView tvCopy, @NonNull TextView tvCreateTime, @NonNull TextView tvZftime,
      @NonNull TextView zfTime) {
    this.rootView = rootView;
    this.tvBianhao = tvBianhao;
    this.tvCopy = tvCopy;
    this.tvCreateTime = tvCreateTime;
    this.tvZftime = tvZftime;
    this.zfTime = zfTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDescriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDescriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root that bind needs. The manual addView
    // then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_order_descri, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDescriBinding bind(@NonNull View rootView) {
    // The resource name of the first view not found is reported.
    int id;
    // A break at the first null leaves id on that lookup. Example: if tv_copy and zf_time are both
    // missing, the break comes at tv_copy, the three later lookups never run, and only tv_copy is
    // named.
    missingId: {
      id = R.id.tv_bianhao;
      TextView tvBianhao = rootView.findViewById(id);
      if (tvBianhao == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_zftime;
      TextView tvZftime = rootView.findViewById(id);
      if (tvZftime == null) {
        break missingId;
      }

      id = R.id.zf_time;
      TextView zfTime = rootView.findViewById(id);
      if (zfTime == null) {
        break missingId;
      }

      // This line is reached only after all five lookups succeeded. The root must also be a
      // LinearLayout, or this cast throws ClassCastException.
      return new LayoutOrderDescriBinding((LinearLayout) rootView, tvBianhao, tvCopy, tvCreateTime,
          tvZftime, zfTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
