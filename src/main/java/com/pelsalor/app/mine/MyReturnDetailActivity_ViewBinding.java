/*
 * Connects MyReturnDetailActivity's view fields to the views in a layout and clears them again.
 * The constructor looks up each id under the given root, checks its type and assigns it to the
 * activity's matching field. For iv_back and tv_get_auction it also installs debouncing listeners
 * that call onViewClick. unbind may run only once; it clears every bound field and removes both
 * listeners.
 */
package com.pelsalor.app.mine;

import android.view.View;
import android.widget.ImageView;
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

/**
 * 退货请求详情页的视图绑定
 */
public class MyReturnDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind, and unbind uses null as its marker that the
     * bindings are already cleared.
     */
    private MyReturnDetailActivity target;

    /**
     * Kept only so unbind can remove the click listener installed in the constructor.
     */
    private View ivBackView;
    private View tvGetAuctionView;

    @UiThread
    public MyReturnDetailActivity_ViewBinding(MyReturnDetailActivity target) {
        // Uses the window's decor view as the root, so ids are found anywhere in the activity
        // window; the content view must already be set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyReturnDetailActivity_ViewBinding(final MyReturnDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing, and the description text names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener drops further clicks until the current one has been handled, so
        // a double tap cannot call onViewClick twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // Each lookup finds and casts in one call and fails with an exception naming the field if
        // the view is absent or of another type; the lookups do not depend on one another's order.
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.tvReturnNumber = Utils.findRequiredViewAsType(source, R.id.tv_return_number, "field 'tvReturnNumber'", TextView.class);
        target.tvReturnReason = Utils.findRequiredViewAsType(source, R.id.tv_return_reason, "field 'tvReturnReason'", TextView.class);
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
        target.tvConsigneeMobile = Utils.findRequiredViewAsType(source, R.id.tv_consignee_mobile, "field 'tvConsigneeMobile'", TextView.class);
        target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
        target.Time = Utils.findRequiredViewAsType(source, R.id.time, "field 'Time'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
        target.clRouteSearch = Utils.findRequiredViewAsType(source, R.id.cl_routeSearch, "field 'clRouteSearch'", ConstraintLayout.class);
        target.tvMailNo = Utils.findRequiredViewAsType(source, R.id.tv_mail_no, "field 'tvMailNo'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.tvAcceptTime = Utils.findRequiredViewAsType(source, R.id.tv_accept_time, "field 'tvAcceptTime'", TextView.class);
        target.tvAcceptAddress = Utils.findRequiredViewAsType(source, R.id.tv_accept_address, "field 'tvAcceptAddress'", TextView.class);
        target.tvAcceptTime1 = Utils.findRequiredViewAsType(source, R.id.tv_accept_time1, "field 'tvAcceptTime1'", TextView.class);
        target.clGetAuction = Utils.findRequiredViewAsType(source, R.id.cl_get_auction, "field 'clGetAuction'", ConstraintLayout.class);
        // Follows the same pattern as iv_back; both listeners call the same onViewClick, which
        // switches on the view id.
        view = Utils.findRequiredView(source, R.id.tv_get_auction, "field 'tvGetAuction' and method 'onViewClick'");
        target.tvGetAuction = Utils.castView(view, R.id.tv_get_auction, "field 'tvGetAuction'", TextView.class);
        tvGetAuctionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.tvFailed = Utils.findRequiredViewAsType(source, R.id.tv_failed, "field 'tvFailed'", TextView.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
        target.clReason = Utils.findRequiredViewAsType(source, R.id.cl_reason, "field 'clReason'", ConstraintLayout.class);
        target.tvReturnRemark = Utils.findRequiredViewAsType(source, R.id.tv_return_remark, "field 'tvReturnRemark'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyReturnDetailActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The marker is cleared before the fields, and the rest of the method works on the local
        // copy of the target.
        this.target = null;

        // Nulling every bound field removes the activity's references to its views once unbind
        // returns.
        target.ivBack = null;
        target.tvTotalPrice = null;
        target.tvShopName = null;
        target.tvReturnNumber = null;
        target.tvReturnReason = null;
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
        target.tvConsigneeMobile = null;
        target.tvAddressDetail = null;
        target.Time = null;
        target.tvTime = null;
        target.tvApplyTime = null;
        target.clRouteSearch = null;
        target.tvMailNo = null;
        target.tvRemark = null;
        target.tvAcceptTime = null;
        target.tvAcceptAddress = null;
        target.tvAcceptTime1 = null;
        target.clGetAuction = null;
        target.tvGetAuction = null;
        target.tvFailed = null;
        target.tvReason = null;
        target.clReason = null;
        target.tvReturnRemark = null;

        // The listeners are anonymous classes that hold the final target, so removing them stops
        // the views from keeping the activity reachable.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvGetAuctionView.setOnClickListener(null);
        tvGetAuctionView = null;
    }
}
