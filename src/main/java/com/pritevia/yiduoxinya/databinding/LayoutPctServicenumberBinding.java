/*
 * Binds layout_pct_servicenumber, whose root is a LinearLayout holding three TextViews. bind
 * stores the root, cast to LinearLayout, as clPctServicenum, then resolves tv_bzrs, tv_fwsc and
 * tv_pingfen in that order. Because of this, clPctServicenum and getRoot() return the same object,
 * not a separate child view.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class LayoutPctServicenumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clPctServicenum;

  @NonNull
  public final TextView tvBzrs;

  @NonNull
  public final TextView tvFwsc;

  @NonNull
  public final TextView tvPingfen;

  private LayoutPctServicenumberBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clPctServicenum, @NonNull TextView tvBzrs, @NonNull TextView tvFwsc,
      @NonNull TextView tvPingfen) {
    this.rootView = rootView;
    this.clPctServicenum = clPctServicenum;
    this.tvBzrs = tvBzrs;
    this.tvFwsc = tvFwsc;
    this.tvPingfen = tvPingfen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPctServicenumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no parent layout parameters and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPctServicenumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false and attaching is left to the addView below, so the root is
    // attached at most once.
    View root = inflater.inflate(R.layout.layout_pct_servicenumber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPctServicenumberBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
    // before any id is checked.
    LinearLayout clPctServicenum = (LinearLayout) rootView;

    int id;
    // id is reassigned before each lookup. If tv_bzrs resolves but tv_fwsc does not, the block
    // exits with id equal to R.id.tv_fwsc and tv_pingfen is never looked up.
    missingId: {
      id = R.id.tv_bzrs;
      TextView tvBzrs = rootView.findViewById(id);
      if (tvBzrs == null) {
        break missingId;
      }

      id = R.id.tv_fwsc;
      TextView tvFwsc = rootView.findViewById(id);
      if (tvFwsc == null) {
        break missingId;
      }

      id = R.id.tv_pingfen;
      TextView tvPingfen = rootView.findViewById(id);
      if (tvPingfen == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. rootView is passed both as the root and,
      // through clPctServicenum, as a field.
      return new LayoutPctServicenumberBinding((LinearLayout) rootView, clPctServicenum, tvBzrs,
          tvFwsc, tvPingfen);
    }
    // The int id is converted to its resource name so the thrown message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
