/*
 * Holds direct references to the views of R.layout.activity_return_request so callers can reach
 * them without repeated lookups. Callers get an instance from one of the inflate overloads, which
 * inflate that layout and pass the root to bind, or they call bind on a root that is already
 * inflated. bind looks up every listed child id in a fixed order and builds the object only when
 * all of them are present. Otherwise it throws a NullPointerException that names the first absent
 * id. All fields are final, so the references never change after construction.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;
import com.pelsalor.app.widget.StickyScrollView;

/**
 * Instances come only from bind, because the constructor is private, so a caller holding one can
 * rely on every public field being non-null.
 */
public final class ActivityReturnRequestBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot. bind casts the passed view to LinearLayout, so
   * the layout's root element must be a LinearLayout or a subclass, or a ClassCastException is
   * thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clGetAuction;

  @NonNull
  public final EditText etReturnReason;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMjfh;

  @NonNull
  public final ImageView ivMjsh;

  @NonNull
  public final ImageView ivPtsh;

  @NonNull
  public final ImageView ivPttk;

  @NonNull
  public final ImageView ivTjsq;

  /**
   * Typed as ConstraintLayout despite the ll prefix. The view under R.id.ll_flow must be a
   * ConstraintLayout, because the generic lookup result is cast on assignment in bind.
   */
  @NonNull
  public final ConstraintLayout llFlow;

  @NonNull
  public final LinearLayout llOrderName;

  @NonNull
  public final LinearLayout llOrderNumber;

  @NonNull
  public final LinearLayout llProductNumber;

  @NonNull
  public final LinearLayout llReturnReason;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvAuction;

  /**
   * Uses the app's own StickyScrollView class, so the layout must declare that class, or a
   * subclass, under R.id.ssv.
   */
  @NonNull
  public final StickyScrollView ssv;

  @NonNull
  public final TextView tvAmountLeft;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountLeft;

  @NonNull
  public final TextView tvCountRight;

  @NonNull
  public final TextView tvMjfh;

  @NonNull
  public final TextView tvMjsh;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductNumber;

  @NonNull
  public final TextView tvPtsh;

  @NonNull
  public final TextView tvPttk;

  @NonNull
  public final TextView tvReturnRequest;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTjsq;

  /**
   * These three are plain View references, so a view of any type under their ids satisfies the
   * lookup.
   */
  @NonNull
  public final View viewOrderName;

  @NonNull
  public final View viewOrderNumber;

  @NonNull
  public final View viewProductNumber;

  /**
   * Stores views that bind has already found, and each has passed a null check there, so nothing
   * here checks them again. The arguments are positional and many share a type. A reorder here
   * must be mirrored in the call in bind, or fields will quietly hold the wrong views.
   */
  private ActivityReturnRequestBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clGetAuction, @NonNull EditText etReturnReason,
      @NonNull ImageView ivBack, @NonNull ImageView ivMjfh, @NonNull ImageView ivMjsh,
      @NonNull ImageView ivPtsh, @NonNull ImageView ivPttk, @NonNull ImageView ivTjsq,
      @NonNull ConstraintLayout llFlow, @NonNull LinearLayout llOrderName,
      @NonNull LinearLayout llOrderNumber, @NonNull LinearLayout llProductNumber,
      @NonNull LinearLayout llReturnReason, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvAuction, @NonNull StickyScrollView ssv, @NonNull TextView tvAmountLeft,
      @NonNull TextView tvComplete, @NonNull TextView tvCount, @NonNull TextView tvCountLeft,
      @NonNull TextView tvCountRight, @NonNull TextView tvMjfh, @NonNull TextView tvMjsh,
      @NonNull TextView tvOrderName, @NonNull TextView tvOrderNumber, @NonNull TextView tvPrice,
      @NonNull TextView tvProductNumber, @NonNull TextView tvPtsh, @NonNull TextView tvPttk,
      @NonNull TextView tvReturnRequest, @NonNull TextView tvTitle, @NonNull TextView tvTjsq,
      @NonNull View viewOrderName, @NonNull View viewOrderNumber,
      @NonNull View viewProductNumber) {
    this.rootView = rootView;
    this.clGetAuction = clGetAuction;
    this.etReturnReason = etReturnReason;
    this.ivBack = ivBack;
    this.ivMjfh = ivMjfh;
    this.ivMjsh = ivMjsh;
    this.ivPtsh = ivPtsh;
    this.ivPttk = ivPttk;
    this.ivTjsq = ivTjsq;
    this.llFlow = llFlow;
    this.llOrderName = llOrderName;
    this.llOrderNumber = llOrderNumber;
    this.llProductNumber = llProductNumber;
    this.llReturnReason = llReturnReason;
    this.rlTitle = rlTitle;
    this.rvAuction = rvAuction;
    this.ssv = ssv;
    this.tvAmountLeft = tvAmountLeft;
    this.tvComplete = tvComplete;
    this.tvCount = tvCount;
    this.tvCountLeft = tvCountLeft;
    this.tvCountRight = tvCountRight;
    this.tvMjfh = tvMjfh;
    this.tvMjsh = tvMjsh;
    this.tvOrderName = tvOrderName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPrice = tvPrice;
    this.tvProductNumber = tvProductNumber;
    this.tvPtsh = tvPtsh;
    this.tvPttk = tvPttk;
    this.tvReturnRequest = tvReturnRequest;
    this.tvTitle = tvTitle;
    this.tvTjsq = tvTjsq;
    this.viewOrderName = viewOrderName;
    this.viewOrderNumber = viewOrderNumber;
    this.viewProductNumber = viewProductNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view given to bind, typed as LinearLayout through a covariant override of
    // ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static ActivityReturnRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's own layout attributes are not resolved
    // against any container and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true, so parent only supplies
    // layout params during inflation and the view is added afterwards by hand. When attachToParent
    // is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_return_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after the optional addView, so if one fails, the root is already attached to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityReturnRequestBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding that lookup's resource id. Control can leave the block normally only through the
    // return at its end. For example, if cl_get_auction and et_return_reason are found but iv_back
    // is not, id is R.id.iv_back at the break and the message names that id. The lookups run in
    // the fixed order shown, so when several views are absent, only the first in that order is
    // reported.
    missingId: {
      id = R.id.cl_get_auction;
      // findChildViewById searches the views below rootView for the id and returns null when none
      // matches. The result is cast to the declared type, so a view of an unrelated class under
      // this id throws ClassCastException instead of reaching the null check.
      ConstraintLayout clGetAuction = ViewBindings.findChildViewById(rootView, id);
      if (clGetAuction == null) {
        break missingId;
      }

      id = R.id.et_return_reason;
      EditText etReturnReason = ViewBindings.findChildViewById(rootView, id);
      if (etReturnReason == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_mjfh;
      ImageView ivMjfh = ViewBindings.findChildViewById(rootView, id);
      if (ivMjfh == null) {
        break missingId;
      }

      id = R.id.iv_mjsh;
      ImageView ivMjsh = ViewBindings.findChildViewById(rootView, id);
      if (ivMjsh == null) {
        break missingId;
      }

      id = R.id.iv_ptsh;
      ImageView ivPtsh = ViewBindings.findChildViewById(rootView, id);
      if (ivPtsh == null) {
        break missingId;
      }

      id = R.id.iv_pttk;
      ImageView ivPttk = ViewBindings.findChildViewById(rootView, id);
      if (ivPttk == null) {
        break missingId;
      }

      id = R.id.iv_tjsq;
      ImageView ivTjsq = ViewBindings.findChildViewById(rootView, id);
      if (ivTjsq == null) {
        break missingId;
      }

      id = R.id.ll_flow;
      ConstraintLayout llFlow = ViewBindings.findChildViewById(rootView, id);
      if (llFlow == null) {
        break missingId;
      }

      id = R.id.ll_order_name;
      LinearLayout llOrderName = ViewBindings.findChildViewById(rootView, id);
      if (llOrderName == null) {
        break missingId;
      }

      id = R.id.ll_order_number;
      LinearLayout llOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNumber == null) {
        break missingId;
      }

      id = R.id.ll_product_number;
      LinearLayout llProductNumber = ViewBindings.findChildViewById(rootView, id);
      if (llProductNumber == null) {
        break missingId;
      }

      id = R.id.ll_return_reason;
      LinearLayout llReturnReason = ViewBindings.findChildViewById(rootView, id);
      if (llReturnReason == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_auction;
      RecyclerView rvAuction = ViewBindings.findChildViewById(rootView, id);
      if (rvAuction == null) {
        break missingId;
      }

      id = R.id.ssv;
      StickyScrollView ssv = ViewBindings.findChildViewById(rootView, id);
      if (ssv == null) {
        break missingId;
      }

      id = R.id.tv_amount_left;
      TextView tvAmountLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLeft == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_left;
      TextView tvCountLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLeft == null) {
        break missingId;
      }

      id = R.id.tv_count_right;
      TextView tvCountRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCountRight == null) {
        break missingId;
      }

      id = R.id.tv_mjfh;
      TextView tvMjfh = ViewBindings.findChildViewById(rootView, id);
      if (tvMjfh == null) {
        break missingId;
      }

      id = R.id.tv_mjsh;
      TextView tvMjsh = ViewBindings.findChildViewById(rootView, id);
      if (tvMjsh == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_number;
      TextView tvProductNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNumber == null) {
        break missingId;
      }

      id = R.id.tv_ptsh;
      TextView tvPtsh = ViewBindings.findChildViewById(rootView, id);
      if (tvPtsh == null) {
        break missingId;
      }

      id = R.id.tv_pttk;
      TextView tvPttk = ViewBindings.findChildViewById(rootView, id);
      if (tvPttk == null) {
        break missingId;
      }

      id = R.id.tv_return_request;
      TextView tvReturnRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnRequest == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tjsq;
      TextView tvTjsq = ViewBindings.findChildViewById(rootView, id);
      if (tvTjsq == null) {
        break missingId;
      }

      id = R.id.view_order_name;
      View viewOrderName = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderName == null) {
        break missingId;
      }

      id = R.id.view_order_number;
      View viewOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderNumber == null) {
        break missingId;
      }

      id = R.id.view_product_number;
      View viewProductNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewProductNumber == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null. The cast to LinearLayout is the
      // point where a root of another type fails.
      return new ActivityReturnRequestBinding((LinearLayout) rootView, clGetAuction, etReturnReason,
          ivBack, ivMjfh, ivMjsh, ivPtsh, ivPttk, ivTjsq, llFlow, llOrderName, llOrderNumber,
          llProductNumber, llReturnReason, rlTitle, rvAuction, ssv, tvAmountLeft, tvComplete,
          tvCount, tvCountLeft, tvCountRight, tvMjfh, tvMjsh, tvOrderName, tvOrderNumber, tvPrice,
          tvProductNumber, tvPtsh, tvPttk, tvReturnRequest, tvTitle, tvTjsq, viewOrderName,
          viewOrderNumber, viewProductNumber);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers of bind and of both inflate overloads
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
