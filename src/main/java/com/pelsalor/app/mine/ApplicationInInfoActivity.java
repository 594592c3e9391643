/*
 * Shows the status of the user's seller onboarding application along with the submitted type,
 * entity and name, and lets a rejected application be reopened for editing. A presenter created in
 * onResume loads the record and hands it back through setInInfoSuccess. That method stores the
 * record, sets the status text and decides which rows and buttons are visible. An EventBus message
 * with code apply asks the same presenter for the details again.
 */
package com.pelsalor.app.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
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
import com.pelsalor.app.mine.model.ApplicationInInfoBean;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.mine.presenter.ApplicationInInfoPresenter;
import com.pelsalor.app.mine.view.IApplicationInInfoView;
import com.pelsalor.app.utils.AlignedTextUtils;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 入驻信息
 */
public class ApplicationInInfoActivity extends BaseActivity implements IApplicationInInfoView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_theme1)
    TextView tvTheme1;
    @BindView(R.id.tv_theme)
    TextView tvTheme;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_reason1)
    TextView tvReason1;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    /**
     * Created again on every onResume; MessageEventBus relies on onResume having set it.
     */
    private ApplicationInInfoPresenter applicationInInfoPresenter;
    /**
     * Last record delivered to setInInfoSuccess; null until the first result arrives, and handed
     * on to the edit form by the update button.
     */
    private ApplicationInInfoBean.DataBean mInInfoBean;
    private String mSellerType;

    @Override
    public int getLayout() {
        return R.layout.activity_application_in_info;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        layoutParams.height = DensityUtil.dip2px(this, 45) + getStatusBarHeight();
        rlTitle.setLayoutParams(layoutParams);
        // Each label is passed to justifyString with the same width argument 4, and a full-width
        // colon is appended afterwards.
        SpannableStringBuilder type = AlignedTextUtils.justifyString("类型", 4);
        type.append("：");
        tvType1.setText(type);
        SpannableStringBuilder theme = AlignedTextUtils.justifyString("经营主体", 4);
        theme.append("：");
        tvTheme1.setText(theme);
        SpannableStringBuilder name = AlignedTextUtils.justifyString("姓名", 4);
        name.append("：");
        tvName1.setText(name);
        SpannableStringBuilder reason = AlignedTextUtils.justifyString("原因", 4);
        reason.append("：");
        tvReason1.setText(reason);
    }

    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(this, msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Replaced on each resume, so coming back from another screen always builds a fresh
        // presenter.
        applicationInInfoPresenter = new ApplicationInInfoPresenter(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_update})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_update:
                Bundle bundle = new Bundle();
                // Passes the current record, the update flag and the seller type to the
                // application form; the record and seller type both come from the latest
                // setInInfoSuccess call.
                bundle.putParcelable("infoBean", mInInfoBean);
                bundle.putString("type", "update");
                bundle.putString("sellerType", mSellerType);
                startActivity(ApplyForEnterNewActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void setInInfoSuccess(ApplicationInInfoBean.DataBean mInInfoBean) {
        this.mInInfoBean = mInInfoBean;
        mSellerType = mInInfoBean.getSellerType();
        // Status "2" (rejected) shows the reason and the update button. "0" shows the apply_enter
        // text and hides both. Any other value, null included, shows the reason but no update
        // button.
        if ("2".equals(mInInfoBean.getStatus())) {
            tvStatus.setText("您的申请已被驳回");
            tvReason.setVisibility(View.VISIBLE);
            tvReason1.setVisibility(View.VISIBLE);
            tvUpdate.setVisibility(View.VISIBLE);
        } else if ("0".equals(mInInfoBean.getStatus())) {
            tvStatus.setText(getResources().getString(R.string.apply_enter));
            tvReason.setVisibility(View.GONE);
            tvReason1.setVisibility(View.GONE);
            tvUpdate.setVisibility(View.GONE);
        } else {
            tvStatus.setText("申请失败");
            tvReason.setVisibility(View.VISIBLE);
            tvReason1.setVisibility(View.VISIBLE);
            tvUpdate.setVisibility(View.GONE);
        }
        // The reason text is set for every status, even when its row is hidden.
        tvReason.setText(mInInfoBean.getConfirmFailedReason());
        // isIsSelf true labels the applicant as an artist and false as a dealer. Below, sellerType
        // "0" means individual, and any other value, null included, means enterprise.
        if (mInInfoBean.isIsSelf()) {
            tvType.setText("艺术家");
        } else {
            tvType.setText("经销商");
        }
        if ("0".equals(mInInfoBean.getSellerType())) {
            tvTheme.setText("个人");
        } else {
            tvTheme.setText("企业");
        }
        tvName.setText(mInInfoBean.getName());
    }

    /**
     * 收到申请事件后重新获取入驻详情
     *
     * @param eventBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean eventBean) {
        // Only events whose code is apply trigger a reload; any other code is ignored.
        if ("apply".equals(eventBean.getCode())) {
            applicationInInfoPresenter.sellerApplyDetail("");
        }
    }
}
