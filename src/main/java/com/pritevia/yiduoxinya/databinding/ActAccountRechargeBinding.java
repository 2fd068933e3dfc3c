/*
 * Holds typed references to the views of the act_account_recharge layout so callers can use them
 * without looking each one up. Both inflate overloads build the view tree and then hand its root
 * to bind, and bind can also be called directly on a root that already exists. bind looks up each
 * required child id in a fixed order and constructs the instance only when every lookup succeeds.
 * Otherwise it throws, naming the first id that was not found. The included title area is held as
 * its own LayoutTitleBinding rather than as a plain view.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class ActAccountRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final EditText etRechargePrice;

  /**
   * A nested binding rather than a view, so the children of the included title layout are reached
   * through this object.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView rmb;

  @NonNull
  public final RecyclerView rvRechargeMethod;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvChongzhi;

  @NonNull
  public final View viewBg;

  private ActAccountRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull EditText etRechargePrice,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull TextView rmb,
      @NonNull RecyclerView rvRechargeMethod, @NonNull TextView title, @NonNull TextView tvChongzhi,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.cl = cl;
    this.etRechargePrice = etRechargePrice;
    this.layoutTitle = layoutTitle;
    this.rmb = rmb;
    this.rvRechargeMethod = rvRechargeMethod;
    this.title = title;
    this.tvChongzhi = tvChongzhi;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAccountRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAccountRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the add happens explicitly below. When attachToParent is true the parent is
    // dereferenced and so must be supplied.
    View root = inflater.inflate(R.layout.act_account_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAccountRechargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.et_recharge_price;
      EditText etRechargePrice = rootView.findViewById(id);
      if (etRechargePrice == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The found include view is turned into its own binding here, so the constructor receives
      // the nested binding instead of the bare view.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.rmb;
      TextView rmb = rootView.findViewById(id);
      if (rmb == null) {
        break missingId;
      }

      id = R.id.rv_recharge_method;
      RecyclerView rvRechargeMethod = rootView.findViewById(id);
      if (rvRechargeMethod == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_chongzhi;
      TextView tvChongzhi = rootView.findViewById(id);
      if (tvChongzhi == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails with ClassCastException instead of the missing-view error.
      return new ActAccountRechargeBinding((ConstraintLayout) rootView, cl, etRechargePrice,
          binding_layoutTitle, rmb, rvRechargeMethod, title, tvChongzhi, viewBg);
    }
    // Reached only by a break, so id still holds the first id whose lookup returned null.
    // getResourceName turns that id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
