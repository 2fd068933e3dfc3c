/*
 * Binds the act_add_shippingaddress layout, whose root is a LinearLayout, to typed fields: three
 * EditTexts, a platform Switch, a DrawableTextView and the title include. Inflation through either
 * overload ends in bind, which looks up each required id in order and builds the instance only
 * when none is missing. A missing view causes a NullPointerException that carries the resource
 * name of the first id that failed. The nested title binding is created during that lookup
 * sequence.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;
import com.pritevia.yiduoxinya.ui.custom.widget.DrawableTextView;

public final class ActAddShippingaddressBinding implements ViewBinding {
  /**
   * Returned through getRoot, narrowed to LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  /**
   * Holds the included title layout as its own binding, so its inner views are not fields of this
   * class.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final Switch switchDefult;

  @NonNull
  public final DrawableTextView tvCity;

  private ActAddShippingaddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAddress, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull Switch switchDefult,
      @NonNull DrawableTextView tvCity) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.layoutTitle = layoutTitle;
    this.switchDefult = switchDefult;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAddShippingaddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is returned standalone for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAddShippingaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own root as the returned view;
    // attaching happens only through the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_add_shippingaddress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAddShippingaddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block, skipping construction and going straight to
    // the error path below.
    missingId: {
      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.switch_defult;
      Switch switchDefult = rootView.findViewById(id);
      if (switchDefult == null) {
        break missingId;
      }

      id = R.id.tv_city;
      DrawableTextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      // Built only once all six lookups succeed; a root that is not a LinearLayout fails on this
      // cast with ClassCastException.
      return new ActAddShippingaddressBinding((LinearLayout) rootView, etAddress, etName, etPhone,
          binding_layoutTitle, switchDefult, tvCity);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
