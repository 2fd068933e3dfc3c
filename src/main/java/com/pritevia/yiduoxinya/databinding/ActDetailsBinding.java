/*
 * Binds the act_details layout to typed fields: a click button, a back FrameLayout, three
 * LinearLayouts, a collect image and text, an included section and an X5WebView. Callers get an
 * instance through inflate, which delegates to bind, or by calling bind directly on an existing
 * root. bind looks up nine IDs in order and turns the include into a
 * LayoutMorecoursechaptersBinding. It throws a NullPointerException with the first absent ID's
 * resource name. A successful call yields final, non-null fields and a ConstraintLayout root from
 * getRoot.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;
import com.pritevia.yiduoxinya.util.X5WebView;

public final class ActDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clickBtn;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView ivCollect;

  /**
   * A nested binding over the included layout, so callers reach its children through it rather
   * than through findViewById on the root.
   */
  @NonNull
  public final LayoutMorecoursechaptersBinding layoutMorecoursechapters;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvCollect;

  /**
   * The view under the webview ID is assigned to this type by bind's typed lookup, so that view
   * must be an X5WebView or a ClassCastException follows.
   */
  @NonNull
  public final X5WebView webview;

  /**
   * Only bind calls this constructor, after each argument's lookup has succeeded.
   */
  private ActDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView clickBtn,
      @NonNull FrameLayout flBack, @NonNull ImageView ivCollect,
      @NonNull LayoutMorecoursechaptersBinding layoutMorecoursechapters,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llShare, @NonNull TextView tvCollect, @NonNull X5WebView webview) {
    this.rootView = rootView;
    this.clickBtn = clickBtn;
    this.flBack = flBack;
    this.ivCollect = ivCollect;
    this.layoutMorecoursechapters = layoutMorecoursechapters;
    this.llBottom = llBottom;
    this.llCollect = llCollect;
    this.llShare = llShare;
    this.tvCollect = tvCollect;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-specific layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only shapes the layout params, and attachment
    // happens in the branch below.
    View root = inflater.inflate(R.layout.act_details, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The lookup order fixes which ID is reported when several are missing: click_btn is checked
      // first and webview last.
      id = R.id.click_btn;
      TextView clickBtn = rootView.findViewById(id);
      if (clickBtn == null) {
        break missingId;
      }

      id = R.id.fl_back;
      FrameLayout flBack = rootView.findViewById(id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.layout_morecoursechapters;
      View layoutMorecoursechapters = rootView.findViewById(id);
      if (layoutMorecoursechapters == null) {
        break missingId;
      }
      // Created as soon as the include is found, so a failure inside the nested bind surfaces
      // before ll_bottom and later IDs are checked.
      LayoutMorecoursechaptersBinding binding_layoutMorecoursechapters = LayoutMorecoursechaptersBinding.bind(layoutMorecoursechapters);

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.webview;
      X5WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise a ClassCastException
      // follows even after all nine lookups pass.
      return new ActDetailsBinding((ConstraintLayout) rootView, clickBtn, flBack, ivCollect,
          binding_layoutMorecoursechapters, llBottom, llCollect, llShare, tvCollect, webview);
    }
    // Uses the resource name of the first absent ID. For example, a failed click_btn gives
    // "Missing required view with ID: com.pritevia.yiduoxinya:id/click_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
