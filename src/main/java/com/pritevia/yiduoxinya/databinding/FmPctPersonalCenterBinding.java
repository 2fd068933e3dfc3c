/*
 * Holds direct references to a personal-center layout whose root is a NestedScrollView. It exposes
 * two frames, a header image, three text views and three nested bindings (il_qtfw, il_zxdd,
 * layout_pct_zhye). inflate builds the tree and passes it to bind. bind resolves the nine children
 * in field order, builds each nested binding as soon as its container is found, and throws at the
 * first id that is absent.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds direct references to the views of R.layout.fm_pct_personal_center, found once in bind. The
 * constructor is private, so instances come only from bind or inflate.
 */
public final class FmPctPersonalCenterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * fl_set and fl_switch are looked up as FrameLayout, so views with these ids must be
   * FrameLayouts or subclasses, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout flSet;

  @NonNull
  public final FrameLayout flSwitch;

  /**
   * Built by LayoutPctQtfwBinding.bind from the container with id il_qtfw, so the container is
   * kept only through this nested binding.
   */
  @NonNull
  public final LayoutPctQtfwBinding ilQtfw;

  @NonNull
  public final LayoutPctZxddBinding ilZxdd;

  /**
   * Declared as ShapeableImageView, so the layout must use that class or a subclass for iv_header.
   */
  @NonNull
  public final ShapeableImageView ivHeader;

  /**
   * Built by LayoutPctZhyeBinding.bind from the layout_pct_zhye container, which is resolved
   * between iv_header and tv_follow.
   */
  @NonNull
  public final LayoutPctZhyeBinding layoutPctZhye;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPraise;

  /**
   * Arguments follow the field order; the FrameLayout and TextView pairs have matching types, so
   * swapping two of them in a call would compile and bind the wrong views.
   */
  private FmPctPersonalCenterBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout flSet,
      @NonNull FrameLayout flSwitch, @NonNull LayoutPctQtfwBinding ilQtfw,
      @NonNull LayoutPctZxddBinding ilZxdd, @NonNull ShapeableImageView ivHeader,
      @NonNull LayoutPctZhyeBinding layoutPctZhye, @NonNull TextView tvFollow,
      @NonNull TextView tvNickname, @NonNull TextView tvPraise) {
    this.rootView = rootView;
    this.flSet = flSet;
    this.flSwitch = flSwitch;
    this.ilQtfw = ilQtfw;
    this.ilZxdd = ilZxdd;
    this.ivHeader = ivHeader;
    this.layoutPctZhye = layoutPctZhye;
    this.tvFollow = tvFollow;
    this.tvNickname = tvNickname;
    this.tvPraise = tvPraise;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FmPctPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not built from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmPctPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by the addView call below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fm_pct_personal_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmPctPersonalCenterBinding bind(@NonNull View rootView) {
    // The resource name of the first view not found is reported.
    int id;
    missingId: {
      id = R.id.fl_set;
      // findViewById searches the root and its descendants, so a view with this id anywhere below
      // the root is found, not only a direct child.
      FrameLayout flSet = rootView.findViewById(id);
      if (flSet == null) {
        break missingId;
      }

      id = R.id.fl_switch;
      FrameLayout flSwitch = rootView.findViewById(id);
      if (flSwitch == null) {
        break missingId;
      }

      id = R.id.il_qtfw;
      View ilQtfw = rootView.findViewById(id);
      if (ilQtfw == null) {
        break missingId;
      }
      // This nested bind runs before il_zxdd is searched, so anything it throws stops the
      // remaining lookups.
      LayoutPctQtfwBinding binding_ilQtfw = LayoutPctQtfwBinding.bind(ilQtfw);

      id = R.id.il_zxdd;
      View ilZxdd = rootView.findViewById(id);
      if (ilZxdd == null) {
        break missingId;
      }
      LayoutPctZxddBinding binding_ilZxdd = LayoutPctZxddBinding.bind(ilZxdd);

      id = R.id.iv_header;
      ShapeableImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.layout_pct_zhye;
      View layoutPctZhye = rootView.findViewById(id);
      if (layoutPctZhye == null) {
        break missingId;
      }
      LayoutPctZhyeBinding binding_layoutPctZhye = LayoutPctZhyeBinding.bind(layoutPctZhye);

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = rootView.findViewById(id);
      if (tvPraise == null) {
        break missingId;
      }

      // Example: if il_zxdd and tv_praise are both absent, the lookups pass fl_set, fl_switch and
      // il_qtfw and stop at il_zxdd; the message names il_zxdd and this constructor is never
      // reached.
      return new FmPctPersonalCenterBinding((NestedScrollView) rootView, flSet, flSwitch,
          binding_ilQtfw, binding_ilZxdd, ivHeader, binding_layoutPctZhye, tvFollow, tvNickname,
          tvPraise);
    }
    // id holds the id of the failed lookup; getResourceName gives its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
