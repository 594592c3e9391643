/*
 * Binds the item_home_album layout, a CardView root exposed both by getRoot and by the gv field,
 * plus the ImageView iv_album. inflate creates the views and leaves lookup and validation to bind.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class ItemHomeAlbumBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView gv;

  @NonNull
  public final ImageView ivAlbum;

  private ItemHomeAlbumBinding(@NonNull CardView rootView, @NonNull CardView gv,
      @NonNull ImageView ivAlbum) {
    this.rootView = rootView;
    this.gv = gv;
    this.ivAlbum = ivAlbum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes its layout params from parent even when it is not attached.
    View root = inflater.inflate(R.layout.item_home_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAlbumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is taken as gv directly instead of being searched for, because the child search
      // starts below the root. Both fields therefore point to one CardView.
      CardView gv = (CardView) rootView;

      id = R.id.iv_album;
      // If iv_album is absent, id already holds R.id.iv_album, so the thrown message names it.
      ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      return new ItemHomeAlbumBinding((CardView) rootView, gv, ivAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
