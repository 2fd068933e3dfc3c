/*
 * Gives typed access to the views of the act_advisory_service_switch layout under a
 * ConstraintLayout root, including a MagicIndicator from the magicindicator library, a ViewPager2,
 * a platform Switch, a FrameLayout and a nested ConstraintLayout. Both inflate overloads create
 * the tree and pass its root to bind, the only way an instance is created. bind checks nine
 * required ids in a fixed order, records each id before looking it up, and builds the immutable
 * instance only when all are present. The first missing view triggers a NullPointerException that
 * names it. The title include becomes its own LayoutTitleBinding.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pritevia.yiduoxinya.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActAdvisoryServiceSwitchBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a ConstraintLayout, matching the cast performed in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clConfigTime;

  @NonNull
  public final FrameLayout flZixun;

  /**
   * A nested binding for the title include, so the include's children are reached through this
   * object instead of through this class.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final MagicIndicator miTab;

  @NonNull
  public final Switch sb;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvConfigtimeSure;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ViewPager2 vp2;

  private ActAdvisoryServiceSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clConfigTime, @NonNull FrameLayout flZixun,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull MagicIndicator miTab, @NonNull Switch sb,
      @NonNull TextView title, @NonNull TextView tvConfigtimeSure, @NonNull TextView tvTips,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.clConfigTime = clConfigTime;
    this.flZixun = flZixun;
    this.layoutTitle = layoutTitle;
    this.miTab = miTab;
    this.sb = sb;
    this.title = title;
    this.tvConfigtimeSure = tvConfigtimeSure;
    this.tvTips = tvTips;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAdvisoryServiceSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAdvisoryServiceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params because attachToRoot is false; the add
    // happens explicitly below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_advisory_service_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAdvisoryServiceSwitchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // All lookups share this labeled block, so one break statement stands in for every failure.
    // Only the first absent id is ever reported: with both mi_tab and vp2 absent, mi_tab is named
    // because it is checked earlier.
    missingId: {
      id = R.id.cl_config_time;
      ConstraintLayout clConfigTime = rootView.findViewById(id);
      if (clConfigTime == null) {
        break missingId;
      }

      id = R.id.fl_zixun;
      FrameLayout flZixun = rootView.findViewById(id);
      if (flZixun == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The include view is converted here because the constructor takes the nested binding, not
      // the bare view.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.mi_tab;
      MagicIndicator miTab = rootView.findViewById(id);
      if (miTab == null) {
        break missingId;
      }

      id = R.id.sb;
      Switch sb = rootView.findViewById(id);
      if (sb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_configtime_sure;
      TextView tvConfigtimeSure = rootView.findViewById(id);
      if (tvConfigtimeSure == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = rootView.findViewById(id);
      if (vp2 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires a ConstraintLayout root and
      // throws ClassCastException for any other root type.
      return new ActAdvisoryServiceSwitchBinding((ConstraintLayout) rootView, clConfigTime, flZixun,
          binding_layoutTitle, miTab, sb, title, tvConfigtimeSure, tvTips, vp2);
    }
    // getResourceName resolves the recorded id to its package:type/entry name, so the message
    // identifies the missing view by name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
