/*
 * Wraps one adp_courselist_item view tree, giving callers direct fields for seven child views and
 * the root through getRoot. bind checks the children one by one in the order the fields are
 * declared and builds the instance only when all are found. The first missing one raises a
 * NullPointerException naming it. Both inflate overloads end in bind, so every instance passes the
 * same check.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds direct references to the views of R.layout.adp_courselist_item, found once in bind. The
 * constructor is private, so instances come only from bind or inflate.
 */
public final class AdpCourselistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivHeader;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZhangjieshu;

  private AdpCourselistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivHeader, @NonNull ImageView ivTips, @NonNull TextView tv1,
      @NonNull TextView tvNum, @NonNull TextView tvPrice, @NonNull TextView tvTitle,
      @NonNull TextView tvZhangjieshu) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivTips = ivTips;
    this.tv1 = tv1;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvZhangjieshu = tvZhangjieshu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpCourselistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for inflate(inflater, null, false), with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpCourselistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // It inflates without attaching, so the returned View is this layout's root and can be passed
    // straight to bind.
    View root = inflater.inflate(R.layout.adp_courselist_item, parent, false);
    if (attachToParent) {
      // This throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpCourselistItemBinding bind(@NonNull View rootView) {
    // The resource name of the first view not found is reported.
    int id;
    // In this labeled block, break jumps past the return to the error code below, leaving id at
    // the failing id.
    missingId: {
      id = R.id.iv_header;
      ShapeableImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = rootView.findViewById(id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zhangjieshu;
      TextView tvZhangjieshu = rootView.findViewById(id);
      if (tvZhangjieshu == null) {
        break missingId;
      }

      // This is only reached with all seven views non-null, matching the @NonNull fields. It
      // throws ClassCastException if the root is not a ConstraintLayout.
      return new AdpCourselistItemBinding((ConstraintLayout) rootView, ivHeader, ivTips, tv1, tvNum,
          tvPrice, tvTitle, tvZhangjieshu);
    }
    // getResourceName resolves the numeric id to its package:type/entry name, for example
    // package:id/tv_zhangjieshu when that view is the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
