/*
 * Holds direct references to the views of one list-item layout whose root is a FrameLayout: the
 * fl_add frame and a nested binding for the layout_serviceitem child. inflate builds the tree and
 * hands it to bind. bind looks each child up by id in a fixed order and stops at the first one
 * absent.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

/**
 * Holds direct references to the views of R.layout.adp_pct_serviceeditlist_item, found once in
 * bind. The constructor is private, so instances come only from bind or inflate.
 */
public final class AdpPctServiceeditlistItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAdd;

  /**
   * Built by LayoutServiceitemBinding.bind from the child view with id layout_serviceitem, so that
   * child's own views are looked up inside bind too.
   */
  @NonNull
  public final LayoutServiceitemBinding layoutServiceitem;

  private AdpPctServiceeditlistItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAdd, @NonNull LayoutServiceitemBinding layoutServiceitem) {
    this.rootView = rootView;
    this.flAdd = flAdd;
    this.layoutServiceitem = layoutServiceitem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpPctServiceeditlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params built from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpPctServiceeditlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root; attaching
    // is done separately below, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adp_pct_serviceeditlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpPctServiceeditlistItemBinding bind(@NonNull View rootView) {
    // The resource name of the first view not found is reported.
    int id;
    missingId: {
      // Before each lookup, id is set to the id being searched, so a break leaves it naming the
      // view that was absent.
      id = R.id.fl_add;
      FrameLayout flAdd = rootView.findViewById(id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.layout_serviceitem;
      View layoutServiceitem = rootView.findViewById(id);
      if (layoutServiceitem == null) {
        break missingId;
      }
      LayoutServiceitemBinding binding_layoutServiceitem = LayoutServiceitemBinding.bind(layoutServiceitem);

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // root of the wrong class would raise ClassCastException.
      return new AdpPctServiceeditlistItemBinding((FrameLayout) rootView, flAdd,
          binding_layoutServiceitem);
    }
    // getResourceName turns the failing id into a package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
