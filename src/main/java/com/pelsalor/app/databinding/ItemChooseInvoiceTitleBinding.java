/*
 * Binds the item_choose_invoice_title layout, a CardView root holding a LinearLayout and two text
 * views, to typed fields. inflate leads to bind, which looks up three children by id and throws a
 * NullPointerException naming the first one missing. The gv field is the root itself rather than a
 * looked-up child.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class ItemChooseInvoiceTitleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView. bind fills it by casting the root, so it can never be the
   * missing view.
   */
  @NonNull
  public final CardView gv;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ItemChooseInvoiceTitleBinding(@NonNull CardView rootView, @NonNull CardView gv,
      @NonNull LinearLayout llTitle, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.gv = gv;
    this.llTitle = llTitle;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is the addView below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_invoice_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseInvoiceTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // gv is taken from the root before any lookup and has no null check. So a root that is not a
      // CardView throws ClassCastException here, ahead of the id checks.
      CardView gv = (CardView) rootView;

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemChooseInvoiceTitleBinding((CardView) rootView, gv, llTitle, tvTitle, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
