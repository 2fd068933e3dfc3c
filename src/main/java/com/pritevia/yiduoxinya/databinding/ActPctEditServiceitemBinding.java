/*
 * Binds the act_pct_edit_serviceitem layout, rooted in a LinearLayout, to two EditText fields and
 * a nested LayoutTitleBinding. Both inflate overloads end in bind. bind finds each id in turn and
 * either returns a binding with every field set or throws, naming the first id it could not find.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class ActPctEditServiceitemBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; its type matches the LinearLayout cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  private ActPctEditServiceitemBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etPrice, @NonNull LayoutTitleBinding layoutTitle) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPrice = etPrice;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPctEditServiceitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPctEditServiceitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than by the inflater, so a true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.act_pct_edit_serviceitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPctEditServiceitemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Unlike the other layouts here, the title include is searched last, after the two text
    // fields.
    missingId: {
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      // layout_title is the last check, so a missing title is reported only when et_name and
      // et_price were both found.
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Wraps the include's root in its own binding; an exception from LayoutTitleBinding.bind
      // leaves this method before the return.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      // The LinearLayout cast assumes the layout's root class; a different root throws
      // ClassCastException.
      return new ActPctEditServiceitemBinding((LinearLayout) rootView, etName, etPrice,
          binding_layoutTitle);
    }
    // For example, with et_price absent, etName is found, id stays at R.id.et_price, and
    // layout_title is never searched; the message ends in id/et_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
