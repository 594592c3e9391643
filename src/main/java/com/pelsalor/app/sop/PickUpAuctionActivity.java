/*
 * Reserves an artwork for pick-up: it loads the artwork detail for the id in the intent bundle,
 * lets the user enter an amount and a number of periods, and submits the reservation through
 * PickUpAuctionPresenter. The deposit is recomputed on every edit. The two text watchers share
 * amount, periods and price, so each one recomputes the deposit from the latest stored value of
 * all three. On success the screen opens OrderPayActivity with type pickUp and the returned order
 * id. It then waits for a payment event on EventBus and closes itself with result code 210.
 */
package com.pelsalor.app.sop;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.mine.OrderPayActivity;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.sop.model.PickUpAuctionBean;
import com.pelsalor.app.sop.presenter.PickUpAuctionPresenter;
import com.pelsalor.app.sop.view.IPickUpAuctionView;
import com.pelsalor.app.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PickUpAuctionActivity extends BaseActivity implements IPickUpAuctionView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_artist)
    TextView tvArtist;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.et_periods)
    EditText etPeriods;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_deposit_price)
    TextView tvDepositPrice;
    /**
     * Stays empty until filled from the bundle; initData loads the detail only when it is not
     * empty.
     */
    private String mId = "";
    /**
     * This field holds the maximum allowed amount reported by the server; the amount entered is
     * kept separately.
     */
    private int mAvailableCount = 1;
    private int amount = 1;
    private double depositPrice = 0;
    private int price = 0;
    private PickUpAuctionPresenter presenter;
    private int periods = 1;
    /**
     * Returned to the caller through setResult when either payment event arrives.
     */
    private static final int PICK_UP_AUCTION_RESULT_CODE = 210;

    /**
     * Registered in initView and unregistered in onDestroy. Only the codes jskPay and balancePay
     * are handled, each showing a toast, setting the result and finishing; any other code is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean eventMessageBean) {
        // a finished payment closes this screen with a result
        if ("jskPay".equals(eventMessageBean.getCode())) {
            ToastUtils.showShort(this, "结算款支付成功！");
            setResult(PICK_UP_AUCTION_RESULT_CODE);
            finish();
        }
        if ("balancePay".equals(eventMessageBean.getCode())) {
            ToastUtils.showShort(this, "拍卖币支付成功！");
            setResult(PICK_UP_AUCTION_RESULT_CODE);
            finish();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_pick_up_auction;
    }

    @Override
    public void initData() {
        presenter = new PickUpAuctionPresenter(this);
        if (!TextUtils.isEmpty(mId))
            presenter.buyerNetArtworkDetail(mId);

    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The guard keeps a repeated initView from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getIntent().getBundleExtra("bundle") != null) {
            mId = getIntent().getBundleExtra("bundle").getString("id");
        }
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An emptied field leaves amount unchanged, so the deposit below is recomputed
                // from the last valid amount.
                if (!TextUtils.isEmpty(charSequence.toString())) {
                    // parseCount treats input that is not a plain integer or is too large for int
                    // as above the maximum.
                    if (parseCount(charSequence.toString()) > mAvailableCount) {
                        ToastUtils.showShort(thisActivity, "输入数量不能大于最大数量！");
                        etAmount.setText(mAvailableCount + "");
                    } else if (parseCount(charSequence.toString()) < Math.min(1, mAvailableCount)) {
                        ToastUtils.showShort(thisActivity, "最小数量不能小于1！");
                        etAmount.setText(1 + "");
                    } else {
                        // Only an in-range value is stored as the amount; mAvailableCount keeps
                        // the maximum.
                        amount = parseCount(charSequence.toString());
                    }
                }
                // deposit is 2% of price * amount * periods
                depositPrice = price * amount * periods * 0.02;
                // With price 1000, amount 2 and periods 3 the deposit is 1000*2*3*0.02 = 120.0,
                // shown in Java's default double form.
                tvDeposit.setText("保证金:¥" + depositPrice + "(价格*数量*期数*2%)");
                tvDepositPrice.setText(depositPrice + "");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etPeriods.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                if (!TextUtils.isEmpty(charSequence.toString())) {
                    // Periods are kept between 1 and 3; text that parseCount cannot read counts as
                    // above 3 and is reset to 3.
                    if (parseCount(charSequence.toString()) > 3) {
                        ToastUtils.showShort(thisActivity, "最大期数不能超过3期！");
                        // periods is set before setText, so the deposit is already right before
                        // the watcher reruns on the corrected text.
                        periods = 3;
                        etPeriods.setText(periods + "");
                    } else if (parseCount(charSequence.toString()) <= 0) {
                        ToastUtils.showShort(thisActivity, "最小期数不能少于1期！");
                        periods = 1;
                        etPeriods.setText(periods + "");
                    } else {
                        periods = parseCount(charSequence.toString());
                    }
                }
                depositPrice = price * amount * periods * 0.02;
                tvDeposit.setText("保证金:¥" + depositPrice + "(价格*数量*期数*2%)");
                tvDepositPrice.setText(depositPrice + "");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onFailed(String error) {
        ToastUtils.showShort(this, error);
    }

    private int parseCount(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }

    @OnClick({R.id.iv_back,
            R.id.tv_commit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit:
                // Sends the raw field texts, not the stored amount and periods; the watchers have
                // already reset any out-of-range value shown in the fields.
                presenter.buyerNetArtworkReserve(mId, etPeriods.getText().toString(), etAmount.getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    public void getAuctionDetailSuccess(PickUpAuctionBean.DataBean data) {
        // price is stored before the fields are filled because each setText below runs a watcher
        // that recomputes the deposit from it.
        mAvailableCount = data.getAvailableCount();
        price = data.getPrice();
        tvArtist.setText(data.getArtist() + "");
        tvName.setText(data.getName() + "");
        tvPrice.setText(price + "");
        // The amount starts at the full available count and periods at 1, and each assignment
        // triggers its watcher.
        etAmount.setText(mAvailableCount + "");
        etPeriods.setText("1");
    }

    @Override
    public void buyerNetArtworkReserveSuccess(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "pickUp");
        bundle.putString("orderId", orderId);
        // The payment outcome comes back through the EventBus handler above rather than to this
        // method.
        startActivity(OrderPayActivity.class, bundle);
    }
}
