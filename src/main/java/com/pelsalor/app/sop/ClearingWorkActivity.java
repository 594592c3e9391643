/*
 * Settlement screen for a reserved artwork: it loads the item's details and the user's addresses
 * through ClearingWorkPresenter, lets the user pick an address and a quantity, and submits a
 * purchase whose returned order id opens OrderPayActivity. The presenter answers through the
 * IClearingWorkView callbacks; the detail callback sets mAvailableCount, which bounds the quantity
 * watcher, and the address callbacks set mAddressId, which the submit sends. EventBus messages
 * drive the rest: "create" reloads the addresses, and either payment-success code ends the screen
 * with TAKE_RECORD_RESULT_CODE.
 */
package com.pelsalor.app.sop;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import com.pelsalor.app.mine.CreateOrUpdateAddressActivity;
import com.pelsalor.app.mine.OrderPayActivity;
import com.pelsalor.app.mine.model.AddressBean;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.sop.adapter.ClearingWorkAddressAdapter;
import com.pelsalor.app.sop.model.SopAuctionOtherDetail;
import com.pelsalor.app.sop.presenter.ClearingWorkPresenter;
import com.pelsalor.app.sop.view.IClearingWorkView;
import com.pelsalor.app.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 结算作品
 */
public class ClearingWorkActivity extends BaseActivity implements IClearingWorkView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_artist)
    TextView tvArtist;
    @BindView(R.id.ll_artist)
    LinearLayout llArtist;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.ll_rate)
    LinearLayout llRate;
    @BindView(R.id.ll_amount)
    LinearLayout llAmount;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_address)
    RecyclerView mRvAddress;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    @BindView(R.id.tv_set)
    TextView tvSet;
    @BindView(R.id.view_line)
    View viewLine;
    private ClearingWorkPresenter presenter;
    private ClearingWorkAddressAdapter clearingWorkAddressAdapter;
    /**
     * Read from the intent's "bundle" extra in initView and used by both requests; stays null when
     * that extra is absent.
     */
    private String mId;
    //可结算的最大数量
    private int mAvailableCount = 1;
    //选中的地址id
    private String mAddressId;

    /**
     * Set as this activity's result on either payment-success message.
     */
    private static final int TAKE_RECORD_RESULT_CODE = 0xd3;

    /**
     * Runs on the main thread; the three codes are checked independently. A "create" message
     * refetches the whole address list, which rebuilds the adapter and resets the selection to the
     * first address.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean eventMessageBean) {
        if ("create".equals(eventMessageBean.getCode())) {
            presenter.getAllAddress("");
        }
        if ("jskPay".equals(eventMessageBean.getCode())) {
            ToastUtils.showShort(this, "结算款支付成功！");
            setResult(TAKE_RECORD_RESULT_CODE);
            finish();
        }
        if ("balancePay".equals(eventMessageBean.getCode())) {
            ToastUtils.showShort(this, "拍卖币支付成功！");
            setResult(TAKE_RECORD_RESULT_CODE);
            finish();
        }

    }

    @Override
    public int getLayout() {
        return R.layout.activity_clearing_work;
    }

    @Override
    public void initData() {
        presenter = new ClearingWorkPresenter(this);
        presenter.buyerNetArtworkReserveDetail(mId);
        presenter.getAllAddress("");
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The guard keeps a repeated initView from registering twice; onDestroy removes the
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getIntent().getBundleExtra("bundle") != null) {
            mId = getIntent().getBundleExtra("bundle").getString("id");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRvAddress.setLayoutManager(layoutManager);
        mRvAddress.setHasFixedSize(true);
        mRvAddress.setNestedScrollingEnabled(false);
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    // Input that cannot be parsed as a number is treated as above the maximum.
                    // Setting the text from inside this watcher fires it again with the clamped
                    // value, which then lies in range.
                    long value;
                    try {
                        value = Long.parseLong(s.toString());
                    } catch (NumberFormatException e) {
                        value = Long.MAX_VALUE;
                    }
                    // With mAvailableCount 5, typing 9 shows a toast and resets the text to "5",
                    // and typing 0 resets it to "1". When mAvailableCount is 0, a 0 is accepted
                    // and any positive value is reset to "0".
                    if (value > mAvailableCount) {
                        ToastUtils.showShort(thisActivity, "输入数量不能大于最大数量！");
                        etAmount.setText(mAvailableCount + "");
                    } else if (value <= 0 && mAvailableCount > 0) {
                        ToastUtils.showShort(thisActivity, "最小数量不能小于1！");
                        etAmount.setText("1");
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_add_address, R.id.tv_set})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add_address:
                Bundle bundle = new Bundle();
                bundle.putString("type", "create");
                startActivity(CreateOrUpdateAddressActivity.class, bundle);
                break;
            case R.id.tv_set:
                // An empty amount field is rejected before parsing. mAddressId is
                // null until an address list has loaded.
                if (TextUtils.isEmpty(etAmount.getText().toString())) {
                    ToastUtils.showShort(thisActivity, "请输入数量！");
                    break;
                }
                // The watcher has already clamped the text to at most mAvailableCount, so it
                // parses as an Integer here.
                presenter.buyerNetArtworkReserveBuy(mId, "mspm_express", mAddressId, Integer.valueOf(etAmount.getText().toString()));
                break;
        }
    }

    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(this, msg);
    }

    @Override
    public void getAllAddressSuccess(List<AddressBean.DataBean> addressList) {
        // The first address is selected by default; an empty list leaves no address selected.
        mAddressId = addressList.isEmpty() ? null : addressList.get(0).getId();
        clearingWorkAddressAdapter = new ClearingWorkAddressAdapter(this, addressList);
        mRvAddress.setAdapter(clearingWorkAddressAdapter);
        // The listener keeps this call's addressList, so a later reload replaces both the adapter
        // and the list the clicks read from.
        clearingWorkAddressAdapter.setOnItemClickListener(new ClearingWorkAddressAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                clearingWorkAddressAdapter.setSelectedIndex(position);
                mAddressId = addressList.get(position).getId();
            }
        });
    }

    @Override
    public void buyerNetArtworkReserveDetailSuccess(SopAuctionOtherDetail.DataBean detail) {
        // mAvailableCount is updated before setText on the amount field, so the watcher fired by
        // that setText compares against the new maximum and leaves the value as is.
        mAvailableCount = detail.getAvailableCount();
        tvArtist.setText(detail.getArtist());
        tvName.setText(detail.getName());
        tvPrice.setText(detail.getPrice());
        tvRate.setText(detail.getArtist());
        etAmount.setText(mAvailableCount + "");
    }

    @Override
    public void buyerNetArtworkReserveBuySuccess(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putString("type", "clearWork");
        startActivity(OrderPayActivity.class, bundle);
    }
}
