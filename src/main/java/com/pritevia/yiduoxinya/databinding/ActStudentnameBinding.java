/*
 * Binds the act_studentname layout, a LinearLayout root holding an EditText and an included title.
 * inflate hands the inflated root to bind, which requires both ids, et_name first, before it
 * constructs the binding.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class ActStudentnameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The EditText is exposed directly; nothing here reads or checks its text.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  private ActStudentnameBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull LayoutTitleBinding layoutTitle) {
    this.rootView = rootView;
    this.etName = etName;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActStudentnameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActStudentnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.act_studentname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActStudentnameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      // rootView must be a LinearLayout, or this cast throws ClassCastException. Because et_name
      // is looked up first, a root lacking both ids reports et_name.
      return new ActStudentnameBinding((LinearLayout) rootView, etName, binding_layoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
