/*
 * Binds adp_comment_msg, a comment row with two avatars, several name, content, time and title
 * texts, a nested reply area cl_reply with its own texts, and a bottom divider. inflate builds the
 * tree from the layout and passes it to bind. bind resolves fifteen children in a fixed order,
 * ending at the first that is absent with a NullPointerException naming its resource. When every
 * lookup succeeds, the private constructor stores them with the root, so all public fields are
 * non-null.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdpCommentMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any widget under bottom_line passes the lookup.
   */
  @NonNull
  public final View bottomLine;

  /**
   * A ConstraintLayout nested below the root, distinct from rootView. findViewById searches all
   * descendants, so views placed inside it are still found from the root.
   */
  @NonNull
  public final ConstraintLayout clReply;

  @NonNull
  public final ShapeableImageView ivHeader;

  @NonNull
  public final ShapeableImageView ivOwnHeader;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvCommentName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHeName;

  @NonNull
  public final TextView tvHuifu;

  @NonNull
  public final TextView tvHuifuContent;

  @NonNull
  public final TextView tvHuifuTime;

  @NonNull
  public final TextView tvOwnName;

  @NonNull
  public final TextView tvPingfen;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private AdpCommentMsgBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull ConstraintLayout clReply, @NonNull ShapeableImageView ivHeader,
      @NonNull ShapeableImageView ivOwnHeader, @NonNull LinearLayout llName,
      @NonNull TextView tvCommentName, @NonNull TextView tvContent, @NonNull TextView tvHeName,
      @NonNull TextView tvHuifu, @NonNull TextView tvHuifuContent, @NonNull TextView tvHuifuTime,
      @NonNull TextView tvOwnName, @NonNull TextView tvPingfen, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.clReply = clReply;
    this.ivHeader = ivHeader;
    this.ivOwnHeader = ivOwnHeader;
    this.llName = llName;
    this.tvCommentName = tvCommentName;
    this.tvContent = tvContent;
    this.tvHeName = tvHeName;
    this.tvHuifu = tvHuifu;
    this.tvHuifuContent = tvHuifuContent;
    this.tvHuifuTime = tvHuifuTime;
    this.tvOwnName = tvOwnName;
    this.tvPingfen = tvPingfen;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpCommentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpCommentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the view returned is always the row root
    // and not the parent.
    View root = inflater.inflate(R.layout.adp_comment_msg, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, rather than inside inflate keeps the return value the
      // layout root in both cases.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpCommentMsgBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup; since it is assigned before each possible break, the
    // error path always names the view that failed.
    int id;
    // The fifteen lookups stop at the first null. For example, with ll_name and tv_title both
    // absent, only ll_name is reported and the later IDs are never searched.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.cl_reply;
      // The generic findViewById result is cast on assignment, so a view under cl_reply that is
      // not a ConstraintLayout throws ClassCastException instead of taking the missing-ID path.
      ConstraintLayout clReply = rootView.findViewById(id);
      if (clReply == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ShapeableImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_own_header;
      ShapeableImageView ivOwnHeader = rootView.findViewById(id);
      if (ivOwnHeader == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_comment_name;
      TextView tvCommentName = rootView.findViewById(id);
      if (tvCommentName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_he_name;
      TextView tvHeName = rootView.findViewById(id);
      if (tvHeName == null) {
        break missingId;
      }

      id = R.id.tv_huifu;
      TextView tvHuifu = rootView.findViewById(id);
      if (tvHuifu == null) {
        break missingId;
      }

      id = R.id.tv_huifu_content;
      TextView tvHuifuContent = rootView.findViewById(id);
      if (tvHuifuContent == null) {
        break missingId;
      }

      id = R.id.tv_huifu_time;
      TextView tvHuifuTime = rootView.findViewById(id);
      if (tvHuifuTime == null) {
        break missingId;
      }

      id = R.id.tv_own_name;
      TextView tvOwnName = rootView.findViewById(id);
      if (tvOwnName == null) {
        break missingId;
      }

      id = R.id.tv_pingfen;
      TextView tvPingfen = rootView.findViewById(id);
      if (tvPingfen == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every reference is non-null by this point, matching the @NonNull fields; the root itself
      // must be a ConstraintLayout or the cast throws ClassCastException.
      return new AdpCommentMsgBinding((ConstraintLayout) rootView, bottomLine, clReply, ivHeader,
          ivOwnHeader, llName, tvCommentName, tvContent, tvHeName, tvHuifu, tvHuifuContent,
          tvHuifuTime, tvOwnName, tvPingfen, tvTime, tvTitle);
    }
    // Converts the int id to its package:type/entry name, so the message reads like "Missing
    // required view with ID: <package>:id/ll_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
