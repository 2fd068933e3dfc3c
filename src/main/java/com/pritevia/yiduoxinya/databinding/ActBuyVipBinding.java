/*
 * Binds the act_buy_vip layout to typed fields so callers reach its views without repeated
 * lookups. Callers either inflate the layout through one of the two inflate methods, which both
 * end in bind, or pass a view tree they already have to bind. bind looks up eight required ids in
 * a fixed order and wraps the two included layouts in their own binding objects. It builds the
 * instance only when every lookup succeeds; the first absent id stops the lookups and is reported
 * by name in a NullPointerException. All fields are final, so an instance keeps pointing at the
 * views it was built from.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;
import com.pritevia.yiduoxinya.util.X5WebView;

public final class ActBuyVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgview;

  @NonNull
  public final FrameLayout bottomView;

  /**
   * Not a plain view but the binding of an included layout; its own root is the view found under
   * R.id.layout_registration_agreement.
   */
  @NonNull
  public final LayoutRegistrationAgreementBinding layoutRegistrationAgreement;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llBuyVip;

  @NonNull
  public final RecyclerView rvPaymethod;

  @NonNull
  public final TextView tvBuyVip;

  @NonNull
  public final X5WebView webview;

  private ActBuyVipBinding(@NonNull ConstraintLayout rootView, @NonNull View bgview,
      @NonNull FrameLayout bottomView,
      @NonNull LayoutRegistrationAgreementBinding layoutRegistrationAgreement,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull LinearLayout llBuyVip,
      @NonNull RecyclerView rvPaymethod, @NonNull TextView tvBuyVip, @NonNull X5WebView webview) {
    this.rootView = rootView;
    this.bgview = bgview;
    this.bottomView = bottomView;
    this.layoutRegistrationAgreement = layoutRegistrationAgreement;
    this.layoutTitle = layoutTitle;
    this.llBuyVip = llBuyVip;
    this.rvPaymethod = rvPaymethod;
    this.tvBuyVip = tvBuyVip;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root; attaching is
    // always left to the explicit addView below. With attachToParent true the parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.act_buy_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBuyVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bgview;
      View bgview = rootView.findViewById(id);
      if (bgview == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      FrameLayout bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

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

      id = R.id.ll_buy_vip;
      LinearLayout llBuyVip = rootView.findViewById(id);
      if (llBuyVip == null) {
        break missingId;
      }

      id = R.id.rv_paymethod;
      RecyclerView rvPaymethod = rootView.findViewById(id);
      if (rvPaymethod == null) {
        break missingId;
      }

      id = R.id.tv_buy_vip;
      TextView tvBuyVip = rootView.findViewById(id);
      if (tvBuyVip == null) {
        break missingId;
      }

      id = R.id.webview;
      X5WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActBuyVipBinding((ConstraintLayout) rootView, bgview, bottomView,
          binding_layoutRegistrationAgreement, binding_layoutTitle, llBuyVip, rvPaymethod, tvBuyVip,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
