/*
 * Gives typed access to the views of the item_take_record_list layout. Both inflate methods create
 * the view tree and hand its root to bind, which looks up fourteen required children by id in a
 * fixed order. Only when all fourteen are found does it call the private constructor, so a
 * returned binding has no null fields; the first missing id instead ends the search and raises an
 * exception naming it. Fields are final, so a binding stays tied to the tree it was built from.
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

public final class ItemTakeRecordListBinding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot; bind casts its argument to ConstraintLayout, so any
   * other root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAuction;

  @NonNull
  public final TextView tvAuctionMine;

  @NonNull
  public final TextView tvAuctionName;

  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final TextView tvCloseAccount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountCanUse;

  @NonNull
  public final TextView tvDepositPrice;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLine;

  /**
   * Private, so callers must go through bind, where each argument has already been checked.
   */
  private ItemTakeRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAuction, @NonNull TextView tvAuctionMine,
      @NonNull TextView tvAuctionName, @NonNull TextView tvClassify,
      @NonNull TextView tvCloseAccount, @NonNull TextView tvCount, @NonNull TextView tvCountCanUse,
      @NonNull TextView tvDepositPrice, @NonNull TextView tvNumber, @NonNull TextView tvPayment,
      @NonNull TextView tvPrice, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAuction = ivAuction;
    this.tvAuctionMine = tvAuctionMine;
    this.tvAuctionName = tvAuctionName;
    this.tvClassify = tvClassify;
    this.tvCloseAccount = tvCloseAccount;
    this.tvCount = tvCount;
    this.tvCountCanUse = tvCountCanUse;
    this.tvDepositPrice = tvDepositPrice;
    this.tvNumber = tvNumber;
    this.tvPayment = tvPayment;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the root gets no parent layout params and must be added by
   * the caller.
   */
  @NonNull
  public static ItemTakeRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only to size the root's layout params; attachment is left
   * to the flag so the caller controls when the row joins parent. A true flag with a null parent
   * fails at addView.
   */
  @NonNull
  public static ItemTakeRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_take_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup records its id in id before searching, so on failure id identifies exactly the
   * view that was not found.
   */
  @NonNull
  public static ItemTakeRecordListBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps to the error code below; the return inside the block runs only when no
    // lookup failed.
    missingId: {
      id = R.id.iv_auction;
      ImageView ivAuction = ViewBindings.findChildViewById(rootView, id);
      if (ivAuction == null) {
        break missingId;
      }

      id = R.id.tv_auction_mine;
      TextView tvAuctionMine = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionMine == null) {
        break missingId;
      }

      id = R.id.tv_auction_name;
      TextView tvAuctionName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionName == null) {
        break missingId;
      }

      id = R.id.tv_classify;
      TextView tvClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvClassify == null) {
        break missingId;
      }

      id = R.id.tv_close_account;
      TextView tvCloseAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseAccount == null) {
        break missingId;
      }

      // tv_count and tv_count_can_use are separate ids, and each lookup matches its id exactly, so
      // both views must exist in the layout.
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_can_use;
      TextView tvCountCanUse = ViewBindings.findChildViewById(rootView, id);
      if (tvCountCanUse == null) {
        break missingId;
      }

      id = R.id.tv_deposit_price;
      TextView tvDepositPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositPrice == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // For example, if tv_status is absent the first eleven lookups succeed, this one breaks out,
      // and tv_time and view_line are never checked; only tv_status is reported.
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemTakeRecordListBinding((ConstraintLayout) rootView, ivAuction, tvAuctionMine,
          tvAuctionName, tvClassify, tvCloseAccount, tvCount, tvCountCanUse, tvDepositPrice,
          tvNumber, tvPayment, tvPrice, tvStatus, tvTime, viewLine);
    }
    // Turns the numeric id into its resource name, such as one ending in :id/tv_status, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException, not a binding with null fields, so the non-null
    // contract on every field holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
