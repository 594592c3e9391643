/*
 * Binds the views of an order-detail layout into fields of MyOrderDetailActivity and routes clicks
 * on three of them to the activity's onViewClick through debouncing listeners; unbind undoes both.
 * The two-argument constructor does all the lookups, and the one-argument constructor only
 * supplies the activity window's decor view as the root to search. Each required lookup fails with
 * an exception if the id is absent or the view has another type, so the layout and these fields
 * must change together. unbind works once per binding, since it clears the target and a second
 * call throws.
 */
package com.pelsalor.app.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsalor.app.R;
import com.pelsalor.app.widget.StickyScrollView;

public class MyOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is also how a repeated unbind is
   * detected.
   */
  private MyOrderDetailActivity target;

  /**
   * Holds the view found for iv_back so unbind can take its click listener off again.
   */
  private View view7f0901c4;

  /**
   * Holds the view found for tv_order_state so unbind can remove its listener.
   */
  private View view7f0905e1;

  /**
   * Holds the view found for tv_return so unbind can remove its listener.
   */
  private View view7f090620;

  @UiThread
  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target) {
    // Searching from the decor view lets any id inside the activity's window be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderDetailActivity_ViewBinding(final MyOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // The view goes into a local first because it fills a field and also gets a listener; the
    // description string is only used in the exception message when iv_back is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901c4 = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until its re-enable runs on
    // the main thread, so a fast double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same onViewClick, which receives the tapped view and
        // has to tell them apart from that argument.
        target.onViewClick(p0);
      }
    });
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvConsigneeMobile = Utils.findRequiredViewAsType(source, R.id.tv_consignee_mobile, "field 'tvConsigneeMobile'", TextView.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    target.rvAuction = Utils.findRequiredViewAsType(source, R.id.rv_auction, "field 'rvAuction'", RecyclerView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.ssv = Utils.findRequiredViewAsType(source, R.id.ssv, "field 'ssv'", StickyScrollView.class);
    // Same pattern as the back view: the order-state text is both a bound field and a click
    // source.
    view = Utils.findRequiredView(source, R.id.tv_order_state, "field 'tvOrderState' and method 'onViewClick'");
    target.tvOrderState = Utils.castView(view, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    view7f0905e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.clRouteSearch = Utils.findRequiredViewAsType(source, R.id.cl_routeSearch, "field 'clRouteSearch'", ConstraintLayout.class);
    target.tvMailNo = Utils.findRequiredViewAsType(source, R.id.tv_mail_no, "field 'tvMailNo'", TextView.class);
    target.tvAcceptTime = Utils.findRequiredViewAsType(source, R.id.tv_accept_time, "field 'tvAcceptTime'", TextView.class);
    target.tvAcceptAddress = Utils.findRequiredViewAsType(source, R.id.tv_accept_address, "field 'tvAcceptAddress'", TextView.class);
    target.tvAcceptTime1 = Utils.findRequiredViewAsType(source, R.id.tv_accept_time1, "field 'tvAcceptTime1'", TextView.class);
    target.tvCostTotal = Utils.findRequiredViewAsType(source, R.id.tv_cost_total, "field 'tvCostTotal'", TextView.class);
    target.llPaymentTime = Utils.findRequiredViewAsType(source, R.id.ll_payment_time, "field 'llPaymentTime'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Same pattern again for the return text view.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClick'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    view7f090620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvPaymentType = Utils.findRequiredViewAsType(source, R.id.tv_payment_type, "field 'tvPaymentType'", TextView.class);
    target.tvPaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_payment_time, "field 'tvPaymentTime'", TextView.class);
    target.llPaymentType = Utils.findRequiredViewAsType(source, R.id.ll_payment_type, "field 'llPaymentType'", LinearLayout.class);
    target.tvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'tvFinishTime'", TextView.class);
    target.llFinishTime = Utils.findRequiredViewAsType(source, R.id.ll_finish_time, "field 'llFinishTime'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderDetailActivity target = this.target;
    // The target is copied to a local before the check so the field can be nulled and the views
    // still cleared through the local.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference here means this binding no longer keeps the activity alive.
    this.target = null;

    // Nulling every bound field lets the views be collected even if the activity object outlives
    // its layout.
    target.ivBack = null;
    target.tvRemark = null;
    target.tvConsigneeMobile = null;
    target.tvAddressDetail = null;
    target.rvAuction = null;
    target.tvShopName = null;
    target.tvOrderNumber = null;
    target.tvCreateTime = null;
    target.ssv = null;
    target.tvOrderState = null;
    target.rlTitle = null;
    target.clRouteSearch = null;
    target.tvMailNo = null;
    target.tvAcceptTime = null;
    target.tvAcceptAddress = null;
    target.tvAcceptTime1 = null;
    target.tvCostTotal = null;
    target.llPaymentTime = null;
    target.tvTitle = null;
    target.tvReturn = null;
    target.tvPaymentType = null;
    target.tvPaymentTime = null;
    target.llPaymentType = null;
    target.tvFinishTime = null;
    target.llFinishTime = null;

    // Each listener is an inner class holding the activity, so removing it breaks the link from
    // the view back to the activity.
    view7f0901c4.setOnClickListener(null);
    view7f0901c4 = null;
    view7f0905e1.setOnClickListener(null);
    view7f0905e1 = null;
    view7f090620.setOnClickListener(null);
    view7f090620 = null;
  }
}
