/*
 * Gives typed access to a ShapeableImageView and two TextViews in layout_msg_info. inflate always
 * goes through bind, which resolves the three ids in order under the root. It either returns a
 * fully filled holder or throws, naming the first id it could not find.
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds direct references to the views of R.layout.layout_msg_info, found once in bind. The
 * constructor is private, so instances come only from bind or inflate.
 */
public final class LayoutMsgInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivHeader;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvMsgType;

  private LayoutMsgInfoBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView ivHeader,
      @NonNull TextView tvMsgTime, @NonNull TextView tvMsgType) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvMsgTime = tvMsgTime;
    this.tvMsgType = tvMsgType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_msg_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgInfoBinding bind(@NonNull View rootView) {
    // The resource name of the first view not found is reported.
    int id;
    missingId: {
      id = R.id.iv_header;
      // findViewById searches only the hierarchy under rootView, so R.id.iv_header being used by
      // other layouts does not interfere here. The view found must still be a ShapeableImageView,
      // or the assignment fails with ClassCastException.
      ShapeableImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = rootView.findViewById(id);
      if (tvMsgTime == null) {
        break missingId;
      }

      // Example: with iv_header and tv_msg_time present but tv_msg_type absent, id is
      // R.id.tv_msg_type when the break runs, and the exception names it.
      id = R.id.tv_msg_type;
      TextView tvMsgType = rootView.findViewById(id);
      if (tvMsgType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails here with
      // ClassCastException even after every lookup has succeeded.
      return new LayoutMsgInfoBinding((LinearLayout) rootView, ivHeader, tvMsgTime, tvMsgType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
