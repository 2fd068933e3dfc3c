/*
 * Maps the act_welecome layout, a ConstraintLayout root with two image views and a progress bar,
 * onto typed fields. inflate creates the tree from the layout resource and calls bind. bind finds
 * each view by id and fails fast with a NullPointerException naming the first one it cannot find.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class ActWelecomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ProgressBar loadingPb;

  private ActWelecomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bottomView,
      @NonNull ImageView ivBg, @NonNull ProgressBar loadingPb) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.ivBg = ivBg;
    this.loadingPb = loadingPb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWelecomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWelecomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false lets the root take layout parameters from parent
    // without being added to it. The explicit addView then decides attachment.
    View root = inflater.inflate(R.layout.act_welecome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWelecomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checks run in the order bottom_view, iv_bg, loading_pb. A layout missing both images
      // reports bottom_view.
      id = R.id.bottom_view;
      ImageView bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.loading_pb;
      ProgressBar loadingPb = rootView.findViewById(id);
      if (loadingPb == null) {
        break missingId;
      }

      // Only reached with all three views found. The cast requires the root to be a
      // ConstraintLayout.
      return new ActWelecomeBinding((ConstraintLayout) rootView, bottomView, ivBg, loadingPb);
    }
    // For example, a layout without loading_pb yields a message ending in id/loading_pb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
