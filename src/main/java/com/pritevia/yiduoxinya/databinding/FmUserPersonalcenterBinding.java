/*
 * Holds direct references to the 31 views of a user personal-center screen whose root is a
 * FrameLayout. They include a NestedScrollView, a RelativeLayout, a plain View, thirteen
 * LinearLayout rows, image views and eight text views. inflate builds the tree from
 * R.layout.fm_user_personalcenter and passes it to bind. bind resolves each id in field order,
 * which is alphabetical by id, and aborts at the first absent one. No nested bindings are built,
 * so every field is a view found directly in this tree.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds direct references to the views of R.layout.fm_user_personalcenter, found once in bind. The
 * constructor is private, so instances come only from bind or inflate.
 */
public final class FmUserPersonalcenterBinding implements ViewBinding {
  /**
   * getRoot returns this FrameLayout, not nsv; the scroll view is a separate descendant reached
   * only through its own field.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ConstraintLayout; bind assigns the found view to this type, so a cl_balanace view of
   * another class throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout clBalanace;

  @NonNull
  public final ImageView ivBuyVip;

  /**
   * Declared as ShapeableImageView rather than ImageView, so the layout must use that class or a
   * subclass for iv_header or bind fails.
   */
  @NonNull
  public final ShapeableImageView ivHeader;

  @NonNull
  public final ImageView ivParent;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivVip;

  /**
   * Each of the thirteen ll_ fields is typed LinearLayout, so the matching ids must be
   * LinearLayouts or subclasses; RelativeLayout or ConstraintLayout rows would fail the lookup
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayout llBaseinfo;

  @NonNull
  public final LinearLayout llCwzxs;

  @NonNull
  public final LinearLayout llGzgzh;

  @NonNull
  public final LinearLayout llInfor;

  @NonNull
  public final LinearLayout llJzjf;

  @NonNull
  public final LinearLayout llLlls;

  @NonNull
  public final LinearLayout llLxkf;

  @NonNull
  public final LinearLayout llWdkc;

  @NonNull
  public final LinearLayout llWdpc;

  @NonNull
  public final LinearLayout llWdsc;

  @NonNull
  public final LinearLayout llYjfk;

  @NonNull
  public final LinearLayout llZhmx;

  @NonNull
  public final LinearLayout llZxdd;

  /**
   * A descendant found by id, not the root, so it may sit anywhere under the FrameLayout.
   */
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RelativeLayout rlTopview;

  /**
   * Declared as plain View, so the view with id tob_view can be of any class without a cast
   * failing in bind.
   */
  @NonNull
  public final View tobView;

  /**
   * The eight tv_ fields are plain TextViews and are resolved last; an error in an earlier id
   * hides any problem with these.
   */
  @NonNull
  public final TextView tvGuanzhu;

  @NonNull
  public final TextView tvHuozan;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvLeiprice;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPartenr;

  @NonNull
  public final TextView tvYaoqinghaoyou;

  @NonNull
  public final TextView tvYuprice;

  /**
   * Takes the root and then all 31 views in field order; many arguments share a type (thirteen
   * LinearLayouts, eight TextViews), so a reordered call would still compile and bind the wrong
   * views.
   */
  private FmUserPersonalcenterBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clBalanace, @NonNull ImageView ivBuyVip,
      @NonNull ShapeableImageView ivHeader, @NonNull ImageView ivParent, @NonNull ImageView ivSet,
      @NonNull ImageView ivSwitch, @NonNull ImageView ivVip, @NonNull LinearLayout llBaseinfo,
      @NonNull LinearLayout llCwzxs, @NonNull LinearLayout llGzgzh, @NonNull LinearLayout llInfor,
      @NonNull LinearLayout llJzjf, @NonNull LinearLayout llLlls, @NonNull LinearLayout llLxkf,
      @NonNull LinearLayout llWdkc, @NonNull LinearLayout llWdpc, @NonNull LinearLayout llWdsc,
      @NonNull LinearLayout llYjfk, @NonNull LinearLayout llZhmx, @NonNull LinearLayout llZxdd,
      @NonNull NestedScrollView nsv, @NonNull RelativeLayout rlTopview, @NonNull View tobView,
      @NonNull TextView tvGuanzhu, @NonNull TextView tvHuozan, @NonNull TextView tvIntegral,
      @NonNull TextView tvLeiprice, @NonNull TextView tvNickname, @NonNull TextView tvPartenr,
      @NonNull TextView tvYaoqinghaoyou, @NonNull TextView tvYuprice) {
    this.rootView = rootView;
    this.clBalanace = clBalanace;
    this.ivBuyVip = ivBuyVip;
    this.ivHeader = ivHeader;
    this.ivParent = ivParent;
    this.ivSet = ivSet;
    this.ivSwitch = ivSwitch;
    this.ivVip = ivVip;
    this.llBaseinfo = llBaseinfo;
    this.llCwzxs = llCwzxs;
    this.llGzgzh = llGzgzh;
    this.llInfor = llInfor;
    this.llJzjf = llJzjf;
    this.llLlls = llLlls;
    this.llLxkf = llLxkf;
    this.llWdkc = llWdkc;
    this.llWdpc = llWdpc;
    this.llWdsc = llWdsc;
    this.llYjfk = llYjfk;
    this.llZhmx = llZhmx;
    this.llZxdd = llZxdd;
    this.nsv = nsv;
    this.rlTopview = rlTopview;
    this.tobView = tobView;
    this.tvGuanzhu = tvGuanzhu;
    this.tvHuozan = tvHuozan;
    this.tvIntegral = tvIntegral;
    this.tvLeiprice = tvLeiprice;
    this.tvNickname = tvNickname;
    this.tvPartenr = tvPartenr;
    this.tvYaoqinghaoyou = tvYaoqinghaoyou;
    this.tvYuprice = tvYuprice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmUserPersonalcenterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not built from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmUserPersonalcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the root is added to parent only by the addView call below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fm_user_personalcenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmUserPersonalcenterBinding bind(@NonNull View rootView) {
    // The resource name of the first view not found is reported.
    int id;
    // Before each lookup, id is set to the id being searched, so a break leaves it naming exactly
    // the view that was absent; references found earlier in the block are dropped along with it.
    missingId: {
      // Example: if iv_set and tv_nickname are both absent, the lookups pass cl_balanace through
      // iv_parent and fail at iv_set; the message names iv_set and tv_nickname is never checked.
      id = R.id.cl_balanace;
      ConstraintLayout clBalanace = rootView.findViewById(id);
      if (clBalanace == null) {
        break missingId;
      }

      id = R.id.iv_buy_vip;
      ImageView ivBuyVip = rootView.findViewById(id);
      if (ivBuyVip == null) {
        break missingId;
      }

      id = R.id.iv_header;
      // findViewById is generic, so the view found for iv_header is cast to ShapeableImageView on
      // assignment; a plain ImageView here would throw ClassCastException, not the missing-view
      // exception.
      ShapeableImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_parent;
      ImageView ivParent = rootView.findViewById(id);
      if (ivParent == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = rootView.findViewById(id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_baseinfo;
      LinearLayout llBaseinfo = rootView.findViewById(id);
      if (llBaseinfo == null) {
        break missingId;
      }

      id = R.id.ll_cwzxs;
      LinearLayout llCwzxs = rootView.findViewById(id);
      if (llCwzxs == null) {
        break missingId;
      }

      id = R.id.ll_gzgzh;
      LinearLayout llGzgzh = rootView.findViewById(id);
      if (llGzgzh == null) {
        break missingId;
      }

      id = R.id.ll_infor;
      LinearLayout llInfor = rootView.findViewById(id);
      if (llInfor == null) {
        break missingId;
      }

      id = R.id.ll_jzjf;
      LinearLayout llJzjf = rootView.findViewById(id);
      if (llJzjf == null) {
        break missingId;
      }

      id = R.id.ll_llls;
      LinearLayout llLlls = rootView.findViewById(id);
      if (llLlls == null) {
        break missingId;
      }

      id = R.id.ll_lxkf;
      LinearLayout llLxkf = rootView.findViewById(id);
      if (llLxkf == null) {
        break missingId;
      }

      id = R.id.ll_wdkc;
      LinearLayout llWdkc = rootView.findViewById(id);
      if (llWdkc == null) {
        break missingId;
      }

      id = R.id.ll_wdpc;
      LinearLayout llWdpc = rootView.findViewById(id);
      if (llWdpc == null) {
        break missingId;
      }

      id = R.id.ll_wdsc;
      LinearLayout llWdsc = rootView.findViewById(id);
      if (llWdsc == null) {
        break missingId;
      }

      id = R.id.ll_yjfk;
      LinearLayout llYjfk = rootView.findViewById(id);
      if (llYjfk == null) {
        break missingId;
      }

      id = R.id.ll_zhmx;
      LinearLayout llZhmx = rootView.findViewById(id);
      if (llZhmx == null) {
        break missingId;
      }

      id = R.id.ll_zxdd;
      LinearLayout llZxdd = rootView.findViewById(id);
      if (llZxdd == null) {
        break missingId;
      }

      // nsv is resolved like any other child; it is not cast from rootView, which stays the
      // FrameLayout root.
      id = R.id.nsv;
      NestedScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rl_topview;
      RelativeLayout rlTopview = rootView.findViewById(id);
      if (rlTopview == null) {
        break missingId;
      }

      id = R.id.tob_view;
      // Kept as View, so this lookup can only fail by the id being absent, never by a class
      // mismatch.
      View tobView = rootView.findViewById(id);
      if (tobView == null) {
        break missingId;
      }

      id = R.id.tv_guanzhu;
      TextView tvGuanzhu = rootView.findViewById(id);
      if (tvGuanzhu == null) {
        break missingId;
      }

      id = R.id.tv_huozan;
      TextView tvHuozan = rootView.findViewById(id);
      if (tvHuozan == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_leiprice;
      TextView tvLeiprice = rootView.findViewById(id);
      if (tvLeiprice == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_partenr;
      TextView tvPartenr = rootView.findViewById(id);
      if (tvPartenr == null) {
        break missingId;
      }

      id = R.id.tv_yaoqinghaoyou;
      TextView tvYaoqinghaoyou = rootView.findViewById(id);
      if (tvYaoqinghaoyou == null) {
        break missingId;
      }

      id = R.id.tv_yuprice;
      // tv_yuprice is the last of the 31 lookups; only when it succeeds does control reach the
      // constructor call.
      TextView tvYuprice = rootView.findViewById(id);
      if (tvYuprice == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all 31 children are found, so a root of the
      // wrong class surfaces only when no child is missing.
      return new FmUserPersonalcenterBinding((FrameLayout) rootView, clBalanace, ivBuyVip, ivHeader,
          ivParent, ivSet, ivSwitch, ivVip, llBaseinfo, llCwzxs, llGzgzh, llInfor, llJzjf, llLlls,
          llLxkf, llWdkc, llWdpc, llWdsc, llYjfk, llZhmx, llZxdd, nsv, rlTopview, tobView,
          tvGuanzhu, tvHuozan, tvIntegral, tvLeiprice, tvNickname, tvPartenr, tvYaoqinghaoyou,
          tvYuprice);
    }
    // getResourceName turns the failing id into its package:type/name form, and this line is
    // reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
