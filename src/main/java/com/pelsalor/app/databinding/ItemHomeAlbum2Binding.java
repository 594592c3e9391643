/*
 * Binds the item_home_album2 layout and exposes its RelativeLayout root twice, through getRoot and
 * as gv, along with the ImageView iv_album. bind needs only one lookup and throws naming iv_album
 * when that child is absent.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class ItemHomeAlbum2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout gv;

  @NonNull
  public final ImageView ivAlbum;

  private ItemHomeAlbum2Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout gv,
      @NonNull ImageView ivAlbum) {
    this.rootView = rootView;
    this.gv = gv;
    this.ivAlbum = ivAlbum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAlbum2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAlbum2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_album2, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAlbum2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // gv is the root itself, not a looked-up child, so gv and rootView refer to the same object.
      // This cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout gv = (RelativeLayout) rootView;

      id = R.id.iv_album;
      ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      return new ItemHomeAlbum2Binding((RelativeLayout) rootView, gv, ivAlbum);
    }
    // Only a missing iv_album can bring control here, since gv involves no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
