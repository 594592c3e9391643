/*
 * Binds SopPayDialog's annotated fields to views in its inflated layout and sends clicks on the
 * two pay buttons to onViewClicked. The constructor looks up each id in the source view and throws
 * when a view is missing or has the wrong type. It keeps the two clickable views so unbind can
 * detach their listeners. unbind is called once from the dialog's onDestroyView and sets every
 * bound field to null.
 */
package com.pelsalor.app.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsalor.app.R;

public class SopPayDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as already released.
   */
  private SopPayDialog target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View tvToCertificationFeeView;
  private View tvToCashDepositView;

  @UiThread
  public SopPayDialog_ViewBinding(SopPayDialog target, View source) {
    this.target = target;

    // Reused for the two views that need both a field and a click listener.
    View view;
    target.tvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tvPass'", TextView.class);
    target.ivOneTwo = Utils.findRequiredViewAsType(source, R.id.iv_one_two, "field 'ivOneTwo'", ImageView.class);
    target.tvCertificationFee = Utils.findRequiredViewAsType(source, R.id.tv_certification_fee, "field 'tvCertificationFee'", TextView.class);
    target.tvCertificationFeeText = Utils.findRequiredViewAsType(source, R.id.tv_certification_fee_text, "field 'tvCertificationFeeText'", TextView.class);
    // The description text ends up in the exception message if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_to_certification_fee, "field 'tvToCertificationFee' and method 'onViewClicked'");
    target.tvToCertificationFee = Utils.castView(view, R.id.tv_to_certification_fee, "field 'tvToCertificationFee'", TextView.class);
    tvToCertificationFeeView = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so a double tap does not start two
    // payments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTwoThree = Utils.findRequiredViewAsType(source, R.id.iv_two_three, "field 'ivTwoThree'", ImageView.class);
    target.tvCashDeposit = Utils.findRequiredViewAsType(source, R.id.tv_cash_deposit, "field 'tvCashDeposit'", TextView.class);
    target.tvCashDepositText = Utils.findRequiredViewAsType(source, R.id.tv_cash_deposit_text, "field 'tvCashDepositText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_cash_deposit, "field 'tvToCashDeposit' and method 'onViewClicked'");
    target.tvToCashDeposit = Utils.castView(view, R.id.tv_to_cash_deposit, "field 'tvToCashDeposit'", TextView.class);
    tvToCashDepositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivThreeFour = Utils.findRequiredViewAsType(source, R.id.iv_three_four, "field 'ivThreeFour'", ImageView.class);
    target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tvOpen'", TextView.class);
    target.lLayoutBg = Utils.findRequiredViewAsType(source, R.id.lLayout_bg, "field 'lLayoutBg'", LinearLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SopPayDialog target = this.target;
    // A second call fails fast instead of running on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the check above catches any repeated call.
    this.target = null;

    target.tvPass = null;
    target.ivOneTwo = null;
    target.tvCertificationFee = null;
    target.tvCertificationFeeText = null;
    target.tvToCertificationFee = null;
    target.ivTwoThree = null;
    target.tvCashDeposit = null;
    target.tvCashDepositText = null;
    target.tvToCashDeposit = null;
    target.ivThreeFour = null;
    target.tvOpen = null;
    target.lLayoutBg = null;
    target.ivClose = null;

    // Removing the listeners drops their references back to the dialog through target.
    tvToCertificationFeeView.setOnClickListener(null);
    tvToCertificationFeeView = null;
    tvToCashDepositView.setOnClickListener(null);
    tvToCashDepositView = null;
  }
}
