/*
 * Binds the act_user_browsinghistory layout under a LinearLayout root to a nested
 * LayoutTitleBinding, a MagicIndicator and a ViewPager2 kept in public final fields. The pager is
 * found under the id vp2 here. inflate builds the tree and calls bind, which checks the three ids
 * in order and throws on the first that is missing.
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

public final class ActUserBrowsinghistoryBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its LinearLayout type follows the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final MagicIndicator miTab;

  @NonNull
  public final ViewPager2 vp2;

  private ActUserBrowsinghistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull MagicIndicator miTab,
      @NonNull ViewPager2 vp2) {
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
  public static ActUserBrowsinghistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUserBrowsinghistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps attachment under attachToParent
    // alone; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_user_browsinghistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUserBrowsinghistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out with id still holding the failed id, so the constructor is
    // called only after all three succeed.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The include's root becomes a LayoutTitleBinding before mi_tab is searched; an exception
      // from that call ends bind early.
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

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new ActUserBrowsinghistoryBinding((LinearLayout) rootView, binding_layoutTitle, miTab,
          vp2);
    }
    // If vp2 is absent, id is R.id.vp2 at the break, and getResourceName gives a name ending in
    // id/vp2 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
