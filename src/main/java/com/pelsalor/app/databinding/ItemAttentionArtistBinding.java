/*
 * Binds the item_attention_artist layout, holding its LinearLayout root and six child views: a
 * ConstraintLayout, a header image and four text views. inflate creates the tree and calls bind,
 * which finds each child by id and builds the holder through the private constructor. Because bind
 * either returns a complete holder or throws, callers can use every field without null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class ItemAttentionArtistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id like the other children, so it is a ConstraintLayout nested inside the root, not
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout clv;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvToShop;

  /**
   * Reached only from bind, after all six lookups have returned non-null views.
   */
  private ItemAttentionArtistBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clv, @NonNull ImageView ivHeader, @NonNull TextView tvAttention,
      @NonNull TextView tvName, @NonNull TextView tvSummary, @NonNull TextView tvToShop) {
    this.rootView = rootView;
    this.clv = clv;
    this.ivHeader = ivHeader;
    this.tvAttention = tvAttention;
    this.tvName = tvName;
    this.tvSummary = tvSummary;
    this.tvToShop = tvToShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttentionArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttentionArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not passed to the inflater, so the inflated root comes back either way
    // and is attached with addView afterwards.
    View root = inflater.inflate(R.layout.item_attention_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttentionArtistBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Checks run from clv to tv_to_shop in order. The first absent id ends the block and becomes
    // the one reported, so a layout missing several ids reports only the earliest in this order.
    missingId: {
      id = R.id.clv;
      ConstraintLayout clv = ViewBindings.findChildViewById(rootView, id);
      if (clv == null) {
        break missingId;
      }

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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_to_shop;
      TextView tvToShop = ViewBindings.findChildViewById(rootView, id);
      if (tvToShop == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the layout's top element is not a LinearLayout.
      return new ItemAttentionArtistBinding((LinearLayout) rootView, clv, ivHeader, tvAttention,
          tvName, tvSummary, tvToShop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
