/*
 * Runs the payment screen for one order. initView reads the order id and type from the "bundle"
 * extra and registers for EventBus. initData then has OrderPayPresenter load the order and the
 * user's powers, and the presenter calls the IOrderPayView setters back to fill in the amount, the
 * balances and the offline methods. A tap on Alipay or WeChat asks the presenter for payment data,
 * which comes back through aliPayReady or wxPayReady. A tap on a balance option opens a
 * pay-password dialog, and the entered password comes back as an EventBus event that is forwarded
 * to the presenter. Each success path posts an EventMessageBean carrying mType, sets result code
 * 777 and finishes.
 */
package com.pelsalor.app.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.mine.model.OrderPayBean;
import com.pelsalor.app.mine.model.PayResult;
import com.pelsalor.app.mine.presenter.OrderPayPresenter;
import com.pelsalor.app.mine.view.IOrderPayView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.LogUtils;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.CommonUseDialog;
import com.pelsalor.app.widget.InputPayPwdDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderPayActivity extends BaseActivity implements IOrderPayView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.ll_notice)
    LinearLayout llNotice;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.tv_time_remind)
    TextView tvTimeRemind;
    @BindView(R.id.tv_amount_payable)
    TextView tvAmountPayable;
    @BindView(R.id.tv_pay_ali)
    TextView tvPayAli;
    @BindView(R.id.tv_pay_wechat)
    TextView tvPayWechat;
    @BindView(R.id.tv_pay_offline)
    TextView tvPayOffline;
    @BindView(R.id.tv_bank_transfer)
    TextView tvBankTransfer;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_mail_remittance)
    TextView tvMailRemittance;
    @BindView(R.id.tv_payee_name)
    TextView tvPayeeName;
    @BindView(R.id.tv_jsk)
    TextView tvJsk;
    @BindView(R.id.tv_jsk_usable)
    TextView tvJskUsable;
    @BindView(R.id.ivjsk)
    ImageView ivjsk;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_currency_usable)
    TextView tvCurrencyUsable;
    @BindView(R.id.tv_wt_jsk)
    TextView tvWtJsk;
    @BindView(R.id.tv_wt_jsk_usable)
    TextView tvWtJskUsable;
    @BindView(R.id.iv_wt_jsk)
    ImageView ivWtJsk;
    @BindView(R.id.ll_jsk)
    LinearLayout llJsk;
    @BindView(R.id.ll_currency)
    LinearLayout llCurrency;
    @BindView(R.id.ll_wt_jsk)
    LinearLayout llWtJsk;
    @BindView(R.id.tv_currency)
    TextView tvCurrency;
    @BindView(R.id.iv_currency)
    ImageView ivCurrency;


    /**
     * Rebuilt on each tap of a balance option; MessageEventBus dismisses whichever dialog was
     * built last, so it is null until one of those taps.
     */
    private InputPayPwdDialog inputPayPwdDialog;
    /**
     * Built only when a balance option is tapped before a pay password exists; the "orderPay"
     * event dismisses it.
     */
    private CommonUseDialog commonUseDialog;
    private OrderPayPresenter orderPayPresenter;
    /**
     * The "what" value the Alipay worker thread uses to hand its result map to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Result code set before each successful finish, so the caller can tell a completed payment
     * from a plain back press.
     */
    private static final int ORDER_PAY_H5_RESULT_CODE = 777;
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    private IWXAPI api;
    private String id;
    /**
     * Filled by the presenter's balance callbacks and compared against mAmount again on each tap,
     * not only when the rows are drawn.
     */
    private double mSettlementBalance, mSupplierBalance;
    /**
     * Kept as the displayed string and parsed with Double.parseDouble at every comparison, so
     * setOrderAmount must run before any balance or currency setter and before any balance tap.
     */
    private String mAmount;
    /**
     * Order category read from the bundle; echoed as the message of every event this screen posts
     * after a payment.
     */
    private String mType;
    /**
     * Gates every balance option: true opens the password dialog, false prompts the user to set a
     * password first. Set by the presenter, or by the "orderPay" event.
     */
    private boolean mBalancePayIsInited;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Turns the map that payV2 returned in aliPayReady back into a PayResult.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    Log.d("PayResult", payResult.toString());
                    String resultStatus = payResult.getResultStatus();
                    // Shows the raw result text before the status check, so a success produces two
                    // toasts in a row.
                    ToastUtils.showShort(thisActivity, payResult.getResult());
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // The "ali" code tells listeners which channel paid; mType tells them
                        // which kind of order was paid.
                        EventBus.getDefault().post(new EventMessageBean("ali", mType));               //发送Bus事件
                        ToastUtils.showShort(thisActivity, "支付成功");
                        setResult(ORDER_PAY_H5_RESULT_CODE);
                        thisActivity.finish();
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                        ToastUtils.showShort(thisActivity, payResult.getMemo());
                    }
                    break;
                }
            }
        }
    };

    /**
     * 输入框获取焦点并弹出键盘
     *
     * @param editText
     */
    private void showSoftKey(final EditText editText) {
        // Waits 100 ms so the focus and keyboard requests run after the dialog's show() call has
        // returned.
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                editText.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputManager != null) {
                    inputManager.showSoftInput(editText, 0);
                }
            }
        }, 100L);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_order_pay;
    }

    /**
     * 微信支付
     *
     * @param data 后台返回的支付信息
     */

    private void weixinPay(final String data) {
        LogUtils.e("data=", data);
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // Each of the six keys must be present. A missing key throws JSONException,
                    // which is only printed, so no request reaches WeChat and the user sees
                    // nothing.
                    JSONObject json = new JSONObject(data);
                    PayReq request = new PayReq();
                    // The app id always comes from the constant registered in initView, never from
                    // the server data.
                    request.appId = WX_APP_ID;
                    request.partnerId = json.getString("partnerid");
                    request.prepayId = json.getString("prepayid");
                    request.nonceStr = json.getString("noncestr");
                    request.timeStamp = json.getString("timestamp");
                    request.packageValue = json.getString("package");
                    request.sign = json.getString("sign");
                    request.extData = "app data"; // optional
                    // 在支付之前，如果应用没有注册到微信，应该先调用IWXMsg.registerApp将应用注册到微信
                    api.sendReq(request);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        // The request is built and sent off the main thread. Its outcome only comes back later
        // through the "wx" event.
        payThread.start();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The API is created and registered once here, so that weixinPay can call sendReq on it
        // later.
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp(WX_APP_ID);
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        // For example, at density 2.0, 45 dp is about 90 px; with a 50 px status bar the title
        // becomes about 140 px tall, so its content clears the transparent status bar.
        linearParams.height = DensityUtil.dip2px(this, 45) + getStatusBarHeight();// 标题栏高度 = 45dp + 状态栏高度
        rlTitle.setLayoutParams(linearParams);
        // EventBus rejects a second registration of the same subscriber, and initView may run when
        // the activity is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Without a bundle, id and mType stay null, and initData passes a null id to the
        // presenter.
        if (getIntent().getBundleExtra("bundle") != null) {
            mType = getIntent().getBundleExtra("bundle").getString("type");
            // Only "serviceFee", " " and "createOrder" show the currency row, and "recharge" hides
            // it; other types leave the layout default. setOrderType later overrides this
            // visibility.
            if (TextUtils.equals(mType, "serviceFee")) {//质检费
                llCurrency.setVisibility(View.VISIBLE);
            }
            if (TextUtils.equals(mType, "deposit")) {//寄售乙方定金
            }
            if (TextUtils.equals(mType, "recharge")) {//充值
                llCurrency.setVisibility(View.GONE);
            }
            if (TextUtils.equals(mType, " ")) {//拍品实拍
                llCurrency.setVisibility(View.VISIBLE);
            }
            if (TextUtils.equals(mType, "createOrder")) {//创建订单
                llCurrency.setVisibility(View.VISIBLE);
            }
            if (TextUtils.equals(mType, "pickUp")) {//提货(保存去支付)
            }
            if (TextUtils.equals(mType, "takeRecord")) {//保存提货记录
            }
            if (TextUtils.equals(mType, "settleAccount")) {//待支尾款结算 拍品
            }
            if (TextUtils.equals(mType, "clearWork")) {//结清欠款(清欠)
            }
            // The order id every presenter payment call uses; setOrderId may later replace the
            // text shown, but not this field.
            id = getIntent().getBundleExtra("bundle").getString("orderId");
            tvOrderNumber.setText(id);
        }
    }

    /**
     * 支付宝支付业务
     *
     * @param orderInfo 后台返回的支付信息
     */
    @Override
    public void aliPayReady(final String orderInfo) {
        // payV2 blocks until the user leaves the Alipay flow, so it runs on its own thread and
        // posts the result to mHandler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(thisActivity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                // The result map travels in obj and SDK_PAY_FLAG selects the handler branch.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void balancePaySuccess() {
        ToastUtils.showShort(this, "支付成功");
        // Posts "balancePay" so listeners can tell this from the "jskPay", "wtJskPay", "ali" and
        // "wx" outcomes.
        EventBus.getDefault().post(new EventMessageBean("balancePay", mType));                //发送Bus事件
        setResult(ORDER_PAY_H5_RESULT_CODE);
        finish();
    }

    @Override
    public void settlementPaySuccess() {
        ToastUtils.showShort(this, "支付成功");
        EventBus.getDefault().post(new EventMessageBean("jskPay", mType));                //发送Bus事件
        setResult(ORDER_PAY_H5_RESULT_CODE);
        finish();
    }

    @Override
    public void wxPayReady(String payInfo) {
        // Called by the presenter once the server has returned the WeChat payment fields as JSON.
        weixinPay(payInfo);
    }


    /**
     * Delivered on the main thread. The branches are separate ifs, but each compares against a
     * different code, so at most one runs per event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean bean) {
        if ("orderPay".equals(bean.getCode())) {
            // "orderPay" arrives after a pay password has been set, so the prompt closes and later
            // balance taps open the password dialog directly.
            commonUseDialog.dismiss();
            mBalancePayIsInited = true;
        }
        if ("payPwd".equals(bean.getCode())) {
            inputPayPwdDialog.dismiss();
            // The event message carries the entered password, which is sent with the order id.
            // "payJsk" and "payWtJsk" route the password to the settlement and supplier calls the
            // same way.
            orderPayPresenter.balancePay(id, bean.getMessage());
        }

        if ("payJsk".equals(bean.getCode())) {
            inputPayPwdDialog.dismiss();
            orderPayPresenter.settlementPay(id, bean.getMessage());
        }

        if ("payWtJsk".equals(bean.getCode())) {
            inputPayPwdDialog.dismiss();
            orderPayPresenter.supplierPay(id, bean.getMessage());
        }

        if ("wx".equals(bean.getCode())) {
            // Unregistering first matters: this method subscribes to the same type, so reposting
            // "wx" while still registered would deliver the event straight back here again and
            // again.
            EventBus.getDefault().unregister(this);
            EventBus.getDefault().post(new EventMessageBean("wx", mType));
            setResult(ORDER_PAY_H5_RESULT_CODE);
            finish();
        }
    }

    @OnClick({R.id.iv_back, R.id.ll_pay_ali, R.id.ll_pay_wechat, R.id.ll_notice, R.id.ll_jsk, R.id.ll_currency, R.id.ll_wt_jsk})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_currency:
                // Each balance option builds the dialog with its own type string ("pmb", "jsk",
                // "wtjsk") and logs the choice to analytics under "Pay".
                if (mBalancePayIsInited) {
                    inputPayPwdDialog = new InputPayPwdDialog(thisActivity, "pmb").build();
                    inputPayPwdDialog.show();
                    showSoftKey(inputPayPwdDialog.getEtPayPwd());
                    Map<String, Object> mapPay = new HashMap<String, Object>();
                    mapPay.put("payType", "pmb");
                    MobclickAgent.onEventObject(this, "Pay", mapPay);
                } else {
                    // When no pay password is set, a prompt is shown instead; it stays open until
                    // an "orderPay" event dismisses it.
                    commonUseDialog = new CommonUseDialog(thisActivity, "请先设置支付密码", "", "payPwd").build();
                    commonUseDialog.show();
                }
                break;

            case R.id.ll_jsk:
                // Repeats the check that setSettlementBalance uses to grey out the row. For
                // example, a balance of 80.0 against mAmount "100.00" shows the "not enough" toast
                // and returns before any dialog opens.
                if (mSettlementBalance < Double.parseDouble(mAmount)) {
                    ToastUtils.showShort(this, "结算款不足");
                    return;
                }
                if (mBalancePayIsInited) {
                    inputPayPwdDialog = new InputPayPwdDialog(thisActivity, "jsk").build();
                    inputPayPwdDialog.show();
                    showSoftKey(inputPayPwdDialog.getEtPayPwd());
                    Map<String, Object> mapPay = new HashMap<String, Object>();
                    mapPay.put("payType", "jsk");
                    MobclickAgent.onEventObject(this, "Pay", mapPay);
                } else {
                    commonUseDialog = new CommonUseDialog(thisActivity, "请先设置支付密码", "", "payPwd").build();
                    commonUseDialog.show();
                }
                break;

            case R.id.ll_wt_jsk:
                // The same guard for the supplier balance, compared against the same order amount.
                if (mSupplierBalance < Double.parseDouble(mAmount)) {
                    ToastUtils.showShort(this, "委托结算款不足");
                    return;
                }
                if (mBalancePayIsInited) {
                    inputPayPwdDialog = new InputPayPwdDialog(thisActivity, "wtjsk").build();
                    inputPayPwdDialog.show();
                    showSoftKey(inputPayPwdDialog.getEtPayPwd());
                    Map<String, Object> mapPay = new HashMap<String, Object>();
                    mapPay.put("payType", "wtjsk");
                    MobclickAgent.onEventObject(this, "Pay", mapPay);
                } else {
                    commonUseDialog = new CommonUseDialog(thisActivity, "请先设置支付密码", "", "payPwd").build();
                    commonUseDialog.show();
                }
                break;

            case R.id.ll_notice:
                Animation animationDown = AnimationUtils.loadAnimation(this, R.anim.push_up_out);
                llNotice.startAnimation(animationDown);
                // Hides the banner after 500 ms, so the slide-out animation plays before the view
                // leaves the layout.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        llNotice.setVisibility(View.GONE);
                    }
                }, 500);
                break;
            case R.id.ll_pay_ali:
                // The presenter answers through aliPayReady, or through onFailed.
                orderPayPresenter.prepareAliPay(id);
                Map<String, Object> maliPay = new HashMap<String, Object>();
                maliPay.put("payType", "ali");
                MobclickAgent.onEventObject(this, "Pay", maliPay);
                break;
            case R.id.ll_pay_wechat:
                // The presenter answers through wxPayReady, which hands the data to weixinPay.
                orderPayPresenter.prepareWXPay(id);
                Map<String, Object> mapPay = new HashMap<String, Object>();
                mapPay.put("payType", "wechat");
                MobclickAgent.onEventObject(this, "Pay", mapPay);
                break;
        }
    }

    @Override
    public void initData() {
        // Created here rather than in initView, which has already run, so id is set before pay(id)
        // loads the order.
        orderPayPresenter = new OrderPayPresenter(this);
        orderPayPresenter.pay(id);
        orderPayPresenter.getPowers("");
    }

    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(this, msg);
    }

    @Override
    public void setSettlementBalance(double balance) {
        mSettlementBalance = balance;
        // A zero or negative balance hides the row entirely, and no sufficiency check is made.
        if (balance > 0) {
            llJsk.setVisibility(View.VISIBLE);
            tvJskUsable.setText("¥" + mSettlementBalance);
            // For example, a balance of 50.0 against "80.00" leaves the row visible but
            // unclickable and greyed, with the label "¥50.0(余额不足)", since string concatenation of
            // a double prints "50.0".
            if (mSettlementBalance < Double.parseDouble(mAmount)) {
                llJsk.setClickable(false);
                ivjsk.setAlpha((float) 0.5);
                tvJsk.setTextColor(getResources().getColor(R.color.color_717071));
                tvJskUsable.setText("¥" + mSettlementBalance + "(余额不足)");
            } else {
                llJsk.setClickable(true);
                ivjsk.setAlpha((float) 1);
                tvJsk.setTextColor(getResources().getColor(R.color.color_black));
            }
        } else {
            llJsk.setVisibility(View.GONE);
        }
    }

    @Override
    public void setSupplierBalance(double balance) {
        mSupplierBalance = balance;
        if (balance > 0) {
            llWtJsk.setVisibility(View.VISIBLE);
            tvWtJskUsable.setText("¥" + mSupplierBalance);
            // Same rule as setSettlementBalance, applied to the supplier row and its views.
            if (mSupplierBalance < Double.parseDouble(mAmount)) {
                llWtJsk.setClickable(false);
                ivWtJsk.setAlpha((float) 0.5);
                tvWtJsk.setTextColor(getResources().getColor(R.color.color_717071));
                tvWtJskUsable.setText("¥" + mSupplierBalance + "(余额不足)");
            } else {
                llWtJsk.setClickable(true);
                ivWtJsk.setAlpha((float) 1);
                tvWtJsk.setTextColor(getResources().getColor(R.color.color_black));
            }
        } else {
            llWtJsk.setVisibility(View.GONE);
        }
    }

    @Override
    public void setOfflinePayWays(List<OrderPayBean.DataBean.OfflinePaywaysBean> offlinePaywaysBeanList) {
        // Expects at least two entries: index 0 fills the bank-transfer block and index 1 fills
        // the mail-remittance block.
        tvBankTransfer.setText(offlinePaywaysBeanList.get(0).getName());
        // The summaries use HTML line breaks; they are turned into newlines because the text is
        // set as plain text.
        tvBankName.setText(offlinePaywaysBeanList.get(0).getSummary().replace("<br/>", "\n"));
        tvMailRemittance.setText(offlinePaywaysBeanList.get(1).getName());
        tvPayeeName.setText(offlinePaywaysBeanList.get(1).getSummary().replace("<br/>", "\n"));
    }

    @Override
    public void setTimeRemind(String timeCountdown) {
        // The countdown is formatted into the string resource and rendered as HTML, so the
        // resource may hold markup.
        tvTimeRemind.setText(Html.fromHtml(getResources().getString(R.string.time_remind, timeCountdown)));
    }

    @Override
    public void setOrderId(String orderId) {
        tvOrderNumber.setText(orderId);
    }

    @Override
    public void setOrderAmount(String amountPayable) {
        tvAmountPayable.setText(amountPayable);
        // Stores the amount after showing it; every balance comparison reads this value.
        mAmount = amountPayable;
    }

    @Override
    public void setCurrency(String friendlyPMB) {
        tvCurrencyUsable.setText("¥" + friendlyPMB);
        // For example, friendlyPMB "30" against "45.5" gives 30.0 < 45.5, so the currency row is
        // disabled and the label gets the shortfall suffix.
        if (Double.parseDouble(friendlyPMB) < Double.parseDouble(mAmount)) {
            llCurrency.setClickable(false);
            ivCurrency.setAlpha((float) 0.5);
            tvCurrency.setTextColor(getResources().getColor(R.color.color_717071));
            tvCurrencyUsable.setText("¥" + friendlyPMB + "(余额不足)");
        } else {
            llCurrency.setClickable(true);
            ivCurrency.setAlpha((float) 1);
            tvCurrency.setTextColor(getResources().getColor(R.color.color_black));
        }
    }

    @Override
    public void setBalancePayIsInited(boolean isInited) {
        mBalancePayIsInited = isInited;
    }

    @Override
    public void setOrderType(int orderType) {
        // Type 0 shows the notice banner. Type 3 hides the currency row, and every other type
        // shows it, which overrides what initView chose from mType.
        if (orderType == 0) {
            llNotice.setVisibility(View.VISIBLE);
        } else {
            llNotice.setVisibility(View.GONE);
        }
        if (orderType == 3) {
            llCurrency.setVisibility(View.GONE);
        } else {
            llCurrency.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration made in initView; the "wx" path may already have unregistered.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getPowersSuccess(List<String> powerList) {
        // Visibility of llJsk is also set by setSettlementBalance, so whichever callback runs last
        // decides whether the row shows.
        if (powerList != null && powerList.contains("gys")) {
            llJsk.setVisibility(View.VISIBLE);
        } else {
            llJsk.setVisibility(View.GONE);
        }
    }

    @Override
    public void supplierPaySuccess() {
        ToastUtils.showShort(this, "支付成功");
        // Posts "wtJskPay" to mark payment from the supplier balance; the rest matches the other
        // success callbacks.
        EventBus.getDefault().post(new EventMessageBean("wtJskPay", mType));                //发送Bus事件
        setResult(ORDER_PAY_H5_RESULT_CODE);
        finish();
    }

    /**
     * 收起软键盘
     */
    protected void hideSoftKey() {
        // 收起软件盘
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);

        // peekDecorView returns null when no window decor has been created yet, and then there is
        // no token to hide the keyboard from.
        View view = getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
