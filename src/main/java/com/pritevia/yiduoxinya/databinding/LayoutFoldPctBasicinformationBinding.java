/*
 * Binds the layout_fold_pct_basicinformation layout: a ConstraintLayout root containing a
 * ShapeableImageView, a MaterialRatingBar and two TextViews. The root is exposed twice, through
 * getRoot and as clPctBaseinfo, and both refer to the same object. bind resolves the child views
 * by id in order and throws, naming the id, at the first one not found. inflate inflates the
 * layout and delegates to bind.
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

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class LayoutFoldPctBasicinformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so changes made through either one affect the single view.
   */
  @NonNull
  public final ConstraintLayout clPctBaseinfo;

  @NonNull
  public final ShapeableImageView ivHeader;

  @NonNull
  public final MaterialRatingBar rbNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  private LayoutFoldPctBasicinformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPctBaseinfo, @NonNull ShapeableImageView ivHeader,
      @NonNull MaterialRatingBar rbNumber, @NonNull TextView tvName, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.clPctBaseinfo = clPctBaseinfo;
    this.ivHeader = ivHeader;
    this.rbNumber = rbNumber;
    this.tvName = tvName;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoldPctBasicinformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFoldPctBasicinformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_fold_pct_basicinformation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFoldPctBasicinformationBinding bind(@NonNull View rootView) {
    int id;
    // clPctBaseinfo is taken from the root without a lookup, so it can never trigger the
    // missing-id path. The first id checked is iv_header.
    missingId: {
      // The root layout doubles as the base-info container
      ConstraintLayout clPctBaseinfo = (ConstraintLayout) rootView;

      id = R.id.iv_header;
      ShapeableImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.rb_number;
      MaterialRatingBar rbNumber = rootView.findViewById(id);
      if (rbNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as clPctBaseinfo. The cast
      // fails with ClassCastException if the root is not a ConstraintLayout.
      return new LayoutFoldPctBasicinformationBinding((ConstraintLayout) rootView, clPctBaseinfo,
          ivHeader, rbNumber, tvName, tvScore);
    }
    // id here is whichever of iv_header, rb_number, tv_name or tv_score broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
