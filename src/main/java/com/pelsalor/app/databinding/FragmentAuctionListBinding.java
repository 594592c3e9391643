/*
 * Binds the fragment_auction_list layout, a SmartRefreshLayout root holding an ImageView and a
 * RecyclerView, to typed final fields. Either inflate method inflates the layout and hands the
 * root to bind. bind looks up iv_empty and then rv_auction, and builds the binding only if both
 * exist. Otherwise it throws NullPointerException naming the first missing id.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelsalor.app.R;

public final class FragmentAuctionListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Same view as rootView, filled from the cast root in bind.
   */
  @NonNull
  public final SmartRefreshLayout acParent;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView rvAuction;

  private FragmentAuctionListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout acParent, @NonNull ImageView ivEmpty,
      @NonNull RecyclerView rvAuction) {
    this.rootView = rootView;
    this.acParent = acParent;
    this.ivEmpty = ivEmpty;
    this.rvAuction = rvAuction;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuctionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuctionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only supplies layout params. The addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_auction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuctionListBinding bind(@NonNull View rootView) {
    // On the first view not found, leaves the block with its id and reports it below.
    int id;
    missingId: {
      SmartRefreshLayout acParent = (SmartRefreshLayout) rootView;

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rv_auction;
      RecyclerView rvAuction = ViewBindings.findChildViewById(rootView, id);
      if (rvAuction == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. rootView and acParent receive the same cast
      // root.
      return new FragmentAuctionListBinding((SmartRefreshLayout) rootView, acParent, ivEmpty,
          rvAuction);
    }
    // getResourceName gives the package:type/entry name, so a missing rv_auction ends the message
    // in id/rv_auction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
