/*
 * Binds the item_margin_record layout, a ConstraintLayout root with eight required TextViews, to
 * final public fields. Both inflate overloads end in bind, which finds each child by id in a fixed
 * order and either returns a complete holder or throws a NullPointerException naming the first id
 * it could not find, so every child field of a returned binding is non-null.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class ItemMarginRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBackLeft;

  @NonNull
  public final TextView tvBackMoney;

  @NonNull
  public final TextView tvFmLeft;

  @NonNull
  public final TextView tvFmMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyLeft;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ItemMarginRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBackLeft,
      @NonNull TextView tvBackMoney, @NonNull TextView tvFmLeft, @NonNull TextView tvFmMoney,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyLeft, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvBackLeft = tvBackLeft;
    this.tvBackMoney = tvBackMoney;
    this.tvFmLeft = tvFmLeft;
    this.tvFmMoney = tvFmMoney;
    this.tvMoney = tvMoney;
    this.tvMoneyLeft = tvMoneyLeft;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarginRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarginRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_margin_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarginRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is reassigned before each lookup, so the value left after a break is the failing one;
      // if tv_back_left through tv_money are found but tv_money_left is absent, the error names
      // tv_money_left and tv_time and tv_type are never checked.
      id = R.id.tv_back_left;
      TextView tvBackLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBackLeft == null) {
        break missingId;
      }

      id = R.id.tv_back_money;
      TextView tvBackMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBackMoney == null) {
        break missingId;
      }

      id = R.id.tv_fm_left;
      TextView tvFmLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvFmLeft == null) {
        break missingId;
      }

      id = R.id.tv_fm_money;
      TextView tvFmMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvFmMoney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_left;
      TextView tvMoneyLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyLeft == null) {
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

      // This is reached only when all eight lookups succeed; the root is cast unchecked, so a root
      // that is not a ConstraintLayout throws a ClassCastException here.
      return new ItemMarginRecordBinding((ConstraintLayout) rootView, tvBackLeft, tvBackMoney,
          tvFmLeft, tvFmMoney, tvMoney, tvMoneyLeft, tvTime, tvType);
    }
    // getResourceName converts the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
