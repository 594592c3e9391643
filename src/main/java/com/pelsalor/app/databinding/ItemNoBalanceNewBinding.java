/*
 * Binds the item_no_balance_new layout, rooted at a CardView, to its checkbox, list, shop-name
 * text and title container. bind looks each child up by id, throws a NullPointerException naming
 * the first missing one, and otherwise builds the instance; both inflate overloads end in bind.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class ItemNoBalanceNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox cbSel;

  /**
   * Same object as the root view, taken by casting rather than by a child lookup.
   */
  @NonNull
  public final CardView gv;

  @NonNull
  public final RecyclerView rvAuction;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final ConstraintLayout viewTitle;

  private ItemNoBalanceNewBinding(@NonNull CardView rootView, @NonNull CheckBox cbSel,
      @NonNull CardView gv, @NonNull RecyclerView rvAuction, @NonNull TextView tvShopName,
      @NonNull ConstraintLayout viewTitle) {
    this.rootView = rootView;
    this.cbSel = cbSel;
    this.gv = gv;
    this.rvAuction = rvAuction;
    this.tvShopName = tvShopName;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoBalanceNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoBalanceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; with attachToParent true the parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_no_balance_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoBalanceNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view for the error below.
    int id;
    // A missing cb_sel exits before the root cast below, so in that case the missing-view error is
    // thrown even when the root is not a CardView.
    missingId: {
      id = R.id.cb_sel;
      CheckBox cbSel = ViewBindings.findChildViewById(rootView, id);
      if (cbSel == null) {
        break missingId;
      }

      // Placed after the cb_sel check, so a non-CardView root with cb_sel present throws
      // ClassCastException here, before rv_auction is searched.
      CardView gv = (CardView) rootView;

      id = R.id.rv_auction;
      RecyclerView rvAuction = ViewBindings.findChildViewById(rootView, id);
      if (rvAuction == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.view_title;
      ConstraintLayout viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; gv and the private root are the same view.
      return new ItemNoBalanceNewBinding((CardView) rootView, cbSel, gv, rvAuction, tvShopName,
          viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
