/*
 * Binds the adp_account_recordlist_item layout, a ConstraintLayout with six TextViews, to typed
 * fields so code can set each text without repeated lookups. inflate builds the tree and passes it
 * to bind. bind fetches each TextView by id in a fixed order. The object is built only when all
 * six exist; otherwise a NullPointerException names the first absent id.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class AdpAccountRecordlistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOrdernum;

  @NonNull
  public final TextView tvOrderstatus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, with arguments in the same order bind supplies them, so the two must be kept in step
   * when a view is added or removed.
   */
  private AdpAccountRecordlistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOrdernum, @NonNull TextView tvOrderstatus, @NonNull TextView tvPrice,
      @NonNull TextView tvSymbol, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvOrdernum = tvOrdernum;
    this.tvOrderstatus = tvOrderstatus;
    this.tvPrice = tvPrice;
    this.tvSymbol = tvSymbol;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpAccountRecordlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpAccountRecordlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the root the parent's layout parameters
    // while leaving it detached. That is the form to use when the container adds its children
    // itself.
    View root = inflater.inflate(R.layout.adp_account_recordlist_item, parent, false);
    // Only when the caller asks is the root added to parent. Here parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpAccountRecordlistItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so id always names the view whose check is
      // about to run. The error path relies on this.
      id = R.id.tv_ordernum;
      // Assigning the result to TextView means a view of another class at tv_ordernum throws
      // ClassCastException rather than the missing-view exception.
      TextView tvOrdernum = rootView.findViewById(id);
      if (tvOrdernum == null) {
        break missingId;
      }

      id = R.id.tv_orderstatus;
      TextView tvOrderstatus = rootView.findViewById(id);
      if (tvOrderstatus == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Example: with tv_ordernum, tv_orderstatus and tv_price present but tv_symbol absent, the
      // block breaks here. tv_time and tv_title are not looked up, and the message names
      // tv_symbol.
      id = R.id.tv_symbol;
      TextView tvSymbol = rootView.findViewById(id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdpAccountRecordlistItemBinding((ConstraintLayout) rootView, tvOrdernum,
          tvOrderstatus, tvPrice, tvSymbol, tvTime, tvTitle);
    }
    // The numeric id is converted to a resource name so the message reads as a layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
