/*
 * Binds the fm_user_home layout, a RelativeLayout root containing a banner pager, an advertisement
 * image, five LinearLayout entries, four RelativeLayout sections, four RecyclerViews, an
 * announcement ViewFlipper, a SwipeRefreshLayout and an included search layout. inflate produces
 * the layout and passes its root to bind, which checks eighteen ids in a fixed order and
 * constructs the object only when all are found. The search section is wrapped in a nested
 * UserHomepageSearchBinding rather than kept as a raw view. Any absent id stops the lookup and is
 * reported by name in a NullPointerException, so a mismatch between layout and binding surfaces as
 * soon as bind runs.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.zhpan.bannerview.BannerViewPager;

public final class FmUserHomeBinding implements ViewBinding {
  /**
   * This is the root of the layout, returned by getRoot. It is distinct from the refresh field,
   * which is a child found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerViewPager bvpHome;

  @NonNull
  public final ShapeableImageView ivAdvertise;

  @NonNull
  public final LinearLayout llDongtaizixun;

  @NonNull
  public final LinearLayout llLingjifen;

  @NonNull
  public final LinearLayout llXinliceshi;

  @NonNull
  public final LinearLayout llXinlikecheng;

  @NonNull
  public final LinearLayout llXinlizixun;

  /**
   * This is found by id under the root rather than being the root, unlike the refresh field in
   * FmMentalTemplatePageBinding.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlNews;

  @NonNull
  public final RelativeLayout rlPctlist;

  @NonNull
  public final RelativeLayout rlPingce;

  @NonNull
  public final RelativeLayout rlXinlikecheng;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final RecyclerView rvXinliceping;

  @NonNull
  public final RecyclerView rvXinlikecheng;

  @NonNull
  public final RecyclerView rvXinlizixun;

  /**
   * This holds a nested binding built from the included search view, not the view itself.
   */
  @NonNull
  public final UserHomepageSearchBinding userHomepageSearch;

  @NonNull
  public final ViewFlipper vfAnnouncement;

  private FmUserHomeBinding(@NonNull RelativeLayout rootView, @NonNull BannerViewPager bvpHome,
      @NonNull ShapeableImageView ivAdvertise, @NonNull LinearLayout llDongtaizixun,
      @NonNull LinearLayout llLingjifen, @NonNull LinearLayout llXinliceshi,
      @NonNull LinearLayout llXinlikecheng, @NonNull LinearLayout llXinlizixun,
      @NonNull SwipeRefreshLayout refresh, @NonNull RelativeLayout rlNews,
      @NonNull RelativeLayout rlPctlist, @NonNull RelativeLayout rlPingce,
      @NonNull RelativeLayout rlXinlikecheng, @NonNull RecyclerView rvNews,
      @NonNull RecyclerView rvXinliceping, @NonNull RecyclerView rvXinlikecheng,
      @NonNull RecyclerView rvXinlizixun, @NonNull UserHomepageSearchBinding userHomepageSearch,
      @NonNull ViewFlipper vfAnnouncement) {
    // The constructor only assigns fields. All null checks happen in bind before it is called,
    // which is why it is private.
    this.rootView = rootView;
    this.bvpHome = bvpHome;
    this.ivAdvertise = ivAdvertise;
    this.llDongtaizixun = llDongtaizixun;
    this.llLingjifen = llLingjifen;
    this.llXinliceshi = llXinliceshi;
    this.llXinlikecheng = llXinlikecheng;
    this.llXinlizixun = llXinlizixun;
    this.refresh = refresh;
    this.rlNews = rlNews;
    this.rlPctlist = rlPctlist;
    this.rlPingce = rlPingce;
    this.rlXinlikecheng = rlXinlikecheng;
    this.rvNews = rvNews;
    this.rvXinliceping = rvXinliceping;
    this.rvXinlikecheng = rvXinlikecheng;
    this.rvXinlizixun = rvXinlizixun;
    this.userHomepageSearch = userHomepageSearch;
    this.vfAnnouncement = vfAnnouncement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. The inflated RelativeLayout is
    // returned as is and attached below only on request.
    View root = inflater.inflate(R.layout.fm_user_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmUserHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are tried in the order written. For example, if both rl_news and rv_news are absent, id
    // still holds the rl_news id at the break, so that is the one reported.
    missingId: {
      id = R.id.bvp_home;
      BannerViewPager bvpHome = (BannerViewPager) rootView.findViewById(id);
      if (bvpHome == null) {
        break missingId;
      }

      id = R.id.iv_advertise;
      // The cast is to ShapeableImageView, so a plain ImageView under this id fails with
      // ClassCastException rather than the missing-view error.
      ShapeableImageView ivAdvertise = (ShapeableImageView) rootView.findViewById(id);
      if (ivAdvertise == null) {
        break missingId;
      }

      id = R.id.ll_dongtaizixun;
      LinearLayout llDongtaizixun = (LinearLayout) rootView.findViewById(id);
      if (llDongtaizixun == null) {
        break missingId;
      }

      id = R.id.ll_lingjifen;
      LinearLayout llLingjifen = (LinearLayout) rootView.findViewById(id);
      if (llLingjifen == null) {
        break missingId;
      }

      id = R.id.ll_xinliceshi;
      LinearLayout llXinliceshi = (LinearLayout) rootView.findViewById(id);
      if (llXinliceshi == null) {
        break missingId;
      }

      id = R.id.ll_xinlikecheng;
      LinearLayout llXinlikecheng = (LinearLayout) rootView.findViewById(id);
      if (llXinlikecheng == null) {
        break missingId;
      }

      id = R.id.ll_xinlizixun;
      LinearLayout llXinlizixun = (LinearLayout) rootView.findViewById(id);
      if (llXinlizixun == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_news;
      RelativeLayout rlNews = (RelativeLayout) rootView.findViewById(id);
      if (rlNews == null) {
        break missingId;
      }

      id = R.id.rl_pctlist;
      RelativeLayout rlPctlist = (RelativeLayout) rootView.findViewById(id);
      if (rlPctlist == null) {
        break missingId;
      }

      id = R.id.rl_pingce;
      RelativeLayout rlPingce = (RelativeLayout) rootView.findViewById(id);
      if (rlPingce == null) {
        break missingId;
      }

      id = R.id.rl_xinlikecheng;
      RelativeLayout rlXinlikecheng = (RelativeLayout) rootView.findViewById(id);
      if (rlXinlikecheng == null) {
        break missingId;
      }

      id = R.id.rv_news;
      RecyclerView rvNews = (RecyclerView) rootView.findViewById(id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.rv_xinliceping;
      RecyclerView rvXinliceping = (RecyclerView) rootView.findViewById(id);
      if (rvXinliceping == null) {
        break missingId;
      }

      id = R.id.rv_xinlikecheng;
      RecyclerView rvXinlikecheng = (RecyclerView) rootView.findViewById(id);
      if (rvXinlikecheng == null) {
        break missingId;
      }

      id = R.id.rv_xinlizixun;
      RecyclerView rvXinlizixun = (RecyclerView) rootView.findViewById(id);
      if (rvXinlizixun == null) {
        break missingId;
      }

      // The included layout is found by its include id, and its root view is then handed to the
      // nested bind. That bind runs before vf_announcement is checked, so an exception from it
      // would surface first.
      id = R.id.user_homepage_search;
      View userHomepageSearch = rootView.findViewById(id);
      if (userHomepageSearch == null) {
        break missingId;
      }
      UserHomepageSearchBinding binding_userHomepageSearch = UserHomepageSearchBinding.bind(userHomepageSearch);

      id = R.id.vf_announcement;
      ViewFlipper vfAnnouncement = (ViewFlipper) rootView.findViewById(id);
      if (vfAnnouncement == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout means bind rejects a root of any other type with
      // ClassCastException, even when every id is present.
      return new FmUserHomeBinding((RelativeLayout) rootView, bvpHome, ivAdvertise, llDongtaizixun,
          llLingjifen, llXinliceshi, llXinlikecheng, llXinlizixun, refresh, rlNews, rlPctlist,
          rlPingce, rlXinlikecheng, rvNews, rvXinliceping, rvXinlikecheng, rvXinlizixun,
          binding_userHomepageSearch, vfAnnouncement);
    }
    // getResourceName turns the numeric id back into its resource name for the message. This line
    // is reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
