/*
 * Provides typed, non-null references to the twenty views of the act_applytobepct_submitmaterial
 * layout. These include a name EditText, two ImageViews, seven RelativeLayout rows, a
 * ShapeableImageView, seven TextViews, a bottom frame and the nested title binding. inflate
 * creates the layout under an optional parent and delegates to bind. bind checks every id in turn
 * and builds the instance only when none is missing. The first missing id, in lookup order,
 * becomes the message of a NullPointerException.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActApplytobepctSubmitmaterialBinding implements ViewBinding {
  /**
   * This is the same view passed to bind, kept as ConstraintLayout so getRoot can return the
   * specific type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomView;

  /**
   * This is the only editable view in the binding.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivIdcard;

  @NonNull
  public final ImageView ivQualification;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final RelativeLayout rlBjtp;

  @NonNull
  public final RelativeLayout rlDq;

  @NonNull
  public final RelativeLayout rlGrjs;

  @NonNull
  public final RelativeLayout rlJybj;

  @NonNull
  public final RelativeLayout rlSfzzfm;

  @NonNull
  public final RelativeLayout rlXb;

  @NonNull
  public final RelativeLayout rlXgzz;

  /**
   * This one uses the Material ShapeableImageView type, so callers get its API without casting.
   */
  @NonNull
  public final ShapeableImageView sivHeader;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvIdcard;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvQualification;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSubmitorder;

  /**
   * Arguments are positional and seven of them share the type RelativeLayout and seven share
   * TextView. Swapping two same-typed arguments at the call in bind would still compile but bind
   * the wrong views to these fields.
   */
  private ActApplytobepctSubmitmaterialBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomView, @NonNull EditText etName, @NonNull ImageView ivIdcard,
      @NonNull ImageView ivQualification, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull RelativeLayout rlBjtp, @NonNull RelativeLayout rlDq, @NonNull RelativeLayout rlGrjs,
      @NonNull RelativeLayout rlJybj, @NonNull RelativeLayout rlSfzzfm, @NonNull RelativeLayout rlXb,
      @NonNull RelativeLayout rlXgzz, @NonNull ShapeableImageView sivHeader,
      @NonNull TextView tvArea, @NonNull TextView tvEducation, @NonNull TextView tvIdcard,
      @NonNull TextView tvIntroduction, @NonNull TextView tvQualification, @NonNull TextView tvSex,
      @NonNull TextView tvSubmitorder) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.etName = etName;
    this.ivIdcard = ivIdcard;
    this.ivQualification = ivQualification;
    this.layoutTitle = layoutTitle;
    this.rlBjtp = rlBjtp;
    this.rlDq = rlDq;
    this.rlGrjs = rlGrjs;
    this.rlJybj = rlJybj;
    this.rlSfzzfm = rlSfzzfm;
    this.rlXb = rlXb;
    this.rlXgzz = rlXgzz;
    this.sivHeader = sivHeader;
    this.tvArea = tvArea;
    this.tvEducation = tvEducation;
    this.tvIdcard = tvIdcard;
    this.tvIntroduction = tvIntroduction;
    this.tvQualification = tvQualification;
    this.tvSex = tvSex;
    this.tvSubmitorder = tvSubmitorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActApplytobepctSubmitmaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the root is inflated with no container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActApplytobepctSubmitmaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent only supplies layout params, and the explicit
    // addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.act_applytobepct_submitmaterial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActApplytobepctSubmitmaterialBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // id is assigned before each search so that a break leaves it holding the id of the view
      // that was not found.
      id = R.id.bottom_view;
      FrameLayout bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.et_name;
      // The found view is cast to EditText by assignment; a view with id et_name of another class
      // throws ClassCastException instead of reaching the null check.
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_idcard;
      ImageView ivIdcard = rootView.findViewById(id);
      if (ivIdcard == null) {
        break missingId;
      }

      id = R.id.iv_qualification;
      ImageView ivQualification = rootView.findViewById(id);
      if (ivQualification == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Binding the title subtree happens right after its null check, so LayoutTitleBinding.bind
      // always receives a non-null view.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.rl_bjtp;
      RelativeLayout rlBjtp = rootView.findViewById(id);
      if (rlBjtp == null) {
        break missingId;
      }

      id = R.id.rl_dq;
      RelativeLayout rlDq = rootView.findViewById(id);
      if (rlDq == null) {
        break missingId;
      }

      id = R.id.rl_grjs;
      RelativeLayout rlGrjs = rootView.findViewById(id);
      if (rlGrjs == null) {
        break missingId;
      }

      id = R.id.rl_jybj;
      RelativeLayout rlJybj = rootView.findViewById(id);
      if (rlJybj == null) {
        break missingId;
      }

      id = R.id.rl_sfzzfm;
      RelativeLayout rlSfzzfm = rootView.findViewById(id);
      if (rlSfzzfm == null) {
        break missingId;
      }

      id = R.id.rl_xb;
      RelativeLayout rlXb = rootView.findViewById(id);
      if (rlXb == null) {
        break missingId;
      }

      id = R.id.rl_xgzz;
      RelativeLayout rlXgzz = rootView.findViewById(id);
      if (rlXgzz == null) {
        break missingId;
      }

      id = R.id.siv_header;
      ShapeableImageView sivHeader = rootView.findViewById(id);
      if (sivHeader == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_education;
      TextView tvEducation = rootView.findViewById(id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tv_idcard;
      TextView tvIdcard = rootView.findViewById(id);
      if (tvIdcard == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = rootView.findViewById(id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_qualification;
      TextView tvQualification = rootView.findViewById(id);
      if (tvQualification == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_submitorder;
      TextView tvSubmitorder = rootView.findViewById(id);
      if (tvSubmitorder == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameters. The cast requires that rootView
      // be this layout's ConstraintLayout root.
      return new ActApplytobepctSubmitmaterialBinding((ConstraintLayout) rootView, bottomView,
          etName, ivIdcard, ivQualification, binding_layoutTitle, rlBjtp, rlDq, rlGrjs, rlJybj,
          rlSfzzfm, rlXb, rlXgzz, sivHeader, tvArea, tvEducation, tvIdcard, tvIntroduction,
          tvQualification, tvSex, tvSubmitorder);
    }
    // This is reached only by a break, with id set to the missing view. For example, if rl_xb were
    // absent, every earlier lookup succeeds and the message names the rl_xb resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
