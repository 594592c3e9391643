/*
 * Binds the dialog_bid_ensure_live layout under a ConstraintLayout root, which is also exposed as
 * lLayoutBg. The child fields are two images (iv and iv_close), a rv_price RecyclerView and three
 * text views (tv_ensure, tv_next and tv_next_price). inflate builds the view tree and passes it to
 * bind. bind looks up the six child ids in order and throws a NullPointerException naming the
 * first one missing; otherwise it wraps them. Here getRoot returns a ConstraintLayout, unlike the
 * LinearLayout-rooted bindings above.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class DialogBidEnsureLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClose;

  /**
   * This is the root view itself, not a child, so it is the same ConstraintLayout returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout lLayoutBg;

  /**
   * This field is only located here. No adapter or layout manager is set, so it shows no items
   * until the holder supplies them.
   */
  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNextPrice;

  private DialogBidEnsureLiveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivClose, @NonNull ConstraintLayout lLayoutBg,
      @NonNull RecyclerView rvPrice, @NonNull TextView tvEnsure, @NonNull TextView tvNext,
      @NonNull TextView tvNextPrice) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivClose = ivClose;
    this.lLayoutBg = lLayoutBg;
    this.rvPrice = rvPrice;
    this.tvEnsure = tvEnsure;
    this.tvNext = tvNext;
    this.tvNextPrice = tvNextPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBidEnsureLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBidEnsureLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root that bind casts. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_bid_ensure_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBidEnsureLiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it on the failed view. For example, if iv
    // and iv_close exist but rv_price does not, the message names rv_price.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Cast without a lookup; a root of another type throws ClassCastException here instead of
      // the missing-id exception.
      ConstraintLayout lLayoutBg = (ConstraintLayout) rootView;

      id = R.id.rv_price;
      RecyclerView rvPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      TextView tvEnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_next_price;
      TextView tvNextPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNextPrice == null) {
        break missingId;
      }

      // The arguments must follow the constructor order, because the three TextViews share a type
      // and could be swapped without a compile error.
      return new DialogBidEnsureLiveBinding((ConstraintLayout) rootView, iv, ivClose, lLayoutBg,
          rvPrice, tvEnsure, tvNext, tvNextPrice);
    }
    // getResourceName gives the package:type/entry name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
