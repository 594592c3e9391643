/*
 * Binds the item_my_address layout, a CardView root, to typed fields for a CheckBox, a
 * ConstraintLayout, an ImageView, four TextViews and gv. The inflate overloads inflate the layout
 * and pass it to bind, which finds the children by id in declaration order and throws a
 * NullPointerException naming the first missing one. gv is not looked up; it is the root itself,
 * so gv and getRoot return the same CardView.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class ItemMyAddressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox cbDefault;

  @NonNull
  public final ConstraintLayout clAddress;

  /**
   * This is the same object as rootView, set by casting the root in bind rather than by an id
   * lookup.
   */
  @NonNull
  public final CardView gv;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAliasName;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvUpdate;

  private ItemMyAddressBinding(@NonNull CardView rootView, @NonNull CheckBox cbDefault,
      @NonNull ConstraintLayout clAddress, @NonNull CardView gv, @NonNull ImageView ivLine,
      @NonNull TextView tvAddress, @NonNull TextView tvAliasName, @NonNull TextView tvDelete,
      @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.cbDefault = cbDefault;
    this.clAddress = clAddress;
    this.gv = gv;
    this.ivLine = ivLine;
    this.tvAddress = tvAddress;
    this.tvAliasName = tvAliasName;
    this.tvDelete = tvDelete;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_my_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each lookup first stores its id so that, after a break, the message names the view that
      // failed; if cb_default and cl_address exist but iv_line does not, the error names iv_line.
      id = R.id.cb_default;
      CheckBox cbDefault = ViewBindings.findChildViewById(rootView, id);
      if (cbDefault == null) {
        break missingId;
      }

      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      // gv needs no lookup and cannot be missing, so id is not updated here; the cast throws a
      // ClassCastException if the root is not a CardView, before the remaining children are
      // checked.
      CardView gv = (CardView) rootView;

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_alias_name;
      TextView tvAliasName = ViewBindings.findChildViewById(rootView, id);
      if (tvAliasName == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The root is cast to CardView again, and this cast cannot fail because the same cast
      // already succeeded for gv.
      return new ItemMyAddressBinding((CardView) rootView, cbDefault, clAddress, gv, ivLine,
          tvAddress, tvAliasName, tvDelete, tvUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
