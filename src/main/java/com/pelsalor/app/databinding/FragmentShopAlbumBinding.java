/*
 * Gives typed access to the views of the fragment_shop_album layout, which holds an album list and
 * an empty-state text inside a SmartRefreshLayout root. Both inflate methods end in bind, and bind
 * finds the two children by id and reports the first missing one in a NullPointerException.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelsalor.app.R;

public final class FragmentShopAlbumBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Points at the root itself, so acParent, rootView and getRoot all return the same object.
   */
  @NonNull
  public final SmartRefreshLayout acParent;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final TextView tvEmpty;

  private FragmentShopAlbumBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout acParent, @NonNull RecyclerView rvAlbum,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.acParent = acParent;
    this.rvAlbum = rvAlbum;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView when the flag is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shop_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopAlbumBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // This cast needs no lookup and throws ClassCastException for a root of another type, so it
      // fails before any id is checked.
      SmartRefreshLayout acParent = (SmartRefreshLayout) rootView;

      id = R.id.rv_album;
      RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      // This check runs only if rv_album was found, so when both are missing the message names
      // rv_album.
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new FragmentShopAlbumBinding((SmartRefreshLayout) rootView, acParent, rvAlbum,
          tvEmpty);
    }
    // id holds the lookup that failed, rendered as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
