/*
 * Shows a shop's albums followed by a two-column grid of its auction lots, requesting both through
 * the presenter and receiving the results through the view callbacks. initView builds the
 * presenter, adapter and layout manager that initData then uses, so it has to run first. Albums
 * sit at the head of shopHomeObject and lots follow them; lot pages pile up in inforList, which
 * setAuctionData appends again after removing the older lots. Paging comes from the scroll
 * listener and pull-to-refresh, and pageState tells setAuctionData whether to replace or append.
 * Countdown callbacks from the adapter fetch one album or lot and patch that row in place.
 */
package com.pelsalor.app.home;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.model.SimpleOneAlbumBean;
import com.pelsalor.app.auction.model.SimpleOneAuctionBean;
import com.pelsalor.app.base.BaseFragment;
import com.pelsalor.app.home.adapter.ShopHomeCountDownAdapter;
import com.pelsalor.app.home.model.ShopAuctionsBean;
import com.pelsalor.app.home.model.ShopHomeAlbumBean;
import com.pelsalor.app.home.presenter.ShopHomeFragmentPresenter;
import com.pelsalor.app.home.view.IShopHomeFragmentView;
import com.pelsalor.app.utils.CountDownUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.MarginShopAlbumAndAuctionDecoration;
import com.pelsalor.app.widget.MySpanSizeLookup;

import java.util.ArrayList;
import java.util.List;

public class ShopHomeFragment extends BaseFragment implements IShopHomeFragmentView {

    private RecyclerView mRvAlbumAuction;

    private ShopHomeCountDownAdapter mAdapter;

    /**
     * Mixed item list, albums first and then lots, given to the adapter in initView; every change
     * made to it here is followed by a notify call on the adapter.
     */
    private List<Object> shopHomeObject = new ArrayList<>();

    private ShopHomeFragmentPresenter shopHomeFragmentPresenter;

    private String ownerId;

    private MarginShopAlbumAndAuctionDecoration mDecoration;
    private GridLayoutManager layoutManager;

    /**
     * Replaced as a whole by setAlbumData; its size is the position at which lots begin in
     * shopHomeObject.
     */
    private List<ShopHomeAlbumBean.DataBean> inforAlbumList;
    /**
     * Every lot page loaded since the last refresh, in page order.
     */
    private List<ShopAuctionsBean.DataBean.ItemsBean> inforList;

    private ImageView ivEmpty;

    private TextView tvEmpty;

    private int mAlbumBeginOrFinishPosition;
    private int mAuctionBeginOrFinishPosition;
    private SmartRefreshLayout mSrlRefresh;
    /**
     * Keeps the scroll listener from calling loadMore again while a page is pending; it is cleared
     * when a page arrives or a finish callback runs.
     */
    private boolean isLoadMore = false;
    private int pageState;//页面状态
    private final int PageStateIsRefreshing = 1;//正在刷新的状态
    private final int PageStateIsLoadMoreing=2;//正在加载更多的状态
    /**
     * Stays 0 until setTotalPage reports a value, and curPage is at least 2 inside loadMore's
     * check, so that check cannot match before then.
     */
    private int totalPage=0;
    private int curPage=1;
    @Override
    protected void initData() {
        inforList=new ArrayList<>();
        inforAlbumList=new ArrayList<>();
        // Uses ownerId, the presenter and layoutManager, which are all set up in initView.
        shopHomeFragmentPresenter.getShopIndexAlbums(ownerId);
       getAuction();
        mRvAlbumAuction.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                Log.e("onScrolled: ", layoutManager.findLastVisibleItemPosition()+"/"+inforList.size());
                // The bottom counts as reached when the last visible position is the final item:
                // with 3 albums and 10 lots that is position 12. While no lots are loaded, no
                // paging starts.
                if (inforList.size() > 0 && layoutManager.findLastVisibleItemPosition() == inforList.size()+inforAlbumList.size() - 1) {
                    //滚动到了底部
                    if (!isLoadMore) {
                        isLoadMore = true;
                        loadMore();
                    }
                }
                if(dy<0){//dy小于0是向上滑动，隐藏底部提示
                    tvEmpty.setVisibility(View.GONE);
                }
            }
        });
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
        // setAuctionData branches on this value, so a page that arrives in this state replaces the
        // lot list instead of extending it.
        pageState=PageStateIsRefreshing;
    }

    private void getAuction() {
        shopHomeFragmentPresenter.getShopIndexAuctions(ownerId,curPage);
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_shop_home;
    }

    @Override
    protected void initView() {
        // If the argument is missing, ownerId stays null and is passed unchanged to every shop
        // request.
        if(getArguments()!=null&&getArguments().containsKey("ownerId")){
            ownerId=getArguments().getString("ownerId");
        }
        mRvAlbumAuction = findView(R.id.rv_album_auction);
        mSrlRefresh=findView(R.id.ap_parent);
        mSrlRefresh.setEnableLoadMore(false);
        ivEmpty= findView(R.id.iv_empty);
        tvEmpty = findView(R.id.tv_empty);
        shopHomeFragmentPresenter = new ShopHomeFragmentPresenter(this);
        mAdapter = new ShopHomeCountDownAdapter();
        mRvAlbumAuction.setAdapter(mAdapter);
        mAdapter.setData(shopHomeObject, mContext);
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemBeginOrFinish(new ShopHomeCountDownAdapter.OnAlbumItemBeginOrFinish() {
            @Override
            public void onAlbumItemBeginOrFinish(int position, final String albumid) {
                mAlbumBeginOrFinishPosition = position;
                shopHomeFragmentPresenter.getSimpleOneAlbum(albumid);
            }
        });
        mAdapter.setOnAuctionItemBeginOrFinish(new ShopHomeCountDownAdapter.OnAuctionItemBeginOrFinish() {
            @Override
            public void onAuctionItemBeginOrFinish(int position, String auctionId) {
                mAuctionBeginOrFinishPosition = position;
                shopHomeFragmentPresenter.getSimpleOneAuction(auctionId);
            }
        });
        // Attached to the list only in setAlbumData, once the album count needed by the span
        // lookup is known.
        layoutManager = new GridLayoutManager(mContext, 2);

    }
    //上拉加载更多
    private void loadMore() {
        tvEmpty.setText("正在加载");
        tvEmpty.setVisibility(View.VISIBLE);
        pageState=PageStateIsLoadMoreing;
        // The page number advances before the request. With totalPage 3, the second load-more asks
        // for page 3 and marks the footer as having no more data at once, without waiting for the
        // reply.
        curPage++;
        getAuction();
        if(curPage==totalPage){
            mSrlRefresh.finishLoadMoreWithNoMoreData();//设置没有更多数据的状态
        }
    }
    //下拉刷新
    private void refresh() {
        tvEmpty.setVisibility(View.GONE);
        pageState=PageStateIsRefreshing;
        curPage=1;
        getAuction();
        // Clears an earlier no-more-data state so the footer can load again.
        mSrlRefresh.setNoMoreData(false);//恢复上拉状态
    }

    @Override
    public void finishLoadMore() {
        isLoadMore=false;
        mSrlRefresh.finishLoadMore();
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        isLoadMore=false;
        mSrlRefresh.finishLoadMoreWithNoMoreData();
        tvEmpty.setText("没有更多数据了");
        tvEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void finishRefresh() {
        mSrlRefresh.finishRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The adapter's album and lot timers are cancelled here so they stop once the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        new CountDownUtil(getActivity(), null, "").cancel();
        mAdapter.cancelAllAlbumTimers();
        mAdapter.cancelAllAuctionTimers();
    }

    @Override
    public void onFailed(String ErrorMsg) {
        ToastUtils.showShort(mContext, ErrorMsg);
    }

    @Override
    public void setAlbumData(List<ShopHomeAlbumBean.DataBean> inforAlbumList) {
        // Removing the old decoration first means only one decoration is kept, and its album count
        // matches the newest list; the count check below then adds it back.
        if (mDecoration != null) {
            mRvAlbumAuction.removeItemDecoration(mDecoration);
        }
        this.inforAlbumList=inforAlbumList;
        mDecoration = new MarginShopAlbumAndAuctionDecoration(mContext, inforAlbumList.size());
        layoutManager.setSpanSizeLookup(new MySpanSizeLookup(this.inforAlbumList.size()));
        mRvAlbumAuction.setLayoutManager(layoutManager);
        if (mRvAlbumAuction.getItemDecorationCount() == 0) {
            mRvAlbumAuction.addItemDecoration(mDecoration);
        }
        // Albums go to the head, as the span lookup expects, even when the lots answered first;
        // they are added without clearing, so calling this again adds them a second time.
        shopHomeObject.addAll(0, inforAlbumList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    @Override
    public void setAuctionData(List<ShopAuctionsBean.DataBean.ItemsBean> inforList) {
        isLoadMore=false;
        tvEmpty.setVisibility(View.GONE);

        // Refresh replaces the stored lots and load-more appends to them. With any other pageState
        // the list stays as it was, but it is still put back into shopHomeObject below.
        if(pageState==PageStateIsRefreshing) {
            this.inforList.clear();
            this.inforList.addAll(inforList);
            mSrlRefresh.finishRefresh();
        }else if(pageState==PageStateIsLoadMoreing){
            this.inforList.addAll(inforList);
            mSrlRefresh.finishLoadMore();
        }
        //删除旧的拍品
        for(int i=0;i<shopHomeObject.size();i++){
            if(shopHomeObject.get(i) instanceof  ShopAuctionsBean.DataBean.ItemsBean){
                shopHomeObject.remove(i);
                i--;
            }
        }
        shopHomeObject.addAll(this.inforList);

        // The list is empty only when there are neither albums nor lots; then the image is shown
        // in place of the list.
        if (shopHomeObject.size() == 0) {
            ivEmpty.setVisibility(View.VISIBLE);
            mRvAlbumAuction.setVisibility(View.GONE);
        } else {
            ivEmpty.setVisibility(View.GONE);
            mRvAlbumAuction.setVisibility(View.VISIBLE);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setSimpleOneAlbum(SimpleOneAlbumBean.DataBean inforAlbum) {
        // Albums sit at the head of shopHomeObject, so index i here is also the adapter position.
        // These beans are the same objects held in that list, so setting their fields and
        // notifying with the "refresh" payload updates the row in place.
        for (int i = 0; i < inforAlbumList.size(); i++) {
            if (TextUtils.equals(inforAlbumList.get(i).getId(), inforAlbum.getId())) {
                inforAlbumList.get(i).setAuctionStatus(inforAlbum.getAuctionStatus());
                inforAlbumList.get(i).setFinalTime(inforAlbum.getFinalTime());
                inforAlbumList.get(i).setBidCount(inforAlbum.getBidCount());
                mAdapter.notifyItemChanged(i, "refresh");
            }
        }
    }

    @Override
    public void setSimpleOneAuction(SimpleOneAuctionBean.DataBean inforAuction) {
        // Every lot whose id matches is updated, because the loop does not stop at the first
        // match.
        for (int i = 0; i < inforList.size(); i++) {
            if (TextUtils.equals(inforList.get(i).getId(), inforAuction.getId())) {
                inforList.get(i).setAuctionStatus(inforAuction.getAuctionStatus());
                inforList.get(i).setFinalTime(inforAuction.getFinalTime());
                inforList.get(i).setLastPrice(inforAuction.getLastPrice());
                inforList.get(i).setIsDeal(inforAuction.isIsDeal());
                // Index i counts from the start of inforList, but auctions follow the albums in
                // shopHomeObject, so this position is offset by the album count.
                mAdapter.notifyItemChanged(i + inforAlbumList.size(), "refresh");
            }
        }
    }
}
