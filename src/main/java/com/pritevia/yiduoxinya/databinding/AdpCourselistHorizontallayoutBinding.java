/*
 * Wraps one adp_courselist_horizontallayout view tree and exposes seven of its children as final
 * fields. inflate creates the tree and passes it to bind. bind finds each child by id in
 * declaration order and stops at the first miss. Only when all seven are found does it build the
 * instance around the root cast to ConstraintLayout, and a miss ends in a NullPointerException
 * carrying the missing id's resource name.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds direct references to the views of R.layout.adp_courselist_horizontallayout, found once in
 * bind. The constructor is private, so instances come only from bind or inflate.
 */
public final class AdpCourselistHorizontallayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCourseStatus;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final TextView tvBuynumer;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCoursePrice;

  @NonNull
  public final TextView tvCourseVipprice;

  /**
   * This is typed as a plain View, so bind accepts any view class with the id v_inoperable.
   */
  @NonNull
  public final View vInoperable;

  private AdpCourselistHorizontallayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCourseStatus, @NonNull ShapeableImageView ivPhoto,
      @NonNull TextView tvBuynumer, @NonNull TextView tvCourseName, @NonNull TextView tvCoursePrice,
      @NonNull TextView tvCourseVipprice, @NonNull View vInoperable) {
    this.rootView = rootView;
    this.ivCourseStatus = ivCourseStatus;
    this.ivPhoto = ivPhoto;
    this.tvBuynumer = tvBuynumer;
    this.tvCourseName = tvCourseName;
    this.tvCoursePrice = tvCoursePrice;
    this.tvCourseVipprice = tvCourseVipprice;
    this.vInoperable = vInoperable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpCourselistHorizontallayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout attributes into LayoutParams,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpCourselistHorizontallayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the new root rather than the
    // parent, which bind needs. The optional attach follows.
    View root = inflater.inflate(R.layout.adp_courselist_horizontallayout, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpCourselistHorizontallayoutBinding bind(@NonNull View rootView) {
    // The resource name of the first view not found is reported.
    int id;
    // findViewById searches the root and all its descendants, so each id may sit at any depth.
    missingId: {
      id = R.id.iv_course_status;
      ImageView ivCourseStatus = rootView.findViewById(id);
      if (ivCourseStatus == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ShapeableImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_buynumer;
      TextView tvBuynumer = rootView.findViewById(id);
      if (tvBuynumer == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_course_price;
      TextView tvCoursePrice = rootView.findViewById(id);
      if (tvCoursePrice == null) {
        break missingId;
      }

      id = R.id.tv_course_vipprice;
      TextView tvCourseVipprice = rootView.findViewById(id);
      if (tvCourseVipprice == null) {
        break missingId;
      }

      id = R.id.v_inoperable;
      View vInoperable = rootView.findViewById(id);
      if (vInoperable == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes only after every lookup, so a wrong root type surfaces
      // as ClassCastException, not the missing-view message.
      return new AdpCourselistHorizontallayoutBinding((ConstraintLayout) rootView, ivCourseStatus,
          ivPhoto, tvBuynumer, tvCourseName, tvCoursePrice, tvCourseVipprice, vInoperable);
    }
    // id still holds the id whose lookup returned null. For example, a missing tv_course_price
    // leaves R.id.tv_course_price here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
