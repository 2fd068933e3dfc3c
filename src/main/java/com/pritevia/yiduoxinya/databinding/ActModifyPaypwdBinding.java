/*
 * Binds R.layout.act_modify_paypwd to final fields whose root is a LinearLayout. The fields are
 * two EditTexts, two ImageViews, several TextViews and two nested bindings, one for layout_getyzm
 * and one for layout_title. The inflate overloads inflate and optionally attach the root before
 * passing it to bind. bind resolves the ids in a fixed order, wraps each included layout as soon
 * as it is found, and either builds the instance or throws naming the first missing id.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

/**
 * 修改支付密码
 */
public final class ActModifyPaypwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a TextView, separate from the EditText etAginPwd.
   */
  @NonNull
  public final TextView aginPwd;

  @NonNull
  public final EditText etAginPwd;

  @NonNull
  public final EditText etNewpwd;

  @NonNull
  public final ImageView ivAginPwdVisstutas;

  @NonNull
  public final ImageView ivNewpwdVisstutas;

  /**
   * A binding over the layout_getyzm view, so that layout's inner views are reached through this
   * field.
   */
  @NonNull
  public final LayoutGetyzmBinding layoutGetyzm;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView setpwd;

  @NonNull
  public final TextView tvModifypwd;

  /**
   * The constructor is private and is called only after all ten lookups succeed, so the fields are
   * never null.
   */
  private ActModifyPaypwdBinding(@NonNull LinearLayout rootView, @NonNull TextView aginPwd,
      @NonNull EditText etAginPwd, @NonNull EditText etNewpwd,
      @NonNull ImageView ivAginPwdVisstutas, @NonNull ImageView ivNewpwdVisstutas,
      @NonNull LayoutGetyzmBinding layoutGetyzm, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull TextView setpwd, @NonNull TextView tvModifypwd) {
    this.rootView = rootView;
    this.aginPwd = aginPwd;
    this.etAginPwd = etAginPwd;
    this.etNewpwd = etNewpwd;
    this.ivAginPwdVisstutas = ivAginPwdVisstutas;
    this.ivNewpwdVisstutas = ivNewpwdVisstutas;
    this.layoutGetyzm = layoutGetyzm;
    this.layoutTitle = layoutTitle;
    this.setpwd = setpwd;
    this.tvModifypwd = tvModifypwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActModifyPaypwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActModifyPaypwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams here. The root is attached separately, so bind
    // always gets it unattached.
    View root = inflater.inflate(R.layout.act_modify_paypwd, parent, false);
    if (attachToParent) {
      // This throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActModifyPaypwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each search, so after a break it identifies exactly the view that
    // was not found.
    missingId: {
      id = R.id.agin_pwd;
      TextView aginPwd = rootView.findViewById(id);
      if (aginPwd == null) {
        break missingId;
      }

      id = R.id.et_agin_pwd;
      EditText etAginPwd = rootView.findViewById(id);
      if (etAginPwd == null) {
        break missingId;
      }

      id = R.id.et_newpwd;
      EditText etNewpwd = rootView.findViewById(id);
      if (etNewpwd == null) {
        break missingId;
      }

      id = R.id.iv_agin_pwd_visstutas;
      ImageView ivAginPwdVisstutas = rootView.findViewById(id);
      if (ivAginPwdVisstutas == null) {
        break missingId;
      }

      id = R.id.iv_newpwd_visstutas;
      ImageView ivNewpwdVisstutas = rootView.findViewById(id);
      if (ivNewpwdVisstutas == null) {
        break missingId;
      }

      id = R.id.layout_getyzm;
      View layoutGetyzm = rootView.findViewById(id);
      if (layoutGetyzm == null) {
        break missingId;
      }
      // layout_getyzm is wrapped before layout_title is even searched, so the nested bindings are
      // built in the same order as the lookups.
      LayoutGetyzmBinding binding_layoutGetyzm = LayoutGetyzmBinding.bind(layoutGetyzm);

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      // For example, if everything through layout_title exists but setpwd is absent, id is
      // R.id.setpwd at the break, and tv_modifypwd is never searched.
      id = R.id.setpwd;
      TextView setpwd = rootView.findViewById(id);
      if (setpwd == null) {
        break missingId;
      }

      id = R.id.tv_modifypwd;
      TextView tvModifypwd = rootView.findViewById(id);
      if (tvModifypwd == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. Any other root type
      // throws a ClassCastException here.
      return new ActModifyPaypwdBinding((LinearLayout) rootView, aginPwd, etAginPwd, etNewpwd,
          ivAginPwdVisstutas, ivNewpwdVisstutas, binding_layoutGetyzm, binding_layoutTitle, setpwd,
          tvModifypwd);
    }
    // Only reached by a break. getResourceName yields, for example,
    // "com.pritevia.yiduoxinya:id/tv_modifypwd" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
