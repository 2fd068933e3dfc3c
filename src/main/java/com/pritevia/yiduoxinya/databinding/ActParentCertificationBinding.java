/*
 * Gives typed access to the act_parent_certification layout. It has a ConstraintLayout root, an
 * included title, five clickable rows with a DrawableTextView in each, a RecyclerView and a submit
 * text view. Either inflate overload builds the tree and passes it to bind. bind finds all
 * thirteen required ids in a fixed order and converts the included title into its own binding. It
 * constructs the object only when every lookup succeeds, so the public fields are final and
 * non-null.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;
import com.pritevia.yiduoxinya.ui.custom.widget.DrawableTextView;

public final class ActParentCertificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding created by LayoutTitleBinding.bind from the included title view rather than
   * the raw view.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final RelativeLayout rlBanji;

  @NonNull
  public final RelativeLayout rlDiqu;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlNianji;

  @NonNull
  public final RelativeLayout rlXuexiao;

  @NonNull
  public final RecyclerView rv;

  /**
   * Each tv_ field except tvSubmit is typed as DrawableTextView, so those ids must name views of
   * that class or a subclass.
   */
  @NonNull
  public final DrawableTextView tvBanji;

  @NonNull
  public final DrawableTextView tvDiqu;

  @NonNull
  public final DrawableTextView tvName;

  @NonNull
  public final DrawableTextView tvNianji;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final DrawableTextView tvXuexiao;

  private ActParentCertificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull RelativeLayout rlBanji,
      @NonNull RelativeLayout rlDiqu, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlNianji, @NonNull RelativeLayout rlXuexiao,
      @NonNull RecyclerView rv, @NonNull DrawableTextView tvBanji, @NonNull DrawableTextView tvDiqu,
      @NonNull DrawableTextView tvName, @NonNull DrawableTextView tvNianji,
      @NonNull TextView tvSubmit, @NonNull DrawableTextView tvXuexiao) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.rlBanji = rlBanji;
    this.rlDiqu = rlDiqu;
    this.rlName = rlName;
    this.rlNianji = rlNianji;
    this.rlXuexiao = rlXuexiao;
    this.rv = rv;
    this.tvBanji = tvBanji;
    this.tvDiqu = tvDiqu;
    this.tvName = tvName;
    this.tvNianji = tvNianji;
    this.tvSubmit = tvSubmit;
    this.tvXuexiao = tvXuexiao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, already cast there.
    return rootView;
  }

  @NonNull
  public static ActParentCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActParentCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, which would otherwise return the parent
    // instead of the layout root.
    View root = inflater.inflate(R.layout.act_parent_certification, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, as addView is invoked on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActParentCertificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // layout_title is checked first here. A layout missing it is reported as missing
      // layout_title even if other views are also absent.
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it never receives null.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.rl_banji;
      RelativeLayout rlBanji = rootView.findViewById(id);
      if (rlBanji == null) {
        break missingId;
      }

      id = R.id.rl_diqu;
      RelativeLayout rlDiqu = rootView.findViewById(id);
      if (rlDiqu == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = rootView.findViewById(id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_nianji;
      RelativeLayout rlNianji = rootView.findViewById(id);
      if (rlNianji == null) {
        break missingId;
      }

      id = R.id.rl_xuexiao;
      RelativeLayout rlXuexiao = rootView.findViewById(id);
      if (rlXuexiao == null) {
        break missingId;
      }

      id = R.id.rv;
      // Only the RecyclerView is found here; this class sets no adapter or layout manager on it.
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_banji;
      // The generic findViewById result is cast to DrawableTextView, so a plain TextView with this
      // id fails with ClassCastException, not with the missing-view error.
      DrawableTextView tvBanji = rootView.findViewById(id);
      if (tvBanji == null) {
        break missingId;
      }

      id = R.id.tv_diqu;
      DrawableTextView tvDiqu = rootView.findViewById(id);
      if (tvDiqu == null) {
        break missingId;
      }

      id = R.id.tv_name;
      DrawableTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nianji;
      DrawableTextView tvNianji = rootView.findViewById(id);
      if (tvNianji == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_xuexiao;
      DrawableTextView tvXuexiao = rootView.findViewById(id);
      if (tvXuexiao == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, matching the rootView field and getRoot's
      // return type.
      return new ActParentCertificationBinding((ConstraintLayout) rootView, binding_layoutTitle,
          rlBanji, rlDiqu, rlName, rlNianji, rlXuexiao, rv, tvBanji, tvDiqu, tvName, tvNianji,
          tvSubmit, tvXuexiao);
    }
    // id holds the id from the failed lookup, which getResourceName turns into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
