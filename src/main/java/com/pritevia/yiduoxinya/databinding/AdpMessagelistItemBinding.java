/*
 * Binds the adp_messagelist_item layout: a ConstraintLayout root holding a ShapeableImageView, a
 * plain View and three TextViews. inflate creates the tree and passes its root to bind. bind walks
 * five ids in a fixed order, stops at the first one absent and reports it by resource name;
 * otherwise it builds the binding.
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds direct references to the views of R.layout.adp_messagelist_item, found once in bind. The
 * constructor is private, so instances come only from bind or inflate.
 */
public final class AdpMessagelistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivHeader;

  /**
   * Typed only as View, so just View methods such as setVisibility can be used without a cast.
   */
  @NonNull
  public final View redDot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private AdpMessagelistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivHeader, @NonNull View redDot, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.redDot = redDot;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpMessagelistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpMessagelistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the root is not attached during inflation. The
    // following addView attaches it only when asked, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.adp_messagelist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpMessagelistItemBinding bind(@NonNull View rootView) {
    // The resource name of the first view not found is reported.
    int id;
    // Lookups run in the order iv_header, red_dot, tv_name, tv_time, tv_title. Because id is
    // overwritten before each lookup, after a break it names the failed view: a missing tv_time
    // leaves id equal to R.id.tv_time.
    missingId: {
      id = R.id.iv_header;
      ShapeableImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.red_dot;
      View redDot = rootView.findViewById(id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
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

      // The root is cast to ConstraintLayout here. A different root type throws
      // ClassCastException, and only after every id lookup passed.
      return new AdpMessagelistItemBinding((ConstraintLayout) rootView, ivHeader, redDot, tvName,
          tvTime, tvTitle);
    }
    // The id is converted to its package:type/entry name for the message. An id with no resource
    // name would throw Resources.NotFoundException from this call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
