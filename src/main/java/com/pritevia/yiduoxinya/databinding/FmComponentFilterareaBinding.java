/*
 * Wraps the fm_component_filterarea layout, whose ConstraintLayout root holds two RecyclerViews,
 * rvCity and rvProvince. inflate builds the views and passes the root to bind. bind finds both
 * lists by id and returns a holder that keeps them, or throws with the name of the first one
 * missing.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class FmComponentFilterareaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvProvince;

  private FmComponentFilterareaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCity, @NonNull RecyclerView rvProvince) {
    this.rootView = rootView;
    this.rvCity = rvCity;
    this.rvProvince = rvProvince;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmComponentFilterareaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmComponentFilterareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent here; with a null parent that call
    // fails, so attaching requires a container.
    View root = inflater.inflate(R.layout.fm_component_filterarea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmComponentFilterareaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // rv_city is checked before rv_province, so a tree lacking both reports rv_city.
    missingId: {
      id = R.id.rv_city;
      RecyclerView rvCity = rootView.findViewById(id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.rv_province;
      RecyclerView rvProvince = rootView.findViewById(id);
      if (rvProvince == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new FmComponentFilterareaBinding((ConstraintLayout) rootView, rvCity, rvProvince);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
