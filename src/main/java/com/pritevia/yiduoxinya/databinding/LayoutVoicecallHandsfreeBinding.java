/*
 * Gives typed access to the views of the layout_voicecall_handsfree resource. Either inflate
 * overload builds the view tree and passes it to bind, which looks up the icon by id. bind then
 * returns a holder whose root and llHandsfree fields are the same LinearLayout.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class LayoutVoicecallHandsfreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHandsfree;

  @NonNull
  public final LinearLayout llHandsfree;

  private LayoutVoicecallHandsfreeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHandsfree, @NonNull LinearLayout llHandsfree) {
    this.rootView = rootView;
    this.ivHandsfree = ivHandsfree;
    this.llHandsfree = llHandsfree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoicecallHandsfreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoicecallHandsfreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so that attaching happens only through the
    // explicit addView below; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_voicecall_handsfree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoicecallHandsfreeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.iv_handsfree;
      ImageView ivHandsfree = (ImageView) rootView.findViewById(id);
      if (ivHandsfree == null) {
        break missingId;
      }

      // The root view itself serves as the container, so the cast fails if the layout's root is
      // not a LinearLayout.
      LinearLayout llHandsfree = (LinearLayout) rootView;

      return new LayoutVoicecallHandsfreeBinding((LinearLayout) rootView, ivHandsfree,
          llHandsfree);
    }
    // The error names the resource entry of the missing id rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
