/*
 * Wraps one inflated item_settle_back_auvtion layout, whose root is a ConstraintLayout with two
 * ImageViews and three TextViews below it, so callers reach each child through a final field
 * instead of repeated lookups. Both inflate methods end in bind. bind looks up every child by id,
 * throws a NullPointerException naming the first id it cannot find, and otherwise builds the
 * holder through the private constructor. Fields are final and set once, and getRoot returns the
 * same root view that was inflated or passed to bind.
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

public final class ItemSettleBackAuvtionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAuction;

  @NonNull
  public final ImageView ivBotLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemSettleBackAuvtionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAuction, @NonNull ImageView ivBotLine, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivAuction = ivAuction;
    this.ivBotLine = ivBotLine;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettleBackAuvtionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater creates no layout params from a parent for the root, and the
    // view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettleBackAuvtionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params while keeping
    // the root detached. Attaching happens next through addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_settle_back_auvtion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a layout missing a child still throws
    // here after an addView has already happened.
    return bind(root);
  }

  @NonNull
  public static ItemSettleBackAuvtionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order, and findChildViewById searches only below rootView, so the
    // root's own id never counts as a child. For example, if iv_bot_line is absent, id holds
    // R.id.iv_bot_line at the break and the message names it, even if later views are missing too.
    missingId: {
      id = R.id.iv_auction;
      ImageView ivAuction = ViewBindings.findChildViewById(rootView, id);
      if (ivAuction == null) {
        break missingId;
      }

      id = R.id.iv_bot_line;
      ImageView ivBotLine = ViewBindings.findChildViewById(rootView, id);
      if (ivBotLine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; another root type throws
      // ClassCastException here, after all five lookups have passed.
      return new ItemSettleBackAuvtionBinding((ConstraintLayout) rootView, ivAuction, ivBotLine,
          tvName, tvNumber, tvPrice);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
