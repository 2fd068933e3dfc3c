/*
 * Gives typed access to the act_pay_successful layout: an included title and three text views
 * under a LinearLayout root. inflate builds the tree and passes it to bind, which finds each id in
 * order and constructs the object only if none is missing. Otherwise bind throws with the name of
 * the first absent id.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class ActPaySuccessfulBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the binding made by LayoutTitleBinding.bind from the included view, not the view
   * itself.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView tvGotoxx;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsxx;

  private ActPaySuccessfulBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull TextView tvGotoxx,
      @NonNull TextView tvTips, @NonNull TextView tvTipsxx) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvGotoxx = tvGotoxx;
    this.tvTips = tvTips;
    this.tvTipsxx = tvTipsxx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPaySuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached with no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPaySuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the layout root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.act_pay_successful, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPaySuccessfulBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order decides which id is reported. For example, with tv_gotoxx and tv_tipsxx both absent,
      // the block breaks at tv_gotoxx.
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.tv_gotoxx;
      TextView tvGotoxx = rootView.findViewById(id);
      if (tvGotoxx == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tipsxx;
      TextView tvTipsxx = rootView.findViewById(id);
      if (tvTipsxx == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ActPaySuccessfulBinding((LinearLayout) rootView, binding_layoutTitle, tvGotoxx,
          tvTips, tvTipsxx);
    }
    // Only a break reaches this line, so id names the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
