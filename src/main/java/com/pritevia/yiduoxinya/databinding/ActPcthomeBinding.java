/*
 * Binds the act_pcthome layout to final, typed references for 35 of its views plus the root, so
 * callers reach views through fields instead of repeated lookups. An instance comes from inflate,
 * which builds the view tree from R.layout.act_pcthome and passes it to bind, or from bind called
 * on a tree that already exists. bind looks up every required id in a fixed order and calls the
 * constructor only when all of them are present; otherwise it throws and no instance exists.
 * Nothing is reassigned after construction, so each field keeps pointing at the same view for the
 * binding's lifetime.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;
import com.pritevia.yiduoxinya.ui.custom.widget.DrawableTextView;
import com.pritevia.yiduoxinya.ui.custom.widget.UnReadMessageView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Implements ViewBinding, whose only required method is getRoot; the rest of the class is the
 * static factories plus the public final view fields.
 */
public final class ActPcthomeBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that class, so a layout whose root is
   * another type cannot produce an instance.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field below is non-null once an instance exists: the only constructor call in
   * bind comes after each lookup has returned a view.
   */
  @NonNull
  public final TextView account;

  @NonNull
  public final DrawableTextView accoutDetails;

  @NonNull
  public final ConstraintLayout clMsg;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ShapeableImageView ivHeader;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ConstraintLayout llAccount;

  @NonNull
  public final CardView llConfig;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final LinearLayout llGonggao;

  @NonNull
  public final LinearLayout llGztData;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final DrawableTextView pGzgzh;

  @NonNull
  public final DrawableTextView pLxkf;

  @NonNull
  public final DrawableTextView pYjfk;

  @NonNull
  public final RelativeLayout rlTopview;

  @NonNull
  public final RelativeLayout rlUserinfor;

  @NonNull
  public final TextView rmbSymbol;

  @NonNull
  public final RecyclerView rvChangyonggongneng;

  @NonNull
  public final RecyclerView rvFun;

  @NonNull
  public final RecyclerView rvFuwudingdan;

  @NonNull
  public final View tobView;

  @NonNull
  public final TextView tvAccountCount;

  @NonNull
  public final TextView tvDzb;

  @NonNull
  public final TextView tvDzx;

  @NonNull
  public final TextView tvFensiorhuozan;

  @NonNull
  public final TextView tvKccj;

  @NonNull
  public final TextView tvName;

  /**
   * DrawableTextView and UnReadMessageView are app widgets; the id behind each must refer to a
   * view of that class, or the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final DrawableTextView tvPersonalHomepage;

  @NonNull
  public final UnReadMessageView tvTips;

  @NonNull
  public final TextView tvZxcj;

  /**
   * Private, so bind is the only way in; arguments are positional and must follow the same order
   * as the call at the end of bind, since several neighbours share a type and a swap would still
   * compile.
   */
  private ActPcthomeBinding(@NonNull FrameLayout rootView, @NonNull TextView account,
      @NonNull DrawableTextView accoutDetails, @NonNull ConstraintLayout clMsg,
      @NonNull Guideline guide, @NonNull ImageView ivBg, @NonNull ShapeableImageView ivHeader,
      @NonNull ImageView ivMsg, @NonNull ImageView ivSet, @NonNull ImageView ivSwitch,
      @NonNull ConstraintLayout llAccount, @NonNull CardView llConfig,
      @NonNull LinearLayout llFunction, @NonNull LinearLayout llGonggao,
      @NonNull LinearLayout llGztData, @NonNull LinearLayout llOrder, @NonNull NestedScrollView nsv,
      @NonNull DrawableTextView pGzgzh, @NonNull DrawableTextView pLxkf,
      @NonNull DrawableTextView pYjfk, @NonNull RelativeLayout rlTopview,
      @NonNull RelativeLayout rlUserinfor, @NonNull TextView rmbSymbol,
      @NonNull RecyclerView rvChangyonggongneng, @NonNull RecyclerView rvFun,
      @NonNull RecyclerView rvFuwudingdan, @NonNull View tobView, @NonNull TextView tvAccountCount,
      @NonNull TextView tvDzb, @NonNull TextView tvDzx, @NonNull TextView tvFensiorhuozan,
      @NonNull TextView tvKccj, @NonNull TextView tvName,
      @NonNull DrawableTextView tvPersonalHomepage, @NonNull UnReadMessageView tvTips,
      @NonNull TextView tvZxcj) {
    this.rootView = rootView;
    this.account = account;
    this.accoutDetails = accoutDetails;
    this.clMsg = clMsg;
    this.guide = guide;
    this.ivBg = ivBg;
    this.ivHeader = ivHeader;
    this.ivMsg = ivMsg;
    this.ivSet = ivSet;
    this.ivSwitch = ivSwitch;
    this.llAccount = llAccount;
    this.llConfig = llConfig;
    this.llFunction = llFunction;
    this.llGonggao = llGonggao;
    this.llGztData = llGztData;
    this.llOrder = llOrder;
    this.nsv = nsv;
    this.pGzgzh = pGzgzh;
    this.pLxkf = pLxkf;
    this.pYjfk = pYjfk;
    this.rlTopview = rlTopview;
    this.rlUserinfor = rlUserinfor;
    this.rmbSymbol = rmbSymbol;
    this.rvChangyonggongneng = rvChangyonggongneng;
    this.rvFun = rvFun;
    this.rvFuwudingdan = rvFuwudingdan;
    this.tobView = tobView;
    this.tvAccountCount = tvAccountCount;
    this.tvDzb = tvDzb;
    this.tvDzx = tvDzx;
    this.tvFensiorhuozan = tvFensiorhuozan;
    this.tvKccj = tvKccj;
    this.tvName = tvName;
    this.tvPersonalHomepage = tvPersonalHomepage;
    this.tvTips = tvTips;
    this.tvZxcj = tvZxcj;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received; for an instance from inflate, that is the
    // freshly inflated layout root.
    return rootView;
  }

  @NonNull
  public static ActPcthomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params, so the
    // root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPcthomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without
    // attaching; inflate then returns the layout root itself rather than parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.act_pcthome, parent, false);
    // A true attachToParent requires a non-null parent, because addView is then called on it and a
    // null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind, so if bind throws on an absent id, the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Works on any View whose subtree holds the required ids, because findViewById searches rootView
   * and its descendants; if an id appears more than once, whichever view findViewById returns is
   * the one kept.
   */
  @NonNull
  public static ActPcthomeBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id naming the missing view.
    int id;
    // Checks run in the order written, so when several ids are absent only the first is reported
    // and nothing after it is looked up; reaching the return means all 35 were found, and break
    // skips it to the throw below.
    missingId: {
      id = R.id.account;
      // findViewById is generic, so the cast to each declared type happens here; a view of another
      // class with this id throws a ClassCastException instead of reaching the missing-view
      // branch.
      TextView account = rootView.findViewById(R.id.account);
      if (account == null) {
        break missingId;
      }

      id = R.id.accout_details;
      DrawableTextView accoutDetails = rootView.findViewById(R.id.accout_details);
      if (accoutDetails == null) {
        break missingId;
      }

      id = R.id.cl_msg;
      ConstraintLayout clMsg = rootView.findViewById(R.id.cl_msg);
      if (clMsg == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = rootView.findViewById(R.id.guide);
      if (guide == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ShapeableImageView ivHeader = rootView.findViewById(R.id.iv_header);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = rootView.findViewById(R.id.iv_msg);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = rootView.findViewById(R.id.iv_set);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = rootView.findViewById(R.id.iv_switch);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ll_account;
      ConstraintLayout llAccount = rootView.findViewById(R.id.ll_account);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_config;
      CardView llConfig = rootView.findViewById(R.id.ll_config);
      if (llConfig == null) {
        break missingId;
      }

      id = R.id.ll_function;
      LinearLayout llFunction = rootView.findViewById(R.id.ll_function);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.ll_gonggao;
      LinearLayout llGonggao = rootView.findViewById(R.id.ll_gonggao);
      if (llGonggao == null) {
        break missingId;
      }

      id = R.id.ll_gzt_data;
      LinearLayout llGztData = rootView.findViewById(R.id.ll_gzt_data);
      if (llGztData == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = rootView.findViewById(R.id.ll_order);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = rootView.findViewById(R.id.nsv);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.p_gzgzh;
      DrawableTextView pGzgzh = rootView.findViewById(R.id.p_gzgzh);
      if (pGzgzh == null) {
        break missingId;
      }

      id = R.id.p_lxkf;
      DrawableTextView pLxkf = rootView.findViewById(R.id.p_lxkf);
      if (pLxkf == null) {
        break missingId;
      }

      id = R.id.p_yjfk;
      DrawableTextView pYjfk = rootView.findViewById(R.id.p_yjfk);
      if (pYjfk == null) {
        break missingId;
      }

      id = R.id.rl_topview;
      RelativeLayout rlTopview = rootView.findViewById(R.id.rl_topview);
      if (rlTopview == null) {
        break missingId;
      }

      id = R.id.rl_userinfor;
      RelativeLayout rlUserinfor = rootView.findViewById(R.id.rl_userinfor);
      if (rlUserinfor == null) {
        break missingId;
      }

      id = R.id.rmb_symbol;
      TextView rmbSymbol = rootView.findViewById(R.id.rmb_symbol);
      if (rmbSymbol == null) {
        break missingId;
      }

      id = R.id.rv_changyonggongneng;
      RecyclerView rvChangyonggongneng = rootView.findViewById(R.id.rv_changyonggongneng);
      if (rvChangyonggongneng == null) {
        break missingId;
      }

      id = R.id.rv_fun;
      RecyclerView rvFun = rootView.findViewById(R.id.rv_fun);
      if (rvFun == null) {
        break missingId;
      }

      id = R.id.rv_fuwudingdan;
      RecyclerView rvFuwudingdan = rootView.findViewById(R.id.rv_fuwudingdan);
      if (rvFuwudingdan == null) {
        break missingId;
      }

      id = R.id.tob_view;
      View tobView = rootView.findViewById(R.id.tob_view);
      if (tobView == null) {
        break missingId;
      }

      id = R.id.tv_account_count;
      TextView tvAccountCount = rootView.findViewById(R.id.tv_account_count);
      if (tvAccountCount == null) {
        break missingId;
      }

      id = R.id.tv_dzb;
      TextView tvDzb = rootView.findViewById(R.id.tv_dzb);
      if (tvDzb == null) {
        break missingId;
      }

      id = R.id.tv_dzx;
      TextView tvDzx = rootView.findViewById(R.id.tv_dzx);
      if (tvDzx == null) {
        break missingId;
      }

      id = R.id.tv_fensiorhuozan;
      TextView tvFensiorhuozan = rootView.findViewById(R.id.tv_fensiorhuozan);
      if (tvFensiorhuozan == null) {
        break missingId;
      }

      id = R.id.tv_kccj;
      TextView tvKccj = rootView.findViewById(R.id.tv_kccj);
      if (tvKccj == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_personal_homepage;
      DrawableTextView tvPersonalHomepage = rootView.findViewById(R.id.tv_personal_homepage);
      if (tvPersonalHomepage == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      UnReadMessageView tvTips = rootView.findViewById(R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_zxcj;
      TextView tvZxcj = rootView.findViewById(R.id.tv_zxcj);
      if (tvZxcj == null) {
        break missingId;
      }

      // The cast is done only after every lookup has succeeded; a root that is not a FrameLayout
      // throws a ClassCastException here rather than the missing-view error.
      return new ActPcthomeBinding((FrameLayout) rootView, account, accoutDetails, clMsg, guide,
          ivBg, ivHeader, ivMsg, ivSet, ivSwitch, llAccount, llConfig, llFunction, llGonggao,
          llGztData, llOrder, nsv, pGzgzh, pLxkf, pYjfk, rlTopview, rlUserinfor, rmbSymbol,
          rvChangyonggongneng, rvFun, rvFuwudingdan, tobView, tvAccountCount, tvDzb, tvDzx,
          tvFensiorhuozan, tvKccj, tvName, tvPersonalHomepage, tvTips, tvZxcj);
    }
    // getResourceName returns the full package:type/entry form, so if tv_name is the first absent
    // view the message ends in com.pritevia.yiduoxinya:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is the only failure signal for an absent view; no binding is
    // returned with some fields left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
