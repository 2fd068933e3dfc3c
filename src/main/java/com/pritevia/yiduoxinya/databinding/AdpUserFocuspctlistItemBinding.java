/*
 * Binds the adp_user_focuspctlist_item layout, whose root is a RelativeLayout holding a
 * ShapeableImageView and two TextViews. An inflate overload builds the hierarchy and forwards it
 * to bind, or bind is used on an existing view. bind resolves the three children by ID in order
 * and throws a NullPointerException naming the first one missing.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdpUserFocuspctlistItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivHeader;

  @NonNull
  public final TextView tvFollowState;

  @NonNull
  public final TextView tvName;

  private AdpUserFocuspctlistItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivHeader, @NonNull TextView tvFollowState,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvFollowState = tvFollowState;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpUserFocuspctlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpUserFocuspctlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the RelativeLayout root is what gets bound; attaching, when
    // requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.adp_user_focuspctlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpUserFocuspctlistItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup (iv_header, tv_follow_state, tv_name), so a break leaves it
    // holding the missing view's ID.
    missingId: {
      id = R.id.iv_header;
      ShapeableImageView ivHeader = (ShapeableImageView) rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_follow_state;
      TextView tvFollowState = (TextView) rootView.findViewById(id);
      if (tvFollowState == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // This root is cast to RelativeLayout, not ConstraintLayout; a different root class throws
      // ClassCastException.
      return new AdpUserFocuspctlistItemBinding((RelativeLayout) rootView, ivHeader, tvFollowState,
          tvName);
    }
    // Builds the exception message from the missing ID's resource entry name, for example the name
    // of tv_name if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
