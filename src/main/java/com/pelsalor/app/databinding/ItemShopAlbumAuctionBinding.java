/*
 * Wraps an inflated item_shop_album_auction layout whose root is a CardView, exposing an
 * ImageView, four LinearLayouts and nine TextViews as final fields, plus the root again as gv.
 * Both inflate methods pass their result to bind. bind casts the root first, then looks up
 * fourteen children by id in a fixed order, and throws a NullPointerException naming the first id
 * that finds nothing. When every lookup succeeds, the private constructor stores all fifteen
 * references once, and they never change afterwards.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class ItemShopAlbumAuctionBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to gv, because bind passes the same object for both.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not found by id: bind assigns the root view itself, so gv and getRoot() refer to one CardView.
   */
  @NonNull
  public final CardView gv;

  @NonNull
  public final ImageView ivAuction;

  /**
   * The LinearLayout fields are cast when assigned from the lookup, so a view of another type
   * under one of these ids throws ClassCastException in bind rather than returning null.
   */
  @NonNull
  public final LinearLayout llDelayed;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Found under id time, a different view from tvTime under tv_time.
   */
  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvFinished;

  @NonNull
  public final TextView tvInit;

  @NonNull
  public final TextView tvLp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnlogin;

  /**
   * Private, so the fifteen non-null references can only come from bind, with gv and rootView
   * always the same instance.
   */
  private ItemShopAlbumAuctionBinding(@NonNull CardView rootView, @NonNull CardView gv,
      @NonNull ImageView ivAuction, @NonNull LinearLayout llDelayed, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llTitle, @NonNull TextView time,
      @NonNull TextView tvCountDown, @NonNull TextView tvCurrentPrice, @NonNull TextView tvFinished,
      @NonNull TextView tvInit, @NonNull TextView tvLp, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvUnlogin) {
    this.rootView = rootView;
    this.gv = gv;
    this.ivAuction = ivAuction;
    this.llDelayed = llDelayed;
    this.llPrice = llPrice;
    this.llTime = llTime;
    this.llTitle = llTitle;
    this.time = time;
    this.tvCountDown = tvCountDown;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvFinished = tvFinished;
    this.tvInit = tvInit;
    this.tvLp = tvLp;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUnlogin = tvUnlogin;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopAlbumAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; callers attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopAlbumAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. If attachToParent is true, parent must be
    // non-null, because addView is called on it next.
    View root = inflater.inflate(R.layout.item_shop_album_auction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws even when the root is already
    // attached.
    return bind(root);
  }

  @NonNull
  public static ItemShopAlbumAuctionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Casting the root before any lookup means a non-CardView root throws ClassCastException
      // immediately, ahead of any missing-view error.
      CardView gv = (CardView) rootView;

      // Fourteen lookups run in field order, each searching only below the root. For example, if
      // ll_time is missing, id is R.id.ll_time at the break, and later views such as tv_unlogin
      // are never looked up.
      id = R.id.iv_auction;
      ImageView ivAuction = ViewBindings.findChildViewById(rootView, id);
      if (ivAuction == null) {
        break missingId;
      }

      id = R.id.ll_delayed;
      LinearLayout llDelayed = ViewBindings.findChildViewById(rootView, id);
      if (llDelayed == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_finished;
      TextView tvFinished = ViewBindings.findChildViewById(rootView, id);
      if (tvFinished == null) {
        break missingId;
      }

      id = R.id.tv_init;
      TextView tvInit = ViewBindings.findChildViewById(rootView, id);
      if (tvInit == null) {
        break missingId;
      }

      id = R.id.tv_lp;
      TextView tvLp = ViewBindings.findChildViewById(rootView, id);
      if (tvLp == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unlogin;
      TextView tvUnlogin = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlogin == null) {
        break missingId;
      }

      // This casts the same object already cast for gv, so it cannot fail here; the constructor
      // receives that object twice.
      return new ItemShopAlbumAuctionBinding((CardView) rootView, gv, ivAuction, llDelayed, llPrice,
          llTime, llTitle, time, tvCountDown, tvCurrentPrice, tvFinished, tvInit, tvLp, tvName,
          tvTime, tvUnlogin);
    }
    // Reached only through a break, so id holds the first missing view. getResourceName gives its
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
