/*
 * Binds the item_my_invest layout, a ConstraintLayout root with one ImageView, eleven TextViews
 * and three plain Views, to final public fields. Both inflate overloads funnel into bind, which
 * resolves all fifteen children by id in a fixed order. It builds the holder only when each child
 * is found; otherwise it throws a NullPointerException naming the first missing id. The binding
 * thus holds either every reference or none, and the references never change after construction.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class ItemMyInvestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAuction;

  @NonNull
  public final TextView tvAuctionName;

  @NonNull
  public final TextView tvAuctionState;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBounty;

  @NonNull
  public final TextView tvBountyState;

  @NonNull
  public final TextView tvCashDeposit;

  @NonNull
  public final TextView tvCashDepositState;

  @NonNull
  public final TextView tvInvestAmount;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTransactionPrice;

  /**
   * The field is declared as a plain View, so only View methods are available without a cast; the
   * same holds for viewContent and viewTop.
   */
  @NonNull
  public final View viewBot;

  @NonNull
  public final View viewContent;

  @NonNull
  public final View viewTop;

  private ItemMyInvestBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAuction,
      @NonNull TextView tvAuctionName, @NonNull TextView tvAuctionState,
      @NonNull TextView tvAuthor, @NonNull TextView tvBounty, @NonNull TextView tvBountyState,
      @NonNull TextView tvCashDeposit, @NonNull TextView tvCashDepositState,
      @NonNull TextView tvInvestAmount, @NonNull TextView tvNumber, @NonNull TextView tvTime,
      @NonNull TextView tvTransactionPrice, @NonNull View viewBot, @NonNull View viewContent,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivAuction = ivAuction;
    this.tvAuctionName = tvAuctionName;
    this.tvAuctionState = tvAuctionState;
    this.tvAuthor = tvAuthor;
    this.tvBounty = tvBounty;
    this.tvBountyState = tvBountyState;
    this.tvCashDeposit = tvCashDeposit;
    this.tvCashDepositState = tvCashDepositState;
    this.tvInvestAmount = tvInvestAmount;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
    this.tvTransactionPrice = tvTransactionPrice;
    this.viewBot = viewBot;
    this.viewContent = viewContent;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyInvestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params to the inflater; attaching, when requested, is done
    // by addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_my_invest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyInvestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is set before every lookup so that after a break it names the failure; if the first
      // eight views through tv_cash_deposit_state are found but tv_invest_amount is absent, the
      // message names tv_invest_amount and the six later ids are never looked up.
      id = R.id.iv_auction;
      ImageView ivAuction = ViewBindings.findChildViewById(rootView, id);
      if (ivAuction == null) {
        break missingId;
      }

      id = R.id.tv_auction_name;
      TextView tvAuctionName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionName == null) {
        break missingId;
      }

      id = R.id.tv_auction_state;
      TextView tvAuctionState = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionState == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_bounty;
      TextView tvBounty = ViewBindings.findChildViewById(rootView, id);
      if (tvBounty == null) {
        break missingId;
      }

      id = R.id.tv_bounty_state;
      TextView tvBountyState = ViewBindings.findChildViewById(rootView, id);
      if (tvBountyState == null) {
        break missingId;
      }

      id = R.id.tv_cash_deposit;
      TextView tvCashDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvCashDeposit == null) {
        break missingId;
      }

      id = R.id.tv_cash_deposit_state;
      TextView tvCashDepositState = ViewBindings.findChildViewById(rootView, id);
      if (tvCashDepositState == null) {
        break missingId;
      }

      id = R.id.tv_invest_amount;
      TextView tvInvestAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestAmount == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_transaction_price;
      TextView tvTransactionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionPrice == null) {
        break missingId;
      }

      id = R.id.view_bot;
      // In the TextView lookups above, a view of another type would fail the implicit cast, but
      // here any view type with this id is accepted; the same applies to view_content and
      // view_top.
      View viewBot = ViewBindings.findChildViewById(rootView, id);
      if (viewBot == null) {
        break missingId;
      }

      id = R.id.view_content;
      View viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // This is reached only after all fifteen lookups succeed; the unchecked root cast still
      // throws a ClassCastException if the root is not a ConstraintLayout.
      return new ItemMyInvestBinding((ConstraintLayout) rootView, ivAuction, tvAuctionName,
          tvAuctionState, tvAuthor, tvBounty, tvBountyState, tvCashDeposit, tvCashDepositState,
          tvInvestAmount, tvNumber, tvTime, tvTransactionPrice, viewBot, viewContent, viewTop);
    }
    // The readable resource name, not the raw integer, goes into the message, so the failing view
    // can be found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
