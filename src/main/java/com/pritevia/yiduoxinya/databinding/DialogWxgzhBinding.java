/*
 * Binds the dialog_wxgzh layout, giving typed handles to five ImageViews and two TextViews below a
 * ConstraintLayout root. The inflate overloads create the view tree and forward its root to bind.
 * bind walks the seven ids in declaration order and either returns a holder with all fields set or
 * throws a NullPointerException that names the first id not found.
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

public final class DialogWxgzhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the layout ids with underscores removed and the next letter capitalised, so
   * bg_bottom becomes bgBottom and bg1 stays bg1.
   */
  @NonNull
  public final ImageView bg1;

  @NonNull
  public final ImageView bgBottom;

  @NonNull
  public final ImageView bgTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGzhLj;

  @NonNull
  public final TextView tvIndexWx;

  @NonNull
  public final TextView tvSavePhoto;

  private DialogWxgzhBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg1,
      @NonNull ImageView bgBottom, @NonNull ImageView bgTop, @NonNull ImageView ivClose,
      @NonNull ImageView ivGzhLj, @NonNull TextView tvIndexWx, @NonNull TextView tvSavePhoto) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.bgBottom = bgBottom;
    this.bgTop = bgTop;
    this.ivClose = ivClose;
    this.ivGzhLj = ivGzhLj;
    this.tvIndexWx = tvIndexWx;
    this.tvSavePhoto = tvSavePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent layout params and no attachment.
   */
  @NonNull
  public static DialogWxgzhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxgzhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wxgzh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxgzhBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step pairs an id assignment with its lookup; keeping the assignment first is what lets
    // the throw below report the right view.
    missingId: {
      id = R.id.bg1;
      ImageView bg1 = rootView.findViewById(id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg_bottom;
      ImageView bgBottom = rootView.findViewById(id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.bg_top;
      ImageView bgTop = rootView.findViewById(id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gzh_lj;
      ImageView ivGzhLj = rootView.findViewById(id);
      if (ivGzhLj == null) {
        break missingId;
      }

      id = R.id.tv_index_wx;
      TextView tvIndexWx = rootView.findViewById(id);
      if (tvIndexWx == null) {
        break missingId;
      }

      id = R.id.tv_save_photo;
      TextView tvSavePhoto = rootView.findViewById(id);
      if (tvSavePhoto == null) {
        break missingId;
      }

      // All seven lookups succeeded; the cast requires a ConstraintLayout root.
      return new DialogWxgzhBinding((ConstraintLayout) rootView, bg1, bgBottom, bgTop, ivClose,
          ivGzhLj, tvIndexWx, tvSavePhoto);
    }
    // With iv_close absent, id holds R.id.iv_close, so getResourceName yields a name ending in
    // id/iv_close and the NullPointerException carries that text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
