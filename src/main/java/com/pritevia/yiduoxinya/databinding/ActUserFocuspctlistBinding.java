/*
 * Holds typed references to the views of the act_user_focuspctlist layout: a title include wrapped
 * in LayoutTitleBinding, a SwipeRefreshLayout, a RecyclerView and a TextView. Both inflate
 * overloads end in bind, and bind can also be called on a view tree that already exists. bind
 * checks every required id and stops at the first one that is absent, so a returned instance never
 * holds a null field.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class ActUserFocuspctlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by LayoutTitleBinding.bind on the include's root view while this class's bind runs, so
   * the title's own views are reached through this object.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvFocuspctlist;

  @NonNull
  public final TextView tvNum;

  private ActUserFocuspctlistBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rvFocuspctlist, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.refresh = refresh;
    this.rvFocuspctlist = rvFocuspctlist;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUserFocuspctlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUserFocuspctlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root while parent
    // still supplies layout params; attaching is then done by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_user_focuspctlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUserFocuspctlistBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one shared exit to the error path. id always holds the
    // last id tried, so the message names the first absent view; for example, a tree without
    // refresh ends with id = R.id.refresh and a message ending in :id/refresh.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.refresh;
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_focuspctlist;
      RecyclerView rvFocuspctlist = (RecyclerView) rootView.findViewById(id);
      if (rvFocuspctlist == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the root to be a
      // LinearLayout, and any other root type throws ClassCastException here.
      return new ActUserFocuspctlistBinding((LinearLayout) rootView, binding_layoutTitle, refresh,
          rvFocuspctlist, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
