/*
 * Wraps one adp_function_item view tree and exposes three children as final fields: an ImageView,
 * a TextView and a UnReadMessageView. inflate creates the tree and passes it to bind. bind finds
 * each child by id in order and builds the binding only when all three are present. The first
 * missing id becomes a NullPointerException message.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;
import com.pritevia.yiduoxinya.ui.custom.widget.UnReadMessageView;

/**
 * Holds direct references to the views of R.layout.adp_function_item, found once in bind. The
 * constructor is private, so instances come only from bind or inflate.
 */
public final class AdpFunctionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * This is typed as UnReadMessageView, so if the view with id tv_tips is of another class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final UnReadMessageView tvTips;

  private AdpFunctionItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvName, @NonNull UnReadMessageView tvTips) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpFunctionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpFunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.adp_function_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpFunctionItemBinding bind(@NonNull View rootView) {
    // The resource name of the first view not found is reported.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      UnReadMessageView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and any other root class throws ClassCastException.
      return new AdpFunctionItemBinding((ConstraintLayout) rootView, ivIcon, tvName, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without tv_tips but with the other two gives the resource name of
    // R.id.tv_tips.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
