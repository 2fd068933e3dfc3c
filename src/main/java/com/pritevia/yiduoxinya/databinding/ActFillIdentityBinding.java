/*
 * Holds typed references to the act_fill_identity screen: a LinearLayout root, one EditText and
 * the included title layout. inflate and bind follow the same path as the other screen bindings.
 * bind throws NullPointerException naming the first id it cannot find.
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

public final class ActFillIdentityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  private ActFillIdentityBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull LayoutTitleBinding layoutTitle) {
    this.rootView = rootView;
    this.etName = etName;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFillIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout attributes that need a parent are not
    // applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFillIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_fill_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFillIdentityBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups in order: et_name, then layout_title. If both are absent, only et_name is
    // reported, because the search stops at the first failure.
    missingId: {
      id = R.id.et_name;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Delegates to the included layout's binding. That call can throw for the include's own
      // children after et_name has already been found.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      // The root must be a LinearLayout, or the cast throws.
      return new ActFillIdentityBinding((LinearLayout) rootView, etName, binding_layoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
