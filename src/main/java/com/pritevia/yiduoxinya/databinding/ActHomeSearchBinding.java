/*
 * Holds typed references to the act_home_search screen: an EditText with its icon and a TextView,
 * a history area with a delete control, two RecyclerViews and the included title layout. inflate
 * produces the tree from act_home_search and passes it to bind. bind resolves all eight ids in a
 * fixed order and constructs the binding only when none is missing. No adapters, layout managers
 * or listeners are set here; callers attach them to the returned fields.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class ActHomeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * Held as a FrameLayout, so the view with id fl_delete_history must be a FrameLayout or a
   * subclass of it, or the cast in bind throws.
   */
  @NonNull
  public final FrameLayout flDeleteHistory;

  /**
   * Binding for the include under layout_title. It is built inside this class's bind, so its own
   * missing children fail the whole bind.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llHistory;

  /**
   * Only located here. Both RecyclerViews come back with whatever adapter and layout manager the
   * layout XML gives them, and bind sets neither.
   */
  @NonNull
  public final RecyclerView rvHistorysearch;

  @NonNull
  public final RecyclerView rvHotsearch;

  /**
   * The field name serchIcon follows the id serch_icon. Renaming either one on its own breaks the
   * lookup.
   */
  @NonNull
  public final ImageView serchIcon;

  @NonNull
  public final TextView tvSearch;

  private ActHomeSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull FrameLayout flDeleteHistory, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull LinearLayout llHistory, @NonNull RecyclerView rvHistorysearch,
      @NonNull RecyclerView rvHotsearch, @NonNull ImageView serchIcon, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flDeleteHistory = flDeleteHistory;
    this.layoutTitle = layoutTitle;
    this.llHistory = llHistory;
    this.rvHistorysearch = rvHistorysearch;
    this.rvHotsearch = rvHotsearch;
    this.serchIcon = serchIcon;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate passes false and then calls addView itself, so the returned root is always this
    // layout's root whether or not it is attached.
    View root = inflater.inflate(R.layout.act_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActHomeSearchBinding bind(@NonNull View rootView) {
    int id;
    // The ids are searched in alphabetical order, from et_search to tv_search. For example, if
    // ll_history and rv_hotsearch are both absent, bind stops at ll_history and reports it, and
    // the two RecyclerViews are never searched.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_delete_history;
      FrameLayout flDeleteHistory = (FrameLayout) rootView.findViewById(id);
      if (flDeleteHistory == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // The include is looked up as a plain View. LayoutTitleBinding.bind below resolves its inner
      // views.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_history;
      LinearLayout llHistory = (LinearLayout) rootView.findViewById(id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.rv_historysearch;
      RecyclerView rvHistorysearch = (RecyclerView) rootView.findViewById(id);
      if (rvHistorysearch == null) {
        break missingId;
      }

      id = R.id.rv_hotsearch;
      RecyclerView rvHotsearch = (RecyclerView) rootView.findViewById(id);
      if (rvHotsearch == null) {
        break missingId;
      }

      id = R.id.serch_icon;
      ImageView serchIcon = (ImageView) rootView.findViewById(id);
      if (serchIcon == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. The arguments follow the constructor's order, which
      // here matches the lookup order.
      return new ActHomeSearchBinding((LinearLayout) rootView, etSearch, flDeleteHistory,
          binding_layoutTitle, llHistory, rvHistorysearch, rvHotsearch, serchIcon, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
