/*
 * Binds the layout_img layout: a ConstraintLayout root with one ShapeableImageView, bannerhomeImg.
 * inflate inflates the layout, optionally adds it to a parent and hands the root to bind. bind
 * returns the binding, or throws naming bannerhome_img when that view is absent.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView bannerhomeImg;

  private LayoutImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView bannerhomeImg) {
    this.rootView = rootView;
    this.bannerhomeImg = bannerhomeImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. With attachToParent true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.layout_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImgBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, any break out of this block means bannerhome_img was not found under
    // the root.
    missingId: {
      id = R.id.bannerhome_img;
      ShapeableImageView bannerhomeImg = rootView.findViewById(id);
      if (bannerhomeImg == null) {
        break missingId;
      }

      return new LayoutImgBinding((ConstraintLayout) rootView, bannerhomeImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
