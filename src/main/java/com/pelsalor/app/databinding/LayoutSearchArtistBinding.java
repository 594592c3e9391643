/*
 * Binds layout_search_artist. Its ConstraintLayout root holds a clear-records text, an empty-state
 * image, two LinearLayouts, a RecyclerView, a SmartRefreshLayout and two KingoitFlowLayout views.
 * inflate builds the view tree and passes it to bind. bind looks up the eight children in
 * declaration order and builds the binding only after all are found. A miss stops the search at
 * once, and the NullPointerException names that id, so the error always points at the earliest
 * missing child in this order.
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

public final class LayoutSearchArtistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field name is its child id with underscores turned into camel case, e.g. rv_artist gives
   * rvArtist. The id clearArtistRecord is already camel case and keeps its name.
   */
  @NonNull
  public final TextView clearArtistRecord;

  @NonNull
  public final ImageView ivEmptyArtist;

  @NonNull
  public final LinearLayout llArtist;

  @NonNull
  public final LinearLayout llSearchRecord;

  @NonNull
  public final RecyclerView rvArtist;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Both flow fields have the same type, so only their ids, table_flow_layout and
   * table_flow_recent, keep them apart. Swapping those two lookups would still compile but bind
   * each field to the other view.
   */
  @NonNull
  public final KingoitFlowLayout tableFlowLayout;

  @NonNull
  public final KingoitFlowLayout tableFlowRecent;

  private LayoutSearchArtistBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clearArtistRecord, @NonNull ImageView ivEmptyArtist,
      @NonNull LinearLayout llArtist, @NonNull LinearLayout llSearchRecord,
      @NonNull RecyclerView rvArtist, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull KingoitFlowLayout tableFlowLayout, @NonNull KingoitFlowLayout tableFlowRecent) {
    this.rootView = rootView;
    this.clearArtistRecord = clearArtistRecord;
    this.ivEmptyArtist = ivEmptyArtist;
    this.llArtist = llArtist;
    this.llSearchRecord = llSearchRecord;
    this.rvArtist = rvArtist;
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
  public static LayoutSearchArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView runs only when attachToParent is true, which then needs a non-null parent; with
    // false, parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.layout_search_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchArtistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.clearArtistRecord;
      TextView clearArtistRecord = ViewBindings.findChildViewById(rootView, id);
      if (clearArtistRecord == null) {
        break missingId;
      }

      id = R.id.iv_empty_artist;
      ImageView ivEmptyArtist = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyArtist == null) {
        break missingId;
      }

      id = R.id.ll_artist;
      LinearLayout llArtist = ViewBindings.findChildViewById(rootView, id);
      if (llArtist == null) {
        break missingId;
      }

      // Looked up under this root only, so a view with the id ll_search_record elsewhere on screen
      // does not satisfy it.
      id = R.id.ll_search_record;
      LinearLayout llSearchRecord = ViewBindings.findChildViewById(rootView, id);
      if (llSearchRecord == null) {
        break missingId;
      }

      id = R.id.rv_artist;
      RecyclerView rvArtist = ViewBindings.findChildViewById(rootView, id);
      if (rvArtist == null) {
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

      return new LayoutSearchArtistBinding((ConstraintLayout) rootView, clearArtistRecord,
          ivEmptyArtist, llArtist, llSearchRecord, rvArtist, srlRefresh, tableFlowLayout,
          tableFlowRecent);
    }
    // For example, if table_flow_recent alone is missing, seven lookups succeed first, id is left
    // at R.id.table_flow_recent, and the message ends with :id/table_flow_recent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
