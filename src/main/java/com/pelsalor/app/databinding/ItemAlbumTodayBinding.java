/*
 * Binds the item_album_today layout, whose root is a RelativeLayout, to one CardView, one
 * ImageView, one LinearLayout, ten TextViews and one plain View held in final fields. Both inflate
 * methods inflate that layout and end in bind, which can also take a root inflated elsewhere. bind
 * resolves the fourteen views in a fixed order, stopping at the first missing one, and only a
 * complete set reaches the private constructor. A missing view raises a NullPointerException
 * naming its id; a root of another class raises ClassCastException.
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

public final class ItemAlbumTodayBinding implements ViewBinding {
  /**
   * Returned by getRoot as the RelativeLayout that bind was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * endTime and tvEndTime are distinct views with distinct ids, as are startTime and tvStartTime;
   * each pair must be updated separately.
   */
  @NonNull
  public final TextView endTime;

  @NonNull
  public final CardView gv;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView tvArtInfo;

  @NonNull
  public final TextView tvAuctionCount;

  @NonNull
  public final TextView tvBidCount;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvIsSelf;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  /**
   * Typed as plain View, so any view class with the view_line id satisfies bind, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, after every lookup succeeded; the arguments must stay in the same order
   * as that call, since ten of them share the TextView type.
   */
  private ItemAlbumTodayBinding(@NonNull RelativeLayout rootView, @NonNull TextView endTime,
      @NonNull CardView gv, @NonNull ImageView ivAlbum, @NonNull LinearLayout llTime,
      @NonNull TextView startTime, @NonNull TextView tvArtInfo, @NonNull TextView tvAuctionCount,
      @NonNull TextView tvBidCount, @NonNull TextView tvEndTime, @NonNull TextView tvIsSelf,
      @NonNull TextView tvShopName, @NonNull TextView tvStartTime, @NonNull TextView tvStatus,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.gv = gv;
    this.ivAlbum = ivAlbum;
    this.llTime = llTime;
    this.startTime = startTime;
    this.tvArtInfo = tvArtInfo;
    this.tvAuctionCount = tvAuctionCount;
    this.tvBidCount = tvBidCount;
    this.tvEndTime = tvEndTime;
    this.tvIsSelf = tvIsSelf;
    this.tvShopName = tvShopName;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout attributes on the XML root are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but false lets the inflater build matching layout parameters while bind
    // still receives the item root, not the parent.
    View root = inflater.inflate(R.layout.item_album_today, parent, false);
    // A true attachToParent with a null parent calls addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumTodayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if ll_time is missing, end_time, gv and iv_album are found, id stays R.id.ll_time
    // at the break and the ten later lookups never run.
    missingId: {
      id = R.id.end_time;
      // findChildViewById returns a generic result assigned without a check here, so an id
      // attached to a different view class in the XML surfaces as ClassCastException at this
      // assignment.
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.gv;
      CardView gv = ViewBindings.findChildViewById(rootView, id);
      if (gv == null) {
        break missingId;
      }

      id = R.id.iv_album;
      ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tv_art_info;
      TextView tvArtInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvArtInfo == null) {
        break missingId;
      }

      id = R.id.tv_auction_count;
      TextView tvAuctionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionCount == null) {
        break missingId;
      }

      id = R.id.tv_bid_count;
      TextView tvBidCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBidCount == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_is_self;
      TextView tvIsSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvIsSelf == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only with all fourteen views found; the cast requires the root to be a
      // RelativeLayout.
      return new ItemAlbumTodayBinding((RelativeLayout) rootView, endTime, gv, ivAlbum, llTime,
          startTime, tvArtInfo, tvAuctionCount, tvBidCount, tvEndTime, tvIsSelf, tvShopName,
          tvStartTime, tvStatus, viewLine);
    }
    // Converts the failing id to its resource name so the exception text names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
