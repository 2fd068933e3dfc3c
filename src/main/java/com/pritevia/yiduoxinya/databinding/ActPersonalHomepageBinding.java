/*
 * Gives typed access to the views of the act_personal_homepage layout, so callers avoid repeated
 * id lookups. Both inflate overloads build the view tree and pass its root to bind. bind checks
 * fifteen ids in a fixed order and wraps three included sections in their own binding classes. It
 * then either returns a fully populated instance or throws an exception naming the first id it
 * could not find. All fields are final and set only through the private constructor, so an
 * instance that exists never holds a null view.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pritevia.yiduoxinya.R;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActPersonalHomepageBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. bind casts the given root to ConstraintLayout, so the
   * layout's top element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final View bottomView;

  @NonNull
  public final CardView cvFwcs;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPctbg;

  /**
   * This field and the next two hold nested bindings, not plain views. Children of an included
   * section are reached through these objects.
   */
  @NonNull
  public final LayoutFoldPctBasicinformationBinding layZhediePctinfo;

  @NonNull
  public final LayoutPctBaseinfoBinding layoutPctBaseinfo;

  @NonNull
  public final LayoutPctServicenumberBinding layoutPctServicenumber;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final MagicIndicator mib;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEditprofile;

  @NonNull
  public final TextView tvFocuspct;

  @NonNull
  public final TextView tvIm;

  @NonNull
  public final ViewPager2 vpPage;

  /**
   * Private, so instances come only from bind, which has already found every argument. The
   * constructor only stores references and checks nothing itself.
   */
  private ActPersonalHomepageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull View bottomView, @NonNull CardView cvFwcs,
      @NonNull ImageView ivBack, @NonNull ImageView ivPctbg,
      @NonNull LayoutFoldPctBasicinformationBinding layZhediePctinfo,
      @NonNull LayoutPctBaseinfoBinding layoutPctBaseinfo,
      @NonNull LayoutPctServicenumberBinding layoutPctServicenumber, @NonNull LinearLayout llBottom,
      @NonNull MagicIndicator mib, @NonNull Toolbar toolbar, @NonNull TextView tvEditprofile,
      @NonNull TextView tvFocuspct, @NonNull TextView tvIm, @NonNull ViewPager2 vpPage) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomView = bottomView;
    this.cvFwcs = cvFwcs;
    this.ivBack = ivBack;
    this.ivPctbg = ivPctbg;
    this.layZhediePctinfo = layZhediePctinfo;
    this.layoutPctBaseinfo = layoutPctBaseinfo;
    this.layoutPctServicenumber = layoutPctServicenumber;
    this.llBottom = llBottom;
    this.mib = mib;
    this.toolbar = toolbar;
    this.tvEditprofile = tvEditprofile;
    this.tvFocuspct = tvFocuspct;
    this.tvIm = tvIm;
    this.vpPage = vpPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent. With no container to build layout params, the root's own layout_ attributes
    // from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards. The returned root is
    // then the inflated layout and not the parent, while a non-null parent still supplies its
    // layout params.
    View root = inflater.inflate(R.layout.act_personal_homepage, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPersonalHomepageBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    // Each step stores the id before its lookup, so breaking out of this labeled block leaves id
    // naming the missing view. Example: if appbar is found but bottom_view is not, id stays
    // R.id.bottom_view and no later lookup runs.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = rootView.findViewById(R.id.bottom_view);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cv_fwcs;
      CardView cvFwcs = rootView.findViewById(R.id.cv_fwcs);
      if (cvFwcs == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_pctbg;
      ImageView ivPctbg = rootView.findViewById(R.id.iv_pctbg);
      if (ivPctbg == null) {
        break missingId;
      }

      id = R.id.lay_zhedie_pctinfo;
      View layZhediePctinfo = rootView.findViewById(R.id.lay_zhedie_pctinfo);
      if (layZhediePctinfo == null) {
        break missingId;
      }
      // The included section is bound as soon as its root is found. Any exception from the nested
      // bind ends this method before later ids are checked.
      LayoutFoldPctBasicinformationBinding binding_layZhediePctinfo = LayoutFoldPctBasicinformationBinding.bind(layZhediePctinfo);

      id = R.id.layout_pct_baseinfo;
      View layoutPctBaseinfo = rootView.findViewById(R.id.layout_pct_baseinfo);
      if (layoutPctBaseinfo == null) {
        break missingId;
      }
      LayoutPctBaseinfoBinding binding_layoutPctBaseinfo = LayoutPctBaseinfoBinding.bind(layoutPctBaseinfo);

      id = R.id.layout_pct_servicenumber;
      View layoutPctServicenumber = rootView.findViewById(R.id.layout_pct_servicenumber);
      if (layoutPctServicenumber == null) {
        break missingId;
      }
      LayoutPctServicenumberBinding binding_layoutPctServicenumber = LayoutPctServicenumberBinding.bind(layoutPctServicenumber);

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.mib;
      MagicIndicator mib = rootView.findViewById(R.id.mib);
      if (mib == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_editprofile;
      TextView tvEditprofile = rootView.findViewById(R.id.tv_editprofile);
      if (tvEditprofile == null) {
        break missingId;
      }

      id = R.id.tv_focuspct;
      TextView tvFocuspct = rootView.findViewById(R.id.tv_focuspct);
      if (tvFocuspct == null) {
        break missingId;
      }

      id = R.id.tv_im;
      TextView tvIm = rootView.findViewById(R.id.tv_im);
      if (tvIm == null) {
        break missingId;
      }

      id = R.id.vp_page;
      ViewPager2 vpPage = rootView.findViewById(R.id.vp_page);
      if (vpPage == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The root cast happens here, so a wrong
      // root type shows up only after every child has been found.
      return new ActPersonalHomepageBinding((ConstraintLayout) rootView, appbar, bottomView, cvFwcs,
          ivBack, ivPctbg, binding_layZhediePctinfo, binding_layoutPctBaseinfo,
          binding_layoutPctServicenumber, llBottom, mib, toolbar, tvEditprofile, tvFocuspct, tvIm,
          vpPage);
    }
    // Runs only on the failure path. getResourceName returns the package:type/entry form, so a
    // missing bottom_view produces a message ending in id/bottom_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
