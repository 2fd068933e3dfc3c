/*
 * Holds direct references to a scrolling front-page layout whose root is a NestedScrollView. It
 * exposes three nested bindings (baseinfo, cygn, layout_pcthome_gzt) and the ll_xszn row. inflate
 * builds the tree and passes it to bind. bind resolves each child in turn, builds a nested binding
 * as soon as its container view is found, and stops at the first id that is absent.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

/**
 * Holds direct references to the views of R.layout.fm_pct_frontpage, found once in bind. The
 * constructor is private, so instances come only from bind or inflate.
 */
public final class FmPctFrontpageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Built by LayoutPcthomeBaseinfoBinding.bind from the child with id baseinfo, so its inner views
   * are resolved while this binding is being made.
   */
  @NonNull
  public final LayoutPcthomeBaseinfoBinding baseinfo;

  @NonNull
  public final LayoutPcthomeCygnBinding cygn;

  @NonNull
  public final LayoutPcthomeGztBinding layoutPcthomeGzt;

  @NonNull
  public final LinearLayout llXszn;

  private FmPctFrontpageBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutPcthomeBaseinfoBinding baseinfo, @NonNull LayoutPcthomeCygnBinding cygn,
      @NonNull LayoutPcthomeGztBinding layoutPcthomeGzt, @NonNull LinearLayout llXszn) {
    this.rootView = rootView;
    this.baseinfo = baseinfo;
    this.cygn = cygn;
    this.layoutPcthomeGzt = layoutPcthomeGzt;
    this.llXszn = llXszn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FmPctFrontpageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not built from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmPctFrontpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching happens below through addView, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fm_pct_frontpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmPctFrontpageBinding bind(@NonNull View rootView) {
    // The resource name of the first view not found is reported.
    int id;
    missingId: {
      id = R.id.baseinfo;
      // Each nested bind runs right after its container is found and before the next id is
      // searched, so anything that nested bind throws stops the later lookups.
      View baseinfo = rootView.findViewById(id);
      if (baseinfo == null) {
        break missingId;
      }
      LayoutPcthomeBaseinfoBinding binding_baseinfo = LayoutPcthomeBaseinfoBinding.bind(baseinfo);

      id = R.id.cygn;
      View cygn = rootView.findViewById(id);
      if (cygn == null) {
        break missingId;
      }
      LayoutPcthomeCygnBinding binding_cygn = LayoutPcthomeCygnBinding.bind(cygn);

      id = R.id.layout_pcthome_gzt;
      View layoutPcthomeGzt = rootView.findViewById(id);
      if (layoutPcthomeGzt == null) {
        break missingId;
      }
      LayoutPcthomeGztBinding binding_layoutPcthomeGzt = LayoutPcthomeGztBinding.bind(layoutPcthomeGzt);

      // ll_xszn is the only plain view here; the other three children are wrapped in their own
      // bindings.
      id = R.id.ll_xszn;
      LinearLayout llXszn = rootView.findViewById(id);
      if (llXszn == null) {
        break missingId;
      }

      // The root is cast after all four children are resolved, so a missing child is reported
      // before any ClassCastException from a root that is not a NestedScrollView.
      return new FmPctFrontpageBinding((NestedScrollView) rootView, binding_baseinfo, binding_cygn,
          binding_layoutPcthomeGzt, llXszn);
    }
    // id names the lookup that returned null; getResourceName gives its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
