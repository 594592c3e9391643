/*
 * Binds the item_acceptance layout, a ConstraintLayout holding one image view and five text views.
 * The inflate overloads inflate it without attaching and hand the root to bind; addView attaches
 * it afterwards only when asked. bind resolves the six children in a fixed order and throws a
 * NullPointerException naming the first missing id, so a returned binding has no null fields.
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

public final class ItemAcceptanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAuction;

  @NonNull
  public final TextView tvAuctionName;

  @NonNull
  public final TextView tvAuctionState;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  private ItemAcceptanceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAuction,
      @NonNull TextView tvAuctionName, @NonNull TextView tvAuctionState, @NonNull TextView tvNumber,
      @NonNull TextView tvPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAuction = ivAuction;
    this.tvAuctionName = tvAuctionName;
    this.tvAuctionState = tvAuctionState;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcceptanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcceptanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, while the parent still provides layout params.
    // If attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_acceptance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcceptanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if tv_number is missing, the first three lookups succeed and id is set to
    // tv_number's id. The break then skips tv_price and tv_time, and the thrown message names
    // tv_number.
    missingId: {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached when all six lookups found a view; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ItemAcceptanceBinding((ConstraintLayout) rootView, ivAuction, tvAuctionName,
          tvAuctionState, tvNumber, tvPrice, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
