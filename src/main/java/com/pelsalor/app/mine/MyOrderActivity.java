/*
 * Shows a tabbed list of the user's orders. Five titles and five list fragments are kept in two
 * parallel lists, and each fragment is built with an order-state constant. A pager adapter pairs
 * the lists by index, and the tab indicator is linked to the pager. The first tab shown comes from
 * an optional "position" int in the intent's "bundle" extra and is 0 otherwise. The back icon
 * closes the screen.
 */
package com.pelsalor.app.mine;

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

public class MyOrderActivity extends BaseActivity {
    protected final String TAG = this.getClass().getSimpleName();
    @BindView(R.id.tab_info)
    MyIndicatorLayout tabInfo;
    /**
     * fragmentList and titleList must keep the same length and order, because the adapter reads
     * both with one position index.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Index of the page opened first; Bundle.getInt yields 0 when the key is absent, so the "all
     * orders" tab is the default.
     */
    private int position;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Binding must come first, since every @BindView field used below is null until then.
        ButterKnife.bind(this);
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        LinearLayout.LayoutParams rlTitleParam = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        // The title bar grows by the status-bar height so its 45dp of content sits below the
        // see-through status bar; e.g. if 45dp converts to 135px and the status bar is 72px, the
        // bar is 207px tall.
        rlTitleParam.height = DensityUtil.dip2px(this, 45) + BaseActivity.getStatusBarHeight();
        rlTitle.setLayoutParams(rlTitleParam);
        if (getIntent().getBundleExtra("bundle") != null) {
            position = getIntent().getBundleExtra("bundle").getInt("position");
        }
        // Title order here must match the fragment order below, because tab i shows page i.
        titleList.add("全部");
        titleList.add("待付款");
        titleList.add("待发货");
        titleList.add("待收货");
        titleList.add("已收货");


        MyOrderListFragment myOrderListFragment = MyOrderListFragment.newInstance(Constants.MY_ORDER_STATE_ALL);
        fragmentList.add(myOrderListFragment);
        MyOrderListWaitPayFragment myOrderListWaitPayFragment = MyOrderListWaitPayFragment.newInstance(Constants.MY_ORDER_STATE_WAIT_PAY);
        fragmentList.add(myOrderListWaitPayFragment);
        MyOrderListWaitShipFragment myOrderListWaitShipFragment = MyOrderListWaitShipFragment.newInstance(Constants.MY_ORDER_STATE_WAIT_SHIP);
        fragmentList.add(myOrderListWaitShipFragment);

        MyOrderListWaitReceiveFragment myOrderListWaitReceiveFragment = MyOrderListWaitReceiveFragment.newInstance(Constants.MY_ORDER_STATE_WAIT_RECEIVE);
        fragmentList.add(myOrderListWaitReceiveFragment);
        MyOrderListReceivedFragment myOrderListReceivedFragment = MyOrderListReceivedFragment.newInstance(Constants.MY_ORDER_STATE_RECEIVED);
        fragmentList.add(myOrderListReceivedFragment);


        for (int i = 0; i < titleList.size(); i++) {
            tabInfo.addTab(tabInfo.newTab().setText(titleList.get(i)));

        }
        tabInfo.setTabMode(MyIndicatorLayout.MODE_FIXED);
        // A limit equal to the tab count keeps all five pages alive, so switching tabs does not
        // rebuild the list fragments.
        viewPager.setOffscreenPageLimit(titleList.size());
        tabInfo.setupWithViewPager(viewPager);
        MyViewPageAdapter adapter = new MyViewPageAdapter(getSupportFragmentManager(), titleList, fragmentList);
        viewPager.setAdapter(adapter);
        // Called after the adapter is set, so the pager has pages to select; ViewPager clamps an
        // out-of-range position into 0..count-1.
        viewPager.setCurrentItem(position);
    }

    @OnClick(R.id.iv_back)
    public void onViewClick(View view) {
        if (view.getId() == R.id.iv_back) {


            finish();


        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_order;
    }


    /**
     * Serves the activity's shared lists by index; FragmentPagerAdapter asks getItem only for
     * pages it has not yet added to the FragmentManager.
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
            // The page count follows fragmentList, so titleList needs at least as many entries or
            // getPageTitle would throw.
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
