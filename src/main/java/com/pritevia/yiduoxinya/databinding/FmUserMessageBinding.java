/*
 * Holds direct references to a message screen whose LinearLayout root contains a MagicIndicator
 * tab strip and a ViewPager2 pager. inflate builds the tree and passes it to bind, which finds the
 * indicator, then the pager, and throws a NullPointerException naming the first id it cannot find.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pritevia.yiduoxinya.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds direct references to the views of R.layout.fm_user_message, found once in bind. The
 * constructor is private, so instances come only from bind or inflate.
 */
public final class FmUserMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MagicIndicator, so the view with id mi_tab must be that class or a subclass, or bind
   * throws ClassCastException at its lookup.
   */
  @NonNull
  public final MagicIndicator miTab;

  /**
   * Found by id vp_page; this binding holds the tab strip and the pager side by side and does not
   * connect them to each other.
   */
  @NonNull
  public final ViewPager2 vpPage;

  private FmUserMessageBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator miTab,
      @NonNull ViewPager2 vpPage) {
    this.rootView = rootView;
    this.miTab = miTab;
    this.vpPage = vpPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params built from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fm_user_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmUserMessageBinding bind(@NonNull View rootView) {
    // The resource name of the first view not found is reported.
    int id;
    missingId: {
      id = R.id.mi_tab;
      // The indicator is searched first, so if both ids are absent the message names mi_tab.
      MagicIndicator miTab = rootView.findViewById(id);
      if (miTab == null) {
        break missingId;
      }

      id = R.id.vp_page;
      ViewPager2 vpPage = rootView.findViewById(id);
      if (vpPage == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing child is reported before a root that is
      // not a LinearLayout raises ClassCastException.
      return new FmUserMessageBinding((LinearLayout) rootView, miTab, vpPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
