/*
 * Holds typed references to the act_identity_switching screen: two ImageViews, a LinearLayout and
 * a ProgressBar under a ConstraintLayout root. It has no included layouts, so every reference is a
 * direct child lookup. inflate and bind behave as in the other bindings, and bind throws
 * NullPointerException with the resource name of the first absent id.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class ActIdentitySwitchingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * A LinearLayout found by id ll_retry. Its visibility and click handling are not touched here.
   */
  @NonNull
  public final LinearLayout llRetry;

  /**
   * Typed as ProgressBar. Any ProgressBar subclass under loading_pb passes the cast.
   */
  @NonNull
  public final ProgressBar loadingPb;

  private ActIdentitySwitchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomView, @NonNull ImageView ivLogo, @NonNull LinearLayout llRetry,
      @NonNull ProgressBar loadingPb) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.ivLogo = ivLogo;
    this.llRetry = llRetry;
    this.loadingPb = loadingPb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActIdentitySwitchingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no parent layout parameters until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActIdentitySwitchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root. Otherwise bind would
    // search the parent and cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.act_identity_switching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActIdentitySwitchingBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in the order bottom_view, iv_logo, ll_retry, loading_pb. If only
    // loading_pb is absent, three lookups succeed and the message names loading_pb.
    missingId: {
      id = R.id.bottom_view;
      ImageView bottomView = (ImageView) rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_retry;
      LinearLayout llRetry = (LinearLayout) rootView.findViewById(id);
      if (llRetry == null) {
        break missingId;
      }

      id = R.id.loading_pb;
      ProgressBar loadingPb = (ProgressBar) rootView.findViewById(id);
      if (loadingPb == null) {
        break missingId;
      }

      // Requires the root of act_identity_switching to be a ConstraintLayout. The four found views
      // are passed in lookup order.
      return new ActIdentitySwitchingBinding((ConstraintLayout) rootView, bottomView, ivLogo,
          llRetry, loadingPb);
    }
    // getResourceName may itself throw if id is not a known resource. It is only reached with an
    // id taken from R.id, though.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
