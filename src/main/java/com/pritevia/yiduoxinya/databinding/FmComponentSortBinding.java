/*
 * Inflates the fm_component_sort layout, or wraps an already inflated copy of it, and exposes its
 * FrameLayout root plus a RadioGroup and three RadioButtons as fields. Both inflate overloads end
 * in bind, which looks up each required view by id under the root and passes them to the private
 * constructor, so every field of a returned object is set. A layout lacking any of these views
 * fails at bind time with a NullPointerException naming the first missing id, rather than later at
 * first use.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class FmComponentSortBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton rbDijia;

  @NonNull
  public final RadioButton rbPingfen;

  @NonNull
  public final RadioButton rbZixun;

  @NonNull
  public final RadioGroup rgSelector;

  private FmComponentSortBinding(@NonNull FrameLayout rootView, @NonNull RadioButton rbDijia,
      @NonNull RadioButton rbPingfen, @NonNull RadioButton rbZixun,
      @NonNull RadioGroup rgSelector) {
    this.rootView = rootView;
    this.rbDijia = rbDijia;
    this.rbPingfen = rbPingfen;
    this.rbZixun = rbZixun;
    this.rgSelector = rgSelector;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmComponentSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmComponentSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, while
    // the parent still supplies layout params. Attaching is done by hand below, and only when
    // asked.
    View root = inflater.inflate(R.layout.fm_component_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmComponentSortBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rb_dijia;
      RadioButton rbDijia = (RadioButton) rootView.findViewById(id);
      if (rbDijia == null) {
        break missingId;
      }

      id = R.id.rb_pingfen;
      RadioButton rbPingfen = (RadioButton) rootView.findViewById(id);
      if (rbPingfen == null) {
        break missingId;
      }

      id = R.id.rb_zixun;
      RadioButton rbZixun = (RadioButton) rootView.findViewById(id);
      if (rbZixun == null) {
        break missingId;
      }

      id = R.id.rg_selector;
      RadioGroup rgSelector = (RadioGroup) rootView.findViewById(id);
      if (rgSelector == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a view of another type passed to bind throws
      // ClassCastException here, even after all four lookups have succeeded.
      return new FmComponentSortBinding((FrameLayout) rootView, rbDijia, rbPingfen, rbZixun,
          rgSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
