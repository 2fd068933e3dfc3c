/*
 * Holds typed references to the act_guide screen: a ConstraintLayout root with a TextView, a
 * Guideline, an IndicatorView and a ViewPager2. bind only locates these views; wiring the
 * indicator to the pager or filling the pager is left to callers. Every lookup must succeed, or
 * bind throws before any binding exists.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pritevia.yiduoxinya.R;
import com.zhpan.indicator.IndicatorView;

public final class ActGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btn;

  /**
   * Held as a Guideline, the ConstraintLayout helper that positions other children; it is found by
   * id like any other view.
   */
  @NonNull
  public final Guideline guide;

  /**
   * The IndicatorView comes from the com.zhpan.indicator library. bind neither sets its page count
   * nor links it to vpGuide.
   */
  @NonNull
  public final IndicatorView indictorview;

  @NonNull
  public final ViewPager2 vpGuide;

  private ActGuideBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btn,
      @NonNull Guideline guide, @NonNull IndicatorView indictorview,
      @NonNull ViewPager2 vpGuide) {
    this.rootView = rootView;
    this.btn = btn;
    this.guide = guide;
    this.indictorview = indictorview;
    this.vpGuide = vpGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the act_guide layout; the parent only provides layout parameters, and addView below
    // performs any attachment.
    View root = inflater.inflate(R.layout.act_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGuideBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in the order btn, guide, indictorview, vp_guide. The id reported on failure
    // is the earliest one that is absent.
    missingId: {
      id = R.id.btn;
      TextView btn = (TextView) rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = (Guideline) rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.indictorview;
      // The cast fails with ClassCastException if the view under indictorview is not an
      // IndicatorView, which is separate from the missing-id path.
      IndicatorView indictorview = (IndicatorView) rootView.findViewById(id);
      if (indictorview == null) {
        break missingId;
      }

      id = R.id.vp_guide;
      ViewPager2 vpGuide = (ViewPager2) rootView.findViewById(id);
      if (vpGuide == null) {
        break missingId;
      }

      // The root cast requires act_guide's top-level view to be a ConstraintLayout.
      return new ActGuideBinding((ConstraintLayout) rootView, btn, guide, indictorview, vpGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
