/*
 * Binds the act_pct_edit_label layout, which has a LinearLayout root, to its included title bar
 * and two RecyclerViews. inflate builds the tree and calls bind, which checks the three ids in
 * order and throws NullPointerException naming the first absent one. Adapters and layout managers
 * are not set here; the returned object only stores the references.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class ActPctEditLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView rvMine;

  @NonNull
  public final RecyclerView rvOther;

  private ActPctEditLabelBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull RecyclerView rvMine,
      @NonNull RecyclerView rvOther) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.rvMine = rvMine;
    this.rvOther = rvOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPctEditLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPctEditLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; the branch below adds the root to the parent instead,
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_pct_edit_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPctEditLabelBinding bind(@NonNull View rootView) {
    // Records each id before its lookup so that the failure path can report which view was
    // missing.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title bar is bound first; if it is missing, neither RecyclerView is looked up and
      // layout_title is the id that gets reported.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.rv_mine;
      RecyclerView rvMine = rootView.findViewById(id);
      if (rvMine == null) {
        break missingId;
      }

      id = R.id.rv_other;
      RecyclerView rvOther = rootView.findViewById(id);
      if (rvOther == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException on this cast.
      return new ActPctEditLabelBinding((LinearLayout) rootView, binding_layoutTitle, rvMine,
          rvOther);
    }
    // Builds the message from the full resource name of id, the first id in lookup order that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
