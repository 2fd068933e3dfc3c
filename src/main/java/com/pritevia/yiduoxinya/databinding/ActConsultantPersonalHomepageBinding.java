/*
 * Binds the act_consultant_personal_homepage layout, which has a CoordinatorLayout root and holds
 * an app bar, a toolbar, a MagicIndicator, a ViewPager2, image and text views, and one included
 * layout. inflate inflates R.layout.act_consultant_personal_homepage and hands the root to bind.
 * bind resolves ten ids in a fixed order, binds the included layout through
 * LayoutConsultanExpandViewBinding, and only then builds the instance. Any missing id ends the
 * lookups at once and is reported through a NullPointerException carrying that id's resource name,
 * so callers get either every field set or no binding at all.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pritevia.yiduoxinya.R;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActConsultantPersonalHomepageBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as CoordinatorLayout; bind enforces this type only through an
   * unchecked cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEditinfo;

  @NonNull
  public final LayoutConsultanExpandViewBinding layoutConsultanExpandView;

  /**
   * Typed as the library's MagicIndicator rather than a platform view; findViewById takes its type
   * from the assignment, so a view of another class under R.id.mib fails with ClassCastException.
   */
  @NonNull
  public final MagicIndicator mib;

  @NonNull
  public final RelativeLayout rlFold;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEditList;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final ViewPager2 vp2;

  private ActConsultantPersonalHomepageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView ivBack, @NonNull ImageView ivEditinfo,
      @NonNull LayoutConsultanExpandViewBinding layoutConsultanExpandView,
      @NonNull MagicIndicator mib, @NonNull RelativeLayout rlFold, @NonNull Toolbar toolbar,
      @NonNull TextView tvEditList, @NonNull TextView tvTitleName, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ivBack = ivBack;
    this.ivEditinfo = ivEditinfo;
    this.layoutConsultanExpandView = layoutConsultanExpandView;
    this.mib = mib;
    this.rlFold = rlFold;
    this.toolbar = toolbar;
    this.tvEditList = tvEditList;
    this.tvTitleName = tvTitleName;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActConsultantPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActConsultantPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_consultant_personal_homepage, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires parent to be non-null; the root is
      // added after inflation because the inflater call always passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActConsultantPersonalHomepageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups share one error path: id is overwritten before each findViewById, so at a break
    // it holds the first id in this order that was not found. For example, it holds R.id.toolbar
    // when appbar through rl_fold exist but toolbar does not.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_editinfo;
      ImageView ivEditinfo = rootView.findViewById(id);
      if (ivEditinfo == null) {
        break missingId;
      }

      id = R.id.layout_consultan_expand_view;
      View layoutConsultanExpandView = rootView.findViewById(id);
      if (layoutConsultanExpandView == null) {
        break missingId;
      }
      // The included layout is bound before the remaining ids are checked, so anything it throws
      // comes before any check on mib or the later views.
      LayoutConsultanExpandViewBinding binding_layoutConsultanExpandView = LayoutConsultanExpandViewBinding.bind(layoutConsultanExpandView);

      id = R.id.mib;
      MagicIndicator mib = rootView.findViewById(id);
      if (mib == null) {
        break missingId;
      }

      id = R.id.rl_fold;
      RelativeLayout rlFold = rootView.findViewById(id);
      if (rlFold == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_edit_list;
      TextView tvEditList = rootView.findViewById(id);
      if (tvEditList == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = rootView.findViewById(id);
      if (vp2 == null) {
        break missingId;
      }

      return new ActConsultantPersonalHomepageBinding((CoordinatorLayout) rootView, appbar, ivBack,
          ivEditinfo, binding_layoutConsultanExpandView, mib, rlFold, toolbar, tvEditList,
          tvTitleName, vp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
