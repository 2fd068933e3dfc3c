/*
 * Binds the views of the act_bind_phone layout to typed final fields, created through inflate or
 * by calling bind directly on an existing tree. bind resolves each id in field order under the
 * given root and stops at the first one absent, throwing with that id's resource name; otherwise
 * it passes everything to the private constructor. The title field wraps a nested layout: the view
 * found under the layout_title id is bound with LayoutWhiteTitleBinding.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class ActBindPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPhoneUserlogin;

  @NonNull
  public final EditText etYzmPwdUserlogin;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPhone;

  /**
   * Holds the nested layout's binding, so its inner views are reached through this object and not
   * directly from this class.
   */
  @NonNull
  public final LayoutWhiteTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llYzm;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMsgTips;

  @NonNull
  public final TextView tvSendyzm;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ActBindPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etPhoneUserlogin,
      @NonNull EditText etYzmPwdUserlogin, @NonNull ImageView ivLogo, @NonNull ImageView ivPhone,
      @NonNull LayoutWhiteTitleBinding layoutTitle, @NonNull LinearLayout llYzm,
      @NonNull RelativeLayout rlPhone, @NonNull TextView tvLogin, @NonNull TextView tvMsgTips,
      @NonNull TextView tvSendyzm) {
    this.rootView = rootView;
    this.etPhoneUserlogin = etPhoneUserlogin;
    this.etYzmPwdUserlogin = etYzmPwdUserlogin;
    this.ivLogo = ivLogo;
    this.ivPhone = ivPhone;
    this.layoutTitle = layoutTitle;
    this.llYzm = llYzm;
    this.rlPhone = rlPhone;
    this.tvLogin = tvLogin;
    this.tvMsgTips = tvMsgTips;
    this.tvSendyzm = tvSendyzm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand below, which keeps the
    // returned view the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.act_bind_phone, parent, false);
    // With attachToParent true, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBindPhoneBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The block runs top to bottom; a break skips the constructor call and lands on the throw,
    // with id set to the view just tried.
    missingId: {
      id = R.id.et_phone_userlogin;
      EditText etPhoneUserlogin = rootView.findViewById(id);
      if (etPhoneUserlogin == null) {
        break missingId;
      }

      id = R.id.et_yzm_pwd_userlogin;
      EditText etYzmPwdUserlogin = rootView.findViewById(id);
      if (etYzmPwdUserlogin == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Bound only once its view is known to be non-null; exceptions from
      // LayoutWhiteTitleBinding.bind pass through unchanged.
      LayoutWhiteTitleBinding binding_layoutTitle = LayoutWhiteTitleBinding.bind(layoutTitle);

      id = R.id.ll_yzm;
      LinearLayout llYzm = rootView.findViewById(id);
      if (llYzm == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = rootView.findViewById(id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_msg_tips;
      TextView tvMsgTips = rootView.findViewById(id);
      if (tvMsgTips == null) {
        break missingId;
      }

      id = R.id.tv_sendyzm;
      TextView tvSendyzm = rootView.findViewById(id);
      if (tvSendyzm == null) {
        break missingId;
      }

      // The cast matches a ConstraintLayout root; a root of another type throws
      // ClassCastException.
      return new ActBindPhoneBinding((ConstraintLayout) rootView, etPhoneUserlogin,
          etYzmPwdUserlogin, ivLogo, ivPhone, binding_layoutTitle, llYzm, rlPhone, tvLogin,
          tvMsgTips, tvSendyzm);
    }
    // For example, a tree lacking tv_sendyzm passes every earlier lookup and reports that id's
    // name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
