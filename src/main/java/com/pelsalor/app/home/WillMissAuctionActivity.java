/*
 * Lists auction items in a two-column grid filled page by page through WillMissAuctionPresenter,
 * with pull-to-refresh reloading page 1 and load-more requesting the next page. refresh and
 * loadMore set pageState and curPage before asking the presenter. The presenter's reply through
 * setWillMissAuctionList then uses pageState to either replace or append to inforList, which the
 * adapter shares. When the adapter reports an item beginning or finishing, that one auction is
 * fetched and setSimpleOneAuction patches the matching items in place. The activity also registers
 * with EventBus and reloads on any message that carries a code.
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
import com.pelsalor.app.home.presenter.WillMissAuctionPresenter;
import com.pelsalor.app.home.view.IWillMissAuctionView;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.utils.CountDownUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.MarginAlbumAuctionDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WillMissAuctionActivity extends BaseActivity implements IWillMissAuctionView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_preview)
    RecyclerView rvPreview;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    private WillMissAuctionPresenter willMissAuctionPresenter;
    /**
     * The same list instance is handed to the adapter in initData, so changes made here and
     * followed by a notify call show up in the grid.
     */
    private List<PreviewAuctionBean.DataBean.ItemsBean> inforList;
    private TopAuctionCountDownAdapter mTopAuctionCountDownAdapter;
    private int mBeginOrFinishPosition;
    private static final int HOME_TO_LOGIN_REQUEST_CODE = 211;
    private int curPage = 1;
    /**
     * Set by the presenter through setTotalPage; while it is 0 the last-page check in loadMore
     * never matches.
     */
    private int totalPage = 0;
    private final int PageStateIsRefreshing = 1;
    private final int PageStateIsLoadMoreing = 2;
    private int pageState;//0默认状态，1正在下拉刷新，2正在加载更多,

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean messageEvent) {
        // Any event that carries a non-empty code reloads the list from the first page.
        if (!TextUtils.isEmpty(messageEvent.getCode()))
            refresh();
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

    private void getData() {
        willMissAuctionPresenter.willMissAuction(curPage);
    }

    @Override
    public void initData() {

        inforList = new ArrayList<>();
        mTopAuctionCountDownAdapter = new TopAuctionCountDownAdapter();
        mTopAuctionCountDownAdapter.setData(inforList, this, "");
        rvPreview.setAdapter(mTopAuctionCountDownAdapter);
        mTopAuctionCountDownAdapter.notifyDataSetChanged();
        // Called by the adapter when an item begins or finishes; the auction's current data is
        // fetched by id and applied in setSimpleOneAuction.
        mTopAuctionCountDownAdapter.setOnItemBeginOrFinish(new TopAuctionCountDownAdapter.OnItemBeginOrFinish() {
            @Override
            public void onItemBeginOrFinish(int position, String auctionId) {
                mBeginOrFinishPosition = position;
                willMissAuctionPresenter.getSimpleOneAuction(auctionId);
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
        // Makes a reply that arrives before any refresh or load-more replace the list rather than
        // append to it.
        pageState = PageStateIsRefreshing;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        MobclickAgent.onEvent(this,"WillMissAuctionActivity");
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        willMissAuctionPresenter = new WillMissAuctionPresenter(this);
        tvTitle.setText("拍品捡漏");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 2);
        rvPreview.setLayoutManager(mGridLayoutManager);
        rvPreview.addItemDecoration(new MarginAlbumAuctionDecoration(this));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_preview_auction;
    }


    /**
     * Resets to page 1 and clears the no-more-data flag, so load-more works again after the end
     * was reached.
     */
    private void refresh() {
        pageState = PageStateIsRefreshing;
        curPage = 1;
        getData();
        mSrlRefresh.setNoMoreData(false);
    }

    /**
     * curPage is advanced before the request. Example with totalPage 3: the first load-more asks
     * for page 2; the second asks for page 3 and, since 3 equals totalPage, marks the layout as
     * having no more data right after sending the request.
     */
    private void loadMore() {
        pageState = PageStateIsLoadMoreing;
        curPage++;
        getData();
        if (curPage == totalPage) {
            mSrlRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void setWillMissAuctionList(List<PreviewAuctionBean.DataBean.ItemsBean> data) {
        // pageState keeps the value set by the last refresh or load-more, so it decides whether
        // this reply replaces or extends the list.
        if (pageState == PageStateIsRefreshing) {
            inforList.clear();
            inforList.addAll(data);
            mTopAuctionCountDownAdapter.notifyDataSetChanged();
            mSrlRefresh.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {
            inforList.addAll(data);
            mTopAuctionCountDownAdapter.notifyDataSetChanged();
            mSrlRefresh.finishLoadMore();
        }
    }

    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(this, msg);
    }

    /**
     * 获取拍卖信息刷新状态、价格等
     *
     * @param data
     */
    @Override
    public void setSimpleOneAuction(SimpleOneAuctionBean.DataBean data) {
        // Every item with the same id is updated, not only the first, and the "refresh" payload is
        // passed to the adapter's bind for that position.
        for (int i = 0; i < inforList.size(); i++) {
            if (TextUtils.equals(inforList.get(i).getId(), data.getId())) {
                inforList.get(i).setAuctionStatus(data.getAuctionStatus());
                inforList.get(i).setFinalTime(data.getFinalTime());
                inforList.get(i).setLastPrice(data.getLastPrice());
                inforList.get(i).setIsDeal(data.isIsDeal());
                mTopAuctionCountDownAdapter.notifyItemChanged(i, "refresh");
            }
        }

    }

    @Override
    public void setTotalPage(int totalPage) {
        this.totalPage=totalPage;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result whose request and result codes are both 211 reloads. It re-requests the
        // current curPage under the current pageState, so the reply replaces or appends as the
        // last refresh or load-more set.
        if (requestCode == HOME_TO_LOGIN_REQUEST_CODE && resultCode == HOME_TO_LOGIN_REQUEST_CODE)
            getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the foreground reloads page 1 and replaces the list.
        refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in initView.
        EventBus.getDefault().unregister(this);
        new CountDownUtil(this, null, "").cancel();
    }
}
