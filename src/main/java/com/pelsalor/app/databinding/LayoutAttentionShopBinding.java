/*
 * Wraps the layout_attention_shop layout: a SmartRefreshLayout root with an empty-state ImageView
 * and a RecyclerView inside. The inflate overloads create the view and pass it to bind. bind finds
 * the two children by id and uses the root itself as the refresh field, returning a binding only
 * when both children exist.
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

public final class LayoutAttentionShopBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView ivEmptyShop;

  @NonNull
  public final RecyclerView rvShop;

  /**
   * Shares its object with rootView; the root doubles as the refresh layout.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private LayoutAttentionShopBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView ivEmptyShop, @NonNull RecyclerView rvShop,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.ivEmptyShop = ivEmptyShop;
    this.rvShop = rvShop;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAttentionShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAttentionShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used for layout parameters only; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_attention_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAttentionShopBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which goes into the error message.
    int id;
    missingId: {
      // The image is checked before the list, so a layout missing both reports iv_empty_shop.
      id = R.id.iv_empty_shop;
      ImageView ivEmptyShop = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyShop == null) {
        break missingId;
      }

      id = R.id.rv_shop;
      RecyclerView rvShop = ViewBindings.findChildViewById(rootView, id);
      if (rvShop == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, so it cannot take the missing-view path; a root of
      // another type throws ClassCastException.
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;

      return new LayoutAttentionShopBinding((SmartRefreshLayout) rootView, ivEmptyShop, rvShop,
          srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
