/*
 * Binds the adp_pct_course_chapter_horziontal layout, a FrameLayout root with a single TextView
 * child. inflate creates the tree and passes it to bind. bind finds tv_title by id and either
 * wraps it with the root or throws naming the missing id.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

/**
 * Holds direct references to the views of R.layout.adp_pct_course_chapter_horziontal, found once in
 * bind. The constructor is private, so instances come only from bind or inflate.
 */
public final class AdpPctCourseChapterHorziontalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private AdpPctCourseChapterHorziontalBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpPctCourseChapterHorziontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no parent layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpPctCourseChapterHorziontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is left to the explicit
    // addView, which runs when attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.adp_pct_course_chapter_horziontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpPctCourseChapterHorziontalBinding bind(@NonNull View rootView) {
    // The resource name of the first view not found is reported.
    int id;
    // There is a single lookup, so a break always leaves id equal to R.id.tv_title.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other type throws ClassCastException even though
      // tv_title was found.
      return new AdpPctCourseChapterHorziontalBinding((FrameLayout) rootView, tvTitle);
    }
    // The id is turned into its package:type/entry name for the message. An id with no resource
    // name would instead throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
