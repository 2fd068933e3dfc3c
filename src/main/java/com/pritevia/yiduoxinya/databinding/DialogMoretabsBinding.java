/*
 * Binds the dialog_moretabs layout, exposing its ConstraintLayout root, an ImageView, a
 * RecyclerView and a plain View. The inflate overloads route the inflated root into bind, which
 * resolves iv_close, rv_tabs and v_bg in order and builds the holder only when all exist.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

/**
 * A view binding class for the layout file {@code res/layout/dialog_moretabs.xml}.
 */
public final class DialogMoretabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Exposed as a bare RecyclerView; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView rvTabs;

  @NonNull
  public final View vBg;

  private DialogMoretabsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvTabs, @NonNull View vBg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvTabs = rvTabs;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoretabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoretabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params without attaching; the addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_moretabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoretabsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With rv_tabs missing, iv_close is found, the break leaves id at R.id.rv_tabs, and v_bg is
    // not looked up.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_tabs;
      RecyclerView rvTabs = rootView.findViewById(id);
      if (rvTabs == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogMoretabsBinding((ConstraintLayout) rootView, ivClose, rvTabs, vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
