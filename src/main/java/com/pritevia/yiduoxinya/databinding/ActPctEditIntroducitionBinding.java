/*
 * Binds the act_pct_edit_introducition layout, which has a ConstraintLayout root, to its EditText,
 * one TextView and the included title bar. inflate builds the tree and delegates to bind, which
 * looks up the three ids in order and throws NullPointerException naming the first absent one, so
 * a returned instance holds no null fields.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class ActPctEditIntroducitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etIntroduce;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView tvIntroduceNumber;

  /**
   * Private, so bind is the only path that creates an instance, and only after each view has been
   * verified.
   */
  private ActPctEditIntroducitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etIntroduce, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull TextView tvIntroduceNumber) {
    this.rootView = rootView;
    this.etIntroduce = etIntroduce;
    this.layoutTitle = layoutTitle;
    this.tvIntroduceNumber = tvIntroduceNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPctEditIntroducitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPctEditIntroducitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here so that attaching is done separately below; a non-null parent still
    // provides layout params for the root.
    View root = inflater.inflate(R.layout.act_pct_edit_introducition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPctEditIntroducitionBinding bind(@NonNull View rootView) {
    // After a break, id still holds the view id whose lookup returned null, and the message below
    // reports it.
    int id;
    missingId: {
      id = R.id.et_introduce;
      EditText etIntroduce = rootView.findViewById(id);
      if (etIntroduce == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The included title view is passed to LayoutTitleBinding.bind, which gives typed access to
      // the title bar's own children.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.tv_introduce_number;
      TextView tvIntroduceNumber = rootView.findViewById(id);
      if (tvIntroduceNumber == null) {
        break missingId;
      }

      return new ActPctEditIntroducitionBinding((ConstraintLayout) rootView, etIntroduce,
          binding_layoutTitle, tvIntroduceNumber);
    }
    // For example, if tv_introduce_number is absent, the first two lookups succeed and the
    // exception names tv_introduce_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
