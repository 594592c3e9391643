/*
 * Wraps an inflated item_shop_home_auction layout whose root is a RelativeLayout, exposing a
 * CardView, an ImageView, a LinearLayout and eight TextViews as final fields. Both inflate methods
 * end in bind. bind looks up all eleven children by id in a fixed order and throws a
 * NullPointerException naming the first missing one, or else builds the holder through the private
 * constructor. Unlike holders whose root is a CardView, here gv is a child looked up under its own
 * id, so it and getRoot() are different views.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class ItemShopHomeAuctionBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout. It is the outer view, distinct from the gv child
   * below it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child found under id gv, not the root, so changes made through gv affect only that card and
   * not the whole item.
   */
  @NonNull
  public final CardView gv;

  @NonNull
  public final ImageView ivAuction;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * Found under id time, a separate view from tvTime under tv_time.
   */
  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvInit;

  @NonNull
  public final TextView tvIsSelf;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Found under tv_time_count_down, separate from both time and tvTime, so each of the three holds
   * its own text.
   */
  @NonNull
  public final TextView tvTimeCountDown;

  /**
   * Private, so instances come only from bind once all eleven views have been found.
   */
  private ItemShopHomeAuctionBinding(@NonNull RelativeLayout rootView, @NonNull CardView gv,
      @NonNull ImageView ivAuction, @NonNull LinearLayout llPrice, @NonNull TextView time,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvInit, @NonNull TextView tvIsSelf,
      @NonNull TextView tvName, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTimeCountDown) {
    this.rootView = rootView;
    this.gv = gv;
    this.ivAuction = ivAuction;
    this.llPrice = llPrice;
    this.time = time;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvInit = tvInit;
    this.tvIsSelf = tvIsSelf;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTimeCountDown = tvTimeCountDown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopHomeAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopHomeAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is done by addView below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_home_auction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the children after any attach, so a missing view throws even if the root was
    // already added.
    return bind(root);
  }

  @NonNull
  public static ItemShopHomeAuctionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order starting with gv, and findChildViewById searches only below the
    // root. For example, if gv itself is missing, the block breaks on the first check and the
    // message names gv.
    missingId: {
      id = R.id.gv;
      CardView gv = ViewBindings.findChildViewById(rootView, id);
      if (gv == null) {
        break missingId;
      }

      id = R.id.iv_auction;
      ImageView ivAuction = ViewBindings.findChildViewById(rootView, id);
      if (ivAuction == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_init;
      TextView tvInit = ViewBindings.findChildViewById(rootView, id);
      if (tvInit == null) {
        break missingId;
      }

      id = R.id.tv_is_self;
      TextView tvIsSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvIsSelf == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_count_down;
      TextView tvTimeCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCountDown == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ItemShopHomeAuctionBinding((RelativeLayout) rootView, gv, ivAuction, llPrice, time,
          tvCurrentPrice, tvInit, tvIsSelf, tvName, tvStatus, tvTime, tvTimeCountDown);
    }
    // Only a break leads here, so id is the first required view that was not found, rendered by
    // getResourceName as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
