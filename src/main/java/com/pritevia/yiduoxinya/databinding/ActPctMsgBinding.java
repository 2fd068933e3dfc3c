/*
 * Binds a layout whose ConstraintLayout root holds an ImageView, a RelativeLayout, a RecyclerView
 * and a DrawableTextView to typed final fields. Callers either call inflate, which builds the
 * layout and hands its root to bind, or call bind directly on a view that already exists. bind
 * resolves every field by ID once, so later code reads the fields with no further lookups.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;
import com.pritevia.yiduoxinya.ui.custom.widget.DrawableTextView;

public final class ActPctMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvMsg;

  @NonNull
  public final DrawableTextView tvClearUnread;

  private ActPctMsgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvMsg,
      @NonNull DrawableTextView tvClearUnread) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlTop = rlTop;
    this.rvMsg = rvMsg;
    this.tvClearUnread = tvClearUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPctMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPctMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false lets the parent shape the root's layout
    // params without adding it; addView attaches it afterwards only when asked, and bind receives
    // the same root either way.
    View root = inflater.inflate(R.layout.act_pct_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPctMsgBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    // A null lookup breaks out of this labeled block and skips the return, landing on the error
    // path with id still holding the ID that failed; e.g. if rl_top is absent, iv_back has already
    // been found, id equals R.id.rl_top, and the exception names that resource.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_msg;
      RecyclerView rvMsg = rootView.findViewById(id);
      if (rvMsg == null) {
        break missingId;
      }

      id = R.id.tv_clear_unread;
      DrawableTextView tvClearUnread = rootView.findViewById(id);
      if (tvClearUnread == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; a root of any other type fails this cast with
      // a ClassCastException.
      return new ActPctMsgBinding((ConstraintLayout) rootView, ivBack, rlTop, rvMsg,
          tvClearUnread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
