/*
 * Gives typed access to the act_voicecall layout: a LinearLayout root, five DrawableTextView
 * controls, two ConstraintLayout groups (cl_called and cl_calling), a ShapeableImageView header
 * image and three text views. inflate creates the tree and hands it to bind, which finds all
 * eleven views by id under the root. It returns a binding only when every one of them is present,
 * and otherwise throws an exception naming the first missing id. The finished object is immutable:
 * all its fields are final and set once by the private constructor.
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
import com.pritevia.yiduoxinya.ui.custom.widget.DrawableTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActVoicecallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawableTextView callHandsfree;

  @NonNull
  public final DrawableTextView callHangup;

  @NonNull
  public final DrawableTextView callMute;

  @NonNull
  public final DrawableTextView calledAnswer;

  @NonNull
  public final DrawableTextView calledHangup;

  @NonNull
  public final ConstraintLayout clCalled;

  @NonNull
  public final ConstraintLayout clCalling;

  @NonNull
  public final ShapeableImageView ivHeader;

  @NonNull
  public final TextView tvCallDuration;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind. The argument order must match the order bind passes
   * its locals.
   */
  private ActVoicecallBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableTextView callHandsfree, @NonNull DrawableTextView callHangup,
      @NonNull DrawableTextView callMute, @NonNull DrawableTextView calledAnswer,
      @NonNull DrawableTextView calledHangup, @NonNull ConstraintLayout clCalled,
      @NonNull ConstraintLayout clCalling, @NonNull ShapeableImageView ivHeader,
      @NonNull TextView tvCallDuration, @NonNull TextView tvInvite, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.callHandsfree = callHandsfree;
    this.callHangup = callHangup;
    this.callMute = callMute;
    this.calledAnswer = calledAnswer;
    this.calledHangup = calledHangup;
    this.clCalled = clCalled;
    this.clCalling = clCalling;
    this.ivHeader = ivHeader;
    this.tvCallDuration = tvCallDuration;
    this.tvInvite = tvInvite;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVoicecallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVoicecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters. Attachment happens separately so this
    // class controls it, and a true attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.act_voicecall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVoicecallBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup searches the whole subtree under the root, not a particular group. A control
      // such as call_hangup is found wherever it sits under cl_calling or cl_called, as long as
      // its id stays the same.
      id = R.id.call_handsfree;
      // The result of findViewById is assigned to DrawableTextView. If the layout puts a different
      // view class at call_handsfree, this line throws ClassCastException instead of the
      // NullPointerException used for missing views.
      DrawableTextView callHandsfree = rootView.findViewById(id);
      if (callHandsfree == null) {
        break missingId;
      }

      id = R.id.call_hangup;
      DrawableTextView callHangup = rootView.findViewById(id);
      if (callHangup == null) {
        break missingId;
      }

      // Example: if call_mute is missing but call_handsfree and call_hangup exist, the block
      // breaks here with id set to R.id.call_mute. The remaining eight lookups never run.
      id = R.id.call_mute;
      DrawableTextView callMute = rootView.findViewById(id);
      if (callMute == null) {
        break missingId;
      }

      id = R.id.called_answer;
      DrawableTextView calledAnswer = rootView.findViewById(id);
      if (calledAnswer == null) {
        break missingId;
      }

      id = R.id.called_hangup;
      DrawableTextView calledHangup = rootView.findViewById(id);
      if (calledHangup == null) {
        break missingId;
      }

      id = R.id.cl_called;
      ConstraintLayout clCalled = rootView.findViewById(id);
      if (clCalled == null) {
        break missingId;
      }

      id = R.id.cl_calling;
      ConstraintLayout clCalling = rootView.findViewById(id);
      if (clCalling == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ShapeableImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_call_duration;
      TextView tvCallDuration = rootView.findViewById(id);
      if (tvCallDuration == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all eleven checks pass, so none of the constructor arguments can be
      // null.
      return new ActVoicecallBinding((LinearLayout) rootView, callHandsfree, callHangup, callMute,
          calledAnswer, calledHangup, clCalled, clCalling, ivHeader, tvCallDuration, tvInvite,
          tvName);
    }
    // getResourceName turns the int id into a readable name such as package:id/call_mute. The
    // message therefore shows the layout entry to restore rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
