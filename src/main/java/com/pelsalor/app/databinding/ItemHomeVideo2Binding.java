/*
 * Binds the item_home_video2 layout, a RelativeLayout root with one required ImageView, ivAuction.
 * The inflate overloads create the layout and pass its root to bind. bind stores that root as both
 * rootView and gv, then looks up iv_auction below it and throws if it is not there.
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

/**
 * A view binding class for the layout file R.layout.item_home_video2.
 *
 * @see ViewBinding
 */
public final class ItemHomeVideo2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root view itself, cast in bind, so it equals rootView.
   */
  @NonNull
  public final RelativeLayout gv;

  @NonNull
  public final ImageView ivAuction;

  private ItemHomeVideo2Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout gv,
      @NonNull ImageView ivAuction) {
    this.rootView = rootView;
    this.gv = gv;
    this.ivAuction = ivAuction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so root is the layout root that bind expects; the later addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_home_video2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVideo2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Throws ClassCastException here, before iv_auction is looked up, if the root is not a
      // RelativeLayout.
      RelativeLayout gv = (RelativeLayout) rootView;

      id = R.id.iv_auction;
      ImageView ivAuction = ViewBindings.findChildViewById(rootView, id);
      if (ivAuction == null) {
        break missingId;
      }

      return new ItemHomeVideo2Binding((RelativeLayout) rootView, gv, ivAuction);
    }
    // Reached only through the iv_auction break, so the message always names iv_auction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
