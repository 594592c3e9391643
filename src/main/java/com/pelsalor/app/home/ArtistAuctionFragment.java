/*
 * Shows one artist's single auction items in a two-column grid where each item runs a countdown,
 * with pull-to-refresh and load-more paging through the presenter. initView reads the artist id
 * from the arguments and registers with EventBus. initData then requests page 1 and wires up the
 * adapter and listeners. refresh and loadMore set pageState and curPage before asking the
 * presenter, and setSingleAuctionList reads pageState to either replace or append to the shared
 * list. When an item's countdown starts or ends, the presenter fetches that item and
 * setSimpleOneAuction copies its new state into the matching row. Any EventBus message with a
 * non-empty code, or a login result with both codes equal to 211, reloads from page 1.
 */
package com.pelsalor.app.home;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.model.SimpleOneAuctionBean;
import com.pelsalor.app.base.BaseFragment;
import com.pelsalor.app.home.adapter.SingleAuctionCountDownAdapter;
import com.pelsalor.app.home.model.PreviewAuctionBean;
import com.pelsalor.app.home.presenter.ArtistAuctionPresenter;
import com.pelsalor.app.home.view.IArtistAuctionView;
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
* 艺术家详情--单件拍品fragment
* */
public class ArtistAuctionFragment extends BaseFragment implements IArtistAuctionView {
    private RecyclerView rvPreview;
    private ImageView ivEmpty;
    /**
     * List shared by reference with the adapter; it is cleared, appended to or edited in place,
     * and never replaced.
     */
    private List<PreviewAuctionBean.DataBean.ItemsBean> inforList;
    private SingleAuctionCountDownAdapter mSingleAuctionCountDownAdapter;
    private int mBeginOrFinishPosition;//倒计时结束位置刷新
    private ArtistAuctionPresenter artistAuctionPresenter;
    private String artistId;
    /**
     * curPage counts from 1 and is sent to the presenter as is; totalPage stays 0 until the
     * presenter calls setTotalPage.
     */
    private int curPage = 1, totalPage = 0;
    private SmartRefreshLayout mSrlRefresh;
    /**
     * Tells setSingleAuctionList what the pending request was. PageStateIsRefreshing means replace
     * the list, PageStateIsLoadMoreing means append to it.
     */
    private int pageState;
    private final int PageStateIsRefreshing = 1,
            PageStateIsLoadMoreing = 2;
    //登录页面
    private static final int HOME_TO_LOGIN_REQUEST_CODE = 211;//首页

    public static ArtistAuctionFragment newInstance() {
        return new ArtistAuctionFragment();
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_auction_list;
    }

    @Override
    protected void initData() {
        artistAuctionPresenter = new ArtistAuctionPresenter(this);
        // The reply goes to setSingleAuctionList, which checks pageState; pageState is set to
        // refreshing at the end of this method, so the first page is handled as a replacement.
        artistAuctionPresenter.getArtistAuction(artistId, curPage);
        inforList = new ArrayList<>();
        mSingleAuctionCountDownAdapter = new SingleAuctionCountDownAdapter();
        mSingleAuctionCountDownAdapter.setData(inforList, mContext);
        rvPreview.setAdapter(mSingleAuctionCountDownAdapter);
        mSingleAuctionCountDownAdapter.notifyDataSetChanged();
        mSingleAuctionCountDownAdapter.setOnItemBeginOrFinish(new SingleAuctionCountDownAdapter.OnItemBeginOrFinish() {
            @Override
            public void onItemBeginOrFinish(int position, String biddingId) {
                //刷新单个拍品
                mBeginOrFinishPosition = position;
                // The answer arrives in setSimpleOneAuction, which matches the row by id.
                artistAuctionPresenter.getSimpleOneAuction(biddingId);
            }
        });
        //刷新事件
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
        // Marks the initial page-1 request as a refresh, so its items replace the still-empty
        // list.
        pageState = PageStateIsRefreshing;
    }

    @Override
    protected void initView() {

        // The guard prevents a second registration if the view is built again; onDestroyView
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // artistId stays null when there are no arguments or no "artistId" key, and it is then
        // passed to the presenter unchanged.
        if(getArguments()!=null){
            if(getArguments().containsKey("artistId")) {
                artistId = getArguments().getString("artistId");
                Log.e("titleParentId", artistId + "");
            }
        }
        rvPreview = (RecyclerView) findView(R.id.rv_auction);
        mSrlRefresh = (SmartRefreshLayout) findView(R.id.ac_parent);
        ivEmpty= (ImageView) findView(R.id.iv_empty);
        // Two items per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        rvPreview.setLayoutManager(gridLayoutManager);
        rvPreview.addItemDecoration(new MarginAlbumAuctionDecoration(mContext));
    }

    @Override

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the request code and the result code both equal 211.
        if (requestCode == HOME_TO_LOGIN_REQUEST_CODE && resultCode == 211) {
            refresh();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean eventMessageBean) {
        // Any event with a non-empty code reloads the list from the first page.
        if (!TextUtils.isEmpty(eventMessageBean.getCode())) {
            refresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // A new CountDownUtil is built only to call cancel on it once the view is gone.
        new CountDownUtil(getActivity(), null, "").cancel();
    }


    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(mContext, msg);
    }

    /****************
     * 方法功能:单个拍卖品
     ****************/
    @Override
    public void setSimpleOneAuction(SimpleOneAuctionBean.DataBean dataBean) {
        // Every row whose id matches gets the new status, end time, latest price and deal flag.
        // Each match is followed by a full data-set notify and then a single-item notify with the
        // "refresh" payload.
        for (int i = 0; i < inforList.size(); i++) {
            if (TextUtils.equals(inforList.get(i).getId(), dataBean.getId())) {
                inforList.get(i).setAuctionStatus(dataBean.getAuctionStatus());// 拍卖品状态
                inforList.get(i).setFinalTime(dataBean.getFinalTime());//结拍时间
                inforList.get(i).setLastPrice(dataBean.getLastPrice());// 最新价格
                inforList.get(i).setIsDeal(dataBean.isIsDeal());
                mSingleAuctionCountDownAdapter.notifyDataSetChanged();
                mSingleAuctionCountDownAdapter.notifyItemChanged(i, "refresh");
            }
        }
    }

    @Override
    public void setSingleAuctionList(List<PreviewAuctionBean.DataBean.ItemsBean> kindsBeans) {
        // A refresh replaces the contents and stops the header spinner. A load-more appends and
        // stops the footer. With any other pageState the list and spinners are left as they are.
        if (pageState == PageStateIsRefreshing) {
            inforList.clear();
            inforList.addAll(kindsBeans);
            mSingleAuctionCountDownAdapter.notifyDataSetChanged();
            mSrlRefresh.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {
            inforList.addAll(kindsBeans);
            mSingleAuctionCountDownAdapter.notifyDataSetChanged();
            mSrlRefresh.finishLoadMore();
        }
    }

    @Override
    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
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
    public void setEmptyImageView() {
        ivEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void finishRefresh() {
        mSrlRefresh.finishRefresh();
    }

    /**
     * 加载
     */
    private void getData() {
        // Always requests the current curPage; callers set curPage and pageState before calling
        // this.
        artistAuctionPresenter.getArtistAuction(artistId, curPage);
    }

    /**
     * 加载更多的方法
     */
    private void loadMore() {
        // Example: after page 1 with totalPage 3, the first load-more asks for page 2. The second
        // asks for page 3, and because curPage then equals totalPage, the footer is marked as
        // having no more data.
        pageState = PageStateIsLoadMoreing;
        curPage++;
        getData();
        if(curPage == totalPage){
            mSrlRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 刷新
     */
    private void refresh() {
        // Going back to page 1 also clears the no-more-data mark, so load-more works again after a
        // previous end of list.
        pageState = PageStateIsRefreshing;
        curPage = 1;
        getData();
        mSrlRefresh.setNoMoreData(false);
    }
}
