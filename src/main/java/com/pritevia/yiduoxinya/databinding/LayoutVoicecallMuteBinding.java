/*
 * Gives typed access to the views of the layout_voicecall_mute resource. Either inflate overload
 * builds the view tree and hands it to bind, which finds the mute icon by id. bind then returns a
 * holder in which the root and llMute fields both point to the same LinearLayout.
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

public final class LayoutVoicecallMuteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final LinearLayout llMute;

  private LayoutVoicecallMuteBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMute,
      @NonNull LinearLayout llMute) {
    this.rootView = rootView;
    this.ivMute = ivMute;
    this.llMute = llMute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoicecallMuteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoicecallMuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true, addView below attaches
    // the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_voicecall_mute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoicecallMuteBinding bind(@NonNull View rootView) {
    int id;
    // If the icon is missing, the break skips the construction and reaches the throw, with id
    // naming the view that failed.
    missingId: {
      id = R.id.iv_mute;
      ImageView ivMute = (ImageView) rootView.findViewById(id);
      if (ivMute == null) {
        break missingId;
      }

      // The container is the root view, so the root of the layout must be a LinearLayout or this
      // cast throws.
      LinearLayout llMute = (LinearLayout) rootView;

      return new LayoutVoicecallMuteBinding((LinearLayout) rootView, ivMute, llMute);
    }
    // The resource entry name makes the error readable where the raw integer id would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
