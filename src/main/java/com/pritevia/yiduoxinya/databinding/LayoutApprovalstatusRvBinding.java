/*
 * Gives typed access to the rg and rv views of layout_approvalstatus_rv, either by inflating the
 * layout or by binding an existing root. Both inflate overloads end in bind, which must find both
 * ids under the root before it builds the holder.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

/**
 * Holds direct references to the views of R.layout.layout_approvalstatus_rv, found once in bind.
 * The constructor is private, so instances come only from bind or inflate.
 */
public final class LayoutApprovalstatusRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RecyclerView rv;

  private LayoutApprovalstatusRvBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup rg,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rg = rg;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApprovalstatusRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApprovalstatusRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the layout's root is returned and passed to
    // bind instead of the parent. It is added to parent afterwards only when asked.
    View root = inflater.inflate(R.layout.layout_approvalstatus_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApprovalstatusRvBinding bind(@NonNull View rootView) {
    // The resource name of the first view not found is reported.
    int id;
    // break leaves the labeled block at the first lookup that returns null, so id still holds that
    // lookup's id. For example, with rg present and rv absent, the error names rv. If rg is
    // absent, the lookup of rv never runs, so one call reports only one missing view.
    missingId: {
      id = R.id.rg;
      RadioGroup rg = rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      return new LayoutApprovalstatusRvBinding((LinearLayout) rootView, rg, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
