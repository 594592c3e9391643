/*
 * Binds the item_home_album1 layout to its RelativeLayout root and the RecyclerView it contains.
 * inflate builds the tree and delegates to bind. bind finds rv_album among the root's descendants
 * and builds the holder, or throws naming the missing id.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class ItemHomeAlbum1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvAlbum;

  private ItemHomeAlbum1Binding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvAlbum) {
    this.rootView = rootView;
    this.rvAlbum = rvAlbum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAlbum1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAlbum1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies the parent's layout params. Adding the
    // view is left to the caller or to the branch below.
    View root = inflater.inflate(R.layout.item_home_album1, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAlbum1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_album;
      // The search covers the root's children and their descendants, not the root itself, so
      // rv_album must sit below the RelativeLayout.
      RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      return new ItemHomeAlbum1Binding((RelativeLayout) rootView, rvAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
