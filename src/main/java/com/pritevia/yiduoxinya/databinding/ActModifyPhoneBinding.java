/*
 * Binds the views of R.layout.act_modify_phone, which has a LinearLayout root: two EditTexts, four
 * TextViews and the nested title binding. The inflate overloads inflate the layout, attach it only
 * on request, and hand the root to bind. bind searches the ids one at a time and stops at the
 * first missing one, throwing a NullPointerException that names it.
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
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

/**
 * 修改手机号码
 */
public final class ActModifyPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etYzm;

  /**
   * The layout_title view wrapped in its own binding. Its inner views come from this field, not
   * from rootView.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView tvGetyzm;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView yzm;

  private ActModifyPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull EditText etYzm, @NonNull LayoutTitleBinding layoutTitle, @NonNull TextView phone,
      @NonNull TextView tvGetyzm, @NonNull TextView tvModify, @NonNull TextView yzm) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etYzm = etYzm;
    this.layoutTitle = layoutTitle;
    this.phone = phone;
    this.tvGetyzm = tvGetyzm;
    this.tvModify = tvModify;
    this.yzm = yzm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent no LayoutParams are derived. A non-null parent supplies them, and
    // attaching happens only in the next step.
    View root = inflater.inflate(R.layout.act_modify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActModifyPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored in id before its search, so the failing one is known after a break.
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_yzm;
      EditText etYzm = rootView.findViewById(id);
      if (etYzm == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested binding is built before phone is searched.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.tv_getyzm;
      TextView tvGetyzm = rootView.findViewById(id);
      if (tvGetyzm == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = rootView.findViewById(id);
      if (tvModify == null) {
        break missingId;
      }

      // For example, if only yzm is missing, the six earlier ids all resolve, the break fires with
      // id equal to R.id.yzm, and no instance is built.
      id = R.id.yzm;
      TextView yzm = rootView.findViewById(id);
      if (yzm == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, or it throws a ClassCastException.
      return new ActModifyPhoneBinding((LinearLayout) rootView, etPhone, etYzm, binding_layoutTitle,
          phone, tvGetyzm, tvModify, yzm);
    }
    // Only a break leads here. getResourceName gives the id's "package:type/name" form, which the
    // message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
