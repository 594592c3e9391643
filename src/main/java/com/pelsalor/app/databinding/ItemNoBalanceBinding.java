/*
 * Binds the item_no_balance layout, rooted at a ConstraintLayout, to nine typed child fields. The
 * inflate overloads produce the view tree and call bind, which finds each child by id, stops with
 * a NullPointerException naming the first one it cannot find, and otherwise builds the instance.
 * The root type is checked only at construction, after all lookups.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

/**
 * Unlike the CardView-rooted bindings, there is no field aliasing the root; getRoot is the only
 * way to reach it.
 */
public final class ItemNoBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSel;

  @NonNull
  public final ImageView ivAuction;

  @NonNull
  public final ImageView ivBotLine;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayable;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private so that only bind, having found every view, can create an instance.
   */
  private ItemNoBalanceBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbSel,
      @NonNull ImageView ivAuction, @NonNull ImageView ivBotLine, @NonNull TextView tvCommission,
      @NonNull TextView tvId, @NonNull TextView tvName, @NonNull TextView tvPayable,
      @NonNull TextView tvPrice, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.cbSel = cbSel;
    this.ivAuction = ivAuction;
    this.ivBotLine = ivBotLine;
    this.tvCommission = tvCommission;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvPayable = tvPayable;
    this.tvPrice = tvPrice;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root here is the item view; attachToParent true requires a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_no_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoBalanceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view for the error below.
    int id;
    // Lookups run in this order and the first missing view ends the block; if cb_sel and tv_total
    // are both absent, the error names cb_sel.
    missingId: {
      id = R.id.cb_sel;
      CheckBox cbSel = ViewBindings.findChildViewById(rootView, id);
      if (cbSel == null) {
        break missingId;
      }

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

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_payable;
      TextView tvPayable = ViewBindings.findChildViewById(rootView, id);
      if (tvPayable == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, so a root of another type passes all nine
      // lookups and then throws ClassCastException instead of the missing-view error.
      return new ItemNoBalanceBinding((ConstraintLayout) rootView, cbSel, ivAuction, ivBotLine,
          tvCommission, tvId, tvName, tvPayable, tvPrice, tvTotal);
    }
    // Converts the integer id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
