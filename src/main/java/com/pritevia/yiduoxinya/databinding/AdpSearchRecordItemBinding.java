/*
 * Binds the adp_search_record_item layout, which is a single TextView. rootView and tvRecord are
 * the same object, and bind succeeds whenever it receives a non-null TextView.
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

public final class AdpSearchRecordItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvRecord;

  private AdpSearchRecordItemBinding(@NonNull TextView rootView, @NonNull TextView tvRecord) {
    this.rootView = rootView;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpSearchRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left unattached, so the caller must add getRoot to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpSearchRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adp_search_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpSearchRecordItemBinding bind(@NonNull View rootView) {
    // There is no id lookup here that could fail, so a null root is the only case reported by
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvRecord = (TextView) rootView;

    return new AdpSearchRecordItemBinding((TextView) rootView, tvRecord);
  }
}
