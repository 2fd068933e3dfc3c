/*
 * Binds the act_complaintpct layout, which holds an image view, a relative layout, a text view and
 * four included layouts, each wrapped in its own binding class. inflate builds the view tree from
 * R.layout.act_complaintpct and passes it to bind; a caller can also call bind on a tree it
 * already has. bind resolves seven ids in a fixed order and constructs the binding only after
 * every one is present, so a partly filled instance never exists.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class ActComplaintpctBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LayoutOrderDescriBinding layoutOrderDescri;

  @NonNull
  public final LayoutOrderOtherpeopleinfoBinding layoutOrderOtherpeopleinfo;

  /**
   * The field name differs from its type: it holds a LayoutOrderConsultdetailsBinding built from
   * the view with id layout_order_zixundetails.
   */
  @NonNull
  public final LayoutOrderConsultdetailsBinding layoutOrderZixundetails;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final RelativeLayout rlComplaint;

  @NonNull
  public final TextView tvComplaint;

  private ActComplaintpctBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull LayoutOrderDescriBinding layoutOrderDescri,
      @NonNull LayoutOrderOtherpeopleinfoBinding layoutOrderOtherpeopleinfo,
      @NonNull LayoutOrderConsultdetailsBinding layoutOrderZixundetails,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull RelativeLayout rlComplaint,
      @NonNull TextView tvComplaint) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.layoutOrderDescri = layoutOrderDescri;
    this.layoutOrderOtherpeopleinfo = layoutOrderOtherpeopleinfo;
    this.layoutOrderZixundetails = layoutOrderZixundetails;
    this.layoutTitle = layoutTitle;
    this.rlComplaint = rlComplaint;
    this.tvComplaint = tvComplaint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActComplaintpctBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActComplaintpctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true the root is added
    // with addView instead, and in both cases bind receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.act_complaintpct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActComplaintpctBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.layout_order_descri;
      View layoutOrderDescri = rootView.findViewById(id);
      if (layoutOrderDescri == null) {
        break missingId;
      }
      // Each include is wrapped right after its lookup; the nested bind receives only the included
      // subtree, so its own lookups cannot match views elsewhere in this layout.
      LayoutOrderDescriBinding binding_layoutOrderDescri = LayoutOrderDescriBinding.bind(layoutOrderDescri);

      id = R.id.layout_order_otherpeopleinfo;
      View layoutOrderOtherpeopleinfo = rootView.findViewById(id);
      if (layoutOrderOtherpeopleinfo == null) {
        break missingId;
      }
      LayoutOrderOtherpeopleinfoBinding binding_layoutOrderOtherpeopleinfo = LayoutOrderOtherpeopleinfoBinding.bind(layoutOrderOtherpeopleinfo);

      id = R.id.layout_order_zixundetails;
      View layoutOrderZixundetails = rootView.findViewById(id);
      if (layoutOrderZixundetails == null) {
        break missingId;
      }
      LayoutOrderConsultdetailsBinding binding_layoutOrderZixundetails = LayoutOrderConsultdetailsBinding.bind(layoutOrderZixundetails);

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.rl_complaint;
      RelativeLayout rlComplaint = rootView.findViewById(id);
      if (rlComplaint == null) {
        break missingId;
      }

      id = R.id.tv_complaint;
      TextView tvComplaint = rootView.findViewById(id);
      if (tvComplaint == null) {
        break missingId;
      }

      return new ActComplaintpctBinding((LinearLayout) rootView, arrow, binding_layoutOrderDescri,
          binding_layoutOrderOtherpeopleinfo, binding_layoutOrderZixundetails, binding_layoutTitle,
          rlComplaint, tvComplaint);
    }
    // Reached only through a break, with id holding the last value assigned; for example, a
    // missing rl_complaint leaves id equal to R.id.rl_complaint, and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
