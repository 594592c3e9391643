/*
 * Shows orders in five swipeable tabs, with one list fragment for each order state: all, awaiting
 * payment, awaiting shipment, awaiting receipt and received. initView binds the views and reads
 * the starting tab from the intent. It then extends the title bar under a transparent status bar
 * and fills two parallel lists, titles and fragments. MyViewPageAdapter pairs the two lists by
 * index, and the back icon closes the screen.
 */
package com.pelsalor.app.sop;

import android.graphics.Color;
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
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.widget.indicatorlayout.MyIndicatorLayout;

import java.util.ArrayList;
import java.util.List;

public class MyOrderSopActivity extends BaseActivity {
    protected final String TAG = getClass().getSimpleName();
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tab_info)
    MyIndicatorLayout tabInfo;
    private int position;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public int getLayout() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The starting tab comes from the int "position" inside the "bundle" extra. Without that
        // extra, position keeps its default of 0, the all-orders tab.
        if (getIntent().getBundleExtra("bundle") != null) {
            position = getIntent().getBundleExtra("bundle").getInt("position");
        }

        // With #00ffffff the alpha is zero, so the status bar is fully transparent and the title
        // bar color shows through it.
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        // The bar is 45dp tall plus the status bar height. Its content therefore sits below the
        // status bar while its background fills the area behind it.
        layoutParams.height = DensityUtil.dip2px(this, 45f) + getStatusBarHeight();
        rlTitle.setLayoutParams(layoutParams);
        rlTitle.setBackgroundColor(getResources().getColor(R.color.color_E5816A));
        // Titles must be added in the same order as the fragments below, because the adapter looks
        // both up by the same position.
        titleList.add("全部");
        titleList.add("待付款");
        titleList.add("待发货");
        titleList.add("待收货");
        titleList.add("已收货");
        MyOrderSopListFragment allFragment = MyOrderSopListFragment.newInstance( Constants.MY_ORDER_STATE_ALL);
        fragmentList.add(allFragment);
        MyOrderSopWaitPayListFragment waitPayFragment = MyOrderSopWaitPayListFragment.newInstance(Constants.MY_ORDER_STATE_WAIT_PAY);
        fragmentList.add(waitPayFragment);
        MyOrderSopWaitShipListFragment waitShipFragment = MyOrderSopWaitShipListFragment.newInstance(Constants.MY_ORDER_STATE_WAIT_SHIP);
        fragmentList.add(waitShipFragment);
        MyOrderSopWaitReceiveListFragment waitReceiveFragment = MyOrderSopWaitReceiveListFragment.newInstance(Constants.MY_ORDER_STATE_WAIT_RECEIVE);
        fragmentList.add(waitReceiveFragment);
        MyOrderSopReceivedListFragment receivedFragment = MyOrderSopReceivedListFragment.newInstance(Constants.MY_ORDER_STATE_RECEIVED);
        fragmentList.add(receivedFragment);
        for (int i = 0; i < titleList.size(); i++) {
            tabInfo.addTab(tabInfo.newTab().setText(titleList.get(i)));
        }
        tabInfo.setTabMode(MyIndicatorLayout.MODE_FIXED);
        // A limit equal to the tab count keeps all five fragments alive, so switching tabs never
        // tears a page down and reloads its list.
        viewPager.setOffscreenPageLimit(titleList.size());
        tabInfo.setupWithViewPager(viewPager);
        viewPager.setAdapter(new MyViewPageAdapter(getSupportFragmentManager(), titleList, fragmentList));
        // ViewPager clamps this index to the page range, so an out-of-range position from the
        // intent lands on the first or last tab.
        viewPager.setCurrentItem(position);
    }

    /**
     * viewPager适配器
     */
    public class MyViewPageAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragmentList;
        private List<String> titleList;

        /**
         * Stores the caller's lists by reference. getCount and getItem read fragmentList and
         * getPageTitle reads titleList, so both lists must have the same length.
         */
        public MyViewPageAdapter(FragmentManager fm, List<String> titleList, List<Fragment> fragmentList) {
            super(fm);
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

    @OnClick({R.id.iv_back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
