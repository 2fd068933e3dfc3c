/*
 * Binds the adp_chat_record layout, a chat row with two mirrored sides ("he" and "i"), each made
 * of a frame, a Group, an avatar and a message text, plus one shared time label. inflate builds
 * the view tree and hands it to bind. bind resolves the nine children in a fixed order, and the
 * first one that is absent ends construction with a NullPointerException naming its resource. When
 * all nine are found, the private constructor stores them with the root, so every public field is
 * non-null for as long as the instance lives.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdpChatRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flHeMsg;

  @NonNull
  public final FrameLayout flIMsg;

  /**
   * A ConstraintLayout Group has no drawing of its own; setting its visibility applies to every
   * view it references, so one call can switch a whole side of the row.
   */
  @NonNull
  public final Group groupHe;

  @NonNull
  public final Group groupI;

  @NonNull
  public final ShapeableImageView ivHeHead;

  @NonNull
  public final ShapeableImageView iviHead;

  @NonNull
  public final TextView tvChatTime;

  @NonNull
  public final TextView tvHeMsg;

  @NonNull
  public final TextView tvIMsg;

  private AdpChatRecordBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flHeMsg,
      @NonNull FrameLayout flIMsg, @NonNull Group groupHe, @NonNull Group groupI,
      @NonNull ShapeableImageView ivHeHead, @NonNull ShapeableImageView iviHead,
      @NonNull TextView tvChatTime, @NonNull TextView tvHeMsg, @NonNull TextView tvIMsg) {
    this.rootView = rootView;
    this.flHeMsg = flHeMsg;
    this.flIMsg = flIMsg;
    this.groupHe = groupHe;
    this.groupI = groupI;
    this.ivHeHead = ivHeHead;
    this.iviHead = iviHead;
    this.tvChatTime = tvChatTime;
    this.tvHeMsg = tvHeMsg;
    this.tvIMsg = tvIMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpChatRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpChatRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach=false keeps the parent's layout params but leaves the choice to attach
    // to the check below, so the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.adp_chat_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpChatRecordBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; it is set before each break, so the error path
    // always knows which view failed.
    int id;
    // The lookups run in declaration order and stop at the first null. For example, with both
    // group_he and tv_i_msg absent, only group_he is reported and tv_i_msg is never searched.
    missingId: {
      id = R.id.fl_he_msg;
      FrameLayout flHeMsg = rootView.findViewById(id);
      if (flHeMsg == null) {
        break missingId;
      }

      id = R.id.fl_i_msg;
      FrameLayout flIMsg = rootView.findViewById(id);
      if (flIMsg == null) {
        break missingId;
      }

      id = R.id.group_he;
      Group groupHe = rootView.findViewById(id);
      if (groupHe == null) {
        break missingId;
      }

      id = R.id.group_i;
      Group groupI = rootView.findViewById(id);
      if (groupI == null) {
        break missingId;
      }

      id = R.id.iv_he_head;
      ShapeableImageView ivHeHead = rootView.findViewById(id);
      if (ivHeHead == null) {
        break missingId;
      }

      id = R.id.ivi_head;
      ShapeableImageView iviHead = rootView.findViewById(id);
      if (iviHead == null) {
        break missingId;
      }

      id = R.id.tv_chat_time;
      TextView tvChatTime = rootView.findViewById(id);
      if (tvChatTime == null) {
        break missingId;
      }

      id = R.id.tv_he_msg;
      TextView tvHeMsg = rootView.findViewById(id);
      if (tvHeMsg == null) {
        break missingId;
      }

      id = R.id.tv_i_msg;
      TextView tvIMsg = rootView.findViewById(id);
      if (tvIMsg == null) {
        break missingId;
      }

      // Reaching here means all nine lookups succeeded; the root itself must be a
      // ConstraintLayout, otherwise the cast throws ClassCastException.
      return new AdpChatRecordBinding((ConstraintLayout) rootView, flHeMsg, flIMsg, groupHe, groupI,
          ivHeHead, iviHead, tvChatTime, tvHeMsg, tvIMsg);
    }
    // Converts the numeric id into its package:type/entry name, so the exception points to the
    // view by name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
