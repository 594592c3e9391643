/*
 * Binds the item_bid_record_more layout to the same five child ids and field types as
 * ItemBidRecordBinding: one image and four text views under a LinearLayout root. It inflates a
 * layout of its own. inflate hands the new root to bind, which returns a binding with every child
 * found or throws a NullPointerException naming the first missing id.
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

public final class ItemBidRecordMoreBinding implements ViewBinding {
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

  private ItemBidRecordMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeader,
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
  public static ItemBidRecordMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBidRecordMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, while attachment waits for the flag check. That check
    // calls addView on the parent, so the parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bid_record_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBidRecordMoreBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // If, say, tv_bid_state and tv_user_id are both missing, the break comes after the
    // tv_bid_state lookup with id equal to R.id.tv_bid_state. tv_bid_time and tv_user_id are then
    // never searched.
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

      // Reached only when all five lookups succeeded. The unchecked cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ItemBidRecordMoreBinding((LinearLayout) rootView, ivHeader, tvBid, tvBidState,
          tvBidTime, tvUserId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
