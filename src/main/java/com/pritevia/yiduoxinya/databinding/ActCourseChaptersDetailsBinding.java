/*
 * Binds the act_course_chapters_details layout to typed fields, giving callers direct handles on
 * its child views and on one included section. Callers either use an inflate overload, which ends
 * in bind, or pass an already inflated root to bind. bind runs sixteen lookups by ID in a fixed
 * order, one of which yields a nested ViewMoreBinding. It throws a NullPointerException naming the
 * first ID it cannot find. On success every field is final and non-null, and getRoot returns the
 * ConstraintLayout root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

public final class ActCourseChaptersDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView couresChapter;

  /**
   * Holds a nested binding rather than a raw view: bind wraps the view found under in_morecomment
   * with ViewMoreBinding.bind, so that include's children are reached through this field.
   */
  @NonNull
  public final ViewMoreBinding inMorecomment;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llPingjia;

  @NonNull
  public final LinearLayout llSelectorChapters;

  @NonNull
  public final RelativeLayout rlPay;

  @NonNull
  public final RecyclerView rvCouresChapter;

  @NonNull
  public final RecyclerView rvSelectorChapters;

  @NonNull
  public final RecyclerView rvUsercomment;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCoursePctname;

  @NonNull
  public final TextView tvCoursetitle;

  @NonNull
  public final TextView tvYihuode;

  @NonNull
  public final TextView tvYiwen;

  @NonNull
  public final TextView userComment;

  /**
   * The SuperPlayerView found under the video ID; like every field here it is set once in the
   * constructor and never reassigned.
   */
  @NonNull
  public final SuperPlayerView video;

  /**
   * Private, so instances come only from bind, which passes each argument only after its lookup
   * has returned a non-null view.
   */
  private ActCourseChaptersDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView couresChapter, @NonNull ViewMoreBinding inMorecomment,
      @NonNull View line1, @NonNull LinearLayout llPingjia,
      @NonNull LinearLayout llSelectorChapters, @NonNull RelativeLayout rlPay,
      @NonNull RecyclerView rvCouresChapter, @NonNull RecyclerView rvSelectorChapters,
      @NonNull RecyclerView rvUsercomment, @NonNull TextView tvBuy,
      @NonNull TextView tvCoursePctname, @NonNull TextView tvCoursetitle,
      @NonNull TextView tvYihuode, @NonNull TextView tvYiwen, @NonNull TextView userComment,
      @NonNull SuperPlayerView video) {
    this.rootView = rootView;
    this.couresChapter = couresChapter;
    this.inMorecomment = inMorecomment;
    this.line1 = line1;
    this.llPingjia = llPingjia;
    this.llSelectorChapters = llSelectorChapters;
    this.rlPay = rlPay;
    this.rvCouresChapter = rvCouresChapter;
    this.rvSelectorChapters = rvSelectorChapters;
    this.rvUsercomment = rvUsercomment;
    this.tvBuy = tvBuy;
    this.tvCoursePctname = tvCoursePctname;
    this.tvCoursetitle = tvCoursetitle;
    this.tvYihuode = tvYihuode;
    this.tvYiwen = tvYiwen;
    this.userComment = userComment;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCourseChaptersDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-specific layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCourseChaptersDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; LayoutInflater still uses that parent to
    // build matching layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.act_course_chapters_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCourseChaptersDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups run in this order, which decides which ID the error names: if both coures_chapter
      // and video are absent, the message names coures_chapter.
      id = R.id.coures_chapter;
      TextView couresChapter = rootView.findViewById(id);
      if (couresChapter == null) {
        break missingId;
      }

      id = R.id.in_morecomment;
      View inMorecomment = rootView.findViewById(id);
      if (inMorecomment == null) {
        break missingId;
      }
      // The nested binding is built at once from the found view, so anything it throws surfaces
      // before line1 and later IDs are checked.
      ViewMoreBinding binding_inMorecomment = ViewMoreBinding.bind(inMorecomment);

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_pingjia;
      LinearLayout llPingjia = rootView.findViewById(id);
      if (llPingjia == null) {
        break missingId;
      }

      id = R.id.ll_selector_chapters;
      LinearLayout llSelectorChapters = rootView.findViewById(id);
      if (llSelectorChapters == null) {
        break missingId;
      }

      id = R.id.rl_pay;
      RelativeLayout rlPay = rootView.findViewById(id);
      if (rlPay == null) {
        break missingId;
      }

      id = R.id.rv_coures_chapter;
      RecyclerView rvCouresChapter = rootView.findViewById(id);
      if (rvCouresChapter == null) {
        break missingId;
      }

      id = R.id.rv_selector_chapters;
      RecyclerView rvSelectorChapters = rootView.findViewById(id);
      if (rvSelectorChapters == null) {
        break missingId;
      }

      id = R.id.rv_usercomment;
      RecyclerView rvUsercomment = rootView.findViewById(id);
      if (rvUsercomment == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_course_pctname;
      TextView tvCoursePctname = rootView.findViewById(id);
      if (tvCoursePctname == null) {
        break missingId;
      }

      id = R.id.tv_coursetitle;
      TextView tvCoursetitle = rootView.findViewById(id);
      if (tvCoursetitle == null) {
        break missingId;
      }

      id = R.id.tv_yihuode;
      TextView tvYihuode = rootView.findViewById(id);
      if (tvYihuode == null) {
        break missingId;
      }

      id = R.id.tv_yiwen;
      TextView tvYiwen = rootView.findViewById(id);
      if (tvYiwen == null) {
        break missingId;
      }

      id = R.id.user_comment;
      TextView userComment = rootView.findViewById(id);
      if (userComment == null) {
        break missingId;
      }

      id = R.id.video;
      SuperPlayerView video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a root of another type throws
      // ClassCastException here even when all sixteen lookups succeeded.
      return new ActCourseChaptersDetailsBinding((ConstraintLayout) rootView, couresChapter,
          binding_inMorecomment, line1, llPingjia, llSelectorChapters, rlPay, rvCouresChapter,
          rvSelectorChapters, rvUsercomment, tvBuy, tvCoursePctname, tvCoursetitle, tvYihuode,
          tvYiwen, userComment, video);
    }
    // Reached only through a break, so id holds the first ID whose lookup returned null;
    // getResourceName turns it into a package-qualified name, such as
    // com.pritevia.yiduoxinya:id/tv_buy when tv_buy is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
