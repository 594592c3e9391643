/*
 * Gives typed access to the views of the fragment_shop_auctions layout. The layout has a title row
 * with three labelled tabs and three auction lists for ongoing, preview and real-time auctions. As
 * in the other bindings, inflate inflates the layout and passes the root to bind. Here the root is
 * a ConstraintLayout, and the SmartRefreshLayout is an ordinary child that bind finds by id like
 * the lists and labels. The first id bind cannot find ends the lookup with a NullPointerException
 * naming it.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelsalor.app.R;

public final class FragmentShopAuctionsBinding implements ViewBinding {
  /**
   * The ConstraintLayout root, returned by getRoot; unlike the other bindings it is not the
   * refresh layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvAuctionIng;

  @NonNull
  public final RecyclerView rvAuctionPreview;

  @NonNull
  public final RecyclerView rvAuctionReal;

  /**
   * A descendant of the root, not the root itself, so it may be a different object from getRoot.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvIng;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvRealTime;

  /**
   * Private, so instances come only from bind once all eight children are found.
   */
  private FragmentShopAuctionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView rvAuctionIng,
      @NonNull RecyclerView rvAuctionPreview, @NonNull RecyclerView rvAuctionReal,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvIng,
      @NonNull TextView tvPreview, @NonNull TextView tvRealTime) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rvAuctionIng = rvAuctionIng;
    this.rvAuctionPreview = rvAuctionPreview;
    this.rvAuctionReal = rvAuctionReal;
    this.srlRefresh = srlRefresh;
    this.tvIng = tvIng;
    this.tvPreview = tvPreview;
    this.tvRealTime = tvRealTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopAuctionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopAuctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params; addView attaches the root when attachToParent
    // is true, and a null parent then fails there.
    View root = inflater.inflate(R.layout.fragment_shop_auctions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopAuctionsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The label's name is separate from the later local String missingId, because Java keeps
    // labels in their own namespace.
    missingId: {
      // Lookups go in field order and stop at the first gap; with tv_ing and tv_real_time both
      // absent, only tv_ing is named.
      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_auction_ing;
      RecyclerView rvAuctionIng = ViewBindings.findChildViewById(rootView, id);
      if (rvAuctionIng == null) {
        break missingId;
      }

      id = R.id.rv_auction_preview;
      RecyclerView rvAuctionPreview = ViewBindings.findChildViewById(rootView, id);
      if (rvAuctionPreview == null) {
        break missingId;
      }

      id = R.id.rv_auction_real;
      RecyclerView rvAuctionReal = ViewBindings.findChildViewById(rootView, id);
      if (rvAuctionReal == null) {
        break missingId;
      }

      // Searched for by id, since in this layout the refresh layout sits below the root rather
      // than being it.
      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_ing;
      TextView tvIng = ViewBindings.findChildViewById(rootView, id);
      if (tvIng == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_real_time;
      TextView tvRealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTime == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup succeeds, so a root of
      // another type throws ClassCastException here and not earlier.
      return new FragmentShopAuctionsBinding((ConstraintLayout) rootView, llTitle, rvAuctionIng,
          rvAuctionPreview, rvAuctionReal, srlRefresh, tvIng, tvPreview, tvRealTime);
    }
    // id is the lookup that failed; getResourceName renders it as package:id/entry for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
