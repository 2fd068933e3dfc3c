/*
 * Binds the act_system_message_details layout under a LinearLayout root. The binding holds two
 * nested bindings, LayoutMsgInfoBinding and LayoutTitleBinding, and a TextView. inflate creates
 * the tree and passes it to bind, which resolves three ids in order. bind returns only when all
 * three are found, otherwise it throws with the first missing id.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class ActSystemMessageDetailsBinding implements ViewBinding {
  /**
   * Handed out only by getRoot; bind casts the given root to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both this field and layoutTitle hold bindings for included layouts, not views; their own
   * fields reach the included children.
   */
  @NonNull
  public final LayoutMsgInfoBinding layoutMsgInfo;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView tvContent;

  private ActSystemMessageDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutMsgInfoBinding layoutMsgInfo, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.layoutMsgInfo = layoutMsgInfo;
    this.layoutTitle = layoutTitle;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSystemMessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSystemMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true, addView does it once and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.act_system_message_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSystemMessageDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup exits this block with id set to the failing id, and execution continues at the
    // error path below.
    missingId: {
      id = R.id.layout_msg_info;
      View layoutMsgInfo = rootView.findViewById(id);
      if (layoutMsgInfo == null) {
        break missingId;
      }
      // The message-info include is bound first, so its own lookups run before the title and
      // content are searched.
      LayoutMsgInfoBinding binding_layoutMsgInfo = LayoutMsgInfoBinding.bind(layoutMsgInfo);

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The second nested binding is built the same way; a failure inside LayoutTitleBinding.bind
      // ends this method before tv_content is searched.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all three ids resolved; the root must be a LinearLayout for the cast to
      // succeed.
      return new ActSystemMessageDetailsBinding((LinearLayout) rootView,
          binding_layoutMsgInfo, binding_layoutTitle, tvContent);
    }
    // If layout_msg_info and tv_content are both missing, the first break happens at
    // R.id.layout_msg_info, so only that id appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
