/*
 * Binds the act_account_safe layout, whose root is a LinearLayout, to final fields for the title
 * include, two RelativeLayouts, two DrawableTextViews and a TextView. The inflate overloads build
 * the view tree and delegate to bind, which checks each required id in turn before calling the
 * private constructor. If any view is absent, bind stops at the first null lookup and throws a
 * NullPointerException carrying that view's resource name. Instances are immutable once built.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;
import com.pritevia.yiduoxinya.ui.custom.widget.DrawableTextView;

public final class ActAccountSafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final RelativeLayout rlModifyPayPwd;

  @NonNull
  public final RelativeLayout rlModifyPhone;

  @NonNull
  public final DrawableTextView rlModifyPwd;

  @NonNull
  public final DrawableTextView tvModifyPaypwdTips;

  @NonNull
  public final TextView tvPhone;

  private ActAccountSafeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull RelativeLayout rlModifyPayPwd,
      @NonNull RelativeLayout rlModifyPhone, @NonNull DrawableTextView rlModifyPwd,
      @NonNull DrawableTextView tvModifyPaypwdTips, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.rlModifyPayPwd = rlModifyPayPwd;
    this.rlModifyPhone = rlModifyPhone;
    this.rlModifyPwd = rlModifyPwd;
    this.tvModifyPaypwdTips = tvModifyPaypwdTips;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, which is useful when the caller
    // sets the root as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attachToRoot stays false
    // so that bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.act_account_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAccountSafeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Converts the found include view into a LayoutTitleBinding before the remaining ids are
      // checked, because the constructor takes the binding, not the view.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.rl_modify_pay_pwd;
      RelativeLayout rlModifyPayPwd = rootView.findViewById(id);
      if (rlModifyPayPwd == null) {
        break missingId;
      }

      id = R.id.rl_modify_phone;
      RelativeLayout rlModifyPhone = rootView.findViewById(id);
      if (rlModifyPhone == null) {
        break missingId;
      }

      id = R.id.rl_modify_pwd;
      DrawableTextView rlModifyPwd = rootView.findViewById(id);
      if (rlModifyPwd == null) {
        break missingId;
      }

      id = R.id.tv_modify_paypwd_tips;
      DrawableTextView tvModifyPaypwdTips = rootView.findViewById(id);
      if (tvModifyPaypwdTips == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Runs only after all six lookups are non-null; the root must really be a LinearLayout or
      // the cast throws.
      return new ActAccountSafeBinding((LinearLayout) rootView, binding_layoutTitle, rlModifyPayPwd,
          rlModifyPhone, rlModifyPwd, tvModifyPaypwdTips, tvPhone);
    }
    // id holds whichever lookup broke out of the block. For example, if both rl_modify_phone and
    // tv_phone are absent, rl_modify_phone is reported because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
