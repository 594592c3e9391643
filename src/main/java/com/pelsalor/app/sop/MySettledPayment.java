/*
 * Shows a seller's settlement figures and links to the related finance screens, passing the cached
 * bank details and balance to the withdrawal screen. initView creates the presenter, and every
 * onResume asks it for seller data. The presenter answers through getSellerDataSuccess or
 * onFailed. getSellerDataSuccess fills the fields that the withdraw click later reads. A return
 * from the withdrawal screen with the matching code also triggers a reload.
 */
package com.pelsalor.app.sop;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.sop.model.SellerDataBean;
import com.pelsalor.app.sop.presenter.MySettledPaymentPresenter;
import com.pelsalor.app.sop.view.IMySettledPaymentView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;

public class MySettledPayment extends BaseActivity implements IMySettledPaymentView {

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_auction_currency)
    TextView tvAuctionCurrency;
    @BindView(R.id.tv_commission_rate)
    TextView tvCommissionRate;
    @BindView(R.id.tv_obligation)
    TextView tvObligation;
    @BindView(R.id.tv_amount_settled)
    TextView tvAmountSettled;
    /**
     * Used both as the request code and as the expected result code, so the withdrawal screen must
     * set this same value as its result to trigger a reload.
     */
    private static final int WITH_DRAW_TO_BANK_REQUEST_CODE = 208;
    /**
     * The fields below start at zero or an empty string, so a withdraw click before the first
     * successful load sends a balance of 0.0 and empty bank details.
     */
    private Double settlementBalance = 0.00;        //可结算金额
    private Double commissionRate = 0.00;         //佣金费率
    private MySettledPaymentPresenter presenter;
    private Double waitingSettlementCost = 0.00;    //待结算金额
    private Double commissionCost = 0.00;             //佣金
    private Double individualIncomeTax = 0.00;      //个税

    private String userName = "";       //结算用户名称
    private String bankName = "";      //结算用户开户银行
    private String bankNO = "";        //结算用户银行卡号
    private String bankId = "";

    /**
     * Copies the seller and bank details into fields for the withdraw click, then fills the
     * labels. The rate is stored as a fraction and multiplied by 100, so a rate of 0.5 shows as
     * 佣金费率：50.0%.
     */
    @Override
    public void getSellerDataSuccess(SellerDataBean.DataBean dataBean) {
        userName = dataBean.getSeller().getName();          //结算用户名称
        bankName = dataBean.getSeller().getBankName();      //结算用户开户银行
        bankNO = dataBean.getSeller().getBankNO();           //结算用户银行卡号
        bankId = dataBean.getSeller().getBankId();           //开户行ID

        settlementBalance = dataBean.getSettlementBalance();                    //可结算金额
        commissionRate = dataBean.getSeller().getCommissionRate();             //佣金费率
        waitingSettlementCost = dataBean.getNoPayOrderCost();                   //待结算金额
        commissionCost = dataBean.getCommissionCost();                          //佣金
        individualIncomeTax = dataBean.getIndividualIncomeTax();                    //个税
        // Concatenating with "" uses Double.toString, so 100 shows as "100.0" and 12.5 as "12.5",
        // with no fixed two decimals.
        tvAuctionCurrency.setText(settlementBalance + "");                          //可结算金额
        tvCommissionRate.setText("佣金费率：" + commissionRate * 100 + "%");    //佣金费率
        tvObligation.setText(waitingSettlementCost + "");                         //待结算金额

        // The breakdown only displays server values and computes nothing here. With a total of
        // 100.0, commission 15.0 and tax 5.0 it reads 80.0元(100.0(总金额)-15.0(佣金)-5.0(个税)) if the
        // server's waiting amount is 80.0. The headline amount uses getWaitingSettlementCost,
        // while tvObligation above uses getNoPayOrderCost.
        double settlementCost = dataBean.getSettlementCost();                     //结算总金额
        tvAmountSettled.setText(dataBean.getWaitingSettlementCost() + "元(" + settlementCost +"(总金额)-" + commissionCost + "(佣金)-" +
                individualIncomeTax + "(个税))");                                               //待结算计算过程

    }

    @Override
    public void initData() {}

    @Override
    public void initView() {
        // Binding must run before rlTitle or any other bound view is touched below.
        ButterKnife.bind(this);
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this,true, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        // The title bar height is the status bar height plus 45dp in pixels, so the bar reaches up
        // under the status bar and its content sits below it.
        params.height = BaseActivity.getStatusBarHeight() + DensityUtil.dip2px(this, 45.0f);        // 自定义的标题栏高度是45
        rlTitle.setLayoutParams(params);
        presenter = new MySettledPaymentPresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_settled_payment;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reload happens only when both the request and the result code equal 208. Because
        // onResume also reloads, a matching return from withdrawal sends two requests.
        if (requestCode == WITH_DRAW_TO_BANK_REQUEST_CODE && resultCode == WITH_DRAW_TO_BANK_REQUEST_CODE) {
            presenter.getSellerData("");
        }
    }

    @Override
    public void onFailed(String errMsg) {
        ToastUtils.showShort(this, errMsg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A reload on every resume refreshes the figures after returning from any screen opened
        // here.
        presenter.getSellerData("");
    }

    @OnClick({R.id.ll_with_draw_manager,
            R.id.ll_bank_manager, R.id.ll_settled_record, R.id.ll_funds_flow, R.id.iv_back, R.id.ll_with_draw})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:                                              //返回
                finish();
                break;
            case R.id.ll_funds_flow:                                        //资金流水
                startActivity(FundsFlowActivity.class, null);
                break;
            case R.id.ll_settled_record:                                    //已结算记录
                startActivity(SettledRecordActivity.class, null);
                break;
            case R.id.ll_bank_manager:                                      //银行卡管理
                startActivity(BankSettingActivity.class, null);
                break;
            case R.id.ll_with_draw_manager:                                 //提现管理
                startActivity(WithDrawManagerActivity.class, null);
                break;
            case R.id.ll_with_draw:                                         //提现
                // The bundle keys are the ones the withdrawal screen reads; it gets the balance so
                // it knows the withdrawable amount.
                Bundle bundle = new Bundle();
                bundle.putString("userName", userName);
                bundle.putString("bankName", bankName);
                bundle.putString("bankNO", bankNO);
                bundle.putString("bankId", bankId);
                bundle.putDouble("settlementBalance", settlementBalance);
                startActivityForResult(WithDrawSopActivity.class, WITH_DRAW_TO_BANK_REQUEST_CODE, bundle);
                break;
        }
    }
}
