/*
 * Holds the views of the fm_component_screen layout: two EditTexts, a LinearLayout, a RecyclerView
 * and two TextViews under a ConstraintLayout root. Both inflate overloads create the view tree and
 * pass it to bind, the single place a holder is built. bind resolves the six ids in a set order
 * and throws a NullPointerException naming the first one absent, so the fields of a returned
 * holder are never null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class FmComponentScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names mirror the ids, including case: et_priceA maps to etPriceA and et_priceB to
   * etPriceB.
   */
  @NonNull
  public final EditText etPriceA;

  @NonNull
  public final EditText etPriceB;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvServicetype;

  @NonNull
  public final TextView tvChongzih;

  @NonNull
  public final TextView tvQueding;

  private FmComponentScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPriceA, @NonNull EditText etPriceB, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rvServicetype, @NonNull TextView tvChongzih,
      @NonNull TextView tvQueding) {
    this.rootView = rootView;
    this.etPriceA = etPriceA;
    this.etPriceB = etPriceB;
    this.llBottom = llBottom;
    this.rvServicetype = rvServicetype;
    this.tvChongzih = tvChongzih;
    this.tvQueding = tvQueding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachment off; the caller attaches the returned root.
   */
  @NonNull
  public static FmComponentScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmComponentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fm_component_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmComponentScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For a tree with et_priceA, et_priceB and ll_bottom but no rv_servicetype, the fourth lookup
    // breaks with id at R.id.rv_servicetype, and tv_chongzih and tv_queding are never searched.
    missingId: {
      id = R.id.et_priceA;
      EditText etPriceA = rootView.findViewById(id);
      if (etPriceA == null) {
        break missingId;
      }

      id = R.id.et_priceB;
      EditText etPriceB = rootView.findViewById(id);
      if (etPriceB == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_servicetype;
      RecyclerView rvServicetype = rootView.findViewById(id);
      if (rvServicetype == null) {
        break missingId;
      }

      id = R.id.tv_chongzih;
      TextView tvChongzih = rootView.findViewById(id);
      if (tvChongzih == null) {
        break missingId;
      }

      id = R.id.tv_queding;
      TextView tvQueding = rootView.findViewById(id);
      if (tvQueding == null) {
        break missingId;
      }

      // Reached once all six lookups succeed; the root cast needs a ConstraintLayout.
      return new FmComponentScreenBinding((ConstraintLayout) rootView, etPriceA, etPriceB,
          llBottom, rvServicetype, tvChongzih, tvQueding);
    }
    // getResourceName resolves id through the root's Resources to its full name, which is appended
    // to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
