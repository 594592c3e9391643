/*
 * Lists topic albums for the id passed in the launching intent's "bundle" extra, one per row,
 * using SmartRefreshLayout's pull-to-refresh and load-more gestures to page through
 * TopicAlbumActivityPresenter. initView binds views and reads the id and title; initData reads
 * that id and the bound views, so it needs initView to have run, then creates the presenter,
 * requests page 1 and wires the adapter. Responses arrive through setTotalPage, through
 * setTopicAlbumList, which replaces or appends according to pageState, and through
 * setSimpleOneAlbum, which patches one album whose countdown began or ended.
 */
package com.pelsalor.app.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.model.SimpleOneAlbumBean;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.home.adapter.AlbumTopicCountDownAdapter;
import com.pelsalor.app.home.model.TopicAlbumBean;
import com.pelsalor.app.home.presenter.TopicAlbumActivityPresenter;
import com.pelsalor.app.home.view.ITopicAlbumView;
import com.pelsalor.app.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 专场专题
 */
public class TopicAlbumListActivity extends BaseActivity implements ITopicAlbumView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_preview)
    RecyclerView rvPreview;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    /**
     * Stays null when the intent has no "bundle" extra, and is then passed as null to every
     * presenter request.
     */
    private String mId;
    private String mTitle;
    private TopicAlbumActivityPresenter presenter;
    private AlbumTopicCountDownAdapter mAlbumTopicCountDownAdapter;

    private int curPage = 1;                        //当前页码 初始化为第1页
    private int totalPage = 0;                    //总页码 初始化为0
    private int pageState;                          //页面状态 1 刷新中 2 加载中
    private final int PageStateIsRefreshing = 1;
    private final int PageStateIsLoadMoreing = 2;
    private List<TopicAlbumBean.DataBean.ItemsBean> mTopicAlbumList;
    private int mBeginOrFinishPosition;

    /**
     * Called by the load-more gesture. Example: totalPage 4 and curPage 3 gives curPage 4,
     * requests page 4 and marks the footer as having no more data at once.
     */
    private void loadMore() {
        pageState = PageStateIsLoadMoreing;
        curPage += 1;
        presenter.getTopicAlbumList(mId, curPage);
        if (curPage == totalPage) {
            mSrlRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Called by pull-to-refresh; setNoMoreData(false) lets loading resume after the last page was
     * reached.
     */
    private void refresh() {
        pageState = PageStateIsRefreshing;
        curPage = 1;
        presenter.getTopicAlbumList(mId, curPage);
        mSrlRefresh.setNoMoreData(false);
    }

    @Override
    public void initData() {

        mTopicAlbumList = new ArrayList<>();
        presenter = new TopicAlbumActivityPresenter(this);
        // pageState is only set to refreshing at the end of this method, so this response is
        // treated as a refresh only if it is delivered after initData returns.
        presenter.getTopicAlbumList(mId, curPage);

        mAlbumTopicCountDownAdapter = new AlbumTopicCountDownAdapter();
        mAlbumTopicCountDownAdapter.setData(mTopicAlbumList, this);
        rvPreview.setAdapter(mAlbumTopicCountDownAdapter);

        // When an album's countdown begins or ends in the adapter, its latest state is fetched by
        // id and applied in setSimpleOneAlbum.
        mAlbumTopicCountDownAdapter.setOnItemBeginOrFinish(new AlbumTopicCountDownAdapter.OnItemBeginOrFinish() {
            @Override
            public void onItemBeginOrFinish(int position, String id) {
                mBeginOrFinishPosition = position;
                presenter.getSimpleOneAlbum(id);
            }
        });


        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });

        pageState = PageStateIsRefreshing;

    }

    @Override
    public void initView() {

        ButterKnife.bind(this);

        if (getIntent().getBundleExtra("bundle") != null) {
            mId = getIntent().getBundleExtra("bundle").getString("id");
            mTitle = getIntent().getBundleExtra("bundle").getString("title");
        }
        // With no bundle, mTitle is null and the title shows empty.
        tvTitle.setText(mTitle);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvPreview.setLayoutManager(manager);
    }

    @Override
    public void onFailed(String message) {
        ToastUtils.showShort(this, message);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_preview_auction;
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
    public void finishRefresh() {
        mSrlRefresh.finishRefresh();
    }

    @Override
    public void setSimpleOneAlbum(SimpleOneAlbumBean.DataBean bean) {
        // Updates status, finish time and bid count on every album with the same id, then rebinds
        // that row with the "refresh" payload.
        for (int i = 0; i < mTopicAlbumList.size(); i++) {
            if (TextUtils.equals(mTopicAlbumList.get(i).getId(), bean.getId())) {
                mTopicAlbumList.get(i).setAuctionStatus(bean.getAuctionStatus());
                mTopicAlbumList.get(i).setFinalTime(bean.getFinalTime());

                mTopicAlbumList.get(i).setBidCount(bean.getBidCount());
                mAlbumTopicCountDownAdapter.notifyItemChanged(i, "refresh");
            }
        }
    }

    @Override
    public void setTopicAlbumList(List<TopicAlbumBean.DataBean.ItemsBean> itemsBeanList) {
        // Page 1 results replace the list; later pages are appended, e.g. 8 rows plus a next page
        // of 8 gives 16. A pageState of neither value drops the response.
        if (pageState == PageStateIsRefreshing) {
            mTopicAlbumList.clear();
            mTopicAlbumList.addAll(itemsBeanList);
            mAlbumTopicCountDownAdapter.notifyDataSetChanged();
            mSrlRefresh.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {
            mTopicAlbumList.addAll(itemsBeanList);
            mAlbumTopicCountDownAdapter.notifyDataSetChanged();
            mSrlRefresh.finishLoadMore();
        }
    }

}
