/*
 * Gives typed access to the views of the fragment_settle_account_list layout through one object.
 * The list has a search panel with three state filters for order, payment and take. The inflate
 * overloads inflate the layout and hand the root to bind. bind uses the root as the
 * SmartRefreshLayout and resolves the other fourteen views by id in field order, stopping at the
 * first absent one with a NullPointerException that names it. The object then only carries final
 * references, so each binding belongs to one inflated tree and must be rebuilt for a new one.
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

public final class FragmentSettleAccountListBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; it is the same instance as srlRefresh.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clvSearch;

  /**
   * The three state groups each have a LinearLayout and a TextView. Only the order and payment
   * groups also have a separate View, and no view_take_state is looked up.
   */
  @NonNull
  public final LinearLayout llOrderState;

  @NonNull
  public final LinearLayout llPaymentState;

  @NonNull
  public final LinearLayout llTakeState;

  @NonNull
  public final RecyclerView rvAuction;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvPaymentState;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTakeState;

  @NonNull
  public final View viewOrderState;

  @NonNull
  public final View viewPaymentState;

  @NonNull
  public final View viewSearch;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private FragmentSettleAccountListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout clvSearch, @NonNull LinearLayout llOrderState,
      @NonNull LinearLayout llPaymentState, @NonNull LinearLayout llTakeState,
      @NonNull RecyclerView rvAuction, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvClose, @NonNull TextView tvOrderState, @NonNull TextView tvPaymentState,
      @NonNull TextView tvReset, @NonNull TextView tvSearch, @NonNull TextView tvTakeState,
      @NonNull View viewOrderState, @NonNull View viewPaymentState, @NonNull View viewSearch) {
    this.rootView = rootView;
    this.clvSearch = clvSearch;
    this.llOrderState = llOrderState;
    this.llPaymentState = llPaymentState;
    this.llTakeState = llTakeState;
    this.rvAuction = rvAuction;
    this.srlRefresh = srlRefresh;
    this.tvClose = tvClose;
    this.tvOrderState = tvOrderState;
    this.tvPaymentState = tvPaymentState;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
    this.tvTakeState = tvTakeState;
    this.viewOrderState = viewOrderState;
    this.viewPaymentState = viewPaymentState;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettleAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettleAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent to build layout params; attaching happens through addView, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settle_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettleAccountListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A Java label lives in its own namespace, so the later String named missingId does not
    // conflict with it.
    missingId: {
      // Each failed lookup leaves the block at once, so later ids are never checked; if
      // ll_take_state and view_search were both missing, only ll_take_state would be reported.
      id = R.id.clv_search;
      ConstraintLayout clvSearch = ViewBindings.findChildViewById(rootView, id);
      if (clvSearch == null) {
        break missingId;
      }

      id = R.id.ll_order_state;
      LinearLayout llOrderState = ViewBindings.findChildViewById(rootView, id);
      if (llOrderState == null) {
        break missingId;
      }

      id = R.id.ll_payment_state;
      LinearLayout llPaymentState = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentState == null) {
        break missingId;
      }

      id = R.id.ll_take_state;
      LinearLayout llTakeState = ViewBindings.findChildViewById(rootView, id);
      if (llTakeState == null) {
        break missingId;
      }

      id = R.id.rv_auction;
      RecyclerView rvAuction = ViewBindings.findChildViewById(rootView, id);
      if (rvAuction == null) {
        break missingId;
      }

      // The refresh layout is not searched for by id because it is the root; a root that is not a
      // SmartRefreshLayout throws ClassCastException here.
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_payment_state;
      TextView tvPaymentState = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentState == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_take_state;
      TextView tvTakeState = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeState == null) {
        break missingId;
      }

      id = R.id.view_order_state;
      View viewOrderState = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderState == null) {
        break missingId;
      }

      id = R.id.view_payment_state;
      View viewPaymentState = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentState == null) {
        break missingId;
      }

      id = R.id.view_search;
      View viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      // Reached only when all fourteen child lookups succeeded, so none of the fields is null.
      return new FragmentSettleAccountListBinding((SmartRefreshLayout) rootView, clvSearch,
          llOrderState, llPaymentState, llTakeState, rvAuction, srlRefresh, tvClose, tvOrderState,
          tvPaymentState, tvReset, tvSearch, tvTakeState, viewOrderState, viewPaymentState,
          viewSearch);
    }
    // id is left at the lookup that failed, and getResourceName renders it as package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
