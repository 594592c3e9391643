/*
 * Shows a two-tab screen over a ViewPager, with the person form first and the company form second,
 * and tabs built from the same title list. onCreate copies the optional "bundle" extra into fields
 * before the base class runs. initView then builds the title bar, the tabs and the pager, and
 * picks the starting page. The form fragments read the copied values back through the public
 * getters.
 */
package com.pelsalor.app.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.mine.model.ApplicationInInfoBean;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.widget.indicatorlayout.MyIndicatorLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the person and company application forms as two tabs. The forms read the seller type
 * ("0" person, "1" company), the application id, the type ("apply" or "update") and the saved
 * record from here; all come from the "bundle" extra when one is passed.
 */
public class ApplyForEnterActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tab_info)
    MyIndicatorLayout tabInfo;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Both lists are indexed alike: position 0 holds the person form and its title, position 1 the
     * company form and its title. The pager adapter keeps references to these same lists.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    private String mSellerType;
    private String mId;
    /**
     * Kept when no bundle is passed; a bundle without a "type" key also yields "apply" through the
     * default given to getString below.
     */
    private String mType = "apply";
    private ApplicationInInfoBean.DataBean mInfoBean;

    @Override
    public int getLayout() {
        return R.layout.activity_apply_for_enter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, which may already attach restored fragments that ask for
        // these values.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            mSellerType = bundle.getString("sellerType");
            mId = bundle.getString("id");
            mType = bundle.getString("type", "apply");
            // Stays null when the bundle carries no "infoBean" entry, as do the seller type and id
            // when their keys are absent.
            mInfoBean = bundle.getParcelable("infoBean");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        // Rebuilds the bar's params as LinearLayout params whose height is 45 dp in pixels plus
        // the status bar height, so the title row sits below the transparent status bar set just
        // above.
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        ll.height = DensityUtil.dip2px(this, 45) + BaseActivity.getStatusBarHeight();
        rlTitle.setLayoutParams(ll);

        titleList.add("个人");
        titleList.add("企业");
        fragmentList.add(new ApplyForEnterByPersonFragment());
        fragmentList.add(new ApplyForEnterByCompanyFragment());
        for (int i = 0; i < titleList.size(); i++) {
            tabInfo.addTab(tabInfo.newTab().setText(titleList.get(i)));
        }
        tabInfo.setTabMode(MyIndicatorLayout.MODE_FIXED);
        // With a limit equal to the page count, both forms stay alive, so switching tabs does not
        // tear down the view of a half-filled form.
        viewPager.setOffscreenPageLimit(titleList.size());
        tabInfo.setupWithViewPager(viewPager);
        // The adapter goes in before the start page is chosen, because setCurrentItem needs pages
        // to select.
        viewPager.setAdapter(new MyViewPageAdapter(getSupportFragmentManager(), titleList, fragmentList));
        // A company record opens on the company tab.
        viewPager.setCurrentItem("1".equals(mSellerType) ? 1 : 0);
    }

    @Override
    public void initData() {

    }

    /**
     * The getters return whatever onCreate stored and may return null when the activity was
     * started without the bundle.
     */
    public String getSellerType() {
        return mSellerType;
    }

    public String getId() {
        return mId;
    }

    public String getType() {
        return mType;
    }

    public ApplicationInInfoBean.DataBean getMInfoBean() {
        return mInfoBean;
    }

    @OnClick(R.id.iv_back)
    public void onViewClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * Serves pages and titles by position from the shared lists. getCount follows the fragment
     * list, so the title list must be at least as long.
     */
    public class MyViewPageAdapter extends FragmentPagerAdapter {
        private List<String> titleList;
        private List<Fragment> fragmentList;

        public MyViewPageAdapter(FragmentManager fragmentManager, List<String> titleList, List<Fragment> fragmentList) {
            super(fragmentManager);
            this.titleList = titleList;
            this.fragmentList = fragmentList;
        }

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
            return titleList.get(position);
        }
    }
}
