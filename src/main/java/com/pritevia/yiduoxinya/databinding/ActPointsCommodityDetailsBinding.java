/*
 * Gives typed access to the act_points_commodity_details layout: an included title section, a
 * TextView and an X5WebView under a ConstraintLayout root. inflate builds the tree and hands it to
 * bind. bind looks up each child in order, binds the title section through its own binding class,
 * and throws with the first missing id.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;
import com.pritevia.yiduoxinya.util.X5WebView;

public final class ActPointsCommodityDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a view. The title section's children are reached through its fields.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView tvBtn;

  /**
   * Typed as the app's X5WebView. The layout's webview id must be that class for the lookup in
   * bind to succeed.
   */
  @NonNull
  public final X5WebView webview;

  private ActPointsCommodityDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull TextView tvBtn, @NonNull X5WebView webview) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvBtn = tvBtn;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPointsCommodityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPointsCommodityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root. Attaching is done
    // below, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.act_points_commodity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPointsCommodityDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    // Breaking out of this labeled block skips the return. id still holds the id of the lookup
    // that failed, for example R.id.tv_btn if the title was found but the button was not.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(R.id.tv_btn);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.webview;
      X5WebView webview = rootView.findViewById(R.id.webview);
      if (webview == null) {
        break missingId;
      }

      // The cast happens only after all three lookups pass, so the root of this layout must be a
      // ConstraintLayout.
      return new ActPointsCommodityDetailsBinding((ConstraintLayout) rootView, binding_layoutTitle,
          tvBtn, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
