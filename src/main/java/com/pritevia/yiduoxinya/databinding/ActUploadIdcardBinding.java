/*
 * Wraps the act_upload_idcard layout so callers get typed, non-null references to two
 * ShapeableImageView fields, a nested title binding and the ConstraintLayout root. Both inflate
 * overloads only build the view tree and pass it to bind. bind resolves each required id in a
 * fixed order and wraps the included title in a LayoutTitleBinding. It then either returns a
 * filled instance or throws a NullPointerException that names the first id it could not find.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActUploadIdcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivIdcardBack;

  @NonNull
  public final ShapeableImageView ivIdcardFrond;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  private ActUploadIdcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivIdcardBack, @NonNull ShapeableImageView ivIdcardFrond,
      @NonNull LayoutTitleBinding layoutTitle) {
    this.rootView = rootView;
    this.ivIdcardBack = ivIdcardBack;
    this.ivIdcardFrond = ivIdcardFrond;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached
   * anywhere, so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActUploadIdcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUploadIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, so the addView below is the only attachment; when attachToParent is
    // true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.act_upload_idcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUploadIdcardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_idcard_back;
      ShapeableImageView ivIdcardBack = rootView.findViewById(id);
      if (ivIdcardBack == null) {
        break missingId;
      }

      id = R.id.iv_idcard_frond;
      ShapeableImageView ivIdcardFrond = rootView.findViewById(id);
      if (ivIdcardFrond == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding as soon as it is found, so any exception
      // from LayoutTitleBinding.bind propagates before the constructor runs.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      // The layout's top view must itself be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ActUploadIdcardBinding((ConstraintLayout) rootView, ivIdcardBack, ivIdcardFrond,
          binding_layoutTitle);
    }
    // This line is reached only by a break, so id names the first lookup that failed, e.g.
    // "com.pritevia.yiduoxinya:id/iv_idcard_frond".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
