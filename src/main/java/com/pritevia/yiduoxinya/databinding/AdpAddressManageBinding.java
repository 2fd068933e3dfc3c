/*
 * Gives typed access to the adp_address_manage layout: an included address block, a divider view
 * line1 and three TextViews (morendizhi, tv_editaddress and tv_editdelete) under a
 * ConstraintLayout root. inflate creates the tree and delegates to bind. bind checks every id,
 * wraps the include in LayoutAddressBinding, and throws a NullPointerException naming the first
 * missing id.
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

public final class AdpAddressManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutAddressBinding layoutAddress;

  /**
   * Typed as plain View, so any view class at line1 is accepted without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView morendizhi;

  @NonNull
  public final TextView tvEditaddress;

  @NonNull
  public final TextView tvEditdelete;

  private AdpAddressManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAddressBinding layoutAddress, @NonNull View line1,
      @NonNull TextView morendizhi, @NonNull TextView tvEditaddress,
      @NonNull TextView tvEditdelete) {
    this.rootView = rootView;
    this.layoutAddress = layoutAddress;
    this.line1 = line1;
    this.morendizhi = morendizhi;
    this.tvEditaddress = tvEditaddress;
    this.tvEditdelete = tvEditdelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpAddressManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. Attachment is done below only when requested.
    View root = inflater.inflate(R.layout.adp_address_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpAddressManageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The include is checked first. A layout missing both it and later views reports
      // layout_address.
      id = R.id.layout_address;
      View layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }
      // The included root is bound at once, so its inner views are reached through layoutAddress's
      // fields.
      LayoutAddressBinding binding_layoutAddress = LayoutAddressBinding.bind(layoutAddress);

      id = R.id.line1;
      // Because line1 is declared as View, this lookup can only fail by returning null, never by a
      // type mismatch.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.morendizhi;
      TextView morendizhi = rootView.findViewById(id);
      if (morendizhi == null) {
        break missingId;
      }

      id = R.id.tv_editaddress;
      TextView tvEditaddress = rootView.findViewById(id);
      if (tvEditaddress == null) {
        break missingId;
      }

      id = R.id.tv_editdelete;
      TextView tvEditdelete = rootView.findViewById(id);
      if (tvEditdelete == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new AdpAddressManageBinding((ConstraintLayout) rootView, binding_layoutAddress, line1,
          morendizhi, tvEditaddress, tvEditdelete);
    }
    // For example, if tv_editdelete is the only absent view, all four earlier checks pass and id
    // equals R.id.tv_editdelete when the name is resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
