/*
 * Gives typed access to the child views of the item_my_sop_return layout, rooted at a CardView.
 * Either inflate overload creates the tree and passes its root to bind; bind resolves each
 * required child by id in declaration order and builds the instance through the private
 * constructor. When a child cannot be found, bind throws a NullPointerException carrying that
 * child's resource name, so callers never receive a binding with an unset field.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

/**
 * Fields are final and assigned once, so a binding cannot be pointed at a different tree after
 * construction.
 */
public final class ItemMySopReturnBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the root itself, not a child: bind casts rootView for it, so gv and getRoot are the
   * same view.
   */
  @NonNull
  public final CardView gv;

  @NonNull
  public final ImageView ivBotLine;

  @NonNull
  public final RelativeLayout llA;

  @NonNull
  public final RecyclerView rvAuction;

  @NonNull
  public final TextView tvAuctionName;

  @NonNull
  public final TextView tvAuctionNumber;

  @NonNull
  public final TextView tvConfirmReceipt;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private; bind is the only caller, and it has already checked each view.
   */
  private ItemMySopReturnBinding(@NonNull CardView rootView, @NonNull CardView gv,
      @NonNull ImageView ivBotLine, @NonNull RelativeLayout llA, @NonNull RecyclerView rvAuction,
      @NonNull TextView tvAuctionName, @NonNull TextView tvAuctionNumber,
      @NonNull TextView tvConfirmReceipt, @NonNull TextView tvCount, @NonNull TextView tvShopName,
      @NonNull TextView tvStatus, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.gv = gv;
    this.ivBotLine = ivBotLine;
    this.llA = llA;
    this.rvAuction = rvAuction;
    this.tvAuctionName = tvAuctionName;
    this.tvAuctionNumber = tvAuctionNumber;
    this.tvConfirmReceipt = tvConfirmReceipt;
    this.tvCount = tvCount;
    this.tvShopName = tvShopName;
    this.tvStatus = tvStatus;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySopReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySopReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned root is the item view itself; attaching follows
    // only when asked. A null parent combined with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.item_my_sop_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySopReturnBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view for the error below.
    CardView gv = (CardView) rootView;

    int id;
    // Lookups run in a fixed order and the first null one exits the block; with tv_confirm_receipt
    // and tv_total_price both missing, only tv_confirm_receipt is reported.
    missingId: {
      id = R.id.iv_bot_line;
      ImageView ivBotLine = ViewBindings.findChildViewById(rootView, id);
      if (ivBotLine == null) {
        break missingId;
      }

      id = R.id.ll_a;
      // The declared type is checked at this assignment, so an ll_a of another type fails with
      // ClassCastException, not the missing-view error.
      RelativeLayout llA = ViewBindings.findChildViewById(rootView, id);
      if (llA == null) {
        break missingId;
      }

      id = R.id.rv_auction;
      RecyclerView rvAuction = ViewBindings.findChildViewById(rootView, id);
      if (rvAuction == null) {
        break missingId;
      }

      id = R.id.tv_auction_name;
      TextView tvAuctionName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionName == null) {
        break missingId;
      }

      id = R.id.tv_auction_number;
      TextView tvAuctionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionNumber == null) {
        break missingId;
      }

      id = R.id.tv_confirm_receipt;
      TextView tvConfirmReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmReceipt == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Only reached once all ten lookups found their views; a non-CardView root already failed at
      // the first cast.
      return new ItemMySopReturnBinding((CardView) rootView, gv, ivBotLine, llA, rvAuction,
          tvAuctionName, tvAuctionNumber, tvConfirmReceipt, tvCount, tvShopName, tvStatus,
          tvTotalPrice);
    }
    // Builds a readable package:type/entry name from the numeric id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
