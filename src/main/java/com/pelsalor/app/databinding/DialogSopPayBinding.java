/*
 * Inflates or wraps the dialog_sop_pay layout and exposes its views as typed final fields, so
 * callers reach them without repeated findViewById calls. Both inflate overloads end in bind,
 * which looks up each required view by its resource ID and calls the private constructor only
 * after every lookup has succeeded. An instance is therefore never partly filled: either all
 * fields are non-null or bind throws. The root LinearLayout is held twice, as rootView for getRoot
 * and as lLayoutBg, because bind takes lLayoutBg from the root itself rather than from a lookup.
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

public final class DialogSopPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOneTwo;

  @NonNull
  public final ImageView ivThreeFour;

  @NonNull
  public final ImageView ivTwoThree;

  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final TextView tvCashDeposit;

  @NonNull
  public final TextView tvCashDepositText;

  @NonNull
  public final TextView tvCertificationFee;

  @NonNull
  public final TextView tvCertificationFeeText;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvToCashDeposit;

  @NonNull
  public final TextView tvToCertificationFee;

  /**
   * Private so that bind is the only way to build an instance, which keeps the non-null promise of
   * every field.
   */
  private DialogSopPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivOneTwo, @NonNull ImageView ivThreeFour, @NonNull ImageView ivTwoThree,
      @NonNull LinearLayout lLayoutBg, @NonNull TextView tvCashDeposit,
      @NonNull TextView tvCashDepositText, @NonNull TextView tvCertificationFee,
      @NonNull TextView tvCertificationFeeText, @NonNull TextView tvOpen, @NonNull TextView tvPass,
      @NonNull TextView tvToCashDeposit, @NonNull TextView tvToCertificationFee) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivOneTwo = ivOneTwo;
    this.ivThreeFour = ivThreeFour;
    this.ivTwoThree = ivTwoThree;
    this.lLayoutBg = lLayoutBg;
    this.tvCashDeposit = tvCashDeposit;
    this.tvCashDepositText = tvCashDepositText;
    this.tvCertificationFee = tvCertificationFee;
    this.tvCertificationFeeText = tvCertificationFeeText;
    this.tvOpen = tvOpen;
    this.tvPass = tvPass;
    this.tvToCashDeposit = tvToCashDeposit;
    this.tvToCertificationFee = tvToCertificationFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSopPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSopPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attachToParent is true still lets the parent supply layout params,
    // but makes inflate return the layout's own root instead of the parent, which bind needs;
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.dialog_sop_pay, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException, so callers
      // must pass both or neither.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSopPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each ID is stored in id before its lookup, so when a lookup returns null and the block is
      // left, id still names the missing view; a layout lacking tv_open, for example, leaves id
      // equal to R.id.tv_open and the message names it.
      id = R.id.iv_close;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // ID. The result is cast to the declared type, so a view of another class with this ID fails
      // with ClassCastException instead.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_one_two;
      ImageView ivOneTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivOneTwo == null) {
        break missingId;
      }

      id = R.id.iv_three_four;
      ImageView ivThreeFour = ViewBindings.findChildViewById(rootView, id);
      if (ivThreeFour == null) {
        break missingId;
      }

      id = R.id.iv_two_three;
      ImageView ivTwoThree = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoThree == null) {
        break missingId;
      }

      // The root itself is used here with no lookup and no null check; a root that is not a
      // LinearLayout throws ClassCastException at this cast.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      id = R.id.tv_cash_deposit;
      TextView tvCashDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvCashDeposit == null) {
        break missingId;
      }

      id = R.id.tv_cash_deposit_text;
      TextView tvCashDepositText = ViewBindings.findChildViewById(rootView, id);
      if (tvCashDepositText == null) {
        break missingId;
      }

      id = R.id.tv_certification_fee;
      TextView tvCertificationFee = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificationFee == null) {
        break missingId;
      }

      id = R.id.tv_certification_fee_text;
      TextView tvCertificationFeeText = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificationFeeText == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tv_to_cash_deposit;
      TextView tvToCashDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvToCashDeposit == null) {
        break missingId;
      }

      id = R.id.tv_to_certification_fee;
      TextView tvToCertificationFee = ViewBindings.findChildViewById(rootView, id);
      if (tvToCertificationFee == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new DialogSopPayBinding((LinearLayout) rootView, ivClose, ivOneTwo, ivThreeFour,
          ivTwoThree, lLayoutBg, tvCashDeposit, tvCashDepositText, tvCertificationFee,
          tvCertificationFeeText, tvOpen, tvPass, tvToCashDeposit, tvToCertificationFee);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. Only
    // the first missing view is reported, since the block is left at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
