/*
 * Binds R.layout.act_main to three fields: an ImageView, a RecyclerView and a ViewPager2. The
 * inflate overloads pass their inflated root to bind, which checks the three ids in order and
 * either builds the instance or throws naming the missing one.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pritevia.yiduoxinya.R;

/**
 * 用户端主页面
 */
public final class ActMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final RecyclerView rvNavigation;

  @NonNull
  public final ViewPager2 vpUsermain;

  private ActMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGuide,
      @NonNull RecyclerView rvNavigation, @NonNull ViewPager2 vpUsermain) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.rvNavigation = rvNavigation;
    this.vpUsermain = vpUsermain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent supplies LayoutParams here, but the root is added to it only in the next
    // step, and only when attachToParent is true. A null parent with that flag set throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.act_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // For example, if iv_guide is found but rv_navigation is not, id stays R.id.rv_navigation, and
    // vp_usermain is never looked up.
    missingId: {
      id = R.id.iv_guide;
      ImageView ivGuide = rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.rv_navigation;
      RecyclerView rvNavigation = rootView.findViewById(id);
      if (rvNavigation == null) {
        break missingId;
      }

      id = R.id.vp_usermain;
      ViewPager2 vpUsermain = rootView.findViewById(id);
      if (vpUsermain == null) {
        break missingId;
      }

      // The top element of act_main must be a ConstraintLayout, or this cast throws a
      // ClassCastException.
      return new ActMainBinding((ConstraintLayout) rootView, ivGuide, rvNavigation,
          vpUsermain);
    }
    // Only a break reaches this line. The resource name for id, in "package:type/name" form, goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
