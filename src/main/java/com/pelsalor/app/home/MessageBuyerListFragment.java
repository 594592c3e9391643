/*
 * Shows the buyer's four message categories, each with its last message and unread count, and
 * hands clicks and reloads to MessageBuyerPresenter. Results arrive through setUserMessage,
 * setUserMessageRead or onFailed. Nothing is loaded in initData; a load starts when the page
 * becomes visible, on resume while the message centre is in view, or on pull-to-refresh. The
 * static helpers take their views and fragment as arguments and keep no state, so they work for
 * any role's page.
 */
package com.pelsalor.app.home;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseFragment;
import com.pelsalor.app.home.presenter.MessageBuyerPresenter;
import com.pelsalor.app.home.view.IMessageBuyerFragmentView;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.mine.model.MessageIndexBean;
import com.pelsalor.app.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 买家: the buyer's message categories; the list index of each view is its cat code.
 */
public class MessageBuyerListFragment extends BaseFragment implements IMessageBuyerFragmentView {
    /**
     * Role code sent both when opening a category and when marking all messages read.
     */
    private static final String ROLE = "0";
    /**
     * Index-aligned with clvItems, so a clicked view's position gives both its cat code and its
     * title.
     */
    private static final String[] TITLES = {"拍卖提醒", "交易物流", "关注提醒", "系统消息"};
    @BindView(R.id.ac_parent)
    SmartRefreshLayout mSrlRefresh;
    @BindViews({R.id.clv_auction, R.id.clv_express, R.id.clv_attention, R.id.clv_system})
    List<View> clvItems;
    @BindViews({R.id.tv_content_auction, R.id.tv_content_express, R.id.tv_content_attention, R.id.tv_content_system})
    List<TextView> tvContents;
    @BindViews({R.id.tv_msg_count_auction, R.id.tv_msg_count_express, R.id.tv_msg_count_attention, R.id.tv_msg_count_system})
    List<TextView> tvMsgCounts;
    @BindView(R.id.rl_clear)
    RelativeLayout rlClear;
    private MessageBuyerPresenter messageBuyerPresenter;

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_message_buyer_list;
    }

    @Override
    protected void initView() {
        mSrlRefresh.setEnableLoadMore(false);
        // The listener reads the presenter only when a pull happens, after initData has created
        // it; load-more is off because the page has a fixed four rows.
        mSrlRefresh.setOnRefreshListener(refreshLayout -> messageBuyerPresenter.getMessageIndex());
    }

    @Override
    protected void initData() {
        messageBuyerPresenter = new MessageBuyerPresenter(this);
    }

    @OnClick({R.id.clv_auction, R.id.clv_express, R.id.clv_attention, R.id.clv_system, R.id.rl_clear})
    public void onViewClick(View view) {
        if (view.getId() == R.id.rl_clear) {
            messageBuyerPresenter.setMessageReadAll(ROLE);
            return;
        }
        // E.g. a click on clv_attention gives index 2, so cat "2" and the title 关注提醒 are sent.
        openMessages(this, ROLE, clvItems.indexOf(view), TITLES[clvItems.indexOf(view)]);
    }

    /**
     * Opens the messages of one category of a role.
     */
    static void openMessages(BaseFragment fragment, String role, int cat, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("role", role);
        bundle.putString("cat", cat + "");
        bundle.putString("title", title);
        fragment.startActivity(MessageDetailActivity.class, bundle);
    }

    /**
     * Shows the last message and the unread count of one category ("99+" above 99).
     */
    static void showCategory(TextView tvContent, TextView tvMsgCount, String lastMessage, int count) {
        tvContent.setText(lastMessage);
        // A zero count is INVISIBLE, keeping its space in the row; e.g. 150 shows 99+ and 7 shows
        // 7.
        tvMsgCount.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
        tvMsgCount.setText(count <= 99 ? count + "" : "99+");
    }

    /**
     * After all were marked read: counts hidden and the totals of the message centre reloaded.
     */
    static void clearCategories(List<TextView> tvMsgCounts, View rlClear) {
        // The counts become GONE here, unlike the INVISIBLE of showCategory, so cleared counts
        // give up their space.
        for (TextView tvMsgCount : tvMsgCounts) {
            tvMsgCount.setText("0");
            tvMsgCount.setVisibility(View.GONE);
        }
        rlClear.setVisibility(View.GONE);
        // The msgCountChange event makes InvestMentFragment reload its tab totals and the unread
        // total.
        EventBus.getDefault().post(new EventMessageBean("msgCountChange", ""));
    }

    @Override
    public void setUserMessage(List<MessageIndexBean.DataBean.UserMessagesBean> userMessages) {
        mSrlRefresh.finishRefresh();
        // The clear button is hidden first and shown again only if some category in the answer has
        // unread messages.
        rlClear.setVisibility(View.GONE);
        if (userMessages == null) {
            return;
        }
        for (MessageIndexBean.DataBean.UserMessagesBean bean : userMessages) {
            // Cat codes outside 0 to 3 have no row and are skipped.
            if (bean.getCat() >= 0 && bean.getCat() < tvContents.size()) {
                showCategory(tvContents.get(bean.getCat()), tvMsgCounts.get(bean.getCat()), bean.getLastMessage(), bean.getCount());
                if (bean.getCount() > 0) {
                    rlClear.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void setUserMessageRead() {
        clearCategories(tvMsgCounts, rlClear);
    }

    @Override
    public void onFailed(String msg) {
        mSrlRefresh.finishRefresh();
        ToastUtils.showShort(mContext, msg);
    }

    /**
     * Back from a message category, with the message centre in view, the counts are reloaded, as
     * MainActivity's badge is.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Both this page and the message centre holding it must be the visible ones, so hidden
        // pages make no requests.
        if (getUserVisibleHint() && getParentFragment().getUserVisibleHint() && messageBuyerPresenter != null) {
            messageBuyerPresenter.getMessageIndex();
        }
    }

    /**
     * Reloaded each time the page comes into view.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The presenter null check skips calls made before initData has created the presenter.
        if (isVisibleToUser && messageBuyerPresenter != null) {
            messageBuyerPresenter.getMessageIndex();
        }
    }
}
