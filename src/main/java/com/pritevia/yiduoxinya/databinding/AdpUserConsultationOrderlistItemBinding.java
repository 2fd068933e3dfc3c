/*
 * Binds the adp_user_consultation_orderlist_item layout: a ConstraintLayout root, two TextViews,
 * and an included sub-layout wrapped in its own LayoutOrderBaseinfoItemBinding. bind finds the
 * included view and binds it first, then looks up the two TextViews. If any of those three IDs is
 * missing, it throws a NullPointerException naming that ID.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class AdpUserConsultationOrderlistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the view with ID in_orderinfo; the included layout's children are reached
   * through this object's fields.
   */
  @NonNull
  public final LayoutOrderBaseinfoItemBinding inOrderinfo;

  @NonNull
  public final TextView tvOrdertype;

  @NonNull
  public final TextView tvTkddtype;

  private AdpUserConsultationOrderlistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutOrderBaseinfoItemBinding inOrderinfo, @NonNull TextView tvOrdertype,
      @NonNull TextView tvTkddtype) {
    this.rootView = rootView;
    this.inOrderinfo = inOrderinfo;
    this.tvOrdertype = tvOrdertype;
    this.tvTkddtype = tvTkddtype;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpUserConsultationOrderlistItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpUserConsultationOrderlistItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adp_user_consultation_orderlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpUserConsultationOrderlistItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here id is assigned only when the lookup fails, which still leaves it correct for the
      // message below.
      View inOrderinfo = rootView.findViewById(R.id.in_orderinfo);
      if (inOrderinfo == null) {
        id = R.id.in_orderinfo;
        break missingId;
      }
      // Any exception the nested bind throws passes straight out of this method, since nothing
      // here catches it.
      LayoutOrderBaseinfoItemBinding binding_inOrderinfo = LayoutOrderBaseinfoItemBinding.bind(inOrderinfo);

      id = R.id.tv_ordertype;
      TextView tvOrdertype = (TextView) rootView.findViewById(id);
      if (tvOrdertype == null) {
        break missingId;
      }

      id = R.id.tv_tkddtype;
      TextView tvTkddtype = (TextView) rootView.findViewById(id);
      if (tvTkddtype == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is
      // another type.
      return new AdpUserConsultationOrderlistItemBinding((ConstraintLayout) rootView,
          binding_inOrderinfo, tvOrdertype, tvTkddtype);
    }
    // Reports the missing view by its resource entry name rather than its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
