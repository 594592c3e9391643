/*
 * Binds the item_auction_record layout, a ConstraintLayout root holding one image and six text
 * views, to public final fields so callers reach each child directly. Inflation goes through
 * inflate, which defers to bind. bind checks seven ids in a fixed order, and the first one that is
 * absent stops the search and becomes the name in a NullPointerException. A binding that gets
 * built therefore always holds seven non-null children.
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

public final class ItemAuctionRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentPrice;

  @NonNull
  public final ImageView ivAuction;

  @NonNull
  public final TextView tvAuctionName;

  @NonNull
  public final TextView tvAuctionState;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvInitPrice;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private, so the only way in is bind, which passes in only children it has already checked for
   * null.
   */
  private ItemAuctionRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentPrice, @NonNull ImageView ivAuction,
      @NonNull TextView tvAuctionName, @NonNull TextView tvAuctionState,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvInitPrice,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.currentPrice = currentPrice;
    this.ivAuction = ivAuction;
    this.tvAuctionName = tvAuctionName;
    this.tvAuctionState = tvAuctionState;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvInitPrice = tvInitPrice;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuctionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuctionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root the parent's layout params,
    // while the attach step is left to the flag below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_auction_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuctionRecordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The seven lookups stop at the first failure. For instance, a layout lacking both
    // current_price and tv_number fails on current_price, since that is checked first, and
    // tv_number is never looked up.
    missingId: {
      id = R.id.current_price;
      TextView currentPrice = ViewBindings.findChildViewById(rootView, id);
      if (currentPrice == null) {
        break missingId;
      }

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

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_init_price;
      TextView tvInitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInitPrice == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout with no check, so any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemAuctionRecordBinding((ConstraintLayout) rootView, currentPrice, ivAuction,
          tvAuctionName, tvAuctionState, tvCurrentPrice, tvInitPrice, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
