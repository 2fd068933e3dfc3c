/*
 * Binds the dialog_popup layout, giving typed access to its ConstraintLayout root, a Material
 * ShapeableImageView, two ImageViews and a LinearLayout. Both inflate overloads end in bind, which
 * resolves the four ids in order and either constructs the holder or throws naming the first id
 * not found.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * A view binding class for the layout file {@code res/layout/dialog_popup.xml}.
 */
public final class DialogPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ShapeableImageView, so the view under iv_bg must be that class for the assignment
   * in bind to succeed.
   */
  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIfagreeAgreement;

  @NonNull
  public final LinearLayout llNoremind;

  private DialogPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivBg, @NonNull ImageView ivClose,
      @NonNull ImageView ivIfagreeAgreement, @NonNull LinearLayout llNoremind) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivIfagreeAgreement = ivIfagreeAgreement;
    this.llNoremind = llNoremind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while deferring attachment gives the root parent-based layout params; addView
    // runs only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go iv_bg, iv_close, iv_ifagree_agreement, ll_noremind; e.g. a missing
    // iv_ifagree_agreement ends the block after two successes with id set to it.
    missingId: {
      id = R.id.iv_bg;
      ShapeableImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_ifagree_agreement;
      ImageView ivIfagreeAgreement = rootView.findViewById(id);
      if (ivIfagreeAgreement == null) {
        break missingId;
      }

      id = R.id.ll_noremind;
      LinearLayout llNoremind = rootView.findViewById(id);
      if (llNoremind == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout and throws ClassCastException otherwise.
      return new DialogPopupBinding((ConstraintLayout) rootView, ivBg, ivClose, ivIfagreeAgreement,
          llNoremind);
    }
    // Only a break reaches here, so id holds the failed lookup, which getResourceName turns into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
