/*
 * Binds the dialog_share layout, exposing two LinearLayouts, llSharePyq and llShareWx, inside a
 * FrameLayout root. The inflate overloads build the view tree and forward its root to bind. bind
 * resolves both children by id and returns a holder whose fields stay fixed for its lifetime.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llSharePyq;

  @NonNull
  public final LinearLayout llShareWx;

  private DialogShareBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llSharePyq,
      @NonNull LinearLayout llShareWx) {
    this.rootView = rootView;
    this.llSharePyq = llSharePyq;
    this.llShareWx = llShareWx;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false on this call even when the caller wants attachment, so inflate
    // returns the new root, not the parent, for bind; the manual addView then attaches it.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_share_pyq;
      LinearLayout llSharePyq = rootView.findViewById(id);
      if (llSharePyq == null) {
        break missingId;
      }

      id = R.id.ll_share_wx;
      LinearLayout llShareWx = rootView.findViewById(id);
      if (llShareWx == null) {
        break missingId;
      }

      return new DialogShareBinding((FrameLayout) rootView, llSharePyq, llShareWx);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the exception
    // text shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
