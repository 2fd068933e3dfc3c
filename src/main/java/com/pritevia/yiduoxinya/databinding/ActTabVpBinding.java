/*
 * Binds the act_tab_vp layout: a LinearLayout root with an included title, a MagicIndicator from
 * the magicindicator library and a ViewPager2. bind checks layout_title, mi_tab and vp2 in that
 * order, and the constructor only stores them. Nothing in this class connects the indicator to the
 * pager.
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

public final class ActTabVpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  /**
   * Typed as MagicIndicator, so the view with id mi_tab must be that class or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final MagicIndicator miTab;

  @NonNull
  public final ViewPager2 vp2;

  private ActTabVpBinding(@NonNull LinearLayout rootView, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull MagicIndicator miTab, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.miTab = miTab;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTabVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTabVpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false argument keeps the inflater from attaching; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.act_tab_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTabVpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.mi_tab;
      MagicIndicator miTab = rootView.findViewById(id);
      if (miTab == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = rootView.findViewById(id);
      if (vp2 == null) {
        break missingId;
      }

      return new ActTabVpBinding((LinearLayout) rootView, binding_layoutTitle, miTab, vp2);
    }
    // Example: if mi_tab is absent, id holds R.id.mi_tab here, vp2 is never looked up, and the
    // message names mi_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
