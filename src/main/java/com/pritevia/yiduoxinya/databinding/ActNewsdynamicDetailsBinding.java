/*
 * Gives typed access to the act_newsdynamic_details layout. Its required views include a
 * RelativeLayout root, an X5WebView, a bottom bar with an evaluation EditText, like, share and
 * comment controls, several counters and an included title layout. Either inflate overload builds
 * the view tree and forwards it to bind. bind looks up fourteen ids in a fixed order and converts
 * the included title into its own binding. It calls the private constructor only when all of them
 * exist, so every public field is final and non-null once construction succeeds.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;
import com.pritevia.yiduoxinya.util.X5WebView;

public final class ActNewsdynamicDetailsBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so that getRoot can return that type without a further cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final EditText etEvaluate;

  @NonNull
  public final ImageView ivLike;

  /**
   * Holds the binding built by LayoutTitleBinding.bind from the view found at layout_title, not
   * the view itself.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llDomscrollTop;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvEvaluationNum;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvSendComment;

  /**
   * The lookup below succeeds only if the view with the webview id can be cast to X5WebView; a
   * plain web view there ends in ClassCastException.
   */
  @NonNull
  public final X5WebView webview;

  private ActNewsdynamicDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull EditText etEvaluate, @NonNull ImageView ivLike,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull LinearLayout llDomscrollTop,
      @NonNull LinearLayout llLike, @NonNull LinearLayout llShare,
      @NonNull RelativeLayout rlComment, @NonNull TextView tvComment,
      @NonNull TextView tvCountdown, @NonNull TextView tvEvaluationNum, @NonNull TextView tvLike,
      @NonNull TextView tvSendComment, @NonNull X5WebView webview) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.etEvaluate = etEvaluate;
    this.ivLike = ivLike;
    this.layoutTitle = layoutTitle;
    this.llDomscrollTop = llDomscrollTop;
    this.llLike = llLike;
    this.llShare = llShare;
    this.rlComment = rlComment;
    this.tvComment = tvComment;
    this.tvCountdown = tvCountdown;
    this.tvEvaluationNum = tvEvaluationNum;
    this.tvLike = tvLike;
    this.tvSendComment = tvSendComment;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind, the same object an inflate call produced or the caller
    // supplied.
    return rootView;
  }

  @NonNull
  public static ActNewsdynamicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNewsdynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, which keeps the returned view the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.act_newsdynamic_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNewsdynamicDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in the order the fields are declared. If only webview were absent, all
      // thirteen earlier views would be found first, and then the block would break with id
      // holding R.id.webview.
      id = R.id.bottom_view;
      LinearLayout bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.et_evaluate;
      EditText etEvaluate = rootView.findViewById(id);
      if (etEvaluate == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The conversion runs only after the null check above, so the nested bind always gets a real
      // view.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_domscroll_top;
      LinearLayout llDomscrollTop = rootView.findViewById(id);
      if (llDomscrollTop == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = rootView.findViewById(id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_num;
      TextView tvEvaluationNum = rootView.findViewById(id);
      if (tvEvaluationNum == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_send_comment;
      TextView tvSendComment = rootView.findViewById(id);
      if (tvSendComment == null) {
        break missingId;
      }

      id = R.id.webview;
      X5WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast demands a RelativeLayout root; a layout with another root type fails here even
      // when every id is present.
      return new ActNewsdynamicDetailsBinding((RelativeLayout) rootView, bottomView, etEvaluate,
          ivLike, binding_layoutTitle, llDomscrollTop, llLike, llShare, rlComment, tvComment,
          tvCountdown, tvEvaluationNum, tvLike, tvSendComment, webview);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
