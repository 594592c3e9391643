/*
 * Binds the item_attention_album layout, holding its RelativeLayout root and fifteen child views.
 * Either inflate overload inflates the layout and hands the root to bind. bind looks up each child
 * by id and passes them all to the private constructor, so a holder exists only when every view
 * was found. Fields are final and public, so an adapter can keep one instance per row and set text
 * or images without further lookups.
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

public final class ItemAttentionAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView endTime;

  /**
   * Typed as CardView, so card-specific methods can be called without a cast.
   */
  @NonNull
  public final CardView gv;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivRemoveAttention;

  @NonNull
  public final LinearLayout llTime;

  /**
   * A separate view from tvStartTime, with its own id; both must be present in the layout.
   */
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
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private so that bind is the only way to build a holder, which keeps every field non-null.
   */
  private ItemAttentionAlbumBinding(@NonNull RelativeLayout rootView, @NonNull TextView endTime,
      @NonNull CardView gv, @NonNull ImageView ivAlbum, @NonNull ImageView ivRemoveAttention,
      @NonNull LinearLayout llTime, @NonNull TextView startTime, @NonNull TextView tvArtInfo,
      @NonNull TextView tvAuctionCount, @NonNull TextView tvBidCount, @NonNull TextView tvEndTime,
      @NonNull TextView tvIsSelf, @NonNull TextView tvShopName, @NonNull TextView tvStartTime,
      @NonNull TextView tvStatus, @NonNull View viewLine) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.gv = gv;
    this.ivAlbum = ivAlbum;
    this.ivRemoveAttention = ivRemoveAttention;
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
  public static ItemAttentionAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root without layout params from any container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttentionAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is kept from the inflater and applied below with addView, so the root is
    // returned in both cases; true with a null parent throws a NullPointerException at that call.
    View root = inflater.inflate(R.layout.item_attention_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttentionAlbumBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and the first null exits the block, so later ids are never
    // searched. If iv_album and tv_status were both missing, the message would name only iv_album.
    missingId: {
      id = R.id.end_time;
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

      id = R.id.iv_remove_attention;
      ImageView ivRemoveAttention = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveAttention == null) {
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

      // The cast throws ClassCastException if the layout's top element is not a RelativeLayout;
      // this check happens only after every child lookup has succeeded.
      return new ItemAttentionAlbumBinding((RelativeLayout) rootView, endTime, gv, ivAlbum,
          ivRemoveAttention, llTime, startTime, tvArtInfo, tvAuctionCount, tvBidCount, tvEndTime,
          tvIsSelf, tvShopName, tvStartTime, tvStatus, viewLine);
    }
    // getResourceName returns the full package:type/entry form, which makes the exception message
    // point to the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
