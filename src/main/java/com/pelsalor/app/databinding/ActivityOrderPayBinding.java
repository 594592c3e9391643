/*
 * Gives typed references to the views of the activity_order_pay layout, so callers can reach them
 * without calling findViewById themselves. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind also accepts a tree inflated elsewhere. It looks up each
 * required child by ID, stops at the first one that is absent, and otherwise hands every view to
 * the private constructor. The only state is a set of final view references fixed at construction,
 * so a binding always describes the exact tree it was built from. A layout that lacks a listed ID,
 * or holds it under another widget type, fails inside bind rather than later in use.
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

/**
 * Only bind calls the private constructor, and only after every lookup has returned non-null, so
 * each public field is non-null for the whole life of the binding.
 */
public final class ActivityOrderPayBinding implements ViewBinding {
  /**
   * Not public; callers reach it through getRoot. It is typed LinearLayout because bind casts the
   * given root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * amountPayable and tvAmountPayable are separate views with the distinct IDs amount_payable and
   * tv_amount_payable, and orderNumber and tvOrderNumber are paired the same way, so editing one
   * of a pair leaves the other untouched.
   */
  @NonNull
  public final TextView amountPayable;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloseNotice;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final ImageView ivWtJsk;

  @NonNull
  public final ImageView ivjsk;

  @NonNull
  public final LinearLayout llCurrency;

  @NonNull
  public final LinearLayout llJsk;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llPayAli;

  @NonNull
  public final LinearLayout llPayWechat;

  @NonNull
  public final LinearLayout llWtJsk;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAmountPayable;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankTransfer;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvCurrencyUsable;

  @NonNull
  public final TextView tvJsk;

  @NonNull
  public final TextView tvJskUsable;

  @NonNull
  public final TextView tvMailRemittance;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPayAccount;

  @NonNull
  public final TextView tvPayAli;

  @NonNull
  public final TextView tvPayOffline;

  @NonNull
  public final TextView tvPayWechat;

  @NonNull
  public final TextView tvPayeeName;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvTimeRemind;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWtJsk;

  @NonNull
  public final TextView tvWtJskUsable;

  /**
   * Declared as LinearLayout, so bind succeeds only if the view with ID xRadioGroup in the layout
   * is a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout xRadioGroup;

  /**
   * The arguments arrive in the same order that bind looks the views up, and each one has already
   * been checked for null. Reordering the parameters means reordering the call at the end of bind
   * to match.
   */
  private ActivityOrderPayBinding(@NonNull LinearLayout rootView, @NonNull TextView amountPayable,
      @NonNull ImageView ivBack, @NonNull ImageView ivCloseNotice, @NonNull ImageView ivCurrency,
      @NonNull ImageView ivWtJsk, @NonNull ImageView ivjsk, @NonNull LinearLayout llCurrency,
      @NonNull LinearLayout llJsk, @NonNull LinearLayout llNotice, @NonNull LinearLayout llPayAli,
      @NonNull LinearLayout llPayWechat, @NonNull LinearLayout llWtJsk,
      @NonNull TextView orderNumber, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvAmountPayable, @NonNull TextView tvBankName,
      @NonNull TextView tvBankTransfer, @NonNull TextView tvCurrency,
      @NonNull TextView tvCurrencyUsable, @NonNull TextView tvJsk, @NonNull TextView tvJskUsable,
      @NonNull TextView tvMailRemittance, @NonNull TextView tvNotice,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvPayAccount, @NonNull TextView tvPayAli,
      @NonNull TextView tvPayOffline, @NonNull TextView tvPayWechat,
      @NonNull TextView tvPayeeName, @NonNull TextView tvRemind, @NonNull TextView tvTimeRemind,
      @NonNull TextView tvTitle, @NonNull TextView tvWtJsk, @NonNull TextView tvWtJskUsable,
      @NonNull LinearLayout xRadioGroup) {
    this.rootView = rootView;
    this.amountPayable = amountPayable;
    this.ivBack = ivBack;
    this.ivCloseNotice = ivCloseNotice;
    this.ivCurrency = ivCurrency;
    this.ivWtJsk = ivWtJsk;
    this.ivjsk = ivjsk;
    this.llCurrency = llCurrency;
    this.llJsk = llJsk;
    this.llNotice = llNotice;
    this.llPayAli = llPayAli;
    this.llPayWechat = llPayWechat;
    this.llWtJsk = llWtJsk;
    this.orderNumber = orderNumber;
    this.rlTitle = rlTitle;
    this.tvAmountPayable = tvAmountPayable;
    this.tvBankName = tvBankName;
    this.tvBankTransfer = tvBankTransfer;
    this.tvCurrency = tvCurrency;
    this.tvCurrencyUsable = tvCurrencyUsable;
    this.tvJsk = tvJsk;
    this.tvJskUsable = tvJskUsable;
    this.tvMailRemittance = tvMailRemittance;
    this.tvNotice = tvNotice;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPayAccount = tvPayAccount;
    this.tvPayAli = tvPayAli;
    this.tvPayOffline = tvPayOffline;
    this.tvPayWechat = tvPayWechat;
    this.tvPayeeName = tvPayeeName;
    this.tvRemind = tvRemind;
    this.tvTimeRemind = tvTimeRemind;
    this.tvTitle = tvTitle;
    this.tvWtJsk = tvWtJsk;
    this.tvWtJskUsable = tvWtJskUsable;
    this.xRadioGroup = xRadioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was passed to bind. After inflate this is the layout's own root, never
    // the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent LayoutParams to apply, so the root's layout_
    // attributes take effect only once the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams suited to
    // parent while still returning the layout's own root. With true it would return parent
    // instead, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_order_pay, parent, false);
    // Setting attachToParent to true requires a non-null parent, because parent is dereferenced
    // here. Adding the view by hand gives the same attached tree as letting the inflater do it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that contains every required ID. It can come from inflate or
   * from any other inflation of the same layout.
   */
  @NonNull
  public static ActivityOrderPayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Lookups run in a fixed order and the block exits at the first miss, so only one ID is ever
    // reported. For example, if both ll_notice and tv_notice are absent, the error names ll_notice
    // because it is checked earlier.
    missingId: {
      id = R.id.amount_payable;
      // The generic result is cast to the declared local type on assignment. If the view at
      // amount_payable were an ImageView, a ClassCastException would be thrown here instead of the
      // missing-view error.
      TextView amountPayable = ViewBindings.findChildViewById(rootView, id);
      if (amountPayable == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close_notice;
      ImageView ivCloseNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseNotice == null) {
        break missingId;
      }

      id = R.id.iv_currency;
      ImageView ivCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.iv_wt_jsk;
      ImageView ivWtJsk = ViewBindings.findChildViewById(rootView, id);
      if (ivWtJsk == null) {
        break missingId;
      }

      id = R.id.ivjsk;
      ImageView ivjsk = ViewBindings.findChildViewById(rootView, id);
      if (ivjsk == null) {
        break missingId;
      }

      id = R.id.ll_currency;
      LinearLayout llCurrency = ViewBindings.findChildViewById(rootView, id);
      if (llCurrency == null) {
        break missingId;
      }

      id = R.id.ll_jsk;
      LinearLayout llJsk = ViewBindings.findChildViewById(rootView, id);
      if (llJsk == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.ll_pay_ali;
      LinearLayout llPayAli = ViewBindings.findChildViewById(rootView, id);
      if (llPayAli == null) {
        break missingId;
      }

      id = R.id.ll_pay_wechat;
      LinearLayout llPayWechat = ViewBindings.findChildViewById(rootView, id);
      if (llPayWechat == null) {
        break missingId;
      }

      id = R.id.ll_wt_jsk;
      LinearLayout llWtJsk = ViewBindings.findChildViewById(rootView, id);
      if (llWtJsk == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_amount_payable;
      TextView tvAmountPayable = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPayable == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bank_transfer;
      TextView tvBankTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvBankTransfer == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_currency_usable;
      TextView tvCurrencyUsable = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyUsable == null) {
        break missingId;
      }

      id = R.id.tv_jsk;
      TextView tvJsk = ViewBindings.findChildViewById(rootView, id);
      if (tvJsk == null) {
        break missingId;
      }

      id = R.id.tv_jsk_usable;
      TextView tvJskUsable = ViewBindings.findChildViewById(rootView, id);
      if (tvJskUsable == null) {
        break missingId;
      }

      id = R.id.tv_mail_remittance;
      TextView tvMailRemittance = ViewBindings.findChildViewById(rootView, id);
      if (tvMailRemittance == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_pay_account;
      TextView tvPayAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAccount == null) {
        break missingId;
      }

      id = R.id.tv_pay_ali;
      TextView tvPayAli = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAli == null) {
        break missingId;
      }

      id = R.id.tv_pay_offline;
      TextView tvPayOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOffline == null) {
        break missingId;
      }

      id = R.id.tv_pay_wechat;
      TextView tvPayWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWechat == null) {
        break missingId;
      }

      id = R.id.tv_payee_name;
      TextView tvPayeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayeeName == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_time_remind;
      TextView tvTimeRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRemind == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wt_jsk;
      TextView tvWtJsk = ViewBindings.findChildViewById(rootView, id);
      if (tvWtJsk == null) {
        break missingId;
      }

      id = R.id.tv_wt_jsk_usable;
      TextView tvWtJskUsable = ViewBindings.findChildViewById(rootView, id);
      if (tvWtJskUsable == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every required ID resolved to a
      // view of the expected type.
      id = R.id.xRadioGroup;
      LinearLayout xRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (xRadioGroup == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityOrderPayBinding((LinearLayout) rootView, amountPayable, ivBack,
          ivCloseNotice, ivCurrency, ivWtJsk, ivjsk, llCurrency, llJsk, llNotice, llPayAli,
          llPayWechat, llWtJsk, orderNumber, rlTitle, tvAmountPayable, tvBankName, tvBankTransfer,
          tvCurrency, tvCurrencyUsable, tvJsk, tvJskUsable, tvMailRemittance, tvNotice,
          tvOrderNumber, tvPayAccount, tvPayAli, tvPayOffline, tvPayWechat, tvPayeeName, tvRemind,
          tvTimeRemind, tvTitle, tvWtJsk, tvWtJskUsable, xRadioGroup);
    }
    // This line is reached only through a break, when id still holds the ID that failed.
    // getResourceName turns that number into a readable package:id/name string, such as the form
    // ending in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned. The caller gets either a fully populated instance or
    // this exception naming the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
