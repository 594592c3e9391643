/*
 * Gives typed, direct references to the views of the activity_my_settled_payment layout, so
 * callers avoid repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated root to bind. Both routes end in bind, which resolves all
 * fifteen required child views by ID before calling the private constructor. The resulting
 * instance never changes after construction. If any required view is absent, construction stops
 * with an exception that names that view's ID.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class ActivityMySettledPaymentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. The cast in bind means the layout's top-level
   * view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountSettled;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBankManager;

  @NonNull
  public final LinearLayout llFundsFlow;

  @NonNull
  public final LinearLayout llSettledRecord;

  @NonNull
  public final LinearLayout llWithDraw;

  @NonNull
  public final LinearLayout llWithDrawManager;

  @NonNull
  public final TextView obligation;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAmountSettled;

  @NonNull
  public final TextView tvAuctionCurrency;

  @NonNull
  public final TextView tvCommissionRate;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvObligation;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, and bind reaches it only after every lookup returned
   * non-null. So each public field is non-null whenever a caller holds an instance.
   */
  private ActivityMySettledPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountSettled, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBankManager, @NonNull LinearLayout llFundsFlow,
      @NonNull LinearLayout llSettledRecord, @NonNull LinearLayout llWithDraw,
      @NonNull LinearLayout llWithDrawManager, @NonNull TextView obligation,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvAmountSettled,
      @NonNull TextView tvAuctionCurrency, @NonNull TextView tvCommissionRate,
      @NonNull TextView tvExplain, @NonNull TextView tvObligation, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.amountSettled = amountSettled;
    this.ivBack = ivBack;
    this.llBankManager = llBankManager;
    this.llFundsFlow = llFundsFlow;
    this.llSettledRecord = llSettledRecord;
    this.llWithDraw = llWithDraw;
    this.llWithDrawManager = llWithDrawManager;
    this.obligation = obligation;
    this.rlTitle = rlTitle;
    this.tvAmountSettled = tvAmountSettled;
    this.tvAuctionCurrency = tvAuctionCurrency;
    this.tvCommissionRate = tvCommissionRate;
    this.tvExplain = tvExplain;
    this.tvObligation = tvObligation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySettledPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySettledPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent's type without adding the view. With attachToRoot true, inflate would return the
    // parent instead of the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_my_settled_payment, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySettledPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before searching, so after any break id holds exactly the
    // lookup that failed. The first absent view in this order is the one reported, even if later
    // ones are also absent.
    missingId: {
      id = R.id.amount_settled;
      TextView amountSettled = ViewBindings.findChildViewById(rootView, id);
      if (amountSettled == null) {
        // Example: if amount_settled and iv_back are found but ll_bank_manager is not, control
        // leaves the block here with id equal to R.id.ll_bank_manager. The remaining lookups and
        // the return are skipped.
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bank_manager;
      LinearLayout llBankManager = ViewBindings.findChildViewById(rootView, id);
      if (llBankManager == null) {
        break missingId;
      }

      id = R.id.ll_funds_flow;
      LinearLayout llFundsFlow = ViewBindings.findChildViewById(rootView, id);
      if (llFundsFlow == null) {
        break missingId;
      }

      id = R.id.ll_settled_record;
      LinearLayout llSettledRecord = ViewBindings.findChildViewById(rootView, id);
      if (llSettledRecord == null) {
        break missingId;
      }

      id = R.id.ll_with_draw;
      LinearLayout llWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (llWithDraw == null) {
        break missingId;
      }

      id = R.id.ll_with_draw_manager;
      LinearLayout llWithDrawManager = ViewBindings.findChildViewById(rootView, id);
      if (llWithDrawManager == null) {
        break missingId;
      }

      id = R.id.obligation;
      TextView obligation = ViewBindings.findChildViewById(rootView, id);
      if (obligation == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_amount_settled;
      TextView tvAmountSettled = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountSettled == null) {
        break missingId;
      }

      id = R.id.tv_auction_currency;
      TextView tvAuctionCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionCurrency == null) {
        break missingId;
      }

      id = R.id.tv_commission_rate;
      TextView tvCommissionRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionRate == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_obligation;
      TextView tvObligation = ViewBindings.findChildViewById(rootView, id);
      if (tvObligation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if the
      // root passed to bind is not a LinearLayout.
      return new ActivityMySettledPaymentBinding((LinearLayout) rootView, amountSettled, ivBack,
          llBankManager, llFundsFlow, llSettledRecord, llWithDraw, llWithDrawManager, obligation,
          rlTitle, tvAmountSettled, tvAuctionCurrency, tvCommissionRate, tvExplain, tvObligation,
          tvTitle);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry, for
    // example ending in id/ll_bank_manager. This makes the exception message identify the layout
    // entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
