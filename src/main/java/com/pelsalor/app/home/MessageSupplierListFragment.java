/*
 * Shows the supplier's two message categories, auction reminders (cat 0) and system messages (cat
 * 3), and lets the user open one or mark all as read. MessageSupplierPresenter fetches the index
 * and answers through setSupplierMessage, setUserMessageRead or onFailed. Drawing the rows and
 * opening a list are done by static helpers of MessageBuyerListFragment. CATS, TITLES and the
 * three @BindViews lists share one index order, so index 0 is the auction row and index 1 the
 * system row.
 */
package com.pelsalor.app.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseFragment;
import com.pelsalor.app.home.presenter.MessageSupplierPresenter;
import com.pelsalor.app.home.view.IMessageSupplierFragmentView;
import com.pelsalor.app.mine.model.MessageIndexBean;
import com.pelsalor.app.utils.ToastUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 供货商: the supplier's message categories, auction (cat 0) and system (cat 3).
 */
public class MessageSupplierListFragment extends BaseFragment implements IMessageSupplierFragmentView {
    private static final String ROLE = "2";
    /**
     * Category codes by row index. indexOf maps a server category back to its row, and -1 means
     * the category has no row here.
     */
    private static final List<Integer> CATS = Arrays.asList(0, 3);
    private static final String[] TITLES = {"拍卖提醒", "系统消息"};
    @BindView(R.id.ac_parent)
    SmartRefreshLayout mSrlRefresh;
    @BindViews({R.id.clv_auction, R.id.clv_system})
    List<View> clvItems;
    @BindViews({R.id.tv_content_auction, R.id.tv_content_system})
    List<TextView> tvContents;
    @BindViews({R.id.tv_msg_count_auction, R.id.tv_msg_count_system})
    List<TextView> tvMsgCounts;
    @BindView(R.id.rl_clear)
    RelativeLayout rlClear;
    private MessageSupplierPresenter messageSupplierPresenter;

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_message_client_list;
    }

    @Override
    protected void initView() {
        mSrlRefresh.setEnableLoadMore(false);
        // Only pull-to-refresh is enabled, and each refresh requests the whole index again.
        mSrlRefresh.setOnRefreshListener(refreshLayout -> messageSupplierPresenter.getMessageIndex());
    }

    @Override
    protected void initData() {
        messageSupplierPresenter = new MessageSupplierPresenter(this);
    }

    @OnClick({R.id.clv_auction, R.id.clv_system, R.id.rl_clear})
    public void onViewClick(View view) {
        if (view.getId() == R.id.rl_clear) {
            messageSupplierPresenter.setMessageReadAll(ROLE);
            return;
        }
        // clvItems holds clv_auction then clv_system. A tap on the system row gives index 1, so it
        // opens cat 3 with the title 系统消息.
        int index = clvItems.indexOf(view);
        MessageBuyerListFragment.openMessages(this, ROLE, CATS.get(index), TITLES[index]);
    }

    @Override
    public void setSupplierMessage(List<MessageIndexBean.DataBean.SupplierMessagesBean> supplierMessages) {
        mSrlRefresh.finishRefresh();
        rlClear.setVisibility(View.GONE);
        // A null list still stops the refresh spinner and leaves the clear button hidden.
        if (supplierMessages == null) {
            return;
        }
        for (MessageIndexBean.DataBean.SupplierMessagesBean bean : supplierMessages) {
            // A category other than 0 or 3 gives -1 and is skipped.
            int index = CATS.indexOf(bean.getCat());
            if (index >= 0) {
                MessageBuyerListFragment.showCategory(tvContents.get(index), tvMsgCounts.get(index), bean.getLastMessage(), bean.getCount());
                // The clear button shows when at least one category has unread messages. Otherwise
                // it stays hidden from the reset above.
                if (bean.getCount() > 0) {
                    rlClear.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void setUserMessageRead() {
        MessageBuyerListFragment.clearCategories(tvMsgCounts, rlClear);
    }

    @Override
    public void onFailed(String msg) {
        mSrlRefresh.finishRefresh();
        ToastUtils.showShort(mContext, msg);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The presenter is created in initData, so a visibility call before that is ignored. After
        // that, the index is reloaded each time the page becomes visible.
        if (isVisibleToUser && messageSupplierPresenter != null) {
            messageSupplierPresenter.getMessageIndex();
        }
    }
}
