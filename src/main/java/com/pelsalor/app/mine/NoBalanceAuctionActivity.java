/*
 * Lists auction items grouped into sections, lets the user pick items, and sends the picked ids to
 * the presenter to create an order. The presenter reloads the list on every resume and after each
 * payment event, and hands results to setNoBalanceAuctionSuccess. That method refills the list the
 * adapter draws from and recounts the items. EventBus messages carry the picked count and price,
 * which drive the footer labels, the settle button and the select-all box. Pressing settle
 * disables the button until the order succeeds or fails.
 */
package com.pelsalor.app.mine;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.mine.adapter.NoBalanceAuction2Adapter;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.mine.model.NoBalanceAuctionBean;
import com.pelsalor.app.mine.presenter.NoBalanceAuctionPresenter;
import com.pelsalor.app.mine.view.INoBalanceAuctionView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.MarginNoBalanceDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoBalanceAuctionActivity extends BaseActivity implements INoBalanceAuctionView {

    @BindView(R.id.rv_no_balance)
    RecyclerView rvNoBalance;
    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_price_all)
    TextView tvPriceAll;
    @BindView(R.id.cb_sel_all)
    CheckBox cbSelAll;
    @BindView(R.id.tv_settle_accounts)
    TextView tvSettleAccounts;
    private NoBalanceAuctionPresenter noBalanceAuctionPresenter;
    /**
     * The same instance goes to the adapter in initData, and the code only ever clears and refills
     * it in place.
     */
    private List<NoBalanceAuctionBean.DataBean> dataBeanList;
    private NoBalanceAuction2Adapter adapter2;
    boolean isSelect = false;
    /**
     * Reused for each settle press and cleared before ids are collected.
     */
    private List<String> ids = new ArrayList<>();
    /**
     * Total items across all groups. It is compared with the picked count to decide whether
     * select-all stays checked.
     */
    private int auctionCount;

    /**
     * All four payment codes trigger the same reload. The count and price codes only update the
     * footer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean eventMessageBean) {
        if ("balancePay".equals(eventMessageBean.getCode())) {
            noBalanceAuctionPresenter.getNoBalanceAuction("");
        }
        if ("jskPay".equals(eventMessageBean.getCode())) {
            noBalanceAuctionPresenter.getNoBalanceAuction("");
        }
        if ("ali".equals(eventMessageBean.getCode())) {
            noBalanceAuctionPresenter.getNoBalanceAuction("");
        }
        if ("wx".equals(eventMessageBean.getCode())) {
            noBalanceAuctionPresenter.getNoBalanceAuction("");
        }
        if ("noBalanceCount".equals(eventMessageBean.getCode())) {
            tvCount.setText(eventMessageBean.getMessage());
            // A picked count of "0" disables settle, so an order cannot be started with nothing
            // picked.
            if (TextUtils.equals("0", eventMessageBean.getMessage())) {
                tvSettleAccounts.setEnabled(false);
            } else {
                tvSettleAccounts.setEnabled(true);
            }
            // Compares strings. With auctionCount 3, a message of "3" checks the box and "2"
            // clears it.
            if (eventMessageBean.getMessage().equals(auctionCount + "")) {
                cbSelAll.setChecked(true);
            } else {
                cbSelAll.setChecked(false);
            }
        }
        if ("noBalancePrice".equals(eventMessageBean.getCode())) {
            tvPriceAll.setText("¥" + eventMessageBean.getMessage());
        }
    }


    @Override
    public int getLayout() {
        return R.layout.activity_no_balance_auction;
    }

    @Override
    public void initData() {
        // Starts checked before any data arrives. Later count events bring it in line with the
        // real selection.
        cbSelAll.setChecked(true);
        dataBeanList = new ArrayList<>();
        adapter2 = new NoBalanceAuction2Adapter(this, dataBeanList);
        rvNoBalance.setAdapter(adapter2);
    }

    @Override
    public void initView() {
        // Binding must come first, because every following step uses the bound views.
        ButterKnife.bind(this);
        // The check prevents a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        // Sets the title bar to 45dp plus the status bar height, so its content sits below the
        // transparent status bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        layoutParams.height = DensityUtil.dip2px(this, 45) + getStatusBarHeight();
        rlTitle.setLayoutParams(layoutParams);
        rvNoBalance.setLayoutManager(new LinearLayoutManager(getContext()));
        rvNoBalance.addItemDecoration(new MarginNoBalanceDecoration(this));
        // onResume and the event handler both call the presenter, so it must exist before the
        // first resume.
        noBalanceAuctionPresenter = new NoBalanceAuctionPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onFailed(String msg) {
        tvSettleAccounts.setEnabled(true);
        ToastUtils.showShort(this, msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the footer before each reload. Count and price events then fill it again.
        tvCount.setText("0");
        tvPriceAll.setText("¥0.0");
        noBalanceAuctionPresenter.getNoBalanceAuction("");
    }

    @OnClick({R.id.iv_back, R.id.cb_sel_all, R.id.tv_settle_accounts})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cb_sel_all:
                // The box has already toggled when this runs, so its new checked state gives the
                // user's intent, whatever state count events left it in.
                if (!cbSelAll.isChecked()) {//不全选
                    cbSelAll.setChecked(false);
                    isSelect = false;
                    adapter2.initCheck(false);
                    tvSettleAccounts.setEnabled(false);
                } else {
                    cbSelAll.setChecked(true);
                    isSelect = true;
                    adapter2.initCheck(true);
                    tvSettleAccounts.setEnabled(true);
                }
                break;
            case R.id.tv_settle_accounts:
                ids.clear();
                // Walks every group's nested item list and collects the ids of the picked items,
                // in display order.
                for (int i = 0; i < dataBeanList.size(); i++) {
                    for (int j = 0; j < dataBeanList.get(i).getNoBalanceAuctionModel().size(); j++) {
                        if (dataBeanList.get(i).getNoBalanceAuctionModel().get(j).isSelected()) {
                            ids.add(dataBeanList.get(i).getNoBalanceAuctionModel().get(j).getId());
                        }
                    }
                }
                // With nothing picked it only shows a toast and leaves the button enabled.
                if (ids.size() < 1) {
                    ToastUtils.showShort(this, "请至少选中一件拍品");
                    return;
                }
                noBalanceAuctionPresenter.selectCreateOrder(ids);
                // Stays disabled while the request runs, which blocks duplicate orders.
                // selectCreateOrderSuccess or onFailed enables it again.
                tvSettleAccounts.setEnabled(false);
                break;
        }
    }

    @Override
    public void selectCreateOrderSuccess() {
        tvSettleAccounts.setEnabled(true);
        startActivity(CreateOrderActivity.class, null);
    }

    @Override
    public void setEmptyView() {
        super.setEmptyView();
        // With no data, the footer with the totals and settle button is hidden.
        viewBottom.setVisibility(View.GONE);
    }

    @Override
    public void setNoBalanceAuctionSuccess(List<NoBalanceAuctionBean.DataBean> data) {
        dataBeanList.clear();
        // Recounts from zero on each load. Groups of 2 and 3 items give auctionCount 5.
        auctionCount = 0;
        dataBeanList.addAll(data);
        for (int i = 0; i < dataBeanList.size(); i++) {
            for (int j = 0; j < dataBeanList.get(i).getNoBalanceAuctionModel().size(); j++) {
                auctionCount = auctionCount + 1;
            }
        }
        // Tells the adapter to redraw after the shared list has been refilled.
        adapter2.notifyDataSetChanged();
    }
}
