/*
 * Binds the item_iv_auvtion layout, a ConstraintLayout root with two ImageViews and four
 * TextViews, to final public fields. Both inflate overloads end in bind, which finds every
 * required child by id and either returns a full holder or throws a NullPointerException naming
 * the first missing id.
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

public final class ItemIvAuvtionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAuction;

  @NonNull
  public final ImageView ivBotLine;

  @NonNull
  public final TextView tvAuctionName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSummary;

  private ItemIvAuvtionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAuction,
      @NonNull ImageView ivBotLine, @NonNull TextView tvAuctionName, @NonNull TextView tvNumber,
      @NonNull TextView tvPrice, @NonNull TextView tvSummary) {
    this.rootView = rootView;
    this.ivAuction = ivAuction;
    this.ivBotLine = ivBotLine;
    this.tvAuctionName = tvAuctionName;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvSummary = tvSummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIvAuvtionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIvAuvtionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is left to addView below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_iv_auvtion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIvAuvtionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it holds the one that failed; if
      // iv_auction and iv_bot_line exist but tv_auction_name does not, the message names
      // tv_auction_name and the last three ids are never checked.
      id = R.id.iv_auction;
      ImageView ivAuction = ViewBindings.findChildViewById(rootView, id);
      if (ivAuction == null) {
        break missingId;
      }

      id = R.id.iv_bot_line;
      ImageView ivBotLine = ViewBindings.findChildViewById(rootView, id);
      if (ivBotLine == null) {
        break missingId;
      }

      id = R.id.tv_auction_name;
      TextView tvAuctionName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      // The unchecked cast throws a ClassCastException if the root is not a ConstraintLayout, even
      // when all six children exist.
      return new ItemIvAuvtionBinding((ConstraintLayout) rootView, ivAuction, ivBotLine,
          tvAuctionName, tvNumber, tvPrice, tvSummary);
    }
    // The readable resource name, not the raw integer id, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
