/*
 * Binds adp_coures_chapter_vertical, a ConstraintLayout row holding the three text views
 * kedejifen, tv_free and tv_name. inflate builds the tree and passes it to bind. bind finds each
 * text by ID and, on the first one that is absent, throws with that view's resource name. An
 * instance therefore always holds three non-null texts plus the root.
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

public final class AdpCouresChapterVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView kedejifen;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvName;

  private AdpCouresChapterVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView kedejifen, @NonNull TextView tvFree, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.kedejifen = kedejifen;
    this.tvFree = tvFree;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpCouresChapterVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpCouresChapterVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach=false keeps the returned view the layout root; attaching is done only
    // below, when attachToParent is set.
    View root = inflater.inflate(R.layout.adp_coures_chapter_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpCouresChapterVerticalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run kedejifen, tv_free, tv_name. If tv_free and tv_name were both absent, only
    // tv_free would be named, because the break leaves id at R.id.tv_free.
    missingId: {
      id = R.id.kedejifen;
      TextView kedejifen = rootView.findViewById(id);
      if (kedejifen == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = rootView.findViewById(id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; other root types make this cast throw
      // ClassCastException.
      return new AdpCouresChapterVerticalBinding((ConstraintLayout) rootView, kedejifen, tvFree,
          tvName);
    }
    // Only reached through a break, with id naming the absent view; getResourceName expands it to
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
