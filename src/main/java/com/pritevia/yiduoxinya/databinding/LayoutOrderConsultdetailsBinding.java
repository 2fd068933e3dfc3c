/*
 * Gives typed access to the four TextViews of layout_order_consultdetails. Both inflate overloads
 * pass the new root to bind, which looks up the ids in order. It returns a holder only when all
 * four are present, so every field of an instance is non-null.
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
 * Holds direct references to the views of R.layout.layout_order_consultdetails, found once in bind.
 * The constructor is private, so instances come only from bind or inflate.
 */
public final class LayoutOrderConsultdetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvYuyueTime;

  @NonNull
  public final TextView tvZixunTime;

  @NonNull
  public final TextView tvZxms;

  /**
   * zxms and tvZxms come from separate ids, R.id.zxms and R.id.tv_zxms, so the layout must contain
   * both views.
   */
  @NonNull
  public final TextView zxms;

  private LayoutOrderConsultdetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvYuyueTime, @NonNull TextView tvZixunTime, @NonNull TextView tvZxms,
      @NonNull TextView zxms) {
    this.rootView = rootView;
    this.tvYuyueTime = tvYuyueTime;
    this.tvZixunTime = tvZixunTime;
    this.tvZxms = tvZxms;
    this.zxms = zxms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderConsultdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderConsultdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that its root comes back for bind. The parent is
    // used only to add the root afterwards, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_order_consultdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderConsultdetailsBinding bind(@NonNull View rootView) {
    // The resource name of the first view not found is reported.
    int id;
    // Example: with tv_yuyue_time and tv_zixun_time found and tv_zxms missing, id is R.id.tv_zxms
    // at the break, zxms is never looked up, and the message names tv_zxms.
    missingId: {
      id = R.id.tv_yuyue_time;
      TextView tvYuyueTime = rootView.findViewById(id);
      if (tvYuyueTime == null) {
        break missingId;
      }

      id = R.id.tv_zixun_time;
      TextView tvZixunTime = rootView.findViewById(id);
      if (tvZixunTime == null) {
        break missingId;
      }

      id = R.id.tv_zxms;
      TextView tvZxms = rootView.findViewById(id);
      if (tvZxms == null) {
        break missingId;
      }

      id = R.id.zxms;
      TextView zxms = rootView.findViewById(id);
      if (zxms == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new LayoutOrderConsultdetailsBinding((LinearLayout) rootView, tvYuyueTime, tvZixunTime,
          tvZxms, zxms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
