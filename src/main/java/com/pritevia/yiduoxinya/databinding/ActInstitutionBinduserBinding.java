/*
 * Gives typed access to the views of R.layout.act_institution_binduser through final fields, so
 * callers skip repeated lookups. Both inflate overloads end in bind, and a caller that already has
 * the root can call bind directly. bind looks for each required id in a fixed order. It either
 * fills every field through the private constructor or throws a NullPointerException that names
 * the first id it could not find. The title area is held as its own LayoutTitleBinding rather than
 * as a bare view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

/**
 * 机构用户绑定
 */
public final class ActInstitutionBinduserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cdvBumen;

  @NonNull
  public final EditText etInputName;

  /**
   * A second binding built over the view found under layout_title, so the title's inner views are
   * reached through this field and not from rootView.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llBumen;

  @NonNull
  public final LinearLayout llInputInsitiution;

  @NonNull
  public final LinearLayout llInsitiution;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RecyclerView rvBumen;

  @NonNull
  public final TextView tvBumenName;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvJigouCode;

  @NonNull
  public final TextView tvJigouName;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every field is
   * already checked as non-null when it returns.
   */
  private ActInstitutionBinduserBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cdvBumen, @NonNull EditText etInputName,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull LinearLayout llBumen,
      @NonNull LinearLayout llInputInsitiution, @NonNull LinearLayout llInsitiution,
      @NonNull LinearLayout llName, @NonNull RecyclerView rvBumen, @NonNull TextView tvBumenName,
      @NonNull TextView tvConfirm, @NonNull TextView tvJigouCode, @NonNull TextView tvJigouName) {
    this.rootView = rootView;
    this.cdvBumen = cdvBumen;
    this.etInputName = etInputName;
    this.layoutTitle = layoutTitle;
    this.llBumen = llBumen;
    this.llInputInsitiution = llInputInsitiution;
    this.llInsitiution = llInsitiution;
    this.llName = llName;
    this.rvBumen = rvBumen;
    this.tvBumenName = tvBumenName;
    this.tvConfirm = tvConfirm;
    this.tvJigouCode = tvJigouCode;
    this.tvJigouName = tvJigouName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInstitutionBinduserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInstitutionBinduserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply matching LayoutParams. Attaching is left
    // to the next step, so bind always receives the bare inflated root.
    View root = inflater.inflate(R.layout.act_institution_binduser, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInstitutionBinduserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes the id it is about to search into id, so at a break id holds exactly the
    // view that failed, and no later ids are searched.
    missingId: {
      id = R.id.cdv_bumen;
      CardView cdvBumen = rootView.findViewById(id);
      if (cdvBumen == null) {
        break missingId;
      }

      id = R.id.et_input_name;
      EditText etInputName = rootView.findViewById(id);
      if (etInputName == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before any of the remaining ids
      // are searched.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_bumen;
      LinearLayout llBumen = rootView.findViewById(id);
      if (llBumen == null) {
        break missingId;
      }

      id = R.id.ll_input_insitiution;
      LinearLayout llInputInsitiution = rootView.findViewById(id);
      if (llInputInsitiution == null) {
        break missingId;
      }

      id = R.id.ll_insitiution;
      LinearLayout llInsitiution = rootView.findViewById(id);
      if (llInsitiution == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      // For example, if cdv_bumen through ll_name all exist but rv_bumen does not, the break fires
      // with id set to R.id.rv_bumen, and the four TextView ids are never looked up.
      id = R.id.rv_bumen;
      RecyclerView rvBumen = rootView.findViewById(id);
      if (rvBumen == null) {
        break missingId;
      }

      id = R.id.tv_bumen_name;
      TextView tvBumenName = rootView.findViewById(id);
      if (tvBumenName == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_jigou_code;
      TextView tvJigouCode = rootView.findViewById(id);
      if (tvJigouCode == null) {
        break missingId;
      }

      id = R.id.tv_jigou_name;
      TextView tvJigouName = rootView.findViewById(id);
      if (tvJigouName == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a ConstraintLayout. A root of any other
      // type throws a ClassCastException here, even when every id was found.
      return new ActInstitutionBinduserBinding((ConstraintLayout) rootView, cdvBumen, etInputName,
          binding_layoutTitle, llBumen, llInputInsitiution, llInsitiution, llName, rvBumen,
          tvBumenName, tvConfirm, tvJigouCode, tvJigouName);
    }
    // Reached only through a break. getResourceName gives a "package:type/name" string, such as
    // "com.pritevia.yiduoxinya:id/rv_bumen", so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
