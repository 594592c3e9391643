package com.pelsalor.app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseFragment;
import com.pelsalor.app.home.presenter.MessageSellerPresenter;
import com.pelsalor.app.home.view.IMessageSellerFragmentView;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.mine.model.MessageIndexBean;
import com.pelsalor.app.utils.SPUtils;
import com.pelsalor.app.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 卖家
 */
public class MessageSellerListFragment extends BaseFragment implements IMessageSellerFragmentView {


    @BindView(R.id.tv_content_auction)
    TextView tvContentAuction;
    @BindView(R.id.tv_msg_count_auction)
    TextView tvMsgCountAuction;
    @BindView(R.id.tv_content_express)
    TextView tvContentExpress;
    @BindView(R.id.tv_msg_count_express)
    TextView tvMsgCountExpress;
    @BindView(R.id.tv_content_system)
    TextView tvContentSystem;
    @BindView(R.id.tv_msg_count_system)
    TextView tvMsgCountSystem;
    @BindView(R.id.rl_clear)
    RelativeLayout rlClear;
    Unbinder unbinder;
    private MessageSellerPresenter messageSellerPresenter;

    private SmartRefreshLayout mSrlRefresh;
    private String mRole = "1";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Binding in onCreateView pairs with unbind in onDestroyView. Views bound here are null
        // after the view is destroyed.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);


        return v;
    }


    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_message_seller_list;
    }

    @Override
    protected void initData() {
        messageSellerPresenter = new MessageSellerPresenter(this);
    }

    @Override
    protected void initView() {
        mSrlRefresh = (SmartRefreshLayout) findView(R.id.ac_parent);
        // Only pull-to-refresh is used; this summary is not paged.
        mSrlRefresh.setEnableLoadMore(false);
        mSrlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                messageSellerPresenter.getMessageIndex();
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @OnClick({R.id.clv_auction, R.id.clv_express, R.id.clv_system, R.id.rl_clear})
    public void onViewClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("role", mRole);
        // Saves userType "1" before every click, the clear-all button included.
        SPUtils.put(mContext,"userType","1");
        switch (view.getId()) {
            case R.id.clv_auction:
                // The cat codes 0, 1 and 3 must match the cases handled in MessageDetailActivity
                // for role "1" and in setSellerMessage. Code 2 is not used for sellers.
                bundle.putString("cat", "0");
                bundle.putString("title", "拍卖提醒");
                startActivity(MessageDetailActivity.class, bundle);
                break;
            case R.id.clv_express:
                bundle.putString("cat", "1");
                bundle.putString("title", "交易物流");
                startActivity(MessageDetailActivity.class, bundle);
                break;
            case R.id.clv_system:
                bundle.putString("cat", "3");
                bundle.putString("title", "系统消息");
                startActivity(MessageDetailActivity.class, bundle);

                break;
            case R.id.rl_clear:
                messageSellerPresenter.setMessageReadAll(mRole);
                break;
        }
    }

    @Override
    public void onFailed(String error) {
        mSrlRefresh.finishRefresh();
        ToastUtils.showShort(mContext, error);
    }


    @Override
    public void setSellerMessage(List<MessageIndexBean.DataBean.SellerMessagesBean> messagesBeans) {
        mSrlRefresh.finishRefresh();
        // The clear-all button is hidden only for an empty or null list. With a non-empty list it
        // is never hidden again here, only shown when some count is above 0.
        if (messagesBeans == null || messagesBeans.size() == 0) {
            rlClear.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < messagesBeans.size(); i++) {
                if (messagesBeans.get(i).getCount() > 0) {
                    rlClear.setVisibility(View.VISIBLE);
                }

                switch (messagesBeans.get(i).getCat()) {
                    case 0:
                        tvContentAuction.setText(messagesBeans.get(i).getLastMessage());
                        if (messagesBeans.get(i).getCount() > 0) {
                            tvMsgCountAuction.setVisibility(View.VISIBLE);

                        } else {
                            tvMsgCountAuction.setVisibility(View.INVISIBLE);
                        }

                        // Counts over 99 are shown as "99+"; e.g. 150 shows as 99+, and 99 shows
                        // as 99.
                        tvMsgCountAuction.setText(messagesBeans.get(i).getCount() <= 99 ? messagesBeans.get(i).getCount() + "" : "99+");
                        break;
                    case 1:
                        tvContentExpress.setText(messagesBeans.get(i).getLastMessage());
                        if (messagesBeans.get(i).getCount() > 0) {
                            tvMsgCountExpress.setVisibility(View.VISIBLE);

                        } else {
                            tvMsgCountExpress.setVisibility(View.INVISIBLE);
                        }
                        tvMsgCountExpress.setText(messagesBeans.get(i).getCount() <= 99 ? messagesBeans.get(i).getCount() + "" : "99+");
                        break;
                    case 3:
                        tvContentSystem.setText(messagesBeans.get(i).getLastMessage());
                        if (messagesBeans.get(i).getCount() > 0) {
                            tvMsgCountSystem.setVisibility(View.VISIBLE);

                        } else {
                            tvMsgCountSystem.setVisibility(View.INVISIBLE);
                        }
                        tvMsgCountSystem.setText(messagesBeans.get(i).getCount() <= 99 ? messagesBeans.get(i).getCount() + "" : "99+");

                        break;
                }
            }
        }


    }

    @Override
    public void setUserMessageRead() {
        tvMsgCountAuction.setText("0");
        tvMsgCountAuction.setVisibility(View.GONE);
        tvMsgCountExpress.setText("0");
        tvMsgCountExpress.setVisibility(View.GONE);
        tvMsgCountSystem.setText("0");
        tvMsgCountSystem.setVisibility(View.GONE);
        rlClear.setVisibility(View.GONE);
        // Tells other screens that the unread counts changed after all messages were marked read.
        EventBus.getDefault().post(new EventMessageBean("msgCountChange", ""));
        EventBus.getDefault().post(new EventMessageBean("msgSellerCountChange",""));
    }

    /**
     * The summary is reloaded each time the fragment becomes visible. Before initData runs the
     * presenter is still null, so nothing is requested then.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (messageSellerPresenter != null) {
                messageSellerPresenter.getMessageIndex();
            }
        }
    }

}
