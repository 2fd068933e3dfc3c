/*
 * Wraps the act_complaintpct_result layout, whose only required child is the included title bar,
 * exposed as a LayoutTitleBinding next to the LinearLayout root.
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

public final class ActComplaintpctResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  private ActComplaintpctResultBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding layoutTitle) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActComplaintpctResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the returned root carries no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActComplaintpctResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_complaintpct_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActComplaintpctResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup the labeled block has one exit: a missing layout_title breaks out and
    // is reported by name; otherwise the title is bound and the root is cast to LinearLayout.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      // The cast throws ClassCastException if the supplied view is not a LinearLayout.
      return new ActComplaintpctResultBinding((LinearLayout) rootView, binding_layoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
