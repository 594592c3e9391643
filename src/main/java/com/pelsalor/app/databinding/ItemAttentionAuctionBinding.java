/*
 * Binds the item_attention_auction layout, holding its RelativeLayout root and twelve child views,
 * among them a CardView, two images, a LinearLayout and eight text views. Either inflate overload
 * produces the tree and delegates to bind. bind searches for each child id in turn and only builds
 * the holder through the private constructor when every lookup succeeds. The public fields are
 * final, so one instance can serve a row for its whole life without repeated lookups.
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

public final class ItemAttentionAuctionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CardView, so card-specific methods can be called without a cast.
   */
  @NonNull
  public final CardView gv;

  @NonNull
  public final ImageView ivAuction;

  @NonNull
  public final ImageView ivRemoveAttention;

  /**
   * Declared as LinearLayout, so bind expects the ll_price element to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout llPrice;

  /**
   * Bound to the id time, which is separate from tv_time and tv_time_count_down; all three must
   * exist in the layout.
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
   * Private so that instances come only from bind, where all twelve references have already been
   * checked for null.
   */
  private ItemAttentionAuctionBinding(@NonNull RelativeLayout rootView, @NonNull CardView gv,
      @NonNull ImageView ivAuction, @NonNull ImageView ivRemoveAttention,
      @NonNull LinearLayout llPrice, @NonNull TextView time, @NonNull TextView tvCurrentPrice,
      @NonNull TextView tvInit, @NonNull TextView tvIsSelf, @NonNull TextView tvName,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTimeCountDown) {
    this.rootView = rootView;
    this.gv = gv;
    this.ivAuction = ivAuction;
    this.ivRemoveAttention = ivRemoveAttention;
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
  public static ItemAttentionAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload inflates without a container; the caller must add the root to a
    // parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttentionAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not forwarded, so the returned view is the new root, and the parent only
    // supplies layout params. Attaching happens in the next step, and passing true with a null
    // parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.item_attention_auction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttentionAuctionBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // The id variable always holds the id of the current lookup, so when a null triggers the
    // break, it names that view. If tv_init and tv_status were both missing, tv_init would be
    // reported, since it is checked first.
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

      id = R.id.iv_remove_attention;
      ImageView ivRemoveAttention = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveAttention == null) {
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

      // The RelativeLayout cast happens only after all lookups, and throws ClassCastException if
      // the layout's top element is another type.
      return new ItemAttentionAuctionBinding((RelativeLayout) rootView, gv, ivAuction,
          ivRemoveAttention, llPrice, time, tvCurrentPrice, tvInit, tvIsSelf, tvName, tvStatus,
          tvTime, tvTimeCountDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
