/*
 * Collects a contact name, phone, province-city-area, street address and pickup time, then submits
 * them through the presenter to book a door-to-door pickup. Fields can be prefilled from a
 * "bundle" extra. The region comes from an area picker fed by the address.json asset parsed with
 * Gson, and the time comes from a date picker that accepts 9:00 to 19:00. A shared TextWatcher
 * enables the submit button only while all five fields hold text. The click handler checks the
 * fields again and also requires an 11-character phone. On success it posts an EventBus message
 * and closes.
 */
package com.pelsalor.app.mine;

import android.content.res.AssetManager;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.mine.presenter.TakeAuctionByDoorPresenter;
import com.pelsalor.app.mine.view.ITakeAuctionByDoorView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.areapicker.AddressBean;
import com.pelsalor.app.widget.areapicker.AreaPickerView;
import com.pelsalor.app.widget.datepicker.CustomDatePicker;
import com.pelsalor.app.widget.datepicker.DateFormatUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 确认上门
 */
public class TakeAuctionByDoorActivity extends BaseActivity implements ITakeAuctionByDoorView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_notice)
    LinearLayout llNotice;
    @BindView(R.id.user)
    TextView user;
    @BindView(R.id.et_user)
    EditText etUser;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.area)
    TextView area;
    /**
     * Parsed region tree: provinces, each holding cities as children, each holding areas as
     * children. The picker callback indexes into it.
     */
    private List<AddressBean> addressBeans;
    private AreaPickerView areaPickerView;
    /**
     * Last indexes picked, handed back to the picker so it reopens on the same region. Stays null
     * until the first pick.
     */
    private int[] areaIndexes;
    @BindView(R.id.btn_take)
    Button btnTake;

    private CustomDatePicker mTimerPicker;

    private TakeAuctionByDoorPresenter takeAuctionByDoorPresenter;
    /**
     * Id from the incoming bundle, sent with the booking. It is null when no bundle was passed.
     */
    private String backId;

    private String mProvince = "";
    private String mCity = "";
    private String mArea = "";
    private String mAddress = "";
    /**
     * Reused by the time callback to read the hour of each chosen timestamp.
     */
    private Calendar cd = Calendar.getInstance();

    class FormFilledWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only checks that each field has some text. The stricter phone length check waits for
            // the click.
            boolean formFilled = etUser.getText().length() > 0
                    && etPhone.getText().length() > 0
                    && tvAddress.getText().length() > 0
                    && etAddress.getText().length() > 0
                    && tvTime.getText().length() > 0;
            if (formFilled) {
                btnTake.setEnabled(true);
            } else {
                btnTake.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Reads address.json line by line and joins the lines without separators, which does not
     * change the JSON. On an IOException, whatever text was read so far is returned.
     */
    private String getCityJson() {
        StringBuilder stringBuilder = new StringBuilder();
        try {//获取assets资源管理器
            AssetManager assetManager = getAssets();//通过管理器打开文件并读取
            BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open("address.json")));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    private void initTimerPicker(String beginTime, final TextView view) {
        //截取从现在开始至今年年末的最后一分钟
        String endTime = DateFormatUtils.getLastMinuteOfYear();
        // The picker runs from beginTime, which initView sets to one hour (3,600,000 ms) after
        // now, up to the last minute of the current year.
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                cd.setTime(new Date(timestamp));
                // Hours 9 through 18 pass, so 18:59 is shown. 19:00 and 8:30 only raise a toast
                // and leave the previous text in place.
                if ((cd.get(Calendar.HOUR_OF_DAY) < 9) || (cd.get(Calendar.HOUR_OF_DAY) >= 19)) {
                    ToastUtils.showShort(thisActivity, "取件时间为9:00至19:00");
                } else {
                    view.setText(DateFormatUtils.long2Str(timestamp, true));
                }

            }
        }, beginTime, endTime);
        mTimerPicker.setCancelable(true);
        mTimerPicker.setCanShowPreciseTime(true);
        mTimerPicker.setScrollLoop(true);
    }


    @Override
    public int getLayout() {
        return R.layout.activity_take_auction_by_door;
    }


    @Override
    public void initData() {
        takeAuctionByDoorPresenter = new TakeAuctionByDoorPresenter(this);
    }


    @Override
    public void initView() {
        ButterKnife.bind(this);
        //设置状态栏透明
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        //这里重设标题栏的高度
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        layoutParams.height = DensityUtil.dip2px(this, 45) + BaseActivity.getStatusBarHeight();
        rlTitle.setLayoutParams(layoutParams);

        // Listeners are attached before the bundle prefill below, so text set from the extras
        // already updates the button state.
        FormFilledWatcher formFilledWatcher = new FormFilledWatcher();
        etUser.addTextChangedListener(formFilledWatcher);
        etPhone.addTextChangedListener(formFilledWatcher);
        tvAddress.addTextChangedListener(formFilledWatcher);
        etAddress.addTextChangedListener(formFilledWatcher);
        tvTime.addTextChangedListener(formFilledWatcher);

        //初始化时间选择器
        initTimerPicker(DateFormatUtils.long2Str(System.currentTimeMillis() + 60 * 60 * 1000, true), tvTime);
        // Each value is read separately from the extra. Name, mobile and street overwrite their
        // fields only when non-empty, while the three region parts are always read and may be
        // null.
        if (getIntent().getBundleExtra("bundle") != null) {
            backId = getIntent().getBundleExtra("bundle").getString("id");
            String user = getIntent().getBundleExtra("bundle").getString("name");
            if (!TextUtils.isEmpty(user)) {
                etUser.setText(user);
            }
            String mobile = getIntent().getBundleExtra("bundle").getString("mobile");
            if (!TextUtils.isEmpty(mobile)) {
                etPhone.setText(mobile);
            }
            mProvince = getIntent().getBundleExtra("bundle").getString("province");
            mCity = getIntent().getBundleExtra("bundle").getString("city");
            mArea = getIntent().getBundleExtra("bundle").getString("area");
            mAddress = getIntent().getBundleExtra("bundle").getString("address");


            // Joins the non-empty region parts with "-". A province and city with an empty area
            // give "province-city", and all three empty give an empty field.
            tvAddress.setText((TextUtils.isEmpty(mProvince) ? "" : mProvince)
                    + (TextUtils.isEmpty(mCity) ? "" : "-" + mCity)
                    + (TextUtils.isEmpty(mArea) ? "" : "-" + mArea)
            );
            if (!TextUtils.isEmpty(mAddress)) {
                etAddress.setText(mAddress);
            }
        }
        //初始化地址选择器
        Gson gson = new Gson();
        // The TypeToken keeps the List<AddressBean> element type, which a plain class literal
        // would lose to erasure.
        addressBeans = gson.fromJson(getCityJson(), new TypeToken<List<AddressBean>>() {
        }.getType());
        areaPickerView = new AreaPickerView(TakeAuctionByDoorActivity.this, R.style.Dialog, addressBeans);
        areaPickerView.setAreaPickerViewCallback(new AreaPickerView.AreaPickerViewCallback() {
            @Override
            public void callback(int... index) {
                areaIndexes = index;
                // Three indexes mean province, city and area. Any other count is read as province
                // and city only, giving the same "-" joined form that the submit code splits.
                if (index.length == 3) {
                    tvAddress.setText(addressBeans.get(index[0]).getLabel()
                            + "-" + addressBeans.get(index[0]).getChildren().get(index[1]).getLabel()
                            + "-" + addressBeans.get(index[0]).getChildren().get(index[1]).getChildren().get(index[2]).getLabel());
                } else {
                    tvAddress.setText(addressBeans.get(index[0]).getLabel()
                            + "-" + addressBeans.get(index[0]).getChildren().get(index[1]).getLabel());
                }
            }
        });

    }


    @Override
    public void onFailed(String content) {
        ToastUtils.showShort(TakeAuctionByDoorActivity.this, content);
    }


    @OnClick({R.id.iv_back, R.id.tv_time, R.id.btn_take, R.id.tv_address})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_address: //地址选择器框
                // Passing the stored indexes reopens the picker on the last region chosen.
                areaPickerView.setSelect(areaIndexes);
                areaPickerView.show();
                break;
            case R.id.tv_time://时间选择器框
                // Opens with the current time as the starting selection.
                mTimerPicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
                break;
            case R.id.btn_take: //确认上门
                // Name, region, street and time must be non-empty. The phone is judged separately,
                // so each failure gets its own toast.
                if (!TextUtils.isEmpty(etUser.getText().toString()) && !TextUtils.isEmpty(tvAddress.getText().toString()) && !TextUtils.isEmpty(etAddress.getText().toString()) && !TextUtils.isEmpty(tvTime.getText().toString())) {
                    if (isPhoneNumber(etPhone.getText().toString())) {
                        String str = tvAddress.getText().toString(); //str 格式:省-市-区
                        // Splits the "-" joined region text back into parts: "P-C-A" gives P, C
                        // and A. For "P-C", the length guards fill the missing area with "".
                        String[] addressList = str.split("-");
                        String sheng = addressList[0] == null ? "" : addressList[0];
                        String shi = (addressList.length > 1 && addressList[1] != null) ? addressList[1] : "";
                        String qu = (addressList.length > 2) ? addressList[2] : "";
                        takeAuctionByDoorPresenter.updateShiper(backId, etUser.getText().toString(), etPhone.getText().toString(), sheng, shi, qu, etAddress.getText().toString(), tvTime.getText().toString());

                    } else {
                        ToastUtils.showShort(this, "请输入正确的手机号码");
                    }
                } else {
                    ToastUtils.showShort(this, "信息填写不完整");
                }
                break;
        }
    }

    //验证是否是手机号码的方法
    private boolean isPhoneNumber(String phoneNumber) {

        // Only the length after removing spaces is tested: "123 4567 8901" counts 11 and passes.
        // No character is checked to be a digit.
        if (!TextUtils.isEmpty(phoneNumber)) {
            //手机号去空格
            String regex = " ";
            if (phoneNumber.replace(regex, "").length() == 11) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void takeAuctionByDoorSuccess() {
        ToastUtils.showShort(this, "预约成功");
        // Screens listening on the default EventBus receive a takeByDoor/success message before
        // this one closes.
        EventBus.getDefault().post(new EventMessageBean("takeByDoor", "success"));
        finish();
    }

}
