/*
 * Binds the act_pct_coursedetails layout under a ConstraintLayout root. Its fields hold two
 * FrameLayouts, a TextView, an X5WebView and a nested LayoutMorecoursechaptersBinding for an
 * included layout. inflate builds the tree and hands it to bind, which checks five ids in a fixed
 * order. bind returns a fully filled binding or throws on the first missing id, so no field is
 * ever null after construction.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;
import com.pritevia.yiduoxinya.util.X5WebView;

public final class ActPctCoursedetailsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot and typed to match the ConstraintLayout cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomView;

  @NonNull
  public final TextView clickBtn;

  @NonNull
  public final FrameLayout flBack;

  /**
   * A binding for the included layout rather than a view; its own fields reach the views inside
   * that include.
   */
  @NonNull
  public final LayoutMorecoursechaptersBinding layoutMorecoursechapters;

  @NonNull
  public final X5WebView webview;

  private ActPctCoursedetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomView, @NonNull TextView clickBtn, @NonNull FrameLayout flBack,
      @NonNull LayoutMorecoursechaptersBinding layoutMorecoursechapters,
      @NonNull X5WebView webview) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.clickBtn = clickBtn;
    this.flBack = flBack;
    this.layoutMorecoursechapters = layoutMorecoursechapters;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPctCoursedetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPctCoursedetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only guides layout parameters during inflation. attachToParent alone
    // decides whether addView runs, and addView needs a non-null parent.
    View root = inflater.inflate(R.layout.act_pct_coursedetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPctCoursedetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id left at the id that failed, skipping the
    // constructor call.
    missingId: {
      id = R.id.bottom_view;
      FrameLayout bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.click_btn;
      // The lookup result is assigned to a TextView, so a view with this id of an unrelated class
      // throws ClassCastException here instead of reaching the null check.
      TextView clickBtn = rootView.findViewById(id);
      if (clickBtn == null) {
        break missingId;
      }

      id = R.id.fl_back;
      FrameLayout flBack = rootView.findViewById(id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.layout_morecoursechapters;
      View layoutMorecoursechapters = rootView.findViewById(id);
      if (layoutMorecoursechapters == null) {
        break missingId;
      }
      // The included layout's root is bound through LayoutMorecoursechaptersBinding.bind before
      // webview is searched. An exception from that call ends this method early.
      LayoutMorecoursechaptersBinding binding_layoutMorecoursechapters = LayoutMorecoursechaptersBinding.bind(layoutMorecoursechapters);

      id = R.id.webview;
      // Typed to X5WebView like the field; the view found under webview must be that class or a
      // subclass for the assignment to succeed.
      X5WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Runs only when all five lookups succeeded; the root must be a ConstraintLayout for this
      // cast to pass.
      return new ActPctCoursedetailsBinding((ConstraintLayout) rootView, bottomView, clickBtn,
          flBack, binding_layoutMorecoursechapters, webview);
    }
    // If click_btn is the only missing view, bottom_view is found first, the break leaves id at
    // R.id.click_btn, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
