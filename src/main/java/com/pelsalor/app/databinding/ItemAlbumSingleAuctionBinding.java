/*
 * Binds the item_album_single_auction layout, whose root is a RelativeLayout, to one CardView, one
 * ImageView, one LinearLayout and eight TextViews held in final fields. Both inflate methods
 * inflate that layout and pass the result to bind, and bind can also be called on a root inflated
 * elsewhere. bind resolves the eleven views in a fixed order and only then calls the private
 * constructor, so a partly bound instance never exists. The first view not found ends binding with
 * a NullPointerException that names its id.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class ItemAlbumSingleAuctionBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView gv;

  @NonNull
  public final ImageView ivAuction;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * time and tvTime are separate views with separate ids, so setting text on one leaves the other
   * unchanged.
   */
  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvInit;

  @NonNull
  public final TextView tvIsSelf;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeCountDown;

  /**
   * Only bind calls this, passing each lookup result in field order; eight of the parameters are
   * TextViews, so reordering them would still compile but bind views to the wrong fields.
   */
  private ItemAlbumSingleAuctionBinding(@NonNull RelativeLayout rootView, @NonNull CardView gv,
      @NonNull ImageView ivAuction, @NonNull LinearLayout llPrice, @NonNull TextView time,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvInit, @NonNull TextView tvIsSelf,
      @NonNull TextView tvName, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTimeCountDown) {
    this.rootView = rootView;
    this.gv = gv;
    this.ivAuction = ivAuction;
    this.llPrice = llPrice;
    this.time = time;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvInit = tvInit;
    this.tvIsSelf = tvIsSelf;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTimeCountDown = tvTimeCountDown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumSingleAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the XML root are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumSingleAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout parameters can be created for it, but attachment is left to
    // addView below so that bind gets the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_album_single_auction, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumSingleAuctionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if tv_is_self is missing, the six lookups from gv through tv_init succeed, id holds
    // R.id.tv_is_self at the break and the remaining four lookups are skipped.
    missingId: {
      id = R.id.gv;
      CardView gv = ViewBindings.findChildViewById(rootView, id);
      if (gv == null) {
        break missingId;
      }

      id = R.id.iv_auction;
      ImageView ivAuction = ViewBindings.findChildViewById(rootView, id);
      if (ivAuction == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_init;
      TextView tvInit = ViewBindings.findChildViewById(rootView, id);
      if (tvInit == null) {
        break missingId;
      }

      id = R.id.tv_is_self;
      TextView tvIsSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvIsSelf == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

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

      id = R.id.tv_time_count_down;
      TextView tvTimeCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCountDown == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed; a root that is not a RelativeLayout fails here
      // with ClassCastException instead of the missing-view error.
      return new ItemAlbumSingleAuctionBinding((RelativeLayout) rootView, gv, ivAuction, llPrice,
          time, tvCurrentPrice, tvInit, tvIsSelf, tvName, tvStatus, tvTime, tvTimeCountDown);
    }
    // The resource name, not the raw integer, goes into the message, so the failing id can be read
    // directly from the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
