/*
 * Wraps the adp_userselector_testquestion layout, whose root is itself a TextView, so tvTitle and
 * the root are the same view. The inflate overloads inflate the layout and pass it to bind, which
 * needs no id lookups.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

/**
 * A view binding class for the layout file
 * {@code res/layout/adp_userselector_testquestion.xml}.
 */
public final class AdpUserselectorTestquestionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private AdpUserselectorTestquestionBinding(@NonNull TextView rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpUserselectorTestquestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpUserselectorTestquestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adp_userselector_testquestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpUserselectorTestquestionBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, a null root is the only case rejected, and it is reported as
    // an NPE naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if any other view type is passed in.
    TextView tvTitle = (TextView) rootView;

    return new AdpUserselectorTestquestionBinding((TextView) rootView, tvTitle);
  }
}
