/*
 * Binds the adp_pct_service layout, a ConstraintLayout root with three TextViews. inflate builds
 * the tree and calls bind, which resolves tv_edit, tv_price and tv_title by id in that order. It
 * either returns a binding holding all three or throws with the name of the first one absent.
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

/**
 * Holds direct references to the views of R.layout.adp_pct_service, found once in bind. The
 * constructor is private, so instances come only from bind or inflate.
 */
public final class AdpPctServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private AdpPctServiceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvEdit,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvEdit = tvEdit;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpPctServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without parent layout params; placing it in a container is
    // up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpPctServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. When attachToParent is true, the explicit addView
    // attaches the root and then needs a non-null parent.
    View root = inflater.inflate(R.layout.adp_pct_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpPctServiceBinding bind(@NonNull View rootView) {
    // The resource name of the first view not found is reported.
    int id;
    // After a break, id holds the first missing id. For example, with tv_price absent, tv_title is
    // never searched and R.id.tv_price is reported.
    missingId: {
      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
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

      // A root that is not a ConstraintLayout throws ClassCastException here, after all three
      // lookups passed.
      return new AdpPctServiceBinding((ConstraintLayout) rootView, tvEdit, tvPrice, tvTitle);
    }
    // The saved id becomes a package:type/entry name such as one ending in id/tv_edit. If the id
    // has no resource name, Resources.NotFoundException is thrown instead of the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
