/*
 * Displays one topic screen for the id passed in the intent bundle: a title and banner header, a
 * vertical list of albums and a two-column grid of auctions. getIndexData asks for the header and
 * album data, and getAuctionData asks for one page of auctions; view callbacks fill the header,
 * rebuild the album list and add auction pages. Pull-down and pull-up on the refresh layout drive
 * refresh and loadMore. pageState, set before each auction request, tells
 * getSubjectAuctionsSuccess whether to replace or append inforList. Countdown callbacks from
 * either adapter fetch one album or auction by id so that its row can be updated in place.
 */
package com.pelsalor.app.home;

import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.model.SimpleOneAlbumBean;
import com.pelsalor.app.auction.model.SimpleOneAuctionBean;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.adapter.SpecialTopicAlbumListCountDownAdapter;
import com.pelsalor.app.home.adapter.TopAuctionCountDownAdapter;
import com.pelsalor.app.home.model.PreviewAuctionBean;
import com.pelsalor.app.home.model.SpecialTopicBean;
import com.pelsalor.app.home.presenter.SpecialTopicPresenter;
import com.pelsalor.app.home.view.ISpecialTopicView;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.utils.CountDownUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.MarginAlbumAuctionDecoration;
import com.pelsalor.app.widget.MarginAlbumDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpecialTopicActivity extends BaseActivity implements ISpecialTopicView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_auction)
    RecyclerView rvAuction;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_album)
    RecyclerView rvAlbum;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    private SpecialTopicPresenter specialTopicPresenter;
    private static final int HOME_TO_LOGIN_REQUEST_CODE = 211;
    /**
     * Topic id from the intent bundle. It stays null when no bundle is passed and is sent
     * unchanged with every index and auction request.
     */
    private String mId;
    //上次获取的是第几页的内容，默认是第一页的（没有分页的时候，拿到的内容就是一页的内容）
    private int curPage = 1;
    private int mBeginOrFinishPosition;
    //拍品数据List
    private List<PreviewAuctionBean.DataBean.ItemsBean> inforList;
    /**
     * Replaced wholesale by setSpecialTopicAlbum. It is empty before that, so album updates that
     * arrive earlier find nothing to change.
     */
    private List<SpecialTopicBean.DataBean.AlbumsBean> inforAlbumList;
    /**
     * Created anew on each album reply and null until the first one.
     */
    private SpecialTopicAlbumListCountDownAdapter mCountDownAdapter;
    private TopAuctionCountDownAdapter mTopAuctionCountDownAdapter;
    private String mTitle;
    /**
     * 0 until setTotalPage is called; compared in loadMore to detect the last page.
     */
    private int totalPage = 0;
    private int pageState;
    private final int PageStateIsRefreshing = 1;
    private final int PageStateIsLoadMoreing = 2;

    private void getAuctionData() {
        specialTopicPresenter.getSubjectAuctions(mId, curPage);
    }

    private void getIndexData() {
        specialTopicPresenter.getSubjectIndex(mId);
    }

    /**
     * Advances curPage and requests the next page. When the new page number equals totalPage, e.g.
     * page 4 of 4, the layout is told at once that there is no more data, so further pull-ups
     * stop.
     */
    private void loadMore() {
        pageState = PageStateIsLoadMoreing;
        curPage++;
        getAuctionData();
        if (curPage == totalPage) {
            mSrlRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Sets refreshing mode before the request so the reply replaces the list. It also clears the
     * layout's no-more-data state left by an earlier last page.
     */
    private void refresh() {
        pageState = PageStateIsRefreshing;
        curPage = 1;
        getAuctionData();
        mSrlRefresh.setNoMoreData(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean messageBean) {
        // A non-empty code requests curPage again without changing curPage or pageState, so the
        // reply is handled in whatever mode is already set.
        if (TextUtils.isEmpty(messageBean.getCode())) {

        } else {
            getAuctionData();
        }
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
     * The refreshing or load-more mode set by the last refresh or loadMore decides whether this
     * page replaces the list or is appended to it. onResume goes through refresh, so a return to
     * the screen always replaces the list.
     */
    @Override
    public void getSubjectAuctionsSuccess(List<PreviewAuctionBean.DataBean.ItemsBean> auctionList) {
        if (pageState == PageStateIsRefreshing) {
            inforList.clear();//清除原有数据
            inforList.addAll(auctionList);
            mTopAuctionCountDownAdapter.notifyDataSetChanged();
            mSrlRefresh.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {
            inforList.addAll(auctionList);
            mTopAuctionCountDownAdapter.notifyDataSetChanged();
            mSrlRefresh.finishLoadMore();
        }
    }

    @Override
    public void initData() {
        // Fills rvAuction and mSrlRefresh, which exist only after ButterKnife.bind in initView, so
        // initView has to run first.
        inforList = new ArrayList<>();
        inforAlbumList = new ArrayList<>();
        mTopAuctionCountDownAdapter = new TopAuctionCountDownAdapter();
        mTopAuctionCountDownAdapter.setData(inforList, this, "");
        rvAuction.setAdapter(mTopAuctionCountDownAdapter);
        mTopAuctionCountDownAdapter.notifyDataSetChanged();
        // An auction countdown callback fetches that auction by id; setSimpleOneAuction then
        // matches replies by id to find the row to update.
        mTopAuctionCountDownAdapter.setOnItemBeginOrFinish(new TopAuctionCountDownAdapter.OnItemBeginOrFinish() {
            @Override
            public void onItemBeginOrFinish(int position, String id) {
                mBeginOrFinishPosition = position;
                specialTopicPresenter.getSimpleOneAuction(id);
            }
        });
        // Pull-down restarts paging from page 1, and pull-up requests the next page.
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        pageState = PageStateIsRefreshing;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_special_topic;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Logs an Umeng analytics event with a fixed label each time the views are set up.
        MobclickAgent.onEvent(this, "TopAuctionActivity");
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        specialTopicPresenter = new SpecialTopicPresenter(this);
        // Without a bundle the title falls back to the default text and mId stays null.
        if (getIntent().getBundleExtra("bundle") != null) {
            mId = getIntent().getBundleExtra("bundle").getString("id");
            mTitle = getIntent().getBundleExtra("bundle").getString("title");
            tvTitle.setText(mTitle);
        } else {
            tvTitle.setText("专题推荐");
        }
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvAlbum.setLayoutManager(linearLayoutManager);
        rvAlbum.addItemDecoration(new MarginAlbumDecoration(this));

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rvAuction.setLayoutManager(gridLayoutManager);
        rvAuction.addItemDecoration(new MarginAlbumAuctionDecoration(this));
        // Both lists declare that their own size does not depend on adapter changes, and neither
        // takes part in nested scrolling with a parent.
        rvAlbum.setHasFixedSize(true);
        rvAlbum.setNestedScrollingEnabled(false);
        rvAuction.setHasFixedSize(true);
        rvAuction.setNestedScrollingEnabled(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A login result code that matches the request code refetches the current auction page
            // and leaves the header and albums as they are.
            case HOME_TO_LOGIN_REQUEST_CODE:
                //登录回调
                if (resultCode == HOME_TO_LOGIN_REQUEST_CODE) {
                    getAuctionData();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register call in initView.
        EventBus.getDefault().unregister(this);
        CountDownUtil countDownUtil = new CountDownUtil(this, null, "");
        countDownUtil.cancel();
    }

    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(this, msg);
    }

    /**
     * Runs on first display and on every return to this screen. It reloads the header and albums,
     * and reloads auctions from page 1 in refreshing mode.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getIndexData();
        refresh();
    }

    @Override
    public void setSimpleOneAlbum(SimpleOneAlbumBean.DataBean bean) {
        // Before any album reply the list is empty, so this loop is skipped and the null adapter
        // is never touched. Each album with a matching id gets the new status, end time and bid
        // count.
        for (int i = 0; i < inforAlbumList.size(); i++) {
            if (TextUtils.equals(inforAlbumList.get(i).getId(), bean.getId())) {
                inforAlbumList.get(i).setAuctionStatus(bean.getAuctionStatus());
                inforAlbumList.get(i).setFinalTime(bean.getFinalTime());
                inforAlbumList.get(i).setBidCount(bean.getBidCount());
                mCountDownAdapter.notifyItemChanged(i, "refresh");
            }
        }
    }

    @Override
    public void setSimpleOneAuction(SimpleOneAuctionBean.DataBean dataBean) {
        // Each matching row gets the fetched status, end time, price and deal flag; an id that is
        // not on the loaded pages changes nothing.
        for (int i = 0; i < inforList.size(); i++) {
            if (TextUtils.equals(inforList.get(i).getId(), dataBean.getId())) {
                inforList.get(i).setAuctionStatus(dataBean.getAuctionStatus());
                inforList.get(i).setFinalTime(dataBean.getFinalTime());
                inforList.get(i).setLastPrice(dataBean.getLastPrice());
                inforList.get(i).setIsDeal(dataBean.isIsDeal());
                //Object 参数用于局部刷新数据
                mTopAuctionCountDownAdapter.notifyItemChanged(i, "refresh");
            }
        }
    }

    @Override
    public void setSpecialTopicAlbum(List<SpecialTopicBean.DataBean.AlbumsBean> albumlist) {
        // Hides the loading view, then rebuilds the album list: the list reference comes from the
        // reply, and a fresh adapter and countdown callback are attached, so earlier adapter state
        // is dropped.
        hideLoadView();
        rvAlbum.removeAllViews();
        inforAlbumList = albumlist;
        mCountDownAdapter = new SpecialTopicAlbumListCountDownAdapter();
        mCountDownAdapter.setData(inforAlbumList, this);
        rvAlbum.setAdapter(mCountDownAdapter);
        mCountDownAdapter.setOnItemBeginOrFinish(new SpecialTopicAlbumListCountDownAdapter.OnItemBeginOrFinish() {
            @Override
            public void onItemBeginOrFinish(int position, String id) {
                mBeginOrFinishPosition = position;
                specialTopicPresenter.getSimpleOneAlbum(id);
            }
        });
    }

    @Override
    public void setSpecialTopicTitleAndBanner(String title, String banner) {
        // A null or empty title shows the default text.
        tvTitle.setText(TextUtils.isEmpty(title) ? "专题推荐" : title);
        WindowManager wm = (WindowManager) this.getSystemService(this.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        // The banner keeps a 99:35 width-to-height ratio at full screen width; with 1080 px, 35 *
        // 1080 / 99 gives 381 after integer division.
        int height = 35 * width / 99;
        ViewGroup.LayoutParams params = ivBanner.getLayoutParams();
        params.width = width;
        params.height = height;
        ivBanner.setLayoutParams(params);
        // The banner string is a path appended to the image server base, and the placeholder shows
        // while the image loads.
        Glide.with(this)
                .load(RetrofitHelper.releaseImageServer + banner)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_album_place))
                .into(ivBanner);
    }

    @Override
    public void setTotalPage(int totalPage) {
        // Read only by loadMore to decide when to mark the end of the data.
        this.totalPage = totalPage;
    }

}
