/*
 * Binds the act_deletelist layout: a ConstraintLayout root holding a title include, a
 * SwipeRefreshLayout, a RecyclerView, and a RelativeLayout bottom view with an image and two text
 * views. The inflate overloads funnel into bind, which resolves seven IDs in declaration order and
 * throws a NullPointerException naming the first one it cannot find. Only when all seven are
 * present does it build the binding, whose final fields then stay non-null.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class ActDeletelistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final ImageView ivAlldelete;

  /**
   * Wraps the included title layout through LayoutTitleBinding.bind instead of exposing the raw
   * included view.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAlldelete;

  @NonNull
  public final TextView tvDelete;

  /**
   * Private; bind is the only caller, and it passes each view only after confirming it is
   * non-null.
   */
  private ActDeletelistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomView, @NonNull ImageView ivAlldelete,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rvList, @NonNull TextView tvAlldelete, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.ivAlldelete = ivAlldelete;
    this.layoutTitle = layoutTitle;
    this.refresh = refresh;
    this.rvList = rvList;
    this.tvAlldelete = tvAlldelete;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDeletelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDeletelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for that
    // parent without adding the view; the conditional addView below does the attaching.
    View root = inflater.inflate(R.layout.act_deletelist, parent, false);
    if (attachToParent) {
      // Callers that pass true must also pass a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDeletelistBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.bottom_view;
      RelativeLayout bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.iv_alldelete;
      ImageView ivAlldelete = rootView.findViewById(id);
      if (ivAlldelete == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Built before refresh is looked up, so an exception from the nested bind stops the
      // remaining lookups.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_alldelete;
      TextView tvAlldelete = rootView.findViewById(id);
      if (tvAlldelete == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast fails after all seven lookups
      // have succeeded.
      return new ActDeletelistBinding((ConstraintLayout) rootView, bottomView, ivAlldelete,
          binding_layoutTitle, refresh, rvList, tvAlldelete, tvDelete);
    }
    // id is the value set just before the failing lookup; a missing refresh, for example, leaves
    // id at R.id.refresh, after bottom_view, iv_alldelete and layout_title have already passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
