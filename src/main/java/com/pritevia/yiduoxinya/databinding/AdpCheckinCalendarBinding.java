/*
 * Binds adp_checkin_calendar, whose root is a LinearLayout holding the tv_jifen and tv_time texts.
 * The root also serves as llBg, so bind looks up only the two texts and throws with the resource
 * name of whichever is absent first.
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

public final class AdpCheckinCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; no child with an ll_bg ID is searched.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvTime;

  private AdpCheckinCalendarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg,
      @NonNull TextView tvJifen, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.tvJifen = tvJifen;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpCheckinCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpCheckinCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to attachToParent; the inflater uses parent only to build layout params.
    View root = inflater.inflate(R.layout.adp_checkin_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpCheckinCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is a cast of the root, not a lookup, so it neither assigns id nor breaks. It needs
      // the root to be a LinearLayout, otherwise ClassCastException is thrown before any text view
      // is searched.
      LinearLayout llBg = (LinearLayout) rootView;

      // tv_jifen is searched first, so if both texts are absent the error names tv_jifen.
      id = R.id.tv_jifen;
      TextView tvJifen = rootView.findViewById(id);
      if (tvJifen == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView fills both the root slot and llBg, so getRoot() and llBg return the same
      // LinearLayout.
      return new AdpCheckinCalendarBinding((LinearLayout) rootView, llBg, tvJifen, tvTime);
    }
    // Only reached through a break, when id holds the absent text view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
