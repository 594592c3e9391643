/*
 * Builds a four-page tab screen under a tinted title bar, and all of the setup happens in
 * initView. titleList drives both the tab labels and the pager's page titles, and each page's
 * fragment is created once, up front. initData does nothing, and the back arrow closes the screen.
 */
package com.pelsalor.app.sop;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.widget.indicatorlayout.MyIndicatorLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Art bank (艺术品库) screen: four tabs over the same pager layout as the order screen, each
 * fragment built with its tab title as its ART_BANK_TYPE argument.
 */
public class ArtBankActivity extends BaseActivity {
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tab_info)
    MyIndicatorLayout tabInfo;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        // The title height is 45 dp plus the status bar height, because the status bar is made
        // transparent above it.
        ViewGroup.LayoutParams layoutParams = rlTitle.getLayoutParams();
        layoutParams.height = DensityUtil.dip2px(this, 45f) + getStatusBarHeight();
        rlTitle.setLayoutParams(layoutParams);
        rlTitle.setBackgroundColor(getResources().getColor(R.color.color_E5816A));
        tvTitle.setText("艺术品库");
        // Titles and fragments are matched by index.
        titleList.add("艺术品库");
        titleList.add("提货记录");
        titleList.add("提货结算");
        titleList.add("退货管理");
        fragmentList.add(ArtBankListFragment.newInstance(titleList.get(0)));
        fragmentList.add(TakeRecordListFragment.newInstance(titleList.get(1)));
        fragmentList.add(SettleAccountListFragment.newInstance(titleList.get(2)));
        fragmentList.add(ReturnManagementListFragment.newInstance(titleList.get(3)));
        // Tabs are added by hand from titleList before the pager is linked.
        for (int i = 0; i < titleList.size(); i++) {
            tabInfo.addTab(tabInfo.newTab().setText(titleList.get(i)));
        }
        tabInfo.setTabMode(MyIndicatorLayout.MODE_FIXED);
        // With the limit equal to the page count (4), the pager keeps every page's fragment
        // attached while tabs switch.
        viewPager.setOffscreenPageLimit(titleList.size());
        tabInfo.setupWithViewPager(viewPager);
        // getItem returns the prebuilt fragments rather than creating new ones, so each page gets
        // the fragment made above with its argument.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Page titles come from the same titleList as the tabs.
                return titleList.get(position);
            }
        });
    }

    /**
     * Nothing is loaded here.
     */
    @Override
    public void initData() {
    }

    @OnClick(R.id.iv_back)
    public void onViewClick(View view) {
        finish();
    }
}
