/*
 * Gives typed access to the views of the item_supply_manager_record layout. Either inflate method
 * creates the tree and passes its root to bind, which looks up eleven required children by id and
 * builds an instance only when all are present. The first absent view stops the search and raises
 * an exception naming that id, so a returned binding never holds a null view. The constructor is
 * private and the fields final, keeping each instance fixed to one view tree.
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

public final class ItemSupplyManagerRecordBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts its argument to ConstraintLayout, so a layout whose root is
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAuction;

  @NonNull
  public final TextView tvAuctionName;

  @NonNull
  public final TextView tvCanAuction;

  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPeriods;

  @NonNull
  public final TextView tvPreviewCount;

  @NonNull
  public final TextView tvPreviewTime;

  @NonNull
  public final TextView tvPreviewUser;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View viewLine;

  /**
   * Reached only from bind after every argument has been checked for null.
   */
  private ItemSupplyManagerRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAuction, @NonNull TextView tvAuctionName,
      @NonNull TextView tvCanAuction, @NonNull TextView tvClassify, @NonNull TextView tvNumber,
      @NonNull TextView tvPeriods, @NonNull TextView tvPreviewCount,
      @NonNull TextView tvPreviewTime, @NonNull TextView tvPreviewUser, @NonNull TextView tvPrice,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAuction = ivAuction;
    this.tvAuctionName = tvAuctionName;
    this.tvCanAuction = tvCanAuction;
    this.tvClassify = tvClassify;
    this.tvNumber = tvNumber;
    this.tvPeriods = tvPeriods;
    this.tvPreviewCount = tvPreviewCount;
    this.tvPreviewTime = tvPreviewTime;
    this.tvPreviewUser = tvPreviewUser;
    this.tvPrice = tvPrice;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root is inflated without parent layout
   * params and left detached.
   */
  @NonNull
  public static ItemSupplyManagerRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach disabled gives the root layout params fitting that parent; the
   * actual addView is then done only when asked. attachToParent true with a null parent fails at
   * addView.
   */
  @NonNull
  public static ItemSupplyManagerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_supply_manager_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches beneath rootView for each child in turn, keeping the current id in id so the error
   * path knows which lookup failed.
   */
  @NonNull
  public static ItemSupplyManagerRecordBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor; falling through is impossible because the
    // block ends in a return.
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

      id = R.id.tv_can_auction;
      TextView tvCanAuction = ViewBindings.findChildViewById(rootView, id);
      if (tvCanAuction == null) {
        break missingId;
      }

      id = R.id.tv_classify;
      TextView tvClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvClassify == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_periods;
      TextView tvPeriods = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriods == null) {
        break missingId;
      }

      id = R.id.tv_preview_count;
      TextView tvPreviewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewCount == null) {
        break missingId;
      }

      id = R.id.tv_preview_time;
      TextView tvPreviewTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewTime == null) {
        break missingId;
      }

      // As an example of the order, if tv_preview_user is absent the first eight lookups succeed,
      // this one breaks out, and tv_price and view_line are never searched.
      id = R.id.tv_preview_user;
      TextView tvPreviewUser = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewUser == null) {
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

      return new ItemSupplyManagerRecordBinding((ConstraintLayout) rootView, ivAuction,
          tvAuctionName, tvCanAuction, tvClassify, tvNumber, tvPeriods, tvPreviewCount,
          tvPreviewTime, tvPreviewUser, tvPrice, viewLine);
    }
    // Converts the failing numeric id to its resource name, such as one ending in
    // :id/tv_preview_user, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, which keeps the non-null contract on every
    // public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
