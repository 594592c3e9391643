/*
 * Binds the item_home_seal layout, whose root is a ConstraintLayout, to public final fields for
 * six required children plus clv. Unlike the child fields, clv is not looked up: bind casts the
 * root itself to ConstraintLayout and stores it, so clv and getRoot return the same object. Both
 * inflate overloads end in bind, which either builds the binding through the private constructor
 * or throws on the first absent child.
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

/**
 * A view binding class for the layout file R.layout.item_home_seal.
 *
 * @see ViewBinding
 */
public final class ItemHomeSealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself, the same reference as rootView.
   */
  @NonNull
  public final ConstraintLayout clv;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWay;

  /**
   * Typed as plain View, so a view of any type with the view_top id satisfies the lookup.
   */
  @NonNull
  public final View viewTop;

  private ItemHomeSealBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clv,
      @NonNull ImageView ivImg, @NonNull TextView tvCountDown, @NonNull TextView tvCurrentPrice,
      @NonNull TextView tvName, @NonNull TextView tvWay, @NonNull View viewTop) {
    this.rootView = rootView;
    this.clv = clv;
    this.ivImg = ivImg;
    this.tvCountDown = tvCountDown;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvName = tvName;
    this.tvWay = tvWay;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the layout root; attaching, if asked for,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_seal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSealBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // before any id is checked.
      ConstraintLayout clv = (ConstraintLayout) rootView;

      // Lookups run in this order and stop at the first null, and id keeps that failed value; for
      // example it ends at tv_name when iv_img, tv_count_down and tv_current_price were all found.
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_way;
      TextView tvWay = ViewBindings.findChildViewById(rootView, id);
      if (tvWay == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new ItemHomeSealBinding((ConstraintLayout) rootView, clv, ivImg, tvCountDown,
          tvCurrentPrice, tvName, tvWay, viewTop);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
