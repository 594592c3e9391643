/*
 * Loads the user's profile through the presenter and fills the form when setHomeUserInfo is
 * called, then lets the user edit real name, email, phone and gender. Saving checks the inputs and
 * builds an update object from the fields plus the loaded id and secrecy flag. It then sends that
 * object's string form to the presenter. On success it posts the new real name over EventBus,
 * stores phone and name with SPUtils and closes.
 */
package com.pelsalor.app.mine;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.mine.model.UserInfoBean;
import com.pelsalor.app.mine.model.UserUpdateDto;
import com.pelsalor.app.mine.presenter.UserInfoActivityPresenter;
import com.pelsalor.app.mine.view.IUserInfoView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.SPUtils;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class UserInfoActivity extends BaseActivity implements IUserInfoView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.ll_user_name)
    LinearLayout llUserName;
    @BindView(R.id.real_name)
    TextView realName;
    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.ll_real_name)
    LinearLayout llRealName;
    @BindView(R.id.gender)
    TextView gender;
    @BindView(R.id.rb_man)
    RadioButton rbMan;
    @BindView(R.id.rb_women)
    RadioButton rbWomen;
    @BindView(R.id.rg_gender)
    RadioGroup rgGender;
    @BindView(R.id.ll_gender)
    LinearLayout llGender;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.registration_date)
    TextView registrationDate;
    @BindView(R.id.et_register_date)
    EditText etRegisterDate;
    @BindView(R.id.ll_registration_date)
    LinearLayout llRegistrationDate;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.ll_email)
    LinearLayout llEmail;
    @BindView(R.id.telephone)
    TextView telephone;
    @BindView(R.id.et_telephone)
    EditText etTelephone;
    @BindView(R.id.ll_telephone)
    LinearLayout llTelephone;
    /**
     * Profile from the last setHomeUserInfo call; null until it arrives.
     */
    private UserInfoBean.DataBean userInfoBean;
    private UserInfoActivityPresenter userInfoActivityPresenter;

    @Override
    public int getLayout() {
        return R.layout.activity_user_info;
    }


    @Override
    public void initData() {
        userInfoActivityPresenter = new UserInfoActivityPresenter(this);
        // Asked with an empty argument; the form is filled when setHomeUserInfo is called.
        userInfoActivityPresenter.getUserInfo("");
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        ll.height = DensityUtil.dip2px(this, 45) + getStatusBarHeight(); //设置当前控件布局的高度
        rlTitle.setLayoutParams(ll);
    }

    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                // Real name is required. Telephone is optional but, when not blank, must pass
                // isPhoneNumber.
                if (TextUtils.isEmpty(etRealName.getText().toString())) {
                    ToastUtils.showShort(this, "用户真实姓名必须填写");
                    return;
                }
                if (!TextUtils.isEmpty(etTelephone.getText().toString().trim()) && !isPhoneNumber(etTelephone.getText().toString())) {
                    ToastUtils.showShort(this, "请输入正确的手机号");
                    return;
                }
                if (userInfoBean == null) {
                    return;
                }
                UserUpdateDto userUpdateDto = new UserUpdateDto();
                // This relies on setHomeUserInfo having run; a save before the user info arrives
                // is ignored above.
                userUpdateDto.setId(userInfoBean.getId());
                userUpdateDto.setRealName(etRealName.getText().toString());
                userUpdateDto.setEmail(etEmail.getText().toString());
                userUpdateDto.setPhone(etTelephone.getText().toString());
                // Only the women button maps to 女; anything else, including neither button
                // checked, saves 男.
                if (rbWomen.isChecked()) {
                    userUpdateDto.setSex("女");
                } else {
                    userUpdateDto.setSex("男");
                }
                // Secrecy can't be edited on this screen, so the loaded value is sent back
                // unchanged.
                userUpdateDto.setSecrecy(userInfoBean.isIsSecrecy());
                userInfoActivityPresenter.userInfoModify(userUpdateDto.toString());
                break;
        }
    }

    @Override
    public void onFailed(String error_msg) {
        ToastUtils.showShort(this, error_msg);
    }

    @Override
    public void setHomeUserInfo(UserInfoBean.DataBean userInfoBean) {
        this.userInfoBean = userInfoBean;
        etUserName.setText(userInfoBean.getUserName());
        etRealName.setText(userInfoBean.getRealName());
        etPhone.setText(userInfoBean.getMobile());
        etTelephone.setText(userInfoBean.getPhone());
        // Keeps the first 16 characters of the timestamp and turns the T separator into a space,
        // leaving the date plus hours and minutes. A string shorter than 16 characters throws
        // here.
        etRegisterDate.setText(userInfoBean.getRegisterTime().substring(0, 16).replace("T", " "));
        etEmail.setText(userInfoBean.getEmail());
        // Any sex value other than 女, null included, checks the man button.
        if ("女".equals(userInfoBean.getSex())) {
            rbWomen.setChecked(true);
        } else {
            rbMan.setChecked(true);
        }
        // Puts the cursor at the end of the real name.
        etRealName.setSelection(etRealName.getText().toString().length());
    }

    @Override
    public void userInfoModifySuccess() {
        ToastUtils.showShort(this, "保存成功");
        // Posts the new name under the key realname. The telephone field is then saved under the
        // mobile key, and the real name under realName.
        EventBus.getDefault().post(new EventMessageBean("realname", etRealName.getText().toString()));
        SPUtils.put(this, "mobile", etTelephone.getText().toString());
        SPUtils.put(this, "realName", etRealName.getText().toString());
        finish();
    }

    /**
     * True only when the text has exactly 11 characters once spaces are removed. For example, 123
     * 4567 8901 is 13 characters, or 11 without spaces, so it passes.
     */
    private boolean isPhoneNumber(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return false;
        } else {
            if (phoneNumber.replace(" ", "").length() == 11) {
                return true;
            } else {
                return false;
            }
        }
    }
}
