/*
 * Gives typed access to the views of the act_point_sign layout, whose root is a LinearLayout.
 * inflate creates the tree and delegates to bind. bind resolves twenty-seven children one by one,
 * including a nested binding for the included title section and two DrawableTextView instances of
 * the app's own widget class. If every lookup succeeds, bind returns an instance built through the
 * private constructor. If one fails, it throws an exception naming the first missing id. Callers
 * read the public final fields directly; there is no setter or rebinding, so each instance stays
 * tied to the one view tree it was built from.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;
import com.pritevia.yiduoxinya.ui.custom.widget.DrawableTextView;

public final class ActPointSignBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. bind casts its argument to that type only after all
   * child lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  /**
   * iv1 to iv5 and tv1 to tv5 are separate required views. Each is looked up on its own, so
   * removing any one from the layout makes bind throw.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * Holds the binding of an included section, not the view itself. Its inner views are reached as
   * layoutTitle's own fields.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final ProgressBar pbPrgress;

  @NonNull
  public final RecyclerView rvCheckcalendar;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final Switch switchSignBtn;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvCheckContinuously;

  @NonNull
  public final TextView tvCurrentJyz;

  /**
   * Typed as the app's DrawableTextView, not TextView. The view with this id in the layout must be
   * that class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final DrawableTextView tvJifenRecord;

  @NonNull
  public final TextView tvJifenguize;

  @NonNull
  public final TextView tvJingyanzhiguize;

  @NonNull
  public final DrawableTextView tvPointsmall;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvUserPoint;

  @NonNull
  public final TextView tvZongJyz;

  /**
   * Takes twenty-eight arguments, many of the same type. Arguments are matched by position only,
   * so the call in bind must list them in field order; swapping two ImageView or TextView
   * arguments would still compile but attach fields to the wrong views.
   */
  private ActPointSignBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageView iv4, @NonNull ImageView iv5, @NonNull ImageView ivTopBg,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull NestedScrollView nsv,
      @NonNull ProgressBar pbPrgress, @NonNull RecyclerView rvCheckcalendar,
      @NonNull RecyclerView rvTask, @NonNull Switch switchSignBtn, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tvCheckContinuously, @NonNull TextView tvCurrentJyz,
      @NonNull DrawableTextView tvJifenRecord, @NonNull TextView tvJifenguize,
      @NonNull TextView tvJingyanzhiguize, @NonNull DrawableTextView tvPointsmall,
      @NonNull TextView tvSign, @NonNull TextView tvUserPoint, @NonNull TextView tvZongJyz) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.ivTopBg = ivTopBg;
    this.layoutTitle = layoutTitle;
    this.nsv = nsv;
    this.pbPrgress = pbPrgress;
    this.rvCheckcalendar = rvCheckcalendar;
    this.rvTask = rvTask;
    this.switchSignBtn = switchSignBtn;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvCheckContinuously = tvCheckContinuously;
    this.tvCurrentJyz = tvCurrentJyz;
    this.tvJifenRecord = tvJifenRecord;
    this.tvJifenguize = tvJifenguize;
    this.tvJingyanzhiguize = tvJingyanzhiguize;
    this.tvPointsmall = tvPointsmall;
    this.tvSign = tvSign;
    this.tvUserPoint = tvUserPoint;
    this.tvZongJyz = tvZongJyz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout the instance was bound to. Calling it repeatedly never
    // inflates anything again.
    return rootView;
  }

  @NonNull
  public static ActPointSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The second overload then skips addView, so that path never
    // dereferences the parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPointSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is left false so the call returns the inflated layout itself. Attaching happens
    // separately below, only on request.
    View root = inflater.inflate(R.layout.act_point_sign, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. The parent must then be non-null, since addView
      // is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPointSignBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    // Any failed lookup breaks to the statements after this block. Because id is reassigned before
    // each lookup, it always holds the id of the view just searched for.
    missingId: {
      id = R.id.cardview;
      CardView cardview = rootView.findViewById(R.id.cardview);
      if (cardview == null) {
        break missingId;
      }

      // For a missing iv2, id has moved from R.id.iv1 to R.id.iv2 before the lookup. The break
      // then reports iv2, and iv3 onward are never looked up.
      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(R.id.iv1);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(R.id.iv2);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(R.id.iv3);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = rootView.findViewById(R.id.iv4);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = rootView.findViewById(R.id.iv5);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(R.id.iv_top_bg);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested bind runs before nsv and every later view are looked up. A failure inside it
      // ends this method, and this method's own missing-id message is not produced.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.nsv;
      NestedScrollView nsv = rootView.findViewById(R.id.nsv);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.pb_prgress;
      ProgressBar pbPrgress = rootView.findViewById(R.id.pb_prgress);
      if (pbPrgress == null) {
        break missingId;
      }

      id = R.id.rv_checkcalendar;
      RecyclerView rvCheckcalendar = rootView.findViewById(R.id.rv_checkcalendar);
      if (rvCheckcalendar == null) {
        break missingId;
      }

      id = R.id.rv_task;
      RecyclerView rvTask = rootView.findViewById(R.id.rv_task);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.switch_sign_btn;
      Switch switchSignBtn = rootView.findViewById(R.id.switch_sign_btn);
      if (switchSignBtn == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(R.id.tv3);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(R.id.tv4);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(R.id.tv5);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_check_continuously;
      TextView tvCheckContinuously = rootView.findViewById(R.id.tv_check_continuously);
      if (tvCheckContinuously == null) {
        break missingId;
      }

      id = R.id.tv_current_jyz;
      TextView tvCurrentJyz = rootView.findViewById(R.id.tv_current_jyz);
      if (tvCurrentJyz == null) {
        break missingId;
      }

      id = R.id.tv_jifen_record;
      // findViewById is generic, so the expected type comes from this declaration. A plain
      // TextView under this id would cause a cast failure here rather than a null.
      DrawableTextView tvJifenRecord = rootView.findViewById(R.id.tv_jifen_record);
      if (tvJifenRecord == null) {
        break missingId;
      }

      id = R.id.tv_jifenguize;
      TextView tvJifenguize = rootView.findViewById(R.id.tv_jifenguize);
      if (tvJifenguize == null) {
        break missingId;
      }

      id = R.id.tv_jingyanzhiguize;
      TextView tvJingyanzhiguize = rootView.findViewById(R.id.tv_jingyanzhiguize);
      if (tvJingyanzhiguize == null) {
        break missingId;
      }

      id = R.id.tv_pointsmall;
      DrawableTextView tvPointsmall = rootView.findViewById(R.id.tv_pointsmall);
      if (tvPointsmall == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(R.id.tv_sign);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_user_point;
      TextView tvUserPoint = rootView.findViewById(R.id.tv_user_point);
      if (tvUserPoint == null) {
        break missingId;
      }

      id = R.id.tv_zong_jyz;
      TextView tvZongJyz = rootView.findViewById(R.id.tv_zong_jyz);
      if (tvZongJyz == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups and the nested bind have succeeded. The
      // argument order must match the constructor's parameter list.
      return new ActPointSignBinding((LinearLayout) rootView, cardview, iv1, iv2, iv3, iv4, iv5,
          ivTopBg, binding_layoutTitle, nsv, pbPrgress, rvCheckcalendar, rvTask, switchSignBtn, tv1,
          tv2, tv3, tv4, tv5, tvCheckContinuously, tvCurrentJyz, tvJifenRecord, tvJifenguize,
          tvJingyanzhiguize, tvPointsmall, tvSign, tvUserPoint, tvZongJyz);
    }
    // Built only after a failed lookup. getResourceName turns the stored id into a
    // package:type/entry name; an id with no resource name would make this call throw its own
    // exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
