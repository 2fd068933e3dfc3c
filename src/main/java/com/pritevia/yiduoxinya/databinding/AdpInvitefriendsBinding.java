/*
 * Wraps the adp_invitefriends layout in a typed holder for its ConstraintLayout root, one
 * ShapeableImageView and two TextViews. Both inflate overloads build the view tree and pass its
 * root to bind. bind can also be called on a tree inflated elsewhere; it looks up each required
 * child by id in a fixed order and stops at the first one that is absent. A binding keeps no state
 * beyond final view references, so each instance belongs to exactly one inflated tree.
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds direct references to the views of R.layout.adp_invitefriends, found once in bind. The
 * constructor is private, so instances come only from bind or inflate.
 */
public final class AdpInvitefriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private AdpInvitefriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivHeader, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpInvitefriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no parent params, and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpInvitefriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so its LayoutParams type applies to the root, and attaching is
    // always done by the next step. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.adp_invitefriends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpInvitefriendsBinding bind(@NonNull View rootView) {
    // The resource name of the first view not found is reported.
    int id;
    // On a missing view, execution breaks out of this block while id still holds that view's
    // resource id. For example, if tv_name is absent, id equals R.id.tv_name and the thrown
    // message names that entry.
    missingId: {
      id = R.id.iv_header;
      ShapeableImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type fails
      // here with ClassCastException, after all three ids were found.
      return new AdpInvitefriendsBinding((ConstraintLayout) rootView, ivHeader, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
