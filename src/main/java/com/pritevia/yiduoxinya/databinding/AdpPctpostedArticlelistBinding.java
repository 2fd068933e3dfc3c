/*
 * Holds direct references to the seven child views of the adp_pctposted_articlelist layout under
 * its ConstraintLayout root, so callers read fields instead of calling findViewById again. Both
 * inflate overloads lead into bind. bind looks each child up once, in a fixed order, and either
 * returns a fully populated instance or throws with the first absent id. Instances are never
 * changed after construction.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdpPctpostedArticlelistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAiticleStatus;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final TextView tvArticleName;

  @NonNull
  public final TextView tvSeenumer;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vInoperable;

  /**
   * The constructor is private, so an instance can only come from bind, which has already checked
   * that none of these arguments is null.
   */
  private AdpPctpostedArticlelistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAiticleStatus, @NonNull ImageView ivDelete,
      @NonNull ShapeableImageView ivPhoto, @NonNull TextView tvArticleName,
      @NonNull TextView tvSeenumer, @NonNull View vBg, @NonNull View vInoperable) {
    this.rootView = rootView;
    this.ivAiticleStatus = ivAiticleStatus;
    this.ivDelete = ivDelete;
    this.ivPhoto = ivPhoto;
    this.tvArticleName = tvArticleName;
    this.tvSeenumer = tvSeenumer;
    this.vBg = vBg;
    this.vInoperable = vInoperable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpPctpostedArticlelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpPctpostedArticlelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is done by hand
    // below because inflating with attach set to true would return the parent, not the layout root
    // that bind expects.
    View root = inflater.inflate(R.layout.adp_pctposted_articlelist, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so
    // callers that attach must supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpPctpostedArticlelistBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block, which skips the constructor call and falls
    // through to the throw. Reaching the return means all seven views were found.
    missingId: {
      id = R.id.iv_aiticle_status;
      ImageView ivAiticleStatus = rootView.findViewById(id);
      if (ivAiticleStatus == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ShapeableImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_article_name;
      TextView tvArticleName = rootView.findViewById(id);
      if (tvArticleName == null) {
        break missingId;
      }

      id = R.id.tv_seenumer;
      TextView tvSeenumer = rootView.findViewById(id);
      if (tvSeenumer == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_inoperable;
      View vInoperable = rootView.findViewById(id);
      if (vInoperable == null) {
        break missingId;
      }

      return new AdpPctpostedArticlelistBinding((ConstraintLayout) rootView, ivAiticleStatus,
          ivDelete, ivPhoto, tvArticleName, tvSeenumer, vBg, vInoperable);
    }
    // This is reached only after a break, so id holds the first missing view in lookup order.
    // getResourceName turns that id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
