/*
 * Binds the adp_pointmall_task layout: a ConstraintLayout root plus five TextViews. Two of those
 * TextViews, jifen and tvJifen, come from distinct ids. The static factories either inflate the
 * layout or accept an existing root, then find each child once through bind. The result is a
 * binding with every field set, or a NullPointerException naming the missing id.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class AdpPointmallTaskBinding implements ViewBinding {
  /**
   * This is the only view not found by an id lookup; it is kept private and exposed through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView jifen;

  @NonNull
  public final TextView tvClickOpera;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvTaskname;

  @NonNull
  public final TextView tvWancheng;

  private AdpPointmallTaskBinding(@NonNull ConstraintLayout rootView, @NonNull TextView jifen,
      @NonNull TextView tvClickOpera, @NonNull TextView tvJifen, @NonNull TextView tvTaskname,
      @NonNull TextView tvWancheng) {
    this.rootView = rootView;
    this.jifen = jifen;
    this.tvClickOpera = tvClickOpera;
    this.tvJifen = tvJifen;
    this.tvTaskname = tvTaskname;
    this.tvWancheng = tvWancheng;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpPointmallTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpPointmallTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind needs, while
    // still using the parent to derive layout params.
    View root = inflater.inflate(R.layout.adp_pointmall_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpPointmallTaskBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // id is reassigned before each lookup, so after a break it still identifies the view that came
    // back null.
    missingId: {
      id = R.id.jifen;
      TextView jifen = rootView.findViewById(id);
      if (jifen == null) {
        break missingId;
      }

      id = R.id.tv_click_opera;
      TextView tvClickOpera = rootView.findViewById(id);
      if (tvClickOpera == null) {
        break missingId;
      }

      id = R.id.tv_jifen;
      TextView tvJifen = rootView.findViewById(id);
      if (tvJifen == null) {
        break missingId;
      }

      id = R.id.tv_taskname;
      TextView tvTaskname = rootView.findViewById(id);
      if (tvTaskname == null) {
        break missingId;
      }

      id = R.id.tv_wancheng;
      TextView tvWancheng = rootView.findViewById(id);
      if (tvWancheng == null) {
        break missingId;
      }

      return new AdpPointmallTaskBinding((ConstraintLayout) rootView, jifen, tvClickOpera, tvJifen,
          tvTaskname, tvWancheng);
    }
    // getResourceName resolves the integer id against the root's resources and gives a readable
    // name such as package:id/tv_wancheng for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
