/*
 * Binds the layout_pct_appralse_head layout, a LinearLayout root, to thirteen child views: four
 * MaterialRatingBar fields, one LinearLayout and eight TextViews. inflate produces the tree and
 * hands its root to bind. bind resolves each id in a fixed order and builds the instance only
 * after all thirteen are found. Lookups stop at the first missing id, so a layout lacking several
 * of these views reports only the earliest one in that order. Field names follow the ids as
 * spelled, so tvZhuangye maps to tv_zhuangye while mrbZhuanye maps to mrb_zhuanye.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class LayoutPctAppralseHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fwtd;

  @NonNull
  public final MaterialRatingBar mrbTaidu;

  @NonNull
  public final MaterialRatingBar mrbXiangying;

  @NonNull
  public final MaterialRatingBar mrbZhuanye;

  @NonNull
  public final MaterialRatingBar mrbZonghe;

  /**
   * Typed as LinearLayout, so the assignment in bind throws ClassCastException if the view with id
   * pinfen has another type.
   */
  @NonNull
  public final LinearLayout pinfen;

  @NonNull
  public final TextView tvTaidu;

  @NonNull
  public final TextView tvXiangying;

  @NonNull
  public final TextView tvZhuangye;

  @NonNull
  public final TextView tvZonghe;

  @NonNull
  public final TextView xysd;

  @NonNull
  public final TextView zhpf;

  @NonNull
  public final TextView zynl;

  /**
   * Parameter order matches both the lookup order in bind and the argument list passed there. No
   * null checks are repeated here, since bind has already made them.
   */
  private LayoutPctAppralseHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView fwtd,
      @NonNull MaterialRatingBar mrbTaidu, @NonNull MaterialRatingBar mrbXiangying,
      @NonNull MaterialRatingBar mrbZhuanye, @NonNull MaterialRatingBar mrbZonghe,
      @NonNull LinearLayout pinfen, @NonNull TextView tvTaidu, @NonNull TextView tvXiangying,
      @NonNull TextView tvZhuangye, @NonNull TextView tvZonghe, @NonNull TextView xysd,
      @NonNull TextView zhpf, @NonNull TextView zynl) {
    this.rootView = rootView;
    this.fwtd = fwtd;
    this.mrbTaidu = mrbTaidu;
    this.mrbXiangying = mrbXiangying;
    this.mrbZhuanye = mrbZhuanye;
    this.mrbZonghe = mrbZonghe;
    this.pinfen = pinfen;
    this.tvTaidu = tvTaidu;
    this.tvXiangying = tvXiangying;
    this.tvZhuangye = tvZhuangye;
    this.tvZonghe = tvZonghe;
    this.xysd = xysd;
    this.zhpf = zhpf;
    this.zynl = zynl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPctAppralseHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout parameters, and the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPctAppralseHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. The addView below does it only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pct_appralse_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPctAppralseHeadBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, looks up the view and breaks on null. With fwtd and mrb_taidu present but
    // mrb_xiangying absent, the block is left at the third step and the message names
    // mrb_xiangying.
    missingId: {
      id = R.id.fwtd;
      TextView fwtd = rootView.findViewById(id);
      if (fwtd == null) {
        break missingId;
      }

      id = R.id.mrb_taidu;
      // The generic findViewById result is cast to MaterialRatingBar on assignment. A view with
      // this id but another type therefore throws ClassCastException instead of taking the
      // missing-id path.
      MaterialRatingBar mrbTaidu = rootView.findViewById(id);
      if (mrbTaidu == null) {
        break missingId;
      }

      id = R.id.mrb_xiangying;
      MaterialRatingBar mrbXiangying = rootView.findViewById(id);
      if (mrbXiangying == null) {
        break missingId;
      }

      id = R.id.mrb_zhuanye;
      MaterialRatingBar mrbZhuanye = rootView.findViewById(id);
      if (mrbZhuanye == null) {
        break missingId;
      }

      id = R.id.mrb_zonghe;
      MaterialRatingBar mrbZonghe = rootView.findViewById(id);
      if (mrbZonghe == null) {
        break missingId;
      }

      id = R.id.pinfen;
      LinearLayout pinfen = rootView.findViewById(id);
      if (pinfen == null) {
        break missingId;
      }

      id = R.id.tv_taidu;
      TextView tvTaidu = rootView.findViewById(id);
      if (tvTaidu == null) {
        break missingId;
      }

      id = R.id.tv_xiangying;
      TextView tvXiangying = rootView.findViewById(id);
      if (tvXiangying == null) {
        break missingId;
      }

      id = R.id.tv_zhuangye;
      TextView tvZhuangye = rootView.findViewById(id);
      if (tvZhuangye == null) {
        break missingId;
      }

      id = R.id.tv_zonghe;
      TextView tvZonghe = rootView.findViewById(id);
      if (tvZonghe == null) {
        break missingId;
      }

      id = R.id.xysd;
      TextView xysd = rootView.findViewById(id);
      if (xysd == null) {
        break missingId;
      }

      id = R.id.zhpf;
      TextView zhpf = rootView.findViewById(id);
      if (zhpf == null) {
        break missingId;
      }

      id = R.id.zynl;
      TextView zynl = rootView.findViewById(id);
      if (zynl == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null, so every public field is
      // non-null. The cast needs the root to be a LinearLayout.
      return new LayoutPctAppralseHeadBinding((LinearLayout) rootView, fwtd, mrbTaidu, mrbXiangying,
          mrbZhuanye, mrbZonghe, pinfen, tvTaidu, tvXiangying, tvZhuangye, tvZonghe, xysd, zhpf,
          zynl);
    }
    // Turns the id left by the failed step into its resource name, so the exception message points
    // at the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
