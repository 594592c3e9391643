/*
 * Binds the fragment_shop_home layout, whose root is itself a SmartRefreshLayout wrapping a
 * RecyclerView plus an empty-state image and text. The inflate overloads create the view tree and
 * pass it to bind. bind collects the three child views and throws a NullPointerException naming
 * the first one that is absent.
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

public final class FragmentShopHomeBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout apParent;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView rvAlbumAuction;

  @NonNull
  public final TextView tvEmpty;

  private FragmentShopHomeBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout apParent, @NonNull ImageView ivEmpty,
      @NonNull RecyclerView rvAlbumAuction, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.apParent = apParent;
    this.ivEmpty = ivEmpty;
    this.rvAlbumAuction = rvAlbumAuction;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shop_home, parent, false);
    // When attachToParent is true, a null parent makes addView throw. The false passed to inflate
    // above keeps attaching in this one place.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out leaves id at the lookup that failed; ivEmpty is checked first, then
    // rvAlbumAuction, then tvEmpty.
    missingId: {
      // apParent is the root cast rather than looked up, so it and rootView are the same object
      // and it can never be reported missing. A root of another type fails here with
      // ClassCastException.
      SmartRefreshLayout apParent = (SmartRefreshLayout) rootView;

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rv_album_auction;
      RecyclerView rvAlbumAuction = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbumAuction == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new FragmentShopHomeBinding((SmartRefreshLayout) rootView, apParent, ivEmpty,
          rvAlbumAuction, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
