/*
 * Binds the item_art_bank_list layout, whose root is a ConstraintLayout, to one ImageView, seven
 * TextViews and one plain View held in final fields. Both inflate methods inflate that layout and
 * pass it to bind, which can also take a root inflated elsewhere. bind finds the nine views in a
 * fixed order and builds an instance only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ItemArtBankListBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object passed to bind, cast to ConstraintLayout.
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
  public final TextView tvCount;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  /**
   * Plain View type, so bind accepts a view of any class carrying the view_line id.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private so that bind is the only source of instances and every field is non-null; the argument
   * order must match the call in bind, since seven parameters are TextViews.
   */
  private ItemArtBankListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAuction,
      @NonNull TextView tvAuctionMine, @NonNull TextView tvAuctionName,
      @NonNull TextView tvClassify, @NonNull TextView tvCount, @NonNull TextView tvDetail,
      @NonNull TextView tvNumber, @NonNull TextView tvPrice, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAuction = ivAuction;
    this.tvAuctionMine = tvAuctionMine;
    this.tvAuctionName = tvAuctionName;
    this.tvClassify = tvClassify;
    this.tvCount = tvCount;
    this.tvDetail = tvDetail;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtBankListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the XML root are not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters here; attachment happens below so that
    // bind receives the item root.
    View root = inflater.inflate(R.layout.item_art_bank_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtBankListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if tv_count is missing, the four lookups from iv_auction to tv_classify succeed, id
    // holds R.id.tv_count at the break and the last four lookups are skipped.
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemArtBankListBinding((ConstraintLayout) rootView, ivAuction, tvAuctionMine,
          tvAuctionName, tvClassify, tvCount, tvDetail, tvNumber, tvPrice, viewLine);
    }
    // Uses the resource name of the failing id so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
