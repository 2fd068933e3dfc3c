/*
 * Binds pop_msg_listoperation, a LinearLayout root holding three DrawableTextView entries:
 * tvDeleteMsg, tvLahei and tvTopping. Both inflate paths inflate the layout and delegate to bind.
 * bind finds each entry by ID and stops at the first one that is absent, throwing with its
 * resource name. Otherwise it returns a binding whose three fields are all non-null.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;
import com.pritevia.yiduoxinya.ui.custom.widget.DrawableTextView;

/**
 * 这个类表示会话列表弹出的框的按键如下： <ul> <li>置顶该会话</li> <li>删除聊天</li>
 * <li>加入拉黑</li> </ul>
 */
public final class PopMsgListoperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawableTextView tvDeleteMsg;

  @NonNull
  public final DrawableTextView tvLahei;

  @NonNull
  public final DrawableTextView tvTopping;

  private PopMsgListoperationBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableTextView tvDeleteMsg, @NonNull DrawableTextView tvLahei,
      @NonNull DrawableTextView tvTopping) {
    this.rootView = rootView;
    this.tvDeleteMsg = tvDeleteMsg;
    this.tvLahei = tvLahei;
    this.tvTopping = tvTopping;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMsgListoperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMsgListoperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters during inflation; an attachToParent of true needs a
    // non-null parent for the addView that follows.
    View root = inflater.inflate(R.layout.pop_msg_listoperation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMsgListoperationBinding bind(@NonNull View rootView) {
    int id;
    // Order is tv_delete_msg, tv_lahei, tv_topping. For example, if only tv_topping is absent, the
    // first two lookups pass, id ends as R.id.tv_topping, and the message names tv_topping.
    missingId: {
      id = R.id.tv_delete_msg;
      // The cast is unchecked: a view with this ID that is not a DrawableTextView throws
      // ClassCastException, not the missing-ID error.
      DrawableTextView tvDeleteMsg = (DrawableTextView) rootView.findViewById(id);
      if (tvDeleteMsg == null) {
        break missingId;
      }

      id = R.id.tv_lahei;
      DrawableTextView tvLahei = (DrawableTextView) rootView.findViewById(id);
      if (tvLahei == null) {
        break missingId;
      }

      id = R.id.tv_topping;
      DrawableTextView tvTopping = (DrawableTextView) rootView.findViewById(id);
      if (tvTopping == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, after all three children have been
      // found.
      return new PopMsgListoperationBinding((LinearLayout) rootView, tvDeleteMsg, tvLahei, tvTopping);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
