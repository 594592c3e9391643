/*
 * Wraps the layout_attention_album layout, whose root is a SmartRefreshLayout containing an
 * empty-state ImageView and a RecyclerView. inflate creates the tree and forwards it to bind. bind
 * finds the two children by id, treats the root itself as the refresh layout, and returns a
 * binding whose fields never change. A caller holding an already inflated view can skip inflate
 * and call bind directly.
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

public final class LayoutAttentionAlbumBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView ivEmptyAlbum;

  @NonNull
  public final RecyclerView rvAlbum;

  /**
   * Points to the same object as rootView, so refresh calls can go through either field.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private LayoutAttentionAlbumBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView ivEmptyAlbum, @NonNull RecyclerView rvAlbum,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.ivEmptyAlbum = ivEmptyAlbum;
    this.rvAlbum = rvAlbum;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAttentionAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAttentionAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is left to the addView below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_attention_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAttentionAlbumBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which goes into the error message.
    int id;
    missingId: {
      // The image is searched before the list. If both are absent, the error names iv_empty_album.
      id = R.id.iv_empty_album;
      ImageView ivEmptyAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyAlbum == null) {
        break missingId;
      }

      id = R.id.rv_album;
      RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so this is only a cast and cannot take the
      // missing-view path. A root of another type throws ClassCastException.
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;

      return new LayoutAttentionAlbumBinding((SmartRefreshLayout) rootView, ivEmptyAlbum, rvAlbum,
          srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
