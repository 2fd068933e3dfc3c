/*
 * Gives typed access to the six views of the act_app_version layout, one of which is the nested
 * title binding. Either inflate creates the layout and passes its root to bind, or the caller
 * passes an existing root to bind directly. bind finds every view in a fixed order and builds the
 * instance only when all are present. The first absent one produces a NullPointerException that
 * names its resource.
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

public final class ActAppVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bbgx;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final RelativeLayout rlCheckUpdate;

  @NonNull
  public final TextView tvHaveNewversion;

  @NonNull
  public final DrawableTextView tvUpdateVersion;

  @NonNull
  public final TextView tvVersionname;

  /**
   * The constructor only stores references. Validation lives in bind, which is the sole caller, so
   * the fields can be final and are never null.
   */
  private ActAppVersionBinding(@NonNull LinearLayout rootView, @NonNull TextView bbgx,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull RelativeLayout rlCheckUpdate,
      @NonNull TextView tvHaveNewversion, @NonNull DrawableTextView tvUpdateVersion,
      @NonNull TextView tvVersionname) {
    this.rootView = rootView;
    this.bbgx = bbgx;
    this.layoutTitle = layoutTitle;
    this.rlCheckUpdate = rlCheckUpdate;
    this.tvHaveNewversion = tvHaveNewversion;
    this.tvUpdateVersion = tvUpdateVersion;
    this.tvVersionname = tvVersionname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAppVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachToParent decides separately whether
    // addView puts the root into that parent.
    View root = inflater.inflate(R.layout.act_app_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAppVersionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // id is updated before each lookup because the code after the labeled block reads it to
      // build the error message for whichever lookup broke out.
      id = R.id.bbgx;
      TextView bbgx = rootView.findViewById(id);
      if (bbgx == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // The title view is fetched untyped and then handed to LayoutTitleBinding.bind, which is
      // reached only when the view exists.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.rl_check_update;
      RelativeLayout rlCheckUpdate = rootView.findViewById(id);
      if (rlCheckUpdate == null) {
        break missingId;
      }

      id = R.id.tv_have_newversion;
      TextView tvHaveNewversion = rootView.findViewById(id);
      if (tvHaveNewversion == null) {
        break missingId;
      }

      id = R.id.tv_update_version;
      DrawableTextView tvUpdateVersion = rootView.findViewById(id);
      if (tvUpdateVersion == null) {
        break missingId;
      }

      id = R.id.tv_versionname;
      TextView tvVersionname = rootView.findViewById(id);
      if (tvVersionname == null) {
        break missingId;
      }

      // rootView must be the root of act_app_version, a LinearLayout; any other root type makes
      // this cast throw.
      return new ActAppVersionBinding((LinearLayout) rootView, bbgx, binding_layoutTitle,
          rlCheckUpdate, tvHaveNewversion, tvUpdateVersion, tvVersionname);
    }
    // getResourceName turns the int id into a readable package:id/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
