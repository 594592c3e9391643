/*
 * Binds layout_search_album. Its ConstraintLayout root holds a clear-records text, an empty-state
 * image, two LinearLayouts, a RecyclerView, a SmartRefreshLayout and two KingoitFlowLayout views.
 * inflate builds the view tree and hands it to bind. bind fetches all eight children by id in
 * declaration order and returns a binding only when every one is present. The first id not found
 * ends the lookups and is named in the thrown NullPointerException, so later children are never
 * checked.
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

public final class LayoutSearchAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the child ids, with underscores turned into camel case, e.g. iv_empty_album
   * gives ivEmptyAlbum. The id clearAlbumRecord is already camel case and keeps its name.
   */
  @NonNull
  public final TextView clearAlbumRecord;

  @NonNull
  public final ImageView ivEmptyAlbum;

  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final LinearLayout llSearchRecord;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * tableFlowLayout and tableFlowRecent share a type but come from the distinct ids
   * table_flow_layout and table_flow_recent. Swapping the two lookups would still compile but bind
   * each field to the other view.
   */
  @NonNull
  public final KingoitFlowLayout tableFlowLayout;

  @NonNull
  public final KingoitFlowLayout tableFlowRecent;

  private LayoutSearchAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clearAlbumRecord, @NonNull ImageView ivEmptyAlbum,
      @NonNull LinearLayout llAlbum, @NonNull LinearLayout llSearchRecord,
      @NonNull RecyclerView rvAlbum, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull KingoitFlowLayout tableFlowLayout, @NonNull KingoitFlowLayout tableFlowRecent) {
    this.rootView = rootView;
    this.clearAlbumRecord = clearAlbumRecord;
    this.ivEmptyAlbum = ivEmptyAlbum;
    this.llAlbum = llAlbum;
    this.llSearchRecord = llSearchRecord;
    this.rvAlbum = rvAlbum;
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
  public static LayoutSearchAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached through addView only when attachToParent is true, which then requires a
    // non-null parent; otherwise parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_search_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchAlbumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.clearAlbumRecord;
      TextView clearAlbumRecord = ViewBindings.findChildViewById(rootView, id);
      if (clearAlbumRecord == null) {
        break missingId;
      }

      id = R.id.iv_empty_album;
      ImageView ivEmptyAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyAlbum == null) {
        break missingId;
      }

      id = R.id.ll_album;
      LinearLayout llAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llAlbum == null) {
        break missingId;
      }

      // The lookup runs under this root only, so a view with the same id elsewhere on screen is
      // not picked up.
      id = R.id.ll_search_record;
      LinearLayout llSearchRecord = ViewBindings.findChildViewById(rootView, id);
      if (llSearchRecord == null) {
        break missingId;
      }

      id = R.id.rv_album;
      RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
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

      return new LayoutSearchAlbumBinding((ConstraintLayout) rootView, clearAlbumRecord, ivEmptyAlbum,
          llAlbum, llSearchRecord, rvAlbum, srlRefresh, tableFlowLayout, tableFlowRecent);
    }
    // For example, if srl_refresh is the first absent child, the five earlier lookups succeeded,
    // id holds R.id.srl_refresh, and the message ends with :id/srl_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
