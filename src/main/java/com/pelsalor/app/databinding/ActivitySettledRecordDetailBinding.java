/*
 * Holds typed references to the views of the activity_settled_record_detail layout, so callers
 * don't have to repeat id lookups. Callers get an instance from either inflate overload, which
 * inflates the layout and passes its root to bind, or by calling bind on a root they already have.
 * bind finds sixteen child views by id in a fixed order. The private constructor then stores them
 * in public final fields along with the root. If any id is absent, no instance is made and a
 * NullPointerException names the first missing id.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

/**
 * Once built, the object does not change: every field is final and is set only by the private
 * constructor, which only bind calls after it has found every view.
 */
public final class ActivitySettledRecordDetailBinding implements ViewBinding {
  /**
   * Layout root, exposed only through getRoot. bind casts the given view to ConstraintLayout when
   * it constructs the instance, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allMoney;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView remark;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvYjgs;

  @NonNull
  public final View viewTop;

  @NonNull
  public final TextView yjgs;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null. The constructor only stores references and does no lookups of its own.
   */
  private ActivitySettledRecordDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allMoney, @NonNull ImageView ivBack, @NonNull TextView money,
      @NonNull TextView remark, @NonNull RelativeLayout rlTitle, @NonNull TextView time,
      @NonNull TextView tvAllMoney, @NonNull TextView tvMoney, @NonNull TextView tvNumber,
      @NonNull TextView tvRemark, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull TextView tvYjgs, @NonNull View viewTop,
      @NonNull TextView yjgs) {
    this.rootView = rootView;
    this.allMoney = allMoney;
    this.ivBack = ivBack;
    this.money = money;
    this.remark = remark;
    this.rlTitle = rlTitle;
    this.time = time;
    this.tvAllMoney = tvAllMoney;
    this.tvMoney = tvMoney;
    this.tvNumber = tvNumber;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvYjgs = tvYjgs;
    this.viewTop = viewTop;
    this.yjgs = yjgs;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Behaves like the three-argument form with no parent and no attach, so the returned root has no
   * parent and the caller must place it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivitySettledRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettledRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false in every case. With true, LayoutInflater would return the
    // parent instead of the layout's root, and bind would then search and cast the wrong view.
    // When a parent is given, it still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_settled_record_detail, parent, false);
    // Attaches by hand after inflation, so root stays the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettledRecordDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Lookups run in a fixed order, so only the first absent id is reported. For example, if both
    // tv_money and tv_title are missing, tv_money is checked earlier and is the one named in the
    // exception.
    missingId: {
      id = R.id.all_money;
      TextView allMoney = ViewBindings.findChildViewById(rootView, id);
      if (allMoney == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_yjgs;
      TextView tvYjgs = ViewBindings.findChildViewById(rootView, id);
      if (tvYjgs == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.yjgs;
      TextView yjgs = ViewBindings.findChildViewById(rootView, id);
      if (yjgs == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded, so every constructor argument is
      // non-null.
      return new ActivitySettledRecordDetailBinding((ConstraintLayout) rootView, allMoney, ivBack,
          money, remark, rlTitle, time, tvAllMoney, tvMoney, tvNumber, tvRemark, tvTime, tvTitle,
          tvType, tvYjgs, viewTop, yjgs);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
