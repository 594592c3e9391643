/*
 * Wraps an inflated item_settle_back layout whose root is a CardView holding a line image, a
 * RelativeLayout, a RecyclerView and six TextViews, exposing each as a final field. Both inflate
 * methods funnel into bind. bind first takes the root itself as the gv field, then looks up nine
 * children in a fixed order, and either builds the holder or throws a NullPointerException naming
 * the first id it could not find. Because the class only finds the views, callers fill the texts
 * and configure the RecyclerView themselves after binding.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class ItemSettleBackBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a CardView, and it is the same object as gv.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not a separate child: bind assigns the root view itself here, so gv and getRoot() return one
   * instance, and changes made through either affect the whole item.
   */
  @NonNull
  public final CardView gv;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final RelativeLayout rlAuction;

  /**
   * Only located here; the binding sets no adapter or layout manager on it, so it shows nothing
   * until a caller provides them.
   */
  @NonNull
  public final RecyclerView rvAuction;

  @NonNull
  public final TextView tvCommissionPrice;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTaxPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private, so every instance passes through bind's null checks first. gv and rootView arrive as
   * the same object.
   */
  private ItemSettleBackBinding(@NonNull CardView rootView, @NonNull CardView gv,
      @NonNull ImageView ivLine, @NonNull RelativeLayout rlAuction,
      @NonNull RecyclerView rvAuction, @NonNull TextView tvCommissionPrice,
      @NonNull TextView tvMoney, @NonNull TextView tvNumber, @NonNull TextView tvTaxPrice,
      @NonNull TextView tvTime, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.gv = gv;
    this.ivLine = ivLine;
    this.rlAuction = rlAuction;
    this.rvAuction = rvAuction;
    this.tvCommissionPrice = tvCommissionPrice;
    this.tvMoney = tvMoney;
    this.tvNumber = tvNumber;
    this.tvTaxPrice = tvTaxPrice;
    this.tvTime = tvTime;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettleBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root without parent layout params; the caller is responsible for
    // attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettleBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching layout params. Attaching is done by hand
    // below, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_settle_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws even though the root is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ItemSettleBackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CardView throws
      // ClassCastException at once, before any missing child could be reported.
      CardView gv = (CardView) rootView;

      // Nine lookups run in field order, and only the first missing id is reported. For example,
      // with both tv_money and tv_time absent, the message names tv_money.
      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.rl_auction;
      RelativeLayout rlAuction = ViewBindings.findChildViewById(rootView, id);
      if (rlAuction == null) {
        break missingId;
      }

      id = R.id.rv_auction;
      RecyclerView rvAuction = ViewBindings.findChildViewById(rootView, id);
      if (rvAuction == null) {
        break missingId;
      }

      id = R.id.tv_commission_price;
      TextView tvCommissionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionPrice == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_tax_price;
      TextView tvTaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // This repeats the cast already done for gv on the same object, so it cannot fail once the
      // line above has passed.
      return new ItemSettleBackBinding((CardView) rootView, gv, ivLine, rlAuction, rvAuction,
          tvCommissionPrice, tvMoney, tvNumber, tvTaxPrice, tvTime, tvTotalPrice);
    }
    // Only a break reaches this line, so id always holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
