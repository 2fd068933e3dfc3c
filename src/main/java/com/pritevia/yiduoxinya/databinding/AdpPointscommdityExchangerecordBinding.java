/*
 * Binds the adp_pointscommdity_exchangerecord layout: a ConstraintLayout root, two status views,
 * and an included sub-layout. The sub-layout is wrapped in its own LayoutPointscommodityBinding.
 * bind finds each child by id in order and passes the included view to that class's bind. It
 * returns the combined binding, or throws with the first id it could not find.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class AdpPointscommdityExchangerecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the nested binding for the included layout; that layout's own child views are reached
   * through this field.
   */
  @NonNull
  public final LayoutPointscommodityBinding layoutPointscommodity;

  @NonNull
  public final View orderBgStatus;

  @NonNull
  public final ImageView orderStatus;

  private AdpPointscommdityExchangerecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutPointscommodityBinding layoutPointscommodity,
      @NonNull View orderBgStatus, @NonNull ImageView orderStatus) {
    this.rootView = rootView;
    this.layoutPointscommodity = layoutPointscommodity;
    this.orderBgStatus = orderBgStatus;
    this.orderStatus = orderStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpPointscommdityExchangerecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpPointscommdityExchangerecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adp_pointscommdity_exchangerecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpPointscommdityExchangerecordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.layout_pointscommodity;
      View layoutPointscommodity = rootView.findViewById(id);
      if (layoutPointscommodity == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found, before the remaining lookups.
      // If a later view is missing, it is dropped along with the thrown exception. Any exception
      // raised inside the nested bind is not caught here.
      LayoutPointscommodityBinding binding_layoutPointscommodity = LayoutPointscommodityBinding.bind(layoutPointscommodity);

      id = R.id.order_bg_status;
      View orderBgStatus = rootView.findViewById(id);
      if (orderBgStatus == null) {
        break missingId;
      }

      id = R.id.order_status;
      ImageView orderStatus = rootView.findViewById(id);
      if (orderStatus == null) {
        break missingId;
      }

      return new AdpPointscommdityExchangerecordBinding((ConstraintLayout) rootView,
          binding_layoutPointscommodity, orderBgStatus, orderStatus);
    }
    // id names layout_pointscommodity when the include itself is absent, and otherwise
    // order_bg_status or order_status, whichever was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
