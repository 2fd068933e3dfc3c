/*
 * Holds direct references to the views of a list item whose root is a ConstraintLayout: a header
 * image, a second image, a label row and four text views. The root is also exposed as
 * backgroundView. inflate builds the tree and passes it to bind. bind casts the root, then looks
 * up the seven children by id and gives up at the first one it cannot find.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds direct references to the views of R.layout.adp_pctlist_item, found once in bind. The
 * constructor is private, so instances come only from bind or inflate.
 */
public final class AdpPctlistItemBinding implements ViewBinding {
  /**
   * Holds the same ConstraintLayout object as backgroundView, so changes made through either field
   * affect the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root, not a separate child.
   */
  @NonNull
  public final ConstraintLayout backgroundView;

  /**
   * Declared as ShapeableImageView, so the view found for iv_header must be that class or one of
   * its subclasses.
   */
  @NonNull
  public final ShapeableImageView ivHeader;

  @NonNull
  public final ImageView ivZuobiaodian;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvZuobiao;

  private AdpPctlistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backgroundView, @NonNull ShapeableImageView ivHeader,
      @NonNull ImageView ivZuobiaodian, @NonNull LinearLayout llLabel, @NonNull TextView tvCount,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvZuobiao) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.ivHeader = ivHeader;
    this.ivZuobiaodian = ivZuobiaodian;
    this.llLabel = llLabel;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvZuobiao = tvZuobiao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpPctlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not built from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpPctlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, the view is added to parent
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.adp_pctlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpPctlistItemBinding bind(@NonNull View rootView) {
    // The resource name of the first view not found is reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child id is present.
      ConstraintLayout backgroundView = (ConstraintLayout) rootView;

      // Lookups run in field order; example: if tv_count and tv_price are both absent, the search
      // fails at tv_count and only that id appears in the message.
      id = R.id.iv_header;
      // findViewById is generic, so a view with this id but of another class throws
      // ClassCastException at this assignment instead of the missing-view exception.
      ShapeableImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_zuobiaodian;
      ImageView ivZuobiaodian = rootView.findViewById(id);
      if (ivZuobiaodian == null) {
        break missingId;
      }

      id = R.id.ll_label;
      LinearLayout llLabel = rootView.findViewById(id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_zuobiao;
      TextView tvZuobiao = rootView.findViewById(id);
      if (tvZuobiao == null) {
        break missingId;
      }

      // The root is passed twice, first as rootView and then as backgroundView, so both fields end
      // up pointing at one object.
      return new AdpPctlistItemBinding((ConstraintLayout) rootView, backgroundView, ivHeader,
          ivZuobiaodian, llLabel, tvCount, tvName, tvPrice, tvZuobiao);
    }
    // id still holds the id whose lookup returned null; getResourceName converts it to its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
