/*
 * Maps R.layout.act_invite_friend onto final fields: a bottom FrameLayout, a SwipeRefreshLayout, a
 * RecyclerView, a TextView and the nested title binding. The inflate overloads inflate the layout,
 * attach it only when asked, and return bind's result. bind resolves the ids in order and fails
 * fast on the first one absent from the tree.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

/**
 * 邀请好友
 */
public final class ActInviteFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvInvitefriend;

  private ActInviteFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomView, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rv,
      @NonNull TextView tvInvitefriend) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.layoutTitle = layoutTitle;
    this.refresh = refresh;
    this.rv = rv;
    this.tvInvitefriend = tvInvitefriend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. Attaching happens below and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInviteFriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in field order, and a break leaves id on the view that was not found.
    missingId: {
      id = R.id.bottom_view;
      FrameLayout bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested binding is created right after its view is found, before refresh is searched.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // For example, if bottom_view, layout_title and refresh exist but rv does not, id is R.id.rv
      // at the break, and tv_invitefriend is never searched.
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_invitefriend;
      TextView tvInvitefriend = rootView.findViewById(id);
      if (tvInvitefriend == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ActInviteFriendBinding((ConstraintLayout) rootView, bottomView,
          binding_layoutTitle, refresh, rv, tvInvitefriend);
    }
    // Control reaches this line only through a break. getResourceName turns the id into a
    // "package:type/name" string, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
