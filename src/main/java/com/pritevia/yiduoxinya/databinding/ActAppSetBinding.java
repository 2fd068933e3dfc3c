/*
 * Gives typed access to the views of the act_app_set layout. inflate builds that layout and hands
 * its root to bind. bind looks up each required view by id under that root, wraps the title
 * subtree in its own binding, and only then calls the private constructor. Because a missing view
 * makes bind throw before construction, every public field is set once and is non-null whenever an
 * instance exists. Callers either inflate a fresh layout or call bind on a tree already inflated
 * from this layout.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;
import com.pritevia.yiduoxinya.ui.custom.widget.DrawableTextView;

public final class ActAppSetBinding implements ViewBinding {
  /**
   * Holds the exact view given to bind, cast to LinearLayout; getRoot returns it so a caller can
   * use it as screen content or add it to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawableTextView clickAccountSafe;

  @NonNull
  public final RelativeLayout clickAppVersion;

  @NonNull
  public final RelativeLayout clickBindwx;

  @NonNull
  public final DrawableTextView clickBlacklistManager;

  @NonNull
  public final RelativeLayout clickClearCache;

  @NonNull
  public final DrawableTextView clickMyaddress;

  @NonNull
  public final DrawableTextView clickRule;

  @NonNull
  public final DrawableTextView clickYszc;

  @NonNull
  public final DrawableTextView clickZhuxiao;

  /**
   * This is not a view but the binding of the title subtree, built from the view with id
   * layout_title, so the title's own views are reached through this object.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final DrawableTextView tvCache;

  @NonNull
  public final TextView tvSignout;

  @NonNull
  public final DrawableTextView tvVersionname;

  @NonNull
  public final DrawableTextView tvWx;

  /**
   * The constructor is private, so bind is the only way to get an instance, and that keeps the
   * all-views-found guarantee.
   */
  private ActAppSetBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableTextView clickAccountSafe, @NonNull RelativeLayout clickAppVersion,
      @NonNull RelativeLayout clickBindwx, @NonNull DrawableTextView clickBlacklistManager,
      @NonNull RelativeLayout clickClearCache, @NonNull DrawableTextView clickMyaddress,
      @NonNull DrawableTextView clickRule, @NonNull DrawableTextView clickYszc,
      @NonNull DrawableTextView clickZhuxiao, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull DrawableTextView tvCache, @NonNull TextView tvSignout,
      @NonNull DrawableTextView tvVersionname, @NonNull DrawableTextView tvWx) {
    this.rootView = rootView;
    this.clickAccountSafe = clickAccountSafe;
    this.clickAppVersion = clickAppVersion;
    this.clickBindwx = clickBindwx;
    this.clickBlacklistManager = clickBlacklistManager;
    this.clickClearCache = clickClearCache;
    this.clickMyaddress = clickMyaddress;
    this.clickRule = clickRule;
    this.clickYszc = clickYszc;
    this.clickZhuxiao = clickZhuxiao;
    this.layoutTitle = layoutTitle;
    this.tvCache = tvCache;
    this.tvSignout = tvSignout;
    this.tvVersionname = tvVersionname;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAppSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAppSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false so it can still build layout params
    // for the root, while attaching is done only by the explicit addView below.
    View root = inflater.inflate(R.layout.act_app_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAppSetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, and each sets id before searching, so when several views are
      // missing only the first one in this order is named in the exception.
      id = R.id.click_account_safe;
      // findViewById casts its result to this variable's type, so a view with this id but of
      // another class throws ClassCastException instead of breaking out.
      DrawableTextView clickAccountSafe = rootView.findViewById(id);
      if (clickAccountSafe == null) {
        break missingId;
      }

      id = R.id.click_app_version;
      RelativeLayout clickAppVersion = rootView.findViewById(id);
      if (clickAppVersion == null) {
        break missingId;
      }

      id = R.id.click_bindwx;
      RelativeLayout clickBindwx = rootView.findViewById(id);
      if (clickBindwx == null) {
        break missingId;
      }

      id = R.id.click_blacklist_manager;
      DrawableTextView clickBlacklistManager = rootView.findViewById(id);
      if (clickBlacklistManager == null) {
        break missingId;
      }

      id = R.id.click_clear_cache;
      RelativeLayout clickClearCache = rootView.findViewById(id);
      if (clickClearCache == null) {
        break missingId;
      }

      id = R.id.click_myaddress;
      DrawableTextView clickMyaddress = rootView.findViewById(id);
      if (clickMyaddress == null) {
        break missingId;
      }

      id = R.id.click_rule;
      DrawableTextView clickRule = rootView.findViewById(id);
      if (clickRule == null) {
        break missingId;
      }

      id = R.id.click_yszc;
      DrawableTextView clickYszc = rootView.findViewById(id);
      if (clickYszc == null) {
        break missingId;
      }

      id = R.id.click_zhuxiao;
      DrawableTextView clickZhuxiao = rootView.findViewById(id);
      if (clickZhuxiao == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // This is looked up as a plain View because only the binding built from it is kept; the
      // binding is made only after the null check passes.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.tv_cache;
      DrawableTextView tvCache = rootView.findViewById(id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_signout;
      TextView tvSignout = rootView.findViewById(id);
      if (tvSignout == null) {
        break missingId;
      }

      id = R.id.tv_versionname;
      DrawableTextView tvVersionname = rootView.findViewById(id);
      if (tvVersionname == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      DrawableTextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's LinearLayout root; binding a tree with another
      // root type fails here with ClassCastException, after every lookup succeeded.
      return new ActAppSetBinding((LinearLayout) rootView, clickAccountSafe, clickAppVersion,
          clickBindwx, clickBlacklistManager, clickClearCache, clickMyaddress, clickRule, clickYszc,
          clickZhuxiao, binding_layoutTitle, tvCache, tvSignout, tvVersionname, tvWx);
    }
    // This is reached only through a break. getResourceName turns the numeric id into a
    // package:type/name string, so a missing click_rule gives a message ending in
    // ":id/click_rule".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
