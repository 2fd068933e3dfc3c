/*
 * Wraps the fm_guide layout, whose root is a ConstraintLayout, and exposes a Guideline and two
 * ImageViews from it as fields. inflate creates the layout and hands its root to bind, and bind
 * can also be called directly on a view that already holds the layout. The fields are filled only
 * after bind finds every required id, so a returned object never holds a null view.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class FmGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivTxt;

  private FmGuideBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guide,
      @NonNull ImageView ivGuide, @NonNull ImageView ivTxt) {
    this.rootView = rootView;
    this.guide = guide;
    this.ivGuide = ivGuide;
    this.ivTxt = ivTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fm_guide, parent, false);
    // The parent is touched only when attaching, so the one-argument inflate, which passes null
    // and false, never dereferences it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order guide, iv_guide, iv_txt. For example, if both iv_guide and iv_txt
    // are missing, the exception names iv_guide because the block is left at the first null.
    missingId: {
      id = R.id.guide;
      Guideline guide = (Guideline) rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = (ImageView) rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.iv_txt;
      ImageView ivTxt = (ImageView) rootView.findViewById(id);
      if (ivTxt == null) {
        break missingId;
      }

      return new FmGuideBinding((ConstraintLayout) rootView, guide, ivGuide, ivTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
