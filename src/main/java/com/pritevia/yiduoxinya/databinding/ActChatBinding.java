/*
 * Gives typed access to the views of the act_chat layout: an EditText, two text and layout views,
 * a RecyclerView inside a SwipeRefreshLayout, and an included title bar. Both inflate overloads
 * end in bind. bind looks up the six ids in order, wraps the included title in its own binding,
 * and returns the instance only when none is missing. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class ActChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final RecyclerView rvMsg;

  @NonNull
  public final TextView tvSendMsg;

  private ActChatBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etMsg,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull SwipeRefreshLayout refresh,
      @NonNull RelativeLayout rlInput, @NonNull RecyclerView rvMsg, @NonNull TextView tvSendMsg) {
    this.rootView = rootView;
    this.etMsg = etMsg;
    this.layoutTitle = layoutTitle;
    this.refresh = refresh;
    this.rlInput = rlInput;
    this.rvMsg = rvMsg;
    this.tvSendMsg = tvSendMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block replaces nested ifs: any failed lookup breaks out to the shared error code
    // after the block, and only full success reaches the return inside it.
    missingId: {
      // Order matters for error reporting: if both et_msg and rv_msg are absent, only et_msg is
      // named, because the first break stops further lookups.
      id = R.id.et_msg;
      EditText etMsg = rootView.findViewById(id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_input;
      RelativeLayout rlInput = rootView.findViewById(id);
      if (rlInput == null) {
        break missingId;
      }

      id = R.id.rv_msg;
      RecyclerView rvMsg = rootView.findViewById(id);
      if (rvMsg == null) {
        break missingId;
      }

      id = R.id.tv_send_msg;
      TextView tvSendMsg = rootView.findViewById(id);
      if (tvSendMsg == null) {
        break missingId;
      }

      // rootView is cast, not checked; a root that is not a ConstraintLayout throws
      // ClassCastException here even after every id was found.
      return new ActChatBinding((ConstraintLayout) rootView, etMsg, binding_layoutTitle, refresh,
          rlInput, rvMsg, tvSendMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
