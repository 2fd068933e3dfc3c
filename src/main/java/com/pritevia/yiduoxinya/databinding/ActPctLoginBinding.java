/*
 * Binds the act_pct_login layout, which has a ConstraintLayout root, to typed references for two
 * EditTexts, three ImageViews, one RelativeLayout, two LinearLayouts and six TextViews. Both
 * inflate overloads create the view tree and pass it to bind. bind resolves the fourteen ids in a
 * fixed order and returns an instance only when all of them are found; otherwise it throws
 * NullPointerException naming the first missing id. The object stores the references and sets no
 * listeners, text or visibility.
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

public final class ActPctLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPhonePctlogin;

  @NonNull
  public final EditText etYzmPwdPctlogin;

  @NonNull
  public final ImageView ivInputIcon;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPhone;

  /**
   * Typed as RelativeLayout, so the view with id ll_phone_v must be a RelativeLayout or a subclass
   * of it, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llPhoneV;

  @NonNull
  public final LinearLayout llWxlogin;

  @NonNull
  public final LinearLayout llYzmV;

  @NonNull
  public final TextView otherLogin;

  @NonNull
  public final TextView tvForgetpwd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPwdlogin;

  @NonNull
  public final TextView tvSendyzm;

  @NonNull
  public final TextView tvUserlogin;

  /**
   * Private, and reached only at the end of bind once every lookup has returned a non-null view.
   */
  private ActPctLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPhonePctlogin, @NonNull EditText etYzmPwdPctlogin,
      @NonNull ImageView ivInputIcon, @NonNull ImageView ivLogo, @NonNull ImageView ivPhone,
      @NonNull RelativeLayout llPhoneV, @NonNull LinearLayout llWxlogin,
      @NonNull LinearLayout llYzmV, @NonNull TextView otherLogin, @NonNull TextView tvForgetpwd,
      @NonNull TextView tvLogin, @NonNull TextView tvPwdlogin, @NonNull TextView tvSendyzm,
      @NonNull TextView tvUserlogin) {
    this.rootView = rootView;
    this.etPhonePctlogin = etPhonePctlogin;
    this.etYzmPwdPctlogin = etYzmPwdPctlogin;
    this.ivInputIcon = ivInputIcon;
    this.ivLogo = ivLogo;
    this.ivPhone = ivPhone;
    this.llPhoneV = llPhoneV;
    this.llWxlogin = llWxlogin;
    this.llYzmV = llYzmV;
    this.otherLogin = otherLogin;
    this.tvForgetpwd = tvForgetpwd;
    this.tvLogin = tvLogin;
    this.tvPwdlogin = tvPwdlogin;
    this.tvSendyzm = tvSendyzm;
    this.tvUserlogin = tvUserlogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPctLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is created detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPctLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so any attaching is done by the explicit addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_pct_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPctLoginBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it identifies the exact view that was
    // missing.
    int id;
    // Every null check breaks out of this labelled block, which skips the constructor and falls
    // through to the throw.
    missingId: {
      id = R.id.et_phone_pctlogin;
      EditText etPhonePctlogin = rootView.findViewById(id);
      if (etPhonePctlogin == null) {
        break missingId;
      }

      id = R.id.et_yzm_pwd_pctlogin;
      EditText etYzmPwdPctlogin = rootView.findViewById(id);
      if (etYzmPwdPctlogin == null) {
        break missingId;
      }

      id = R.id.iv_input_icon;
      ImageView ivInputIcon = rootView.findViewById(id);
      if (ivInputIcon == null) {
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

      id = R.id.ll_phone_v;
      // The assignment casts the found view to RelativeLayout, so a view with this id of another
      // class throws ClassCastException instead of causing a break.
      RelativeLayout llPhoneV = rootView.findViewById(id);
      if (llPhoneV == null) {
        break missingId;
      }

      id = R.id.ll_wxlogin;
      LinearLayout llWxlogin = rootView.findViewById(id);
      if (llWxlogin == null) {
        break missingId;
      }

      id = R.id.ll_yzm_v;
      LinearLayout llYzmV = rootView.findViewById(id);
      if (llYzmV == null) {
        break missingId;
      }

      id = R.id.other_login;
      TextView otherLogin = rootView.findViewById(id);
      if (otherLogin == null) {
        break missingId;
      }

      id = R.id.tv_forgetpwd;
      TextView tvForgetpwd = rootView.findViewById(id);
      if (tvForgetpwd == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_pwdlogin;
      TextView tvPwdlogin = rootView.findViewById(id);
      if (tvPwdlogin == null) {
        break missingId;
      }

      id = R.id.tv_sendyzm;
      TextView tvSendyzm = rootView.findViewById(id);
      if (tvSendyzm == null) {
        break missingId;
      }

      id = R.id.tv_userlogin;
      TextView tvUserlogin = rootView.findViewById(id);
      if (tvUserlogin == null) {
        break missingId;
      }

      // The root cast must match getRoot's ConstraintLayout return type; a layout whose root is a
      // different view class fails here.
      return new ActPctLoginBinding((ConstraintLayout) rootView, etPhonePctlogin, etYzmPwdPctlogin,
          ivInputIcon, ivLogo, ivPhone, llPhoneV, llWxlogin, llYzmV, otherLogin, tvForgetpwd,
          tvLogin, tvPwdlogin, tvSendyzm, tvUserlogin);
    }
    // Only the first missing id is reported, because lookups stop at the first null; for example,
    // if both tv_login and tv_sendyzm are absent, tv_login is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
