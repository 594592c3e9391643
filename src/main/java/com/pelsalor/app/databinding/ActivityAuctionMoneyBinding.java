/*
 * Binds the fifteen required views of the activity_auction_money layout to typed final fields.
 * inflate builds the tree from the layout resource and passes its root to bind. bind looks up
 * every id in a fixed order and either constructs the binding or throws an exception naming the
 * first id it could not find. The binding holds only these references and does not change after
 * construction.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class ActivityAuctionMoneyBinding implements ViewBinding {
  /**
   * Top view of the layout, typed ConstraintLayout because bind casts the given root to that type;
   * reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadioButton rbFiveHundred;

  @NonNull
  public final RadioButton rbFiveThousand;

  @NonNull
  public final RadioButton rbOneThousand;

  @NonNull
  public final RadioButton rbTenThousand;

  @NonNull
  public final RadioButton rbTwoHundred;

  @NonNull
  public final RadioButton rbTwoThousand;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvConversion;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so bind accepts any view type under this id and the next one, and
   * callers get only View methods without a cast.
   */
  @NonNull
  public final View viewTitle;

  @NonNull
  public final View viewTopBg;

  /**
   * Private: instances come only from bind once every lookup has succeeded, so none of the stored
   * references is null.
   */
  private ActivityAuctionMoneyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull RadioButton rbFiveHundred, @NonNull RadioButton rbFiveThousand,
      @NonNull RadioButton rbOneThousand, @NonNull RadioButton rbTenThousand,
      @NonNull RadioButton rbTwoHundred, @NonNull RadioButton rbTwoThousand,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvAccount, @NonNull TextView tvAccountName,
      @NonNull TextView tvConversion, @NonNull TextView tvMoney, @NonNull TextView tvTitle,
      @NonNull View viewTitle, @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rbFiveHundred = rbFiveHundred;
    this.rbFiveThousand = rbFiveThousand;
    this.rbOneThousand = rbOneThousand;
    this.rbTenThousand = rbTenThousand;
    this.rbTwoHundred = rbTwoHundred;
    this.rbTwoThousand = rbTwoThousand;
    this.rlTitle = rlTitle;
    this.tvAccount = tvAccount;
    this.tvAccountName = tvAccountName;
    this.tvConversion = tvConversion;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
    this.viewTitle = viewTitle;
    this.viewTopBg = viewTopBg;
  }

  /**
   * Returns the view passed to bind, which, when the binding comes from inflate, is the freshly
   * inflated layout root rather than any parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityAuctionMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout's root. When
    // attachToParent is true, the root is added to parent afterwards, and parent must then be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_auction_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree holding this layout's views; lookups search under rootView in field order.
   */
  @NonNull
  public static ActivityAuctionMoneyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Example: if iv_back and all six radio buttons are present but rl_title is missing, id stays
    // at R.id.rl_title and the seven text and plain views after it are never searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rb_five_hundred;
      RadioButton rbFiveHundred = ViewBindings.findChildViewById(rootView, id);
      if (rbFiveHundred == null) {
        break missingId;
      }

      id = R.id.rb_five_thousand;
      RadioButton rbFiveThousand = ViewBindings.findChildViewById(rootView, id);
      if (rbFiveThousand == null) {
        break missingId;
      }

      id = R.id.rb_one_thousand;
      RadioButton rbOneThousand = ViewBindings.findChildViewById(rootView, id);
      if (rbOneThousand == null) {
        break missingId;
      }

      id = R.id.rb_ten_thousand;
      RadioButton rbTenThousand = ViewBindings.findChildViewById(rootView, id);
      if (rbTenThousand == null) {
        break missingId;
      }

      id = R.id.rb_two_hundred;
      RadioButton rbTwoHundred = ViewBindings.findChildViewById(rootView, id);
      if (rbTwoHundred == null) {
        break missingId;
      }

      id = R.id.rb_two_thousand;
      RadioButton rbTwoThousand = ViewBindings.findChildViewById(rootView, id);
      if (rbTwoThousand == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_conversion;
      TextView tvConversion = ViewBindings.findChildViewById(rootView, id);
      if (tvConversion == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups have returned views; the cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityAuctionMoneyBinding((ConstraintLayout) rootView, ivBack, rbFiveHundred,
          rbFiveThousand, rbOneThousand, rbTenThousand, rbTwoHundred, rbTwoThousand, rlTitle,
          tvAccount, tvAccountName, tvConversion, tvMoney, tvTitle, viewTitle, viewTopBg);
    }
    // Converts the failing numeric id into its resource name, for example one ending in
    // id/rl_title, so the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
