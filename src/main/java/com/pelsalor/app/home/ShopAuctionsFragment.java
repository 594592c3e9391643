/*
 * Shows a shop owner's auctions in three tabs (in progress, preview and real-time), each as a
 * two-column grid with its own list and countdown adapter, all sharing one refresh layout. Tab
 * clicks and refresh or load-more gestures set type, curPage and pageState, and getData then asks
 * the presenter for that tab's page. The presenter answers through the set*Auctions methods, which
 * replace the list on refresh or append to it on load-more, then end the layout's animation. When
 * an adapter reports that an item began or finished, its position is saved and that one auction is
 * fetched again, and setSimpleOneAuction patches the entry. initData uses the presenter that
 * initView creates.
 */
package com.pelsalor.app.home;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.adapter.CountDownAdapter;
import com.pelsalor.app.auction.model.SimpleOneAuctionBean;
import com.pelsalor.app.base.BaseFragment;
import com.pelsalor.app.home.adapter.ShopAuctionCountDownAdapter;
import com.pelsalor.app.home.adapter.ShopPreviewCountDownAdapter;
import com.pelsalor.app.home.adapter.ShopRealTimeCountDownAdapter;
import com.pelsalor.app.home.model.ShopAuctionsBean;
import com.pelsalor.app.home.model.ShopPreviewBean;
import com.pelsalor.app.home.model.ShopRealTimeBean;
import com.pelsalor.app.home.presenter.ShopAuctionFragmentPresenter;
import com.pelsalor.app.home.view.IShopAuctionFragmentView;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.utils.CountDownUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.MarginDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopAuctionsFragment extends BaseFragment implements IShopAuctionFragmentView {

    @BindView(R.id.tv_ing)
    TextView tvIng;
    @BindView(R.id.tv_preview)
    TextView tvPreview;
    @BindView(R.id.tv_real_time)
    TextView tvRealTime;
    @BindView(R.id.rv_auction_ing)
    RecyclerView rvAuctionIng;
    @BindView(R.id.rv_auction_preview)
    RecyclerView rvAuctionPreview;
    @BindView(R.id.rv_auction_real)
    RecyclerView rvAuctionReal;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    Unbinder unbinder;
    /**
     * Read from the arguments in initView; it stays null when "ownerId" is absent and is passed
     * as-is to every presenter request.
     */
    private String ownerId;

    private ShopAuctionFragmentPresenter presenter;
    /**
     * Backing lists for the three tabs; the set*Auctions methods change them in place and then
     * notify the adapter built on each.
     */
    private List<ShopAuctionsBean.DataBean.ItemsBean> inforIngList;
    private List<ShopPreviewBean.DataBean.ItemsBean> inforPreviewList;
    private List<ShopRealTimeBean.DataBean.ItemsBean> inforRealTimeList;

    /**
     * Paging state is shared by all three tabs; a tab switch refreshes that tab from page 1.
     */
    private int curPage = 1;
    /**
     * Picks which request getData sends and which list setSimpleOneAuction patches: "ing",
     * "preview", or any other value for real-time.
     */
    private String type = "ing";
    /**
     * The page count reported through setTotalPage; it is 0 until then, and because curPage is at
     * least 2 after loadMore raises it, the equality check in loadMore cannot match before a count
     * arrives.
     */
    private int totalPage = 0;
    private final int PageStateIsRefreshing = 1;
    private final int PageStateIsLoadMoreing = 2;
    /**
     * Tells the set*Auctions callbacks whether to replace the list (refreshing) or append to it
     * (loading more); at its default of 0 neither branch runs and the reply is ignored.
     */
    private int pageState;
    private static final int HOME_TO_LOGIN_REQUEST_CODE = 211;
    private CommonAdapter<ShopAuctionsBean.DataBean.ItemsBean> mIngAdapter;
    private ShopAuctionCountDownAdapter mShopAuctionCountDownAdapter;
    private ShopPreviewCountDownAdapter mShopPreviewCountDownAdapter;
    private ShopRealTimeCountDownAdapter mShopRealTimeCountDownAdapter;
    private CommonAdapter<ShopPreviewBean.DataBean.ItemsBean> mPreviewAdapter;
    private CommonAdapter<ShopRealTimeBean.DataBean.ItemsBean> mRealTimeAdapter;
    /**
     * A single position shared by the begin/finish callbacks of all three adapters; only the
     * latest report is kept until setSimpleOneAuction uses it.
     */
    private int mBeginOrFinishPosition;

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_shop_auctions;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife binds the @BindView fields to this root view; the Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initView() {
        if (getArguments() != null && getArguments().containsKey("ownerId")) {
            ownerId = getArguments().getString("ownerId");
            Log.e("titleParentId", ownerId);
        }
        // The isRegistered check prevents a second registration, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        presenter = new ShopAuctionFragmentPresenter(this);
    }

    @OnClick({R.id.tv_ing, R.id.tv_preview, R.id.tv_real_time})
    public void onViewClick(View view) {
        // All three labels are reset to black first, so only the tapped tab keeps a highlight
        // color after the switch.
        tvIng.setTextColor(getResources().getColor(R.color.color_black));
        tvPreview.setTextColor(getResources().getColor(R.color.color_black));
        tvRealTime.setTextColor(getResources().getColor(R.color.color_black));
        switch (view.getId()) {
            case R.id.tv_ing:
                rvAuctionIng.setVisibility(View.VISIBLE);
                rvAuctionPreview.setVisibility(View.GONE);
                rvAuctionReal.setVisibility(View.GONE);
                tvIng.setTextColor(getResources().getColor(R.color.colorPrimary));
                type = "ing";
                // Each tab switch refreshes that tab from page 1, replacing its old list and
                // clearing the no-more-data state.
                refresh();
                break;
            case R.id.tv_preview:
                rvAuctionIng.setVisibility(View.GONE);
                rvAuctionPreview.setVisibility(View.VISIBLE);
                rvAuctionReal.setVisibility(View.GONE);
                tvPreview.setTextColor(getResources().getColor(R.color.color_47937B));
                type = "preview";
                refresh();
                break;
            case R.id.tv_real_time:
                rvAuctionIng.setVisibility(View.GONE);
                rvAuctionPreview.setVisibility(View.GONE);
                rvAuctionReal.setVisibility(View.VISIBLE);
                tvRealTime.setTextColor(getResources().getColor(R.color.color_9C7346));
                type = "realTime";
                refresh();
                break;
        }
    }

    @Override
    protected void initData() {
        //默认加载拍卖中
        presenter.getShopAuctions(ownerId, curPage);
        // The preview and real-time tabs are also asked for page 1, so all three lists are
        // requested at start even though only one grid is visible.
        presenter.getShopPreviewAuctions(ownerId, curPage);
        presenter.getShopRealTimeAuctions(ownerId, curPage);
        inforIngList = new ArrayList<>();
        inforPreviewList = new ArrayList<>();
        inforRealTimeList = new ArrayList<>();
        mShopAuctionCountDownAdapter = new ShopAuctionCountDownAdapter();
        mShopAuctionCountDownAdapter.setData(inforIngList, mContext);
        // When a countdown item begins or finishes, its position is remembered and that one
        // auction is fetched again. Example: item 3 of the preview grid ends,
        // mBeginOrFinishPosition becomes 3, and the reply updates inforPreviewList.get(3).
        mShopAuctionCountDownAdapter.setOnItemBeginOrFinish(new CountDownAdapter.OnItemBeginOrFinish() {
            @Override
            public void onItemBeginOrFinish(int position,String id) {
                mBeginOrFinishPosition = position;
                presenter.getSimpleOneAuction(id);
            }
        });
        mShopPreviewCountDownAdapter = new ShopPreviewCountDownAdapter();
        mShopPreviewCountDownAdapter.setData(inforPreviewList, mContext);
        mShopPreviewCountDownAdapter.setOnItemBeginOrFinish(new CountDownAdapter.OnItemBeginOrFinish() {
            @Override
            public void onItemBeginOrFinish(int position,String id) {
                mBeginOrFinishPosition = position;
                presenter.getSimpleOneAuction(id);
            }
        });
        mShopRealTimeCountDownAdapter = new ShopRealTimeCountDownAdapter();
        mShopRealTimeCountDownAdapter.setData(inforRealTimeList, mContext);
        mShopRealTimeCountDownAdapter.setOnItemBeginOrFinish(new ShopRealTimeCountDownAdapter.OnItemBeginOrFinish() {
            @Override
            public void onItemBeginOrFinish(int position,String id) {
                mBeginOrFinishPosition = position;
                presenter.getSimpleOneAuction(id);
            }
        });
        // Each grid gets its own two-column GridLayoutManager, because RecyclerView rejects a
        // layout manager that is already attached to another RecyclerView.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        rvAuctionIng.setLayoutManager(gridLayoutManager);
        rvAuctionIng.addItemDecoration(new MarginDecoration(mContext));
        rvAuctionIng.setAdapter(mShopAuctionCountDownAdapter);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(mContext, 2);
        rvAuctionPreview.setLayoutManager(gridLayoutManager1);
        rvAuctionPreview.addItemDecoration(new MarginDecoration(mContext));
        rvAuctionPreview.setAdapter(mShopPreviewCountDownAdapter);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(mContext, 2);
        rvAuctionReal.setLayoutManager(gridLayoutManager2);
        rvAuctionReal.addItemDecoration(new MarginDecoration(mContext));
        rvAuctionReal.setAdapter(mShopRealTimeCountDownAdapter);
        // One refresh layout serves all three grids; its gestures act on whichever tab type
        // currently names.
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
        // Starting in the refreshing state makes the first page-1 replies replace the empty lists
        // and call finishRefresh.
        pageState = PageStateIsRefreshing;
    }

    /**
     * 下拉刷新
     */
    private void refresh() {
        pageState = PageStateIsRefreshing;
        // Back to page 1; with pageState set to refreshing, the reply replaces the current tab's
        // list.
        curPage = 1;
        getData();
        // Clears any earlier no-more-data state, so load-more works again after a refresh.
        mSrlRefresh.setNoMoreData(false);
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        pageState = PageStateIsLoadMoreing;
        // curPage is raised before the request, so it names the page being fetched. Example: with
        // totalPage 3 and curPage 2, loadMore moves to 3, requests page 3 and, because 3 equals
        // totalPage, shows the no-more-data footer straight away.
        curPage++;
        getData();
        if (curPage == totalPage)
            mSrlRefresh.finishLoadMoreWithNoMoreData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean eventMessageBean) {

    }

    /**
     * Sends the request for the current tab and page; the reply comes back through the matching
     * set*Auctions callback.
     */
    private void getData() {
        if ("ing".equals(type)) {
            presenter.getShopAuctions(ownerId, curPage);
        } else if ("preview".equals(type)) {
            presenter.getShopPreviewAuctions(ownerId, curPage);
        } else {
            presenter.getShopRealTimeAuctions(ownerId, curPage);
        }
    }

    @Override
    public void setIngAuctionList(List<ShopAuctionsBean.DataBean.ItemsBean> itemsBeanList) {
        // A refresh clears the list before adding, so page 1 replaces the old data, while
        // load-more appends. Example: with 10 items shown, load-more brings another 10 for a total
        // of 20, and a later refresh brings the count back to 10.
        if (pageState == PageStateIsRefreshing){
            inforIngList.clear();
            inforIngList.addAll(itemsBeanList);
            mShopAuctionCountDownAdapter.notifyDataSetChanged();
            mSrlRefresh.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing){
            inforIngList.addAll(itemsBeanList);
            mShopAuctionCountDownAdapter.notifyDataSetChanged();
            mSrlRefresh.finishLoadMore();
        }
    }

    @Override
    public void setShopPreviewAuctions(List<ShopPreviewBean.DataBean.ItemsBean> itemsBeanList) {
        // Same replace-or-append rule as setIngAuctionList, applied to the preview list.
        if (pageState == PageStateIsRefreshing){
            inforPreviewList.clear();
            inforPreviewList.addAll(itemsBeanList);
            mShopPreviewCountDownAdapter.notifyDataSetChanged();
            mSrlRefresh.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing){
            inforPreviewList.addAll(itemsBeanList);
            mShopPreviewCountDownAdapter.notifyDataSetChanged();
            mSrlRefresh.finishLoadMore();
        }
    }

    @Override
    public void setShopRealTimeAuctions(List<ShopRealTimeBean.DataBean.ItemsBean> itemsBeanList) {
        // Same replace-or-append rule as setIngAuctionList, applied to the real-time list.
        if (pageState == PageStateIsRefreshing){
            inforRealTimeList.clear();
            inforRealTimeList.addAll(itemsBeanList);
            mShopRealTimeCountDownAdapter.notifyDataSetChanged();
            mSrlRefresh.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing){
            inforRealTimeList.addAll(itemsBeanList);
            mShopRealTimeCountDownAdapter.notifyDataSetChanged();
            mSrlRefresh.finishLoadMore();
        }

    }

    @Override
    public void setSimpleOneAuction(SimpleOneAuctionBean.DataBean simpleOneAuction) {
        // The list is chosen by the current tab type and indexed by the position saved by the last
        // begin/finish callback; only the status, final time, last price and deal flag are
        // overwritten.
        if ("ing".equals(type)) {
            inforIngList.get(mBeginOrFinishPosition).setAuctionStatus(simpleOneAuction.getAuctionStatus());
            inforIngList.get(mBeginOrFinishPosition).setFinalTime(simpleOneAuction.getFinalTime());
            inforIngList.get(mBeginOrFinishPosition).setLastPrice(simpleOneAuction.getLastPrice());
            inforIngList.get(mBeginOrFinishPosition).setIsDeal(simpleOneAuction.isIsDeal());
            mShopAuctionCountDownAdapter.notifyDataSetChanged();
        } else if ("preview".equals(type)) {
            inforPreviewList.get(mBeginOrFinishPosition).setAuctionStatus(simpleOneAuction.getAuctionStatus());
            inforPreviewList.get(mBeginOrFinishPosition).setFinalTime(simpleOneAuction.getFinalTime());
            inforPreviewList.get(mBeginOrFinishPosition).setLastPrice(simpleOneAuction.getLastPrice());
            inforPreviewList.get(mBeginOrFinishPosition).setIsDeal(simpleOneAuction.isIsDeal());
            mShopPreviewCountDownAdapter.notifyDataSetChanged();
        } else {
            inforRealTimeList.get(mBeginOrFinishPosition).setAuctionStatus(simpleOneAuction.getAuctionStatus());
            inforRealTimeList.get(mBeginOrFinishPosition).setFinalTime(simpleOneAuction.getFinalTime());
            inforRealTimeList.get(mBeginOrFinishPosition).setLastPrice(simpleOneAuction.getLastPrice());
            inforRealTimeList.get(mBeginOrFinishPosition).setIsDeal(simpleOneAuction.isIsDeal());
            mShopRealTimeCountDownAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setTotalPage(int page) {
        // Stored for loadMore, which compares curPage with it to detect the last page.
        totalPage = page;
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        mSrlRefresh.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void finishLoadMore() {
        mSrlRefresh.finishLoadMore();
    }

    @Override
    public void finishRefresh() {
        mSrlRefresh.finishRefresh();
    }


    @Override
    public void onFailed(String errorMsg) {
        // Shows the message as a short toast.
        ToastUtils.showShort(mContext, errorMsg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding drops the view references, and unregistering stops EventBus from delivering
        // events to this fragment once its view is gone.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        new CountDownUtil(mContext, null, "").cancel();
    }
}
