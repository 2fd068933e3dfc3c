/*
 * Binds the adp_newsdynamiclist_item layout, a ConstraintLayout root with two ImageViews, a
 * ShapeableImageView, a FrameLayout and two TextViews. inflate builds the tree and calls bind,
 * which first takes the root itself as backgroundView, then looks up six children by id. The
 * lookup stops at the first absent child and throws with its name. rootView and backgroundView
 * always hold the same object, so changes made through either one affect the same view.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds direct references to the views of R.layout.adp_newsdynamiclist_item, found once in bind.
 * The constructor is private, so instances come only from bind or inflate.
 */
public final class AdpNewsdynamiclistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root, not a separate child.
   */
  @NonNull
  public final ConstraintLayout backgroundView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ShapeableImageView ivImg;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final FrameLayout llShixiao;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvTitle;

  private AdpNewsdynamiclistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backgroundView, @NonNull ImageView ivDelete,
      @NonNull ShapeableImageView ivImg, @NonNull ImageView ivTips, @NonNull FrameLayout llShixiao,
      @NonNull TextView tv1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.ivDelete = ivDelete;
    this.ivImg = ivImg;
    this.ivTips = ivTips;
    this.llShixiao = llShixiao;
    this.tv1 = tv1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpNewsdynamiclistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must place getRoot() in a container and supply
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpNewsdynamiclistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but not attached. When
    // attachToParent is true, the explicit addView needs a non-null parent.
    View root = inflater.inflate(R.layout.adp_newsdynamiclist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpNewsdynamiclistItemBinding bind(@NonNull View rootView) {
    // The resource name of the first view not found is reported.
    int id;
    // After a break, id still holds the last id tried. For example, a missing ll_shixiao leaves id
    // equal to R.id.ll_shixiao, which is what gets reported.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails
      // immediately with ClassCastException rather than with a missing-view message.
      ConstraintLayout backgroundView = (ConstraintLayout) rootView;

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ShapeableImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = rootView.findViewById(id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.ll_shixiao;
      FrameLayout llShixiao = rootView.findViewById(id);
      if (llShixiao == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root reference is passed twice, once as rootView and once as backgroundView. This
      // keeps getRoot() and backgroundView identical.
      return new AdpNewsdynamiclistItemBinding((ConstraintLayout) rootView, backgroundView,
          ivDelete, ivImg, ivTips, llShixiao, tv1, tvTitle);
    }
    // Only reached by a break, when the first absent id in the order iv_delete, iv_img, iv_tips,
    // ll_shixiao, tv1, tv_title has been left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
