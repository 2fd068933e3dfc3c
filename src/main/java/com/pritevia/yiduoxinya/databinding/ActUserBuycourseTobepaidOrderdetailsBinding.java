/*
 * Binds the act_user_buycourse_tobepaid_orderdetails layout into twelve public, non-null
 * references around a privately held ConstraintLayout root. Those references are a FrameLayout,
 * six TextViews, a cover ShapeableImageView, and four nested bindings for the order-description,
 * order-state, user-pay and title includes. Both inflate overloads just produce the view tree and
 * defer to bind. bind resolves the ids in alphabetical order and wraps each include in its binding
 * as soon as it is found. The first missing id ends the walk with a NullPointerException; a full
 * walk feeds everything to the private constructor.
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
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActUserBuycourseTobepaidOrderdetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomView;

  @NonNull
  public final TextView buycourse;

  @NonNull
  public final ShapeableImageView ivCoursecover;

  /**
   * Holds the binding built from the view under R.id.layout_order_descri, not the View; the
   * included layout's views are reached through it, and the same holds for the next three binding
   * fields.
   */
  @NonNull
  public final LayoutOrderDescriBinding layoutOrderDescri;

  @NonNull
  public final LayoutOrderStateBinding layoutOrderState;

  @NonNull
  public final LayoutOrderUserpayBinding layoutOrderUserpay;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvCoursePrice;

  @NonNull
  public final TextView tvCoursetitle;

  @NonNull
  public final TextView tvPay;

  /**
   * Private, so bind is the only caller, and it reaches this constructor only when all twelve
   * lookups have produced a non-null view or binding.
   */
  private ActUserBuycourseTobepaidOrderdetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomView, @NonNull TextView buycourse,
      @NonNull ShapeableImageView ivCoursecover,
      @NonNull LayoutOrderDescriBinding layoutOrderDescri,
      @NonNull LayoutOrderStateBinding layoutOrderState,
      @NonNull LayoutOrderUserpayBinding layoutOrderUserpay,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull TextView tvCancelOrder,
      @NonNull TextView tvCountdown, @NonNull TextView tvCoursePrice,
      @NonNull TextView tvCoursetitle, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.buycourse = buycourse;
    this.ivCoursecover = ivCoursecover;
    this.layoutOrderDescri = layoutOrderDescri;
    this.layoutOrderState = layoutOrderState;
    this.layoutOrderUserpay = layoutOrderUserpay;
    this.layoutTitle = layoutTitle;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCountdown = tvCountdown;
    this.tvCoursePrice = tvCoursePrice;
    this.tvCoursetitle = tvCoursetitle;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUserBuycourseTobepaidOrderdetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; the root then has no container layout params until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUserBuycourseTobepaidOrderdetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to derive layout params; the view is added by the addView
    // call below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_user_buycourse_tobepaid_orderdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUserBuycourseTobepaidOrderdetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_view;
      // findViewById checks rootView and every descendant, so this and each later lookup succeed
      // if the id appears anywhere in the tree.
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

      id = R.id.layout_order_descri;
      View layoutOrderDescri = rootView.findViewById(id);
      if (layoutOrderDescri == null) {
        break missingId;
      }
      // Each include is bound right after it is found, so an exception from one of the four nested
      // bind calls stops the walk early. For example, a failure inside the order-description
      // binding keeps a missing tv_pay from ever being reported.
      LayoutOrderDescriBinding binding_layoutOrderDescri = LayoutOrderDescriBinding.bind(layoutOrderDescri);

      id = R.id.layout_order_state;
      View layoutOrderState = rootView.findViewById(id);
      if (layoutOrderState == null) {
        break missingId;
      }
      LayoutOrderStateBinding binding_layoutOrderState = LayoutOrderStateBinding.bind(layoutOrderState);

      id = R.id.layout_order_userpay;
      View layoutOrderUserpay = rootView.findViewById(id);
      if (layoutOrderUserpay == null) {
        break missingId;
      }
      LayoutOrderUserpayBinding binding_layoutOrderUserpay = LayoutOrderUserpayBinding.bind(layoutOrderUserpay);

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.tv_cancel_order;
      TextView tvCancelOrder = rootView.findViewById(id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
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

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the layout's top view must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new ActUserBuycourseTobepaidOrderdetailsBinding((ConstraintLayout) rootView, bottomView, buycourse,
          ivCoursecover, binding_layoutOrderDescri, binding_layoutOrderState,
          binding_layoutOrderUserpay, binding_layoutTitle, tvCancelOrder, tvCountdown, tvCoursePrice,
          tvCoursetitle, tvPay);
    }
    // Since only a break reaches this line, id holds the first failed lookup, e.g.
    // "com.pritevia.yiduoxinya:id/tv_countdown".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
