/*
 * Binds MySopReturnDetailActivity's view fields to the views in its layout and wires its two
 * clickable views to onViewClick. The constructor looks each id up under the given root, checks
 * its type and writes it into the activity's package-private fields. Any id that is missing from
 * the layout, or is of the wrong type, throws during binding. unbind reverses the work: it clears
 * every field and detaches both listeners, and it may run only once.
 */
package com.pelsalor.app.sop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsalor.app.R;

public class MySopReturnDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which marks this binding as cleared.
   */
  private MySopReturnDetailActivity target;

  /**
   * The back and confirm views are kept here so that unbind can still remove their click listeners
   * after the activity fields are nulled.
   */
  private View ivBackView;

  private View tvConfirmReceiptView;

  @UiThread
  public MySopReturnDetailActivity_ViewBinding(MySopReturnDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySopReturnDetailActivity_ViewBinding(final MySopReturnDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, and it is used in the error
    // thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores a click that arrives before a previous debounced click is
    // handled. A quick double tap on back or confirm therefore runs onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which finds the view and casts it in
    // one step.
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvReturnNumber = Utils.findRequiredViewAsType(source, R.id.tv_return_number, "field 'tvReturnNumber'", TextView.class);
    target.etReturnReason = Utils.findRequiredViewAsType(source, R.id.et_return_reason, "field 'etReturnReason'", EditText.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPtsh = Utils.findRequiredViewAsType(source, R.id.tv_ptsh, "field 'tvPtsh'", TextView.class);
    target.ivPtsh = Utils.findRequiredViewAsType(source, R.id.iv_ptsh, "field 'ivPtsh'", ImageView.class);
    target.tvMjfh = Utils.findRequiredViewAsType(source, R.id.tv_mjfh, "field 'tvMjfh'", TextView.class);
    target.ivMjfh = Utils.findRequiredViewAsType(source, R.id.iv_mjfh, "field 'ivMjfh'", ImageView.class);
    target.tvMjsh = Utils.findRequiredViewAsType(source, R.id.tv_mjsh, "field 'tvMjsh'", TextView.class);
    target.ivMjsh = Utils.findRequiredViewAsType(source, R.id.iv_mjsh, "field 'ivMjsh'", ImageView.class);
    target.tvPttk = Utils.findRequiredViewAsType(source, R.id.tv_pttk, "field 'tvPttk'", TextView.class);
    target.ivPttk = Utils.findRequiredViewAsType(source, R.id.iv_pttk, "field 'ivPttk'", ImageView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    target.rvAuction = Utils.findRequiredViewAsType(source, R.id.rv_auction, "field 'rvAuction'", RecyclerView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.llRouteSearch = Utils.findRequiredViewAsType(source, R.id.ll_routeSearch, "field 'llRouteSearch'", LinearLayout.class);
    target.tvWlStatus = Utils.findRequiredViewAsType(source, R.id.tv_wl_status, "field 'tvWlStatus'", TextView.class);
    target.tvMailNo = Utils.findRequiredViewAsType(source, R.id.tv_mail_no, "field 'tvMailNo'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvAcceptTime = Utils.findRequiredViewAsType(source, R.id.tv_accept_time, "field 'tvAcceptTime'", TextView.class);
    target.tvAcceptAddress = Utils.findRequiredViewAsType(source, R.id.tv_accept_address, "field 'tvAcceptAddress'", TextView.class);
    target.tvAcceptTime1 = Utils.findRequiredViewAsType(source, R.id.tv_accept_time1, "field 'tvAcceptTime1'", TextView.class);
    // Confirm is bound like back, with a field and a listener for the same onViewClick. That
    // method tells the two apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_confirm_receipt, "field 'tvConfirmReceipt' and method 'onViewClick'");
    target.tvConfirmReceipt = Utils.castView(view, R.id.tv_confirm_receipt, "field 'tvConfirmReceipt'", TextView.class);
    tvConfirmReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.llReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'llReason'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySopReturnDetailActivity target = this.target;
    // A second unbind throws here instead of writing to fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind fails at the check above.
    this.target = null;

    target.ivBack = null;
    target.tvTotalPrice = null;
    target.tvReturnNumber = null;
    target.etReturnReason = null;
    target.rlTitle = null;
    target.tvTitle = null;
    target.tvPtsh = null;
    target.ivPtsh = null;
    target.tvMjfh = null;
    target.ivMjfh = null;
    target.tvMjsh = null;
    target.ivMjsh = null;
    target.tvPttk = null;
    target.ivPttk = null;
    target.tvComplete = null;
    target.rvAuction = null;
    target.tvApplyTime = null;
    target.llRouteSearch = null;
    target.tvWlStatus = null;
    target.tvMailNo = null;
    target.tvRemark = null;
    target.tvAcceptTime = null;
    target.tvAcceptAddress = null;
    target.tvAcceptTime1 = null;
    target.tvConfirmReceipt = null;
    target.tvReason = null;
    target.llReason = null;

    // Removing the listeners means the views no longer hold the activity through the anonymous
    // listener classes.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvConfirmReceiptView.setOnClickListener(null);
    tvConfirmReceiptView = null;
  }
}
