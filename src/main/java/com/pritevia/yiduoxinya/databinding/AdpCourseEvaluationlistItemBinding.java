/*
 * Binds adp_course_evaluationlist_item, a ConstraintLayout row with an avatar image and three
 * texts (content, name and time). inflate builds the tree from the layout and always returns
 * through bind. bind looks up the four children in a fixed order. The first one that is absent
 * stops construction with a NullPointerException carrying its resource name. Otherwise the
 * constructor stores all four with the root, so callers get non-null references to every view.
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

public final class AdpCourseEvaluationlistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The generic lookup casts on assignment, so a view under iv_header that is not a
   * ShapeableImageView throws ClassCastException rather than taking the missing-ID path.
   */
  @NonNull
  public final ShapeableImageView ivHeader;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private AdpCourseEvaluationlistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivHeader, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpCourseEvaluationlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpCourseEvaluationlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only provides layout params, so the
    // returned view is always this row's root.
    View root = inflater.inflate(R.layout.adp_course_evaluationlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpCourseEvaluationlistItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a break happens it still holds the ID of the view that was
    // not found.
    int id;
    // Order is iv_header, tv_content, tv_name, tv_time. For example, with tv_content and tv_time
    // both absent, the error names tv_content and tv_time is never searched.
    missingId: {
      id = R.id.iv_header;
      ShapeableImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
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

      // All four lookups succeeded; the root must itself be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new AdpCourseEvaluationlistItemBinding((ConstraintLayout) rootView, ivHeader,
          tvContent, tvName, tvTime);
    }
    // The message carries the full resource name, such as "<package>:id/tv_time", which lets the
    // absent view be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
