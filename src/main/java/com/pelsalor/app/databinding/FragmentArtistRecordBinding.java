/*
 * Binds the fragment_artist_record layout, whose SmartRefreshLayout root holds an ImageView and a
 * RecyclerView, to typed final fields. inflate inflates the layout and hands the root to bind.
 * bind checks iv_empty and then rv_record, and builds the binding only when both exist. Otherwise
 * it throws NullPointerException with the first missing id's name.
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

public final class FragmentArtistRecordBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root here rather than looking it up.
   */
  @NonNull
  public final SmartRefreshLayout acParent;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView rvRecord;

  private FragmentArtistRecordBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout acParent, @NonNull ImageView ivEmpty,
      @NonNull RecyclerView rvRecord) {
    this.rootView = rootView;
    this.acParent = acParent;
    this.ivEmpty = ivEmpty;
    this.rvRecord = rvRecord;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtistRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtistRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching, when asked for, happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_artist_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtistRecordBinding bind(@NonNull View rootView) {
    // On the first view not found, leaves the block with its id and reports it below.
    int id;
    missingId: {
      // The cast runs before the lookups, so a root of the wrong type throws ClassCastException
      // even if children are also missing.
      SmartRefreshLayout acParent = (SmartRefreshLayout) rootView;

      // Order decides the message: with both views absent, id still holds iv_empty at the break,
      // so only that name is reported.
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      return new FragmentArtistRecordBinding((SmartRefreshLayout) rootView, acParent, ivEmpty,
          rvRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
