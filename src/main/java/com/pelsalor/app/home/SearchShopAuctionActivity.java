/*
 * Searches the auctions of one shop owner by keyword and shows the results in a two-column grid,
 * page by page, through SearchShopAuctionActivityPresenter. The owner id comes from the launching
 * intent. Every query sends that id, the current text and curPage. The keyboard search action, the
 * search icon and pull-to-refresh all reset to page 1, while the refresh layout's load-more
 * gesture asks for the next page. setSearchAuctionList uses pageState to decide whether results
 * replace or extend inforList.
 */
package com.pelsalor.app.home;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.home.adapter.ShopHomeAuctionCountDownAdapter;
import com.pelsalor.app.home.model.ShopAuctionsBean;
import com.pelsalor.app.home.presenter.SearchShopAuctionActivityPresenter;
import com.pelsalor.app.home.view.ISearchShopAuctionView;
import com.pelsalor.app.utils.CountDownUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.MarginAlbumAuctionDecoration;

import java.util.ArrayList;
import java.util.List;

public class SearchShopAuctionActivity extends BaseActivity implements ISearchShopAuctionView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.rv_auction)
    RecyclerView rvAuction;
    private List<ShopAuctionsBean.DataBean.ItemsBean> inforList;
    private ShopHomeAuctionCountDownAdapter mShopAuctionListCountDownAdapter;
    private SearchShopAuctionActivityPresenter searchShopAuctionActivityPresenter;
    /**
     * Stays null when the intent has no "bundle" extra, and is then sent as null.
     */
    private String mOwnerId;

    // refresh_load_more
    private int curPage = 1;
    /**
     * refresh() sets 1 and loadMore() sets 2; setSearchAuctionList ignores answers under any other
     * value.
     */
    private int pageState; //0： 默认；1：下拉刷新；2：加载更多
    private final int PageStateIsRefreshing = 1;
    private final int PageStateIsLoadMoreing = 2;
    /**
     * Stays 0 until setTotalPage runs, so until then loadMore() never marks the end early.
     */
    private int totalPage = 0;

    @Override
    public int getLayout() {
        return R.layout.activity_search_shop_auction;
    }

    @Override
    public void initView() {
        // Reads the "ownerId" key from the "bundle" extra only when that bundle exists.
        if (getIntent().getBundleExtra("bundle") != null) {
            mOwnerId = getIntent().getBundleExtra("bundle").getString("ownerId");
        }
        searchShopAuctionActivityPresenter = new SearchShopAuctionActivityPresenter(this);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        rvAuction.setLayoutManager(manager);
        rvAuction.addItemDecoration(new MarginAlbumAuctionDecoration(this));
        rvAuction.setHasFixedSize(true);
        rvAuction.setNestedScrollingEnabled(false);

        // Returns true only for the search action, so the editor handles every other action as
        // usual.
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    ///如果选择search，隐藏虚拟键盘
                    refresh();
                    flag = true;
                }
                return flag;
            }
        });

        // Here both gestures are handled by the refresh layout, not by a scroll listener.
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // 刷新
                refresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // 加载更多
                loadMore();
            }
        });
        pageState = PageStateIsRefreshing;
    }

    private void getData() {
        // Every query sends the current text and owner together with curPage. A new search from
        // the keyboard or the icon starts again from the first page.
        searchShopAuctionActivityPresenter.getShopAuctions(mOwnerId, etInput.getText().toString(), curPage);
    }

    /**
     * Example: with curPage 1 and totalPage 2, page 2 is requested, and the no-more-data footer is
     * set immediately because 2 equals totalPage.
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
     * Clears the no-more-data state so load-more works again after an earlier search reached its
     * last page.
     */
    private void refresh() {
        pageState = PageStateIsRefreshing;
        curPage = 1;
        getData();
        mSrlRefresh.setNoMoreData(false);
    }

    @Override
    public void initData() {
        // The list is created once and handed to the adapter; later answers only change it in
        // place.
        inforList = new ArrayList<>();
        mShopAuctionListCountDownAdapter = new ShopHomeAuctionCountDownAdapter();
        mShopAuctionListCountDownAdapter.setData(inforList, this);
        rvAuction.setAdapter(mShopAuctionListCountDownAdapter);
        mShopAuctionListCountDownAdapter.notifyDataSetChanged();
    }

    /**
     * Tapping the search icon behaves like the keyboard search action and starts again at page 1.
     */
    @OnClick({R.id.iv_back, R.id.iv_search})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                refresh();
                break;
        }
    }

    @Override
    public void onFailed(String error) {
        // Only a toast is shown; the refresh and load-more indicators are closed only by the
        // presenter through finishRefresh and finishLoadMore.
        ToastUtils.showShort(this, error);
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
    public void setSearchAuctionList(List<ShopAuctionsBean.DataBean.ItemsBean> itemBeans) {
        // Example: a new search with pageState 1 replaces the old results, while a load-more
        // answer with pageState 2 is appended after them.
        if (pageState == PageStateIsRefreshing) {
            inforList.clear();
            inforList.addAll(itemBeans);
            mShopAuctionListCountDownAdapter.notifyDataSetChanged();
            mSrlRefresh.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {
            inforList.addAll(itemBeans);
            mShopAuctionListCountDownAdapter.notifyDataSetChanged();
            mSrlRefresh.finishLoadMore();
        }
    }

    @Override
    public void setTotalPage(int totalPage) {
        // Only read by loadMore() to decide when to show the no-more-data footer.
        this.totalPage = totalPage;
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        mSrlRefresh.finishLoadMoreWithNoMoreData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CountDownUtil countDownUtil = new CountDownUtil(this, null, "");
        countDownUtil.cancel();
    }
}
