/*
 * Shows a shop's albums in one vertical list that mixes two kinds of rows: current albums,
 * requested all at once, and history album items, requested page by page. Both come from
 * ShopAlbumFragmentPresenter for the owner id passed in the arguments. Current albums are inserted
 * at the head and history items appended, so current albums stay first whichever answer comes back
 * first. Scrolling to the last row asks for the next history page, and pull-to-refresh clears the
 * list and asks for both again. When the adapter reports an item, that one album is fetched and
 * its row is patched by id.
 */
package com.pelsalor.app.home;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.model.SimpleOneAlbumBean;
import com.pelsalor.app.base.BaseFragment;
import com.pelsalor.app.home.adapter.ShopHomeAlbumListCountDownAdapter1;
import com.pelsalor.app.home.model.ShopHistoryHomeAlbumBean;
import com.pelsalor.app.home.model.ShopHomeAlbumBean;
import com.pelsalor.app.home.presenter.ShopAlbumFragmentPresenter;
import com.pelsalor.app.home.view.IShopAlbumFragmentView;
import com.pelsalor.app.utils.CountDownUtil;
import com.pelsalor.app.utils.LogUtils;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.MarginAlbumDecoration;

import java.util.ArrayList;
import java.util.List;

public class ShopAlbumFragment extends BaseFragment implements IShopAlbumFragmentView {
    private RecyclerView mRvAlbum;
    private ShopAlbumFragmentPresenter albumFragmentPresenter;
    private TextView tvEmpty;
    private SmartRefreshLayout mSrlRefresh;
    /**
     * Stays null when the arguments lack "ownerId", and is then passed to every request as null.
     */
    private String ownerId;
    private ShopHomeAlbumListCountDownAdapter1 mShopAlbumListCountDownAdapter1;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Holds ShopHomeAlbumBean.DataBean and ShopHistoryHomeAlbumBean.DataBean.ItemsBean objects.
     * setSimpleOneAlbum casts anything that is not the first type to the second, so only these two
     * types may be added.
     */
    private List<Object> mAllAlbumList;
    // refresh_load_more
    private int curPage = 1;
    private int pageState; //0： 默认；1：下拉刷新；2：加载更多
    private final int PageStateIsRefreshing = 1;
    private final int PageStateIsLoadMoreing = 2;
    /**
     * Set by the scroll listener and cleared by setHistoryShopAlbumData, finishLoadMore and
     * finishLoadMoreWithNoMoreData.
     */
    private boolean isLoadMore = false;
    private int totalPage = 0;


    public ShopAlbumFragment() {
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_shop_album;
    }

    @Override
    protected void initView() {

        if (getArguments() != null && getArguments().containsKey("ownerId")) {
            ownerId = getArguments().getString("ownerId");
            Log.e("titleParentId", ownerId);
        }
        mRvAlbum = (RecyclerView) findView(R.id.rv_album);
        tvEmpty = (TextView) findView(R.id.tv_empty);
        // The refresh layout is the view with id ac_parent.
        mSrlRefresh = (SmartRefreshLayout) findView(R.id.ac_parent);
        // The layout's own load-more is off, so history pages are requested only by the scroll
        // listener in initData.
        mSrlRefresh.setEnableLoadMore(false);
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mRvAlbum.setLayoutManager(mLinearLayoutManager);
        mRvAlbum.addItemDecoration(new MarginAlbumDecoration(mContext));
    }

    /**
     * Only history items are paged; current albums are requested again only by refresh().
     */
    private void loadMore() {
        tvEmpty.setText("正在加载");
        tvEmpty.setVisibility(View.VISIBLE);
        pageState = PageStateIsLoadMoreing;
        curPage++;
        albumFragmentPresenter.getHistoryAlbumLists(ownerId, curPage);
        // Example: with curPage 2 and totalPage 3, page 3 is requested and the footer is set to
        // no-more-data right away.
        if (curPage == totalPage) {
            mSrlRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    private void refresh() {
        tvEmpty.setVisibility(View.GONE);
        pageState = PageStateIsRefreshing;
        curPage = 1;
        // Clearing before both requests leaves an empty list for the two answers, which may come
        // back in either order.
        mAllAlbumList.clear();
        mShopAlbumListCountDownAdapter1.notifyDataSetChanged();
        albumFragmentPresenter.getShopAlbumsV8(ownerId);
        albumFragmentPresenter.getHistoryAlbumLists(ownerId, curPage);
        mSrlRefresh.setNoMoreData(false);
    }

    @Override
    protected void initData() {
        albumFragmentPresenter = new ShopAlbumFragmentPresenter(this);
        // Both requests start with curPage still 1, the same pair that refresh() sends.
        albumFragmentPresenter.getShopAlbumsV8(ownerId);
        albumFragmentPresenter.getHistoryAlbumLists(ownerId, curPage);
        mAllAlbumList = new ArrayList<>();
        mShopAlbumListCountDownAdapter1 = new ShopHomeAlbumListCountDownAdapter1();
        mShopAlbumListCountDownAdapter1.setData(mAllAlbumList, mContext);
        mRvAlbum.setAdapter(mShopAlbumListCountDownAdapter1);
        mShopAlbumListCountDownAdapter1.setOnItemBeginOrFinish(new ShopHomeAlbumListCountDownAdapter1.OnItemBeginOrFinish() {
            @Override
            public void onItemBeginOrFinish(int pos, String id) {
                albumFragmentPresenter.getSimpleOneAlbum(id);
            }
        });
        mRvAlbum.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LogUtils.e("OnScrollListener", mLinearLayoutManager.findLastVisibleItemPosition() + "/" + mAllAlbumList.size());
                // Example: with 8 rows, reaching position 7 loads the next history page. An empty
                // list never triggers this.
                if (mAllAlbumList.size() > 0 && mLinearLayoutManager.findLastVisibleItemPosition() == mAllAlbumList.size() - 1 && !isLoadMore) {
                    isLoadMore = true;
                    loadMore();
                }
                // 向上滚动时隐藏底部提示
                if (dy < 0) {
                    tvEmpty.setVisibility(View.GONE);
                }
            }
        });

        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // 刷新
                refresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
            }
        });
        // So the first history answer is handled as a refresh and appended to the fresh list.
        pageState = PageStateIsRefreshing;
    }


    @Override
    public void onFailed(String error) {
        ToastUtils.showShort(mContext, error);
    }

    @Override
    public void setShopAlbumData(List<ShopHomeAlbumBean.DataBean> dataBeans) {
        // Albums go to the head, ahead of any history rows that answered first; refresh() clears.
        mAllAlbumList.addAll(0, dataBeans);
        mShopAlbumListCountDownAdapter1.notifyDataSetChanged();
    }


    @Override
    public void setEmptyView() {

    }


    @Override
    public void setSimpleOneAlbum(SimpleOneAlbumBean.DataBean dataBean) {
        // Each row of either type whose id matches gets the new auction status, final time and bid
        // count, and is rebound with the "refresh" payload.
        for (int i = 0; i < mAllAlbumList.size(); i++) {
            if (mAllAlbumList.get(i) instanceof ShopHomeAlbumBean.DataBean) {
                ShopHomeAlbumBean.DataBean itemsBean = (ShopHomeAlbumBean.DataBean) mAllAlbumList.get(i);
                if (TextUtils.equals(itemsBean.getId(), dataBean.getId())) {
                    itemsBean.setAuctionStatus(dataBean.getAuctionStatus());
                    itemsBean.setFinalTime(dataBean.getFinalTime());
                    itemsBean.setBidCount(dataBean.getBidCount());
                    mShopAlbumListCountDownAdapter1.notifyItemChanged(i, "refresh");
                }
            } else {
                // Every row that is not a current album is cast to a history item.
                ShopHistoryHomeAlbumBean.DataBean.ItemsBean itemsBean = (ShopHistoryHomeAlbumBean.DataBean.ItemsBean) mAllAlbumList.get(i);
                if (TextUtils.equals(itemsBean.getId(), dataBean.getId())) {
                    itemsBean.setAuctionStatus(dataBean.getAuctionStatus());
                    itemsBean.setFinalTime(dataBean.getFinalTime());
                    itemsBean.setBidCount(dataBean.getBidCount());
                    mShopAlbumListCountDownAdapter1.notifyItemChanged(i, "refresh");
                }
            }
        }
    }

    @Override
    public void setTotalPage(int totalPage) {
        // Only read by loadMore() to decide when to show the no-more-data footer.
        this.totalPage = totalPage;
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        isLoadMore = false;
        mSrlRefresh.finishLoadMoreWithNoMoreData();
        // The footer text stays visible until an upward scroll or a history answer hides it.
        tvEmpty.setText("没有更多数据了");
        tvEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void finishLoadMore() {
        isLoadMore = false;
        mSrlRefresh.finishLoadMore();
    }

    @Override
    public void finishRefresh() {
        mSrlRefresh.finishRefresh();
    }

    @Override
    public void setHistoryShopAlbumData(List<ShopHistoryHomeAlbumBean.DataBean.ItemsBean> itemBeans) {
        // Clearing the guard here lets the next scroll to the end request another page.
        isLoadMore = false;
        tvEmpty.setVisibility(View.GONE);
        // On refresh, the history items are appended rather than replacing the list. They rely on
        // refresh() having cleared it before.
        if (pageState == PageStateIsRefreshing) {
            mAllAlbumList.addAll(itemBeans);
            mShopAlbumListCountDownAdapter1.notifyDataSetChanged();
            mSrlRefresh.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {
            mAllAlbumList.addAll(itemBeans);
            mShopAlbumListCountDownAdapter1.notifyDataSetChanged();
            mSrlRefresh.finishLoadMore();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CountDownUtil countDownUtil = new CountDownUtil(getActivity(), null, "");
        countDownUtil.cancel();

    }
}
