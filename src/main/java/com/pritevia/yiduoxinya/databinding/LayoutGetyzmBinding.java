/*
 * Binds the layout_getyzm layout, a LinearLayout root holding one EditText and three TextViews.
 * inflate turns the layout into views and passes the root to bind. bind looks up etYzm, tvGetyzm,
 * tvPhone and yzm in that order and either returns them together or throws, naming the first id it
 * could not find.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class LayoutGetyzmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etYzm;

  @NonNull
  public final TextView tvGetyzm;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView yzm;

  private LayoutGetyzmBinding(@NonNull LinearLayout rootView, @NonNull EditText etYzm,
      @NonNull TextView tvGetyzm, @NonNull TextView tvPhone, @NonNull TextView yzm) {
    this.rootView = rootView;
    this.etYzm = etYzm;
    this.tvGetyzm = tvGetyzm;
    this.tvPhone = tvPhone;
    this.yzm = yzm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGetyzmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGetyzmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true the root is added to parent here, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.layout_getyzm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGetyzmBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets one throw site serve all four lookups. Each null result breaks out
    // with id pointing at the view that failed, and the views after it are not looked up.
    missingId: {
      id = R.id.et_yzm;
      EditText etYzm = rootView.findViewById(id);
      if (etYzm == null) {
        break missingId;
      }

      id = R.id.tv_getyzm;
      TextView tvGetyzm = rootView.findViewById(id);
      if (tvGetyzm == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.yzm;
      TextView yzm = rootView.findViewById(id);
      if (yzm == null) {
        break missingId;
      }

      return new LayoutGetyzmBinding((LinearLayout) rootView, etYzm, tvGetyzm, tvPhone, yzm);
    }
    // getResourceName gives the full resource name of the failed id instead of its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
