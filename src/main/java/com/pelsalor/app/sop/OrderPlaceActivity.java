/*
 * Lets the user place an express pick-up order: it loads the seller's return contact and address
 * through OrderPlacePresenter, lets the user pick a pick-up time, and submits the order with the
 * id and type taken from the intent bundle. The presenter answers through setSellerDataSuccess,
 * expressOrderSuccess or onFailed. Before submitting, the code checks two values: the address kept
 * in mBackAddress and the time shown in tvTime. Changing the address goes through
 * AddressManagerActivity, and the seller data is fetched again when that screen returns.
 */
package com.pelsalor.app.sop;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.sop.model.SellerInformationBean;
import com.pelsalor.app.sop.presenter.OrderPlacePresenter;
import com.pelsalor.app.sop.view.IOrderPlaceView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.datepicker.CustomDatePicker;
import com.pelsalor.app.widget.datepicker.DateFormatUtils;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class OrderPlaceActivity extends BaseActivity implements IOrderPlaceView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_telephone)
    TextView tvTelephone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.tv_address_update)
    TextView tvAddressUpdate;
    private String mType;
    private String mId;
    /**
     * The picker callback reuses this calendar to read the hour of the picked timestamp; nothing
     * else reads it.
     */
    private Calendar cd = Calendar.getInstance();
    private OrderPlacePresenter placePresenter;
    private String mBackAddress;
    /**
     * Serves both as the request code for the address screen and as the result code that screen
     * must return for the seller data to be reloaded.
     */
    private static final int ORDER_PLACE_UPDATE_ADDRESS_REQUEST_CODE = 209;

    /**
     * Builds the picker once, ranging from beginTime to the value getLastMinuteOfYear returns. A
     * picked time is written into timeText only when its hour passes the check below; otherwise a
     * toast is shown and the text keeps its previous value.
     */
    private void initTimerPicker(String beginTime, final TextView timeText) {
        String endTime = DateFormatUtils.getLastMinuteOfYear();
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {

            @Override
            public void onTimeSelected(long timestamp) {
                cd.setTime(new Date(timestamp));
                int hourDay = cd.get(Calendar.HOUR_OF_DAY);
                // pick-up is only possible between 9:00 and 19:00
                if (hourDay >= 9 && hourDay < 19) {
                    String time = DateFormatUtils.long2Str(timestamp, true);
                    timeText.setText(time);
                } else {
                    ToastUtils.showShort(thisActivity,
                            "取件时间为9:00至19:00");
                }
            }
        }, beginTime, endTime);
        mTimerPicker.setCancelable(true);
        mTimerPicker.setCanShowPreciseTime(true);
        mTimerPicker.setScrollLoop(true);
    }

    private CustomDatePicker mTimerPicker;
    private String mBackMobile;

    @Override
    public int getLayout() {
        return R.layout.activity_order_place;
    }

    @Override
    public void initData() {
        placePresenter = new OrderPlacePresenter(this);

        // onActivityResult repeats this same empty-argument request after the address is changed.
        placePresenter.getOne("");

    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        // Without a bundle, mType and mId stay null, so a later submit takes the non-replace path
        // with a null id.
        if (getIntent().getBundleExtra("bundle") != null) {
            mType = getIntent().getBundleExtra("bundle").getString("type");
            mId = getIntent().getBundleExtra("bundle").getString("id");
        }
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        // Makes the title bar 45dp plus the status bar height, so its content sits below the
        // status bar that was made transparent just above.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        linearParams.height = DensityUtil.dip2px(this, 45) + getStatusBarHeight();
        rlTitle.setLayoutParams(linearParams);
        // The picker's earliest selectable time is one hour (3600000 ms) after this screen is
        // built.
        String afterOneHour = DateFormatUtils.long2Str(System.currentTimeMillis() + 60 * 60 * 1000, true);
        initTimerPicker(afterOneHour, tvTime);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ORDER_PLACE_UPDATE_ADDRESS_REQUEST_CODE
                && resultCode == ORDER_PLACE_UPDATE_ADDRESS_REQUEST_CODE) {
            placePresenter.getOne("");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mTimerPicker is created in initView, so this relies on initView having run.
        mTimerPicker.onDestroy();
    }

    @Override
    public void onFailed(String error) {
        ToastUtils.showShort(OrderPlaceActivity.this, error);
    }

    @Override
    public void expressOrderSuccess() {
        ToastUtils.showShort(OrderPlaceActivity.this, "下单成功");
        // Notifies other subscribers with code place before this screen closes.
        EventBus.getDefault().post(new EventMessageBean("place", ""));
        finish();
    }

    @Override
    public void setSellerDataSuccess(SellerInformationBean.DataBean data) {
        tvUser.setText("联系人:" + (TextUtils.isEmpty(data.getBackUserName()) ? "" : data.getBackUserName()));
        mBackMobile = data.getBackMobile();
        tvTelephone.setText("手机:" + (TextUtils.isEmpty(mBackMobile) ? "" : mBackMobile));
        // String concatenation turns a null part into the text null. The field keeps that text,
        // and only the displayed copy has every occurrence of null removed: a null province with
        // city A, area B and street C is stored as nullABC and shown as ABC.
        mBackAddress = data.getBackProvince() + data.getBackCity() + data.getBackArea() + data.getBackAddr();
        tvAddress.setText("取件地址:" + mBackAddress.replace("null",""));

    }

    @OnClick({R.id.iv_back,
            R.id.tv_address_update,
            R.id.tv_time,
            R.id.tv_place})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_address_update:
                startActivityForResult(AddressManagerActivity.class, ORDER_PLACE_UPDATE_ADDRESS_REQUEST_CODE, null);
                break;
            case R.id.tv_time:
                // Opens the picker, passing the current time formatted by long2Str.
                mTimerPicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
                break;
            case R.id.tv_place:
                // mBackAddress stays null until seller data arrives, so ordering is blocked before
                // then.
                if (TextUtils.isEmpty(mBackAddress)) {
                    ToastUtils.showShort(this, "请先设置收发货地址！");
                    return;
                }
                if (TextUtils.isEmpty(tvTime.getText().toString())) {
                    ToastUtils.showShort(this, "请选择合适的取件时间！");
                    return;
                }
                // The presenter's boolean is true only when the bundle's type is replace.
                if ("replace".equals(mType)) {
                    placePresenter.expressOrder(mId, tvTime.getText().toString(), true);
                } else {
                    placePresenter.expressOrder(mId, tvTime.getText().toString(), false);
                }
                break;
            default:
                break;
        }
    }
}
