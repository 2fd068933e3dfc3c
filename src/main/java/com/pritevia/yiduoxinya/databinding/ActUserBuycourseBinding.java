/*
 * Binds the act_user_buycourse layout into ten public, non-null references: a FrameLayout, five
 * TextViews, a cover ShapeableImageView, a RecyclerView, and nested bindings for the
 * registration-agreement and title includes. The ConstraintLayout root is held privately and
 * exposed through getRoot. inflate only builds the tree and optionally attaches it, so all
 * checking happens in bind. bind walks the ids in alphabetical order, stops at the first one that
 * is absent, and otherwise hands every found view to the private constructor.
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

public final class ActUserBuycourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomView;

  @NonNull
  public final TextView buycourse;

  @NonNull
  public final ShapeableImageView ivCoursecover;

  /**
   * Holds a binding object built from the view found under R.id.layout_registration_agreement, not
   * that View itself; the included layout's own views are reached through it.
   */
  @NonNull
  public final LayoutRegistrationAgreementBinding layoutRegistrationAgreement;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView rvPaymethod;

  @NonNull
  public final TextView tvCoursePrice;

  @NonNull
  public final TextView tvCoursetitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubmitorder;

  /**
   * Private, so instances come only from bind; the parameter order matches bind's lookup order and
   * the constructor call at its end.
   */
  private ActUserBuycourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomView, @NonNull TextView buycourse,
      @NonNull ShapeableImageView ivCoursecover,
      @NonNull LayoutRegistrationAgreementBinding layoutRegistrationAgreement,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull RecyclerView rvPaymethod,
      @NonNull TextView tvCoursePrice, @NonNull TextView tvCoursetitle, @NonNull TextView tvPrice,
      @NonNull TextView tvSubmitorder) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.buycourse = buycourse;
    this.ivCoursecover = ivCoursecover;
    this.layoutRegistrationAgreement = layoutRegistrationAgreement;
    this.layoutTitle = layoutTitle;
    this.rvPaymethod = rvPaymethod;
    this.tvCoursePrice = tvCoursePrice;
    this.tvCoursetitle = tvCoursetitle;
    this.tvPrice = tvPrice;
    this.tvSubmitorder = tvSubmitorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUserBuycourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root carries no container
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUserBuycourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params; attaching is done
    // by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_user_buycourse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUserBuycourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_view;
      // findViewById searches rootView and all of its descendants, so a view with this id anywhere
      // in the tree, even inside an include, satisfies the lookup.
      FrameLayout bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.buycourse;
      TextView buycourse = rootView.findViewById(id);
      if (buycourse == null) {
        break missingId;
      }

      id = R.id.iv_coursecover;
      ShapeableImageView ivCoursecover = rootView.findViewById(id);
      if (ivCoursecover == null) {
        break missingId;
      }

      id = R.id.layout_registration_agreement;
      View layoutRegistrationAgreement = rootView.findViewById(id);
      if (layoutRegistrationAgreement == null) {
        break missingId;
      }
      // The include is bound before rv_paymethod and the TextViews are looked up; an exception
      // from the nested bind therefore wins over a later missing id, e.g. with both the
      // agreement's inner views and tv_price absent, tv_price is never reported.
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

      id = R.id.tv_course_price;
      TextView tvCoursePrice = rootView.findViewById(id);
      if (tvCoursePrice == null) {
        break missingId;
      }

      id = R.id.tv_coursetitle;
      TextView tvCoursetitle = rootView.findViewById(id);
      if (tvCoursetitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_submitorder;
      TextView tvSubmitorder = rootView.findViewById(id);
      if (tvSubmitorder == null) {
        break missingId;
      }

      // Only reached after all ten lookups succeed; the root must itself be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new ActUserBuycourseBinding((ConstraintLayout) rootView, bottomView, buycourse,
          ivCoursecover, binding_layoutRegistrationAgreement, binding_layoutTitle, rvPaymethod,
          tvCoursePrice, tvCoursetitle, tvPrice, tvSubmitorder);
    }
    // Lookups run in a fixed order, so when several views are missing only the first is named,
    // e.g. "com.pritevia.yiduoxinya:id/buycourse".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
