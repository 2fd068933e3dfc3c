/*
 * Binds the layout_pointscommodity layout, a ConstraintLayout root with one ShapeableImageView and
 * four TextViews, to typed fields. inflate builds the tree and passes the root to bind. bind looks
 * up fuhao1, iv_photo, tv_commodity_name, tv_price and tv_yunfei in that order. It constructs the
 * instance only when all five are found, and otherwise throws a NullPointerException naming the
 * first one missing.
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

public final class LayoutPointscommodityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fuhao1;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvYunfei;

  /**
   * Private, so the only way to get an instance is through bind, after every child has been found.
   */
  private LayoutPointscommodityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fuhao1, @NonNull ShapeableImageView ivPhoto,
      @NonNull TextView tvCommodityName, @NonNull TextView tvPrice, @NonNull TextView tvYunfei) {
    this.rootView = rootView;
    this.fuhao1 = fuhao1;
    this.ivPhoto = ivPhoto;
    this.tvCommodityName = tvCommodityName;
    this.tvPrice = tvPrice;
    this.tvYunfei = tvYunfei;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPointscommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no container layout parameters
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPointscommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The addView below does it when attachToParent is true, and
    // a null parent in that case makes addView throw.
    View root = inflater.inflate(R.layout.layout_pointscommodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPointscommodityBinding bind(@NonNull View rootView) {
    int id;
    // A null result at any step breaks out with id still set to that step's id. For example, if
    // fuhao1 and iv_photo resolve but tv_commodity_name does not, the message names
    // tv_commodity_name.
    missingId: {
      id = R.id.fuhao1;
      TextView fuhao1 = rootView.findViewById(id);
      if (fuhao1 == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      // The generic lookup result is cast on assignment, so a view with id iv_photo that is not a
      // ShapeableImageView throws ClassCastException rather than being reported as missing.
      ShapeableImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_commodity_name;
      TextView tvCommodityName = rootView.findViewById(id);
      if (tvCommodityName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_yunfei;
      TextView tvYunfei = rootView.findViewById(id);
      if (tvYunfei == null) {
        break missingId;
      }

      // Reached only when all five lookups are non-null. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutPointscommodityBinding((ConstraintLayout) rootView, fuhao1, ivPhoto,
          tvCommodityName, tvPrice, tvYunfei);
    }
    // getResourceName gives the "package:type/entry" form of the failed id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
