/*
 * Binds the act_pct_edit_information layout, with a LinearLayout root, to typed references for its
 * frames, header image, RelativeLayout, plain TextViews, two DrawableTextViews and the included
 * title bar. inflate builds the view tree and hands it to bind, which resolves each id in order
 * and either returns a fully populated instance or throws NullPointerException naming the first
 * absent id. Because the fields are typed, each id in the layout must resolve to a view of the
 * declared class or a subclass of it.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;
import com.pritevia.yiduoxinya.ui.custom.widget.DrawableTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActPctEditInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flEditLabels;

  @NonNull
  public final FrameLayout flIntroduction;

  @NonNull
  public final ShapeableImageView ivHeader;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final RelativeLayout rlSeletorhead;

  @NonNull
  public final TextView tvEducation;

  /**
   * Declared as the project's DrawableTextView rather than a plain TextView, so the layout must
   * use that class for tv_introduction.
   */
  @NonNull
  public final DrawableTextView tvIntroduction;

  @NonNull
  public final TextView tvJingyan;

  @NonNull
  public final DrawableTextView tvLabels;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  /**
   * Receives views that bind has already resolved and null-checked; this object only stores them
   * and holds no other state.
   */
  private ActPctEditInformationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flEditLabels, @NonNull FrameLayout flIntroduction,
      @NonNull ShapeableImageView ivHeader, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull RelativeLayout rlSeletorhead, @NonNull TextView tvEducation,
      @NonNull DrawableTextView tvIntroduction, @NonNull TextView tvJingyan,
      @NonNull DrawableTextView tvLabels, @NonNull TextView tvName, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.flEditLabels = flEditLabels;
    this.flIntroduction = flIntroduction;
    this.ivHeader = ivHeader;
    this.layoutTitle = layoutTitle;
    this.rlSeletorhead = rlSeletorhead;
    this.tvEducation = tvEducation;
    this.tvIntroduction = tvIntroduction;
    this.tvJingyan = tvJingyan;
    this.tvLabels = tvLabels;
    this.tvName = tvName;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPctEditInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPctEditInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching is left to the addView call that
    // follows.
    View root = inflater.inflate(R.layout.act_pct_edit_information, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, in which case a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPctEditInformationBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so that a break leaves the missing view's id available
    // for the error message.
    int id;
    missingId: {
      id = R.id.fl_edit_labels;
      FrameLayout flEditLabels = rootView.findViewById(id);
      if (flEditLabels == null) {
        break missingId;
      }

      id = R.id.fl_introduction;
      FrameLayout flIntroduction = rootView.findViewById(id);
      if (flIntroduction == null) {
        break missingId;
      }

      id = R.id.iv_header;
      // findViewById is generic, so a view with this id but a different class causes a
      // ClassCastException on this assignment instead of a null result.
      ShapeableImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Wraps the included title view in its own binding so that its children are reachable
      // through layoutTitle.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.rl_seletorhead;
      RelativeLayout rlSeletorhead = rootView.findViewById(id);
      if (rlSeletorhead == null) {
        break missingId;
      }

      id = R.id.tv_education;
      TextView tvEducation = rootView.findViewById(id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      DrawableTextView tvIntroduction = rootView.findViewById(id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_jingyan;
      TextView tvJingyan = rootView.findViewById(id);
      if (tvJingyan == null) {
        break missingId;
      }

      id = R.id.tv_labels;
      DrawableTextView tvLabels = rootView.findViewById(id);
      if (tvLabels == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, the type that getRoot declares; a root of another type
      // fails here.
      return new ActPctEditInformationBinding((LinearLayout) rootView, flEditLabels, flIntroduction,
          ivHeader, binding_layoutTitle, rlSeletorhead, tvEducation, tvIntroduction, tvJingyan,
          tvLabels, tvName, tvSex);
    }
    // Reached only after a break, so id names the first absent view, for instance R.id.tv_sex when
    // every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
