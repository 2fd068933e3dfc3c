/*
 * Binds the act_consultation_order layout, whose root is a ConstraintLayout, to three public final
 * fields: a nested LayoutTitleBinding, a MagicIndicator and a ViewPager2. inflate builds the tree
 * and passes it to bind. bind resolves the three ids in order and throws on the first one that is
 * missing, so a returned binding has every field set.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pritevia.yiduoxinya.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActConsultationOrderBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout to match the cast in bind; getRoot returns it as is.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final MagicIndicator miTab;

  @NonNull
  public final ViewPager2 vpPage;

  private ActConsultationOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull MagicIndicator miTab,
      @NonNull ViewPager2 vpPage) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.miTab = miTab;
    this.vpPage = vpPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActConsultationOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActConsultationOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is left to the addView call, so
    // the view is added at most once, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.act_consultation_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActConsultationOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null result jumps past the return to the error path below, carrying the id of the
    // lookup that failed.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The included title's root view is resolved into its own binding before the next lookup, so
      // a failure inside LayoutTitleBinding.bind stops this method before mi_tab is checked.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.mi_tab;
      MagicIndicator miTab = rootView.findViewById(id);
      if (miTab == null) {
        break missingId;
      }

      id = R.id.vp_page;
      ViewPager2 vpPage = rootView.findViewById(id);
      if (vpPage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another class throws
      // ClassCastException here.
      return new ActConsultationOrderBinding((ConstraintLayout) rootView, binding_layoutTitle,
          miTab, vpPage);
    }
    // If vp_page is missing, id holds R.id.vp_page, so the exception names that entry rather than
    // the earlier ids that were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
