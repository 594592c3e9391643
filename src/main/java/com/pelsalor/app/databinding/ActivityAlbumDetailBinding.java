/*
 * Holds typed references to the views of the activity_album_detail layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and pass the result to bind. bind looks
 * up twenty-two descendant views by id in a fixed order and hands them, with the root, to the
 * private constructor. The first lookup that returns null stops the search, and bind throws a
 * NullPointerException naming that view's resource. A binding therefore exists only when every
 * listed view was found, and its final fields stay tied to that one inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelsalor.app.R;
import com.pelsalor.app.widget.StickyScrollView;

public final class ActivityAlbumDetailBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to LinearLayout; getRoot returns it, and every public field
   * below is a view found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is non-null once an instance exists, because bind throws before reaching the
   * constructor if any lookup comes back null.
   */
  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivIsAttention;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final ImageView ivStartApp;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvAuctionList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final StickyScrollView ssv;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvAuctionCount;

  @NonNull
  public final TextView tvBidCount;

  @NonNull
  public final TextView tvIsAttention;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopType;

  @NonNull
  public final TextView tvStartToEndTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToShop;

  @NonNull
  public final TextView tvTopShare;

  /**
   * Private, so instances come only from bind. The parameter order must match the argument list at
   * the end of bind: many neighbouring parameters share a type, so a swap would still compile but
   * wire the wrong view to a field.
   */
  private ActivityAlbumDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAlbum,
      @NonNull ImageView ivBack, @NonNull ImageView ivHeader, @NonNull ImageView ivIsAttention,
      @NonNull ImageView ivLiving, @NonNull ImageView ivStartApp,
      @NonNull LinearLayout llAttention, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvAuctionList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull StickyScrollView ssv, @NonNull TextView tvAttention, @NonNull TextView tvAuctionCount,
      @NonNull TextView tvBidCount, @NonNull TextView tvIsAttention, @NonNull TextView tvName,
      @NonNull TextView tvShopName, @NonNull TextView tvShopType,
      @NonNull TextView tvStartToEndTime, @NonNull TextView tvTime, @NonNull TextView tvToShop,
      @NonNull TextView tvTopShare) {
    this.rootView = rootView;
    this.ivAlbum = ivAlbum;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.ivIsAttention = ivIsAttention;
    this.ivLiving = ivLiving;
    this.ivStartApp = ivStartApp;
    this.llAttention = llAttention;
    this.rlTitle = rlTitle;
    this.rvAuctionList = rvAuctionList;
    this.srlRefresh = srlRefresh;
    this.ssv = ssv;
    this.tvAttention = tvAttention;
    this.tvAuctionCount = tvAuctionCount;
    this.tvBidCount = tvBidCount;
    this.tvIsAttention = tvIsAttention;
    this.tvName = tvName;
    this.tvShopName = tvShopName;
    this.tvShopType = tvShopType;
    this.tvStartToEndTime = tvStartToEndTime;
    this.tvTime = tvTime;
    this.tvToShop = tvToShop;
    this.tvTopShare = tvTopShare;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, the same type bind cast the root
   * to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller decides where the returned root
   * goes.
   */
  @NonNull
  public static ActivityAlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params for the root, and attaching is
    // always false here; it is done by hand below. If attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_album_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a layout that lacks a required view fails here even though
    // its root may already be a child of parent.
    return bind(root);
  }

  /**
   * Each lookup assigns the result of ViewBindings.findChildViewById to a typed local. If a view
   * exists under the id but has another type, the cast at that assignment throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityAlbumDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // The order of these blocks decides which id is reported when several views are missing. For
      // example, if iv_album is present but iv_back and iv_header are both absent, the search
      // stops with id at R.id.iv_back.
      id = R.id.iv_album;
      ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_is_attention;
      ImageView ivIsAttention = ViewBindings.findChildViewById(rootView, id);
      if (ivIsAttention == null) {
        break missingId;
      }

      id = R.id.iv_living;
      ImageView ivLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.iv_start_app;
      ImageView ivStartApp = ViewBindings.findChildViewById(rootView, id);
      if (ivStartApp == null) {
        break missingId;
      }

      id = R.id.ll_attention;
      LinearLayout llAttention = ViewBindings.findChildViewById(rootView, id);
      if (llAttention == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_auction_list;
      RecyclerView rvAuctionList = ViewBindings.findChildViewById(rootView, id);
      if (rvAuctionList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.ssv;
      StickyScrollView ssv = ViewBindings.findChildViewById(rootView, id);
      if (ssv == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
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

      id = R.id.tv_is_attention;
      TextView tvIsAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvIsAttention == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shop_type;
      TextView tvShopType = ViewBindings.findChildViewById(rootView, id);
      if (tvShopType == null) {
        break missingId;
      }

      id = R.id.tv_start_to_end_time;
      TextView tvStartToEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartToEndTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_to_shop;
      TextView tvToShop = ViewBindings.findChildViewById(rootView, id);
      if (tvToShop == null) {
        break missingId;
      }

      id = R.id.tv_top_share;
      TextView tvTopShare = ViewBindings.findChildViewById(rootView, id);
      if (tvTopShare == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups pass. The cast assumes the inflated root is a
      // LinearLayout; any other root view throws ClassCastException here.
      return new ActivityAlbumDetailBinding((LinearLayout) rootView, ivAlbum, ivBack, ivHeader,
          ivIsAttention, ivLiving, ivStartApp, llAttention, rlTitle, rvAuctionList, srlRefresh,
          ssv, tvAttention, tvAuctionCount, tvBidCount, tvIsAttention, tvName, tvShopName, tvShopType,
          tvStartToEndTime, tvTime, tvToShop, tvTopShare);
    }
    // Reached only through a break, with id still holding the view that failed, so the message
    // names the first missing view, for example "com.pelsalor.app:id/iv_back".
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so code that catches this failure
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
