/*
 * Holds typed references into the act_cancellation_account layout: a title bar and a second
 * included layout, each reached through its own binding, plus one text view. Both inflate methods
 * produce the view tree and hand it to bind. bind resolves the three ids in order and either
 * returns a complete instance or throws for the first id it cannot find.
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

public final class ActCancellationAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutGetyzmBinding layoutGetyzm;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView tvLogout;

  private ActCancellationAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutGetyzmBinding layoutGetyzm, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.layoutGetyzm = layoutGetyzm;
    this.layoutTitle = layoutTitle;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCancellationAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCancellationAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_cancellation_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCancellationAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is stored in id before its lookup, so when a break leaves the block, id still
      // names the view that was not found.
      id = R.id.layout_getyzm;
      View layoutGetyzm = rootView.findViewById(id);
      if (layoutGetyzm == null) {
        break missingId;
      }
      // Runs the nested binding before the later ids are looked up, so any failure it raises
      // surfaces ahead of a check on layout_title or tv_logout.
      LayoutGetyzmBinding binding_layoutGetyzm = LayoutGetyzmBinding.bind(layoutGetyzm);

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      return new ActCancellationAccountBinding((LinearLayout) rootView, binding_layoutGetyzm,
          binding_layoutTitle, tvLogout);
    }
    // getResourceName turns the int id into its package-qualified resource name; for example, a
    // missing tv_logout is reported with a name ending in id/tv_logout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
