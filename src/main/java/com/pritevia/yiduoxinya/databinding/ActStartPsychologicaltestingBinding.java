/*
 * Binds the act_start_psychologicaltesting layout: a ConstraintLayout root with an included title,
 * a RecyclerView and three TextViews. inflate creates the views and defers to bind. bind looks up
 * layout_title, rv_topic, tv_previous, tv_topicname and tv_topicnum in that order and stops at the
 * first one absent. Otherwise it passes them all to the private constructor.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class ActStartPsychologicaltestingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvTopicname;

  @NonNull
  public final TextView tvTopicnum;

  /**
   * Only bind calls this, after each argument has been checked for null.
   */
  private ActStartPsychologicaltestingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull RecyclerView rvTopic,
      @NonNull TextView tvPrevious, @NonNull TextView tvTopicname, @NonNull TextView tvTopicnum) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.rvTopic = rvTopic;
    this.tvPrevious = tvPrevious;
    this.tvTopicname = tvTopicname;
    this.tvTopicnum = tvTopicnum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActStartPsychologicaltestingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a parent until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActStartPsychologicaltestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.act_start_psychologicaltesting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants and returns a single match, so these ids
   * may sit at any depth below the root.
   */
  @NonNull
  public static ActStartPsychologicaltestingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.rv_topic;
      RecyclerView rvTopic = rootView.findViewById(id);
      if (rvTopic == null) {
        break missingId;
      }

      id = R.id.tv_previous;
      TextView tvPrevious = rootView.findViewById(id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.tv_topicname;
      TextView tvTopicname = rootView.findViewById(id);
      if (tvTopicname == null) {
        break missingId;
      }

      id = R.id.tv_topicnum;
      TextView tvTopicnum = rootView.findViewById(id);
      if (tvTopicnum == null) {
        break missingId;
      }

      return new ActStartPsychologicaltestingBinding((ConstraintLayout) rootView,
          binding_layoutTitle, rvTopic, tvPrevious, tvTopicname, tvTopicnum);
    }
    // Example: with layout_title and rv_topic present but tv_previous missing, id still holds
    // R.id.tv_previous here and that name goes into the message; tv_topicname and tv_topicnum are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
