/*
 * Binds the act_pct_balance_details layout, which has a ConstraintLayout root, to one object. The
 * object exposes sixteen child references: an inner ConstraintLayout, four LinearLayouts, ten
 * TextViews, a plain View and the wrapped title bar. The inflate overloads inflate the layout,
 * optionally attach it to a parent and then delegate to bind. bind checks the ids in a fixed order
 * and throws on the first absent one, so callers never see a partly filled instance.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

/**
 * Every public field is final and set once in the constructor, so the references stay valid for as
 * long as the inflated view tree is used.
 */
public final class ActPctBalanceDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLj;

  @NonNull
  public final LinearLayout llYcz;

  @NonNull
  public final LinearLayout llYtx;

  @NonNull
  public final TextView rmb1;

  @NonNull
  public final TextView tvBindzfb;

  @NonNull
  public final TextView tvChongzhi;

  @NonNull
  public final TextView tvLjje;

  @NonNull
  public final TextView tvTixian;

  @NonNull
  public final TextView tvYichongzhi;

  @NonNull
  public final TextView tvYitixian;

  @NonNull
  public final TextView tvZhmx;

  @NonNull
  public final TextView tvZhye;

  @NonNull
  public final View viewBg;

  @NonNull
  public final TextView zhye;

  private ActPctBalanceDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llLj, @NonNull LinearLayout llYcz,
      @NonNull LinearLayout llYtx, @NonNull TextView rmb1, @NonNull TextView tvBindzfb,
      @NonNull TextView tvChongzhi, @NonNull TextView tvLjje, @NonNull TextView tvTixian,
      @NonNull TextView tvYichongzhi, @NonNull TextView tvYitixian, @NonNull TextView tvZhmx,
      @NonNull TextView tvZhye, @NonNull View viewBg, @NonNull TextView zhye) {
    this.rootView = rootView;
    this.cl = cl;
    this.layoutTitle = layoutTitle;
    this.llBottom = llBottom;
    this.llLj = llLj;
    this.llYcz = llYcz;
    this.llYtx = llYtx;
    this.rmb1 = rmb1;
    this.tvBindzfb = tvBindzfb;
    this.tvChongzhi = tvChongzhi;
    this.tvLjje = tvLjje;
    this.tvTixian = tvTixian;
    this.tvYichongzhi = tvYichongzhi;
    this.tvYitixian = tvYitixian;
    this.tvZhmx = tvZhmx;
    this.tvZhye = tvZhye;
    this.viewBg = viewBg;
    this.zhye = zhye;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPctBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the root has no parent and receives no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPctBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching is done by addView below, which
    // throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.act_pct_balance_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPctBalanceDetailsBinding bind(@NonNull View rootView) {
    // id always holds the most recent lookup target, so the code after the labelled block can name
    // whichever view was missing.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor call; only a full pass
    // through every check reaches the return.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The included title view is wrapped in its own binding, so callers reach its children
      // through layoutTitle instead of through this object.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_lj;
      LinearLayout llLj = rootView.findViewById(id);
      if (llLj == null) {
        break missingId;
      }

      id = R.id.ll_ycz;
      LinearLayout llYcz = rootView.findViewById(id);
      if (llYcz == null) {
        break missingId;
      }

      id = R.id.ll_ytx;
      LinearLayout llYtx = rootView.findViewById(id);
      if (llYtx == null) {
        break missingId;
      }

      id = R.id.rmb1;
      TextView rmb1 = rootView.findViewById(id);
      if (rmb1 == null) {
        break missingId;
      }

      id = R.id.tv_bindzfb;
      TextView tvBindzfb = rootView.findViewById(id);
      if (tvBindzfb == null) {
        break missingId;
      }

      id = R.id.tv_chongzhi;
      TextView tvChongzhi = rootView.findViewById(id);
      if (tvChongzhi == null) {
        break missingId;
      }

      id = R.id.tv_ljje;
      TextView tvLjje = rootView.findViewById(id);
      if (tvLjje == null) {
        break missingId;
      }

      id = R.id.tv_tixian;
      TextView tvTixian = rootView.findViewById(id);
      if (tvTixian == null) {
        break missingId;
      }

      id = R.id.tv_yichongzhi;
      TextView tvYichongzhi = rootView.findViewById(id);
      if (tvYichongzhi == null) {
        break missingId;
      }

      id = R.id.tv_yitixian;
      TextView tvYitixian = rootView.findViewById(id);
      if (tvYitixian == null) {
        break missingId;
      }

      id = R.id.tv_zhmx;
      TextView tvZhmx = rootView.findViewById(id);
      if (tvZhmx == null) {
        break missingId;
      }

      id = R.id.tv_zhye;
      TextView tvZhye = rootView.findViewById(id);
      if (tvZhye == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // Looked up as a plain View, so this id accepts any view class, unlike the typed lookups
      // above that throw ClassCastException on a mismatch.
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.zhye;
      TextView zhye = rootView.findViewById(id);
      if (zhye == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout, matching the type that getRoot
      // returns.
      return new ActPctBalanceDetailsBinding((ConstraintLayout) rootView, cl, binding_layoutTitle,
          llBottom, llLj, llYcz, llYtx, rmb1, tvBindzfb, tvChongzhi, tvLjje, tvTixian, tvYichongzhi,
          tvYitixian, tvZhmx, tvZhye, viewBg, zhye);
    }
    // Lookups run in the order written, so when several ids are absent, only the first one (for
    // example cl, ahead of layout_title) is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
