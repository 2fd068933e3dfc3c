/*
 * Binds the fm_pct_introduction layout, a NestedScrollView root holding three TextViews, so
 * callers can set the text of each without repeated lookups. inflate creates the layout and
 * delegates to bind, and bind may also wrap an existing view of this layout. All three views are
 * required, so bind either returns an object with every field set or throws.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class FmPctIntroductionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvXueli;

  private FmPctIntroductionBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView tvIntroduction, @NonNull TextView tvTag, @NonNull TextView tvXueli) {
    this.rootView = rootView;
    this.tvIntroduction = tvIntroduction;
    this.tvTag = tvTag;
    this.tvXueli = tvXueli;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FmPctIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmPctIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the scroll view itself, which
    // bind later casts. With true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fm_pct_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmPctIntroductionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_introduction;
      TextView tvIntroduction = (TextView) rootView.findViewById(id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = (TextView) rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_xueli;
      TextView tvXueli = (TextView) rootView.findViewById(id);
      if (tvXueli == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a NestedScrollView itself, not merely some
      // view that contains these ids.
      return new FmPctIntroductionBinding((NestedScrollView) rootView, tvIntroduction, tvTag,
          tvXueli);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
