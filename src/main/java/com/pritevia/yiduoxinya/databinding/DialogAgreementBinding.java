/*
 * Binds the dialog_agreement layout, exposing its FrameLayout root and the tvInfo, tvOk and
 * tvRefuse TextViews as final public fields. The inflate overloads inflate the layout, optionally
 * add it to a parent, and delegate to bind, which resolves the three ids in order and fails on the
 * first that is absent.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

/**
 * A view binding class for the layout file {@code res/layout/dialog_agreement.xml}.
 */
public final class DialogAgreementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRefuse;

  private DialogAgreementBinding(@NonNull FrameLayout rootView, @NonNull TextView tvInfo,
      @NonNull TextView tvOk, @NonNull TextView tvRefuse) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
    this.tvOk = tvOk;
    this.tvRefuse = tvRefuse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view itself; parent still supplies
    // layout params, and the view is added below only when attachToParent is true, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If tvOk is missing, the break leaves id at R.id.tvOk, and tvRefuse is never looked up.
    missingId: {
      id = R.id.tvInfo;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvRefuse;
      TextView tvRefuse = rootView.findViewById(id);
      if (tvRefuse == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a FrameLayout or the cast
      // fails.
      return new DialogAgreementBinding((FrameLayout) rootView, tvInfo, tvOk, tvRefuse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
