/*
 * Binds the act_user_buypsytest layout into eleven public, non-null references around a privately
 * held ConstraintLayout root. They cover a FrameLayout, five TextViews, an inner ConstraintLayout,
 * a cover ShapeableImageView, a RecyclerView, and nested bindings for the registration-agreement
 * and title includes. inflate builds the tree, attaches it only on request, and passes it to bind.
 * bind looks up the ids in alphabetical order and throws a NullPointerException at the first one
 * that is missing. Otherwise it passes the cast root and every found view to the private
 * constructor.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActUserBuypsytestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomView;

  @NonNull
  public final TextView buypsytest;

  /**
   * A ConstraintLayout found under its own id inside the root, separate from rootView; it is
   * exposed as a plain view, not a nested binding.
   */
  @NonNull
  public final ConstraintLayout clPsytestinfo;

  @NonNull
  public final ShapeableImageView ivPsytestcover;

  /**
   * Holds the binding built from the view under R.id.layout_registration_agreement rather than the
   * View; its inner views are reached through that binding.
   */
  @NonNull
  public final LayoutRegistrationAgreementBinding layoutRegistrationAgreement;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView rvPaymethod;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPsytestPrice;

  @NonNull
  public final TextView tvPsytesttitle;

  @NonNull
  public final TextView tvSubmitorder;

  private ActUserBuypsytestBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomView, @NonNull TextView buypsytest,
      @NonNull ConstraintLayout clPsytestinfo, @NonNull ShapeableImageView ivPsytestcover,
      @NonNull LayoutRegistrationAgreementBinding layoutRegistrationAgreement,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull RecyclerView rvPaymethod,
      @NonNull TextView tvPrice, @NonNull TextView tvPsytestPrice, @NonNull TextView tvPsytesttitle,
      @NonNull TextView tvSubmitorder) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.buypsytest = buypsytest;
    this.clPsytestinfo = clPsytestinfo;
    this.ivPsytestcover = ivPsytestcover;
    this.layoutRegistrationAgreement = layoutRegistrationAgreement;
    this.layoutTitle = layoutTitle;
    this.rvPaymethod = rvPaymethod;
    this.tvPrice = tvPrice;
    this.tvPsytestPrice = tvPsytestPrice;
    this.tvPsytesttitle = tvPsytesttitle;
    this.tvSubmitorder = tvSubmitorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUserBuypsytestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUserBuypsytestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params; when attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.act_user_buypsytest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUserBuypsytestBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_view;
      FrameLayout bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.buypsytest;
      TextView buypsytest = rootView.findViewById(id);
      if (buypsytest == null) {
        break missingId;
      }

      id = R.id.cl_psytestinfo;
      // findViewById searches rootView and all descendants, so this finds the inner
      // ConstraintLayout wherever it sits in the tree; the root itself is typed separately by the
      // cast at construction.
      ConstraintLayout clPsytestinfo = rootView.findViewById(id);
      if (clPsytestinfo == null) {
        break missingId;
      }

      id = R.id.iv_psytestcover;
      ShapeableImageView ivPsytestcover = rootView.findViewById(id);
      if (ivPsytestcover == null) {
        break missingId;
      }

      id = R.id.layout_registration_agreement;
      View layoutRegistrationAgreement = rootView.findViewById(id);
      if (layoutRegistrationAgreement == null) {
        break missingId;
      }
      // Binding the include right away means an exception from its bind propagates before
      // rv_paymethod and the TextViews are checked, hiding any later missing id in this layout.
      LayoutRegistrationAgreementBinding binding_layoutRegistrationAgreement = LayoutRegistrationAgreementBinding.bind(layoutRegistrationAgreement);

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.rv_paymethod;
      RecyclerView rvPaymethod = rootView.findViewById(id);
      if (rvPaymethod == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_psytest_price;
      TextView tvPsytestPrice = rootView.findViewById(id);
      if (tvPsytestPrice == null) {
        break missingId;
      }

      id = R.id.tv_psytesttitle;
      TextView tvPsytesttitle = rootView.findViewById(id);
      if (tvPsytesttitle == null) {
        break missingId;
      }

      id = R.id.tv_submitorder;
      TextView tvSubmitorder = rootView.findViewById(id);
      if (tvSubmitorder == null) {
        break missingId;
      }

      // Only reached after every lookup succeeded; the top view must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new ActUserBuypsytestBinding((ConstraintLayout) rootView, bottomView, buypsytest,
          clPsytestinfo, ivPsytestcover, binding_layoutRegistrationAgreement, binding_layoutTitle,
          rvPaymethod, tvPrice, tvPsytestPrice, tvPsytesttitle, tvSubmitorder);
    }
    // Ids are checked in a fixed order and only the first missing one is reported, e.g.
    // "com.pritevia.yiduoxinya:id/tv_psytest_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
