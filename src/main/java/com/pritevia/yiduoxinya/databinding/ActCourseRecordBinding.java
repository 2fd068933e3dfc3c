/*
 * Binds the act_course_record layout under a LinearLayout root to a nested LayoutTitleBinding, a
 * MagicIndicator and a ViewPager2, held in public final fields. Inflation and binding are split.
 * inflate only builds the tree and, if asked, attaches it. bind resolves the three ids in order
 * and returns a binding only when each one is found.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pritevia.yiduoxinya.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActCourseRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type follows the LinearLayout cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final MagicIndicator miTab;

  @NonNull
  public final ViewPager2 vpPage;

  private ActCourseRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull MagicIndicator miTab,
      @NonNull ViewPager2 vpPage) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.miTab = miTab;
    this.vpPage = vpPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCourseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCourseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, so a parent is required whenever
    // attaching is requested.
    View root = inflater.inflate(R.layout.act_course_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCourseRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order: layout_title, mi_tab, vp_page. The first one that returns null
    // sends control to the throw below.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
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

      // Reached only after all three lookups succeed; a root that is not a LinearLayout fails at
      // this cast.
      return new ActCourseRecordBinding((LinearLayout) rootView, binding_layoutTitle, miTab,
          vpPage);
    }
    // getResourceName turns the failing int id into a readable resource name, for example one
    // ending in id/mi_tab when the indicator is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
