/*
 * Wraps the item_with_draw_manager layout, a ConstraintLayout root with four TextViews, as one
 * object whose final fields point straight at those views. Both inflate overloads funnel into
 * bind. bind looks up each child by id and either returns a complete binding or throws, so callers
 * never get a binding with a null field.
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

public final class ItemWithDrawManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private ItemWithDrawManagerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBank,
      @NonNull TextView tvMoney, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvBank = tvBank;
    this.tvMoney = tvMoney;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithDrawManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithDrawManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true, so the addView below is
    // the only attach step. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_with_draw_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithDrawManagerBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which goes into the error message.
    int id;
    missingId: {
      // Children are looked up in this fixed order and the first absent one is reported. If
      // tv_bank exists but tv_money does not, id holds tv_money when the block is left, and
      // tv_status and tv_time are never searched.
      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new ItemWithDrawManagerBinding((ConstraintLayout) rootView, tvBank, tvMoney, tvStatus,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
