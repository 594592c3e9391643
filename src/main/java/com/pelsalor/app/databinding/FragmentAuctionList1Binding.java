/*
 * Binds the fragment_auction_list1 layout, a SmartRefreshLayout root holding an ImageView, a
 * RecyclerView and a TextView, to typed final fields. The inflate methods pass the inflated root
 * to bind. bind checks iv_empty, rv_auction and tv_empty in that order and builds the binding only
 * if all three are found. Otherwise it throws NullPointerException naming the first missing id.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelsalor.app.R;

public final class FragmentAuctionList1Binding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Same object as rootView. bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final SmartRefreshLayout acParent;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView rvAuction;

  @NonNull
  public final TextView tvEmpty;

  private FragmentAuctionList1Binding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout acParent, @NonNull ImageView ivEmpty,
      @NonNull RecyclerView rvAuction, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.acParent = acParent;
    this.ivEmpty = ivEmpty;
    this.rvAuction = rvAuction;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuctionList1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuctionList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. When attachToParent is true, the root is added below with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_auction_list1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuctionList1Binding bind(@NonNull View rootView) {
    // On the first view not found, leaves the block with its id and reports it below.
    int id;
    missingId: {
      // Fails with ClassCastException before any lookup if the root is not a SmartRefreshLayout.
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

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new FragmentAuctionList1Binding((SmartRefreshLayout) rootView, acParent, ivEmpty,
          rvAuction, tvEmpty);
    }
    // For example, if only tv_empty is missing, id holds it at the break and getResourceName
    // yields its package:id/tv_empty name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
