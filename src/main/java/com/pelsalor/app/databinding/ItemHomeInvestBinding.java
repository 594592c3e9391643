/*
 * Binds the item_home_invest layout, a LinearLayout root with six required children, to public
 * final fields. Both inflate overloads pass their root to bind, which checks each child id in turn
 * and only then calls the private constructor. Every field of a returned binding therefore refers
 * to a view that was found.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

/**
 * A view binding class for the layout file R.layout.item_home_invest.
 *
 * @see ViewBinding
 */
public final class ItemHomeInvestBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvBounty;

  @NonNull
  public final TextView tvCashDeposit;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Only bind calls this, after all six views have been found.
   */
  private ItemHomeInvestBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvBounty, @NonNull TextView tvCashDeposit, @NonNull TextView tvCountDown,
      @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvBounty = tvBounty;
    this.tvCashDeposit = tvCashDeposit;
    this.tvCountDown = tvCountDown;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeInvestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachToRoot stays false so inflate returns the
    // layout root, and attaching happens below when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_invest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id in lookup order, iv_img through
   * tv_number, and ClassCastException if rootView is not a LinearLayout.
   */
  @NonNull
  public static ItemHomeInvestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup sets id first; if tv_count_down were missing, ivImg, tvBounty and tvCashDeposit
    // would be found and the break would leave id at tv_count_down.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_bounty;
      TextView tvBounty = ViewBindings.findChildViewById(rootView, id);
      if (tvBounty == null) {
        break missingId;
      }

      id = R.id.tv_cash_deposit;
      TextView tvCashDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvCashDeposit == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ItemHomeInvestBinding((LinearLayout) rootView, ivImg, tvBounty, tvCashDeposit,
          tvCountDown, tvName, tvNumber);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
