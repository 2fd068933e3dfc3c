/*
 * Wraps one adp_all_evaluationlist_item view tree. inflate builds the tree and hands it to bind,
 * which looks up five child views by id in a fixed order and passes them with the root to the
 * private constructor. The first id not found ends the lookup with a NullPointerException, so a
 * binding is only made with every view present.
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds direct references to the views of R.layout.adp_all_evaluationlist_item, found once in bind.
 * The constructor is private, so instances come only from bind or inflate.
 */
public final class AdpAllEvaluationlistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivHeader;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPingfen;

  @NonNull
  public final TextView tvPinglun;

  @NonNull
  public final TextView tvTime;

  private AdpAllEvaluationlistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivHeader, @NonNull TextView tvNickname,
      @NonNull TextView tvPingfen, @NonNull TextView tvPinglun, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvNickname = tvNickname;
    this.tvPingfen = tvPingfen;
    this.tvPinglun = tvPinglun;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpAllEvaluationlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpAllEvaluationlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build the root's LayoutParams from the
    // parent, yet it returns the root, not the parent. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.adp_all_evaluationlist_item, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpAllEvaluationlistItemBinding bind(@NonNull View rootView) {
    // The resource name of the first view not found is reported.
    int id;
    // A failed lookup breaks out of this block with id still set to the id that failed.
    missingId: {
      id = R.id.iv_header;
      ShapeableImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_pingfen;
      TextView tvPingfen = rootView.findViewById(id);
      if (tvPingfen == null) {
        break missingId;
      }

      id = R.id.tv_pinglun;
      TextView tvPinglun = rootView.findViewById(id);
      if (tvPinglun == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeed, and the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new AdpAllEvaluationlistItemBinding((ConstraintLayout) rootView, ivHeader, tvNickname,
          tvPingfen, tvPinglun, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with iv_header and tv_nickname found but tv_pingfen absent, the message ends
    // with the resource name of R.id.tv_pingfen, in the form package:id/tv_pingfen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
