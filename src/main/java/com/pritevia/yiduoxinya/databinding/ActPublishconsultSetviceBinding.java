/*
 * Binds the act_publishconsult_setvice layout: a ConstraintLayout root with two included layouts,
 * a RecyclerView and a TextView. Callers go through inflate or bind. bind resolves the ids in the
 * order layout_edit_consultservice, layout_title, rv_service, tv_yifabu and reports the first one
 * missing. It calls the private constructor only after all four are found, so every field of a
 * returned binding is non-null.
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

public final class ActPublishconsultSetviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the include with id layout_edit_consultservice; its own required
   * views are checked when this binding is created.
   */
  @NonNull
  public final LayoutEditConsultserviceBinding layoutEditConsultservice;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  /**
   * Only the view is held here; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final TextView tvYifabu;

  private ActPublishconsultSetviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEditConsultserviceBinding layoutEditConsultservice,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull RecyclerView rvService,
      @NonNull TextView tvYifabu) {
    this.rootView = rootView;
    this.layoutEditConsultservice = layoutEditConsultservice;
    this.layoutTitle = layoutTitle;
    this.rvService = rvService;
    this.tvYifabu = tvYifabu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPublishconsultSetviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPublishconsultSetviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.act_publishconsult_setvice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPublishconsultSetviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layout_edit_consultservice;
      View layoutEditConsultservice = rootView.findViewById(id);
      if (layoutEditConsultservice == null) {
        break missingId;
      }
      // The include is bound before the remaining lookups, so a failure inside it surfaces before
      // rv_service or tv_yifabu are checked.
      LayoutEditConsultserviceBinding binding_layoutEditConsultservice = LayoutEditConsultserviceBinding.bind(layoutEditConsultservice);

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.rv_service;
      RecyclerView rvService = rootView.findViewById(id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.tv_yifabu;
      TextView tvYifabu = rootView.findViewById(id);
      if (tvYifabu == null) {
        break missingId;
      }

      return new ActPublishconsultSetviceBinding((ConstraintLayout) rootView,
          binding_layoutEditConsultservice, binding_layoutTitle, rvService, tvYifabu);
    }
    // Example: if only tv_yifabu is absent, every earlier lookup succeeds, id ends as
    // R.id.tv_yifabu, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
