/*
 * Gives typed access to the act_modify_pw layout: two password fields, their visibility icons, two
 * text views, a second text view and two included sub-layouts. Both inflate overloads build the
 * view tree and pass it to bind. bind finds every required id under the root and turns each
 * included layout into its own binding before calling the private constructor. Every field is
 * therefore set once and is non-null when bind returns, and a layout that lacks any id makes bind
 * throw instead of returning a partial object.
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

public final class ActModifyPwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * Holds the binding object that LayoutGetyzmBinding.bind built from the included root view, not
   * the raw View found by id.
   */
  @NonNull
  public final LayoutGetyzmBinding layoutGetyzm;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView setpwd;

  @NonNull
  public final TextView tvModifypwd;

  private ActModifyPwBinding(@NonNull LinearLayout rootView, @NonNull TextView aginPwd,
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
    // Returns the same view that was handed to bind; the cast to LinearLayout was already made
    // there.
    return rootView;
  }

  @NonNull
  public static ActModifyPwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActModifyPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout
    // parameters. Attaching by hand below keeps the returned root equal to the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.act_modify_pw, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActModifyPwBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several ids are absent the exception names the
      // earliest one. For example, with et_newpwd and setpwd both absent, the block breaks at
      // et_newpwd with id still holding R.id.et_newpwd.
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
      // The conversion runs only after the null check, so the nested bind always receives an
      // existing view.
      LayoutGetyzmBinding binding_layoutGetyzm = LayoutGetyzmBinding.bind(layoutGetyzm);

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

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

      // The cast assumes the root is a LinearLayout; any other root type fails here with
      // ClassCastException even though every id was found.
      return new ActModifyPwBinding((LinearLayout) rootView, aginPwd, etAginPwd, etNewpwd,
          ivAginPwdVisstutas, ivNewpwdVisstutas, binding_layoutGetyzm, binding_layoutTitle, setpwd,
          tvModifypwd);
    }
    // This line is reached only by a break, so id is the missing view's id, and getResourceName
    // turns it into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
