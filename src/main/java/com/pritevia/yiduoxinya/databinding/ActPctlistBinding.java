/*
 * Binds the act_pctlist layout, whose root is a ConstraintLayout, to final fields for twelve
 * required views, one of them the included title, which is wrapped in its own LayoutTitleBinding
 * instead of being kept as a plain view. inflate builds the tree from R.layout.act_pctlist and
 * hands it to bind, which checks each id in order and throws a NullPointerException naming the
 * first absent one, so every field of a constructed instance is set.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pritevia.yiduoxinya.R;

public final class ActPctlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flDiqu;

  @NonNull
  public final FrameLayout flPaixu;

  @NonNull
  public final FrameLayout flShaixuan;

  /**
   * Holds the nested binding for the included title; reach the title's views through this object
   * rather than through this class.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvPctlist;

  @NonNull
  public final TextView tvDefultcondition;

  @NonNull
  public final TextView tvDiqu;

  @NonNull
  public final TextView tvPaixu;

  @NonNull
  public final TextView tvShaixuan;

  @NonNull
  public final ViewPager2 vp2;

  private ActPctlistBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flDiqu,
      @NonNull FrameLayout flPaixu, @NonNull FrameLayout flShaixuan,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull LinearLayout llFilter,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvPctlist,
      @NonNull TextView tvDefultcondition, @NonNull TextView tvDiqu, @NonNull TextView tvPaixu,
      @NonNull TextView tvShaixuan, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.flDiqu = flDiqu;
    this.flPaixu = flPaixu;
    this.flShaixuan = flShaixuan;
    this.layoutTitle = layoutTitle;
    this.llFilter = llFilter;
    this.refresh = refresh;
    this.rvPctlist = rvPctlist;
    this.tvDefultcondition = tvDefultcondition;
    this.tvDiqu = tvDiqu;
    this.tvPaixu = tvPaixu;
    this.tvShaixuan = tvShaixuan;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPctlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPctlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens below so that the returned
    // view is always the layout root.
    View root = inflater.inflate(R.layout.act_pctlist, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPctlistBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id naming the missing view.
    int id;
    missingId: {
      id = R.id.fl_diqu;
      FrameLayout flDiqu = rootView.findViewById(R.id.fl_diqu);
      if (flDiqu == null) {
        break missingId;
      }

      id = R.id.fl_paixu;
      FrameLayout flPaixu = rootView.findViewById(R.id.fl_paixu);
      if (flPaixu == null) {
        break missingId;
      }

      id = R.id.fl_shaixuan;
      FrameLayout flShaixuan = rootView.findViewById(R.id.fl_shaixuan);
      if (flShaixuan == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Fetched as a plain View because only its presence is tested here; it becomes a typed
      // binding on the next statement.
      View layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs before ll_filter and the later ids are checked, so the nested binding is created and
      // then dropped if one of those later ids is absent.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_filter;
      LinearLayout llFilter = rootView.findViewById(R.id.ll_filter);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_pctlist;
      RecyclerView rvPctlist = rootView.findViewById(R.id.rv_pctlist);
      if (rvPctlist == null) {
        break missingId;
      }

      id = R.id.tv_defultcondition;
      TextView tvDefultcondition = rootView.findViewById(R.id.tv_defultcondition);
      if (tvDefultcondition == null) {
        break missingId;
      }

      id = R.id.tv_diqu;
      TextView tvDiqu = rootView.findViewById(R.id.tv_diqu);
      if (tvDiqu == null) {
        break missingId;
      }

      id = R.id.tv_paixu;
      TextView tvPaixu = rootView.findViewById(R.id.tv_paixu);
      if (tvPaixu == null) {
        break missingId;
      }

      id = R.id.tv_shaixuan;
      TextView tvShaixuan = rootView.findViewById(R.id.tv_shaixuan);
      if (tvShaixuan == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = rootView.findViewById(R.id.vp2);
      if (vp2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws a ClassCastException here,
      // after all lookups have passed.
      return new ActPctlistBinding((ConstraintLayout) rootView, flDiqu, flPaixu, flShaixuan,
          binding_layoutTitle, llFilter, refresh, rvPctlist, tvDefultcondition, tvDiqu, tvPaixu,
          tvShaixuan, vp2);
    }
    // For example, if vp2 is the first id absent, the message ends in
    // com.pritevia.yiduoxinya:id/vp2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
