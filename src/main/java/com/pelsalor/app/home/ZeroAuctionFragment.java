/*
 * Shows the zero-price auction grid inside a fragment. SmartRefreshLayout's own gestures are
 * disabled, and paging is driven by a scroll listener that calls loadMore once the last row is
 * visible. The presenter reports back through setTotalPage, setZeroAuctionList,
 * setEmptyAuctionListView and the finish methods. Except for setTotalPage, each of these clears
 * the isLoadMore guard so the next scroll to the bottom can fetch again. tvEmpty serves as a
 * footer that shows loading and end-of-list text, while ivEmpty marks an empty result. Reloads
 * from page 1 come from the public refresh method, a login result and EventBus messages with an
 * empty code.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.model.SimpleOneAuctionBean;
import com.pelsalor.app.base.BaseFragment;
import com.pelsalor.app.home.adapter.TopAuctionCountDownAdapter;
import com.pelsalor.app.home.model.PreviewAuctionBean;
import com.pelsalor.app.home.presenter.ZeroAuctionFragmentPresenter;
import com.pelsalor.app.home.view.IZeroAuctionFragmentView;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.utils.CountDownUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.MarginAlbumAuctionDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 0元拍列表
 */
public class ZeroAuctionFragment extends BaseFragment implements IZeroAuctionFragmentView {
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.rv_preview)
    RecyclerView rvPreview;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    /**
     * onActivityResult refreshes only when the request code and the result code both equal this
     * value.
     */
    private static final int HOME_TO_LOGIN_REQUEST_CODE = 0xd3;
    private int mBeginOrFinishPosition;

    private List<PreviewAuctionBean.DataBean.ItemsBean> inforList;
    private TopAuctionCountDownAdapter mTopAuctionCountDownAdapter;
    private ZeroAuctionFragmentPresenter zeroAuctionPresenter;

    //数据加载状态
    private int pageState;
    //第1页
    private int curPage = 1;
    //判断是否是上拉加载
    private boolean isLoadMore = false;
    /**
     * Page count from the presenter. Besides ending load-more, a value of 1 makes
     * setZeroAuctionList replace the list instead of appending to it.
     */
    private int totalPage = 0;
    //表示正在刷新
    private final int PageStateIsRefreshing = 1;
    //表示正在加载
    private final int PageStateIsLoadMoreing = 2;
    /**
     * Kept as a field because the scroll listener asks it for the last visible position.
     */
    private GridLayoutManager mGridLayoutManager;

    public static ZeroAuctionFragment newInstance() {
        return new ZeroAuctionFragment();
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_preview_auction;
    }


    @Override
    public void initView() {
        // The guard avoids EventBus's exception on double registration. onDestroyView unregisters,
        // so a re-created view registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        zeroAuctionPresenter = new ZeroAuctionFragmentPresenter(this);
        mGridLayoutManager = new GridLayoutManager(mContext, 2);
        rvPreview.setLayoutManager(mGridLayoutManager);
        rvPreview.addItemDecoration(new MarginAlbumAuctionDecoration(mContext));
        // Pull gestures are off and the listener below has empty bodies. Loading instead goes
        // through the scroll listener and refresh.
        mSrlRefresh.setEnableRefresh(false);
        mSrlRefresh.setEnableLoadMore(false);

        inforList = new ArrayList<>();
        mTopAuctionCountDownAdapter = new TopAuctionCountDownAdapter();
        mTopAuctionCountDownAdapter.setData(inforList, mContext, "");
        rvPreview.setAdapter(mTopAuctionCountDownAdapter);
        mTopAuctionCountDownAdapter.notifyDataSetChanged();

        mTopAuctionCountDownAdapter.setOnItemBeginOrFinish(new TopAuctionCountDownAdapter.OnItemBeginOrFinish() {
            @Override
            public void onItemBeginOrFinish(int position, String id) {
                mBeginOrFinishPosition = position;
                zeroAuctionPresenter.getSimpleOneAuction(id);
            }
        });

        mSrlRefresh.setEnableAutoLoadMore(false);
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }
        });

        // Starts in refresh mode, so the first answer replaces the empty list.
        pageState = PageStateIsRefreshing;
    }

    @Override
    protected void initData() {
        // Reads inforList and mGridLayoutManager, so initView must already have run.
        rvPreview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // 滑到最后一项时加载下一页
                if (inforList.size() > 0) {
                    if (mGridLayoutManager.findLastVisibleItemPosition() == (inforList.size() - 1)) {
                        // isLoadMore stops repeated onScrolled calls at the bottom from requesting
                        // several pages before an answer arrives. For example, with 10 rows,
                        // reaching position 9 fires a single loadMore, and later scroll events do
                        // nothing until the presenter answers and clears the flag.
                        if (!isLoadMore) {
                            isLoadMore = true;
                            loadMore();
                        }
                    }
                }
                // Scrolling upward hides the footer text.
                if (dy < 0) {
                    tvEmpty.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Shows the loading footer, then advances the page. totalPage comes from the previous answer,
     * so with totalPage 3, moving from page 2 to page 3 marks no more data as soon as the request
     * is sent.
     */
    private void loadMore() {
        tvEmpty.setText("正在加载");
        tvEmpty.setVisibility(View.VISIBLE);
        pageState = PageStateIsLoadMoreing;
        curPage++;
        getData();
        if (curPage == totalPage) {
            mSrlRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    public void refresh() {
        // The null checks let this public method run while the views are unbound or the presenter
        // has not been created.
        if (tvEmpty != null) {
            tvEmpty.setVisibility(View.GONE);
        }
        pageState = PageStateIsRefreshing;
        curPage = 1;
        getData();
        if (mSrlRefresh != null) {
            mSrlRefresh.setNoMoreData(false);
        }
    }


    @Override
    public void onFailed(String message) {
        ToastUtils.showShort(mContext, message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        CountDownUtil countDownUtil = new CountDownUtil(mContext, null, "");
        countDownUtil.cancel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == HOME_TO_LOGIN_REQUEST_CODE && resultCode == HOME_TO_LOGIN_REQUEST_CODE) {
            // Unlike a plain getData call, this resets to page 1 and replace mode.
            refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean messageBean) {
        // Only events with a null or empty code trigger a full refresh from page 1.
        if (TextUtils.isEmpty(messageBean.getCode())) {
            refresh();
        }
    }

    /**
     * 获取数据
     */
    public void getData() {
        if (zeroAuctionPresenter != null){
            zeroAuctionPresenter.getZeroAuctionList(curPage);
        }
    }

    @Override
    public void finishLoadMore() {
        // Clears the guard so that the next time the last row is reached, loadMore runs again.
        isLoadMore = false;
        mSrlRefresh.finishLoadMore();
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        isLoadMore = false;
        mSrlRefresh.finishLoadMoreWithNoMoreData();
        // Reuses the footer to show the end-of-list text.
        tvEmpty.setText("没有更多数据了");
        tvEmpty.setVisibility(View.VISIBLE);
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
        // Clears the guard and both empty indicators before merging, so any answer, even an empty
        // one, removes the loading, end-of-list and empty-state views.
        isLoadMore = false;
        tvEmpty.setVisibility(View.GONE);
        ivEmpty.setVisibility(View.GONE);
        // An answer for page 1 (totalPage holds its index) replaces the list too.
        if (pageState == PageStateIsRefreshing || totalPage == 1) {
            // When totalPage is 1, this branch runs even in load-more mode, so the answer replaces
            // the list instead of being appended.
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
    public void setEmptyAuctionListView() {
        // Clears the guard so scrolling can request again, and shows the empty-state image while
        // leaving inforList as it is.
        isLoadMore = false;
        ivEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    @Override
    public void setSimpleOneAuction(SimpleOneAuctionBean.DataBean dataBean) {
        // Updates every row whose id matches, with two null ids counting as equal, and rebinds
        // each with the "refresh" payload instead of notifying a full data-set change.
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
