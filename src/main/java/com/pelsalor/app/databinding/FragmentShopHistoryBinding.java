/*
 * Binds the fragment_shop_history layout, holding typed references to a title row, two
 * RecyclerViews, two SmartRefreshLayouts and two text views. Either inflate overload inflates the
 * layout and hands its root to bind, and bind can also be called on a view that is already
 * inflated. bind finds every child in a fixed order and throws a NullPointerException naming the
 * first missing id, so a built binding never holds a null view.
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

public final class FragmentShopHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvAuction;

  @NonNull
  public final RecyclerView rvInformation;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final SmartRefreshLayout srlRefreshAuction;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvAuction;

  private FragmentShopHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView rvAuction,
      @NonNull RecyclerView rvInformation, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull SmartRefreshLayout srlRefreshAuction, @NonNull TextView tvAlbum,
      @NonNull TextView tvAuction) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rvAuction = rvAuction;
    this.rvInformation = rvInformation;
    this.srlRefresh = srlRefresh;
    this.srlRefreshAuction = srlRefreshAuction;
    this.tvAlbum = tvAlbum;
    this.tvAuction = tvAuction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and attaching is left to
    // addView below. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_shop_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the return with id still set to the lookup that failed. Lookups run in
    // declaration order, so if ll_title and tv_album are both absent, ll_title is the one
    // reported.
    missingId: {
      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_auction;
      RecyclerView rvAuction = ViewBindings.findChildViewById(rootView, id);
      if (rvAuction == null) {
        break missingId;
      }

      id = R.id.rv_information;
      RecyclerView rvInformation = ViewBindings.findChildViewById(rootView, id);
      if (rvInformation == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.srl_refresh_auction;
      SmartRefreshLayout srlRefreshAuction = ViewBindings.findChildViewById(rootView, id);
      if (srlRefreshAuction == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_auction;
      TextView tvAuction = ViewBindings.findChildViewById(rootView, id);
      if (tvAuction == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new FragmentShopHistoryBinding((ConstraintLayout) rootView, llTitle, rvAuction,
          rvInformation, srlRefresh, srlRefreshAuction, tvAlbum, tvAuction);
    }
    // getResourceName turns the int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
