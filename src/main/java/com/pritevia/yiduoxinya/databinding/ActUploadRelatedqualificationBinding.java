/*
 * Binds the act_upload_relatedqualification layout, exposing its title include as a nested
 * LayoutTitleBinding plus a RecyclerView and a TextView, all non-null. inflate creates the tree,
 * adds it to the parent itself when asked, and delegates to bind. bind resolves ids in the order
 * title, list, tips. The first absent id aborts with a NullPointerException; otherwise the
 * ConstraintLayout root and the found views go into the private constructor.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class ActUploadRelatedqualificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView rvQualification;

  @NonNull
  public final TextView tips;

  private ActUploadRelatedqualificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull RecyclerView rvQualification,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.rvQualification = rvQualification;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUploadRelatedqualificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUploadRelatedqualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; if attachToParent is true with a null parent, the
    // addView call below fails.
    View root = inflater.inflate(R.layout.act_upload_relatedqualification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUploadRelatedqualificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The include is bound before rv_qualification is looked up, so an exception from
      // LayoutTitleBinding.bind surfaces ahead of any later missing id in this layout.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.rv_qualification;
      RecyclerView rvQualification = rootView.findViewById(id);
      if (rvQualification == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // though every lookup succeeded.
      return new ActUploadRelatedqualificationBinding((ConstraintLayout) rootView,
          binding_layoutTitle, rvQualification, tips);
    }
    // For example, a missing tips view gives "Missing required view with ID:
    // com.pritevia.yiduoxinya:id/tips".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
