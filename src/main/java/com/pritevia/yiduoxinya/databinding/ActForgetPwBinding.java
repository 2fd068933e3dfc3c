/*
 * Holds typed references to the fourteen views of the act_forget_pw screen, including four
 * EditTexts, three LinearLayouts, three TextViews and an included title layout. It reaches those
 * views through inflate or directly through bind, which searches each id once and builds the
 * object only when every lookup succeeds. The private constructor takes the views positionally and
 * stores them in final fields. getRoot exposes the ConstraintLayout that the references were
 * resolved from.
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

public final class ActForgetPwBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, so callers reach the root under the ViewBinding
   * contract rather than as a field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPhoneUserlogin;

  @NonNull
  public final EditText etPsdNew;

  @NonNull
  public final EditText etPsdNewAgain;

  @NonNull
  public final EditText etYzmPwdUserlogin;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPhone;

  /**
   * Bound with LayoutWhiteTitleBinding rather than LayoutTitleBinding, even though the id is
   * layout_title as on other screens. The included layout therefore has to satisfy the views that
   * LayoutWhiteTitleBinding.bind requires.
   */
  @NonNull
  public final LayoutWhiteTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llAgainPsd;

  @NonNull
  public final LinearLayout llPsd;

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
   * Several parameters share a type, such as the four EditTexts and the three TextViews, so
   * swapping two of them still compiles. The argument order at the construction in bind must match
   * this list exactly.
   */
  private ActForgetPwBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etPhoneUserlogin,
      @NonNull EditText etPsdNew, @NonNull EditText etPsdNewAgain,
      @NonNull EditText etYzmPwdUserlogin, @NonNull ImageView ivLogo, @NonNull ImageView ivPhone,
      @NonNull LayoutWhiteTitleBinding layoutTitle, @NonNull LinearLayout llAgainPsd,
      @NonNull LinearLayout llPsd, @NonNull LinearLayout llYzm, @NonNull RelativeLayout rlPhone,
      @NonNull TextView tvLogin, @NonNull TextView tvMsgTips, @NonNull TextView tvSendyzm) {
    this.rootView = rootView;
    this.etPhoneUserlogin = etPhoneUserlogin;
    this.etPsdNew = etPsdNew;
    this.etPsdNewAgain = etPsdNewAgain;
    this.etYzmPwdUserlogin = etYzmPwdUserlogin;
    this.ivLogo = ivLogo;
    this.ivPhone = ivPhone;
    this.layoutTitle = layoutTitle;
    this.llAgainPsd = llAgainPsd;
    this.llPsd = llPsd;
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
  public static ActForgetPwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActForgetPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when a parent is given, because an attaching inflate would return
    // the parent; bind needs the ConstraintLayout root.
    View root = inflater.inflate(R.layout.act_forget_pw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActForgetPwBinding bind(@NonNull View rootView) {
    int id;
    // The ids are tried in alphabetical order, from et_phone_userlogin to tv_sendyzm, and the
    // first miss ends the search. For example, if ll_psd and tv_login are both absent, the break
    // at ll_psd leaves id as ll_psd, and tv_login is never searched.
    missingId: {
      id = R.id.et_phone_userlogin;
      EditText etPhoneUserlogin = (EditText) rootView.findViewById(id);
      if (etPhoneUserlogin == null) {
        break missingId;
      }

      id = R.id.et_psd_new;
      EditText etPsdNew = (EditText) rootView.findViewById(id);
      if (etPsdNew == null) {
        break missingId;
      }

      id = R.id.et_psd_new_again;
      EditText etPsdNewAgain = (EditText) rootView.findViewById(id);
      if (etPsdNewAgain == null) {
        break missingId;
      }

      id = R.id.et_yzm_pwd_userlogin;
      EditText etYzmPwdUserlogin = (EditText) rootView.findViewById(id);
      if (etYzmPwdUserlogin == null) {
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

      id = R.id.layout_title;
      // Found as a plain View because its concrete type belongs to the included layout. Only the
      // wrapping binding below knows its children.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Any view missing inside the included layout throws from LayoutWhiteTitleBinding.bind
      // itself. That happens before ll_again_psd and the later ids are checked.
      LayoutWhiteTitleBinding binding_layoutTitle = LayoutWhiteTitleBinding.bind(layoutTitle);

      id = R.id.ll_again_psd;
      LinearLayout llAgainPsd = (LinearLayout) rootView.findViewById(id);
      if (llAgainPsd == null) {
        break missingId;
      }

      id = R.id.ll_psd;
      LinearLayout llPsd = (LinearLayout) rootView.findViewById(id);
      if (llPsd == null) {
        break missingId;
      }

      id = R.id.ll_yzm;
      LinearLayout llYzm = (LinearLayout) rootView.findViewById(id);
      if (llYzm == null) {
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

      id = R.id.tv_msg_tips;
      TextView tvMsgTips = (TextView) rootView.findViewById(id);
      if (tvMsgTips == null) {
        break missingId;
      }

      id = R.id.tv_sendyzm;
      TextView tvSendyzm = (TextView) rootView.findViewById(id);
      if (tvSendyzm == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order.
      // binding_layoutTitle sits after the two ImageViews in both cases.
      return new ActForgetPwBinding((ConstraintLayout) rootView, etPhoneUserlogin, etPsdNew,
          etPsdNewAgain, etYzmPwdUserlogin, ivLogo, ivPhone, binding_layoutTitle, llAgainPsd,
          llPsd, llYzm, rlPhone, tvLogin, tvMsgTips, tvSendyzm);
    }
    // getResourceName resolves id against rootView's resources, so the message names the id, for
    // example a name ending in id/tv_sendyzm when that view is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
