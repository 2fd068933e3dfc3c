/*
 * Binds the layout_order_userpay layout, whose root is a LinearLayout, to three TextView fields.
 * inflate creates the tree and delegates to bind. bind checks tv_item1, tv_payway and
 * tv_refundamount in turn and throws a NullPointerException naming the first id it cannot find.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class LayoutOrderUserpayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvPayway;

  @NonNull
  public final TextView tvRefundamount;

  /**
   * Private, so an instance only comes out of bind after every lookup has succeeded.
   */
  private LayoutOrderUserpayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItem1,
      @NonNull TextView tvPayway, @NonNull TextView tvRefundamount) {
    this.rootView = rootView;
    this.tvItem1 = tvItem1;
    this.tvPayway = tvPayway;
    this.tvRefundamount = tvRefundamount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderUserpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderUserpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout parameters here. A null parent with
    // attachToParent true makes the addView call below throw.
    View root = inflater.inflate(R.layout.layout_order_userpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderUserpayBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches rootView and its descendants. If tv_item1 is absent, the block is left
    // at once and tv_payway and tv_refundamount are never looked up.
    missingId: {
      id = R.id.tv_item1;
      TextView tvItem1 = rootView.findViewById(id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_payway;
      TextView tvPayway = rootView.findViewById(id);
      if (tvPayway == null) {
        break missingId;
      }

      id = R.id.tv_refundamount;
      TextView tvRefundamount = rootView.findViewById(id);
      if (tvRefundamount == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException when bind is handed a root of another
      // type.
      return new LayoutOrderUserpayBinding((LinearLayout) rootView, tvItem1, tvPayway,
          tvRefundamount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
