/*
 * Binds the layout_homepage_announcement layout, whose root is itself the only view, a TextView.
 * Because nothing is looked up by id, bind has no missing-id path. It only rejects a null root and
 * casts.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class LayoutHomepageAnnouncementBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvGonggao;

  private LayoutHomepageAnnouncementBinding(@NonNull TextView rootView,
      @NonNull TextView tvGonggao) {
    this.rootView = rootView;
    this.tvGonggao = tvGonggao;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomepageAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomepageAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_homepage_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomepageAnnouncementBinding bind(@NonNull View rootView) {
    // This explicit check replaces the findViewById calls other bind methods use, which would
    // themselves fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvGonggao and rootView are the same TextView. The cast fails if the layout root is any other
    // type.
    TextView tvGonggao = (TextView) rootView;

    return new LayoutHomepageAnnouncementBinding((TextView) rootView, tvGonggao);
  }
}
