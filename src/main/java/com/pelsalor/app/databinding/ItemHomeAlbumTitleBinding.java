/*
 * Binds the item_home_album_title layout, a RelativeLayout root also exposed as rlAlbumTitle, to
 * its two TextViews. bind looks up the two children in order and builds the holder only when both
 * exist. Otherwise the NullPointerException names whichever id was tried last.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class ItemHomeAlbumTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlAlbumTitle;

  @NonNull
  public final TextView tvAlbumToday;

  @NonNull
  public final TextView tvAlbumTodayMore;

  private ItemHomeAlbumTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlAlbumTitle, @NonNull TextView tvAlbumToday,
      @NonNull TextView tvAlbumTodayMore) {
    this.rootView = rootView;
    this.rlAlbumTitle = rlAlbumTitle;
    this.tvAlbumToday = tvAlbumToday;
    this.tvAlbumTodayMore = tvAlbumTodayMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAlbumTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAlbumTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_album_title, parent, false);
    // Adding to parent here requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAlbumTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // rlAlbumTitle points to the root view, so code holding the binding can use either reference
      // for the same layout.
      RelativeLayout rlAlbumTitle = (RelativeLayout) rootView;

      // If tv_album_today is missing, the block exits at once and tv_album_today_more is never
      // checked. If the first is present and the second is missing, id holds
      // R.id.tv_album_today_more when the message is built.
      id = R.id.tv_album_today;
      TextView tvAlbumToday = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumToday == null) {
        break missingId;
      }

      id = R.id.tv_album_today_more;
      TextView tvAlbumTodayMore = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumTodayMore == null) {
        break missingId;
      }

      return new ItemHomeAlbumTitleBinding((RelativeLayout) rootView, rlAlbumTitle, tvAlbumToday,
          tvAlbumTodayMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
