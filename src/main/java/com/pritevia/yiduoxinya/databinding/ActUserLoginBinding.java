/*
 * Gives typed, non-null access to the thirteen views of the act_user_login layout, one of which is
 * the registration-agreement include wrapped in its own LayoutRegistrationAgreementBinding. Both
 * inflate overloads funnel into bind, which can also be used on a tree that is already inflated.
 * bind resolves the ids in a fixed order and either returns a fully populated instance or throws,
 * naming the first id it could not find. Every field is final and set once in the private
 * constructor, so a binding stays tied to the tree it was built from.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class ActUserLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPhoneUserlogin;

  @NonNull
  public final EditText etYzmPwdUserlogin;

  @NonNull
  public final FrameLayout flCloselogin;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPhone;

  /**
   * Sub-binding for the included agreement layout; the include's child views are reached through
   * this object rather than as fields of the login binding.
   */
  @NonNull
  public final LayoutRegistrationAgreementBinding layoutRegistrationAgreement;

  @NonNull
  public final LinearLayout llWxlogin;

  @NonNull
  public final LinearLayout llYzm;

  @NonNull
  public final TextView otherLogin;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPctlogin;

  @NonNull
  public final TextView tvSendyzm;

  private ActUserLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPhoneUserlogin, @NonNull EditText etYzmPwdUserlogin,
      @NonNull FrameLayout flCloselogin, @NonNull ImageView ivLogo, @NonNull ImageView ivPhone,
      @NonNull LayoutRegistrationAgreementBinding layoutRegistrationAgreement,
      @NonNull LinearLayout llWxlogin, @NonNull LinearLayout llYzm, @NonNull TextView otherLogin,
      @NonNull RelativeLayout rlPhone, @NonNull TextView tvLogin, @NonNull TextView tvPctlogin,
      @NonNull TextView tvSendyzm) {
    this.rootView = rootView;
    this.etPhoneUserlogin = etPhoneUserlogin;
    this.etYzmPwdUserlogin = etYzmPwdUserlogin;
    this.flCloselogin = flCloselogin;
    this.ivLogo = ivLogo;
    this.ivPhone = ivPhone;
    this.layoutRegistrationAgreement = layoutRegistrationAgreement;
    this.llWxlogin = llWxlogin;
    this.llYzm = llYzm;
    this.otherLogin = otherLogin;
    this.rlPhone = rlPhone;
    this.tvLogin = tvLogin;
    this.tvPctlogin = tvPctlogin;
    this.tvSendyzm = tvSendyzm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching: the root receives no layout params from a parent
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so inflate returns the layout's root
    // and not the parent; the manual addView that follows means a null parent with attachToParent
    // true throws.
    View root = inflater.inflate(R.layout.act_user_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUserLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the constructor's parameters. id is reassigned before each
    // findViewById, so any added lookup must also set id first, or the error would name the wrong
    // view.
    missingId: {
      id = R.id.et_phone_userlogin;
      EditText etPhoneUserlogin = (EditText) rootView.findViewById(id);
      if (etPhoneUserlogin == null) {
        break missingId;
      }

      id = R.id.et_yzm_pwd_userlogin;
      EditText etYzmPwdUserlogin = (EditText) rootView.findViewById(id);
      if (etYzmPwdUserlogin == null) {
        break missingId;
      }

      id = R.id.fl_closelogin;
      FrameLayout flCloselogin = (FrameLayout) rootView.findViewById(id);
      if (flCloselogin == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = (ImageView) rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.layout_registration_agreement;
      // Include roots are looked up as plain View because only the nested binding needs their
      // concrete type; the null check comes before the nested bind so that an absent include is
      // reported under layout_registration_agreement.
      View layoutRegistrationAgreement = rootView.findViewById(id);
      if (layoutRegistrationAgreement == null) {
        break missingId;
      }
      LayoutRegistrationAgreementBinding binding_layoutRegistrationAgreement = LayoutRegistrationAgreementBinding.bind(layoutRegistrationAgreement);

      id = R.id.ll_wxlogin;
      LinearLayout llWxlogin = (LinearLayout) rootView.findViewById(id);
      if (llWxlogin == null) {
        break missingId;
      }

      id = R.id.ll_yzm;
      LinearLayout llYzm = (LinearLayout) rootView.findViewById(id);
      if (llYzm == null) {
        break missingId;
      }

      id = R.id.other_login;
      TextView otherLogin = (TextView) rootView.findViewById(id);
      if (otherLogin == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = (RelativeLayout) rootView.findViewById(id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = (TextView) rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_pctlogin;
      TextView tvPctlogin = (TextView) rootView.findViewById(id);
      if (tvPctlogin == null) {
        break missingId;
      }

      id = R.id.tv_sendyzm;
      TextView tvSendyzm = (TextView) rootView.findViewById(id);
      if (tvSendyzm == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have succeeded; the cast assumes the root view is a
      // ConstraintLayout.
      return new ActUserLoginBinding((ConstraintLayout) rootView, etPhoneUserlogin,
          etYzmPwdUserlogin, flCloselogin, ivLogo, ivPhone, binding_layoutRegistrationAgreement,
          llWxlogin, llYzm, otherLogin, rlPhone, tvLogin, tvPctlogin, tvSendyzm);
    }
    // Turns the numeric id into its resource name for the message; for example, a layout without
    // tv_sendyzm produces "Missing required view with ID: <package>:id/tv_sendyzm". The exception
    // type is NullPointerException even though the cause is a layout that lacks a view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
