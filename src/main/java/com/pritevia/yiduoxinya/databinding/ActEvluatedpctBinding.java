/*
 * Holds typed references to the act_evluatedpct screen: a LinearLayout root, two included layouts
 * wrapped in their own binding objects, and three MaterialRatingBar widgets. Both inflate
 * overloads end in bind, which looks up every required id and builds the object only when all are
 * found. Callers may also pass an already inflated view straight to bind. Every field is final and
 * set once in the private constructor.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ActEvluatedpctBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the view with id layout_evluated_view. Its own bind runs on that view during this
   * class's bind, so a child missing from the included layout fails there, before any rating bar
   * is searched.
   */
  @NonNull
  public final LayoutEvluatedViewBinding layoutEvluatedView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final MaterialRatingBar mrbFwtd;

  @NonNull
  public final MaterialRatingBar mrbXysd;

  @NonNull
  public final MaterialRatingBar mrbZhuanye;

  private ActEvluatedpctBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEvluatedViewBinding layoutEvluatedView, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull MaterialRatingBar mrbFwtd, @NonNull MaterialRatingBar mrbXysd,
      @NonNull MaterialRatingBar mrbZhuanye) {
    this.rootView = rootView;
    this.layoutEvluatedView = layoutEvluatedView;
    this.layoutTitle = layoutTitle;
    this.mrbFwtd = mrbFwtd;
    this.mrbXysd = mrbXysd;
    this.mrbZhuanye = mrbZhuanye;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActEvluatedpctBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout gets no parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEvluatedpctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would otherwise return the parent
    // rather than the layout root that bind needs. The parent still supplies layout parameters,
    // and attaching is done by hand with addView.
    View root = inflater.inflate(R.layout.act_evluatedpct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEvluatedpctBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out leaves id at the first missing
    // view. For example, if mrb_xysd is absent, layout_evluated_view, layout_title and mrb_fwtd
    // are found and the exception names mrb_xysd.
    missingId: {
      id = R.id.layout_evluated_view;
      View layoutEvluatedView = rootView.findViewById(id);
      if (layoutEvluatedView == null) {
        break missingId;
      }
      LayoutEvluatedViewBinding binding_layoutEvluatedView = LayoutEvluatedViewBinding.bind(layoutEvluatedView);

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.mrb_fwtd;
      MaterialRatingBar mrbFwtd = (MaterialRatingBar) rootView.findViewById(id);
      if (mrbFwtd == null) {
        break missingId;
      }

      id = R.id.mrb_xysd;
      MaterialRatingBar mrbXysd = (MaterialRatingBar) rootView.findViewById(id);
      if (mrbXysd == null) {
        break missingId;
      }

      id = R.id.mrb_zhuanye;
      MaterialRatingBar mrbZhuanye = (MaterialRatingBar) rootView.findViewById(id);
      if (mrbZhuanye == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActEvluatedpctBinding((LinearLayout) rootView, binding_layoutEvluatedView,
          binding_layoutTitle, mrbFwtd, mrbXysd, mrbZhuanye);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
