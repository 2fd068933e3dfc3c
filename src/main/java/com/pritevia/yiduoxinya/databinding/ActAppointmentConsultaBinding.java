/*
 * Holds typed references to the views of the act_appointment_consulta layout, so callers reach
 * them as fields instead of searching by id. Both inflate overloads build the view tree and then
 * hand its root to bind. bind is the one path to the private constructor: it looks up each field's
 * view under that root in a fixed order and fails fast on the first id it cannot find. Three of
 * the fields are bindings of nested layouts, each built by its own bind from the view found under
 * this root.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pritevia.yiduoxinya.R;
import com.google.android.material.imageview.ShapeableImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances never change: every field is final, is set once, and points into the single tree whose
 * top is rootView.
 */
public final class ActAppointmentConsultaBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, typed as the layout's top-level
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgview;

  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ShapeableImageView ivHeader;

  /**
   * Not a view but the binding of a nested layout; the views inside that layout are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutEvluatedViewBinding layoutEvluatedView;

  @NonNull
  public final LayoutRegistrationAgreementBinding layoutRegistrationAgreement;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llNotime;

  @NonNull
  public final RelativeLayout llSelectortime;

  @NonNull
  public final MagicIndicator miSelectortime;

  @NonNull
  public final RelativeLayout rlSelectortime;

  @NonNull
  public final RecyclerView rvPaymethod;

  @NonNull
  public final TextView selecttimetitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSelectedtime;

  @NonNull
  public final TextView tvSubmitorder;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnitprice;

  @NonNull
  public final ViewPager2 vpTime;

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * constructor just stores them and checks nothing.
   */
  private ActAppointmentConsultaBinding(@NonNull ConstraintLayout rootView, @NonNull View bgview,
      @NonNull RelativeLayout bottomView, @NonNull EditText etName,
      @NonNull ShapeableImageView ivHeader, @NonNull LayoutEvluatedViewBinding layoutEvluatedView,
      @NonNull LayoutRegistrationAgreementBinding layoutRegistrationAgreement,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull LinearLayout llNotime,
      @NonNull RelativeLayout llSelectortime, @NonNull MagicIndicator miSelectortime,
      @NonNull RelativeLayout rlSelectortime, @NonNull RecyclerView rvPaymethod,
      @NonNull TextView selecttimetitle, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvPrice, @NonNull TextView tvSelectedtime, @NonNull TextView tvSubmitorder,
      @NonNull TextView tvTime, @NonNull TextView tvUnitprice, @NonNull ViewPager2 vpTime) {
    this.rootView = rootView;
    this.bgview = bgview;
    this.bottomView = bottomView;
    this.etName = etName;
    this.ivHeader = ivHeader;
    this.layoutEvluatedView = layoutEvluatedView;
    this.layoutRegistrationAgreement = layoutRegistrationAgreement;
    this.layoutTitle = layoutTitle;
    this.llNotime = llNotime;
    this.llSelectortime = llSelectortime;
    this.miSelectortime = miSelectortime;
    this.rlSelectortime = rlSelectortime;
    this.rvPaymethod = rvPaymethod;
    this.selecttimetitle = selecttimetitle;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvSelectedtime = tvSelectedtime;
    this.tvSubmitorder = tvSubmitorder;
    this.tvTime = tvTime;
    this.tvUnitprice = tvUnitprice;
    this.vpTime = vpTime;
  }

  /**
   * Meets the ViewBinding contract by returning the same view that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAppointmentConsultaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, and nothing
    // gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAppointmentConsultaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params. Passing false keeps the returned
    // view the inflated root itself; with true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.act_appointment_consulta, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly; a
    // null parent here ends in a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so when this returns the views are already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActAppointmentConsultaBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Each lookup writes id before searching. For example, if bgview and bottom_view are found but
    // et_name is not, the block exits with id equal to R.id.et_name, and no later view is
    // searched.
    missingId: {
      id = R.id.bgview;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id. The result is cast to the declared type, so a view of another class under this id
      // throws ClassCastException rather than breaking out.
      View bgview = rootView.findViewById(id);
      if (bgview == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      RelativeLayout bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ShapeableImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.layout_evluated_view;
      // Found as a plain View because only its nested binding is kept; any exception from
      // LayoutEvluatedViewBinding.bind propagates out of this method unchanged.
      View layoutEvluatedView = rootView.findViewById(id);
      if (layoutEvluatedView == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind always gets a real view.
      LayoutEvluatedViewBinding binding_layoutEvluatedView = LayoutEvluatedViewBinding.bind(layoutEvluatedView);

      id = R.id.layout_registration_agreement;
      View layoutRegistrationAgreement = rootView.findViewById(id);
      if (layoutRegistrationAgreement == null) {
        break missingId;
      }
      LayoutRegistrationAgreementBinding binding_layoutRegistrationAgreement = LayoutRegistrationAgreementBinding.bind(layoutRegistrationAgreement);

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_notime;
      LinearLayout llNotime = rootView.findViewById(id);
      if (llNotime == null) {
        break missingId;
      }

      id = R.id.ll_selectortime;
      RelativeLayout llSelectortime = rootView.findViewById(id);
      if (llSelectortime == null) {
        break missingId;
      }

      id = R.id.mi_selectortime;
      MagicIndicator miSelectortime = rootView.findViewById(id);
      if (miSelectortime == null) {
        break missingId;
      }

      id = R.id.rl_selectortime;
      RelativeLayout rlSelectortime = rootView.findViewById(id);
      if (rlSelectortime == null) {
        break missingId;
      }

      id = R.id.rv_paymethod;
      RecyclerView rvPaymethod = rootView.findViewById(id);
      if (rvPaymethod == null) {
        break missingId;
      }

      id = R.id.selecttimetitle;
      TextView selecttimetitle = rootView.findViewById(id);
      if (selecttimetitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_selectedtime;
      TextView tvSelectedtime = rootView.findViewById(id);
      if (tvSelectedtime == null) {
        break missingId;
      }

      id = R.id.tv_submitorder;
      TextView tvSubmitorder = rootView.findViewById(id);
      if (tvSubmitorder == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unitprice;
      TextView tvUnitprice = rootView.findViewById(id);
      if (tvUnitprice == null) {
        break missingId;
      }

      id = R.id.vp_time;
      ViewPager2 vpTime = rootView.findViewById(id);
      if (vpTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the root is a ConstraintLayout;
      // any other root type throws ClassCastException here, not the missing-view error.
      return new ActAppointmentConsultaBinding((ConstraintLayout) rootView, bgview, bottomView,
          etName, ivHeader, binding_layoutEvluatedView, binding_layoutRegistrationAgreement,
          binding_layoutTitle, llNotime, llSelectortime, miSelectortime, rlSelectortime,
          rvPaymethod, selecttimetitle, tvName, tvPhone, tvPrice, tvSelectedtime, tvSubmitorder,
          tvTime, tvUnitprice, vpTime);
    }
    // id still holds the failed lookup, so getResourceName turns it into a readable name, such as
    // one ending in id/et_name for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding object exists, so a caller never holds a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
