/*
 * Wraps the act_user_psychologcaltest_tobepaid_orderdetails layout in eleven typed fields,
 * including a material ShapeableImageView and four included sections bound through their own
 * classes. Its descri, state, userpay and title includes use the same binding classes as the
 * order-details screen, so a change to one of those include layouts reaches both bindings. The
 * inflate overloads and bind follow one path: inflate, optionally attach, then bind. bind returns
 * only when all eleven ids resolve.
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

public final class ActUserPsychologcaltestTobepaidOrderdetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its id is bottom_view, whereas the order-details layout uses bottomview; the two are separate
   * ids.
   */
  @NonNull
  public final FrameLayout bottomView;

  /**
   * Typed as ShapeableImageView, so iv_img in the layout must be that class or a subclass, or the
   * cast in bind fails.
   */
  @NonNull
  public final ShapeableImageView ivImg;

  @NonNull
  public final LayoutOrderDescriBinding layoutOrderDescri;

  @NonNull
  public final LayoutOrderStateBinding layoutOrderState;

  @NonNull
  public final LayoutOrderUserpayBinding layoutOrderUserpay;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTextquestionTitle;

  private ActUserPsychologcaltestTobepaidOrderdetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomView, @NonNull ShapeableImageView ivImg,
      @NonNull LayoutOrderDescriBinding layoutOrderDescri,
      @NonNull LayoutOrderStateBinding layoutOrderState,
      @NonNull LayoutOrderUserpayBinding layoutOrderUserpay,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull TextView tvCache,
      @NonNull TextView tvCountdown, @NonNull TextView tvPay, @NonNull TextView tvPrice,
      @NonNull TextView tvTextquestionTitle) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.ivImg = ivImg;
    this.layoutOrderDescri = layoutOrderDescri;
    this.layoutOrderState = layoutOrderState;
    this.layoutOrderUserpay = layoutOrderUserpay;
    this.layoutTitle = layoutTitle;
    this.tvCache = tvCache;
    this.tvCountdown = tvCountdown;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvTextquestionTitle = tvTextquestionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUserPsychologcaltestTobepaidOrderdetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUserPsychologcaltestTobepaidOrderdetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. If attachToParent is set, addView puts the view into parent, and that
    // same root then goes to bind.
    View root = inflater.inflate(R.layout.act_user_psychologcaltest_tobepaid_orderdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUserPsychologcaltestTobepaidOrderdetailsBinding bind(@NonNull View rootView) {
    int id;
    // When any view is absent, control jumps past the return with id naming that view; for
    // example, a missing tv_countdown leaves id = R.id.tv_countdown after eight lookups.
    missingId: {
      id = R.id.bottom_view;
      FrameLayout bottomView = (FrameLayout) rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.iv_img;
      // The cast runs before the null check, so a view with this id but of another class throws
      // ClassCastException instead of the missing-view error.
      ShapeableImageView ivImg = (ShapeableImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.layout_order_descri;
      View layoutOrderDescri = rootView.findViewById(id);
      if (layoutOrderDescri == null) {
        break missingId;
      }
      // The nested bind runs immediately after its presence check, so a failure inside it stops
      // the lookups that follow.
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

      id = R.id.tv_cache;
      TextView tvCache = (TextView) rootView.findViewById(id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = (TextView) rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = (TextView) rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_textquestion_title;
      TextView tvTextquestionTitle = (TextView) rootView.findViewById(id);
      if (tvTextquestionTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root must be a ConstraintLayout for the
      // cast to pass.
      return new ActUserPsychologcaltestTobepaidOrderdetailsBinding((ConstraintLayout) rootView,
          bottomView, ivImg, binding_layoutOrderDescri, binding_layoutOrderState,
          binding_layoutOrderUserpay, binding_layoutTitle, tvCache, tvCountdown, tvPay, tvPrice,
          tvTextquestionTitle);
    }
    // getResourceName gives the package:type/entry form, so the message reads, for example,
    // "Missing required view with ID: <package>:id/tv_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
