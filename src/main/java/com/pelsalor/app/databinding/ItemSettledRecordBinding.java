/*
 * Wraps an inflated item_settled_record layout with a ConstraintLayout root, exposing nine
 * TextViews and two plain Views as final fields. Both inflate methods hand the inflated root to
 * bind. bind looks up all eleven children by id in a fixed order, throws a NullPointerException
 * naming the first one absent, and otherwise passes them all to the private constructor. Three
 * field pairs (money and tvMoney, remark and tvRemark, time and tvTime) come from different ids,
 * so each pair holds two distinct views.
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

public final class ItemSettledRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as ConstraintLayout so callers can use it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under id money, separate from tvMoney under tv_money, so text written to one does not
   * appear in the other.
   */
  @NonNull
  public final TextView money;

  @NonNull
  public final TextView remark;

  /**
   * Found under id time, separate from tvTime under tv_time.
   */
  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Typed only as View, so any widget type under view_bot_line satisfies the lookup; callers get
   * just the base View methods.
   */
  @NonNull
  public final View viewBotLine;

  /**
   * Also typed as plain View, which is enough for what the binding exposes, such as visibility and
   * layout.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private constructor, reached only from bind after all eleven lookups have returned non-null
   * views.
   */
  private ItemSettledRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView money,
      @NonNull TextView remark, @NonNull TextView time, @NonNull TextView tvDetail,
      @NonNull TextView tvMoney, @NonNull TextView tvNumber, @NonNull TextView tvRemark,
      @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull View viewBotLine,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.money = money;
    this.remark = remark;
    this.time = time;
    this.tvDetail = tvDetail;
    this.tvMoney = tvMoney;
    this.tvNumber = tvNumber;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.viewBotLine = viewBotLine;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettledRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettledRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate addView below, which needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_settled_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation happens after attaching, so a broken layout can already be in the parent when
    // bind throws.
    return bind(root);
  }

  @NonNull
  public static ItemSettledRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The eleven lookups run top to bottom, and the first null ends the block. For example, if
    // tv_type and view_line are both absent, the message names tv_type because it is checked
    // first. findChildViewById searches only below the root.
    missingId: {
      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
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

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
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

      id = R.id.view_bot_line;
      View viewBotLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBotLine == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of reaching the constructor.
      return new ItemSettledRecordBinding((ConstraintLayout) rootView, money, remark, time,
          tvDetail, tvMoney, tvNumber, tvRemark, tvTime, tvType, viewBotLine, viewLine);
    }
    // Only reachable by a break, so id names a required view that was not found; getResourceName
    // renders it as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
