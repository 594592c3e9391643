/*
 * Gives typed access to the fifteen child views of the item_return_management_list layout, whose
 * root is a LinearLayout: two nested LinearLayouts, twelve TextViews and one plain View. An
 * instance is made only by bind, called directly or through either inflate overload, and only
 * after every one of the fifteen ids resolved to a view under the root. All references are final,
 * so a holder stays tied to the view tree it was bound to. Binding another tree needs a new call
 * to bind.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class ItemReturnManagementListBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as LinearLayout. It is the view a caller adds to a
   * container or reads the children from.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the layout's ll_number element must be a LinearLayout or a subclass
   * of it. Otherwise the assignment in bind throws ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvAbstract;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvShipStatus;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewLine;

  /**
   * Private so that holders come only from bind, after every argument passed its null check.
   */
  private ItemReturnManagementListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNumber, @NonNull LinearLayout llTime, @NonNull TextView tvAbstract,
      @NonNull TextView tvCount, @NonNull TextView tvNumber, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPayment, @NonNull TextView tvPrice,
      @NonNull TextView tvReason, @NonNull TextView tvShipStatus, @NonNull TextView tvSupplier,
      @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llNumber = llNumber;
    this.llTime = llTime;
    this.tvAbstract = tvAbstract;
    this.tvCount = tvCount;
    this.tvNumber = tvNumber;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayment = tvPayment;
    this.tvPrice = tvPrice;
    this.tvReason = tvReason;
    this.tvShipStatus = tvShipStatus;
    this.tvSupplier = tvSupplier;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnManagementListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). Without a parent, the root's layout_width and
    // layout_height are not applied, so a container may assign its own params when the view is
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnManagementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned View is always the layout root. A true
    // attachToParent then adds it with addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_return_management_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnManagementListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fifteen lookups run in field order from ll_number to view_line, and the first missing one
    // leaves its id here and exits the block. For example, a layout lacking tv_reason but having
    // everything before it fails on the tenth check. It reports tv_reason even if later ids such
    // as tv_time are also missing.
    missingId: {
      id = R.id.ll_number;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_abstract;
      TextView tvAbstract = ViewBindings.findChildViewById(rootView, id);
      if (tvAbstract == null) {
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

      id = R.id.tv_payment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_ship_status;
      TextView tvShipStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvShipStatus == null) {
        break missingId;
      }

      id = R.id.tv_supplier;
      TextView tvSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplier == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast to LinearLayout is the last check and runs only after all fifteen children were
      // found.
      return new ItemReturnManagementListBinding((LinearLayout) rootView, llNumber, llTime,
          tvAbstract, tvCount, tvNumber, tvOrderNumber, tvOrderStatus, tvPayment, tvPrice,
          tvReason, tvShipStatus, tvSupplier, tvTime, tvType, viewLine);
    }
    // Only a break from the block gets here, so id is always one lookup target and the message
    // names exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
