/*
 * Binds the item_add_auction_to_album layout, a ConstraintLayout root with two image views and
 * five text views. The inflate overloads inflate it detached, optionally attach it to a parent,
 * and then pass the root to bind. bind looks up all seven children in declaration order and throws
 * a NullPointerException with the resource name of the first one not found, so a returned binding
 * always carries every view.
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

public final class ItemAddAuctionToAlbumBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot and typed as ConstraintLayout by the cast
   * in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddAuction;

  @NonNull
  public final ImageView ivAuction;

  @NonNull
  public final TextView tvAuctionCount;

  @NonNull
  public final TextView tvAuctionName;

  @NonNull
  public final TextView tvCanCount;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  private ItemAddAuctionToAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddAuction, @NonNull ImageView ivAuction,
      @NonNull TextView tvAuctionCount, @NonNull TextView tvAuctionName,
      @NonNull TextView tvCanCount, @NonNull TextView tvNumber, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAddAuction = ivAddAuction;
    this.ivAuction = ivAuction;
    this.tvAuctionCount = tvAuctionCount;
    this.tvAuctionName = tvAuctionName;
    this.tvCanCount = tvCanCount;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddAuctionToAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so it carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddAuctionToAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate and done with addView below. With attachToParent true, a
    // null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.item_add_auction_to_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddAuctionToAlbumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The seven lookups share one id variable, and a break from a failed one exits with that id
    // set. For example, a missing tv_can_count is reported even if tv_number and tv_time are
    // missing too, since it is checked first.
    missingId: {
      id = R.id.iv_add_auction;
      ImageView ivAddAuction = ViewBindings.findChildViewById(rootView, id);
      if (ivAddAuction == null) {
        break missingId;
      }

      id = R.id.iv_auction;
      ImageView ivAuction = ViewBindings.findChildViewById(rootView, id);
      if (ivAuction == null) {
        break missingId;
      }

      id = R.id.tv_auction_count;
      TextView tvAuctionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionCount == null) {
        break missingId;
      }

      id = R.id.tv_auction_name;
      TextView tvAuctionName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionName == null) {
        break missingId;
      }

      id = R.id.tv_can_count;
      TextView tvCanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCanCount == null) {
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

      return new ItemAddAuctionToAlbumBinding((ConstraintLayout) rootView, ivAddAuction, ivAuction,
          tvAuctionCount, tvAuctionName, tvCanCount, tvNumber, tvTime);
    }
    // getResourceName maps the int id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
