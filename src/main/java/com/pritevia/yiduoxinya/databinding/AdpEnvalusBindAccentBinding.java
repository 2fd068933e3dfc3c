/*
 * Wraps one adp_envalus_bind_accent view tree and exposes its two TextViews, tv_lastname and
 * tv_name, as fields. inflate builds the tree and hands it to bind. bind looks up tv_lastname
 * first, then tv_name, and throws a NullPointerException naming the first one not found. Only when
 * both exist is the root, cast to ConstraintLayout, wrapped.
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

/**
 * Holds direct references to the views of R.layout.adp_envalus_bind_accent, found once in bind. The
 * constructor is private, so instances come only from bind or inflate.
 */
public final class AdpEnvalusBindAccentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLastname;

  @NonNull
  public final TextView tvName;

  private AdpEnvalusBindAccentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLastname, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvLastname = tvLastname;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpEnvalusBindAccentBinding inflate(@NonNull LayoutInflater inflater) {
    // This is equivalent to inflate with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpEnvalusBindAccentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // It is inflated unattached, so the call returns this layout's root for bind.
    View root = inflater.inflate(R.layout.adp_envalus_bind_accent, parent, false);
    if (attachToParent) {
      // This throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpEnvalusBindAccentBinding bind(@NonNull View rootView) {
    // The resource name of the first view not found is reported.
    int id;
    // If both views are missing, the message names tv_lastname, since it is checked first.
    missingId: {
      id = R.id.tv_lastname;
      TextView tvLastname = rootView.findViewById(id);
      if (tvLastname == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new AdpEnvalusBindAccentBinding((ConstraintLayout) rootView, tvLastname, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
