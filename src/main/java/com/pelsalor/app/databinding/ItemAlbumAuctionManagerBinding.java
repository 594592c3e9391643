/*
 * Binds the item_album_auction_manager layout to one ImageView, one LinearLayout and twelve
 * TextViews held in final fields, so callers reach them without repeated lookups. Both inflate
 * methods inflate that layout and pass the result to bind, and bind can also be called on a root
 * inflated elsewhere. bind looks up each view beneath the root in a fixed order and hands them all
 * to the private constructor, so an instance exists only when every view was found. The first view
 * not found ends binding with a NullPointerException that names its id, and a root that is not a
 * ConstraintLayout fails at the cast in bind.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class ItemAlbumAuctionManagerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as ViewBinding requires; it is the same object
   * bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is non-null once an instance exists, because bind returns only after
   * each lookup succeeded, so callers need no null checks.
   */
  @NonNull
  public final ImageView ivAuction;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvAuctionName;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDepositPrice;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvInitPrice;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvReservePrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStepPrice;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Private so that bind is the only way to build an instance. The argument order must match the
   * call at the end of bind, because most parameters are TextViews and a swap would still compile
   * but wire views to the wrong fields.
   */
  private ItemAlbumAuctionManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAuction, @NonNull LinearLayout ll, @NonNull TextView tvAuctionName,
      @NonNull TextView tvDelete, @NonNull TextView tvDepositPrice, @NonNull TextView tvDetail,
      @NonNull TextView tvInitPrice, @NonNull TextView tvNumber, @NonNull TextView tvOffline,
      @NonNull TextView tvOnline, @NonNull TextView tvReservePrice, @NonNull TextView tvStatus,
      @NonNull TextView tvStepPrice, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.ivAuction = ivAuction;
    this.ll = ll;
    this.tvAuctionName = tvAuctionName;
    this.tvDelete = tvDelete;
    this.tvDepositPrice = tvDepositPrice;
    this.tvDetail = tvDetail;
    this.tvInitPrice = tvInitPrice;
    this.tvNumber = tvNumber;
    this.tvOffline = tvOffline;
    this.tvOnline = tvOnline;
    this.tvReservePrice = tvReservePrice;
    this.tvStatus = tvStatus;
    this.tvStepPrice = tvStepPrice;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumAuctionManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the XML root are not resolved against any
    // container; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumAuctionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for that parent without
    // attaching; attaching is done by hand below so that bind receives the inflated item itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_album_auction_manager, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumAuctionManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming exactly the view that
    // failed; for example, if tv_delete is absent, the first three lookups succeed, id stays
    // R.id.tv_delete and the later views are never searched.
    missingId: {
      id = R.id.iv_auction;
      // findChildViewById searches the views beneath rootView and not rootView itself, so none of
      // these ids may sit on the root.
      ImageView ivAuction = ViewBindings.findChildViewById(rootView, id);
      if (ivAuction == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_auction_name;
      TextView tvAuctionName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionName == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_deposit_price;
      TextView tvDepositPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositPrice == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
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

      id = R.id.tv_offline;
      TextView tvOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_reserve_price;
      TextView tvReservePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReservePrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_step_price;
      TextView tvStepPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStepPrice == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // bind was given a root that is not a ConstraintLayout.
      return new ItemAlbumAuctionManagerBinding((ConstraintLayout) rootView, ivAuction, ll,
          tvAuctionName, tvDelete, tvDepositPrice, tvDetail, tvInitPrice, tvNumber, tvOffline,
          tvOnline, tvReservePrice, tvStatus, tvStepPrice, tvUpdate);
    }
    // Turns the numeric id into its resource name, so the message ends in a name such as one
    // ending in id/tv_delete rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
