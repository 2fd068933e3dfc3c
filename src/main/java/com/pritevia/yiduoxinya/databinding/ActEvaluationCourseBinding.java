/*
 * Binds the act_evaluation_course layout, a LinearLayout root holding two includes, each exposed
 * as its own nested binding. Both inflate overloads end in bind, which finds the two includes in
 * order and binds each one. It throws a NullPointerException naming the first absent ID.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class ActEvaluationCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from LayoutEvluatedViewBinding.bind on the view under layout_evluated_view, so callers
   * reach that include's children through it.
   */
  @NonNull
  public final LayoutEvluatedViewBinding layoutEvluatedView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  /**
   * Private; bind alone creates instances, after both includes are found.
   */
  private ActEvaluationCourseBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEvluatedViewBinding layoutEvluatedView,
      @NonNull LayoutTitleBinding layoutTitle) {
    this.rootView = rootView;
    this.layoutEvluatedView = layoutEvluatedView;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActEvaluationCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEvaluationCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so layout params match the parent without adding the view; the branch
    // below attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_evaluation_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEvaluationCourseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.layout_evluated_view;
      View layoutEvluatedView = rootView.findViewById(id);
      if (layoutEvluatedView == null) {
        break missingId;
      }
      // This nested bind runs before layout_title is looked up, so any exception it throws ends
      // the binding early.
      LayoutEvluatedViewBinding binding_layoutEvluatedView = LayoutEvluatedViewBinding.bind(layoutEvluatedView);

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      // The cast needs the root to be a LinearLayout.
      return new ActEvaluationCourseBinding((LinearLayout) rootView,
          binding_layoutEvluatedView, binding_layoutTitle);
    }
    // id is layout_evluated_view if the first include is missing, and layout_title if only the
    // second is.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
