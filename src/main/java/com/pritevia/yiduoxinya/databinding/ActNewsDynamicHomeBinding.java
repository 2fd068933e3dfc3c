/*
 * Gives typed access to the act_news_dynamic_home layout, whose required views include an app bar,
 * a banner pager, a tab indicator, a refresh container, a ViewPager2 page host, a search row and
 * an included title layout. Either inflate overload produces the tree and forwards it to bind.
 * bind resolves all twelve ids in a fixed order and converts the included title into its own
 * binding. It constructs the object only when every view exists, so the public fields are final
 * and non-null for the binding's whole life.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pritevia.yiduoxinya.R;
import com.google.android.material.appbar.AppBarLayout;
import com.zhpan.bannerview.BannerViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActNewsDynamicHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BannerViewPager bvpBanner;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final ImageView ivMoreTabs;

  /**
   * Stores the binding produced by LayoutTitleBinding.bind from the included view rather than the
   * included view itself.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final MagicIndicator miTab;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView tvSearch;

  /**
   * Declared as a plain View, so any view class carrying the v_bg id satisfies the lookup.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final ViewPager2 vpPage;

  private ActNewsDynamicHomeBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull BannerViewPager bvpBanner, @NonNull EditText etKeyword,
      @NonNull ImageView ivMoreTabs, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull RelativeLayout llSearch, @NonNull MagicIndicator miTab,
      @NonNull SwipeRefreshLayout refresh, @NonNull ImageView searchIcon,
      @NonNull TextView tvSearch, @NonNull View vBg, @NonNull ViewPager2 vpPage) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bvpBanner = bvpBanner;
    this.etKeyword = etKeyword;
    this.ivMoreTabs = ivMoreTabs;
    this.layoutTitle = layoutTitle;
    this.llSearch = llSearch;
    this.miTab = miTab;
    this.refresh = refresh;
    this.searchIcon = searchIcon;
    this.tvSearch = tvSearch;
    this.vBg = vBg;
    this.vpPage = vpPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNewsDynamicHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root receives no parent-derived layout parameters and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNewsDynamicHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach so that the layout's own root is what gets
    // returned. If attachToRoot were true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.act_news_dynamic_home, parent, false);
    if (attachToParent) {
      // This step requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNewsDynamicHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Views are checked in this order; for example, with appbar present but bvp_banner absent,
      // the block breaks with id equal to R.id.bvp_banner and the remaining ten ids are never
      // looked up.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bvp_banner;
      // findViewById's generic result is cast to the declared type, so a view with this id but
      // another class fails with ClassCastException rather than the missing-view error.
      BannerViewPager bvpBanner = rootView.findViewById(id);
      if (bvpBanner == null) {
        break missingId;
      }

      id = R.id.et_keyword;
      EditText etKeyword = rootView.findViewById(id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.iv_more_tabs;
      ImageView ivMoreTabs = rootView.findViewById(id);
      if (ivMoreTabs == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The included view is converted only after its null check, so the nested bind never sees
      // null.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_search;
      RelativeLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.mi_tab;
      MagicIndicator miTab = rootView.findViewById(id);
      if (miTab == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vp_page;
      ViewPager2 vpPage = rootView.findViewById(id);
      if (vpPage == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, matching the rootView field and
      // getRoot's return type.
      return new ActNewsDynamicHomeBinding((LinearLayout) rootView, appbar, bvpBanner, etKeyword,
          ivMoreTabs, binding_layoutTitle, llSearch, miTab, refresh, searchIcon, tvSearch, vBg,
          vpPage);
    }
    // The id left from the failed lookup is turned into its resource name so the exception says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
