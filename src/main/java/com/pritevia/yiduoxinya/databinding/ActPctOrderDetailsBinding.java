/*
 * Binds a layout with a ConstraintLayout root to typed fields: FrameLayouts, a LinearLayout, a
 * NestedScrollView, TextViews, and six child views that are each handed to another binding class's
 * bind. inflate builds the layout from its resource and defers to bind. bind looks up every field
 * by ID in a fixed order, stops at the first missing view and throws with that view's resource
 * name. A successful bind passes the private constructor every resolved view and nested binding,
 * so all fields are set at once and none can change later.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class ActPctOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomView;

  @NonNull
  public final FrameLayout flCallInfo;

  @NonNull
  public final FrameLayout flDescri;

  @NonNull
  public final FrameLayout flUserinfo;

  @NonNull
  public final FrameLayout flZixundetails;

  /**
   * The layout* fields hold the objects returned by the nested bind calls in bind below, not the
   * child views that were found by ID.
   */
  @NonNull
  public final LayoutOrderCallinfoBinding layoutOrderCallInfo;

  @NonNull
  public final LayoutOrderDescriBinding layoutOrderDescri;

  @NonNull
  public final LayoutOrderStateBinding layoutOrderState;

  @NonNull
  public final LayoutOrderOtherpeopleinfoBinding layoutOrderUserinfo;

  @NonNull
  public final LayoutOrderConsultdetailsBinding layoutOrderZixundetails;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llRefund;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvEvaluation;

  @NonNull
  public final TextView tvRefundorderReason;

  @NonNull
  public final TextView tvTkly;

  @NonNull
  public final TextView tvVoicecall;

  /**
   * Private, so instances come only from bind, which has checked that each view passed in was
   * found.
   */
  private ActPctOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomView, @NonNull FrameLayout flCallInfo,
      @NonNull FrameLayout flDescri, @NonNull FrameLayout flUserinfo,
      @NonNull FrameLayout flZixundetails, @NonNull LayoutOrderCallinfoBinding layoutOrderCallInfo,
      @NonNull LayoutOrderDescriBinding layoutOrderDescri,
      @NonNull LayoutOrderStateBinding layoutOrderState,
      @NonNull LayoutOrderOtherpeopleinfoBinding layoutOrderUserinfo,
      @NonNull LayoutOrderConsultdetailsBinding layoutOrderZixundetails,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull LinearLayout llRefund,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvEvaluation,
      @NonNull TextView tvRefundorderReason, @NonNull TextView tvTkly,
      @NonNull TextView tvVoicecall) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.flCallInfo = flCallInfo;
    this.flDescri = flDescri;
    this.flUserinfo = flUserinfo;
    this.flZixundetails = flZixundetails;
    this.layoutOrderCallInfo = layoutOrderCallInfo;
    this.layoutOrderDescri = layoutOrderDescri;
    this.layoutOrderState = layoutOrderState;
    this.layoutOrderUserinfo = layoutOrderUserinfo;
    this.layoutOrderZixundetails = layoutOrderZixundetails;
    this.layoutTitle = layoutTitle;
    this.llRefund = llRefund;
    this.scrollView = scrollView;
    this.tvEvaluation = tvEvaluation;
    this.tvRefundorderReason = tvRefundorderReason;
    this.tvTkly = tvTkly;
    this.tvVoicecall = tvVoicecall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPctOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached, so the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPctOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; addView below attaches the root only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.act_pct_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPctOrderDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    // Any null lookup breaks out to the error path with id holding the failed ID; e.g. if only
    // tv_tkly is absent, every earlier lookup succeeds, id equals R.id.tv_tkly, and the message
    // names that resource.
    missingId: {
      id = R.id.bottom_view;
      FrameLayout bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.fl_call_info;
      FrameLayout flCallInfo = rootView.findViewById(id);
      if (flCallInfo == null) {
        break missingId;
      }

      id = R.id.fl_descri;
      FrameLayout flDescri = rootView.findViewById(id);
      if (flDescri == null) {
        break missingId;
      }

      id = R.id.fl_userinfo;
      FrameLayout flUserinfo = rootView.findViewById(id);
      if (flUserinfo == null) {
        break missingId;
      }

      id = R.id.fl_zixundetails;
      FrameLayout flZixundetails = rootView.findViewById(id);
      if (flZixundetails == null) {
        break missingId;
      }

      // The child is fetched as a plain View and null-checked here before
      // LayoutOrderCallinfoBinding.bind receives it; anything that bind throws propagates out of
      // this method rather than reaching the missing-ID path below.
      id = R.id.layout_order_call_info;
      View layoutOrderCallInfo = rootView.findViewById(id);
      if (layoutOrderCallInfo == null) {
        break missingId;
      }
      LayoutOrderCallinfoBinding binding_layoutOrderCallInfo = LayoutOrderCallinfoBinding.bind(layoutOrderCallInfo);

      id = R.id.layout_order_descri;
      View layoutOrderDescri = rootView.findViewById(id);
      if (layoutOrderDescri == null) {
        break missingId;
      }
      LayoutOrderDescriBinding binding_layoutOrderDescri = LayoutOrderDescriBinding.bind(layoutOrderDescri);

      id = R.id.layout_order_state;
      View layoutOrderState = rootView.findViewById(id);
      if (layoutOrderState == null) {
        break missingId;
      }
      LayoutOrderStateBinding binding_layoutOrderState = LayoutOrderStateBinding.bind(layoutOrderState);

      id = R.id.layout_order_userinfo;
      View layoutOrderUserinfo = rootView.findViewById(id);
      if (layoutOrderUserinfo == null) {
        break missingId;
      }
      LayoutOrderOtherpeopleinfoBinding binding_layoutOrderUserinfo = LayoutOrderOtherpeopleinfoBinding.bind(layoutOrderUserinfo);

      id = R.id.layout_order_zixundetails;
      View layoutOrderZixundetails = rootView.findViewById(id);
      if (layoutOrderZixundetails == null) {
        break missingId;
      }
      LayoutOrderConsultdetailsBinding binding_layoutOrderZixundetails = LayoutOrderConsultdetailsBinding.bind(layoutOrderZixundetails);

      // Same pattern as the other nested children: the found view goes to LayoutTitleBinding.bind,
      // and only a null lookup breaks to the error path.
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_refund;
      LinearLayout llRefund = rootView.findViewById(id);
      if (llRefund == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_evaluation;
      TextView tvEvaluation = rootView.findViewById(id);
      if (tvEvaluation == null) {
        break missingId;
      }

      id = R.id.tv_refundorder_reason;
      TextView tvRefundorderReason = rootView.findViewById(id);
      if (tvRefundorderReason == null) {
        break missingId;
      }

      id = R.id.tv_tkly;
      TextView tvTkly = rootView.findViewById(id);
      if (tvTkly == null) {
        break missingId;
      }

      id = R.id.tv_voicecall;
      TextView tvVoicecall = rootView.findViewById(id);
      if (tvVoicecall == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; runs share a type (five
      // FrameLayouts, four TextViews), so swapping two would still compile but store the wrong
      // views. The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActPctOrderDetailsBinding((ConstraintLayout) rootView, bottomView, flCallInfo,
          flDescri, flUserinfo, flZixundetails, binding_layoutOrderCallInfo, binding_layoutOrderDescri,
          binding_layoutOrderState, binding_layoutOrderUserinfo, binding_layoutOrderZixundetails,
          binding_layoutTitle, llRefund, scrollView, tvEvaluation, tvRefundorderReason, tvTkly,
          tvVoicecall);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // identifies the view by its layout ID instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
