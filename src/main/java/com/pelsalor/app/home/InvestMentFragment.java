package com.pelsalor.app.home;

import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseFragment;
import com.pelsalor.app.home.presenter.InvestMentFragmentPresenter;
import com.pelsalor.app.home.view.IInvestMentFragmentView;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.SPUtils;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.indicatorlayout.MyIndicatorLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息中心: the buyer's messages, plus the seller's and the supplier's for users with those roles.
 * Each tab title carries its unread total.
 */
public class InvestMentFragment extends BaseFragment implements IInvestMentFragmentView {
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tab_info)
    MyIndicatorLayout tabInfo;
    @BindView(R.id.ac_parent)
    ViewPager vpMessage;
    private InvestMentFragmentPresenter presenter;
    // Every page is made once; pages holds the ones the user's roles show, in tab order.
    private final List<Fragment> allPages = Arrays.asList(new MessageBuyerListFragment(), new MessageSellerListFragment(), new MessageSupplierListFragment());
    /**
     * Same order as allPages; index i is one role's page.
     */
    private final String[] allTitles = {"买家", "卖家", "供货商"};
    private final List<Fragment> pages = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private MessagePagerAdapter adapter;

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_investment;
    }

    @Override
    protected void initView() {
        // Guarded because EventBus throws on a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // 45 scaled as sp, plus the status bar height so the title sits below it.
        rlTitle.getLayoutParams().height = DensityUtil.sp2px(mContext, 45) + getStatusBarHeight();
        rlTitle.requestLayout();
        adapter = new MessagePagerAdapter(getChildFragmentManager());
        vpMessage.setAdapter(adapter);
        tabInfo.setTabMode(MyIndicatorLayout.MODE_FIXED);
        tabInfo.setupWithViewPager(vpMessage);
    }

    @Override
    protected void initData() {
        presenter = new InvestMentFragmentPresenter(this);
        // The tab is kept alive from the start; without a login there is nothing to load.
        if ((Boolean) SPUtils.get(mContext, "isLogin", false)) {
            refresh();
        }
    }

    private void refresh() {
        presenter.getMessageIndex();
        presenter.getMessageCount();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can come before initData, while presenter is still null.
        if (isVisibleToUser && presenter != null) {
            refresh();
        }
    }

    /**
     * Back from a message category the tab titles are reloaded, as MainActivity's badge is.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && presenter != null) {
            presenter.getMessageIndex();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initView, which runs again when the view is recreated.
        EventBus.getDefault().unregister(this);
    }

    /**
     * A list page that marked its messages read asks for the totals again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean event) {
        if ("msgCountChange".equals(event.getCode()) && presenter != null) {
            refresh();
        }
    }

    /**
     * counts holds the buyer's total, then the seller's and the supplier's when the user has
     * those roles.
     */
    @Override
    public void setIsSellerOrSupplier(boolean isSeller, boolean isSupplier, List<Integer> counts) {
        // The buyer tab is always shown; the seller and supplier tabs follow the roles.
        boolean[] shown = {true, isSeller, isSupplier};
        pages.clear();
        titles.clear();
        for (int i = 0; i < shown.length; i++) {
            if (shown[i]) {
                // counts has entries only for the shown tabs, so it is indexed by the pages added
                // so far. E.g. buyer and supplier only: counts [3, 5], and the supplier reads
                // counts[1].
                int count = counts.get(pages.size());
                pages.add(allPages.get(i));
                // E.g. 0 gives "买家", 7 gives "买家(7)", 120 gives "买家(99+)".
                titles.add(count > 0 ? allTitles[i] + "(" + (count > 99 ? "99+" : count + "") + ")" : allTitles[i]);
            }
        }
        // The adapter is notified first so the tabs are rebuilt from the new titles.
        adapter.notifyDataSetChanged();
        tabInfo.setTabsFromPagerAdapter(adapter);
    }

    /**
     * Hands the unread total to MainActivity's badge.
     */
    @Override
    public void setMessageCount(int messageCount) {
        // Sent as a string under the code "msgCount".
        EventBus.getDefault().post(new EventMessageBean("msgCount", messageCount + ""));
    }

    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(mContext, msg);
    }

    private class MessagePagerAdapter extends FragmentPagerAdapter {

        MessagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public Fragment getItem(int position) {
            return pages.get(position);
        }

        // Ids and positions follow the page itself, since the seller and supplier tabs come and
        // go with the roles.
        @Override
        public long getItemId(int position) {
            return allPages.indexOf(pages.get(position));
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE for a page no longer shown makes the pager remove it.
            int position = pages.indexOf(object);
            return position < 0 ? POSITION_NONE : position;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
