/*
 * Wraps the views of the act_pointscommodity_exchangeorder_details layout so callers read typed
 * fields instead of calling findViewById themselves. Both inflate overloads end in bind. bind
 * resolves each required id under the given root, turns the three included layouts into their own
 * bindings, and hands all results to the private constructor. The fields are final and set once,
 * so a binding reflects the view tree it was bound to and does not follow later changes to that
 * tree. A missing id stops binding with a NullPointerException that names that id.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;
import com.pritevia.yiduoxinya.ui.custom.widget.DrawableTextView;

public final class ActPointscommodityExchangeorderDetailsBinding implements ViewBinding {
  /**
   * Root of the layout: the same object passed to bind, cast to ConstraintLayout, and the value
   * getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAddress;

  @NonNull
  public final FrameLayout flShangpin;

  /**
   * Nested binding for the include with id layout_address, created by LayoutAddressBinding.bind on
   * that included root, so its inner views are checked when this binding is built.
   */
  @NonNull
  public final LayoutAddressBinding layoutAddress;

  /**
   * Nested binding for the include with id layout_pointscommodity, built the same way as
   * layoutAddress.
   */
  @NonNull
  public final LayoutPointscommodityBinding layoutPointscommodity;

  /**
   * Nested binding for the include with id layout_title; the other screens in this package bind an
   * include with the same id to LayoutTitleBinding.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llOrderInfo;

  @NonNull
  public final LinearLayout llVirtual;

  @NonNull
  public final RelativeLayout rlWuliu;

  @NonNull
  public final TextView tvCopyCouriernum;

  @NonNull
  public final TextView tvCopyKahao;

  @NonNull
  public final TextView tvCopyKami;

  @NonNull
  public final TextView tvCopyOrdernum;

  @NonNull
  public final TextView tvKahao;

  @NonNull
  public final TextView tvKami;

  @NonNull
  public final TextView tvLianxikefu;

  @NonNull
  public final TextView tvOdernum;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvOrderWuliu;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  /**
   * Declared as the app's DrawableTextView, so the view with id tv_wuliugongsi must be that class
   * or a subclass, otherwise the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final DrawableTextView tvWuliugongsi;

  /**
   * Private, so instances come only from bind, which has already ruled out null for every argument
   * before calling this.
   */
  private ActPointscommodityExchangeorderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAddress, @NonNull FrameLayout flShangpin,
      @NonNull LayoutAddressBinding layoutAddress, @NonNull LayoutPointscommodityBinding layoutPointscommodity,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull LinearLayout llOrderInfo,
      @NonNull LinearLayout llVirtual, @NonNull RelativeLayout rlWuliu,
      @NonNull TextView tvCopyCouriernum, @NonNull TextView tvCopyKahao,
      @NonNull TextView tvCopyKami, @NonNull TextView tvCopyOrdernum, @NonNull TextView tvKahao,
      @NonNull TextView tvKami, @NonNull TextView tvLianxikefu, @NonNull TextView tvOdernum,
      @NonNull TextView tvOrderState, @NonNull TextView tvOrderWuliu, @NonNull TextView tvPayTime,
      @NonNull TextView tvPayType, @NonNull DrawableTextView tvWuliugongsi) {
    this.rootView = rootView;
    this.flAddress = flAddress;
    this.flShangpin = flShangpin;
    this.layoutAddress = layoutAddress;
    this.layoutPointscommodity = layoutPointscommodity;
    this.layoutTitle = layoutTitle;
    this.llOrderInfo = llOrderInfo;
    this.llVirtual = llVirtual;
    this.rlWuliu = rlWuliu;
    this.tvCopyCouriernum = tvCopyCouriernum;
    this.tvCopyKahao = tvCopyKahao;
    this.tvCopyKami = tvCopyKami;
    this.tvCopyOrdernum = tvCopyOrdernum;
    this.tvKahao = tvKahao;
    this.tvKami = tvKami;
    this.tvLianxikefu = tvLianxikefu;
    this.tvOdernum = tvOdernum;
    this.tvOrderState = tvOrderState;
    this.tvOrderWuliu = tvOrderWuliu;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvWuliugongsi = tvWuliugongsi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no parent-derived layout
   * params until the caller adds it somewhere.
   */
  @NonNull
  public static ActPointscommodityExchangeorderDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it directly.
   */
  @NonNull
  public static ActPointscommodityExchangeorderDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent, while the adding itself is left to the explicit addView below.
    View root = inflater.inflate(R.layout.act_pointscommodity_exchangeorder_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in a fixed order and stores the current id in id
   * before each lookup, so the first null breaks out of the labeled block with id still naming
   * that view.
   */
  @NonNull
  public static ActPointscommodityExchangeorderDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The code after this block is reached only through a break, since the success path returns
    // inside it.
    missingId: {
      id = R.id.fl_address;
      FrameLayout flAddress = rootView.findViewById(id);
      if (flAddress == null) {
        break missingId;
      }

      id = R.id.fl_shangpin;
      FrameLayout flShangpin = rootView.findViewById(id);
      if (flShangpin == null) {
        break missingId;
      }

      id = R.id.layout_address;
      View layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }
      // If the include's own views are missing, LayoutAddressBinding.bind fails here, before the
      // remaining ids are looked up.
      LayoutAddressBinding binding_layoutAddress = LayoutAddressBinding.bind(layoutAddress);

      id = R.id.layout_pointscommodity;
      View layoutPointscommodity = rootView.findViewById(id);
      if (layoutPointscommodity == null) {
        break missingId;
      }
      LayoutPointscommodityBinding binding_layoutPointscommodity = LayoutPointscommodityBinding.bind(layoutPointscommodity);

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_order_info;
      LinearLayout llOrderInfo = rootView.findViewById(id);
      if (llOrderInfo == null) {
        break missingId;
      }

      id = R.id.ll_virtual;
      LinearLayout llVirtual = rootView.findViewById(id);
      if (llVirtual == null) {
        break missingId;
      }

      id = R.id.rl_wuliu;
      RelativeLayout rlWuliu = rootView.findViewById(id);
      if (rlWuliu == null) {
        break missingId;
      }

      id = R.id.tv_copy_couriernum;
      TextView tvCopyCouriernum = rootView.findViewById(id);
      if (tvCopyCouriernum == null) {
        break missingId;
      }

      id = R.id.tv_copy_kahao;
      TextView tvCopyKahao = rootView.findViewById(id);
      if (tvCopyKahao == null) {
        break missingId;
      }

      id = R.id.tv_copy_kami;
      TextView tvCopyKami = rootView.findViewById(id);
      if (tvCopyKami == null) {
        break missingId;
      }

      id = R.id.tv_copy_ordernum;
      TextView tvCopyOrdernum = rootView.findViewById(id);
      if (tvCopyOrdernum == null) {
        break missingId;
      }

      id = R.id.tv_kahao;
      TextView tvKahao = rootView.findViewById(id);
      if (tvKahao == null) {
        break missingId;
      }

      id = R.id.tv_kami;
      TextView tvKami = rootView.findViewById(id);
      if (tvKami == null) {
        break missingId;
      }

      id = R.id.tv_lianxikefu;
      TextView tvLianxikefu = rootView.findViewById(id);
      if (tvLianxikefu == null) {
        break missingId;
      }

      id = R.id.tv_odernum;
      TextView tvOdernum = rootView.findViewById(id);
      if (tvOdernum == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = rootView.findViewById(id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_order_wuliu;
      TextView tvOrderWuliu = rootView.findViewById(id);
      if (tvOrderWuliu == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_wuliugongsi;
      DrawableTextView tvWuliugongsi = rootView.findViewById(id);
      if (tvWuliugongsi == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; a different root type throws
      // ClassCastException even when every id was found.
      return new ActPointscommodityExchangeorderDetailsBinding((ConstraintLayout) rootView,
          flAddress, flShangpin, binding_layoutAddress, binding_layoutPointscommodity,
          binding_layoutTitle, llOrderInfo, llVirtual, rlWuliu, tvCopyCouriernum, tvCopyKahao,
          tvCopyKami, tvCopyOrdernum, tvKahao, tvKami, tvLianxikefu, tvOdernum, tvOrderState,
          tvOrderWuliu, tvPayTime, tvPayType, tvWuliugongsi);
    }
    // Turns the numeric id into its resource name. Example: if fl_address is found but fl_shangpin
    // is not, id still holds R.id.fl_shangpin, and the message ends with the package-qualified
    // name of the form package:id/fl_shangpin.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
