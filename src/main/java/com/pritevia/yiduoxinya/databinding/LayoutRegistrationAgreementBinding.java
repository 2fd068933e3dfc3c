/*
 * Holds typed references to the views of the layout_registration_agreement layout, whose root is a
 * LinearLayout. Both inflate methods build the view tree and hand it to bind, and bind can also
 * wrap a view inflated elsewhere. bind finds each child by ID and then creates the binding, whose
 * fields never change afterwards. llAgreeAgreement is not a child: it is the root view itself, so
 * it and getRoot() return the same object.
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
 * 协议View
 */
public final class LayoutRegistrationAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIfagreeAgreement;

  @NonNull
  public final LinearLayout llAgreeAgreement;

  @NonNull
  public final TextView tvYinsixieyi;

  @NonNull
  public final TextView tvZhucexieyi;

  private LayoutRegistrationAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIfagreeAgreement, @NonNull LinearLayout llAgreeAgreement,
      @NonNull TextView tvYinsixieyi, @NonNull TextView tvZhucexieyi) {
    this.rootView = rootView;
    this.ivIfagreeAgreement = ivIfagreeAgreement;
    this.llAgreeAgreement = llAgreeAgreement;
    this.tvYinsixieyi = tvYinsixieyi;
    this.tvZhucexieyi = tvZhucexieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRegistrationAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegistrationAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means parent only supplies layout parameters; attaching
    // happens in the next step, and that step needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_registration_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRegistrationAgreementBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a break leaves this block id still holds the
    // ID that was not found; checks run in field order and only the first missing view is
    // reported.
    missingId: {
      id = R.id.iv_ifagree_agreement;
      ImageView ivIfagreeAgreement = (ImageView) rootView.findViewById(id);
      if (ivIfagreeAgreement == null) {
        break missingId;
      }

      // No lookup is done here, so a root that is not a LinearLayout fails this cast with
      // ClassCastException instead of the missing-ID error.
      LinearLayout llAgreeAgreement = (LinearLayout) rootView;

      id = R.id.tv_yinsixieyi;
      TextView tvYinsixieyi = (TextView) rootView.findViewById(id);
      if (tvYinsixieyi == null) {
        break missingId;
      }

      id = R.id.tv_zhucexieyi;
      TextView tvZhucexieyi = (TextView) rootView.findViewById(id);
      if (tvZhucexieyi == null) {
        break missingId;
      }

      return new LayoutRegistrationAgreementBinding((LinearLayout) rootView, ivIfagreeAgreement,
          llAgreeAgreement, tvYinsixieyi, tvZhucexieyi);
    }
    // For example, a missing tv_zhucexieyi yields a message ending in id/tv_zhucexieyi, the
    // package:type/entry form returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
