/*
 * Binds layout_pct_baseinfo, a ConstraintLayout root holding a LinearLayout and a TextView. bind
 * first casts the root and stores it as clPctBaseinfo, then looks up ll_tag and tv_name. As a
 * result, getRoot() and clPctBaseinfo are the same object.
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

public final class LayoutPctBaseinfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPctBaseinfo;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvName;

  private LayoutPctBaseinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPctBaseinfo, @NonNull LinearLayout llTag,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clPctBaseinfo = clPctBaseinfo;
    this.llTag = llTag;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPctBaseinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPctBaseinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters; the addView below attaches the root when
    // asked.
    View root = inflater.inflate(R.layout.layout_pct_baseinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPctBaseinfoBinding bind(@NonNull View rootView) {
    // This cast runs before any id lookup, so a root of the wrong type fails with
    // ClassCastException even when both children are present.
    ConstraintLayout clPctBaseinfo = (ConstraintLayout) rootView;

    int id;
    // ll_tag is checked before tv_name. If both are missing, only ll_tag appears in the exception
    // message.
    missingId: {
      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // clPctBaseinfo and the first argument come from the same rootView, so both refer to one
      // ConstraintLayout.
      return new LayoutPctBaseinfoBinding((ConstraintLayout) rootView, clPctBaseinfo, llTag, tvName
      );
    }
    // getResourceName maps the failed id to its "package:type/entry" name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
