package com.pelsalor.app.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsalor.app.R;

/**
 * Binds the fragment's views and click handlers. Each clickable view is kept so its listener can
 * be detached in unbind.
 */
public class MessageSellerListFragment_ViewBinding implements Unbinder {
  private MessageSellerListFragment target;

  private View rlClearView;

  private View clvAuctionView;

  private View clvExpressView;

  private View clvSystemView;

  @UiThread
  public MessageSellerListFragment_ViewBinding(final MessageSellerListFragment target,
      View source) {
    this.target = target;

    View view;
    // rl_clear is both a bound field and a click target, so it is looked up once and used for
    // both.
    view = Utils.findRequiredView(source, R.id.rl_clear, "field 'rlClear' and method 'onViewClick'");
    target.rlClear = Utils.castView(view, R.id.rl_clear, "field 'rlClear'", RelativeLayout.class);
    rlClearView = view;
    // The debouncing listener ignores a second click that comes right after the first, so a double
    // tap does not open two screens or send two clear-all requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvContentAuction = Utils.findRequiredViewAsType(source, R.id.tv_content_auction, "field 'tvContentAuction'", TextView.class);
    target.tvMsgCountAuction = Utils.findRequiredViewAsType(source, R.id.tv_msg_count_auction, "field 'tvMsgCountAuction'", TextView.class);
    target.tvContentExpress = Utils.findRequiredViewAsType(source, R.id.tv_content_express, "field 'tvContentExpress'", TextView.class);
    target.tvMsgCountExpress = Utils.findRequiredViewAsType(source, R.id.tv_msg_count_express, "field 'tvMsgCountExpress'", TextView.class);
    target.tvContentSystem = Utils.findRequiredViewAsType(source, R.id.tv_content_system, "field 'tvContentSystem'", TextView.class);
    target.tvMsgCountSystem = Utils.findRequiredViewAsType(source, R.id.tv_msg_count_system, "field 'tvMsgCountSystem'", TextView.class);
    // These three views only get click handlers; the fragment keeps no field for them.
    view = Utils.findRequiredView(source, R.id.clv_auction, "method 'onViewClick'");
    clvAuctionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clv_express, "method 'onViewClick'");
    clvExpressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clv_system, "method 'onViewClick'");
    clvSystemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageSellerListFragment target = this.target;
    // unbind may run only once. A second call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlClear = null;
    target.tvContentAuction = null;
    target.tvMsgCountAuction = null;
    target.tvContentExpress = null;
    target.tvMsgCountExpress = null;
    target.tvContentSystem = null;
    target.tvMsgCountSystem = null;

    // Detaches the listeners so the views no longer hold the fragment after unbinding.
    rlClearView.setOnClickListener(null);
    rlClearView = null;
    clvAuctionView.setOnClickListener(null);
    clvAuctionView = null;
    clvExpressView.setOnClickListener(null);
    clvExpressView = null;
    clvSystemView.setOnClickListener(null);
    clvSystemView = null;
  }
}
