/*
 * Binds pop_msg_notification, whose entire content is a single TextView root with no child views.
 * inflate creates it and passes it to bind, which only rejects null and casts the view, so
 * getRoot() is the only way to reach the text.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

/**
 * 会话通知框
 */
public final class PopMsgNotificationBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private PopMsgNotificationBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMsgNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMsgNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_msg_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMsgNotificationBinding bind(@NonNull View rootView) {
    // No findViewById call happens here, so this explicit check is what turns a null argument into
    // an exception named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopMsgNotificationBinding((TextView) rootView);
  }
}
