/*
 * Binds the act_user_editbaseinfo layout into seven public, non-null references: an EditText, two
 * FrameLayouts, two TextViews, a ShapeableImageView and a nested title binding. Unlike the
 * ConstraintLayout-rooted bindings, its root is a LinearLayout, held privately. inflate builds the
 * tree, adds it to the parent only on request, and calls bind. bind resolves ids in alphabetical
 * order and fails with a NullPointerException at the first missing one.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActUserEditbaseinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FrameLayout flBirthday;

  @NonNull
  public final FrameLayout flSex;

  @NonNull
  public final ShapeableImageView ivHeader;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvSex;

  private ActUserEditbaseinfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull FrameLayout flBirthday, @NonNull FrameLayout flSex,
      @NonNull ShapeableImageView ivHeader, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull TextView tvBirthday, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.etName = etName;
    this.flBirthday = flBirthday;
    this.flSex = flSex;
    this.ivHeader = ivHeader;
    this.layoutTitle = layoutTitle;
    this.tvBirthday = tvBirthday;
    this.tvSex = tvSex;
  }

  /**
   * Returns the concrete LinearLayout type, so callers can use it as a LinearLayout without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUserEditbaseinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the root without container layout params until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUserEditbaseinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params; when attachToParent is true it must be
    // non-null, since the addView call below uses it.
    View root = inflater.inflate(R.layout.act_user_editbaseinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUserEditbaseinfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_name;
      // findViewById searches rootView and every descendant, so each id in this walk may sit at
      // any depth in the tree.
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.fl_birthday;
      FrameLayout flBirthday = rootView.findViewById(id);
      if (flBirthday == null) {
        break missingId;
      }

      id = R.id.fl_sex;
      FrameLayout flSex = rootView.findViewById(id);
      if (flSex == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ShapeableImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The include is bound before tv_birthday and tv_sex are checked, so an exception from
      // LayoutTitleBinding.bind hides either of them being missing.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the layout's top view must be a LinearLayout,
      // or this cast throws ClassCastException.
      return new ActUserEditbaseinfoBinding((LinearLayout) rootView, etName, flBirthday, flSex,
          ivHeader, binding_layoutTitle, tvBirthday, tvSex);
    }
    // This line is reached only through a break, so id is the failing lookup, e.g.
    // "com.pritevia.yiduoxinya:id/tv_sex".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
