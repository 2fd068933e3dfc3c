/*
 * Binds the act_user_order_details layout to twenty-five typed fields: ten FrameLayouts, a
 * NestedScrollView, seven TextViews and seven nested bindings for included sections. Inflating and
 * binding share one path, since both inflate overloads end in bind. bind looks up each id in turn,
 * binds each include through its own class, and returns an instance only when every view is
 * present. A layout missing any one of them yields no binding at all, only an exception naming
 * that id. All fields are final and public, so callers read views straight off the instance;
 * nothing here changes view state.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class ActUserOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomview;

  @NonNull
  public final FrameLayout flCallInfo;

  @NonNull
  public final FrameLayout flDescri;

  @NonNull
  public final FrameLayout flDpj;

  @NonNull
  public final FrameLayout flDzf;

  @NonNull
  public final FrameLayout flDzx;

  @NonNull
  public final FrameLayout flPay;

  @NonNull
  public final FrameLayout flUserinfo;

  @NonNull
  public final FrameLayout flYwc;

  @NonNull
  public final FrameLayout flZixundetails;

  /**
   * Each of the seven include fields from here on is a separate binding built from the include's
   * root view, so nested views are reached through that binding's own fields.
   */
  @NonNull
  public final LayoutOrderCallinfoBinding layoutOrderCallinfo;

  @NonNull
  public final LayoutOrderDescriBinding layoutOrderDescri;

  @NonNull
  public final LayoutOrderOtherpeopleinfoBinding layoutOrderOtherpeopleinfo;

  @NonNull
  public final LayoutOrderStateBinding layoutOrderState;

  @NonNull
  public final LayoutOrderUserpayBinding layoutOrderUserpay;

  /**
   * The field name follows the include id layout_order_zixundetails, while its type is
   * LayoutOrderConsultdetailsBinding; bind looks up the id, not a name derived from the class.
   */
  @NonNull
  public final LayoutOrderConsultdetailsBinding layoutOrderZixundetails;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  /**
   * The layout id is the camel-case scrollView, unlike the snake_case ids around it, so the lookup
   * uses R.id.scrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvComplaintpct;

  @NonNull
  public final TextView tvEvaluatepct;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayCancelOrder;

  @NonNull
  public final TextView tvSeeevaluate;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so an instance can only be obtained through bind, which passes non-null values for
   * every argument.
   */
  private ActUserOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomview, @NonNull FrameLayout flCallInfo,
      @NonNull FrameLayout flDescri, @NonNull FrameLayout flDpj, @NonNull FrameLayout flDzf,
      @NonNull FrameLayout flDzx, @NonNull FrameLayout flPay, @NonNull FrameLayout flUserinfo,
      @NonNull FrameLayout flYwc, @NonNull FrameLayout flZixundetails,
      @NonNull LayoutOrderCallinfoBinding layoutOrderCallinfo,
      @NonNull LayoutOrderDescriBinding layoutOrderDescri,
      @NonNull LayoutOrderOtherpeopleinfoBinding layoutOrderOtherpeopleinfo,
      @NonNull LayoutOrderStateBinding layoutOrderState,
      @NonNull LayoutOrderUserpayBinding layoutOrderUserpay,
      @NonNull LayoutOrderConsultdetailsBinding layoutOrderZixundetails,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvCancelOrder, @NonNull TextView tvComplaintpct,
      @NonNull TextView tvEvaluatepct, @NonNull TextView tvPay,
      @NonNull TextView tvPayCancelOrder, @NonNull TextView tvSeeevaluate,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.bottomview = bottomview;
    this.flCallInfo = flCallInfo;
    this.flDescri = flDescri;
    this.flDpj = flDpj;
    this.flDzf = flDzf;
    this.flDzx = flDzx;
    this.flPay = flPay;
    this.flUserinfo = flUserinfo;
    this.flYwc = flYwc;
    this.flZixundetails = flZixundetails;
    this.layoutOrderCallinfo = layoutOrderCallinfo;
    this.layoutOrderDescri = layoutOrderDescri;
    this.layoutOrderOtherpeopleinfo = layoutOrderOtherpeopleinfo;
    this.layoutOrderState = layoutOrderState;
    this.layoutOrderUserpay = layoutOrderUserpay;
    this.layoutOrderZixundetails = layoutOrderZixundetails;
    this.layoutTitle = layoutTitle;
    this.scrollView = scrollView;
    this.tvCancelOrder = tvCancelOrder;
    this.tvComplaintpct = tvComplaintpct;
    this.tvEvaluatepct = tvEvaluatepct;
    this.tvPay = tvPay;
    this.tvPayCancelOrder = tvPayCancelOrder;
    this.tvSeeevaluate = tvSeeevaluate;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUserOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUserOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. When attaching is requested, the view is added to parent
    // afterwards, which keeps the inflated root as the value handed to bind instead of the parent.
    View root = inflater.inflate(R.layout.act_user_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUserOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Twenty-five lookups share this block. Each null check breaks out with id still set to the
    // failing lookup, and none of the later lookups run.
    missingId: {
      id = R.id.bottomview;
      FrameLayout bottomview = (FrameLayout) rootView.findViewById(id);
      if (bottomview == null) {
        break missingId;
      }

      id = R.id.fl_call_info;
      FrameLayout flCallInfo = (FrameLayout) rootView.findViewById(id);
      if (flCallInfo == null) {
        break missingId;
      }

      id = R.id.fl_descri;
      FrameLayout flDescri = (FrameLayout) rootView.findViewById(id);
      if (flDescri == null) {
        break missingId;
      }

      id = R.id.fl_dpj;
      FrameLayout flDpj = (FrameLayout) rootView.findViewById(id);
      if (flDpj == null) {
        break missingId;
      }

      id = R.id.fl_dzf;
      FrameLayout flDzf = (FrameLayout) rootView.findViewById(id);
      if (flDzf == null) {
        break missingId;
      }

      id = R.id.fl_dzx;
      FrameLayout flDzx = (FrameLayout) rootView.findViewById(id);
      if (flDzx == null) {
        break missingId;
      }

      id = R.id.fl_pay;
      FrameLayout flPay = (FrameLayout) rootView.findViewById(id);
      if (flPay == null) {
        break missingId;
      }

      id = R.id.fl_userinfo;
      FrameLayout flUserinfo = (FrameLayout) rootView.findViewById(id);
      if (flUserinfo == null) {
        break missingId;
      }

      id = R.id.fl_ywc;
      FrameLayout flYwc = (FrameLayout) rootView.findViewById(id);
      if (flYwc == null) {
        break missingId;
      }

      id = R.id.fl_zixundetails;
      FrameLayout flZixundetails = (FrameLayout) rootView.findViewById(id);
      if (flZixundetails == null) {
        break missingId;
      }

      id = R.id.layout_order_callinfo;
      // Include roots are fetched untyped; their concrete classes matter only inside the nested
      // bind calls.
      View layoutOrderCallinfo = rootView.findViewById(id);
      if (layoutOrderCallinfo == null) {
        break missingId;
      }
      // Runs right after the presence check, so if this nested bind throws, the outer bind stops
      // before any lookup from layout_order_descri onward.
      LayoutOrderCallinfoBinding binding_layoutOrderCallinfo = LayoutOrderCallinfoBinding.bind(layoutOrderCallinfo);

      id = R.id.layout_order_descri;
      View layoutOrderDescri = rootView.findViewById(id);
      if (layoutOrderDescri == null) {
        break missingId;
      }
      LayoutOrderDescriBinding binding_layoutOrderDescri = LayoutOrderDescriBinding.bind(layoutOrderDescri);

      id = R.id.layout_order_otherpeopleinfo;
      View layoutOrderOtherpeopleinfo = rootView.findViewById(id);
      if (layoutOrderOtherpeopleinfo == null) {
        break missingId;
      }
      LayoutOrderOtherpeopleinfoBinding binding_layoutOrderOtherpeopleinfo = LayoutOrderOtherpeopleinfoBinding.bind(layoutOrderOtherpeopleinfo);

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

      id = R.id.layout_order_zixundetails;
      View layoutOrderZixundetails = rootView.findViewById(id);
      if (layoutOrderZixundetails == null) {
        break missingId;
      }
      LayoutOrderConsultdetailsBinding binding_layoutOrderZixundetails = LayoutOrderConsultdetailsBinding.bind(layoutOrderZixundetails);

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView tvCancelOrder = (TextView) rootView.findViewById(id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_complaintpct;
      TextView tvComplaintpct = (TextView) rootView.findViewById(id);
      if (tvComplaintpct == null) {
        break missingId;
      }

      id = R.id.tv_evaluatepct;
      TextView tvEvaluatepct = (TextView) rootView.findViewById(id);
      if (tvEvaluatepct == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = (TextView) rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      // tv_pay_cancel_order and tv_cancel_order are distinct ids, and both are required.
      id = R.id.tv_pay_cancel_order;
      TextView tvPayCancelOrder = (TextView) rootView.findViewById(id);
      if (tvPayCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_seeevaluate;
      TextView tvSeeevaluate = (TextView) rootView.findViewById(id);
      if (tvSeeevaluate == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Many arguments share a
      // type (ten FrameLayouts, seven TextViews), so a swap would still compile but would bind the
      // wrong view to a field.
      return new ActUserOrderDetailsBinding((ConstraintLayout) rootView, bottomview, flCallInfo,
          flDescri, flDpj, flDzf, flDzx, flPay, flUserinfo, flYwc, flZixundetails,
          binding_layoutOrderCallinfo, binding_layoutOrderDescri, binding_layoutOrderOtherpeopleinfo,
          binding_layoutOrderState, binding_layoutOrderUserpay, binding_layoutOrderZixundetails,
          binding_layoutTitle, scrollView, tvCancelOrder, tvComplaintpct, tvEvaluatepct, tvPay,
          tvPayCancelOrder, tvSeeevaluate, tvTips);
    }
    // For example, a layout lacking fl_ywc leaves id = R.id.fl_ywc after the ninth lookup, so the
    // exception text ends with :id/fl_ywc, and the lookups from fl_zixundetails on never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
