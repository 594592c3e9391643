/*
 * Binds the item_return_order_detail layout, a ConstraintLayout root with one CheckBox, two
 * ImageViews and seven TextViews, to public final fields. Its fields, constructor and lookup order
 * are the same as ItemOrderDetailBinding, and only the inflated layout resource differs. The two
 * holders are therefore distinct types even though their views match by id. inflate builds the
 * tree and delegates to bind, which checks each id in order and throws on the first one absent.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class ItemReturnOrderDetailBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSel;

  @NonNull
  public final ImageView ivAuction;

  @NonNull
  public final ImageView ivBotLine;

  @NonNull
  public final TextView tvAlreadyRequest;

  @NonNull
  public final TextView tvAmountPayable;

  @NonNull
  public final TextView tvAuctionName;

  @NonNull
  public final TextView tvAuctionPrice;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvReturnRequest;

  @NonNull
  public final TextView tvServicePrice;

  /**
   * Private so that instances come only from bind, after every argument was checked non-null.
   */
  private ItemReturnOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSel, @NonNull ImageView ivAuction, @NonNull ImageView ivBotLine,
      @NonNull TextView tvAlreadyRequest, @NonNull TextView tvAmountPayable,
      @NonNull TextView tvAuctionName, @NonNull TextView tvAuctionPrice,
      @NonNull TextView tvNumber, @NonNull TextView tvReturnRequest,
      @NonNull TextView tvServicePrice) {
    this.rootView = rootView;
    this.cbSel = cbSel;
    this.ivAuction = ivAuction;
    this.ivBotLine = ivBotLine;
    this.tvAlreadyRequest = tvAlreadyRequest;
    this.tvAmountPayable = tvAmountPayable;
    this.tvAuctionName = tvAuctionName;
    this.tvAuctionPrice = tvAuctionPrice;
    this.tvNumber = tvNumber;
    this.tvReturnRequest = tvReturnRequest;
    this.tvServicePrice = tvServicePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), yielding a detached root with no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, is used only to build LayoutParams during inflation. Attachment happens
    // in the following addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_return_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves the failing id behind. If the tree
    // lacks tv_amount_payable, the first four lookups succeed and the fifth breaks with id equal
    // to tv_amount_payable's id. The exception message then ends in id/tv_amount_payable.
    missingId: {
      id = R.id.cb_sel;
      CheckBox cbSel = ViewBindings.findChildViewById(rootView, id);
      if (cbSel == null) {
        break missingId;
      }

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

      id = R.id.tv_already_request;
      TextView tvAlreadyRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyRequest == null) {
        break missingId;
      }

      id = R.id.tv_amount_payable;
      TextView tvAmountPayable = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPayable == null) {
        break missingId;
      }

      id = R.id.tv_auction_name;
      TextView tvAuctionName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionName == null) {
        break missingId;
      }

      id = R.id.tv_auction_price;
      TextView tvAuctionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionPrice == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_return_request;
      TextView tvReturnRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnRequest == null) {
        break missingId;
      }

      id = R.id.tv_service_price;
      TextView tvServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePrice == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemReturnOrderDetailBinding((ConstraintLayout) rootView, cbSel, ivAuction,
          ivBotLine, tvAlreadyRequest, tvAmountPayable, tvAuctionName, tvAuctionPrice, tvNumber,
          tvReturnRequest, tvServicePrice);
    }
    // Reached only through a break. getResourceName converts the numeric id to its resource name,
    // so the message identifies the absent view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
