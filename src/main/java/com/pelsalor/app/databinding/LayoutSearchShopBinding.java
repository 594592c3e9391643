/*
 * Wraps an inflated layout_search_shop view tree in an object whose eight public fields hold its
 * child views, each found once by ID. Either inflate overload inflates the layout, optionally
 * attaches it to a parent, and passes the root to bind. bind resolves the eight IDs in a fixed
 * order and calls the private constructor only when all are found; otherwise it throws, naming the
 * first missing one. Several IDs (srl_refresh, ll_search_record and both flow layout IDs) also
 * appear in the auction search binding, but each binding resolves them only within its own tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelsalor.app.R;
import com.pelsalor.app.widget.KingoitFlowLayout;

public final class LayoutSearchShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Final and non-null like every public field here, because bind refuses to build an instance
   * with any view missing.
   */
  @NonNull
  public final TextView clearShopRecord;

  @NonNull
  public final ImageView ivEmptyShop;

  @NonNull
  public final LinearLayout llSearchRecord;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final KingoitFlowLayout tableFlowLayout;

  @NonNull
  public final KingoitFlowLayout tableFlowRecent;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private LayoutSearchShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clearShopRecord, @NonNull ImageView ivEmptyShop,
      @NonNull LinearLayout llSearchRecord, @NonNull LinearLayout llShop,
      @NonNull RecyclerView rvShop, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull KingoitFlowLayout tableFlowLayout, @NonNull KingoitFlowLayout tableFlowRecent) {
    this.rootView = rootView;
    this.clearShopRecord = clearShopRecord;
    this.ivEmptyShop = ivEmptyShop;
    this.llSearchRecord = llSearchRecord;
    this.llShop = llShop;
    this.rvShop = rvShop;
    this.srlRefresh = srlRefresh;
    this.tableFlowLayout = tableFlowLayout;
    this.tableFlowRecent = tableFlowRecent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without a container's layout params; the caller must place
    // getRoot in a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned view is always the layout
    // root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.layout_search_shop, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchShopBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path after the block knows which ID failed.
    int id;
    missingId: {
      // The order only affects the error message: with ll_shop and rv_shop both absent, the
      // exception names ll_shop because the scan stops at the first miss.
      id = R.id.clearShopRecord;
      TextView clearShopRecord = ViewBindings.findChildViewById(rootView, id);
      if (clearShopRecord == null) {
        break missingId;
      }

      id = R.id.iv_empty_shop;
      ImageView ivEmptyShop = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyShop == null) {
        break missingId;
      }

      id = R.id.ll_search_record;
      LinearLayout llSearchRecord = ViewBindings.findChildViewById(rootView, id);
      if (llSearchRecord == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.rv_shop;
      RecyclerView rvShop = ViewBindings.findChildViewById(rootView, id);
      if (rvShop == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.table_flow_layout;
      KingoitFlowLayout tableFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableFlowLayout == null) {
        break missingId;
      }

      id = R.id.table_flow_recent;
      KingoitFlowLayout tableFlowRecent = ViewBindings.findChildViewById(rootView, id);
      if (tableFlowRecent == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root passes every ID check and then
      // throws ClassCastException.
      return new LayoutSearchShopBinding((ConstraintLayout) rootView, clearShopRecord, ivEmptyShop,
          llSearchRecord, llShop, rvShop, srlRefresh, tableFlowLayout, tableFlowRecent);
    }
    // Runs only after a break; the numeric ID is turned into its resource name so the thrown
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
