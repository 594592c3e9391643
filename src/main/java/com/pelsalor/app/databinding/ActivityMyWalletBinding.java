/*
 * Holds typed references to the views of the activity_my_wallet layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and pass its root to bind. bind looks
 * up twelve child views by id and hands them, with the root, to the private constructor, so every
 * instance comes out of bind with all fields set. Callers show getRoot and reach the children
 * through the public fields. The object holds no other state and does no further work once bind
 * returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class ActivityMyWalletBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to LinearLayout, so getRoot returns the very object
   * the inflater produced.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBzj;

  @NonNull
  public final LinearLayout llInvoiceManager;

  @NonNull
  public final LinearLayout llJsk;

  @NonNull
  public final LinearLayout llPayPwd;

  @NonNull
  public final LinearLayout llPmb;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBzjPrice;

  @NonNull
  public final TextView tvJskPrice;

  @NonNull
  public final TextView tvPmbPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView viewJsk;

  /**
   * Called only from bind, and only after every lookup has succeeded, which is why every field can
   * be marked non-null.
   */
  private ActivityMyWalletBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBzj, @NonNull LinearLayout llInvoiceManager,
      @NonNull LinearLayout llJsk, @NonNull LinearLayout llPayPwd, @NonNull LinearLayout llPmb,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvBzjPrice, @NonNull TextView tvJskPrice,
      @NonNull TextView tvPmbPrice, @NonNull TextView tvTitle, @NonNull ImageView viewJsk) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llBzj = llBzj;
    this.llInvoiceManager = llInvoiceManager;
    this.llJsk = llJsk;
    this.llPayPwd = llPayPwd;
    this.llPmb = llPmb;
    this.rlTitle = rlTitle;
    this.tvBzjPrice = tvBzjPrice;
    this.tvJskPrice = tvJskPrice;
    this.tvPmbPrice = tvPmbPrice;
    this.tvTitle = tvTitle;
    this.viewJsk = viewJsk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without adding it. Attaching is then done by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first view that was
    // not found. Lookups run in the listed order, and the first miss skips the rest.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bzj;
      LinearLayout llBzj = ViewBindings.findChildViewById(rootView, id);
      if (llBzj == null) {
        break missingId;
      }

      id = R.id.ll_invoice_manager;
      LinearLayout llInvoiceManager = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceManager == null) {
        break missingId;
      }

      id = R.id.ll_jsk;
      LinearLayout llJsk = ViewBindings.findChildViewById(rootView, id);
      if (llJsk == null) {
        break missingId;
      }

      id = R.id.ll_pay_pwd;
      LinearLayout llPayPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPayPwd == null) {
        break missingId;
      }

      id = R.id.ll_pmb;
      LinearLayout llPmb = ViewBindings.findChildViewById(rootView, id);
      if (llPmb == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_bzj_price;
      TextView tvBzjPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBzjPrice == null) {
        break missingId;
      }

      id = R.id.tv_jsk_price;
      TextView tvJskPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvJskPrice == null) {
        break missingId;
      }

      id = R.id.tv_pmb_price;
      TextView tvPmbPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPmbPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_jsk;
      ImageView viewJsk = ViewBindings.findChildViewById(rootView, id);
      if (viewJsk == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, even
      // when every child was found.
      return new ActivityMyWalletBinding((LinearLayout) rootView, ivBack, llBzj, llInvoiceManager,
          llJsk, llPayPwd, llPmb, rlTitle, tvBzjPrice, tvJskPrice, tvPmbPrice, tvTitle, viewJsk);
    }
    // Converts the numeric id to its resource name, in package:type/entry form, so the message
    // names the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
