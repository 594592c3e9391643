/*
 * Binds the item_home_album_today layout to fifteen typed child views under a RelativeLayout root:
 * ten TextViews, two ImageViews, a CardView, a LinearLayout and a plain View. inflate creates the
 * tree and passes its root to bind, which looks up each child in a fixed order and fails on the
 * first absent one. The constructor is private, so the holder is built only in bind, and once bind
 * returns every field is final and non-null.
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

public final class ItemHomeAlbumTodayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * endTime and tvEndTime are two distinct TextViews bound to the separate ids end_time and
   * tv_end_time. The same holds for startTime and tvStartTime.
   */
  @NonNull
  public final TextView endTime;

  /**
   * Unlike ItemHomeAlbumBinding and ItemHomeAlbum2Binding, this binding finds gv as a child by id;
   * gv is not the root itself.
   */
  @NonNull
  public final CardView gv;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivRemoveAttention;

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
   * viewLine is typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Parameter order must match the argument order in bind. Many arguments share the TextView type,
   * so a swap would still compile and bind the wrong views.
   */
  private ItemHomeAlbumTodayBinding(@NonNull RelativeLayout rootView, @NonNull TextView endTime,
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
  public static ItemHomeAlbumTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAlbumTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params to the inflated root. Attaching happens only through the
    // addView call below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_home_album_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAlbumTodayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order, so the first missing view decides the message. For example, if
      // end_time is present but gv is absent, the block exits with id equal to R.id.gv and none of
      // the remaining thirteen ids are searched.
      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.gv;
      // findChildViewById is generic, so the declared type here decides the cast. A view with id
      // gv that is not a CardView throws ClassCastException at this assignment.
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

      // Reached only after all fifteen lookups succeed. The root cast also requires a
      // RelativeLayout.
      return new ItemHomeAlbumTodayBinding((RelativeLayout) rootView, endTime, gv, ivAlbum,
          ivRemoveAttention, llTime, startTime, tvArtInfo, tvAuctionCount, tvBidCount, tvEndTime,
          tvIsSelf, tvShopName, tvStartTime, tvStatus, viewLine);
    }
    // Reached only by a break, so id names exactly one missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
