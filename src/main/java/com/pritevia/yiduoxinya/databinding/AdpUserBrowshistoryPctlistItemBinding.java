/*
 * Wraps only the root ConstraintLayout of a browse-history pct item and exposes no child views.
 * inflate builds the tree from R.layout.adp_user_browshistory_pctlist_item and gives it to bind,
 * which rejects null and casts the root.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

/**
 * Holds direct references to the views of R.layout.adp_user_browshistory_pctlist_item, found once
 * in bind. The constructor is private, so instances come only from bind or inflate.
 */
public final class AdpUserBrowshistoryPctlistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AdpUserBrowshistoryPctlistItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpUserBrowshistoryPctlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no layout params built from a container, because no parent is passed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpUserBrowshistoryPctlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adp_user_browshistory_pctlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpUserBrowshistoryPctlistItemBinding bind(@NonNull View rootView) {
    // This is the only explicit check, since there are no child ids to resolve; a null root fails
    // here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any class other than ConstraintLayout raises ClassCastException at this cast.
    return new AdpUserBrowshistoryPctlistItemBinding((ConstraintLayout) rootView);
  }
}
