/*
 * Wraps one inflated item_no_balance_title layout, whose root is a ConstraintLayout, and holds
 * direct references to its CheckBox cbSel, TextView tvShopName and plain View viewTitle. Both
 * inflate overloads end in bind. bind resolves each child by id and either builds the holder or
 * throws an exception naming the first id it could not find.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class ItemNoBalanceTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSel;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final View viewTitle;

  private ItemNoBalanceTitleBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbSel,
      @NonNull TextView tvShopName, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.cbSel = cbSel;
    this.tvShopName = tvShopName;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoBalanceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoBalanceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. Attaching is left
    // to the explicit addView below, and a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.item_no_balance_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoBalanceTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that lookup's id,
    // and the code after the block reports it. For example, if cb_sel is found but tv_shop_name is
    // not, the message ends in id/tv_shop_name.
    missingId: {
      id = R.id.cb_sel;
      CheckBox cbSel = ViewBindings.findChildViewById(rootView, id);
      if (cbSel == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ItemNoBalanceTitleBinding((ConstraintLayout) rootView, cbSel, tvShopName,
          viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
