/*
 * Holds typed references to the act_home_search_result screen: an included search title layout, a
 * MagicIndicator tab strip and a ViewPager2, under a ConstraintLayout root. bind finds all three
 * and stops at the first missing id. Linking the tab strip to the pager and supplying pages is not
 * done here.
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

public final class ActHomeSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the view with id layout_search_title through LayoutSearchTitleBinding, so that layout's
   * required children are checked when this binding is built.
   */
  @NonNull
  public final LayoutSearchTitleBinding layoutSearchTitle;

  /**
   * A MagicIndicator from the net.lucode.hackware library. It is only located here, with no
   * navigator or pager link set.
   */
  @NonNull
  public final MagicIndicator miTab;

  @NonNull
  public final ViewPager2 vp2;

  private ActHomeSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSearchTitleBinding layoutSearchTitle, @NonNull MagicIndicator miTab,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.layoutSearchTitle = layoutSearchTitle;
    this.miTab = miTab;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActHomeSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHomeSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // act_home_search_result is inflated unattached, so bind receives its own root. The optional
    // parent only shapes layout parameters.
    View root = inflater.inflate(R.layout.act_home_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActHomeSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // Order is layout_search_title, mi_tab, vp2. A missing include is reported before any check of
    // the tab strip or pager.
    missingId: {
      id = R.id.layout_search_title;
      View layoutSearchTitle = rootView.findViewById(id);
      if (layoutSearchTitle == null) {
        break missingId;
      }
      // LayoutSearchTitleBinding.bind may throw for its own missing views. That exception comes
      // from the nested binding rather than from the message at the end of this method.
      LayoutSearchTitleBinding binding_layoutSearchTitle = LayoutSearchTitleBinding.bind(layoutSearchTitle);

      id = R.id.mi_tab;
      MagicIndicator miTab = (MagicIndicator) rootView.findViewById(id);
      if (miTab == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = (ViewPager2) rootView.findViewById(id);
      if (vp2 == null) {
        break missingId;
      }

      return new ActHomeSearchResultBinding((ConstraintLayout) rootView,
          binding_layoutSearchTitle, miTab, vp2);
    }
    // id still holds the failed lookup, so the resource name reported is the one that broke out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
