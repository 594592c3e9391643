/*
 * Exposes the activity_supplier_balance layout, rooted at a ConstraintLayout, as eleven typed
 * child views: two images, six LinearLayouts, a RelativeLayout title bar and two text views.
 * Callers obtain an instance through inflate, which builds the tree and passes its root to bind,
 * or by calling bind on a tree they already hold. bind finds each child by id in declaration order
 * and constructs the binding only if none is missing. The first absent id is reported through a
 * NullPointerException with its resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class ActivitySupplierBalanceBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the ConstraintLayout that bind cast from the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * Bound to the id named just ll. Like every other field, it must be present in the layout for
   * bind to succeed.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llDrawRecord;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llWithDraw;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAuctionCurrency;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so field values come only from the lookups in bind, which makes every reference
   * non-null.
   */
  private ActivitySupplierBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivTopBg, @NonNull LinearLayout ll,
      @NonNull LinearLayout llAccount, @NonNull LinearLayout llDrawRecord,
      @NonNull LinearLayout llRecord, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llWithDraw, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvAuctionCurrency, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTopBg = ivTopBg;
    this.ll = ll;
    this.llAccount = llAccount;
    this.llDrawRecord = llDrawRecord;
    this.llRecord = llRecord;
    this.llTitle = llTitle;
    this.llWithDraw = llWithDraw;
    this.rlTitle = rlTitle;
    this.tvAuctionCurrency = tvAuctionCurrency;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root keeps its own layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivitySupplierBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplierBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching the view and returning the parent. bind
    // must receive the layout root itself.
    View root = inflater.inflate(R.layout.activity_supplier_balance, parent, false);
    // attachToParent set to true with a null parent throws at addView, so a parent is required in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that contains these ids, not only one made by inflate, provided its root is
   * a ConstraintLayout.
   */
  @NonNull
  public static ActivitySupplierBalanceBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, to be reported below.
    int id;
    // The eleven lookups share one exit path. Whichever id was last assigned before a null result
    // is the one turned into the error message.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      // The bare id ll is checked like the others. If it is missing, the message carries its short
      // name.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_draw_record;
      LinearLayout llDrawRecord = ViewBindings.findChildViewById(rootView, id);
      if (llDrawRecord == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_with_draw;
      LinearLayout llWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (llWithDraw == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_auction_currency;
      TextView tvAuctionCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionCurrency == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all lookups succeed. A root of another type
      // therefore surfaces as ClassCastException, not as a missing view.
      return new ActivitySupplierBalanceBinding((ConstraintLayout) rootView, ivBack, ivTopBg, ll,
          llAccount, llDrawRecord, llRecord, llTitle, llWithDraw, rlTitle, tvAuctionCurrency,
          tvTitle);
    }
    // For example, a tree lacking ll_with_draw produces "Missing required view with ID: " followed
    // by the qualified name ending in id/ll_with_draw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
