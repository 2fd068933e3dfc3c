/*
 * Binds the adp_pct_consultationlabel_item layout, a LinearLayout root with an ImageView and a
 * TextView. inflate creates the tree and calls bind. bind resolves both children by id, in a fixed
 * order, and fails naming the first absent one; otherwise it returns a binding whose getRoot is
 * typed as LinearLayout.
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
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

/**
 * Holds direct references to the views of R.layout.adp_pct_consultationlabel_item, found once in
 * bind. The constructor is private, so instances come only from bind or inflate.
 */
public final class AdpPctConsultationlabelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLabelOper;

  @NonNull
  public final TextView tvTabname;

  private AdpPctConsultationlabelItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLabelOper, @NonNull TextView tvTabname) {
    this.rootView = rootView;
    this.ivLabelOper = ivLabelOper;
    this.tvTabname = tvTabname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpPctConsultationlabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent params; adding it to a container is up to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpPctConsultationlabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives matching layout params. Attaching is then
    // done by the explicit addView only when attachToParent is true, and parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.adp_pct_consultationlabel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpPctConsultationlabelItemBinding bind(@NonNull View rootView) {
    // The resource name of the first view not found is reported.
    int id;
    // The order is iv_label_oper, then tv_tabname. If both are missing, id still holds
    // R.id.iv_label_oper at the break, so only that name appears in the exception.
    missingId: {
      id = R.id.iv_label_oper;
      ImageView ivLabelOper = rootView.findViewById(id);
      if (ivLabelOper == null) {
        break missingId;
      }

      id = R.id.tv_tabname;
      TextView tvTabname = rootView.findViewById(id);
      if (tvTabname == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both children were
      // found.
      return new AdpPctConsultationlabelItemBinding((LinearLayout) rootView, ivLabelOper, tvTabname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
