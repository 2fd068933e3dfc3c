/*
 * Holds typed references to the views of the layout_consultan_expand_view layout. Its
 * ConstraintLayout root contains, among others, a rating bar, several text views, three spacer
 * views and a DrawableTextView. Callers get an instance from inflate, which inflates the layout
 * and passes the root to bind, or by calling bind directly on a root that is already inflated.
 * bind looks up each required view by id in a fixed order and throws as soon as one is absent, so
 * a returned instance has every field non-null. The instance keeps no state beyond these final
 * references.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;
import com.pritevia.yiduoxinya.ui.custom.widget.DrawableTextView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Instances are created only through bind, because the constructor is private. Every reference is
 * fixed at construction and never reassigned.
 */
public final class LayoutConsultanExpandViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires to return
   * the top-level view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPctbg;

  @NonNull
  public final LinearLayout llStatistics;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final MaterialRatingBar mrbZonghe;

  @NonNull
  public final TextView pctName;

  @NonNull
  public final RelativeLayout rlScore;

  @NonNull
  public final View spaceView1;

  @NonNull
  public final View spaceView2;

  @NonNull
  public final View spaceView3;

  @NonNull
  public final TextView tvBangzhurenshu;

  @NonNull
  public final DrawableTextView tvEvaluationNumbers;

  @NonNull
  public final TextView tvFensi;

  @NonNull
  public final TextView tvHuozan;

  @NonNull
  public final TextView tvQualification;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvZixunshichang;

  @NonNull
  public final TextView zonghepingfen;

  /**
   * Stores the views found by bind. It checks nothing itself, so it relies on bind having already
   * rejected any missing view.
   */
  private LayoutConsultanExpandViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPctbg, @NonNull LinearLayout llStatistics, @NonNull LinearLayout llTag,
      @NonNull MaterialRatingBar mrbZonghe, @NonNull TextView pctName,
      @NonNull RelativeLayout rlScore, @NonNull View spaceView1, @NonNull View spaceView2,
      @NonNull View spaceView3, @NonNull TextView tvBangzhurenshu,
      @NonNull DrawableTextView tvEvaluationNumbers, @NonNull TextView tvFensi,
      @NonNull TextView tvHuozan, @NonNull TextView tvQualification, @NonNull TextView tvScore,
      @NonNull TextView tvZixunshichang, @NonNull TextView zonghepingfen) {
    this.rootView = rootView;
    this.ivPctbg = ivPctbg;
    this.llStatistics = llStatistics;
    this.llTag = llTag;
    this.mrbZonghe = mrbZonghe;
    this.pctName = pctName;
    this.rlScore = rlScore;
    this.spaceView1 = spaceView1;
    this.spaceView2 = spaceView2;
    this.spaceView3 = spaceView3;
    this.tvBangzhurenshu = tvBangzhurenshu;
    this.tvEvaluationNumbers = tvEvaluationNumbers;
    this.tvFensi = tvFensi;
    this.tvHuozan = tvHuozan;
    this.tvQualification = tvQualification;
    this.tvScore = tvScore;
    this.tvZixunshichang = tvZixunshichang;
    this.zonghepingfen = zonghepingfen;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, typed narrowly so callers can use
   * it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static LayoutConsultanExpandViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConsultanExpandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so parent only supplies layout params and
    // the returned view stays the layout root rather than the parent. Attaching is done separately
    // below. A caller that passes attachToParent true must also pass a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_consultan_expand_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so a missing view fails right after
    // inflation.
    return bind(root);
  }

  @NonNull
  public static LayoutConsultanExpandViewBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so when the block is left by break it names the view
    // that was not found.
    int id;
    // Each lookup breaks out of this labelled block on null, and only a full pass reaches the
    // return inside it. For example, if iv_pctbg is found but ll_statistics is not, id equals
    // R.id.ll_statistics at the break and the exception below names that entry. Later ids are
    // never checked.
    missingId: {
      id = R.id.iv_pctbg;
      ImageView ivPctbg = rootView.findViewById(id);
      if (ivPctbg == null) {
        break missingId;
      }

      id = R.id.ll_statistics;
      LinearLayout llStatistics = rootView.findViewById(id);
      if (llStatistics == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.mrb_zonghe;
      MaterialRatingBar mrbZonghe = rootView.findViewById(id);
      if (mrbZonghe == null) {
        break missingId;
      }

      id = R.id.pct_name;
      TextView pctName = rootView.findViewById(id);
      if (pctName == null) {
        break missingId;
      }

      id = R.id.rl_score;
      RelativeLayout rlScore = rootView.findViewById(id);
      if (rlScore == null) {
        break missingId;
      }

      id = R.id.space_view1;
      View spaceView1 = rootView.findViewById(id);
      if (spaceView1 == null) {
        break missingId;
      }

      id = R.id.space_view2;
      View spaceView2 = rootView.findViewById(id);
      if (spaceView2 == null) {
        break missingId;
      }

      id = R.id.space_view3;
      View spaceView3 = rootView.findViewById(id);
      if (spaceView3 == null) {
        break missingId;
      }

      id = R.id.tv_bangzhurenshu;
      TextView tvBangzhurenshu = rootView.findViewById(id);
      if (tvBangzhurenshu == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_numbers;
      DrawableTextView tvEvaluationNumbers = rootView.findViewById(id);
      if (tvEvaluationNumbers == null) {
        break missingId;
      }

      id = R.id.tv_fensi;
      TextView tvFensi = rootView.findViewById(id);
      if (tvFensi == null) {
        break missingId;
      }

      id = R.id.tv_huozan;
      TextView tvHuozan = rootView.findViewById(id);
      if (tvHuozan == null) {
        break missingId;
      }

      id = R.id.tv_qualification;
      TextView tvQualification = rootView.findViewById(id);
      if (tvQualification == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_zixunshichang;
      TextView tvZixunshichang = rootView.findViewById(id);
      if (tvZixunshichang == null) {
        break missingId;
      }

      id = R.id.zonghepingfen;
      TextView zonghepingfen = rootView.findViewById(id);
      if (zonghepingfen == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A root of any other type raises
      // ClassCastException here rather than a missing-id error.
      return new LayoutConsultanExpandViewBinding((ConstraintLayout) rootView, ivPctbg,
          llStatistics, llTag, mrbZonghe, pctName, rlScore, spaceView1, spaceView2, spaceView3,
          tvBangzhurenshu, tvEvaluationNumbers, tvFensi, tvHuozan, tvQualification, tvScore,
          tvZixunshichang, zonghepingfen);
    }
    // Resources.getResourceName turns the numeric id into its full package:type/entry name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
