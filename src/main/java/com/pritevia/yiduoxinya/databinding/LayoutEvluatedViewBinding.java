/*
 * Binds the layout_evluated_view layout, whose LinearLayout root holds an EditText and a TextView.
 * bind finds both by id and throws a NullPointerException carrying the resource name of the first
 * one missing. inflate wraps layout inflation around bind.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class LayoutEvluatedViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEvaluate;

  @NonNull
  public final TextView tvNum;

  private LayoutEvluatedViewBinding(@NonNull LinearLayout rootView, @NonNull EditText etEvaluate,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.etEvaluate = etEvaluate;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEvluatedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEvluatedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root pick up the parent's layout params
    // while the return value stays the root itself. Attaching is a separate addView step that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_evluated_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEvluatedViewBinding bind(@NonNull View rootView) {
    int id;
    // If et_evaluate is missing, id stays R.id.et_evaluate and tv_num is never looked up.
    missingId: {
      id = R.id.et_evaluate;
      EditText etEvaluate = rootView.findViewById(id);
      if (etEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the type getRoot returns. A root of another
      // type fails here.
      return new LayoutEvluatedViewBinding((LinearLayout) rootView, etEvaluate, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
