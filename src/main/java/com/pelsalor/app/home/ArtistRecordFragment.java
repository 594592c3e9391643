/*
 * Shows an artist's auction records as a paged list with pull-to-refresh and load-more. Fetching
 * is handed to ArtistRecordPresenter, which reports back through the IArtistRecordView callbacks.
 * refresh and loadMore set pageState and curPage, and setArtistRecordList uses pageState to
 * replace or append rows and finish the matching spinner. setTotalPage stores the count that
 * loadMore compares against, and onFailed rolls curPage back after a failed load-more.
 */
package com.pelsalor.app.home;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseFragment;
import com.pelsalor.app.home.model.ArtistRecordBean;
import com.pelsalor.app.home.presenter.ArtistRecordPresenter;
import com.pelsalor.app.home.view.IArtistRecordView;
import com.pelsalor.app.utils.ToastUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ArtistRecordFragment extends BaseFragment implements IArtistRecordView {

    private RecyclerView rvRecord;
    private SmartRefreshLayout mSrlRefresh;
    private List<ArtistRecordBean.DataBean.ItemsBean> inforList;
    private CommonAdapter<ArtistRecordBean.DataBean.ItemsBean> mAdapter;
    private ImageView ivEmpty;
    private ArtistRecordPresenter artistRecordPresenter;

    /**
     * One-based page number of the last request. It moves forward in loadMore before the request
     * is sent.
     */
    private int curPage = 1;
    private int totalPage = 0;
    private final int PageStateIsRefreshing = 1;
    private final int PageStateIsLoadMoreing = 2;
    private int pageState;
    private String artistId;


    private void getData() {
        artistRecordPresenter.getArtistRecord(artistId, curPage);
    }

    /**
     * As in ArtistInfoFragment, the page counter moves forward before the request is sent. The
     * no-more-data check uses totalPage from the last setTotalPage, so with totalPage 3, loading
     * is disabled as soon as page 3 is requested.
     */
    private void loadMore() {
        pageState = PageStateIsLoadMoreing;
        curPage++;
        getData();
        if (curPage == totalPage) {
            mSrlRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    public static ArtistRecordFragment newInstance() {
        return new ArtistRecordFragment();
    }

    /**
     * Goes back to page 1 and clears the no-more-data state so that loading more works again.
     */
    private void refresh() {
        pageState = PageStateIsRefreshing;
        curPage = 1;
        getData();
        mSrlRefresh.setNoMoreData(false);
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

    @Override
    protected void initData() {
        artistRecordPresenter = new ArtistRecordPresenter(this);
        // The first request is sent before inforList and mAdapter are created, and pageState
        // becomes refreshing only at the end of this method.
        artistRecordPresenter.getArtistRecord(artistId, curPage);
        inforList = new ArrayList<>();
        mAdapter = new CommonAdapter<ArtistRecordBean.DataBean.ItemsBean>(mContext, R.layout.item_artist_record, inforList) {
            @Override
            protected void convert(ViewHolder holder, ArtistRecordBean.DataBean.ItemsBean bean, int position) {

                holder.setText(R.id.tv_name, bean.getAuctionName());
                // The raw transaction price is shown with the unit 万 appended.
                holder.setText(R.id.tv_price, bean.getTransactionPrice() + "万");
                // The first 10 characters of auctionTime are shown. A shorter value makes
                // substring throw.
                holder.setText(R.id.tv_time, bean.getAuctionTime().substring(0, 10));
            }
        };

        rvRecord.setAdapter(mAdapter);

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

        pageState = PageStateIsRefreshing;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            if (getArguments().containsKey("artistId")) {
                artistId = getArguments().getString("artistId");
                Log.e("titleParentId", artistId);
            }
        }

        rvRecord = (RecyclerView) findView(R.id.rv_record);
        mSrlRefresh = (SmartRefreshLayout) findView(R.id.ac_parent);
        ivEmpty = (ImageView) findView(R.id.iv_empty);

        rvRecord.setLayoutManager(new LinearLayoutManager(getContext()));

    }

    @Override
    public void onFailed(String result) {
        // The curPage > 1 guard keeps the page at 1 or above. For example, a failed load of page 2
        // returns curPage to 1.
        if (pageState == PageStateIsLoadMoreing && curPage > 1) {
            curPage--;
        }
        // No spinner is finished here; only the page counter and the message are handled.
        ToastUtils.showShort(mContext, result);
    }

    @Override
    public void setArtistRecordList(List<ArtistRecordBean.DataBean.ItemsBean> list) {
        // When pageState is still 0, neither branch runs and the list is dropped.
        if (pageState == PageStateIsRefreshing) {
            inforList.clear();
            inforList.addAll(list);
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {

            inforList.addAll(list);
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishLoadMore();
        }
    }

    @Override
    public void setEmptyImageView() {
        // Only this method touches ivEmpty in this class, so once shown, the empty image stays
        // visible after later non-empty results.
        ivEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_artist_record;
    }
}
