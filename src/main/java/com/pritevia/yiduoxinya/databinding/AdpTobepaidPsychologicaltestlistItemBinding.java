/*
 * Binds the adp_tobepaid_psychologicaltestlist_item layout: a ConstraintLayout root with a
 * ShapeableImageView and four TextViews. inflate creates the hierarchy and hands it to bind, which
 * finds each child by ID. A NullPointerException naming the first missing ID is thrown if any of
 * them is absent, so a returned binding has no null fields.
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

public final class AdpTobepaidPsychologicaltestlistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clickBtn;

  @NonNull
  public final ShapeableImageView ivHeader;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvHowlongSee;

  @NonNull
  public final TextView tvTitle;

  private AdpTobepaidPsychologicaltestlistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clickBtn, @NonNull ShapeableImageView ivHeader, @NonNull TextView tv1,
      @NonNull TextView tvHowlongSee, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clickBtn = clickBtn;
    this.ivHeader = ivHeader;
    this.tv1 = tv1;
    this.tvHowlongSee = tvHowlongSee;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpTobepaidPsychologicaltestlistItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpTobepaidPsychologicaltestlistItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item root; attaching, when asked,
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.adp_tobepaid_psychologicaltestlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpTobepaidPsychologicaltestlistItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run click_btn, iv_header, tv1, tv_howlong_see, tv_title; id is updated before each
    // one, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.click_btn;
      // Bound as a TextView, so any TextView subclass, such as Button, also passes this cast.
      TextView clickBtn = (TextView) rootView.findViewById(id);
      if (clickBtn == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ShapeableImageView ivHeader = (ShapeableImageView) rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_howlong_see;
      TextView tvHowlongSee = (TextView) rootView.findViewById(id);
      if (tvHowlongSee == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; another root type throws ClassCastException
      // even when all children were found.
      return new AdpTobepaidPsychologicaltestlistItemBinding((ConstraintLayout) rootView, clickBtn,
          ivHeader, tv1, tvHowlongSee, tvTitle);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
