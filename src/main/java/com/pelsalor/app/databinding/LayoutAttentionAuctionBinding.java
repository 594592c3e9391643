/*
 * Wraps the layout_attention_auction layout, a SmartRefreshLayout root containing an empty-state
 * ImageView and a RecyclerView. inflate builds the view tree, attaches it only on request, and
 * hands it to bind. bind resolves both children by id and reuses the root as the refresh layout,
 * so the binding's fields all come from a single pass over one view tree.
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

public final class LayoutAttentionAuctionBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView ivEmptyAuction;

  @NonNull
  public final RecyclerView rvAuction;

  /**
   * The same object as rootView, exposed under a name that tells callers it is the refresh
   * container.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private LayoutAttentionAuctionBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView ivEmptyAuction, @NonNull RecyclerView rvAuction,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.ivEmptyAuction = ivEmptyAuction;
    this.rvAuction = rvAuction;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAttentionAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAttentionAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that parent contributes layout parameters only. attachToParent true
    // with a null parent fails at the addView below.
    View root = inflater.inflate(R.layout.layout_attention_auction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAttentionAuctionBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which goes into the error message.
    int id;
    missingId: {
      // If iv_empty_auction is missing, rv_auction is never looked up and the error names
      // iv_empty_auction.
      id = R.id.iv_empty_auction;
      ImageView ivEmptyAuction = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyAuction == null) {
        break missingId;
      }

      id = R.id.rv_auction;
      RecyclerView rvAuction = ViewBindings.findChildViewById(rootView, id);
      if (rvAuction == null) {
        break missingId;
      }

      // This step needs no id: the refresh view is the root, so only a ClassCastException can come
      // from it.
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;

      return new LayoutAttentionAuctionBinding((SmartRefreshLayout) rootView, ivEmptyAuction,
          rvAuction, srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
