/*
 * Binds the activity_with_draw_sop layout, whose root is a LinearLayout, to typed references for
 * its sixteen child views: an amount input, a back icon, a title bar, four LinearLayout rows, six
 * text views and three plain views. Both inflate overloads create the root view and pass it to
 * bind. bind looks up every child by id, stops at the first one it cannot find and throws.
 * Otherwise it builds the binding through the private constructor, and callers then reach the
 * views through the public final fields and getRoot.
 */
package com.pelsalor.app.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class ActivityWithDrawSopBinding implements ViewBinding {
  /**
   * Root view that bind received and cast; every other field was found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBankName;

  @NonNull
  public final LinearLayout llBankNumber;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final LinearLayout llWithdraw;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvApplyWithDraw;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCanUse;

  @NonNull
  public final TextView tvLlBankNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewBankName;

  @NonNull
  public final View viewOldBank;

  @NonNull
  public final View viewUserName;

  /**
   * Only bind calls this constructor, after each lookup returned non-null, so every field is set
   * once and is never null.
   */
  private ActivityWithDrawSopBinding(@NonNull LinearLayout rootView, @NonNull EditText etMoney,
      @NonNull ImageView ivBack, @NonNull LinearLayout llBankName,
      @NonNull LinearLayout llBankNumber, @NonNull LinearLayout llUserName,
      @NonNull LinearLayout llWithdraw, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvApplyWithDraw, @NonNull TextView tvBankName, @NonNull TextView tvCanUse,
      @NonNull TextView tvLlBankNumber, @NonNull TextView tvTitle, @NonNull TextView tvUserName,
      @NonNull View viewBankName, @NonNull View viewOldBank, @NonNull View viewUserName) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.ivBack = ivBack;
    this.llBankName = llBankName;
    this.llBankNumber = llBankNumber;
    this.llUserName = llUserName;
    this.llWithdraw = llWithdraw;
    this.rlTitle = rlTitle;
    this.tvApplyWithDraw = tvApplyWithDraw;
    this.tvBankName = tvBankName;
    this.tvCanUse = tvCanUse;
    this.tvLlBankNumber = tvLlBankNumber;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.viewBankName = viewBankName;
    this.viewOldBank = viewOldBank;
    this.viewUserName = viewUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithDrawSopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, so this overload always passes false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithDrawSopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent, while attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_with_draw_sop, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root goes to bind whether or not it was attached, so a layout missing a child fails here
    // as well.
    return bind(root);
  }

  @NonNull
  public static ActivityWithDrawSopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in a fixed order and id is set before each one. If both et_money and iv_back
    // were absent, the break after the first lookup leaves id as R.id.et_money, and only that view
    // is reported.
    missingId: {
      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bank_name;
      LinearLayout llBankName = ViewBindings.findChildViewById(rootView, id);
      if (llBankName == null) {
        break missingId;
      }

      id = R.id.ll_bank_number;
      LinearLayout llBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (llBankNumber == null) {
        break missingId;
      }

      id = R.id.ll_user_name;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.ll_withdraw;
      LinearLayout llWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (llWithdraw == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_apply_with_draw;
      TextView tvApplyWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyWithDraw == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_can_use;
      TextView tvCanUse = ViewBindings.findChildViewById(rootView, id);
      if (tvCanUse == null) {
        break missingId;
      }

      id = R.id.tv_ll_bank_number;
      TextView tvLlBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLlBankNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_bank_name;
      View viewBankName = ViewBindings.findChildViewById(rootView, id);
      if (viewBankName == null) {
        break missingId;
      }

      id = R.id.view_old_bank;
      View viewOldBank = ViewBindings.findChildViewById(rootView, id);
      if (viewOldBank == null) {
        break missingId;
      }

      id = R.id.view_user_name;
      View viewUserName = ViewBindings.findChildViewById(rootView, id);
      if (viewUserName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after all child lookups have passed.
      return new ActivityWithDrawSopBinding((LinearLayout) rootView, etMoney, ivBack, llBankName,
          llBankNumber, llUserName, llWithdraw, rlTitle, tvApplyWithDraw, tvBankName, tvCanUse,
          tvLlBankNumber, tvTitle, tvUserName, viewBankName, viewOldBank, viewUserName);
    }
    // getResourceName turns the int id into a package:type/entry string, so a missing tv_title
    // gives a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
