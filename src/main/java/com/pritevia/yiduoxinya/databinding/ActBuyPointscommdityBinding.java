/*
 * Gives typed access to the views of the act_buy_pointscommdity layout, whose root is a
 * RelativeLayout. Callers either inflate the layout, which then binds it, or call bind on a tree
 * they already have. bind walks the ids in field order and builds LayoutAddressBinding,
 * LayoutPointscommodityBinding and LayoutTitleBinding from the views found under their ids. It
 * then passes everything to the private constructor; the first id with no view stops the walk and
 * becomes the message of the thrown exception.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;
import com.pritevia.yiduoxinya.ui.custom.widget.DrawableTextView;

/**
 * Instances never change after construction; every field refers into the one tree whose top is
 * rootView.
 */
public final class ActBuyPointscommdityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ConstraintLayout, so the view under bottom_view must be of that class, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final TextView dikou;

  @NonNull
  public final FrameLayout flAddress;

  @NonNull
  public final TextView fuhao;

  @NonNull
  public final TextView jifen;

  /**
   * Binding of a nested layout rather than a view; the views inside it are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutAddressBinding layoutAddress;

  @NonNull
  public final LayoutPointscommodityBinding layoutPointscommodity;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final RecyclerView rvPaymethod;

  /**
   * Declared as DrawableTextView from the app's widget package, so the view under tv_addaddress
   * must be that class and not a plain TextView.
   */
  @NonNull
  public final DrawableTextView tvAddaddress;

  @NonNull
  public final TextView tvCouriermPrice;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayJifen;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvZhifujine;

  @NonNull
  public final TextView yunfei;

  @NonNull
  public final TextView zhifu;

  @NonNull
  public final TextView zhifujine;

  /**
   * Stores the arguments as given; bind is the only caller, so none of them are null.
   */
  private ActBuyPointscommdityBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout bottomView, @NonNull TextView dikou, @NonNull FrameLayout flAddress,
      @NonNull TextView fuhao, @NonNull TextView jifen, @NonNull LayoutAddressBinding layoutAddress,
      @NonNull LayoutPointscommodityBinding layoutPointscommodity,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull LinearLayout llAddress,
      @NonNull RecyclerView rvPaymethod, @NonNull DrawableTextView tvAddaddress,
      @NonNull TextView tvCouriermPrice, @NonNull TextView tvJifen, @NonNull TextView tvPay,
      @NonNull TextView tvPayJifen, @NonNull TextView tvPayPrice, @NonNull TextView tvZhifujine,
      @NonNull TextView yunfei, @NonNull TextView zhifu, @NonNull TextView zhifujine) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.dikou = dikou;
    this.flAddress = flAddress;
    this.fuhao = fuhao;
    this.jifen = jifen;
    this.layoutAddress = layoutAddress;
    this.layoutPointscommodity = layoutPointscommodity;
    this.layoutTitle = layoutTitle;
    this.llAddress = llAddress;
    this.rvPaymethod = rvPaymethod;
    this.tvAddaddress = tvAddaddress;
    this.tvCouriermPrice = tvCouriermPrice;
    this.tvJifen = tvJifen;
    this.tvPay = tvPay;
    this.tvPayJifen = tvPayJifen;
    this.tvPayPrice = tvPayPrice;
    this.tvZhifujine = tvZhifujine;
    this.yunfei = yunfei;
    this.zhifu = zhifu;
    this.zhifujine = zhifujine;
  }

  /**
   * Returns the exact view bind received, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBuyPointscommdityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBuyPointscommdityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the returned view the
    // inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.act_buy_pointscommdity, parent, false);
    // A true flag with a null parent fails at addView before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBuyPointscommdityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups follow field order. If only fl_address is absent, bottom_view and dikou are found,
    // id becomes R.id.fl_address, and the remaining views are never searched.
    missingId: {
      id = R.id.bottom_view;
      ConstraintLayout bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.dikou;
      TextView dikou = rootView.findViewById(id);
      if (dikou == null) {
        break missingId;
      }

      id = R.id.fl_address;
      FrameLayout flAddress = rootView.findViewById(id);
      if (flAddress == null) {
        break missingId;
      }

      id = R.id.fuhao;
      TextView fuhao = rootView.findViewById(id);
      if (fuhao == null) {
        break missingId;
      }

      id = R.id.jifen;
      TextView jifen = rootView.findViewById(id);
      if (jifen == null) {
        break missingId;
      }

      id = R.id.layout_address;
      // Found as a plain View; only the nested binding built from it is stored.
      View layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }
      // Runs only after the null check, and any exception from LayoutAddressBinding.bind
      // propagates out of this method unchanged.
      LayoutAddressBinding binding_layoutAddress = LayoutAddressBinding.bind(layoutAddress);

      id = R.id.layout_pointscommodity;
      View layoutPointscommodity = rootView.findViewById(id);
      if (layoutPointscommodity == null) {
        break missingId;
      }
      // Same pattern: the nested bind sees a confirmed view, and its failures pass through.
      LayoutPointscommodityBinding binding_layoutPointscommodity = LayoutPointscommodityBinding.bind(layoutPointscommodity);

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.rv_paymethod;
      RecyclerView rvPaymethod = rootView.findViewById(id);
      if (rvPaymethod == null) {
        break missingId;
      }

      id = R.id.tv_addaddress;
      // The generic lookup casts to DrawableTextView; a view of another class under this id throws
      // ClassCastException instead of taking the missing-view path.
      DrawableTextView tvAddaddress = rootView.findViewById(id);
      if (tvAddaddress == null) {
        break missingId;
      }

      id = R.id.tv_courierm_price;
      TextView tvCouriermPrice = rootView.findViewById(id);
      if (tvCouriermPrice == null) {
        break missingId;
      }

      id = R.id.tv_jifen;
      TextView tvJifen = rootView.findViewById(id);
      if (tvJifen == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_jifen;
      TextView tvPayJifen = rootView.findViewById(id);
      if (tvPayJifen == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = rootView.findViewById(id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_zhifujine;
      TextView tvZhifujine = rootView.findViewById(id);
      if (tvZhifujine == null) {
        break missingId;
      }

      id = R.id.yunfei;
      TextView yunfei = rootView.findViewById(id);
      if (yunfei == null) {
        break missingId;
      }

      id = R.id.zhifu;
      TextView zhifu = rootView.findViewById(id);
      if (zhifu == null) {
        break missingId;
      }

      id = R.id.zhifujine;
      TextView zhifujine = rootView.findViewById(id);
      if (zhifujine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast needs a RelativeLayout root, and any
      // other type throws ClassCastException.
      return new ActBuyPointscommdityBinding((RelativeLayout) rootView, bottomView, dikou,
          flAddress, fuhao, jifen, binding_layoutAddress, binding_layoutPointscommodity,
          binding_layoutTitle, llAddress, rvPaymethod, tvAddaddress, tvCouriermPrice, tvJifen,
          tvPay, tvPayJifen, tvPayPrice, tvZhifujine, yunfei, zhifu, zhifujine);
    }
    // getResourceName turns the stored int id into its resource name, such as one ending in
    // id/fl_address for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a caller never holds a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
