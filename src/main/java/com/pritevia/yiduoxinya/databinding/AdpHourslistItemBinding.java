/*
 * Wraps one adp_hourslist_item view tree whose root is a LinearLayout. inflate builds the tree and
 * hands it to bind. bind takes llBg straight from the root by a cast, then looks up four children
 * by id in order. The first one not found ends in a NullPointerException naming it, so the binding
 * is made only when all four are present.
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

/**
 * Holds direct references to the views of R.layout.adp_hourslist_item, found once in bind. The
 * constructor is private, so instances come only from bind or inflate.
 */
public final class AdpHourslistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root, not a separate child.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvHaveorder;

  @NonNull
  public final TextView tvStarttime;

  /**
   * This is a plain View, so any view class with the id view satisfies bind.
   */
  @NonNull
  public final View view;

  private AdpHourslistItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg,
      @NonNull TextView tvEndtime, @NonNull TextView tvHaveorder, @NonNull TextView tvStarttime,
      @NonNull View view) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.tvEndtime = tvEndtime;
    this.tvHaveorder = tvHaveorder;
    this.tvStarttime = tvStarttime;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpHourslistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpHourslistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // It is kept unattached, so the call returns the root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.adp_hourslist_item, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpHourslistItemBinding bind(@NonNull View rootView) {
    // The resource name of the first view not found is reported.
    int id;
    missingId: {
      // llBg needs no lookup. The cast runs before any findViewById, so a root that is not a
      // LinearLayout throws ClassCastException before a missing child could be reported.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.tv_endtime;
      TextView tvEndtime = rootView.findViewById(id);
      if (tvEndtime == null) {
        break missingId;
      }

      id = R.id.tv_haveorder;
      TextView tvHaveorder = rootView.findViewById(id);
      if (tvHaveorder == null) {
        break missingId;
      }

      id = R.id.tv_starttime;
      TextView tvStarttime = rootView.findViewById(id);
      if (tvStarttime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new AdpHourslistItemBinding((LinearLayout) rootView, llBg, tvEndtime, tvHaveorder,
          tvStarttime, view);
    }
    // id is set only by the four lookups, so the message can name tv_endtime, tv_haveorder,
    // tv_starttime or view, but never llBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
