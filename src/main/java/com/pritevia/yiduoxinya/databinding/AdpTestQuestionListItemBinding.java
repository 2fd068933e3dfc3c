/*
 * Binds the adp_test_question_list_item layout: a ConstraintLayout root holding three images, a
 * price block, a FrameLayout, a tag row and several TextViews. An inflate overload builds the
 * hierarchy detached, attaches it to the parent if asked, and hands it to bind; bind can also be
 * called on an existing view. bind resolves thirteen child IDs in a fixed order and throws a
 * NullPointerException naming the first one absent, so a constructed binding has every field
 * non-null. The backgroundView field is the root itself, exposed under a second name.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdpTestQuestionListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same ConstraintLayout object as rootView, taken by casting the root rather than by an ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout backgroundView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ShapeableImageView ivImg;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final ConstraintLayout llPrice;

  @NonNull
  public final FrameLayout llShixiao;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuestionForpeople;

  @NonNull
  public final TextView tvQuestionNum;

  @NonNull
  public final TextView tvQuestionType;

  @NonNull
  public final TextView tvTitle;

  private AdpTestQuestionListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backgroundView, @NonNull ImageView ivDelete,
      @NonNull ShapeableImageView ivImg, @NonNull ImageView ivTips,
      @NonNull ConstraintLayout llPrice, @NonNull FrameLayout llShixiao,
      @NonNull LinearLayout llTag, @NonNull TextView tv1, @NonNull TextView tvNum,
      @NonNull TextView tvPrice, @NonNull TextView tvQuestionForpeople,
      @NonNull TextView tvQuestionNum, @NonNull TextView tvQuestionType,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.ivDelete = ivDelete;
    this.ivImg = ivImg;
    this.ivTips = ivTips;
    this.llPrice = llPrice;
    this.llShixiao = llShixiao;
    this.llTag = llTag;
    this.tv1 = tv1;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvQuestionForpeople = tvQuestionForpeople;
    this.tvQuestionNum = tvQuestionNum;
    this.tvQuestionType = tvQuestionType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpTestQuestionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpTestQuestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view equal to the layout root; passing true here would
    // return the parent instead.
    View root = inflater.inflate(R.layout.adp_test_question_list_item, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpTestQuestionListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found; with
    // thirteen lookups, only the first missing ID is ever reported.
    missingId: {
      // Because this comes from the root by cast, it can never be the missing view; a
      // non-ConstraintLayout root throws ClassCastException here before any lookup runs.
      ConstraintLayout backgroundView = (ConstraintLayout) rootView;

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_img;
      // The cast requires the Material ShapeableImageView class; a plain ImageView with this ID
      // passes the null check but throws ClassCastException.
      ShapeableImageView ivImg = (ShapeableImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = (ImageView) rootView.findViewById(id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.ll_price;
      // Each cast must match the view's real class in the layout: ll_price must be a
      // ConstraintLayout and ll_shixiao a FrameLayout, or a ClassCastException is thrown rather
      // than the missing-ID error.
      ConstraintLayout llPrice = (ConstraintLayout) rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_shixiao;
      FrameLayout llShixiao = (FrameLayout) rootView.findViewById(id);
      if (llShixiao == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = (LinearLayout) rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_question_forpeople;
      TextView tvQuestionForpeople = (TextView) rootView.findViewById(id);
      if (tvQuestionForpeople == null) {
        break missingId;
      }

      id = R.id.tv_question_num;
      TextView tvQuestionNum = (TextView) rootView.findViewById(id);
      if (tvQuestionNum == null) {
        break missingId;
      }

      id = R.id.tv_question_type;
      TextView tvQuestionType = (TextView) rootView.findViewById(id);
      if (tvQuestionType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdpTestQuestionListItemBinding((ConstraintLayout) rootView, backgroundView,
          ivDelete, ivImg, ivTips, llPrice, llShixiao, llTag, tv1, tvNum, tvPrice,
          tvQuestionForpeople, tvQuestionNum, tvQuestionType, tvTitle);
    }
    // The numeric ID left in id is turned into its resource entry name so the exception message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
