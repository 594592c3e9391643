/*
 * Binds the views of the put-away activity's form to its fields, as the detail binding does, and
 * also wires click handling. Seven views get a debouncing click listener that forwards the clicked
 * view to the activity's single onViewClicked(View) method, which can tell the views apart by
 * their ids. The binding keeps its own references to those seven views so that unbind can detach
 * their listeners after nulling the activity's fields. Lookups throw IllegalStateException on a
 * missing id or a wrong type.
 */
package com.pelsalor.app.sop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsalor.app.R;

public class AuctionPutAwayActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call throws because of this.
   */
  private AuctionPutAwayActivity target;

  /**
   * Each of these view fields is kept only so unbind can remove the listener attached in the
   * constructor.
   */
  private View ivBackView;

  private View tvTypeView;

  private View tvReservePriceView;

  private View tvStartTimeView;

  private View tvEndTimeView;

  private View tvSaveView;

  private View tvSaveApplyView;

  @UiThread
  public AuctionPutAwayActivity_ViewBinding(AuctionPutAwayActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuctionPutAwayActivity_ViewBinding(final AuctionPutAwayActivity target, View source) {
    this.target = target;

    View view;
    // The message text names both the field and the method, so a failure shows that the click
    // binding was lost too.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // The view found on the line above is type-checked against the field's class without a second
    // lookup.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeat clicks; until unbind removes it, it keeps a
    // reference to the activity through target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // No click listener here, so this view needs no stored reference for unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The three price inputs are plain EditText lookups with no listeners.
    target.etInitPrice = Utils.findRequiredViewAsType(source, R.id.et_init_price, "field 'etInitPrice'", EditText.class);
    target.etStepPrice = Utils.findRequiredViewAsType(source, R.id.et_step_price, "field 'etStepPrice'", EditText.class);
    target.etDepositPrice = Utils.findRequiredViewAsType(source, R.id.et_deposit_price, "field 'etDepositPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reserve_price, "field 'tvReservePrice' and method 'onViewClicked'");
    target.tvReservePrice = Utils.castView(view, R.id.tv_reserve_price, "field 'tvReservePrice'", TextView.class);
    tvReservePriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The container rows are bound without listeners; only the TextViews inside them receive
    // clicks.
    target.llStartTime = Utils.findRequiredViewAsType(source, R.id.ll_start_time, "field 'llStartTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llEndTime = Utils.findRequiredViewAsType(source, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
    // The save and save-apply buttons both reach the same onViewClicked method, so the activity
    // must tell them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_apply, "field 'tvSaveApply' and method 'onViewClicked'");
    target.tvSaveApply = Utils.castView(view, R.id.tv_save_apply, "field 'tvSaveApply'", TextView.class);
    tvSaveApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    target.llReservePrice = Utils.findRequiredViewAsType(source, R.id.ll_reserve_price, "field 'llReservePrice'", LinearLayout.class);
    target.etReservePrice = Utils.findRequiredViewAsType(source, R.id.et_reserve_price, "field 'etReservePrice'", EditText.class);
    // Bound to an id separate from llReservePrice, so these are two different containers even
    // though their names differ only in case.
    target.llreservePrice = Utils.findRequiredViewAsType(source, R.id.llreserve_price, "field 'llreservePrice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuctionPutAwayActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already-nulled view
    // references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvType = null;
    target.etInitPrice = null;
    target.etStepPrice = null;
    target.etDepositPrice = null;
    target.tvReservePrice = null;
    target.tvStartTime = null;
    target.llStartTime = null;
    target.tvEndTime = null;
    target.llEndTime = null;
    target.tvSave = null;
    target.tvSaveApply = null;
    target.llType = null;
    target.llReservePrice = null;
    target.etReservePrice = null;
    target.llreservePrice = null;

    // The listeners are detached so these views stop holding the activity through the anonymous
    // classes; the constructor always sets these fields before returning, so they are non-null
    // here.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvReservePriceView.setOnClickListener(null);
    tvReservePriceView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvSaveApplyView.setOnClickListener(null);
    tvSaveApplyView = null;
  }
}
