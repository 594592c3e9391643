/*
 * Hosts the news section: a title bar sized to the status bar, a tab indicator and a pager of five
 * InformationListFragment pages, each given a category id as its "information_title_parent_id"
 * argument. initView registers with EventBus, fills the parallel label and id lists, builds the
 * pages and links the tabs to the pager. onDestroyView unbinds the views and unregisters. An
 * "infoItem" event switches the selected tab.
 */
package com.pelsalor.app.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;
import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseApplication;
import com.pelsalor.app.base.BaseFragment;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.widget.indicatorlayout.MyIndicatorLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 资讯
 */

public class InformationFragment extends BaseFragment {

    @BindView(R.id.tab_info)
    MyIndicatorLayout tabInfo;
    @BindView(R.id.ac_parent)
    ViewPager vpInfo;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    Unbinder unbinder;
    /**
     * titles and titleId are parallel lists: index i gives the tab label and the category id
     * passed to page i, and the first tab (全部, all) gets the empty id.
     */
    List<String> titles = new ArrayList<>();
    private List<InformationListFragment> fragmentList = new ArrayList<>();
    List<String> titleId = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        MobclickAgent.onEvent(BaseApplication.getApplicationInstants(), "InformationFragment");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Matches the register in initView, which checks isRegistered first so a recreated view
        // never registers twice.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Copies tvTitle's layout params, then sets the height to 45 sp through DensityUtil.sp2px
        // plus the status bar height and applies the result to rlTitle.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(tvTitle.getLayoutParams());
        params.height = DensityUtil.sp2px(mContext, 45) + getStatusBarHeight();
        rlTitle.setLayoutParams(params);
        titleId.add("");
        titleId.add("c1");
        titleId.add("c2");
        titleId.add("c3");
        titleId.add("c4");
        titles.add("全部");
        titles.add("热点");
        titles.add("艺术");
        titles.add("展览");
        titles.add("投资");
        // One page per title, created up front so the adapter only hands out existing instances.
        for (int i = 0; i < titles.size(); i++) {
            InformationListFragment fragment = new InformationListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("information_title_parent_id", titleId.get(i));
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        tabInfo.setTabMode(MyIndicatorLayout.MODE_FIXED);
        // The page fragments are nested in this one, so they belong to its child manager: the
        // hosting manager is still busy adding this fragment when the pager fills its pages.
        vpInfo.setAdapter(new InformationPagerAdapter(getChildFragmentManager(), titles, fragmentList));
        tabInfo.setupWithViewPager(vpInfo);
        // A limit of 4 with five pages keeps every page alive once it is created, so switching
        // tabs does not rebuild any of them.
        vpInfo.setOffscreenPageLimit(4);
    }


    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_information;
    }

    /**
     * Serves the prebuilt fragments by index and the matching titles for the tabs; destroyItem is
     * empty, so a page is never removed once it has been added.
     */
    private class InformationPagerAdapter extends FragmentPagerAdapter {
        private List<InformationListFragment> fragments;
        private List<String> titles;

        public InformationPagerAdapter(FragmentManager fm, List<String> titles, List<InformationListFragment> fragments) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    /**
     * Runs on the main thread because it changes the pager. Only events with code "infoItem" and a
     * non-empty message count: "1" to "4" select that tab (e.g. "3" selects 展览), and any other
     * message selects tab 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean eventMessageBean) {
        if ("infoItem".equals(eventMessageBean.getCode()) && !TextUtils.isEmpty(eventMessageBean.getMessage())) {
            if(TextUtils.equals(eventMessageBean.getMessage(), "1")){
                vpInfo.setCurrentItem(1);
            }else if(TextUtils.equals(eventMessageBean.getMessage(), "2")){
                vpInfo.setCurrentItem(2);
            }else if(TextUtils.equals(eventMessageBean.getMessage(), "3")){
                vpInfo.setCurrentItem(3);
            }else if(TextUtils.equals(eventMessageBean.getMessage(), "4")){
                vpInfo.setCurrentItem(4);
            }else{
                vpInfo.setCurrentItem(0);
            }
        }
    }
}
