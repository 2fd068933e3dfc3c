/*
 * Exposes the views of the act_account_withdrawal layout as typed final fields under a
 * ConstraintLayout root, so screen code can read the amount field and set the various labels
 * directly. The inflate overloads produce a root view and pass it to bind, the only path that
 * creates an instance. bind checks twelve required child ids one at a time in declaration order
 * and records the current id before each lookup. The first absent view ends the search and causes
 * a NullPointerException that names it. The title include is stored as a nested
 * LayoutTitleBinding, so its children are reached through that object.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class ActAccountWithdrawalBinding implements ViewBinding {
  /**
   * Private so the root is only available through getRoot, typed as ConstraintLayout to match the
   * cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final EditText etWithdrawalPrice;

  /**
   * A nested binding for the included title layout, built in bind from the include's view.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llAccountType;

  @NonNull
  public final TextView rmb;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAccoutType;

  @NonNull
  public final TextView tvAllwithdrawal;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTixian;

  @NonNull
  public final View viewBg;

  private ActAccountWithdrawalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull EditText etWithdrawalPrice,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull LinearLayout llAccountType,
      @NonNull TextView rmb, @NonNull TextView title, @NonNull TextView tvAccoutType,
      @NonNull TextView tvAllwithdrawal, @NonNull TextView tvName, @NonNull TextView tvTips,
      @NonNull TextView tvTixian, @NonNull View viewBg) {
    this.rootView = rootView;
    this.cl = cl;
    this.etWithdrawalPrice = etWithdrawalPrice;
    this.layoutTitle = layoutTitle;
    this.llAccountType = llAccountType;
    this.rmb = rmb;
    this.title = title;
    this.tvAccoutType = tvAccoutType;
    this.tvAllwithdrawal = tvAllwithdrawal;
    this.tvName = tvName;
    this.tvTips = tvTips;
    this.tvTixian = tvTixian;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAccountWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAccountWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent given here only shapes the root's layout params; the explicit addView below
    // performs the attach, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_account_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAccountWithdrawalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A labeled block lets every failed lookup jump to one shared error path instead of repeating
    // the throw. The order of the checks decides which id is reported when several are absent:
    // with both tv_tips and view_bg absent, tv_tips is named because it is checked first.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.et_withdrawal_price;
      EditText etWithdrawalPrice = rootView.findViewById(id);
      if (etWithdrawalPrice == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The include is wrapped immediately so the constructor receives a LayoutTitleBinding; later
      // lookups still search the whole root.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_account_type;
      LinearLayout llAccountType = rootView.findViewById(id);
      if (llAccountType == null) {
        break missingId;
      }

      id = R.id.rmb;
      TextView rmb = rootView.findViewById(id);
      if (rmb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_accout_type;
      TextView tvAccoutType = rootView.findViewById(id);
      if (tvAccoutType == null) {
        break missingId;
      }

      id = R.id.tv_allwithdrawal;
      TextView tvAllwithdrawal = rootView.findViewById(id);
      if (tvAllwithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tixian;
      TextView tvTixian = rootView.findViewById(id);
      if (tvTixian == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views. The cast assumes the layout's root
      // element is a ConstraintLayout, and any other root type throws ClassCastException here.
      return new ActAccountWithdrawalBinding((ConstraintLayout) rootView, cl, etWithdrawalPrice,
          binding_layoutTitle, llAccountType, rmb, title, tvAccoutType, tvAllwithdrawal, tvName,
          tvTips, tvTixian, viewBg);
    }
    // getResourceName gives the package:type/entry form of the recorded id, so the exception text
    // identifies the view by its layout name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
