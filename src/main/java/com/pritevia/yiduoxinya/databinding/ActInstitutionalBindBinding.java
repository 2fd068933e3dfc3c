/*
 * Binds the views of R.layout.act_institutional_bind to final fields: an input, a list, two text
 * views, a container and the nested title binding. The inflate overloads inflate the layout
 * without attaching it and then pass the root to bind. bind resolves the ids one by one and either
 * builds the object or stops at the first missing id with a NullPointerException naming it.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

/**
 * 机构绑定
 */
public final class ActInstitutionalBindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInputInsitiution;

  /**
   * Wraps the layout_title view in its own binding, so the title's children come from this field.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llInputInsitiution;

  @NonNull
  public final RecyclerView rvPersonnel;

  @NonNull
  public final TextView tvNexttostep;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, after every lookup has passed, so no field can be null.
   */
  private ActInstitutionalBindBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInputInsitiution, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull LinearLayout llInputInsitiution, @NonNull RecyclerView rvPersonnel,
      @NonNull TextView tvNexttostep, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInputInsitiution = etInputInsitiution;
    this.layoutTitle = layoutTitle;
    this.llInputInsitiution = llInputInsitiution;
    this.rvPersonnel = rvPersonnel;
    this.tvNexttostep = tvNexttostep;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInstitutionalBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInstitutionalBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent null the root gets no parent-derived LayoutParams. A non-null parent only shapes
    // them here, because attaching is a separate step.
    View root = inflater.inflate(R.layout.act_institutional_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInstitutionalBindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id being searched, which is what lets the code after the block name the
    // failed view.
    missingId: {
      id = R.id.et_input_insitiution;
      EditText etInputInsitiution = rootView.findViewById(id);
      if (etInputInsitiution == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // This runs before ll_input_insitiution is searched, so the nested binding exists once the
      // lookups reach that point.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_input_insitiution;
      LinearLayout llInputInsitiution = rootView.findViewById(id);
      if (llInputInsitiution == null) {
        break missingId;
      }

      id = R.id.rv_personnel;
      RecyclerView rvPersonnel = rootView.findViewById(id);
      if (rvPersonnel == null) {
        break missingId;
      }

      // For example, if the first four ids resolve and tv_nexttostep is missing, id equals
      // R.id.tv_nexttostep at the break, and tv_title is never searched.
      id = R.id.tv_nexttostep;
      TextView tvNexttostep = rootView.findViewById(id);
      if (tvNexttostep == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This throws a ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActInstitutionalBindBinding((ConstraintLayout) rootView, etInputInsitiution,
          binding_layoutTitle, llInputInsitiution, rvPersonnel, tvNexttostep, tvTitle);
    }
    // Only a break gets here. The resource name, such as "com.pritevia.yiduoxinya:id/rv_personnel",
    // points the message at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
