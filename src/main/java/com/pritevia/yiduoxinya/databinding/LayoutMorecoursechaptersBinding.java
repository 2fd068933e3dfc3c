/*
 * Binds the layout_morecoursechapters layout, a ConstraintLayout root holding a plain View, a
 * LinearLayout and a RecyclerView. inflate creates the views and calls bind. bind resolves bgview,
 * ll_coures_chapter and rv_coures_chapter in that order and throws a NullPointerException naming
 * the first one missing. The binding only holds references and sets up none of the views.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class LayoutMorecoursechaptersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View bgview;

  @NonNull
  public final LinearLayout llCouresChapter;

  @NonNull
  public final RecyclerView rvCouresChapter;

  private LayoutMorecoursechaptersBinding(@NonNull ConstraintLayout rootView, @NonNull View bgview,
      @NonNull LinearLayout llCouresChapter, @NonNull RecyclerView rvCouresChapter) {
    this.rootView = rootView;
    this.bgview = bgview;
    this.llCouresChapter = llCouresChapter;
    this.rvCouresChapter = rvCouresChapter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMorecoursechaptersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMorecoursechaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_morecoursechapters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMorecoursechaptersBinding bind(@NonNull View rootView) {
    int id;
    // For example, if bgview and ll_coures_chapter are found but rv_coures_chapter is not, id
    // equals R.id.rv_coures_chapter when the block exits, and that name appears in the exception.
    missingId: {
      id = R.id.bgview;
      View bgview = rootView.findViewById(id);
      if (bgview == null) {
        break missingId;
      }

      id = R.id.ll_coures_chapter;
      LinearLayout llCouresChapter = rootView.findViewById(id);
      if (llCouresChapter == null) {
        break missingId;
      }

      id = R.id.rv_coures_chapter;
      RecyclerView rvCouresChapter = rootView.findViewById(id);
      if (rvCouresChapter == null) {
        break missingId;
      }

      return new LayoutMorecoursechaptersBinding((ConstraintLayout) rootView, bgview,
          llCouresChapter, rvCouresChapter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
