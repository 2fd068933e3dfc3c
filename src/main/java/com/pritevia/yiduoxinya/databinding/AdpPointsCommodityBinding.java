/*
 * Binds the adp_points_commodity layout, whose ConstraintLayout root is exposed twice: privately
 * as rootView and publicly as cl. Four more children are found by id. bind casts the root first,
 * then looks up fuhao, ivCommdity, tvName and tvPrice in that order, and any miss exits to the
 * shared throw. inflate only creates the tree and hands it to bind.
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

public final class AdpPointsCommodityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView; bind gets it by casting the root, not by findViewById.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView fuhao;

  @NonNull
  public final ShapeableImageView ivCommdity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private AdpPointsCommodityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull TextView fuhao,
      @NonNull ShapeableImageView ivCommdity, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.cl = cl;
    this.fuhao = fuhao;
    this.ivCommdity = ivCommdity;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpPointsCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpPointsCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Any attaching happens after inflation, so bind
    // receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.adp_points_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpPointsCommodityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // This step needs no lookup, so no id is assigned. A root that is not a ConstraintLayout
      // throws ClassCastException here, before any child is searched.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.fuhao;
      TextView fuhao = rootView.findViewById(id);
      if (fuhao == null) {
        break missingId;
      }

      id = R.id.iv_commdity;
      ShapeableImageView ivCommdity = rootView.findViewById(id);
      if (ivCommdity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeed. The root is cast a second time, which
      // yields the same instance already held in cl.
      return new AdpPointsCommodityBinding((ConstraintLayout) rootView, cl, fuhao, ivCommdity,
          tvName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
