/*
 * Wraps the act_pct_add_zfbaccount layout in an object that holds typed references to its
 * LinearLayout root, two EditTexts, three TextViews and the included title bar. Both inflate
 * overloads end in bind, and callers may also pass an already inflated view to bind directly. bind
 * looks up each child by id and stops at the first one that is absent, throwing with that id's
 * resource name, so a returned instance has every field set.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class ActPctAddZfbaccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etZfbaccount;

  @NonNull
  public final EditText etZfbname;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView rzname;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView zfbaccount;

  /**
   * Private so that instances come only from bind, after each looked-up view has been checked for
   * null.
   */
  private ActPctAddZfbaccountBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etZfbaccount, @NonNull EditText etZfbname,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull TextView rzname, @NonNull TextView tvBtn,
      @NonNull TextView zfbaccount) {
    this.rootView = rootView;
    this.etZfbaccount = etZfbaccount;
    this.etZfbname = etZfbname;
    this.layoutTitle = layoutTitle;
    this.rzname = rzname;
    this.tvBtn = tvBtn;
    this.zfbaccount = zfbaccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPctAddZfbaccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPctAddZfbaccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so that attaching happens only in the branch below, while
    // parent still supplies layout params; when attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.act_pct_add_zfbaccount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPctAddZfbaccountBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the missing view that the
    // message below reports.
    int id;
    missingId: {
      id = R.id.et_zfbaccount;
      EditText etZfbaccount = rootView.findViewById(id);
      if (etZfbaccount == null) {
        break missingId;
      }

      id = R.id.et_zfbname;
      EditText etZfbname = rootView.findViewById(id);
      if (etZfbname == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title bar is an included layout, so its root view is handed to LayoutTitleBinding.bind
      // rather than kept as a plain View.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.rzname;
      TextView rzname = rootView.findViewById(id);
      if (rzname == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.zfbaccount;
      TextView zfbaccount = rootView.findViewById(id);
      if (zfbaccount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActPctAddZfbaccountBinding((LinearLayout) rootView, etZfbaccount, etZfbname,
          binding_layoutTitle, rzname, tvBtn, zfbaccount);
    }
    // Reached only through a break: if et_zfbname is absent, id still equals R.id.et_zfbname and
    // that resource's full name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
