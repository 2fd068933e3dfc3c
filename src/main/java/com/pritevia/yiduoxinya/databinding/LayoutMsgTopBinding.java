/*
 * Gives typed access to the twelve views of layout_msg_top: three ConstraintLayouts, three
 * UnReadMessageViews and six TextViews. inflate always ends in bind, which checks all twelve ids
 * in a fixed order and builds the holder only when every one is found. As a result, every public
 * field of any instance is non-null.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;
import com.pritevia.yiduoxinya.ui.custom.widget.UnReadMessageView;

/**
 * Holds direct references to the views of R.layout.layout_msg_top, found once in bind. The
 * constructor is private, so instances come only from bind or inflate.
 */
public final class LayoutMsgTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDianzan;

  @NonNull
  public final ConstraintLayout clPinglun;

  @NonNull
  public final ConstraintLayout clXitongtongzhi;

  @NonNull
  public final TextView tvDianzan;

  /**
   * This field is declared as UnReadMessageView, so the view under tv_dianzan_unread must be of
   * that class. A view of another class there fails the assignment in bind with
   * ClassCastException, and the same holds for the other two unread fields.
   */
  @NonNull
  public final UnReadMessageView tvDianzanUnread;

  @NonNull
  public final TextView tvDzTime;

  @NonNull
  public final TextView tvPinglun;

  @NonNull
  public final UnReadMessageView tvPinglunUnread;

  @NonNull
  public final TextView tvPlTime;

  @NonNull
  public final TextView tvXitongtongzhi;

  @NonNull
  public final UnReadMessageView tvXitongUnread;

  @NonNull
  public final TextView tvXtTime;

  /**
   * The argument order must match the call at the end of bind. Many neighbouring parameters share
   * the type TextView, so swapping two of them would still compile and bind the wrong views.
   */
  private LayoutMsgTopBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clDianzan,
      @NonNull ConstraintLayout clPinglun, @NonNull ConstraintLayout clXitongtongzhi,
      @NonNull TextView tvDianzan, @NonNull UnReadMessageView tvDianzanUnread,
      @NonNull TextView tvDzTime, @NonNull TextView tvPinglun,
      @NonNull UnReadMessageView tvPinglunUnread, @NonNull TextView tvPlTime,
      @NonNull TextView tvXitongtongzhi, @NonNull UnReadMessageView tvXitongUnread,
      @NonNull TextView tvXtTime) {
    this.rootView = rootView;
    this.clDianzan = clDianzan;
    this.clPinglun = clPinglun;
    this.clXitongtongzhi = clXitongtongzhi;
    this.tvDianzan = tvDianzan;
    this.tvDianzanUnread = tvDianzanUnread;
    this.tvDzTime = tvDzTime;
    this.tvPinglun = tvPinglun;
    this.tvPinglunUnread = tvPinglunUnread;
    this.tvPlTime = tvPlTime;
    this.tvXitongtongzhi = tvXitongtongzhi;
    this.tvXitongUnread = tvXitongUnread;
    this.tvXtTime = tvXtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the layout root itself comes back for bind. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_msg_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgTopBinding bind(@NonNull View rootView) {
    // The resource name of the first view not found is reported.
    int id;
    // Lookups run in field order, three containers first, and stop at the first null. Example: if
    // both tv_dz_time and tv_xt_time are missing, the break happens at tv_dz_time, tv_xt_time is
    // never looked up, and only tv_dz_time is named.
    missingId: {
      id = R.id.cl_dianzan;
      ConstraintLayout clDianzan = rootView.findViewById(id);
      if (clDianzan == null) {
        break missingId;
      }

      id = R.id.cl_pinglun;
      ConstraintLayout clPinglun = rootView.findViewById(id);
      if (clPinglun == null) {
        break missingId;
      }

      id = R.id.cl_xitongtongzhi;
      ConstraintLayout clXitongtongzhi = rootView.findViewById(id);
      if (clXitongtongzhi == null) {
        break missingId;
      }

      id = R.id.tv_dianzan;
      TextView tvDianzan = rootView.findViewById(id);
      if (tvDianzan == null) {
        break missingId;
      }

      id = R.id.tv_dianzan_unread;
      UnReadMessageView tvDianzanUnread = rootView.findViewById(id);
      if (tvDianzanUnread == null) {
        break missingId;
      }

      id = R.id.tv_dz_time;
      TextView tvDzTime = rootView.findViewById(id);
      if (tvDzTime == null) {
        break missingId;
      }

      id = R.id.tv_pinglun;
      TextView tvPinglun = rootView.findViewById(id);
      if (tvPinglun == null) {
        break missingId;
      }

      id = R.id.tv_pinglun_unread;
      UnReadMessageView tvPinglunUnread = rootView.findViewById(id);
      if (tvPinglunUnread == null) {
        break missingId;
      }

      id = R.id.tv_pl_time;
      TextView tvPlTime = rootView.findViewById(id);
      if (tvPlTime == null) {
        break missingId;
      }

      id = R.id.tv_xitongtongzhi;
      TextView tvXitongtongzhi = rootView.findViewById(id);
      if (tvXitongtongzhi == null) {
        break missingId;
      }

      id = R.id.tv_xitong_unread;
      UnReadMessageView tvXitongUnread = rootView.findViewById(id);
      if (tvXitongUnread == null) {
        break missingId;
      }

      id = R.id.tv_xt_time;
      TextView tvXtTime = rootView.findViewById(id);
      if (tvXtTime == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups returned non-null. The root is cast to
      // LinearLayout, so a root of another type throws ClassCastException here.
      return new LayoutMsgTopBinding((LinearLayout) rootView, clDianzan, clPinglun, clXitongtongzhi,
          tvDianzan, tvDianzanUnread, tvDzTime, tvPinglun, tvPinglunUnread, tvPlTime,
          tvXitongtongzhi, tvXitongUnread, tvXtTime);
    }
    // getResourceName returns the full package:type/name form of the id, so the message ends in a
    // name such as id/tv_xt_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
