/*
 * Wraps the act_applytobepct layout, whose root is a ConstraintLayout, in an object with typed
 * fields for its bottom frame, title binding, next-step text and X5WebView. bind resolves each
 * view by id and constructs the binding only after all of them are found. Otherwise it throws with
 * the name of the first missing id.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;
import com.pritevia.yiduoxinya.util.X5WebView;

public final class ActApplytobepctBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView tvNexttostep;

  @NonNull
  public final X5WebView webview;

  private ActApplytobepctBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomView, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull TextView tvNexttostep, @NonNull X5WebView webview) {
    // Each field is assigned once from a view that bind already checked for null.
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.layoutTitle = layoutTitle;
    this.tvNexttostep = tvNexttostep;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActApplytobepctBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActApplytobepctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_applytobepct, parent, false);
    // Adding the root only when attachToParent is true leaves a detached root in every other case,
    // and the caller is then responsible for placing it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActApplytobepctBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottom_view;
      FrameLayout bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      // The title subtree is required like the other views: its absence stops the binding before
      // LayoutTitleBinding.bind runs.
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.tv_nexttostep;
      TextView tvNexttostep = rootView.findViewById(id);
      if (tvNexttostep == null) {
        break missingId;
      }

      id = R.id.webview;
      // The lookup result is cast to X5WebView, so a view with id webview of any other class
      // throws ClassCastException rather than being reported as missing.
      X5WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast to ConstraintLayout matches the layout's root type; a root of another type fails
      // here.
      return new ActApplytobepctBinding((ConstraintLayout) rootView, bottomView,
          binding_layoutTitle, tvNexttostep, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
