/*
 * Binds the adp_province layout, whose root is a single TextView, so rootView and tvProvince refer
 * to the same object and no child lookup is needed.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class AdpProvinceBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvProvince;

  private AdpProvinceBinding(@NonNull TextView rootView, @NonNull TextView tvProvince) {
    this.rootView = rootView;
    this.tvProvince = tvProvince;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adp_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpProvinceBinding bind(@NonNull View rootView) {
    // No findViewById call exists here to fail first. Casting null does not throw, so without this
    // check a null would be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the view is not a TextView.
    TextView tvProvince = (TextView) rootView;

    return new AdpProvinceBinding((TextView) rootView, tvProvince);
  }
}
