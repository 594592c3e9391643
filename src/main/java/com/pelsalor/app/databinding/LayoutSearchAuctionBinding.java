/*
 * Wraps an inflated layout_search_auction view tree in an object whose fifteen public fields hold
 * its child views, each found once by ID. Control runs inflate, then bind, then the private
 * constructor. Either inflate overload inflates the layout, optionally adds it to a parent, and
 * hands the root to bind. bind resolves every ID in a fixed order and either builds the instance
 * or throws, naming the first ID it could not find. The instance holds no state beyond the views
 * it references, and getRoot returns the ConstraintLayout that bind was given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelsalor.app.R;
import com.pelsalor.app.widget.KingoitFlowLayout;

public final class LayoutSearchAuctionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once by the constructor, so a binding never changes which
   * view it points to, and bind ensures none is null.
   */
  @NonNull
  public final TextView clearAuctionRecord;

  @NonNull
  public final ImageView ivEmptyAuction;

  @NonNull
  public final ImageView ivSortPrice;

  @NonNull
  public final LinearLayout llAuction;

  @NonNull
  public final LinearLayout llSearchRecord;

  @NonNull
  public final LinearLayout llTopView;

  @NonNull
  public final RelativeLayout rlSortPrice;

  @NonNull
  public final RecyclerView rvAuction;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * tableFlowLayout and tableFlowRecent share the KingoitFlowLayout type and differ only in the ID
   * they were found by.
   */
  @NonNull
  public final KingoitFlowLayout tableFlowLayout;

  @NonNull
  public final KingoitFlowLayout tableFlowRecent;

  @NonNull
  public final TextView tvFiltration;

  @NonNull
  public final TextView tvSortFinalTime;

  @NonNull
  public final TextView tvSortPrice;

  @NonNull
  public final TextView tvSortSynthesize;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private LayoutSearchAuctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clearAuctionRecord, @NonNull ImageView ivEmptyAuction,
      @NonNull ImageView ivSortPrice, @NonNull LinearLayout llAuction,
      @NonNull LinearLayout llSearchRecord, @NonNull LinearLayout llTopView,
      @NonNull RelativeLayout rlSortPrice, @NonNull RecyclerView rvAuction,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull KingoitFlowLayout tableFlowLayout,
      @NonNull KingoitFlowLayout tableFlowRecent, @NonNull TextView tvFiltration,
      @NonNull TextView tvSortFinalTime, @NonNull TextView tvSortPrice,
      @NonNull TextView tvSortSynthesize) {
    this.rootView = rootView;
    this.clearAuctionRecord = clearAuctionRecord;
    this.ivEmptyAuction = ivEmptyAuction;
    this.ivSortPrice = ivSortPrice;
    this.llAuction = llAuction;
    this.llSearchRecord = llSearchRecord;
    this.llTopView = llTopView;
    this.rlSortPrice = rlSortPrice;
    this.rvAuction = rvAuction;
    this.srlRefresh = srlRefresh;
    this.tableFlowLayout = tableFlowLayout;
    this.tableFlowRecent = tableFlowRecent;
    this.tvFiltration = tvFiltration;
    this.tvSortFinalTime = tvSortFinalTime;
    this.tvSortPrice = tvSortPrice;
    this.tvSortSynthesize = tvSortSynthesize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached;
    // the caller must place getRoot in a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent;
    // the parent still supplies the root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_search_auction, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchAuctionBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, when the labeled block is left early, it still holds
    // the ID that failed.
    int id;
    // Leaving this block with break skips the return and falls through to the error path;
    // finishing it returns the binding.
    missingId: {
      // IDs are checked in this fixed order and the first miss stops the scan; if both
      // iv_sort_price and rv_auction are absent, only iv_sort_price is reported.
      id = R.id.clearAuctionRecord;
      // The generic result type is inferred from the declared variable, so a view of the wrong
      // class here fails with ClassCastException rather than yielding null.
      TextView clearAuctionRecord = ViewBindings.findChildViewById(rootView, id);
      if (clearAuctionRecord == null) {
        break missingId;
      }

      id = R.id.iv_empty_auction;
      ImageView ivEmptyAuction = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyAuction == null) {
        break missingId;
      }

      id = R.id.iv_sort_price;
      ImageView ivSortPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivSortPrice == null) {
        break missingId;
      }

      id = R.id.ll_auction;
      LinearLayout llAuction = ViewBindings.findChildViewById(rootView, id);
      if (llAuction == null) {
        break missingId;
      }

      id = R.id.ll_search_record;
      LinearLayout llSearchRecord = ViewBindings.findChildViewById(rootView, id);
      if (llSearchRecord == null) {
        break missingId;
      }

      id = R.id.ll_top_view;
      LinearLayout llTopView = ViewBindings.findChildViewById(rootView, id);
      if (llTopView == null) {
        break missingId;
      }

      id = R.id.rl_sort_price;
      RelativeLayout rlSortPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlSortPrice == null) {
        break missingId;
      }

      id = R.id.rv_auction;
      RecyclerView rvAuction = ViewBindings.findChildViewById(rootView, id);
      if (rvAuction == null) {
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

      id = R.id.tv_filtration;
      TextView tvFiltration = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltration == null) {
        break missingId;
      }

      id = R.id.tv_sort_final_time;
      TextView tvSortFinalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSortFinalTime == null) {
        break missingId;
      }

      id = R.id.tv_sort_price;
      TextView tvSortPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSortPrice == null) {
        break missingId;
      }

      id = R.id.tv_sort_synthesize;
      TextView tvSortSynthesize = ViewBindings.findChildViewById(rootView, id);
      if (tvSortSynthesize == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root passes every ID
      // check and then throws ClassCastException here.
      return new LayoutSearchAuctionBinding((ConstraintLayout) rootView, clearAuctionRecord,
          ivEmptyAuction, ivSortPrice, llAuction, llSearchRecord, llTopView, rlSortPrice, rvAuction,
          srlRefresh, tableFlowLayout, tableFlowRecent, tvFiltration, tvSortFinalTime, tvSortPrice,
          tvSortSynthesize);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException instead of returning a partly filled
    // binding, which keeps the @NonNull promise on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
