/*
 * Binds the fragment's six view fields from the inflated root and sends clicks on both tab
 * TextViews to onViewClick through debounced listeners. unbind undoes this and can run only once.
 */
package com.pelsalor.app.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelsalor.app.R;

public class ShopHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private ShopHistoryFragment target;

  /**
   * The two clickable views are kept so that unbind can detach their listeners.
   */
  private View albumView;
  private View auctionView;

  @UiThread
  public ShopHistoryFragment_ViewBinding(final ShopHistoryFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using the description string, if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_album, "field 'tvAlbum' and method 'onViewClick'");
    target.tvAlbum = Utils.castView(view, R.id.tv_album, "field 'tvAlbum'", TextView.class);
    albumView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auction, "field 'tvAuction' and method 'onViewClick'");
    target.tvAuction = Utils.castView(view, R.id.tv_auction, "field 'tvAuction'", TextView.class);
    auctionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mRvInformation = Utils.findRequiredViewAsType(source, R.id.rv_information, "field 'mRvInformation'", RecyclerView.class);
    target.mRvAuction = Utils.findRequiredViewAsType(source, R.id.rv_auction, "field 'mRvAuction'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    target.mSrlRefreshAuction = Utils.findRequiredViewAsType(source, R.id.srl_refresh_auction, "field 'mSrlRefreshAuction'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopHistoryFragment target = this.target;
    // A second unbind call fails here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAlbum = null;
    target.tvAuction = null;
    target.mRvInformation = null;
    target.mRvAuction = null;
    target.mSrlRefresh = null;
    target.mSrlRefreshAuction = null;

    // Removing the listeners means the views no longer call into the fragment after unbinding.
    albumView.setOnClickListener(null);
    albumView = null;
    auctionView.setOnClickListener(null);
    auctionView = null;
  }
}
