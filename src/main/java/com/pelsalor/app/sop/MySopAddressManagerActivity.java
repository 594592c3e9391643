/*
 * Lets a seller view and edit a return address. Seller data arriving through
 * getSellerInformationSuccess fills both the read-only labels and the edit fields. An area picker,
 * built in initView from a JSON asset, writes the chosen region into tvArea. The first tap on
 * tv_update swaps the display panel for the edit panel. Later taps check the fields and send a DTO
 * string to the presenter, whose success callback sets a result code and closes the screen.
 */
package com.pelsalor.app.sop;

import android.content.res.AssetManager;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.sop.model.SellerAdressDto;
import com.pelsalor.app.sop.model.SellerInformationBean;
import com.pelsalor.app.sop.presenter.MySopAddressManagerPresenter;
import com.pelsalor.app.sop.view.IMySopAddressManagerView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.areapicker.AddressBean;
import com.pelsalor.app.widget.areapicker.AreaPickerView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class MySopAddressManagerActivity extends BaseActivity implements IMySopAddressManagerView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.cl_address)
    ConstraintLayout clAddress;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.ll_update_address)
    LinearLayout llUpdateAddress;
    /**
     * True while the display panel is shown. The first tap on tv_update sets it to false, and
     * nothing sets it back, so every later tap is a save attempt.
     */
    private boolean isShowUpdate = true;
    private AreaPickerView areaPickerView;
    /**
     * Stays null until the picker callback fires, so a region loaded from the server is not
     * preselected. It is passed back to setSelect so that reopening the picker shows the last
     * choice.
     */
    private int[] selectedAreaIndexes;
    private List<AddressBean> addressBeans;
    private MySopAddressManagerPresenter mySopAddressManagerPresenter;
    /**
     * Passed to setResult only after a successful save, so the launching screen can tell that the
     * address changed.
     */
    private static final int ORDER_PLACE_UPDATE_ADDRESS_RESULT_CODE = 209;
    /**
     * Copied from the seller data and sent in the update DTO. It stays null if a save happens
     * before that data arrives.
     */
    private String mId;

    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(this, msg);
    }

    /**
     * Reads the whole address.json asset line by line and joins the lines without newlines. On an
     * IOException it logs the error and returns whatever was read so far, which may be empty.
     */
    private String getCityJson() {
        StringBuilder sb = new StringBuilder();
        try {

            AssetManager am = this.getAssets();
            BufferedReader br = new BufferedReader(new InputStreamReader(am.open("address.json")));
            String next = "";
            while (null != (next = br.readLine())) {
                sb.append(next);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    @Override
    public void initData() {
        // Creates the presenter that onViewClicked calls to save the address.
        mySopAddressManagerPresenter = new MySopAddressManagerPresenter(this);
    }

    @Override
    public void initView() {
        // Binding must come first, because every later step touches the bound views.
        ButterKnife.bind(this);
        Gson gson = new Gson();
        // Parses the asset into a tree where each entry may have children and grandchildren. The
        // picker callback indexes into this same list, so it must stay unchanged while the picker
        // is in use.
        addressBeans = gson.fromJson(getCityJson(), new TypeToken<List<AddressBean>>() {
        }.getType());
        areaPickerView = new AreaPickerView(this, R.style.Dialog, addressBeans);
        areaPickerView.setAreaPickerViewCallback(new AreaPickerView.AreaPickerViewCallback() {
            @Override
            public void callback(int... ints) {
                // The picker returns one index per level. For example, {2,5,1} shows entry 2, its
                // child 5 and that child's child 1, joined by "-". Any other length is treated as
                // two levels.
                selectedAreaIndexes = ints;
                if (ints.length == 3) {
                    tvArea.setText(addressBeans.get(ints[0]).getLabel() + "-" + addressBeans.get(ints[0]).getChildren().get(ints[1]).getLabel() + "-" + addressBeans.get(ints[0]).getChildren().get(ints[1]).getChildren().get(ints[2]).getLabel());
                } else {
                    tvArea.setText(addressBeans.get(ints[0]).getLabel() + "-" + addressBeans.get(ints[0]).getChildren().get(ints[1]).getLabel());
                }
            }
        });
        // The screen starts in display mode: the address panel is shown, the edit panel is hidden,
        // and the button reads as an edit prompt.
        clAddress.setVisibility(View.VISIBLE);
        llUpdateAddress.setVisibility(View.GONE);
        tvUpdate.setText("修改地址信息");

        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        // The status bar is made transparent, so the title bar grows by the status bar height to
        // keep its 45dp content below it. For example, if 45dp converts to 135px and the status
        // bar is 72px, the height is 207px.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        layoutParams.height = DensityUtil.dip2px(this, 45) + getStatusBarHeight();
        rlTitle.setLayoutParams(layoutParams);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_sop_address_manager;
    }

    @Override
    public void getSellerInformationSuccess(SellerInformationBean.DataBean dataBean) {
        mId = dataBean.getId();
        tvName.setText(dataBean.getBackUserName());
        tvMobile.setText(dataBean.getMobile());
        tvAddress.setText(dataBean.getBackAddress());
        etName.setText(dataBean.getBackUserName());
        etMobile.setText(dataBean.getMobile());
        // Indexes 0 to 2 are region levels and index 3 is the street detail, so the list needs at
        // least four entries. An empty third level gives a two-part area. For example,
        // ["A","B","","12 Road"] shows "A-B" and "12 Road".
        List<String> backAddressParts = dataBean.get_BackAddress();
        if (backAddressParts != null) {
            if (TextUtils.isEmpty(backAddressParts.get(2))) {
                tvArea.setText(backAddressParts.get(0) + "-" + backAddressParts.get(1));
            } else {
                tvArea.setText(backAddressParts.get(0) + "-" + backAddressParts.get(1) + "-" + backAddressParts.get(2));
            }
            etAddress.setText(backAddressParts.get(3));
        }
    }

    @Override
    public void updateAddressSuccess() {
        ToastUtils.showShort(this, "地址信息修改成功！");
        // Only a result code is set; no data intent goes back to the caller.
        setResult(ORDER_PLACE_UPDATE_ADDRESS_RESULT_CODE);
        finish();
    }

    @OnClick({R.id.iv_back, R.id.tv_area, R.id.tv_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_area:
                // May pass null when nothing has been picked yet on this screen.
                areaPickerView.setSelect(selectedAreaIndexes);
                areaPickerView.show();
                break;
            case R.id.tv_update:
                if (isShowUpdate) {
                    clAddress.setVisibility(View.GONE);
                    llUpdateAddress.setVisibility(View.VISIBLE);
                    tvUpdate.setText("保存地址信息");
                    isShowUpdate = false;
                } else {
                    // The checks run in a fixed order. The first empty field shows its own toast
                    // and stops the save.
                    if (TextUtils.isEmpty(etName.getText().toString())) {
                        ToastUtils.showShort(this, "请输入联系人姓名！");
                        return;
                    } else if (TextUtils.isEmpty(etMobile.getText().toString())) {
                        ToastUtils.showShort(this, "请输入手机号码！");
                        return;
                    } else if (TextUtils.isEmpty(tvArea.getText().toString())) {
                        ToastUtils.showShort(this, "请选择地区！");
                        return;
                    } else if (TextUtils.isEmpty(etAddress.getText().toString())) {
                        ToastUtils.showShort(this, "请输入详细地址！");
                        return;
                    }
                    SellerAdressDto sellerAdressDto = new SellerAdressDto();
                    sellerAdressDto.setBackUserName(etName.getText().toString());
                    sellerAdressDto.setBackMobile(etMobile.getText().toString());
                    // Removes every hyphen from the area text and appends the detail with no
                    // separator. For example, "A-B-C" and "12 Road" become "ABC12 Road". A hyphen
                    // inside a label is removed too.
                    sellerAdressDto.setBackAddress(tvArea.getText().toString().replace("-", "") + etAddress.getText().toString());
                    sellerAdressDto.setId(mId);
                    // The presenter receives the DTO's toString output, so the request body
                    // follows SellerAdressDto.toString.
                    mySopAddressManagerPresenter.update(sellerAdressDto.toString());
                }
                break;
        }
    }
}
