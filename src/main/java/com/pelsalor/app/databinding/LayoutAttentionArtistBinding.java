/*
 * Wraps the layout_attention_artist layout: a SmartRefreshLayout root around an empty-state
 * ImageView and a RecyclerView. Both inflate overloads end in bind, which is also usable on its
 * own for a view inflated elsewhere. bind resolves the two children by id and reuses the root as
 * the refresh field, so a successful call yields three non-null views.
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

public final class LayoutAttentionArtistBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView ivEmptyArtist;

  @NonNull
  public final RecyclerView rvArtist;

  /**
   * Holds the root view itself, cast to SmartRefreshLayout; it is not a separate child.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private LayoutAttentionArtistBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView ivEmptyArtist, @NonNull RecyclerView rvArtist,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.ivEmptyArtist = ivEmptyArtist;
    this.rvArtist = rvArtist;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAttentionArtistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAttentionArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_attention_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAttentionArtistBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which goes into the error message.
    int id;
    missingId: {
      // Order matters only for the error message: the first id that is not found is the one
      // reported, and later lookups are skipped.
      id = R.id.iv_empty_artist;
      ImageView ivEmptyArtist = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyArtist == null) {
        break missingId;
      }

      id = R.id.rv_artist;
      RecyclerView rvArtist = ViewBindings.findChildViewById(rootView, id);
      if (rvArtist == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by id, so it adds no missing-view case; a mismatched
      // root type throws ClassCastException instead.
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;

      return new LayoutAttentionArtistBinding((SmartRefreshLayout) rootView, ivEmptyArtist, rvArtist,
          srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
