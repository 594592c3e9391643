/*
 * Binds the views of the activity_invoice_title layout into one object with a public final field
 * per view, so callers need no id lookups of their own. Either inflate overload builds the layout
 * and passes its root to bind, which finds each required child by id and hands them to the private
 * constructor. The root must be a LinearLayout, and a missing child makes bind throw instead of
 * returning.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class ActivityInvoiceTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout acParent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvInvoiceTitle;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvTitle;

  private ActivityInvoiceTitleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout acParent, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvInvoiceTitle,
      @NonNull TextView tvCreate, @NonNull TextView tvTitle) {
    // Called only from bind after all six lookups have succeeded, so every field holds a found
    // view.
    this.rootView = rootView;
    this.acParent = acParent;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.rvInvoiceTitle = rvInvoiceTitle;
    this.tvCreate = tvCreate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach; the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; it is added below only when asked, and then
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_invoice_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceTitleBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // id is set before each lookup so that a null result leaves it naming the missing view; for
      // example, a missing tv_create leaves id equal to R.id.tv_create.
      id = R.id.ac_parent;
      RelativeLayout acParent = ViewBindings.findChildViewById(rootView, id);
      if (acParent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_invoice_title;
      RecyclerView rvInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityInvoiceTitleBinding((LinearLayout) rootView, acParent, ivBack, rlTitle,
          rvInvoiceTitle, tvCreate, tvTitle);
    }
    // The message gives the full resource name, for example ending in id/tv_create, not the raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
