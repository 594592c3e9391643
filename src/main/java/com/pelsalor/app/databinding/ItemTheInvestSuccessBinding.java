/*
 * Gives typed access to six child views of the item_the_invest_success layout, whose root is a
 * LinearLayout. inflate builds the tree and passes it to bind, which finds each child by id and
 * constructs an instance only when all six are found. The first missing id stops the search and is
 * reported in a thrown exception, so returned bindings never hold null views.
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

public final class ItemTheInvestSuccessBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so a layout with another root type fails
   * before construction.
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
  public final TextView tvInvestSuccess;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private; bind is the only caller and supplies views already checked for null.
   */
  private ItemTheInvestSuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvBounty, @NonNull TextView tvCashDeposit,
      @NonNull TextView tvInvestSuccess, @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvBounty = tvBounty;
    this.tvCashDeposit = tvCashDeposit;
    this.tvInvestSuccess = tvInvestSuccess;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTheInvestSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent shapes the root's layout params during inflation, while attachment happens only
   * when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemTheInvestSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_the_invest_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches beneath rootView in a fixed order; if tv_name is missing, four lookups succeed, the
   * fifth breaks out, and tv_number is never searched.
   */
  @NonNull
  public static ItemTheInvestSuccessBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.tv_invest_success;
      TextView tvInvestSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestSuccess == null) {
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

      return new ItemTheInvestSuccessBinding((LinearLayout) rootView, ivImg, tvBounty, tvCashDeposit,
          tvInvestSuccess, tvName, tvNumber);
    }
    // The failing id, still held in id after the break, is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
