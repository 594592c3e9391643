/*
 * Collects a name, an ID number and a mobile number, and sends them to RealNameAuthorPresenter.
 * The presenter answers through the IRealNameAuthorView callbacks. initView prefills the name and
 * mobile from SPUtils and initData creates the presenter. A commit click validates the fields and
 * submits them, and the request ends in either setRealNameAuthorSuccess or onFailed.
 */
package com.pelsalor.app.mine;

import android.graphics.Color;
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

import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.mine.presenter.RealNameAuthorPresenter;
import com.pelsalor.app.mine.view.IRealNameAuthorView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.SPUtils;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Real-name authentication before a withdrawal. On success it posts a "realName" event, which makes
 * WithDrawActivity reload the account, and closes.
 */
public class RealNameAuthorActivity extends BaseActivity implements IRealNameAuthorView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.et_id_card_num)
    EditText etIdCardNum;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Created in initData; a commit click relies on it existing by then.
     */
    private RealNameAuthorPresenter realNameAuthorPresenter;

    @Override
    public int getLayout() {
        return R.layout.activity_real_name_author;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        // The title bar is 45 dp plus the status bar height, because the status bar is made
        // transparent just above and the bar draws beneath it.
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        ll.height = DensityUtil.dip2px(this, 45) + BaseActivity.getStatusBarHeight();
        rlTitle.setLayoutParams(ll);
        // Prefilled with what the app already knows of the user.
        etRealName.setText((String) SPUtils.get(this, "realName", ""));
        etMobile.setText((String) SPUtils.get(this, "mobile", ""));
    }

    @Override
    public void initData() {
        realNameAuthorPresenter = new RealNameAuthorPresenter(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_commit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit:
                // Fields are checked in screen order and only the first empty one is reported.
                // Text is trimmed, so a field holding only spaces counts as empty.
                if (TextUtils.isEmpty(etRealName.getText().toString().trim())) {
                    ToastUtils.showShort(this, "姓名不能为空");
                } else if (TextUtils.isEmpty(etIdCardNum.getText().toString().trim())) {
                    ToastUtils.showShort(this, "身份证号不能为空");
                } else if (TextUtils.isEmpty(etMobile.getText().toString().trim())) {
                    ToastUtils.showShort(this, "手机号不能为空");
                } else {
                    // The presenter receives the trimmed values; the request ends in one of the
                    // two callbacks below.
                    realNameAuthorPresenter.authed(etRealName.getText().toString().trim(),
                            etIdCardNum.getText().toString().trim(),
                            etMobile.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    public void setRealNameAuthorSuccess() {
        ToastUtils.showShort(this, "实名认证成功");
        // The event's payload is the name field's trimmed text at the moment of success.
        EventBus.getDefault().post(new EventMessageBean("realName", etRealName.getText().toString().trim()));
        // The screen closes only on success; on failure the form stays filled for another try.
        finish();
    }

    @Override
    public void onFailed(String msg) {
        // The presenter's message is shown as it stands.
        ToastUtils.showShort(this, msg);
    }
}
