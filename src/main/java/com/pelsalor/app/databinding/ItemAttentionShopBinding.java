/*
 * Binds the item_attention_shop layout, holding a ConstraintLayout root, a header image and four
 * text views. inflate creates the tree and hands its root to bind, which reuses the root as clv
 * and looks up the remaining children by id before building the holder through the private
 * constructor. The result is complete or bind throws, so callers need no null checks on the
 * fields.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class ItemAttentionShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView and getRoot, because bind assigns the root here rather
   * than searching for a child.
   */
  @NonNull
  public final ConstraintLayout clv;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvComPer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvToShop;

  private ItemAttentionShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clv, @NonNull ImageView ivHeader, @NonNull TextView tvAttention,
      @NonNull TextView tvComPer, @NonNull TextView tvName, @NonNull TextView tvToShop) {
    this.rootView = rootView;
    this.clv = clv;
    this.ivHeader = ivHeader;
    this.tvAttention = tvAttention;
    this.tvComPer = tvComPer;
    this.tvName = tvName;
    this.tvToShop = tvToShop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttentionShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttentionShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not forwarded, so the inflated root is returned and added to the parent
    // below; true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_attention_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttentionShopBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // No id lookup is made for clv, so it cannot trigger the missing-view error. If the top
      // element is not a ConstraintLayout, a ClassCastException is thrown here, before any child
      // is searched.
      ConstraintLayout clv = (ConstraintLayout) rootView;

      // The four children are checked in order from iv_header to tv_to_shop, and the first one
      // absent is the one named in the exception.
      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_com_per;
      TextView tvComPer = ViewBindings.findChildViewById(rootView, id);
      if (tvComPer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_to_shop;
      TextView tvToShop = ViewBindings.findChildViewById(rootView, id);
      if (tvToShop == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and as clv.
      return new ItemAttentionShopBinding((ConstraintLayout) rootView, clv, ivHeader, tvAttention,
          tvComPer, tvName, tvToShop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
