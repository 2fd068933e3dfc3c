/*
 * Wraps the act_bindzfb layout, whose root is a LinearLayout, in an object with one final field
 * per looked-up view. The inflate overloads create the tree and delegate to bind. bind checks each
 * id in order and builds the nested title binding from the view under layout_title. It either
 * returns a filled instance or throws, naming the first id it could not find.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class ActBindzfbBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the layout's root; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the nested title layout, so views inside it are reached through its fields.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llBindzfb;

  @NonNull
  public final LinearLayout llZfbinfor;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvChangeZfbaccount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnbinding;

  /**
   * Stores each argument as given; bind is its only caller and has already ruled out nulls.
   */
  private ActBindzfbBinding(@NonNull LinearLayout rootView, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull LinearLayout llBindzfb, @NonNull LinearLayout llZfbinfor, @NonNull TextView tvAccount,
      @NonNull TextView tvChangeZfbaccount, @NonNull TextView tvName, @NonNull TextView tvUnbinding) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llBindzfb = llBindzfb;
    this.llZfbinfor = llZfbinfor;
    this.tvAccount = tvAccount;
    this.tvChangeZfbaccount = tvChangeZfbaccount;
    this.tvName = tvName;
    this.tvUnbinding = tvUnbinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBindzfbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBindzfbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the returned view stays the root; the view
    // is added below instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_bindzfb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBindzfbBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // layout_title is resolved first, so a tree missing it reports that id even when later views
    // are missing too.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_bindzfb;
      LinearLayout llBindzfb = rootView.findViewById(id);
      if (llBindzfb == null) {
        break missingId;
      }

      id = R.id.ll_zfbinfor;
      LinearLayout llZfbinfor = rootView.findViewById(id);
      if (llZfbinfor == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_change_zfbaccount;
      TextView tvChangeZfbaccount = rootView.findViewById(id);
      if (tvChangeZfbaccount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_unbinding;
      TextView tvUnbinding = rootView.findViewById(id);
      if (tvUnbinding == null) {
        break missingId;
      }

      // bind accepts any view, but the cast needs a LinearLayout; any other root throws
      // ClassCastException.
      return new ActBindzfbBinding((LinearLayout) rootView, binding_layoutTitle, llBindzfb,
          llZfbinfor, tvAccount, tvChangeZfbaccount, tvName, tvUnbinding);
    }
    // id is always assigned at this point, because every break follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
