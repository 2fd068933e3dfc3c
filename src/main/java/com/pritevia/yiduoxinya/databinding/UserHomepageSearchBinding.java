/*
 * Binds user_homepage_search, a ConstraintLayout root containing the LinearLayout llSearch and the
 * TextView tvTest. inflate produces the view tree and delegates to bind, which resolves both
 * children by ID before building the binding. A missing child ends in an exception that names its
 * resource.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

/**
 * 首页搜索框
 */
public final class UserHomepageSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvTest;

  private UserHomepageSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSearch, @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHomepageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomepageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; attachment is a separate addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_homepage_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomepageSearchBinding bind(@NonNull View rootView) {
    int id;
    // ll_search is looked up before tv_test; if both are absent only ll_search is reported,
    // because the first failure leaves the block.
    missingId: {
      id = R.id.ll_search;
      LinearLayout llSearch = (LinearLayout) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = (TextView) rootView.findViewById(id);
      if (tvTest == null) {
        break missingId;
      }

      // The root is cast without a check, so any root type other than ConstraintLayout throws
      // ClassCastException.
      return new UserHomepageSearchBinding((ConstraintLayout) rootView, llSearch, tvTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
