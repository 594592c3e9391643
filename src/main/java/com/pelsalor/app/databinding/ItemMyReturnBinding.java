/*
 * Holds typed references to the views of the item_my_return layout, whose root is a CardView, so
 * callers reach each child without repeated lookups. Both inflate overloads build the view tree
 * and pass its root to bind, which finds every required child by id in a fixed order and hands
 * them to the private constructor. If any child is absent, binding stops with a
 * NullPointerException naming that id, so an instance exists only when every field refers to a
 * found view.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

/**
 * All fields are final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from; a different tree needs a new bind call.
 */
public final class ItemMyReturnBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not a child lookup: bind casts the root view itself, so gv and getRoot return the same
   * CardView object.
   */
  @NonNull
  public final CardView gv;

  @NonNull
  public final LinearLayout llA;

  @NonNull
  public final RecyclerView rvAuction;

  @NonNull
  public final TextView tvAuctionName;

  @NonNull
  public final TextView tvAuctionNumber;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountLeft;

  @NonNull
  public final TextView tvCountRight;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvToCan;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private so that instances come only from bind, after each argument has been found in the
   * layout.
   */
  private ItemMyReturnBinding(@NonNull CardView rootView, @NonNull CardView gv,
      @NonNull LinearLayout llA, @NonNull RecyclerView rvAuction, @NonNull TextView tvAuctionName,
      @NonNull TextView tvAuctionNumber, @NonNull TextView tvCount, @NonNull TextView tvCountLeft,
      @NonNull TextView tvCountRight, @NonNull TextView tvShopName, @NonNull TextView tvStatus,
      @NonNull TextView tvToCan, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.gv = gv;
    this.llA = llA;
    this.rvAuction = rvAuction;
    this.tvAuctionName = tvAuctionName;
    this.tvAuctionNumber = tvAuctionNumber;
    this.tvCount = tvCount;
    this.tvCountLeft = tvCountLeft;
    this.tvCountRight = tvCountRight;
    this.tvShopName = tvShopName;
    this.tvStatus = tvStatus;
    this.tvToCan = tvToCan;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below; passing parent still
    // lets the inflater build layout params that fit it. Setting attachToParent true with a null
    // parent makes the addView call throw.
    View root = inflater.inflate(R.layout.item_my_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyReturnBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view for the error below.
    CardView gv = (CardView) rootView;

    int id;
    // The lookup order decides which id is reported: if both ll_a and tv_status are missing, the
    // break at ll_a comes first and the error names ll_a.
    missingId: {
      id = R.id.ll_a;
      LinearLayout llA = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_left;
      TextView tvCountLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLeft == null) {
        break missingId;
      }

      id = R.id.tv_count_right;
      TextView tvCountRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCountRight == null) {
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

      id = R.id.tv_to_can;
      TextView tvToCan = ViewBindings.findChildViewById(rootView, id);
      if (tvToCan == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. A root that is not a CardView has
      // already failed with ClassCastException at the first cast, before any lookup ran.
      return new ItemMyReturnBinding((CardView) rootView, gv, llA, rvAuction, tvAuctionName,
          tvAuctionNumber, tvCount, tvCountLeft, tvCountRight, tvShopName, tvStatus, tvToCan,
          tvTotalPrice);
    }
    // Turns the numeric id into its resource name in the form package:type/entry, so the message
    // is readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path; the caller gets the exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
