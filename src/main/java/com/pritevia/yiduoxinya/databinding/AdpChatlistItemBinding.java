/*
 * Binds adp_chatlist_item, a chat-list row with an avatar, name, content and time texts, a divider
 * view and an UnReadMessageView under tv_unread. inflate builds the tree and calls bind, which
 * looks up the children in a fixed order and throws with the resource name of the first one that
 * is absent. The sdl field is not looked up: it is the root itself, so sdl and getRoot() return
 * the same ConstraintLayout.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;
import com.pritevia.yiduoxinya.ui.custom.widget.UnReadMessageView;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdpChatlistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivHeader;

  /**
   * Typed only as View, so any widget type under line1 satisfies the lookup.
   */
  @NonNull
  public final View line1;

  /**
   * The same object as rootView, exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout sdl;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final UnReadMessageView tvUnread;

  private AdpChatlistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivHeader, @NonNull View line1, @NonNull ConstraintLayout sdl,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull UnReadMessageView tvUnread) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.line1 = line1;
    this.sdl = sdl;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpChatlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpChatlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; the inflater is told not to attach, so the returned
    // root is the row itself.
    View root = inflater.inflate(R.layout.adp_chatlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpChatlistItemBinding bind(@NonNull View rootView) {
    int id;
    // The first absent view in lookup order is the one reported; the labeled break carries the
    // current id to the error path.
    missingId: {
      id = R.id.iv_header;
      ShapeableImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      // No findViewById here, so this step cannot fail and does not update id; it only requires
      // the root to be a ConstraintLayout, or the cast throws ClassCastException.
      ConstraintLayout sdl = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      // The generic findViewById result is cast on assignment, so a view under tv_unread that is
      // not an UnReadMessageView throws ClassCastException here rather than breaking to the
      // missing-ID path.
      UnReadMessageView tvUnread = rootView.findViewById(id);
      if (tvUnread == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as sdl, so both fields refer to one
      // object.
      return new AdpChatlistItemBinding((ConstraintLayout) rootView, ivHeader, line1, sdl,
          tvContent, tvName, tvTime, tvUnread);
    }
    // The message holds the full resource name, for example "<package>:id/tv_time" when tv_time
    // was the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
