/*
 * Holds typed references to the ten views of the item_order_detail layout under a ConstraintLayout
 * root: one CheckBox, two ImageViews and seven TextViews. Callers get an instance through inflate,
 * which builds the view tree, or through bind on a tree that is already inflated; both inflate
 * overloads end in bind. bind looks the views up in a fixed order and stops at the first absent
 * id, so an instance exists only when every listed view was found. The field set and lookup order
 * match ItemReturnOrderDetailBinding, which binds a different layout.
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

public final class ItemOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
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

  private ItemOrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbSel,
      @NonNull ImageView ivAuction, @NonNull ImageView ivBotLine,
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

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes are not
   * turned into LayoutParams, and nothing is attached.
   */
  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and attachToParent is honored separately by addView. This
    // way the returned root is the inflated layout itself in both cases, rather than parent.
    View root = inflater.inflate(R.layout.item_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, and the first null breaks out with id set to the failing
    // id. For a layout missing both iv_bot_line and tv_number, only iv_bot_line is reported,
    // because it is checked third and tv_number eighth.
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

      // The cast assumes the layout's root element is a ConstraintLayout. Calling bind on any
      // other kind of root fails here with ClassCastException, after all ten children were found.
      return new ItemOrderDetailBinding((ConstraintLayout) rootView, cbSel, ivAuction, ivBotLine,
          tvAlreadyRequest, tvAmountPayable, tvAuctionName, tvAuctionPrice, tvNumber,
          tvReturnRequest, tvServicePrice);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
