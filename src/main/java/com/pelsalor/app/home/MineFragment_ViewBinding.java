/*
 * Connects a MineFragment to its layout. The constructor looks up 31 views into the fragment's
 * fields and attaches a debounced click listener to each of 27 views, all forwarding to the
 * fragment's onViewClick. Fifteen views are both fields and click sources; twelve are click
 * sources only and are held just in this binding's own View fields. unbind nulls the fragment's
 * fields and then detaches every listener through the kept references, and a second call throws
 * instead.
 */
package com.pelsalor.app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelsalor.app.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private MineFragment target;

  /**
   * Each of the 27 View fields here keeps a clicked view so unbind can remove its listener. For
   * views the fragment has no field for, such as ll_remind or tv_pmb, this is the only reference
   * the binding holds.
   */
  private View tvLoginView;

  private View tvUnfinishedView;

  private View tvFinishedView;

  private View tvRecordView;

  /**
   * These four views, non-payment through good-return, each pair with a count TextView in the
   * fragment that is bound without any listener.
   */
  private View tvNonPaymentView;

  private View tvNonSendGoodView;

  private View tvNonTakeGoodView;

  private View tvGoodReturnView;

  private View ivToShopView;

  private View tvReceivedView;

  private View ivSettingView;

  private View ivHelpView;

  private View tvApplyView;

  private View tvMyShopView;

  private View tvJskView;

  private View llRemindView;

  private View rlAttentionView;

  private View llBrowseTraceView;

  private View tvMyOrderMoreView;

  private View tvPmbView;

  private View tvBzjView;

  private View tvFpView;

  private View tvPwdView;

  private View tvHelpCenterView;

  private View tvServiceView;

  private View yhxyTvView;

  private View yszcTvView;

  /**
   * There is no single-argument form, because a fragment has no window. The caller passes the
   * fragment's inflated root view, and every id below must exist under it, or construction stops
   * with an exception naming the field or method.
   */
  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // Display-only views are found and cast in one call, so a view of the wrong class fails here
    // rather than when the fragment first uses it.
    target.viewUser = Utils.findRequiredViewAsType(source, R.id.view_user, "field 'viewUser'", ImageView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    View view;
    // Views that are both a field and a click source are found untyped first, then cast for the
    // field. The untyped view is what gets the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    // The anonymous listener captures the constructor's target parameter, not this.target. Nulling
    // target in unbind therefore does not stop clicks reaching the fragment; only removing the
    // listener does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All 27 listeners call this same onViewClick with the tapped view, so the fragment must
        // tell the sources apart from that view. The debouncing base class ignores further clicks
        // on any debounced view until a reset posted to the main thread runs, so two fast taps on
        // different views here give one call.
        target.onViewClick(clicked);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // viewAuction and viewOrder are stored as plain View with no cast, so any view class with
    // these ids is accepted.
    target.viewAuction = Utils.findRequiredView(source, R.id.view_auction, "field 'viewAuction'");
    view = Utils.findRequiredView(source, R.id.tv_unfinished, "field 'tvUnfinished' and method 'onViewClick'");
    target.tvUnfinished = Utils.castView(view, R.id.tv_unfinished, "field 'tvUnfinished'", TextView.class);
    tvUnfinishedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // Count labels like this one are separate fields from the tappable labels beside them and get
    // no listener from this binding.
    target.tvUnfinishedCount = Utils.findRequiredViewAsType(source, R.id.tv_unfinished_count, "field 'tvUnfinishedCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_finished, "field 'tvFinished' and method 'onViewClick'");
    target.tvFinished = Utils.castView(view, R.id.tv_finished, "field 'tvFinished'", TextView.class);
    tvFinishedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onViewClick'");
    target.tvRecord = Utils.castView(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
    tvRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.viewOrder = Utils.findRequiredView(source, R.id.view_order, "field 'viewOrder'");
    // Lookups run in this order, so a missing required id stops binding at that point. Earlier
    // fields stay set, and later fields stay null with their listeners never attached.
    view = Utils.findRequiredView(source, R.id.tv_non_payment, "field 'tvNonPayment' and method 'onViewClick'");
    target.tvNonPayment = Utils.castView(view, R.id.tv_non_payment, "field 'tvNonPayment'", TextView.class);
    tvNonPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.tvNonPaymentCount = Utils.findRequiredViewAsType(source, R.id.tv_non_payment_count, "field 'tvNonPaymentCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_non_send_good, "field 'tvNonSendGood' and method 'onViewClick'");
    target.tvNonSendGood = Utils.castView(view, R.id.tv_non_send_good, "field 'tvNonSendGood'", TextView.class);
    tvNonSendGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.tvNonSendCount = Utils.findRequiredViewAsType(source, R.id.tv_non_send_count, "field 'tvNonSendCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_non_take_good, "field 'tvNonTakeGood' and method 'onViewClick'");
    target.tvNonTakeGood = Utils.castView(view, R.id.tv_non_take_good, "field 'tvNonTakeGood'", TextView.class);
    tvNonTakeGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.tvNonTakeCount = Utils.findRequiredViewAsType(source, R.id.tv_non_take_count, "field 'tvNonTakeCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_good_return, "field 'tvGoodReturn' and method 'onViewClick'");
    target.tvGoodReturn = Utils.castView(view, R.id.tv_good_return, "field 'tvGoodReturn'", TextView.class);
    tvGoodReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.tvReturnCount = Utils.findRequiredViewAsType(source, R.id.tv_return_count, "field 'tvReturnCount'", TextView.class);
    // ivToShop is cast to ImageView while most clickable views here are TextView. The cast must
    // match the layout's class for that id.
    view = Utils.findRequiredView(source, R.id.iv_to_shop, "field 'ivToShop' and method 'onViewClick'");
    target.ivToShop = Utils.castView(view, R.id.iv_to_shop, "field 'ivToShop'", ImageView.class);
    ivToShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_received, "field 'tvReceived' and method 'onViewClick'");
    target.tvReceived = Utils.castView(view, R.id.tv_received, "field 'tvReceived'", TextView.class);
    tvReceivedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // tvId sits between click-bound views but is display only, with no listener and no entry among
    // the binding's View fields.
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClick'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_help, "field 'ivHelp' and method 'onViewClick'");
    target.ivHelp = Utils.castView(view, R.id.iv_help, "field 'ivHelp'", ImageView.class);
    ivHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // These five fields, ending with the refresh layout, are for display only. The tappable areas
    // for remind, attention and browse trace are the separate ll_remind, rl_attention and
    // ll_browse_trace views bound below.
    target.tvReputationValue = Utils.findRequiredViewAsType(source, R.id.tv_reputation_value, "field 'tvReputationValue'", TextView.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    target.tvBrowseTrace = Utils.findRequiredViewAsType(source, R.id.tv_browse_trace, "field 'tvBrowseTrace'", TextView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    // tvApply, tvMyShop and tvJsk close the group of fifteen views that are both fields and click
    // sources. Each is cleared twice in unbind, once as a fragment field and once as a binding
    // field.
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClick'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    tvApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_shop, "field 'tvMyShop' and method 'onViewClick'");
    target.tvMyShop = Utils.castView(view, R.id.tv_my_shop, "field 'tvMyShop'", TextView.class);
    tvMyShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jsk, "field 'tvJsk' and method 'onViewClick'");
    target.tvJsk = Utils.castView(view, R.id.tv_jsk, "field 'tvJsk'", TextView.class);
    tvJskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // From here on the views are click-only: the description mentions only the method, there is no
    // cast, and the binding's own field is the only reference to each view.
    view = Utils.findRequiredView(source, R.id.ll_remind, "method 'onViewClick'");
    llRemindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_attention, "method 'onViewClick'");
    rlAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_browse_trace, "method 'onViewClick'");
    llBrowseTraceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_order_more, "method 'onViewClick'");
    tvMyOrderMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pmb, "method 'onViewClick'");
    tvPmbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bzj, "method 'onViewClick'");
    tvBzjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fp, "method 'onViewClick'");
    tvFpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pwd, "method 'onViewClick'");
    tvPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help_center, "method 'onViewClick'");
    tvHelpCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onViewClick'");
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // yhxyTv and yszcTv use camel-case ids unlike the others, so the R.id names must be kept
    // exactly as written here.
    view = Utils.findRequiredView(source, R.id.yhxyTv, "method 'onViewClick'");
    yhxyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.yszcTv, "method 'onViewClick'");
    yszcTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy is used for the clearing below. Nulling the field first means a second call
    // reaches the null check and throws IllegalStateException.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These 31 assignments match every field the constructor set. After unbind, fragment code that
    // reads any of them gets null.
    target.viewUser = null;
    target.ivHeader = null;
    target.tvLogin = null;
    target.tvName = null;
    target.viewAuction = null;
    target.tvUnfinished = null;
    target.tvUnfinishedCount = null;
    target.tvFinished = null;
    target.tvRecord = null;
    target.viewOrder = null;
    target.tvNonPayment = null;
    target.tvNonPaymentCount = null;
    target.tvNonSendGood = null;
    target.tvNonSendCount = null;
    target.tvNonTakeGood = null;
    target.tvNonTakeCount = null;
    target.tvGoodReturn = null;
    target.tvReturnCount = null;
    target.ivToShop = null;
    target.tvReceived = null;
    target.tvId = null;
    target.ivSetting = null;
    target.ivHelp = null;
    target.tvReputationValue = null;
    target.tvRemind = null;
    target.tvAttention = null;
    target.tvBrowseTrace = null;
    target.mSrlRefresh = null;
    target.tvApply = null;
    target.tvMyShop = null;
    target.tvJsk = null;

    // Listeners are detached through the binding's own references, covering all 27 clickable
    // views, including the twelve the fragment never held. Without this, the old views would keep
    // the captured fragment reachable through their listeners.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvUnfinishedView.setOnClickListener(null);
    tvUnfinishedView = null;
    tvFinishedView.setOnClickListener(null);
    tvFinishedView = null;
    tvRecordView.setOnClickListener(null);
    tvRecordView = null;
    tvNonPaymentView.setOnClickListener(null);
    tvNonPaymentView = null;
    tvNonSendGoodView.setOnClickListener(null);
    tvNonSendGoodView = null;
    tvNonTakeGoodView.setOnClickListener(null);
    tvNonTakeGoodView = null;
    tvGoodReturnView.setOnClickListener(null);
    tvGoodReturnView = null;
    ivToShopView.setOnClickListener(null);
    ivToShopView = null;
    tvReceivedView.setOnClickListener(null);
    tvReceivedView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    ivHelpView.setOnClickListener(null);
    ivHelpView = null;
    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
    tvMyShopView.setOnClickListener(null);
    tvMyShopView = null;
    tvJskView.setOnClickListener(null);
    tvJskView = null;
    llRemindView.setOnClickListener(null);
    llRemindView = null;
    rlAttentionView.setOnClickListener(null);
    rlAttentionView = null;
    llBrowseTraceView.setOnClickListener(null);
    llBrowseTraceView = null;
    tvMyOrderMoreView.setOnClickListener(null);
    tvMyOrderMoreView = null;
    tvPmbView.setOnClickListener(null);
    tvPmbView = null;
    tvBzjView.setOnClickListener(null);
    tvBzjView = null;
    tvFpView.setOnClickListener(null);
    tvFpView = null;
    tvPwdView.setOnClickListener(null);
    tvPwdView = null;
    tvHelpCenterView.setOnClickListener(null);
    tvHelpCenterView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    yhxyTvView.setOnClickListener(null);
    yhxyTvView = null;
    yszcTvView.setOnClickListener(null);
    // After this last pair every reference the binding held is null, so it holds nothing and only
    // throws if unbind is called again.
    yszcTvView = null;
  }
}
