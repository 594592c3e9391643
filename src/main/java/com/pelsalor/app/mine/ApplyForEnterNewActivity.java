/*
 * Lets the user choose one toggle from the tbJjr/tbYsj pair and one from a person-or-company pair,
 * then opens the person or company application form. initView reads the launching "bundle" extra.
 * With type "update" it preselects both pairs from the passed infoBean, and otherwise it checks
 * tbJjr and tbPerson. The listeners keep exactly one toggle of each pair checked. On next, the
 * choices become "0"/"1" codes and are forwarded with the id and type; the infoBean goes along
 * only when updating with an unchanged entity choice. An EventBus message with code "apply" closes
 * the screen.
 */
package com.pelsalor.app.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.mine.model.ApplicationInInfoBean;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.utils.AlignedTextUtils;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyForEnterNewActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tb_jjr)
    ToggleButton tbJjr;
    @BindView(R.id.tb_ysj)
    ToggleButton tbYsj;
    @BindView(R.id.tb_person)
    ToggleButton tbPerson;
    @BindView(R.id.tb_company)
    ToggleButton tbCompany;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_theme)
    TextView tvTheme;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * Entity code picked at submit time, "0" for person and "1" for company, compared against
     * mSellerType.
     */
    private String mPreSellerType;
    /**
     * Defaults to "apply" but is overwritten by the bundle's "type", which is null if that key is
     * absent; a null value is still forwarded as "type".
     */
    private String mType = "apply";
    /**
     * Set from infoBean.getCat() in update mode, but always recomputed from tbJjr when next is
     * pressed.
     */
    private String mThemeType = "0";
    /**
     * The entity code the screen was opened with; it decides whether the saved infoBean is still
     * valid for the chosen form.
     */
    private String mSellerType = "0";

    /**
     * Runs on the main thread for every EventMessageBean posted while this activity is registered
     * (from initView until onDestroy); only code "apply" finishes it, and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean data) {
        if ("apply".equals(data.getCode())) {
            finish();
        }
    }

    public String getId() {
        // When the launching intent carries no "bundle" extra the id stays empty.
        Bundle extra = getIntent().getBundleExtra("bundle");
        // A bundle that has no "infoBean" key also leaves the id as "".
        ApplicationInInfoBean.DataBean infoBean = extra == null ? null : extra.<ApplicationInInfoBean.DataBean>getParcelable("infoBean");
        String id = "";
        if(infoBean!=null){
            id = infoBean.getId();
        }
        return id;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_apply_for_enter_new;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Without a bundle extra, none of the toggles is set here, so they keep their layout state
        // and mType/mSellerType keep "apply"/"0".
        if (getIntent().getBundleExtra("bundle") != null) {
            mSellerType = getIntent().getBundleExtra("bundle").getString("sellerType");
            mType = getIntent().getBundleExtra("bundle").getString("type");

            if ("update".equals(mType)) {
                // Update mode expects an infoBean in the bundle, because the checks below call
                // methods on it directly.
                ApplicationInInfoBean.DataBean infoBean = getIntent().getBundleExtra("bundle").getParcelable("infoBean");

                // Only seller type "0" selects person; any other value, including null, selects
                // company.
                if (TextUtils.equals(infoBean.getSellerType(), "0")) {
                    tbPerson.setChecked(true);
                    tbCompany.setChecked(false);
                } else {
                    tbPerson.setChecked(false);
                    tbCompany.setChecked(true);
                }

                mThemeType = infoBean.getCat();
                // Category "0" selects tbJjr; any other value selects tbYsj.
                if (TextUtils.equals(mThemeType, "0")) {
                    tbJjr.setChecked(true);
                    tbYsj.setChecked(false);

                } else {
                    tbJjr.setChecked(false);
                    tbYsj.setChecked(true);
                }
            } else {
                tbJjr.setChecked(true);
                tbYsj.setChecked(false);
                tbPerson.setChecked(true);
                tbCompany.setChecked(false);
            }
        }
        StatusUtil.setUseStatusBarColor(ApplyForEnterNewActivity.this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(ApplyForEnterNewActivity.this,true,false);

        //设置TitleBar高度加上状态栏高度
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        // The title bar grows by the status bar height so its 45dp content sits below the
        // transparent status bar set above.
        linearParams.height = DensityUtil.dip2px(this, 45) + getStatusBarHeight();

        rlTitle.setLayoutParams(linearParams);

        SpannableStringBuilder spType = AlignedTextUtils.justifyString("类型", 4);
        tvType.setText(spType);

        SpannableStringBuilder spTheme = AlignedTextUtils.justifyString("经营主体", 4);
        tvTheme.setText(spTheme);

        // Checking one toggle unchecks its partner, and unchecking it checks the partner, so the
        // pair is never both on or both off. The nested setChecked calls end quickly because a
        // listener fires only on a real state change. For example, when tbJjr is turned on, tbYsj
        // goes off and its listener re-asserts states that already hold. The setChecked calls
        // earlier in initView run before the listeners exist, so they trigger nothing.
        tbJjr.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    tbJjr.setChecked(true);
                    tbYsj.setChecked(false);

                } else {
                    tbJjr.setChecked(false);
                    tbYsj.setChecked(true);
                }
            }
        });

        tbYsj.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    tbYsj.setChecked(true);
                    tbJjr.setChecked(false);

                } else {
                    tbYsj.setChecked(false);
                    tbJjr.setChecked(true);
                }
            }
        });

        // Same rule for the person/company pair: exactly one of the two stays checked.
        tbPerson.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    tbPerson.setChecked(true);
                    tbCompany.setChecked(false);

                } else {
                    tbPerson.setChecked(false);
                    tbCompany.setChecked(true);
                }
            }
        });

        tbCompany.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    tbCompany.setChecked(true);
                    tbPerson.setChecked(false);

                } else {
                    tbCompany.setChecked(false);
                    tbPerson.setChecked(true);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so no events reach a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_next})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_next:
                // tbJjr checked gives theme "0"; tbYsj gives "1".
                if (tbJjr.isChecked()) {
                    mThemeType = "0";
                } else {
                    mThemeType = "1";
                }
                if (tbPerson.isChecked()) {
                    mPreSellerType = "0";
                    Bundle bundle=new Bundle();
                    bundle.putString("id", getId());
                    bundle.putString("type", mType);
                    bundle.putString("themeType", mThemeType);
                    // The saved infoBean is passed on only when updating and the entity choice
                    // still equals the original one. For example, opened with sellerType "0" and
                    // person still checked, it is forwarded; switching to company sends none, and
                    // a null mSellerType never matches.
                    if("update".equals(mType)&&mPreSellerType.equals(mSellerType)){
                        bundle.putParcelable("infoBean", getIntent().getBundleExtra("bundle").getParcelable("infoBean"));
                    }
                    startActivity(ApplyForEnterByPersonActivity.class, bundle);
                } else {
                    mPreSellerType = "1";
                    Bundle bundle=new Bundle();
                    bundle.putString("id", getId());
                    bundle.putString("type", mType);
                    bundle.putString("themeType", mThemeType);
                    if("update".equals(mType)&&mPreSellerType.equals(mSellerType)){
                        bundle.putParcelable("infoBean", getIntent().getBundleExtra("bundle").getParcelable("infoBean"));
                    }
                    startActivity(ApplyForEnterByCompanyActivity.class,bundle);
                }
                break;
        }
    }
}
