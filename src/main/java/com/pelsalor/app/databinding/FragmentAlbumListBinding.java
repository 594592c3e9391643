/*
 * Binds the album-list layout, a SmartRefreshLayout root holding a RecyclerView, to typed fields.
 * Callers either use inflate, which builds the view tree and passes it to bind, or call bind on a
 * tree inflated elsewhere. bind fails fast if the list view is absent.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelsalor.app.R;

public final class FragmentAlbumListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * bind passes the same object as rootView and srlRefresh, so both fields refer to one view.
   */
  private FragmentAlbumListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvAlbum, @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.rvAlbum = rvAlbum;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params for the root;
    // the add itself happens below only on request.
    View root = inflater.inflate(R.layout.fragment_album_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlbumListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw, with id still
    // naming the lookup that failed.
    missingId: {
      id = R.id.rv_album;
      RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      // The refresh layout is the root view itself.
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;

      // This is reached only once the list is found; the cast just above throws ClassCastException
      // instead if the root is some other type.
      return new FragmentAlbumListBinding(srlRefresh, rvAlbum, srlRefresh);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
