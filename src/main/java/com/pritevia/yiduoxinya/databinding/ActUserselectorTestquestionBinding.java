/*
 * Wraps the act_userselector_testquestion layout so callers reach its included title bar and its
 * question list through typed fields. Both inflate overloads build the view tree and then pass it
 * to bind. bind can also be called directly on a tree that already exists. It checks each required
 * view once, and the object it returns only holds the references it found.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class ActUserselectorTestquestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView rvTestquestion;

  private ActUserselectorTestquestionBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull RecyclerView rvTestquestion) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.rvTestquestion = rvTestquestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUserselectorTestquestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUserselectorTestquestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout parameters.
    // Attaching is left to addView below, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.act_userselector_testquestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUserselectorTestquestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      View layoutTitle;
      id = R.id.layout_title;
      layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The included title view is wrapped in its own binding, so its children are reached through
      // layoutTitle's fields.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.rv_testquestion;
      RecyclerView rvTestquestion = rootView.findViewById(id);
      if (rvTestquestion == null) {
        break missingId;
      }

      return new ActUserselectorTestquestionBinding((LinearLayout) rootView, binding_layoutTitle,
          rvTestquestion);
    }
    // id still holds the last id tried. If only rv_testquestion is absent, the message ends with a
    // resource name of the form package:id/rv_testquestion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
