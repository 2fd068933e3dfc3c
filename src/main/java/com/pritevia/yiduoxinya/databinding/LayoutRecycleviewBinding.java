/*
 * Binds the layout_recycleview layout, a ConstraintLayout root holding a SwipeRefreshLayout and a
 * RecyclerView, to typed fields. inflate builds the tree and passes its root to bind. bind looks
 * up refresh and then rv, and throws a NullPointerException naming the first id it cannot find.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class LayoutRecycleviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  private LayoutRecycleviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout parameters, and the returned root
    // is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The addView below attaches the root once, only when attachToParent
    // is true and parent is non-null.
    View root = inflater.inflate(R.layout.layout_recycleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecycleviewBinding bind(@NonNull View rootView) {
    int id;
    // refresh is looked up before rv. If both are absent, the block exits at the first step and
    // only refresh is reported.
    missingId: {
      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null, so both public fields are non-null. The
      // cast requires a ConstraintLayout root.
      return new LayoutRecycleviewBinding((ConstraintLayout) rootView, refresh, rv);
    }
    // Converts the failed id into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
