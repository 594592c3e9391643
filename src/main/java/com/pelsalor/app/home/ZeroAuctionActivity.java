/*
 * Shows the zero-price auction list in a two-column grid with pull-to-refresh and load-more, and
 * fetches pages through ZeroAuctionPresenter. The presenter answers through setTotalPage,
 * setZeroAuctionList and the finish methods. The shared pageState and curPage fields decide how
 * each answer is merged: a refresh resets to page 1 and replaces inforList, while a load-more
 * advances curPage and appends. When an item's countdown begins or ends, the adapter's callback
 * asks the presenter for that single auction, and the answer is patched into the matching rows.
 * initView and initData must run before the first refresh, since refresh needs the presenter and
 * the answer writes into inforList and the adapter.
 */
package com.pelsalor.app.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.model.SimpleOneAuctionBean;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.home.adapter.TopAuctionCountDownAdapter;
import com.pelsalor.app.home.model.PreviewAuctionBean;
import com.pelsalor.app.home.presenter.ZeroAuctionPresenter;
import com.pelsalor.app.home.view.IZeroAuctionView;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.utils.CountDownUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.MarginAlbumAuctionDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 0元拍列表
 */

public class ZeroAuctionActivity extends BaseActivity implements IZeroAuctionView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.rv_preview)
    RecyclerView rvPreview;

    /**
     * onActivityResult reloads only when the request code and the result code both equal this
     * value.
     */
    private static final int HOME_TO_LOGIN_REQUEST_CODE = 0xd3;
    private int mBeginOrFinishPosition;

    /**
     * Mutated in place by every merge and then followed by an adapter notify; initData hands it to
     * the adapter.
     */
    private List<PreviewAuctionBean.DataBean.ItemsBean> inforList;
    private TopAuctionCountDownAdapter mTopAuctionCountDownAdapter;
    private ZeroAuctionPresenter zeroAuctionPresenter;

    //数据加载状态
    private int pageState;
    //第1页
    private int curPage = 1;
    /**
     * Page count from the last presenter answer. It stays 0 until setTotalPage runs, so before
     * that loadMore never marks the end of the list.
     */
    private int totalPage = 0;
    //表示正在刷新
    private final int PageStateIsRefreshing = 1;
    //表示正在加载
    private final int PageStateIsLoadMoreing = 2;

    @Override
    public int getLayout() {
        return R.layout.activity_preview_auction;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        MobclickAgent.onEvent(this, "ZeroAuctionActivity");
        // The guard is needed because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        zeroAuctionPresenter = new ZeroAuctionPresenter(this);
        tvTitle.setText("0元拍");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        GridLayoutManager manager = new GridLayoutManager(this, 2);
        rvPreview.setLayoutManager(manager);
        rvPreview.addItemDecoration(new MarginAlbumAuctionDecoration(this));
    }

    @Override
    public void initData() {
        inforList = new ArrayList<>();
        mTopAuctionCountDownAdapter = new TopAuctionCountDownAdapter();
        mTopAuctionCountDownAdapter.setData(inforList, this, "");
        rvPreview.setAdapter(mTopAuctionCountDownAdapter);
        mTopAuctionCountDownAdapter.notifyDataSetChanged();

        // The presenter answers this single-auction request in setSimpleOneAuction.
        mTopAuctionCountDownAdapter.setOnItemBeginOrFinish(new TopAuctionCountDownAdapter.OnItemBeginOrFinish() {
            @Override
            public void onItemBeginOrFinish(int position, String id) {
                mBeginOrFinishPosition = position;
                zeroAuctionPresenter.getSimpleOneAuction(id);
            }
        });

        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });

        // Starts in refresh mode, so the first answer replaces the empty list instead of appending
        // to it.
        pageState = PageStateIsRefreshing;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, so returning to this screen replaces the list
        // rather than appending a page again.
        refresh();
    }


    @Override
    public void onFailed(String message) {
        ToastUtils.showShort(this, message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        CountDownUtil countDownUtil = new CountDownUtil(ZeroAuctionActivity.this, null, "");
        countDownUtil.cancel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == HOME_TO_LOGIN_REQUEST_CODE && resultCode == HOME_TO_LOGIN_REQUEST_CODE) {
            getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean messageBean) {
        // Only events with a null or empty code reload. getData reuses curPage and pageState as
        // they stand, so after a load-more the answer is appended again rather than replacing the
        // list.
        if (TextUtils.isEmpty(messageBean.getCode())) {
            getData();
        }
    }

    /**
     * Compares the new page with totalPage from the previous answer. For example, with totalPage 3
     * the second load-more requests page 3 and at once marks the layout as having no more data,
     * before that page arrives.
     */
    private void loadMore() {
        pageState = PageStateIsLoadMoreing;
        curPage++;
        getData();
        if (curPage == totalPage) {
            mSrlRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Clears the no-more-data flag so load-more works again after an earlier run reached the last
     * page.
     */
    private void refresh() {
        pageState = PageStateIsRefreshing;
        curPage = 1;
        getData();
        mSrlRefresh.setNoMoreData(false);
    }

    /**
     * 获取数据
     */
    private void getData() {
        zeroAuctionPresenter.getZeroAuctionList(curPage);
    }

    @Override
    public void finishLoadMore() {
        mSrlRefresh.finishLoadMore();
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        mSrlRefresh.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void finishRefresh() {
        mSrlRefresh.finishRefresh();
    }

    /**
     * 显示获取到的0元拍拍品列表
     */
    @Override
    public void setZeroAuctionList(List<PreviewAuctionBean.DataBean.ItemsBean> list) {
        // A refresh answer replaces the whole list and a load-more answer appends to it. Each path
        // ends its own SmartRefreshLayout animation.
        if (pageState == PageStateIsRefreshing) {
            inforList.clear();
            inforList.addAll(list);
            mTopAuctionCountDownAdapter.notifyDataSetChanged();
            mSrlRefresh.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {
            inforList.addAll(list);
            mTopAuctionCountDownAdapter.notifyDataSetChanged();
            mSrlRefresh.finishLoadMore();
        }
    }

    @Override
    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    @Override
    public void setSimpleOneAuction(SimpleOneAuctionBean.DataBean dataBean) {
        // Scans the whole list instead of using a stored position, and updates each row whose id
        // matches. TextUtils.equals also treats two null ids as equal. Each matching row is
        // rebound with the "refresh" payload, so the adapter gets a partial-bind request instead
        // of a full data-set change.
        for (int i = 0; i < inforList.size(); i++) {
            if (TextUtils.equals(inforList.get(i).getId(), dataBean.getId())) {
                inforList.get(i).setAuctionStatus(dataBean.getAuctionStatus());
                inforList.get(i).setFinalTime(dataBean.getFinalTime());
                inforList.get(i).setLastPrice(dataBean.getLastPrice());
                inforList.get(i).setIsDeal(dataBean.isIsDeal());
                mTopAuctionCountDownAdapter.notifyItemChanged(i, "refresh");
            }
        }
    }
}
