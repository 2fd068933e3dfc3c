/*
 * Binds the layout_order_state layout, a ConstraintLayout root holding three TextViews, to typed
 * fields. The inflate overloads inflate the layout and pass the root to bind. bind resolves
 * tv_order_refunddescri, tv_order_state and tv_order_title in that order and throws on the first
 * one absent.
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

public final class LayoutOrderStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOrderRefunddescri;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvOrderTitle;

  private LayoutOrderStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOrderRefunddescri, @NonNull TextView tvOrderState,
      @NonNull TextView tvOrderTitle) {
    this.rootView = rootView;
    this.tvOrderRefunddescri = tvOrderRefunddescri;
    this.tvOrderState = tvOrderState;
    this.tvOrderTitle = tvOrderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate(inflater, null, false): no container layout parameters, and the root
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. The addView below attaches it once, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_order_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderStateBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor and falls through to the exception, with id still set to the
    // lookup that returned null.
    missingId: {
      id = R.id.tv_order_refunddescri;
      TextView tvOrderRefunddescri = rootView.findViewById(id);
      if (tvOrderRefunddescri == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = rootView.findViewById(id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = rootView.findViewById(id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, so every public field of the result
      // is non-null. The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutOrderStateBinding((ConstraintLayout) rootView, tvOrderRefunddescri,
          tvOrderState, tvOrderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
