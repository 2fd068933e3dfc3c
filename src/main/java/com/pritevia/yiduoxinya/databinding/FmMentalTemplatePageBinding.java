/*
 * Binds the fm_mental_template_page layout, a SwipeRefreshLayout root holding an app bar, a banner
 * pager, a tab indicator with a more-tabs image, a ViewPager2 and an included search layout.
 * inflate inflates the layout and passes its root to bind, which resolves every required view by
 * id and builds the object through the private constructor. The included search section is not
 * stored as a plain view: its root is handed to UserHomepageSearchBinding.bind, and callers reach
 * it through that nested binding. If any required id is absent, bind throws a NullPointerException
 * naming it.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pritevia.yiduoxinya.R;
import com.google.android.material.appbar.AppBarLayout;
import com.zhpan.bannerview.BannerViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FmMentalTemplatePageBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BannerViewPager bvpBanner;

  @NonNull
  public final ImageView ivMoreTabs;

  @NonNull
  public final MagicIndicator miTab;

  /**
   * This is the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final UserHomepageSearchBinding userHomepageSearch;

  @NonNull
  public final ViewPager2 vpPage;

  private FmMentalTemplatePageBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull BannerViewPager bvpBanner,
      @NonNull ImageView ivMoreTabs, @NonNull MagicIndicator miTab,
      @NonNull SwipeRefreshLayout refresh, @NonNull UserHomepageSearchBinding userHomepageSearch,
      @NonNull ViewPager2 vpPage) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bvpBanner = bvpBanner;
    this.ivMoreTabs = ivMoreTabs;
    this.miTab = miTab;
    this.refresh = refresh;
    this.userHomepageSearch = userHomepageSearch;
    this.vpPage = vpPage;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmMentalTemplatePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmMentalTemplatePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fm_mental_template_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmMentalTemplatePageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bvp_banner;
      BannerViewPager bvpBanner = (BannerViewPager) rootView.findViewById(id);
      if (bvpBanner == null) {
        break missingId;
      }

      id = R.id.iv_more_tabs;
      ImageView ivMoreTabs = (ImageView) rootView.findViewById(id);
      if (ivMoreTabs == null) {
        break missingId;
      }

      id = R.id.mi_tab;
      MagicIndicator miTab = (MagicIndicator) rootView.findViewById(id);
      if (miTab == null) {
        break missingId;
      }

      // No lookup is done for refresh because the root itself is the refresh layout, so the cast
      // reuses it. A root of another type fails with ClassCastException here.
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

      id = R.id.user_homepage_search;
      View userHomepageSearch = rootView.findViewById(id);
      if (userHomepageSearch == null) {
        break missingId;
      }
      // This is reached only when the included view exists. Any exception thrown by the nested
      // bind propagates from this call before vp_page is checked.
      UserHomepageSearchBinding binding_userHomepageSearch = UserHomepageSearchBinding.bind(userHomepageSearch);

      id = R.id.vp_page;
      ViewPager2 vpPage = (ViewPager2) rootView.findViewById(id);
      if (vpPage == null) {
        break missingId;
      }

      return new FmMentalTemplatePageBinding((SwipeRefreshLayout) rootView, appbar, bvpBanner,
          ivMoreTabs, miTab, refresh, binding_userHomepageSearch, vpPage);
    }
    // This is reached only through a break, with id still holding the last id tried, which is the
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
