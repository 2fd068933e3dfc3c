/*
 * Binds the adp_user_consultingservice_paymenmethod_item layout: a ConstraintLayout root with two
 * ImageViews and one TextView. inflate builds the hierarchy detached and passes it to bind. bind
 * finds each child by ID and throws a NullPointerException naming the first ID not found.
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

public final class AdpUserConsultingservicePaymenmethodItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivPayment;

  @NonNull
  public final TextView tvName;

  private AdpUserConsultingservicePaymenmethodItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ImageView ivPayment, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.icon = icon;
    this.ivPayment = ivPayment;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpUserConsultingservicePaymenmethodItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpUserConsultingservicePaymenmethodItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the item root; the parent, if given, only supplies layout params
    // unless attachToParent adds the root below.
    View root = inflater.inflate(R.layout.adp_user_consultingservice_paymenmethod_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpUserConsultingservicePaymenmethodItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, iv_payment, tv_name, with id updated before each, so a break leaves it
    // naming the absent view.
    missingId: {
      id = R.id.icon;
      // icon and ivPayment are both plain ImageViews distinguished only by ID, so swapping the IDs
      // in the layout would still bind without error.
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_payment;
      ImageView ivPayment = (ImageView) rootView.findViewById(id);
      if (ivPayment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws even though every child was
      // found.
      return new AdpUserConsultingservicePaymenmethodItemBinding((ConstraintLayout) rootView, icon,
          ivPayment, tvName);
    }
    // The ID kept in id is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
