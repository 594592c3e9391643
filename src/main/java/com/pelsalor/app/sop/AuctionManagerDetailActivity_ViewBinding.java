/*
 * Looks up the views of the activity's detail layout by resource id and stores each one in a field
 * of the activity, then clears those fields again in unbind. The one-argument constructor uses the
 * window's decor view as the search root and hands off to the two-argument one. Each lookup fails
 * at once with an IllegalStateException if the id is missing or the view has the wrong class, so a
 * layout change that drops one of these ids fails during binding rather than later. No click
 * listeners are attached here, so unbind only has to null fields.
 */
package com.pelsalor.app.sop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.pelsalor.app.R;

public class AuctionManagerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null value marks the bindings as already cleared.
   */
  private AuctionManagerDetailActivity target;

  /**
   * Must run on the main thread.
   */
  @UiThread
  public AuctionManagerDetailActivity_ViewBinding(AuctionManagerDetailActivity target) {
    // The decor view holds the inflated content only after setContentView, so this constructor has
    // to be called after the layout is set or every lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuctionManagerDetailActivity_ViewBinding(AuctionManagerDetailActivity target,
      View source) {
    // Stored first so unbind can later find the activity whose fields it must clear.
    this.target = target;

    // The quoted text only feeds the exception message, naming the field that could not be bound;
    // it does not affect which view is found.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The banner is matched by id like the others; its type check is against the Banner class from
    // the imported banner library.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tvClassify'", TextView.class);
    target.tvReservePrice = Utils.findRequiredViewAsType(source, R.id.tv_reserve_price, "field 'tvReservePrice'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tvSummary'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvInitPrice = Utils.findRequiredViewAsType(source, R.id.tv_init_price, "field 'tvInitPrice'", TextView.class);
    target.tvStepPrice = Utils.findRequiredViewAsType(source, R.id.tv_step_price, "field 'tvStepPrice'", TextView.class);
    // Bound to its own id, separate from tvReservePrice, so the two fields refer to different
    // views in the layout.
    target.tvReservePrice1 = Utils.findRequiredViewAsType(source, R.id.tv_reserve_price1, "field 'tvReservePrice1'", TextView.class);
    target.tvDepositPrice = Utils.findRequiredViewAsType(source, R.id.tv_deposit_price, "field 'tvDepositPrice'", TextView.class);
    target.tvConfirmStatus = Utils.findRequiredViewAsType(source, R.id.tv_confirm_status, "field 'tvConfirmStatus'", TextView.class);
    // A ConstraintLayout container rather than a TextView; the type check fails if the layout
    // changes this id to another layout class.
    target.clvAuction = Utils.findRequiredViewAsType(source, R.id.clv_auction, "field 'clvAuction'", ConstraintLayout.class);
    // findRequiredView applies no type check and returns a plain View, which suits these fields
    // because only generic View methods are needed on them.
    target.viewReservePrice = Utils.findRequiredView(source, R.id.view_reserve_price, "field 'viewReservePrice'");
    target.lineReservePrice = Utils.findRequiredView(source, R.id.line_reserve_price, "field 'lineReservePrice'");
    target.viewCount = Utils.findRequiredView(source, R.id.view_count, "field 'viewCount'");
    target.lineCount = Utils.findRequiredView(source, R.id.line_count, "field 'lineCount'");
    // reservePrice and tvReservePrice are bound to different ids, so both views must be present in
    // the layout.
    target.reservePrice = Utils.findRequiredViewAsType(source, R.id.reserve_price, "field 'reservePrice'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.tvLastPrice = Utils.findRequiredViewAsType(source, R.id.tv_last_price, "field 'tvLastPrice'", TextView.class);
    target.tvBidCount = Utils.findRequiredViewAsType(source, R.id.tv_bid_count, "field 'tvBidCount'", TextView.class);
    target.tvAuctionCount = Utils.findRequiredViewAsType(source, R.id.tv_auction_count, "field 'tvAuctionCount'", TextView.class);
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
    target.clvAuctionSearch = Utils.findRequiredViewAsType(source, R.id.clv_auction_search, "field 'clvAuctionSearch'", ConstraintLayout.class);
    target.tvAuctionMine = Utils.findRequiredViewAsType(source, R.id.tv_auction_mine, "field 'tvAuctionMine'", TextView.class);
    // Same untyped lookup as the other view and line fields.
    target.viewUpCount = Utils.findRequiredView(source, R.id.view_up_count, "field 'viewUpCount'");
    target.upCount = Utils.findRequiredViewAsType(source, R.id.up_count, "field 'upCount'", TextView.class);
    target.tvUpCount = Utils.findRequiredViewAsType(source, R.id.tv_up_count, "field 'tvUpCount'", TextView.class);
    target.lineUpCount = Utils.findRequiredView(source, R.id.line_up_count, "field 'lineUpCount'");
    target.viewCanUse = Utils.findRequiredView(source, R.id.view_can_use, "field 'viewCanUse'");
    target.canUse = Utils.findRequiredViewAsType(source, R.id.can_use, "field 'canUse'", TextView.class);
    target.tvCanUse = Utils.findRequiredViewAsType(source, R.id.tv_can_use, "field 'tvCanUse'", TextView.class);
    // The title row is bound as a RelativeLayout; any other class under this id throws during
    // binding.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.viewFrom = Utils.findRequiredView(source, R.id.view_from, "field 'viewFrom'");
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    target.viewSupplyPrice = Utils.findRequiredView(source, R.id.view_supply_price, "field 'viewSupplyPrice'");
    target.tvSupplyPrice = Utils.findRequiredViewAsType(source, R.id.tv_supply_price, "field 'tvSupplyPrice'", TextView.class);
    target.viewSupplyCount = Utils.findRequiredView(source, R.id.view_supply_count, "field 'viewSupplyCount'");
    target.tvSupplyCount = Utils.findRequiredViewAsType(source, R.id.tv_supply_count, "field 'tvSupplyCount'", TextView.class);
    target.viewOnlineStatus = Utils.findRequiredView(source, R.id.view_online_status, "field 'viewOnlineStatus'");
    target.tvLineStatus = Utils.findRequiredViewAsType(source, R.id.tv_line_status, "field 'tvLineStatus'", TextView.class);
    // Field names are taken as they appear in the layout ids; the lookup is the same as for the
    // other TextViews.
    target.tvThxx = Utils.findRequiredViewAsType(source, R.id.tv_thxx, "field 'tvThxx'", TextView.class);
    target.tvThjs = Utils.findRequiredViewAsType(source, R.id.tv_thjs, "field 'tvThjs'", TextView.class);
    target.tvPmdd = Utils.findRequiredViewAsType(source, R.id.tv_pmdd, "field 'tvPmdd'", TextView.class);
    // LinearLayout container, type-checked like the ConstraintLayout fields above.
    target.llSupply = Utils.findRequiredViewAsType(source, R.id.ll_supply, "field 'llSupply'", LinearLayout.class);
    target.supplyPrice = Utils.findRequiredViewAsType(source, R.id.supply_price, "field 'supplyPrice'", TextView.class);
    target.supplyCount = Utils.findRequiredViewAsType(source, R.id.supply_count, "field 'supplyCount'", TextView.class);
    target.onlineStatus = Utils.findRequiredViewAsType(source, R.id.online_status, "field 'onlineStatus'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvPayState = Utils.findRequiredViewAsType(source, R.id.tv_pay_state, "field 'tvPayState'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    // Last lookup; if any earlier id was missing, the constructor has already thrown and the later
    // fields stay unset.
    target.llOrderStatus = Utils.findRequiredViewAsType(source, R.id.ll_order_status, "field 'llOrderStatus'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call super, or these activity fields are never released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's view fields are nulled.
    AuctionManagerDetailActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so this binding no longer refers to the activity.
    this.target = null;

    // After these assignments the activity's view fields are all null, so any activity code that
    // reads them after unbind gets a NullPointerException.
    target.ivBack = null;
    target.mBanner = null;
    target.tvNumber = null;
    target.tvAuthor = null;
    target.tvName = null;
    target.tvClassify = null;
    target.tvReservePrice = null;
    target.tvCount = null;
    target.tvSummary = null;
    target.tvSize = null;
    target.tvTime = null;
    target.tvDescription = null;
    target.tvRemark = null;
    target.tvTitle = null;
    target.tvStatus = null;
    target.tvInitPrice = null;
    target.tvStepPrice = null;
    target.tvReservePrice1 = null;
    target.tvDepositPrice = null;
    target.tvConfirmStatus = null;
    target.clvAuction = null;
    target.viewReservePrice = null;
    target.lineReservePrice = null;
    target.viewCount = null;
    target.lineCount = null;
    target.reservePrice = null;
    target.count = null;
    target.tvLastPrice = null;
    target.tvBidCount = null;
    target.tvAuctionCount = null;
    target.tvPayStatus = null;
    target.clvAuctionSearch = null;
    target.tvAuctionMine = null;
    target.viewUpCount = null;
    target.upCount = null;
    target.tvUpCount = null;
    target.lineUpCount = null;
    target.viewCanUse = null;
    target.canUse = null;
    target.tvCanUse = null;
    target.rlTitle = null;
    target.viewFrom = null;
    target.tvFrom = null;
    target.viewSupplyPrice = null;
    target.tvSupplyPrice = null;
    target.viewSupplyCount = null;
    target.tvSupplyCount = null;
    target.viewOnlineStatus = null;
    target.tvLineStatus = null;
    target.tvThxx = null;
    target.tvThjs = null;
    target.tvPmdd = null;
    target.llSupply = null;
    target.supplyPrice = null;
    target.supplyCount = null;
    target.onlineStatus = null;
    target.tvOrderNumber = null;
    target.tvPayState = null;
    target.tvOrderStatus = null;
    target.llOrderStatus = null;
  }
}
