/*
 * Binds the dialog_coursequestions layout, holding its ConstraintLayout root, two TextViews and a
 * plain View named vBg. Both inflate overloads end in bind, which looks up tv_content, tv_diss and
 * v_bg in turn and builds the holder only if all three exist.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

/**
 * A view binding class for the layout file {@code res/layout/dialog_coursequestions.xml}.
 */
public final class DialogCoursequestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDiss;

  /**
   * Typed as plain View, so any widget class under v_bg satisfies the lookup.
   */
  @NonNull
  public final View vBg;

  private DialogCoursequestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvDiss, @NonNull View vBg) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvDiss = tvDiss;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoursequestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoursequestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params at inflation; adding to it is left to the check below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_coursequestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoursequestionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out keeps id at the failed lookup; with tv_diss missing, the throw names tv_diss
    // and v_bg is never searched.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_diss;
      TextView tvDiss = rootView.findViewById(id);
      if (tvDiss == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new DialogCoursequestionsBinding((ConstraintLayout) rootView, tvContent, tvDiss, vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
