/*
 * Resolves the act_pct_account_details layout, rooted in a LinearLayout, into a binding holding a
 * nested LayoutTitleBinding, a MagicIndicator and a ViewPager2. Both inflate overloads finish by
 * calling bind. bind either returns an object whose fields are all non-null or throws a
 * NullPointerException that names the first missing id.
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

public final class ActPctAccountDetailsBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; bind guarantees it is the same view that was passed in, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final MagicIndicator miTab;

  @NonNull
  public final ViewPager2 vpPage;

  private ActPctAccountDetailsBinding(@NonNull LinearLayout rootView,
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
  public static ActPctAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPctAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView separately means attachToParent controls
    // attaching alone; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.act_pct_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPctAccountDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block makes any failed lookup skip straight to the resource-name lookup and
    // throw, with id naming the failed view.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The include's root is wrapped in its own LayoutTitleBinding here, so layoutTitle exposes
      // that binding, not the raw view.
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

      // The LinearLayout cast holds only if the layout's root is of that class; otherwise this
      // line throws ClassCastException.
      return new ActPctAccountDetailsBinding((LinearLayout) rootView, binding_layoutTitle, miTab,
          vpPage);
    }
    // With layout_title present but mi_tab absent, the break leaves id at R.id.mi_tab, so the
    // message names mi_tab and vp_page is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
