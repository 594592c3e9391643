/*
 * Binds the views of the item_my_sop_order layout, whose root is a CardView, into final typed
 * fields. The inflate overloads build the tree and defer to bind, which looks up each required
 * child by id and passes them to the private constructor. A missing child aborts with a
 * NullPointerException naming its id, and a root that is not a CardView fails at the first cast,
 * so any returned binding has every field set.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

/**
 * Each instance belongs to exactly one inflated view tree, because the fields cannot be reassigned
 * after construction.
 */
public final class ItemMySopOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the private root: bind casts the root view for this field rather than searching
   * for a child.
   */
  @NonNull
  public final CardView gv;

  @NonNull
  public final ImageView ivBotLine;

  /**
   * Typed as RelativeLayout here, so if ll_a in the layout were another view type, the assignment
   * in bind would throw ClassCastException rather than report a missing view.
   */
  @NonNull
  public final RelativeLayout llA;

  @NonNull
  public final RecyclerView rvAuction;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvSetOrder;

  @NonNull
  public final TextView tvSetOrderDoor;

  @NonNull
  public final TextView tvSetOrderRe;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Only bind calls this, after confirming every view exists.
   */
  private ItemMySopOrderBinding(@NonNull CardView rootView, @NonNull CardView gv,
      @NonNull ImageView ivBotLine, @NonNull RelativeLayout llA, @NonNull RecyclerView rvAuction,
      @NonNull TextView tvCount, @NonNull TextView tvDetail, @NonNull TextView tvSetOrder,
      @NonNull TextView tvSetOrderDoor, @NonNull TextView tvSetOrderRe, @NonNull TextView tvStatus,
      @NonNull TextView tvSure, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.gv = gv;
    this.ivBotLine = ivBotLine;
    this.llA = llA;
    this.rvAuction = rvAuction;
    this.tvCount = tvCount;
    this.tvDetail = tvDetail;
    this.tvSetOrder = tvSetOrder;
    this.tvSetOrderDoor = tvSetOrderDoor;
    this.tvSetOrderRe = tvSetOrderRe;
    this.tvStatus = tvStatus;
    this.tvSure = tvSure;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySopOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySopOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done separately so bind receives the item
    // root itself. attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_my_sop_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySopOrderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view for the error below.
    CardView gv = (CardView) rootView;

    int id;
    // The lookups search below the root in this order; the first one that returns null ends the
    // block, so the error reports only that earliest missing id, for example iv_bot_line even if
    // tv_sure is missing too.
    missingId: {
      id = R.id.iv_bot_line;
      ImageView ivBotLine = ViewBindings.findChildViewById(rootView, id);
      if (ivBotLine == null) {
        break missingId;
      }

      id = R.id.ll_a;
      RelativeLayout llA = ViewBindings.findChildViewById(rootView, id);
      if (llA == null) {
        break missingId;
      }

      id = R.id.rv_auction;
      RecyclerView rvAuction = ViewBindings.findChildViewById(rootView, id);
      if (rvAuction == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_set_order;
      TextView tvSetOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSetOrder == null) {
        break missingId;
      }

      id = R.id.tv_set_order_door;
      TextView tvSetOrderDoor = ViewBindings.findChildViewById(rootView, id);
      if (tvSetOrderDoor == null) {
        break missingId;
      }

      id = R.id.tv_set_order_re;
      TextView tvSetOrderRe = ViewBindings.findChildViewById(rootView, id);
      if (tvSetOrderRe == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Only reached after all eleven lookups succeeded; the root is cast again for the private
      // root field and matches gv.
      return new ItemMySopOrderBinding((CardView) rootView, gv, ivBotLine, llA, rvAuction, tvCount,
          tvDetail, tvSetOrder, tvSetOrderDoor, tvSetOrderRe, tvStatus, tvSure, tvTotalPrice);
    }
    // The resource name replaces the bare integer id in the message, in the form
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
