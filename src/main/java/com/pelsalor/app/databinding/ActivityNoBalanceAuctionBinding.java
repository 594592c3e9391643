/*
 * Binds the activity_no_balance_auction layout, whose root is a ConstraintLayout, to thirteen
 * typed child-view fields. inflate creates the view tree and hands its root to bind. bind finds
 * each child by id in a fixed order and calls the private constructor only when all of them exist.
 * If one is missing, it throws an exception naming that view. After construction the fields never
 * change, and the class runs no logic of its own on the views.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivityNoBalanceAuctionBinding implements ViewBinding {
  /**
   * The same object passed to bind, narrowed to ConstraintLayout. getRoot hands it to the caller,
   * for example to use as the activity's content view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout acParent;

  @NonNull
  public final CheckBox cbSelAll;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * bind only locates this list and sets no adapter or layout manager on it, so that setup is left
   * to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rvNoBalance;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountLeft;

  @NonNull
  public final TextView tvCountRight;

  @NonNull
  public final TextView tvPriceAll;

  @NonNull
  public final TextView tvSettleAccounts;

  @NonNull
  public final TextView tvTitle;

  /**
   * A separate field from rootView even though both are ConstraintLayout: rootView comes from the
   * cast in bind, while this one is found by id.
   */
  @NonNull
  public final ConstraintLayout viewBottom;

  /**
   * Private, so bind's lookups are the only way to obtain an instance, and a half-filled binding
   * cannot exist.
   */
  private ActivityNoBalanceAuctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout acParent, @NonNull CheckBox cbSelAll, @NonNull ImageView ivBack,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvNoBalance, @NonNull TextView tvCount, @NonNull TextView tvCountLeft,
      @NonNull TextView tvCountRight, @NonNull TextView tvPriceAll,
      @NonNull TextView tvSettleAccounts, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout viewBottom) {
    this.rootView = rootView;
    this.acParent = acParent;
    this.cbSelAll = cbSelAll;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.rlTitle = rlTitle;
    this.rvNoBalance = rvNoBalance;
    this.tvCount = tvCount;
    this.tvCountLeft = tvCountLeft;
    this.tvCountRight = tvCountRight;
    this.tvPriceAll = tvPriceAll;
    this.tvSettleAccounts = tvSettleAccounts;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoBalanceAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoBalanceAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here stops the inflater from attaching, so the attachToParent flag alone decides
    // whether addView runs. With a true flag, parent must not be null.
    View root = inflater.inflate(R.layout.activity_no_balance_auction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoBalanceAuctionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so that breaking out of this block leaves it pointing at
    // the view that was not found. Checking stops at the first miss.
    missingId: {
      id = R.id.ac_parent;
      RelativeLayout acParent = ViewBindings.findChildViewById(rootView, id);
      if (acParent == null) {
        break missingId;
      }

      id = R.id.cb_sel_all;
      CheckBox cbSelAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelAll == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_no_balance;
      RecyclerView rvNoBalance = ViewBindings.findChildViewById(rootView, id);
      if (rvNoBalance == null) {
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

      id = R.id.tv_price_all;
      TextView tvPriceAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAll == null) {
        break missingId;
      }

      id = R.id.tv_settle_accounts;
      TextView tvSettleAccounts = ViewBindings.findChildViewById(rootView, id);
      if (tvSettleAccounts == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      ConstraintLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // All thirteen lookups succeeded. The cast throws ClassCastException if the root given to
      // bind is not a ConstraintLayout.
      return new ActivityNoBalanceAuctionBinding((ConstraintLayout) rootView, acParent, cbSelAll,
          ivBack, llTitle, rlTitle, rvNoBalance, tvCount, tvCountLeft, tvCountRight, tvPriceAll,
          tvSettleAccounts, tvTitle, viewBottom);
    }
    // Turns the id into its resource name so the exception message identifies the missing view;
    // only the first missing one is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
