/*
 * Wraps one adp_curriculumlist_item view tree with five child views as public final fields.
 * inflate makes the tree and calls bind, which looks the children up by id in a fixed order. It
 * builds the binding only if all five exist, and otherwise throws a NullPointerException naming
 * the first missing id. The fields are set once in the constructor and never change.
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
 * Holds direct references to the views of R.layout.adp_curriculumlist_item, found once in bind. The
 * constructor is private, so instances come only from bind or inflate.
 */
public final class AdpCurriculumlistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivHeader;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private AdpCurriculumlistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivHeader, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpCurriculumlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root's layout attributes are not applied as
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpCurriculumlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root itself. Attaching,
    // if asked, is done separately below.
    View root = inflater.inflate(R.layout.adp_curriculumlist_item, parent, false);
    if (attachToParent) {
      // This needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpCurriculumlistItemBinding bind(@NonNull View rootView) {
    // The resource name of the first view not found is reported.
    int id;
    missingId: {
      id = R.id.iv_header;
      ShapeableImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      // Ids are checked in this order, so if both tv1 and tv_title are missing, the error names
      // tv1.
      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups succeeded.
      return new AdpCurriculumlistItemBinding((ConstraintLayout) rootView, ivHeader, tv1, tv2,
          tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
