/*
 * Hosts three album list pages (today, preview, history) in a ViewPager whose tabs come from a
 * MyIndicatorLayout, plus a search bar that opens SearchActivity. initView builds two parallel
 * lists, tab titles and page fragments, hands both to TabPagerAdapter, then links the tabs to the
 * pager. An EventBus subscription is registered in initView and removed in onDestroyView; through
 * it, other screens can pick a tab or make all three pages reload. The page fragments are kept in
 * fields, so the same instances survive view recreation and can be refreshed directly.
 */
package com.pelsalor.app.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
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
 * 专场
 */
public class AlbumFragment extends BaseFragment {

    /**
     * tab数据布局
     */
    @BindView(R.id.tab_info)
    MyIndicatorLayout tabInfo;
    /**
     * viewpager
     */
    @BindView(R.id.ac_parent)
    ViewPager vpInfo;

    /**
     * Tab titles, matched by index to fragmentList: position 0 is today, 1 is preview, 2 is
     * history; the adapter reads both lists with the same position.
     */
    List<String> titles = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void initData() {

    }

    @BindView(R.id.clv_home_search)
    ConstraintLayout clvHomeSearch;
    @BindView(R.id.ll_search1)
    View llSearch1;
    @BindView(R.id.tv_input)
    TextView tvInput;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;


    Unbinder unbinder;

    private AlbumTodayListFragment mAlbumTodayListFragment;
    private AlbumListFragment mAlbumListFragment;
    private AlbumHistoryListFragment mAlbumHistoryListFragment;

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_album;
    }

    /**
     * Runs on the main thread, so it may touch views. For code "albumItem", message "1" selects
     * the preview tab, "2" the history tab, and any other non-empty text the today tab; an empty
     * or null message leaves the current tab as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean eventMessage) {
        if ("albumItem".equals(eventMessage.getCode())) {
            if (!TextUtils.isEmpty(eventMessage.getMessage())) {
                if (TextUtils.equals(eventMessage.getMessage(), "1")) {
                    vpInfo.setCurrentItem(1);
                } else if (TextUtils.equals(eventMessage.getMessage(), "2")) {
                    vpInfo.setCurrentItem(2);
                } else {
                    vpInfo.setCurrentItem(0);
                }
            }
        }

        // Code "areaId" reloads all three pages, which relies on initView having created the page
        // fragments first.
        if ("areaId".equals(eventMessage.getCode())) {
            mAlbumTodayListFragment.refresh();
            mAlbumListFragment.refresh();
            mAlbumHistoryListFragment.refresh();
        }
    }

    @Override
    protected void initView() {
        // Guarded so that a repeated initView on the same instance does not register twice, which
        // EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Copies the search row's layout params as LinearLayout params, sets the height to 45sp
        // plus the status bar height, and applies the result to the title bar, so the bar's height
        // also covers the status bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(llSearch1.getLayoutParams());
        layoutParams.height = DensityUtil.sp2px(mContext, 45f) + BaseFragment.getStatusBarHeight();
        rlTitle.setLayoutParams(layoutParams);

        final Bundle bundle = new Bundle();
        // One bundle, with "current" set to 1, is shared by both search click handlers; it is
        // final so the anonymous listeners can capture it.
        bundle.putInt("current", 1);
        llSearch1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(SearchActivity.class, bundle);
            }
        });

        tvInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(SearchActivity.class, bundle);
            }
        });
        //初始化tab的数据
        titles.clear();
        // Both lists are cleared first, so a second initView rebuilds three tabs rather than
        // appending three more.
        fragmentList.clear();
        titles.add("今日专场");
        titles.add("预展专场");
        titles.add("历史专场");

        // All three page fragments are created together, so testing the first one is enough. Later
        // calls reuse the same instances, which keeps the refresh targets in the event handler
        // valid.
        if (mAlbumTodayListFragment == null) {
            mAlbumTodayListFragment = AlbumTodayListFragment.newInstance();
            mAlbumListFragment = AlbumListFragment.newInstance();
            mAlbumHistoryListFragment = AlbumHistoryListFragment.newInstance();
        }

        fragmentList.add(mAlbumTodayListFragment);
        fragmentList.add(mAlbumListFragment);
        fragmentList.add(mAlbumHistoryListFragment);

        tabInfo.setTabMode(MyIndicatorLayout.MODE_FIXED);
        //使用自定义的adapter
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), titles, fragmentList);
        vpInfo.setAdapter(adapter);
        tabInfo.setupWithViewPager(vpInfo);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Reports an analytics event named "AlbumFragment" each time the view is created, using
        // the application instance as context.
        MobclickAgent.onEvent(BaseApplication.getApplicationInstants(), "AlbumFragment");
        return view;
    }

    /**
     * 适配器
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {

        /**
         * 页面集合
         */
        private List<Fragment> pageFragments;
        /**
         * 页面标题集合
         */
        private List<String> pageTitles;

        /**
         * Keeps the caller's lists themselves, so later changes to titles or fragmentList show
         * through. getCount uses the fragment list, so titles must hold at least as many entries.
         */
        public TabPagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragmentList) {
            super(fm);
            this.pageFragments = fragmentList;
            this.pageTitles = titles;
        }

        @Override
        public int getCount() {
            return pageFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return pageFragments.get(position);
        }

        /**
         * Without the superclass call, FragmentPagerAdapter never detaches a page's fragment when
         * it leaves the offscreen window, so all three pages stay attached with their views.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // 不销毁页面
        }

        @Override
        @Nullable
        public CharSequence getPageTitle(int position) {
            return pageTitles.get(position);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here pairs with the registration in initView, so the next view creation
        // registers again.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
