/*
 * Binds the item_bid_record layout, a LinearLayout root with one image and four text views, to
 * public final fields. Callers use inflate, which may attach the root to a parent, or call bind on
 * an existing view. bind checks the five ids in order and throws a NullPointerException naming the
 * first one absent, so a returned binding holds all five.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class ItemBidRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvBid;

  @NonNull
  public final TextView tvBidState;

  @NonNull
  public final TextView tvBidTime;

  @NonNull
  public final TextView tvUserId;

  private ItemBidRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeader,
      @NonNull TextView tvBid, @NonNull TextView tvBidState, @NonNull TextView tvBidTime,
      @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvBid = tvBid;
    this.tvBidState = tvBidState;
    this.tvBidTime = tvBidTime;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBidRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBidRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent only for layout params. Attaching happens below when asked, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_bid_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBidRecordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The checks run iv_header, tv_bid, tv_bid_state, tv_bid_time, tv_user_id. id is reassigned
    // before each lookup, so at a break it holds the id just found missing.
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_bid;
      TextView tvBid = ViewBindings.findChildViewById(rootView, id);
      if (tvBid == null) {
        break missingId;
      }

      id = R.id.tv_bid_state;
      TextView tvBidState = ViewBindings.findChildViewById(rootView, id);
      if (tvBidState == null) {
        break missingId;
      }

      id = R.id.tv_bid_time;
      TextView tvBidTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBidTime == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // The root is cast unchecked to LinearLayout, so another root type throws
      // ClassCastException.
      return new ItemBidRecordBinding((LinearLayout) rootView, ivHeader, tvBid, tvBidState,
          tvBidTime, tvUserId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
