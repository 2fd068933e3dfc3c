/*
 * Gives typed access to the adp_likemsg layout: a ConstraintLayout root with a FrameLayout, two
 * ShapeableImageViews and four TextViews. inflate creates the tree and delegates to bind. bind
 * resolves each child with findViewById on the root, which searches the root and its descendants.
 * Either every required view is found and a binding is built, or construction fails with an
 * exception naming the first absent id.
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
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds direct references to the views of R.layout.adp_likemsg, found once in bind. The constructor
 * is private, so instances come only from bind or inflate.
 */
public final class AdpLikemsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAriticle;

  @NonNull
  public final ShapeableImageView ivHeader;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private AdpLikemsgBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAriticle,
      @NonNull ShapeableImageView ivHeader, @NonNull ShapeableImageView ivIcon,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flAriticle = flAriticle;
    this.ivHeader = ivHeader;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpLikemsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller is responsible for adding getRoot()
    // to a container and giving it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpLikemsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields params matched to that parent. The manual
    // addView below therefore keeps them, and it needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.adp_likemsg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpLikemsgBinding bind(@NonNull View rootView) {
    // The resource name of the first view not found is reported.
    int id;
    // Views are checked in the order fl_ariticle, iv_header, iv_icon, tv_content, tv_name,
    // tv_time, tv_title. Only the first absent one is reported: if both iv_icon and tv_title are
    // missing, the message names iv_icon.
    missingId: {
      id = R.id.fl_ariticle;
      FrameLayout flAriticle = rootView.findViewById(id);
      if (flAriticle == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ShapeableImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than as a missing-view error.
      return new AdpLikemsgBinding((ConstraintLayout) rootView, flAriticle, ivHeader, ivIcon,
          tvContent, tvName, tvTime, tvTitle);
    }
    // getResourceName turns the saved int id into a package:type/entry string, so the message ends
    // in something like id/tv_time. If the id has no resource name, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
