/*
 * Binds the adp_pct_consultation_orderlist_item layout, a ConstraintLayout root whose children
 * include an included sub-layout and an order_status TextView. inflate builds the tree and
 * delegates to bind. bind finds the included view by id and hands it to
 * LayoutOrderBaseinfoItemBinding.bind to get a nested binding, then finds order_status. The outer
 * binding is built only after the nested binding has been created.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

/**
 * Holds direct references to the views of R.layout.adp_pct_consultation_orderlist_item, found once
 * in bind. The constructor is private, so instances come only from bind or inflate.
 */
public final class AdpPctConsultationOrderlistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a view; its own getRoot() is the view found under R.id.in_orderinfo.
   */
  @NonNull
  public final LayoutOrderBaseinfoItemBinding inOrderinfo;

  @NonNull
  public final TextView orderStatus;

  private AdpPctConsultationOrderlistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutOrderBaseinfoItemBinding inOrderinfo, @NonNull TextView orderStatus) {
    this.rootView = rootView;
    this.inOrderinfo = inOrderinfo;
    this.orderStatus = orderStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpPctConsultationOrderlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpPctConsultationOrderlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params while attaching is deferred. The addView below runs
    // only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.adp_pct_consultation_orderlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpPctConsultationOrderlistItemBinding bind(@NonNull View rootView) {
    // The resource name of the first view not found is reported.
    int id;
    missingId: {
      id = R.id.in_orderinfo;
      View inOrderinfo = rootView.findViewById(id);
      if (inOrderinfo == null) {
        break missingId;
      }
      // The view found under in_orderinfo is handed to LayoutOrderBaseinfoItemBinding.bind, so the
      // included layout's own children are resolved there before order_status is checked. Whatever
      // that call throws leaves this method before the later lookup.
      LayoutOrderBaseinfoItemBinding binding_inOrderinfo = LayoutOrderBaseinfoItemBinding.bind(inOrderinfo);

      id = R.id.order_status;
      TextView orderStatus = rootView.findViewById(id);
      if (orderStatus == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException once
      // both lookups have passed.
      return new AdpPctConsultationOrderlistItemBinding((ConstraintLayout) rootView,
          binding_inOrderinfo, orderStatus);
    }
    // id holds R.id.in_orderinfo or R.id.order_status, whichever lookup failed first, and it is
    // turned into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
