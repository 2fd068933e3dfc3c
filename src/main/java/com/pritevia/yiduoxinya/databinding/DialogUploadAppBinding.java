/*
 * Exposes thirteen typed child views of the dialog_upload_app layout under its ConstraintLayout
 * root, among them two Group instances, a NestedScrollView, a ProgressBar, images and text views.
 * Every holder is produced by bind, reached directly on an existing view tree or through an
 * inflate overload after the layout is turned into views. bind resolves the ids one by one in a
 * fixed order, stops at the first that is absent and throws with its resource name, so a returned
 * holder never carries a null field.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class DialogUploadAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout child distinct from rootView; the two share a type, so getRoot and clBg
   * must not be confused.
   */
  @NonNull
  public final ConstraintLayout clBg;

  /**
   * Group is a ConstraintLayout helper bound here like any other view. findViewById returns it
   * typed as Group, so the layout must declare it with that class or the assignment fails with
   * ClassCastException.
   */
  @NonNull
  public final Group downloadGroup;

  @NonNull
  public final ImageView downloadImg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NestedScrollView nscUpdateMsg;

  @NonNull
  public final ProgressBar pbPrgress;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressPercentage;

  @NonNull
  public final TextView tvUpdateMsg;

  @NonNull
  public final TextView tvUplode;

  @NonNull
  public final TextView tvVersionname;

  @NonNull
  public final Group uploadGroup;

  @NonNull
  public final ImageView uploadImg;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found in the
   * tree.
   */
  private DialogUploadAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull Group downloadGroup, @NonNull ImageView downloadImg,
      @NonNull ImageView ivClose, @NonNull NestedScrollView nscUpdateMsg,
      @NonNull ProgressBar pbPrgress, @NonNull TextView tvProgress,
      @NonNull TextView tvProgressPercentage, @NonNull TextView tvUpdateMsg,
      @NonNull TextView tvUplode, @NonNull TextView tvVersionname, @NonNull Group uploadGroup,
      @NonNull ImageView uploadImg) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.downloadGroup = downloadGroup;
    this.downloadImg = downloadImg;
    this.ivClose = ivClose;
    this.nscUpdateMsg = nscUpdateMsg;
    this.pbPrgress = pbPrgress;
    this.tvProgress = tvProgress;
    this.tvProgressPercentage = tvProgressPercentage;
    this.tvUpdateMsg = tvUpdateMsg;
    this.tvUplode = tvUplode;
    this.tvVersionname = tvVersionname;
    this.uploadGroup = uploadGroup;
    this.uploadImg = uploadImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent adds the root to parent after inflation, and parent must then be
   * non-null. With false, parent still shapes the root's layout params but the root stays
   * detached.
   */
  @NonNull
  public static DialogUploadAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_upload_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadAppBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The thirteen lookups below follow the field order. A break from any of them skips the
    // constructor and lands on the throw, with id naming that view.
    missingId: {
      id = R.id.cl_bg;
      ConstraintLayout clBg = rootView.findViewById(id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.download_group;
      Group downloadGroup = rootView.findViewById(id);
      if (downloadGroup == null) {
        break missingId;
      }

      id = R.id.download_img;
      ImageView downloadImg = rootView.findViewById(id);
      if (downloadImg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.nsc_update_msg;
      NestedScrollView nscUpdateMsg = rootView.findViewById(id);
      if (nscUpdateMsg == null) {
        break missingId;
      }

      id = R.id.pb_prgress;
      ProgressBar pbPrgress = rootView.findViewById(id);
      if (pbPrgress == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress_percentage;
      TextView tvProgressPercentage = rootView.findViewById(id);
      if (tvProgressPercentage == null) {
        break missingId;
      }

      id = R.id.tv_update_msg;
      TextView tvUpdateMsg = rootView.findViewById(id);
      if (tvUpdateMsg == null) {
        break missingId;
      }

      id = R.id.tv_uplode;
      TextView tvUplode = rootView.findViewById(id);
      if (tvUplode == null) {
        break missingId;
      }

      id = R.id.tv_versionname;
      TextView tvVersionname = rootView.findViewById(id);
      if (tvVersionname == null) {
        break missingId;
      }

      id = R.id.upload_group;
      Group uploadGroup = rootView.findViewById(id);
      if (uploadGroup == null) {
        break missingId;
      }

      id = R.id.upload_img;
      ImageView uploadImg = rootView.findViewById(id);
      if (uploadImg == null) {
        break missingId;
      }

      // Reachable only when every lookup above returned non-null; rootView must itself be a
      // ConstraintLayout for this cast.
      return new DialogUploadAppBinding((ConstraintLayout) rootView, clBg, downloadGroup,
          downloadImg, ivClose, nscUpdateMsg, pbPrgress, tvProgress, tvProgressPercentage,
          tvUpdateMsg, tvUplode, tvVersionname, uploadGroup, uploadImg);
    }
    // For example, a tree missing pb_prgress reports that id even if later views such as
    // upload_img are missing too, because lookups after the break never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
