/*
 * Binds the adp_single_row_courselist_item layout: a ConstraintLayout root, exposed again as
 * backgroundView, plus ten descendants. These are a nested ConstraintLayout, a FrameLayout, two
 * images and six TextViews. inflate creates the tree and calls bind. bind casts the root, resolves
 * each child once in a fixed order and returns an instance whose fields are all non-null. An
 * absent id stops the sequence and raises a NullPointerException naming it, so the layout and this
 * class must keep the same ids and view types.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdpSingleRowCourselistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same instance as rootView, obtained by casting the root rather than by id.
   */
  @NonNull
  public final ConstraintLayout backgroundView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ShapeableImageView ivHeader;

  /**
   * This view is looked up as a ConstraintLayout. If the layout gives ll_price a different view
   * type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llPrice;

  @NonNull
  public final FrameLayout llShixiao;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAnnouncerName;

  @NonNull
  public final TextView tvAnnouncerTime;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private AdpSingleRowCourselistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backgroundView, @NonNull ImageView ivDelete,
      @NonNull ShapeableImageView ivHeader, @NonNull ConstraintLayout llPrice,
      @NonNull FrameLayout llShixiao, @NonNull TextView tv1, @NonNull TextView tvAnnouncerName,
      @NonNull TextView tvAnnouncerTime, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.ivDelete = ivDelete;
    this.ivHeader = ivHeader;
    this.llPrice = llPrice;
    this.llShixiao = llShixiao;
    this.tv1 = tv1;
    this.tvAnnouncerName = tvAnnouncerName;
    this.tvAnnouncerTime = tvAnnouncerTime;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpSingleRowCourselistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpSingleRowCourselistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. attach stays false so the returned
    // view is the item root that bind expects.
    View root = inflater.inflate(R.layout.adp_single_row_courselist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpSingleRowCourselistItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Ten lookups follow, and each sets id first. A break therefore leaves id naming the missing
    // view: for example, ll_shixiao when both it and tv_title are absent.
    missingId: {
      // This step needs no id. A root that is not a ConstraintLayout fails here with
      // ClassCastException before any child is searched.
      ConstraintLayout backgroundView = (ConstraintLayout) rootView;

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ShapeableImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_price;
      ConstraintLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_shixiao;
      FrameLayout llShixiao = rootView.findViewById(id);
      if (llShixiao == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_announcer_name;
      TextView tvAnnouncerName = rootView.findViewById(id);
      if (tvAnnouncerName == null) {
        break missingId;
      }

      id = R.id.tv_announcer_time;
      TextView tvAnnouncerTime = rootView.findViewById(id);
      if (tvAnnouncerTime == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdpSingleRowCourselistItemBinding((ConstraintLayout) rootView, backgroundView,
          ivDelete, ivHeader, llPrice, llShixiao, tv1, tvAnnouncerName, tvAnnouncerTime, tvNum,
          tvPrice, tvTitle);
    }
    // The resources come from the root view, so the id is resolved against that view's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
