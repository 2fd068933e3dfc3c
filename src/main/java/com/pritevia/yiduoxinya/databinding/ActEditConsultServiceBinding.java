/*
 * Binds the act_edit_consult_service layout, whose LinearLayout root holds two includes: an edit
 * section and a title bar. Each include is exposed only as its own nested binding, built by that
 * binding's bind from the view found under the include's ID. inflate delegates to bind, and bind
 * throws a NullPointerException naming the first of the two IDs it cannot find.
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

public final class ActEditConsultServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the view found under layout_edit_consultservice; no raw view is kept for
   * it.
   */
  @NonNull
  public final LayoutEditConsultserviceBinding layoutEditConsultservice;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  /**
   * Private; reached only from bind, once both includes are found and bound.
   */
  private ActEditConsultServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEditConsultserviceBinding layoutEditConsultservice,
      @NonNull LayoutTitleBinding layoutTitle) {
    this.rootView = rootView;
    this.layoutEditConsultservice = layoutEditConsultservice;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActEditConsultServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEditConsultServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only guides layout params here; attaching is left to the conditional
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_edit_consult_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEditConsultServiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.layout_edit_consultservice;
      View layoutEditConsultservice = rootView.findViewById(id);
      if (layoutEditConsultservice == null) {
        break missingId;
      }
      // Bound before the title is looked up, so an exception from this nested bind means
      // layout_title is never checked.
      LayoutEditConsultserviceBinding binding_layoutEditConsultservice = LayoutEditConsultserviceBinding.bind(layoutEditConsultservice);

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      // The root must be a LinearLayout for this cast to succeed.
      return new ActEditConsultServiceBinding((LinearLayout) rootView,
          binding_layoutEditConsultservice, binding_layoutTitle);
    }
    // With only two IDs, id names layout_edit_consultservice if that include is absent, and
    // layout_title otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
