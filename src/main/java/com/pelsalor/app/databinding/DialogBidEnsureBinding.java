/*
 * Binds the dialog_bid_ensure layout: eleven public view fields over a LinearLayout root, one of
 * which, lLayoutBg, is the root itself. The other ten are looked up by id. inflate builds the view
 * tree and passes it to bind, which resolves those ten ids in a fixed order and throws a
 * NullPointerException naming the first one absent. A returned binding therefore has every field
 * non-null. The fields hold price text views, bid containers, a close image and a title container.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class DialogBidEnsureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * currentPrice and tvCurrentPrice are separate views, found under the ids current_price and
   * tv_current_price.
   */
  @NonNull
  public final TextView currentPrice;

  @NonNull
  public final ImageView ivClose;

  /**
   * This is the root view itself, assigned in bind without a lookup, so it equals getRoot.
   */
  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final LinearLayout llBid;

  @NonNull
  public final LinearLayout llBidSure;

  /**
   * rlBidAdd and rlBidMinus are RelativeLayout containers, so any click handling is attached to
   * the containers.
   */
  @NonNull
  public final RelativeLayout rlBidAdd;

  @NonNull
  public final RelativeLayout rlBidMinus;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAddPrice;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Parameters are positional, and several share a type. Swapping two TextViews or two
   * RelativeLayouts here or at the call in bind still compiles but binds the wrong views.
   */
  private DialogBidEnsureBinding(@NonNull LinearLayout rootView, @NonNull TextView currentPrice,
      @NonNull ImageView ivClose, @NonNull LinearLayout lLayoutBg, @NonNull LinearLayout llBid,
      @NonNull LinearLayout llBidSure, @NonNull RelativeLayout rlBidAdd,
      @NonNull RelativeLayout rlBidMinus, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvAddPrice, @NonNull TextView tvCurrentPrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.currentPrice = currentPrice;
    this.ivClose = ivClose;
    this.lLayoutBg = lLayoutBg;
    this.llBid = llBid;
    this.llBidSure = llBidSure;
    this.rlBidAdd = rlBidAdd;
    this.rlBidMinus = rlBidMinus;
    this.rlTitle = rlTitle;
    this.tvAddPrice = tvAddPrice;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBidEnsureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBidEnsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root comes back for bind, then attaches by hand when
    // asked. That step needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bid_ensure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBidEnsureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The ten lookups run in declaration order, and each sets id first. If only tv_price is
    // missing, nine succeed, id ends as R.id.tv_price, and the exception names it.
    missingId: {
      id = R.id.current_price;
      TextView currentPrice = ViewBindings.findChildViewById(rootView, id);
      if (currentPrice == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Cast between lookups; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      id = R.id.ll_bid;
      LinearLayout llBid = ViewBindings.findChildViewById(rootView, id);
      if (llBid == null) {
        break missingId;
      }

      id = R.id.ll_bid_sure;
      LinearLayout llBidSure = ViewBindings.findChildViewById(rootView, id);
      if (llBidSure == null) {
        break missingId;
      }

      id = R.id.rl_bid_add;
      RelativeLayout rlBidAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlBidAdd == null) {
        break missingId;
      }

      id = R.id.rl_bid_minus;
      RelativeLayout rlBidMinus = ViewBindings.findChildViewById(rootView, id);
      if (rlBidMinus == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_add_price;
      TextView tvAddPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPrice == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly, because same-typed views would be
      // silently swapped.
      return new DialogBidEnsureBinding((LinearLayout) rootView, currentPrice, ivClose, lLayoutBg,
          llBid, llBidSure, rlBidAdd, rlBidMinus, rlTitle, tvAddPrice, tvCurrentPrice, tvPrice);
    }
    // Converts the missing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
