/*
 * Holds typed references to the act_feedback screen: a ConstraintLayout root, an EditText, a
 * TextView, a plain View and an included title layout. inflate produces the view tree and hands
 * its root to bind. bind resolves each id in a fixed order and throws if any is missing, so a
 * returned binding has no null fields.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class ActFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etFeedback;

  /**
   * Wraps the view found under layout_title. LayoutTitleBinding.bind runs on it while this binding
   * is built.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView tvNumber;

  /**
   * Typed as plain View, so the view with id v1 can be of any class without a cast failing.
   */
  @NonNull
  public final View v1;

  private ActFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etFeedback,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull TextView tvNumber, @NonNull View v1) {
    this.rootView = rootView;
    this.etFeedback = etFeedback;
    this.layoutTitle = layoutTitle;
    this.tvNumber = tvNumber;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters. Attaching happens separately, so
    // the returned root is this layout's root and not the parent.
    View root = inflater.inflate(R.layout.act_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_feedback;
      // The cast throws ClassCastException if the view with id et_feedback is not an EditText,
      // even though the null check would pass.
      EditText etFeedback = (EditText) rootView.findViewById(id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.tv_number;
      TextView tvNumber = (TextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      return new ActFeedbackBinding((ConstraintLayout) rootView, etFeedback, binding_layoutTitle,
          tvNumber, v1);
    }
    // Reached only through a break, with id still holding the id that failed. getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
