/*
 * Looks up the views of the act_about_pritevia layout under its LinearLayout root and keeps them
 * in public final fields. One of these fields is a nested LayoutTitleBinding for an included
 * layout rather than a view. Both inflate overloads build the view tree and then call bind, so
 * bind is the only place ids are resolved. bind checks seven ids in a fixed order and either
 * returns a complete binding or throws, so a caller never holds a binding with a null field.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

/**
 * Holds direct references to the views of R.layout.act_about_pritevia, found once in bind. The
 * constructor is private, so instances come only from bind or inflate.
 */
public final class ActAboutPriteviaBinding implements ViewBinding {
  /**
   * Kept private and handed out only by getRoot; typed LinearLayout because bind casts the given
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Holds a binding for the included layout, not a view; the title's child views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final View redDot;

  @NonNull
  public final TextView tvCheckupdate;

  @NonNull
  public final TextView tvNameorversion;

  @NonNull
  public final TextView tvPhone;

  private ActAboutPriteviaBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clPhone,
      @NonNull ImageView ivArrow, @NonNull LayoutTitleBinding layoutTitle, @NonNull View redDot,
      @NonNull TextView tvCheckupdate, @NonNull TextView tvNameorversion,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.clPhone = clPhone;
    this.ivArrow = ivArrow;
    this.layoutTitle = layoutTitle;
    this.redDot = redDot;
    this.tvCheckupdate = tvCheckupdate;
    this.tvNameorversion = tvNameorversion;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAboutPriteviaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAboutPriteviaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from parent without
    // adding the view. The addView below then attaches it once, when asked. With attachToParent
    // true the parent must not be null.
    View root = inflater.inflate(R.layout.act_about_pritevia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAboutPriteviaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks out of this block with id still set to that lookup's id;
    // only a pass where all seven views are found reaches the return.
    missingId: {
      id = R.id.cl_phone;
      ConstraintLayout clPhone = rootView.findViewById(id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // findViewById returns the root of the included layout, which is then resolved by
      // LayoutTitleBinding.bind; an exception thrown there leaves this method before red_dot is
      // looked up.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.red_dot;
      View redDot = rootView.findViewById(id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.tv_checkupdate;
      TextView tvCheckupdate = rootView.findViewById(id);
      if (tvCheckupdate == null) {
        break missingId;
      }

      id = R.id.tv_nameorversion;
      TextView tvNameorversion = rootView.findViewById(id);
      if (tvNameorversion == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other class throws
      // ClassCastException here.
      return new ActAboutPriteviaBinding((LinearLayout) rootView, clPhone, ivArrow,
          binding_layoutTitle, redDot, tvCheckupdate, tvNameorversion, tvPhone);
    }
    // For example, if only tv_phone is absent, the first six lookups pass and id is R.id.tv_phone
    // at the break. getResourceName then yields a name ending in id/tv_phone, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
