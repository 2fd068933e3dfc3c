/*
 * Binds the adp_user_buycourselist_item layout: a ConstraintLayout root with a FrameLayout, a
 * ShapeableImageView, a LinearLayout and five TextViews. An inflate overload builds the hierarchy
 * and forwards it to bind, or bind is called directly on an existing view. bind looks up eight
 * children by ID in a fixed order and stops at the first one not found, throwing a
 * NullPointerException that names it. Every binding it returns therefore has all fields set, each
 * pointing into the single hierarchy under rootView.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdpUserBuycourselistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBottomview;

  @NonNull
  public final ShapeableImageView ivHeader;

  @NonNull
  public final LinearLayout llBuyInfo;

  @NonNull
  public final TextView tvAnnouncerName;

  @NonNull
  public final TextView tvAnnouncerTime;

  @NonNull
  public final TextView tvGuankanProgress;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private AdpUserBuycourselistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBottomview, @NonNull ShapeableImageView ivHeader,
      @NonNull LinearLayout llBuyInfo, @NonNull TextView tvAnnouncerName,
      @NonNull TextView tvAnnouncerTime, @NonNull TextView tvGuankanProgress,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flBottomview = flBottomview;
    this.ivHeader = ivHeader;
    this.llBuyInfo = llBuyInfo;
    this.tvAnnouncerName = tvAnnouncerName;
    this.tvAnnouncerTime = tvAnnouncerTime;
    this.tvGuankanProgress = tvGuankanProgress;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpUserBuycourselistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpUserBuycourselistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false in the inflate call so the layout root is returned; the
    // parent still supplies layout params for the root's attributes.
    View root = inflater.inflate(R.layout.adp_user_buycourselist_item, parent, false);
    // With attachToParent true the parent must be non-null, as addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpUserBuycourselistItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each findViewById, so on a break it holds the missing view's ID; the
    // order is fl_bottomview, iv_header, ll_buy_info, tv_announcer_name, tv_announcer_time,
    // tv_guankan_progress, tv_price, tv_title.
    missingId: {
      id = R.id.fl_bottomview;
      FrameLayout flBottomview = (FrameLayout) rootView.findViewById(id);
      if (flBottomview == null) {
        break missingId;
      }

      id = R.id.iv_header;
      // The cast requires a ShapeableImageView; a plain ImageView here throws ClassCastException
      // instead of the missing-ID error.
      ShapeableImageView ivHeader = (ShapeableImageView) rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_buy_info;
      // A view with this ID that is not a LinearLayout, such as a ConstraintLayout, fails this
      // cast.
      LinearLayout llBuyInfo = (LinearLayout) rootView.findViewById(id);
      if (llBuyInfo == null) {
        break missingId;
      }

      id = R.id.tv_announcer_name;
      TextView tvAnnouncerName = (TextView) rootView.findViewById(id);
      if (tvAnnouncerName == null) {
        break missingId;
      }

      id = R.id.tv_announcer_time;
      TextView tvAnnouncerTime = (TextView) rootView.findViewById(id);
      if (tvAnnouncerTime == null) {
        break missingId;
      }

      id = R.id.tv_guankan_progress;
      TextView tvGuankanProgress = (TextView) rootView.findViewById(id);
      if (tvGuankanProgress == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all eight lookups have
      // succeeded.
      return new AdpUserBuycourselistItemBinding((ConstraintLayout) rootView, flBottomview, ivHeader,
          llBuyInfo, tvAnnouncerName, tvAnnouncerTime, tvGuankanProgress, tvPrice, tvTitle);
    }
    // For example, if tv_price is absent, the loop breaks with id set to it and the message ends
    // with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
