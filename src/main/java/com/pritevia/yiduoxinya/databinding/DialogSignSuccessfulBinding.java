/*
 * Gives typed access to the seven views of the dialog_sign_successful layout under its
 * ConstraintLayout root: an ImageView, five TextViews and a plain View. Creation always flows
 * through bind, either directly on an existing tree or via an inflate overload that first builds
 * the tree from the layout. bind checks each id in turn and builds the holder only when every one
 * resolves, so every field of an instance is non-null.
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

public final class DialogSignSuccessfulBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView jifen;

  @NonNull
  public final TextView tvClickOpera;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View viewBg;

  private DialogSignSuccessfulBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView jifen, @NonNull TextView tvClickOpera,
      @NonNull TextView tvContent, @NonNull TextView tvPoints, @NonNull TextView tvTitle,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.jifen = jifen;
    this.tvClickOpera = tvClickOpera;
    this.tvContent = tvContent;
    this.tvPoints = tvPoints;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; the root comes back detached for the
   * caller to place.
   */
  @NonNull
  public static DialogSignSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sign_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignSuccessfulBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before every lookup so that, on a break, it names the view that failed. A
    // tree that holds the first four views but lacks tv_points reports tv_points, even if tv_title
    // and view_bg are missing too.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.jifen;
      TextView jifen = rootView.findViewById(id);
      if (jifen == null) {
        break missingId;
      }

      id = R.id.tv_click_opera;
      TextView tvClickOpera = rootView.findViewById(id);
      if (tvClickOpera == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = rootView.findViewById(id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      return new DialogSignSuccessfulBinding((ConstraintLayout) rootView, ivClose, jifen,
          tvClickOpera, tvContent, tvPoints, tvTitle, viewBg);
    }
    // findViewById searches the whole subtree, so a matching id nested at any depth satisfies a
    // lookup; only a complete absence reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
