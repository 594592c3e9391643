/*
 * Provides the form for a delivery address, working either as a create screen or as an edit screen
 * depending on the "type" string in the launch intent's "bundle" extra. initView parses a
 * province, city and district tree from the address.json asset and builds an area picker. The
 * picker's callback writes the chosen labels into the region field, joined by "-". In update mode
 * initView also asks the presenter for the stored address, and the reply fills the form through
 * setAddressDetailSuccess. On submit the region text is split back on "-" into province, city and
 * optional area, copied with the other fields into a create or update DTO, and passed to the
 * presenter as a string. Success callbacks set a result code and close the screen; failures only
 * show a toast.
 */
package com.pelsalor.app.mine;

import android.content.res.AssetManager;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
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
import com.pelsalor.app.mine.model.AddressDetailBean;
import com.pelsalor.app.mine.model.UserAddressCreateDto;
import com.pelsalor.app.mine.model.UserAddressUpdateDto;
import com.pelsalor.app.mine.presenter.CreateOrUpdateAddressPresenter;
import com.pelsalor.app.mine.view.ICreateOrUpdateView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.SPUtils;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.areapicker.AddressBean;
import com.pelsalor.app.widget.areapicker.AreaPickerView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class CreateOrUpdateAddressActivity extends BaseActivity implements ICreateOrUpdateView {

    //更新地址需要的resultCode
    private static final int ADDRESS_UPDATE_RESULT_CODE = 213;
    //新增地址需要的resultCode
    private static final int ADDRESS_CREATE_RESULT_CODE = 214;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    //类型（更新：update；新增：其他）
    private String type;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    //收件人姓名
    @BindView(R.id.et_name)
    EditText etName;
    //收件人手机号
    @BindView(R.id.et_phone)
    EditText etPhone;
    //所在地区
    @BindView(R.id.tv_area)
    TextView tvArea;
    //详细地址
    @BindView(R.id.et_address)
    EditText etAddress;
    //邮政编码
    @BindView(R.id.et_post_code)
    EditText etPostCode;
    //默认地址
    @BindView(R.id.cb_default)
    CheckBox cbDefault;
    //新增、修改文字
    @BindView(R.id.tv_create_update)
    TextView tvCreateUpdate;
    @BindView(R.id.consignee)
    TextView consignee;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.et_consignee)
    EditText etConsignee;
    @BindView(R.id.province)
    TextView province;
    @BindView(R.id.post_code)
    TextView postCode;

    //省市区选择器
    private AreaPickerView areaPickerView;
    //选中的省市区下标
    private int[] selectedAreaIndexes;
    //地址id
    private String id;
    /**
     * Read from the launch bundle only in update mode and used to preset the checkbox; the
     * submitted value comes from the checkbox itself.
     */
    private boolean isDefault;
    private CreateOrUpdateAddressPresenter createOrUpdateAddressPresenter;
    /**
     * The picker's callback indexes straight into this list, so it must be the same list the
     * picker was built with.
     */
    private List<AddressBean> addressBeans;

    @Override
    public int getLayout() {
        return R.layout.activity_create_or_update_address;
    }

    /**
     * 读取assets下的地址json文件，生成字符串
     *
     * @return 地址json文件字符串
     */
    private String getCityJson() {
        StringBuilder addressJson = new StringBuilder();
        try {
            AssetManager am = getAssets();
            // Lines are appended without separators, which is harmless for JSON since newlines are
            // only whitespace; on an IOException whatever was read before the failure is returned,
            // possibly nothing.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(am.open("address.json")));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                addressJson.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return addressJson.toString();
    }

    @Override
    public void createAddressSuccess(String s) {
        ToastUtils.showShort(this, "新增成功");
        setResult(ADDRESS_CREATE_RESULT_CODE, null);
        finish();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic List<AddressBean> type at runtime, so
        // Gson builds AddressBean elements instead of generic maps.
        addressBeans = gson.fromJson(getCityJson(), new TypeToken<List<AddressBean>>() {
        }.getType());
        areaPickerView = new AreaPickerView(this, R.style.Dialog, addressBeans);
        areaPickerView.setAreaPickerViewCallback(new AreaPickerView.AreaPickerViewCallback() {
            @Override
            public void callback(int... index) {
                selectedAreaIndexes = index;
                // Three indexes mean province, city and district were picked; otherwise only the
                // first two are used. For indexes {2, 0, 5} the text becomes the label of province
                // 2, a dash, the label of its city 0, a dash, and the label of that city's
                // district 5, which is the shape the submit handler splits on.
                if (index.length == 3) {
                    tvArea.setText(
                            addressBeans.get(index[0]).getLabel() +
                                    "-" +
                                    addressBeans.get(index[0]).getChildren().get(index[1]).getLabel() +
                                    "-" +
                                    addressBeans.get(index[0]).getChildren().get(index[1]).getChildren().get(index[2]).getLabel());
                } else {
                    tvArea.setText(
                            addressBeans.get(index[0]).getLabel() +
                                    "-" +
                                    addressBeans.get(index[0]).getChildren().get(index[1]).getLabel());
                }
            }
        });
        //状态栏透明
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        // Copying the current params keeps the width, and the new height adds the status bar
        // height so the title content sits below the transparent status bar; LinearLayout params
        // assume the title bar's parent is a LinearLayout.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        linearParams.height = DensityUtil.dip2px(this, 45) + getStatusBarHeight();// 标题栏高度为45dp加状态栏高度
        rlTitle.setLayoutParams(linearParams);
        // Must exist before the update branch below calls getAddressDetail.
        createOrUpdateAddressPresenter = new CreateOrUpdateAddressPresenter(this);
        // Without a bundle, type stays null and the title is left untouched, and a later submit
        // takes the create path.
        if (getIntent().getBundleExtra("bundle") != null) {
            type = getIntent().getBundleExtra("bundle").getString("type");
            id = getIntent().getBundleExtra("bundle").getString("id");

            if ("update".equals(type)) {
                //更新
                tvTitle.setText("修改地址");
                // setAddressDetailSuccess does not touch the checkbox, so this is the only place
                // it is preset.
                isDefault = getIntent().getBundleExtra("bundle").getBoolean("isDefault");
                cbDefault.setChecked(isDefault);
                createOrUpdateAddressPresenter.getAddressDetail(id);
            } else {
                //新增
                tvTitle.setText("新增地址");
            }
        }
    }

    @Override
    public void onFailed(String e) {
        ToastUtils.showShort(this, e);
    }

    @Override
    public void setAddressDetailSuccess(AddressDetailBean.DataBean dataBean) {
        // Writes the region as "province-city" or "province-city-area", the same shape as the
        // picker output, so it parses the same way on submit; an empty area drops the third part.
        etConsignee.setText(dataBean.getConsignee());
        etPhone.setText(dataBean.getMobile());
        if (TextUtils.isEmpty(dataBean.getArea())) {
            tvArea.setText(dataBean.getProvince() + "-" + dataBean.getCity());
        } else {
            tvArea.setText(dataBean.getProvince() + "-" + dataBean.getCity() + "-" + dataBean.getArea());
        }
        etAddress.setText(dataBean.getAddress());
        etPostCode.setText(dataBean.getPostCode());
    }

    @Override
    public void updateAddressSuccess() {
        ToastUtils.showShort(this, "修改成功");
        setResult(ADDRESS_UPDATE_RESULT_CODE);
        finish();
    }

    @OnClick({R.id.iv_back, R.id.tv_area, R.id.tv_create_update})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_area:
                // Passes back the last picked indexes so the picker reopens at that choice, or
                // null before any pick.
                areaPickerView.setSelect(selectedAreaIndexes);
                areaPickerView.show();
                break;
            case R.id.tv_create_update:
                // Postcode is not among the required fields; consignee, phone, detailed address
                // and region must all be non-empty.
                if (TextUtils.isEmpty(etConsignee.getText().toString())
                        || TextUtils.isEmpty(etPhone.getText().toString())
                        || TextUtils.isEmpty(etAddress.getText().toString())
                        || TextUtils.isEmpty(tvArea.getText().toString())) {
                    //如果收货人或者手机号或者详细地址或者所在地区为空，则提示信息填写不完整
                    ToastUtils.showShort(CreateOrUpdateAddressActivity.this, "信息填写不完整");
                } else {
                    // Splitting "A-B-C" gives province A, city B and area C; "A-B" has only two
                    // parts, so area falls back to an empty string.
                    String[] areaArray = tvArea.getText().toString().split("-");
                    String province = areaArray[0] == null ? "" : areaArray[0];
                    String city = areaArray[1] == null ? "" : areaArray[1];
                    String area = areaArray.length > 2 ? areaArray[2] : "";
                    if ("update".equals(type)) {
                        UserAddressUpdateDto userAddressUpdateDto = new UserAddressUpdateDto();
                        userAddressUpdateDto.setId(id);
                        userAddressUpdateDto.setConsignee(etConsignee.getText().toString());
                        userAddressUpdateDto.setMobile(etPhone.getText().toString());
                        userAddressUpdateDto.setProvince(province);
                        userAddressUpdateDto.setCity(city);
                        userAddressUpdateDto.setArea(area);
                        userAddressUpdateDto.setAddress(etAddress.getText().toString());
                        userAddressUpdateDto.setDefault(cbDefault.isChecked());
                        // The presenter receives the DTO's toString() output, so that method's
                        // format is what the presenter gets.
                        createOrUpdateAddressPresenter.updateAddress(userAddressUpdateDto.toString());
                    } else {
                        UserAddressCreateDto userAddressCreateDto = new UserAddressCreateDto();
                        // The user id is read from preferences under "userid" with an empty
                        // default, and the cast assumes it was stored as a String; the update path
                        // sends the address id instead.
                        userAddressCreateDto.setUserId((String) SPUtils.get(CreateOrUpdateAddressActivity.this, "userid", ""));
                        userAddressCreateDto.setConsignee(etConsignee.getText().toString());
                        userAddressCreateDto.setMobile(etPhone.getText().toString());
                        userAddressCreateDto.setProvince(province);
                        userAddressCreateDto.setCity(city);
                        userAddressCreateDto.setArea(area);
                        userAddressCreateDto.setAddress(etAddress.getText().toString());
                        userAddressCreateDto.setDefault(cbDefault.isChecked());
                        createOrUpdateAddressPresenter.createAddress(userAddressCreateDto.toString());
                    }
                }
                break;
            default:
                break;
        }
    }

}
