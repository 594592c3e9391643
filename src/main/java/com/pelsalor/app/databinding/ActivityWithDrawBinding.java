/*
 * Connects the activity_with_draw layout to typed final fields: buttons, two EditTexts, rows,
 * labels and a separator-like plain View. Both inflate methods build the tree and pass it to bind.
 * bind checks 20 ids in a fixed order and builds the binding only when all are present. Otherwise
 * it throws a NullPointerException naming the first missing id. The root is a LinearLayout kept
 * private and returned by getRoot.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Once constructed, every public field refers to a view found under the root, and none is null.
 */
public final class ActivityWithDrawBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so a tree with a different root type fails there
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApplyWithDraw;

  /**
   * Maps to et_ll_new_bank_number; the double prefix is part of the id itself.
   */
  @NonNull
  public final EditText etLlNewBankNumber;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBankName;

  @NonNull
  public final LinearLayout llBankNumber;

  @NonNull
  public final LinearLayout llNewBankName;

  @NonNull
  public final LinearLayout llNewBankNumber;

  @NonNull
  public final LinearLayout llRealName;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final LinearLayout llWithdraw;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCanUse;

  @NonNull
  public final TextView tvLlBankNumber;

  @NonNull
  public final TextView tvLlNewBankName;

  @NonNull
  public final TextView tvRealNameAuthor;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as plain View, so any view class can carry the view_bank_name id and no cast is applied.
   */
  @NonNull
  public final View viewBankName;

  /**
   * Called only from bind after every lookup has succeeded; the arguments are stored in the order
   * given, so this order and the call in bind must stay in step.
   */
  private ActivityWithDrawBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnApplyWithDraw, @NonNull EditText etLlNewBankNumber,
      @NonNull EditText etMoney, @NonNull ImageView ivBack, @NonNull LinearLayout llBankName,
      @NonNull LinearLayout llBankNumber, @NonNull LinearLayout llNewBankName,
      @NonNull LinearLayout llNewBankNumber, @NonNull LinearLayout llRealName,
      @NonNull LinearLayout llUserName, @NonNull LinearLayout llWithdraw,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvBankName, @NonNull TextView tvCanUse,
      @NonNull TextView tvLlBankNumber, @NonNull TextView tvLlNewBankName,
      @NonNull TextView tvRealNameAuthor, @NonNull TextView tvTitle, @NonNull TextView tvUserName,
      @NonNull View viewBankName) {
    this.rootView = rootView;
    this.btnApplyWithDraw = btnApplyWithDraw;
    this.etLlNewBankNumber = etLlNewBankNumber;
    this.etMoney = etMoney;
    this.ivBack = ivBack;
    this.llBankName = llBankName;
    this.llBankNumber = llBankNumber;
    this.llNewBankName = llNewBankName;
    this.llNewBankNumber = llNewBankNumber;
    this.llRealName = llRealName;
    this.llUserName = llUserName;
    this.llWithdraw = llWithdraw;
    this.rlTitle = rlTitle;
    this.tvBankName = tvBankName;
    this.tvCanUse = tvCanUse;
    this.tvLlBankNumber = tvLlBankNumber;
    this.tvLlNewBankName = tvLlNewBankName;
    this.tvRealNameAuthor = tvRealNameAuthor;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.viewBankName = viewBankName;
  }

  /**
   * Returns the LinearLayout that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here; attaching happens in the
    // next step.
    View root = inflater.inflate(R.layout.activity_with_draw, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since parent.addView is called
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first required id that is not found, and
   * ClassCastException if every id is present but the root is not a LinearLayout.
   */
  @NonNull
  public static ActivityWithDrawBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup jumps to the code after this block with id still set to the value just
    // tried.
    missingId: {
      // The order here decides which id is reported when several are missing; for example, with
      // both et_money and tv_can_use absent, the message names et_money because it is checked
      // earlier.
      id = R.id.btn_apply_with_draw;
      Button btnApplyWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyWithDraw == null) {
        break missingId;
      }

      id = R.id.et_ll_new_bank_number;
      EditText etLlNewBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (etLlNewBankNumber == null) {
        break missingId;
      }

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

      id = R.id.ll_new_bank_name;
      LinearLayout llNewBankName = ViewBindings.findChildViewById(rootView, id);
      if (llNewBankName == null) {
        break missingId;
      }

      id = R.id.ll_new_bank_number;
      LinearLayout llNewBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNewBankNumber == null) {
        break missingId;
      }

      id = R.id.ll_real_name;
      LinearLayout llRealName = ViewBindings.findChildViewById(rootView, id);
      if (llRealName == null) {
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

      id = R.id.tv_ll_new_bank_name;
      TextView tvLlNewBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvLlNewBankName == null) {
        break missingId;
      }

      id = R.id.tv_real_name_author;
      TextView tvRealNameAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameAuthor == null) {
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

      // Last of the 20 checks; passing it means every field argument below is non-null.
      id = R.id.view_bank_name;
      View viewBankName = ViewBindings.findChildViewById(rootView, id);
      if (viewBankName == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after all lookups, so a missing id is always reported
      // ahead of a wrong root type.
      return new ActivityWithDrawBinding((LinearLayout) rootView, btnApplyWithDraw,
          etLlNewBankNumber, etMoney, ivBack, llBankName, llBankNumber, llNewBankName,
          llNewBankNumber, llRealName, llUserName, llWithdraw, rlTitle, tvBankName, tvCanUse,
          tvLlBankNumber, tvLlNewBankName, tvRealNameAuthor, tvTitle, tvUserName, viewBankName);
    }
    // The local string shares its name with the block label but is a separate variable;
    // getResourceName gives the package:type/entry form of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
