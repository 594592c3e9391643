/*
 * Gives typed access to the twenty-five required child views of the activity_settle_account_detail
 * layout, plus its LinearLayout root. inflate creates the view tree from that resource, attaches
 * it to a parent only on request, and then calls bind. bind resolves each child by ID in a fixed
 * order, stops at the first ID with no match, and reports it in a NullPointerException. Only a
 * full set of lookups reaches the private constructor, which stores the views in final fields. The
 * fields are never reassigned after that.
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

/**
 * Implements ViewBinding, whose getRoot returns the layout root for callers that know only the
 * interface.
 */
public final class ActivitySettleAccountDetailBinding implements ViewBinding {
  /**
   * The root view, reachable only through getRoot. bind casts it to LinearLayout before storing
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are set once in the constructor and are never null, since construction
   * happens only after every lookup succeeded.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAuditStatus;

  @NonNull
  public final LinearLayout llBackReason;

  @NonNull
  public final LinearLayout llCargoStatus;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llPayStatus;

  @NonNull
  public final LinearLayout llShipStatus;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Only a reference to the list view. Nothing here sets an adapter or layout manager, so the list
   * shows no items until other code supplies them.
   */
  @NonNull
  public final RecyclerView rvAuction;

  @NonNull
  public final TextView tvAuditStatus;

  @NonNull
  public final TextView tvBackReason;

  @NonNull
  public final TextView tvCargoStatus;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShipStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Declared as plain View, so any view class under the view_line ID satisfies the lookup. The
   * typed fields instead fail with ClassCastException on a class mismatch.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTitle;

  /**
   * Private, so instances are built only by bind. Arguments are stored as given, in the same order
   * as the field list.
   */
  private ActivitySettleAccountDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llAuditStatus,
      @NonNull LinearLayout llBackReason, @NonNull LinearLayout llCargoStatus,
      @NonNull LinearLayout llNumber, @NonNull LinearLayout llPayStatus,
      @NonNull LinearLayout llShipStatus, @NonNull LinearLayout llTime,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvAuction,
      @NonNull TextView tvAuditStatus, @NonNull TextView tvBackReason,
      @NonNull TextView tvCargoStatus, @NonNull TextView tvCount, @NonNull TextView tvNumber,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvPayStatus, @NonNull TextView tvPrice, @NonNull TextView tvShipStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull View viewLine, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llAuditStatus = llAuditStatus;
    this.llBackReason = llBackReason;
    this.llCargoStatus = llCargoStatus;
    this.llNumber = llNumber;
    this.llPayStatus = llPayStatus;
    this.llShipStatus = llShipStatus;
    this.llTime = llTime;
    this.rlTitle = rlTitle;
    this.rvAuction = rvAuction;
    this.tvAuditStatus = tvAuditStatus;
    this.tvBackReason = tvBackReason;
    this.tvCargoStatus = tvCargoStatus;
    this.tvCount = tvCount;
    this.tvNumber = tvNumber;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayStatus = tvPayStatus;
    this.tvPrice = tvPrice;
    this.tvShipStatus = tvShipStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.viewLine = viewLine;
    this.viewTitle = viewTitle;
  }

  /**
   * Returns the root that bind received, unchanged for the life of this object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is neither attached nor given
   * parent-derived layout params.
   */
  @NonNull
  public static ActivitySettleAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettleAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself. Passing parent
    // still lets LayoutInflater create layout params suited to it.
    View root = inflater.inflate(R.layout.activity_settle_account_detail, parent, false);
    // Attachment is done by hand with addView. A null parent combined with attachToParent true
    // makes this call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. A missing child therefore throws while the root may already be
    // inside parent.
    return bind(root);
  }

  /**
   * Accepts any view whose root is a LinearLayout holding every required child, not only one
   * produced by inflate.
   */
  @NonNull
  public static ActivitySettleAccountDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the ID to report.
    int id;
    // This is a labeled block. A break from any check jumps past the return straight to the code
    // that follows the block.
    missingId: {
      // id is updated before each lookup so that the failing ID survives the break. Each result is
      // cast to its declared type by the assignment.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_audit_status;
      LinearLayout llAuditStatus = ViewBindings.findChildViewById(rootView, id);
      if (llAuditStatus == null) {
        break missingId;
      }

      id = R.id.ll_back_reason;
      LinearLayout llBackReason = ViewBindings.findChildViewById(rootView, id);
      if (llBackReason == null) {
        break missingId;
      }

      id = R.id.ll_cargo_status;
      LinearLayout llCargoStatus = ViewBindings.findChildViewById(rootView, id);
      if (llCargoStatus == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.ll_pay_status;
      LinearLayout llPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (llPayStatus == null) {
        break missingId;
      }

      id = R.id.ll_ship_status;
      LinearLayout llShipStatus = ViewBindings.findChildViewById(rootView, id);
      if (llShipStatus == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // A view with the rv_auction ID that is not a RecyclerView causes a ClassCastException here,
      // before the null check.
      id = R.id.rv_auction;
      RecyclerView rvAuction = ViewBindings.findChildViewById(rootView, id);
      if (rvAuction == null) {
        break missingId;
      }

      id = R.id.tv_audit_status;
      TextView tvAuditStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditStatus == null) {
        break missingId;
      }

      id = R.id.tv_back_reason;
      TextView tvBackReason = ViewBindings.findChildViewById(rootView, id);
      if (tvBackReason == null) {
        break missingId;
      }

      id = R.id.tv_cargo_status;
      TextView tvCargoStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoStatus == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_ship_status;
      TextView tvShipStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvShipStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      // The last two lookups use View, so they fail only when no view has the ID at all.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // All twenty-five lookups succeeded. The root cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new ActivitySettleAccountDetailBinding((LinearLayout) rootView, ivBack, llAuditStatus,
          llBackReason, llCargoStatus, llNumber, llPayStatus, llShipStatus, llTime, rlTitle,
          rvAuction, tvAuditStatus, tvBackReason, tvCargoStatus, tvCount, tvNumber, tvOrderNumber,
          tvOrderStatus, tvPayStatus, tvPrice, tvShipStatus, tvTime, tvTitle, tvType, viewLine,
          viewTitle);
    }
    // Reached only after a break. id holds the first ID, in check order, whose lookup returned
    // null. It is reported by full resource name, such as "com.pelsalor.app:id/tv_price".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partially filled binding is ever returned to a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
