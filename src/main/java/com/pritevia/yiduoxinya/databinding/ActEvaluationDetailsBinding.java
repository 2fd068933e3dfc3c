/*
 * Binds the act_evaluation_details layout: a title include, three MaterialRatingBar widgets and
 * two text views under a LinearLayout root. inflate hands the inflated root to bind, which finds
 * the six IDs in declaration order and wraps the title include in a LayoutTitleBinding. It throws
 * a NullPointerException with the resource name of the first ID it cannot find. A returned binding
 * has every field final and non-null.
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

public final class ActEvaluationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  /**
   * The three rating bars are typed as MaterialRatingBar, so the views under mrb_xysd, mrv_fwtd
   * and mrv_zynl must each be of that type or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialRatingBar mrbXysd;

  @NonNull
  public final MaterialRatingBar mrvFwtd;

  @NonNull
  public final MaterialRatingBar mrvZynl;

  @NonNull
  public final TextView tvHuifu;

  @NonNull
  public final TextView tvIntroduction;

  /**
   * Private; only bind constructs it, after all six lookups return non-null views.
   */
  private ActEvaluationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull MaterialRatingBar mrbXysd,
      @NonNull MaterialRatingBar mrvFwtd, @NonNull MaterialRatingBar mrvZynl,
      @NonNull TextView tvHuifu, @NonNull TextView tvIntroduction) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.mrbXysd = mrbXysd;
    this.mrvFwtd = mrvFwtd;
    this.mrvZynl = mrvZynl;
    this.tvHuifu = tvHuifu;
    this.tvIntroduction = tvIntroduction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActEvaluationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEvaluationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params here; adding to it happens below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.act_evaluation_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEvaluationDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title include is bound immediately, so a failure in LayoutTitleBinding.bind stops the
      // method before any rating bar is looked up.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.mrb_xysd;
      MaterialRatingBar mrbXysd = rootView.findViewById(id);
      if (mrbXysd == null) {
        break missingId;
      }

      id = R.id.mrv_fwtd;
      MaterialRatingBar mrvFwtd = rootView.findViewById(id);
      if (mrvFwtd == null) {
        break missingId;
      }

      id = R.id.mrv_zynl;
      MaterialRatingBar mrvZynl = rootView.findViewById(id);
      if (mrvZynl == null) {
        break missingId;
      }

      id = R.id.tv_huifu;
      TextView tvHuifu = rootView.findViewById(id);
      if (tvHuifu == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = rootView.findViewById(id);
      if (tvIntroduction == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new ActEvaluationDetailsBinding((LinearLayout) rootView, binding_layoutTitle, mrbXysd,
          mrvFwtd, mrvZynl, tvHuifu, tvIntroduction);
    }
    // For example, if only tv_huifu is absent, the first four lookups pass, id is left at
    // R.id.tv_huifu, and the message carries that ID's package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
