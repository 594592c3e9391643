/*
 * Binds the views of the item_home_auctioning layout, a RelativeLayout root with twelve required
 * children, to typed final fields. Callers either inflate the layout through one of the inflate
 * overloads or pass an existing root to bind. Both routes end in bind, which looks up each child
 * by id in a fixed order and only then calls the private constructor. A binding therefore exists
 * only when every child was found, and getRoot returns the root that bind received.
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

/**
 * A view binding class for the layout file R.layout.item_home_auctioning.
 *
 * @see ViewBinding
 */
public final class ItemHomeAuctioningBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView gv;

  @NonNull
  public final ImageView ivAuction;

  @NonNull
  public final ImageView ivRemoveAttention;

  @NonNull
  public final LinearLayout llPrice;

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
   * Private, so bind is the only way to get an instance; it stores each argument unchanged, and
   * bind passes only views it has checked for null.
   */
  private ItemHomeAuctioningBinding(@NonNull RelativeLayout rootView, @NonNull CardView gv,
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

  /**
   * Same as the three-argument overload with a null parent and no attaching, so no parent is used
   * to build the root's layout params.
   */
  @NonNull
  public static ItemHomeAuctioningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAuctioningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the parent build layout params for
    // the root, and inflate then returns the layout root itself rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.item_home_auctioning, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child below rootView and builds the binding, or throws
   * NullPointerException naming the first id not found; rootView must be a RelativeLayout or the
   * cast in the return throws ClassCastException.
   */
  @NonNull
  public static ItemHomeAuctioningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is set before every lookup, so after a break it still holds the id that failed; for
    // example, if only tv_status is absent, the nine earlier lookups succeed and the message names
    // tv_status.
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

      // Reached only when all twelve lookups returned views, which is what makes the @NonNull
      // fields hold.
      return new ItemHomeAuctioningBinding((RelativeLayout) rootView, gv, ivAuction,
          ivRemoveAttention, llPrice, time, tvCurrentPrice, tvInit, tvIsSelf, tvName, tvStatus,
          tvTime, tvTimeCountDown);
    }
    // getResourceName gives the full package:type/entry name, so the message shows the id's name
    // instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
