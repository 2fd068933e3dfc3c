/*
 * Holds typed references to the act_verify_mobilenumber layout: two included sub-layouts, one
 * wrapping layout_getyzm and one wrapping layout_title, plus the tv_next text view. inflate
 * creates the tree from the layout resource and delegates to bind. bind looks each view up under
 * the root, wraps the two includes in their own binding classes, and builds the object only once
 * all three are found.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class ActVerifyMobilenumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutGetyzmBinding layoutGetyzm;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView tvNext;

  private ActVerifyMobilenumberBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutGetyzmBinding layoutGetyzm, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.layoutGetyzm = layoutGetyzm;
    this.layoutTitle = layoutTitle;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVerifyMobilenumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVerifyMobilenumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root comes back detached, and the caller adds it later. With
    // true, it is added to parent right away.
    View root = inflater.inflate(R.layout.act_verify_mobilenumber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVerifyMobilenumberBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. If both includes were absent, the
      // exception would name layout_getyzm, not layout_title.
      id = R.id.layout_getyzm;
      View layoutGetyzm = rootView.findViewById(id);
      if (layoutGetyzm == null) {
        break missingId;
      }
      // Wrapping happens before the next lookup. The included view is bound as soon as it is
      // found, even if a later lookup fails and the partial work is discarded.
      LayoutGetyzmBinding binding_layoutGetyzm = LayoutGetyzmBinding.bind(layoutGetyzm);

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind throws ClassCastException if it is handed a tree
      // whose root has another type.
      return new ActVerifyMobilenumberBinding((LinearLayout) rootView, binding_layoutGetyzm,
          binding_layoutTitle, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
