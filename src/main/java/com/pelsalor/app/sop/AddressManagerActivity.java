/*
 * Edits a seller's return address through a form with a contact name, a phone number, an area
 * picked from a province, city and area tree, and a detail line. initView loads the area tree from
 * a bundled JSON asset, and the picker callback stores the chosen labels in mProvince, mCity and
 * mArea. When seller data arrives through getSellerInformationSuccess, the form is filled in and
 * those same fields are set. Saving checks the inputs in order, builds a SellerAdressDto from the
 * fields and text boxes, and passes its string form to the presenter. updateAddressSuccess then
 * returns result code 209 and closes the screen.
 */
package com.pelsalor.app.sop;

import android.content.res.AssetManager;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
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
import com.pelsalor.app.sop.model.SellerAdressDto;
import com.pelsalor.app.sop.model.SellerInformationBean;
import com.pelsalor.app.sop.presenter.AddressManagerPresenter;
import com.pelsalor.app.sop.view.IAddressManagerView;
import com.pelsalor.app.utils.AlignedTextUtils;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.areapicker.AddressBean;
import com.pelsalor.app.widget.areapicker.AreaPickerView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

/**
 * 修改地址
 */
public class AddressManagerActivity extends BaseActivity implements IAddressManagerView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.address_detail)
    TextView addressDetail;
    @BindView(R.id.et_address_detail)
    EditText etAddressDetail;

    /**
     * Created in initData; the save click and every view callback assume it is already set.
     */
    private AddressManagerPresenter addressManagerPresenter;

    private AreaPickerView areaPickerView;
    /**
     * Province list parsed from the asset; each entry's children are cities, and each city's
     * children are areas.
     */
    private List<AddressBean> addressBeans;
    /**
     * Stays null until the picker reports a choice; it is then handed back to the picker so it
     * reopens on the last choice.
     */
    private int[] selectedIndexes;
    /**
     * These start as "" so the save check fails until the picker or the server data supplies a
     * province and city.
     */
    private String mProvince = "";
    private String mCity = "";
    private String mArea = "";
    private String mAddr = "";
    /**
     * Stays null until seller data arrives, and is sent as is in the DTO.
     */
    private String mId;
    /**
     * Passed to setResult on a successful save, so the caller must compare resultCode against 209.
     */
    private static final int ORDER_PLACE_UPDATE_ADDRESS_RESULT_CODE = 209;

    @Override
    public int getLayout() {
        return R.layout.activity_address_manager;
    }

    @Override
    public void initData() {
        addressManagerPresenter = new AddressManagerPresenter(this);

    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        // The title bar is made 45dp plus the status bar height, so its content sits below the
        // transparent status bar set just above.
        linearParams.height = DensityUtil.dip2px(this, 45) + getStatusBarHeight();
        rlTitle.setLayoutParams(linearParams);

        // All four labels go through justifyString with the same argument 4, so labels of two,
        // three and four characters are laid out alike.
        SpannableStringBuilder userNameSpannable = AlignedTextUtils.justifyString("联系人", 4);
        userName.setText(userNameSpannable);

        SpannableStringBuilder phoneSpannable = AlignedTextUtils.justifyString("电话", 4);
        phone.setText(phoneSpannable);

        SpannableStringBuilder addressSpannable = AlignedTextUtils.justifyString("地址", 4);
        address.setText(addressSpannable);

        SpannableStringBuilder addressDetailSpannable = AlignedTextUtils.justifyString("详细地址", 4);
        addressDetail.setText(addressDetailSpannable);
        String cityJson = getCityJson();
        // The anonymous TypeToken subclass keeps the generic type List<AddressBean> so Gson can
        // build AddressBean elements.
        addressBeans = new Gson().fromJson(cityJson, new TypeToken<List<AddressBean>>() {
        }.getType());
        areaPickerView = new AreaPickerView(this, R.style.Dialog, addressBeans);
        areaPickerView.setAreaPickerViewCallback(new AreaPickerView.AreaPickerViewCallback() {
            @Override
            public void callback(int... indexes) {
                // indexes[0] picks the province and indexes[1] the city within it; a third index,
                // when present, picks the area within that city.
                selectedIndexes = indexes;
                mProvince = addressBeans.get(indexes[0]).getLabel();
                mCity = addressBeans.get(indexes[0]).getChildren().get(indexes[1]).getLabel();
                if (indexes.length == 3) {
                    mArea = addressBeans.get(indexes[0]).getChildren().get(indexes[1]).getChildren().get(indexes[2]).getLabel();
                    tvAddress.setText(addressBeans.get(indexes[0]).getLabel() + "-" + addressBeans.get(indexes[0]).getChildren().get(indexes[1]).getLabel() + "-" + addressBeans.get(indexes[0]).getChildren().get(indexes[1]).getChildren().get(indexes[2]).getLabel());
                } else {
                    // With only two indexes the area is cleared, so an area from an earlier pick
                    // or from the server is not sent along with a new city. For example, indexes
                    // {3, 0} shows "province-city" and leaves mArea as "".
                    mArea = "";
                    tvAddress.setText(addressBeans.get(indexes[0]).getLabel() + "-" + addressBeans.get(indexes[0]).getChildren().get(indexes[1]).getLabel());
                }
            }
        });
    }

    @Override
    public void onFailed(String errorMessage) {
        ToastUtils.showShort(this, errorMessage);
    }

    @OnClick({R.id.iv_back, R.id.tv_save, R.id.tv_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                // The checks run in this order and stop at the first failure with a toast: name,
                // phone, province and city, then detail address.
                if (TextUtils.isEmpty(etUserName.getText().toString())) {
                    ToastUtils.showShort(this, "请输入联系人姓名！");
                    return;
                }
                if (!isPhoneNumber(etPhone.getText().toString())) {
                    ToastUtils.showShort(this, "请输入正确的手机号");
                    return;
                }
                // This checks mProvince and mCity, not the displayed address text, which
                // getSellerInformationSuccess may fill with only "-".
                if (TextUtils.isEmpty(mProvince) || TextUtils.isEmpty(mCity)) {
                    ToastUtils.showShort(this, "请选择地址！");
                    return;
                }
                if (TextUtils.isEmpty(etAddressDetail.getText().toString())) {
                    ToastUtils.showShort(this, "请输入详细地址！");
                    return;
                }
                SellerAdressDto sellerAdressDto = new SellerAdressDto();
                sellerAdressDto.setBackUserName(etUserName.getText().toString());
                sellerAdressDto.setBackMobile(etPhone.getText().toString());
                sellerAdressDto.setBackProvince(mProvince);
                sellerAdressDto.setBackCity(mCity);
                // mArea may be "" here, because the checks before this only require a province and
                // city.
                sellerAdressDto.setBackArea(mArea);
                sellerAdressDto.setBackAddr(etAddressDetail.getText().toString());
                sellerAdressDto.setId(mId);
                // The presenter receives the DTO's toString() output rather than the object.
                addressManagerPresenter.updateSellerAddress(sellerAdressDto.toString());
                break;
            case R.id.tv_address:
                // selectedIndexes is null before the first pick.
                areaPickerView.setSelect(selectedIndexes);
                areaPickerView.show();
                break;
        }
    }

    /**
     * 从asset路径下读取对应文件转String输出
     */
    private String getCityJson() {
        // Lines are joined without line breaks, which JSON text does not need. If an IOException
        // occurs, whatever was read before it, possibly nothing, is returned.
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open("address.json")));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    @Override
    public void getSellerInformationSuccess(SellerInformationBean.DataBean dataBean) {
        mId = dataBean.getId();
        etUserName.setText(dataBean.getBackUserName());
        etPhone.setText(dataBean.getBackMobile());
        // Each address part replaces the current value only when the server sends a non-empty
        // value other than the literal text "null". Otherwise the earlier value, "" by default, is
        // kept.
        if (!TextUtils.isEmpty(dataBean.getBackProvince()) && !TextUtils.equals("null", dataBean.getBackProvince())) {
            mProvince = dataBean.getBackProvince();
        }
        if (!TextUtils.isEmpty(dataBean.getBackCity()) && !TextUtils.equals("null", dataBean.getBackCity())) {
            mCity = dataBean.getBackCity();
        }
        if (!TextUtils.isEmpty(dataBean.getBackArea()) && !TextUtils.equals("null", dataBean.getBackArea())) {
            mArea = dataBean.getBackArea();
        }
        if (!TextUtils.isEmpty(dataBean.getBackArea()) && !TextUtils.equals("null", dataBean.getBackArea())) {
            mArea = dataBean.getBackArea();
        }
        if (!TextUtils.isEmpty(dataBean.getBackAddr()) && !TextUtils.equals("null", dataBean.getBackAddr())) {
            mAddr = dataBean.getBackAddr();
        }
        // The area is left out of the shown text when it is empty, which gives "province-city".
        if (TextUtils.isEmpty(mArea)) {
            tvAddress.setText(mProvince + "-" + mCity);
        } else {
            tvAddress.setText(mProvince + "-" + mCity + "-" + mArea);
        }
        etAddressDetail.setText(mAddr);
    }

    /**
     * 判断是否为手机号
     *
     * @param cellphone 手机号
     */
    private boolean isPhoneNumber(String cellphone) {
        // Only the length is checked: spaces are removed and exactly 11 characters must remain.
        // For example, "123 4567 8901" becomes 11 characters and passes.
        return !TextUtils.isEmpty(cellphone) && cellphone.replace(" ", "").length() == 11;
    }

    @Override
    public void updateAddressSuccess() {
        ToastUtils.showShort(this, "地址保存成功！");
        // The result carries no Intent data, only the code.
        setResult(ORDER_PLACE_UPDATE_ADDRESS_RESULT_CODE);
        finish();
    }
}
