/*
 * Binds the item_create_invoice_address layout, a CardView root holding a ConstraintLayout, an
 * image, two text views and a plain View, to typed fields. inflate always ends in bind. bind
 * checks five ids in order and throws a NullPointerException naming the first one absent, while gv
 * is the root itself and is never looked up.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class ItemCreateInvoiceAddressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clvAddress;

  /**
   * Refers to the same CardView as rootView, set by a cast in bind.
   */
  @NonNull
  public final CardView gv;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  /**
   * Typed only as View, so a view of any type with the view_title id satisfies the lookup.
   */
  @NonNull
  public final View viewTitle;

  private ItemCreateInvoiceAddressBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clvAddress, @NonNull CardView gv, @NonNull ImageView ivSelect,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.clvAddress = clvAddress;
    this.gv = gv;
    this.ivSelect = ivSelect;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateInvoiceAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateInvoiceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root the parent's layout params. The addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_create_invoice_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateInvoiceAddressBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The order is clv_address, iv_select, tv_address, tv_name, view_title. For example, a layout
    // lacking only iv_select breaks with id still equal to R.id.iv_select, because clv_address was
    // already found.
    missingId: {
      id = R.id.clv_address;
      ConstraintLayout clvAddress = ViewBindings.findChildViewById(rootView, id);
      if (clvAddress == null) {
        break missingId;
      }

      // Taken from the root between two lookups with no null check. A root that is not a CardView
      // throws ClassCastException here, after clv_address has been found.
      CardView gv = (CardView) rootView;

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ItemCreateInvoiceAddressBinding((CardView) rootView, clvAddress, gv, ivSelect,
          tvAddress, tvName, viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
