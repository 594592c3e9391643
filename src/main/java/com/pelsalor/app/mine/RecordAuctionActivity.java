/*
 * Shows the user's auction records as a paged list with pull-to-refresh and load-more. requestList
 * fetches one page through DataApi.getAttends on an IO thread. Its callback runs on the main
 * thread and parses the body into RecordAuctionBean. It then replaces or appends to inforList
 * according to pageState, which refresh and loadMore set before each request. curPage, pageState
 * and totalPage are shared between the listener-driven refresh and loadMore calls and the response
 * callback. Each row shows a status label worked out from the auction state and the user's last
 * price, and a tap opens the auction detail screen.
 */
package com.pelsalor.app.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.AuctionDetailActivity;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.model.RecordAuctionBean;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.GsonUtils;
import com.pelsalor.app.utils.LogUtils;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.widget.MarginAcceptanceDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class RecordAuctionActivity extends BaseActivity {

    protected final String TAG = getClass().getSimpleName();
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    @BindView(R.id.rv_auction_record)
    RecyclerView rvAuctionRecord;

    /**
     * Backing list handed to mAdapter in initData; a refresh clears and refills it and a load-more
     * appends to it, each followed by notifyDataSetChanged.
     */
    private List<RecordAuctionBean.DataBean.ItemsBean> inforList;
    private CommonAdapter<RecordAuctionBean.DataBean.ItemsBean> mAdapter;

    private int curPage = 1;//页码
    /**
     * Set by refresh and loadMore before each request, and to refreshing at the end of initData.
     * The response callback uses it to decide whether to replace or append and whether to finish
     * the refresh or the load-more indicator.
     */
    private int pageState; //刷新的状态
    private final int PageStateIsRefreshing = 1;//刷新中
    private final int PageStateIsLoadMoreing = 2;//加载中
    /**
     * Taken from the response's index field on each parsed response; it stays 0 until the first
     * response arrives, so loadMore cannot match it before then.
     */
    private int totalPage = 0;
    @BindView(R.id.ac_parent)
    SmartRefreshLayout mSrlRefresh;

    /**
     * Rebuilt on every requestList call rather than once per activity.
     */
    DataApi mDataApi;

    /**
     * Advances to the next page and requests it. The no-more-data check runs right after the
     * request is issued, not on its response. With totalPage 3, the first load-more requests page
     * 2 and the second requests page 3 and at once marks the footer as having no more data, so the
     * load-more listener stops firing.
     */
    private void loadMore() {
        pageState = PageStateIsLoadMoreing;
        curPage += 1;
        requestList(curPage);
        if (curPage == totalPage) {
            mSrlRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Resets to page 1 and re-enables load-more, which an earlier load-more or empty response may
     * have switched off; the list itself is cleared only when the page-1 response arrives.
     */
    private void refresh() {
        pageState = PageStateIsRefreshing;
        curPage = 1;
        requestList(curPage);
        mSrlRefresh.setNoMoreData(false);
    }

    /**
     * Shows the loading view, fetches the given page on an IO thread and handles the result on the
     * main thread; onNext and onError both hide the loading view first.
     */
    private void requestList(int page) {
        showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        Observable<ResponseBody> loadMessage = mDataApi.getAttends(page);
        loadMessage.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        hideLoadView();
                        try {
                            // Reading the body can throw IOException, caught below, which only
                            // prints the trace and leaves the list and indicators as they are.
                            String json = value.string();
                            LogUtils.e(TAG, "getAttends -> onNext: bodyStr = " + json);
                            JsonElement jsonElement = new JsonParser().parse(json);
                            // Only a JSON object is handled; an object without a data field only
                            // stops whichever indicator pageState names.
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    RecordAuctionBean recordAuctionBean = GsonUtils.getInstance().get().fromJson(jsonObject, RecordAuctionBean.class);
                                    totalPage = recordAuctionBean.getData().getIndex();
                                    // A total of 0 sets the empty view, and processing goes on so
                                    // that a refresh still clears the list below.
                                    if (recordAuctionBean.getData().getTotal() == 0) {
                                        setEmptyView();
                                    }
                                    // An empty page with an index other than 1 marks no more data
                                    // and returns without touching the list. With index 1 the
                                    // refresh indicator is finished and the code falls through, so
                                    // a refresh whose first page is empty still clears inforList.
                                    if (recordAuctionBean.getData().getItems().size() == 0) {
                                        if (totalPage != 1) {
                                            mSrlRefresh.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                                            return;
                                        }
                                        mSrlRefresh.finishRefresh();
                                    }
                                    // Refresh replaces the whole list with this page, while
                                    // load-more appends it, so rows build up across pages in the
                                    // order responses arrive.
                                    if (pageState == PageStateIsRefreshing) {
                                        inforList.clear();
                                        inforList.addAll(recordAuctionBean.getData().getItems());
                                        mAdapter.notifyDataSetChanged();
                                        mSrlRefresh.finishRefresh();
                                    } else if (pageState == PageStateIsLoadMoreing) {
                                        inforList.addAll(recordAuctionBean.getData().getItems());
                                        mAdapter.notifyDataSetChanged();
                                        mSrlRefresh.finishLoadMore();
                                    }
                                } else {
                                    if (pageState == PageStateIsRefreshing) {
                                        mSrlRefresh.finishRefresh();
                                    } else if (pageState == PageStateIsLoadMoreing) {
                                        mSrlRefresh.finishLoadMore();
                                    }
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // Errors end only the indicator that matches pageState and leave the list
                    // unchanged.
                    @Override
                    public void onError(Throwable e) {
                        hideLoadView();
                        Log.e("getListOnError", new Gson().toJson(e));
                        if (pageState == PageStateIsRefreshing) {
                            mSrlRefresh.finishRefresh();
                        } else if (pageState == PageStateIsLoadMoreing) {
                            mSrlRefresh.finishLoadMore();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_auction_record;
    }

    /**
     * Issues the first page request before the list and adapter exist. Results come through the
     * main-thread scheduler, so when this runs on the main thread the callback arrives only after
     * the adapter is built and pageState is set to refreshing at the end.
     */
    @Override
    public void initData() {
        //初始化数据
        requestList(curPage);
        inforList = new ArrayList<>();
        mAdapter = new CommonAdapter<RecordAuctionBean.DataBean.ItemsBean>(getContext(), R.layout.item_auction_record, inforList) {
            @Override
            protected void convert(ViewHolder holder, final RecordAuctionBean.DataBean.ItemsBean item, int position) {
                holder.setText(R.id.tv_number, "编号" + item.getNumber() + "，" + item.getSummary());

                TextView textView = holder.getView(R.id.tv_auction_state);

                // The item photo value is appended to RetrofitHelper.releaseImageServer to form
                // the URL Glide loads.
                Glide.with(mContext).load(RetrofitHelper.releaseImageServer + item.getPhoto()).
                        into((ImageView) holder.getView(R.id.iv_auction));

                // The label starts as the item's status text and may be overwritten below.
                textView.setText(item.getStatus());
                // For ended auctions the status stays, in green, only when it is the won status;
                // any other status is replaced by the not-won label in the primary colour. For
                // running auctions the user is shown as leading when their last price equals the
                // current last price, and as out otherwise. For example, my last price 500 against
                // last price 520 gives the grey out label.
                if ("已结束".equals(item.getAuctionState())) {
                    if ("已得标".equals(item.getStatus())) {
                        textView.setTextColor(RecordAuctionActivity.this.getResources().getColor(R.color.color_4CB64E));
                    } else {
                        textView.setText("未得标");
                        textView.setTextColor(RecordAuctionActivity.this.getResources().getColor(R.color.colorPrimary));
                    }
                } else {
                    if (item.getMyLastPrice().equals(item.getLastPrice())) {
                        textView.setText("领先");
                        textView.setTextColor(RecordAuctionActivity.this.getResources().getColor(R.color.colorPrimary));
                    } else {
                        textView.setText("出局");
                        textView.setTextColor(RecordAuctionActivity.this.getResources().getColor(R.color.color_999999));
                    }
                }
                holder.setText(R.id.tv_auction_name, item.getArtist() + " " + item.getName());
                holder.setText(R.id.tv_init_price, "起拍价:¥" + item.getInitPrice());
                holder.setText(R.id.tv_current_price, "¥" + item.getLastPrice());

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the detail screen with the item's id and name under the keys id
                        // and title.
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId());
                        bundle.putString("title", item.getName());
                        startActivity(AuctionDetailActivity.class, bundle);
                    }
                });
            }
        };
        rvAuctionRecord.setAdapter(mAdapter);

        // Pull-down calls refresh and pull-up calls loadMore; both go through requestList and
        // share curPage and pageState.
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refresh();
            }
        });

        // Marks the first request as a refresh so its response replaces the list and finishes the
        // refresh indicator.
        pageState = PageStateIsRefreshing;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        LinearLayout.LayoutParams minePersonalLayoutParams = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        // The title bar height is 45 dp converted through DensityUtil plus the status bar height,
        // so the bar reaches up under the fully transparent status bar set above.
        minePersonalLayoutParams.height = DensityUtil.dip2px(this, 45) + BaseActivity.getStatusBarHeight();
        rlTitle.setLayoutParams(minePersonalLayoutParams);

        rvAuctionRecord.setLayoutManager(new LinearLayoutManager(this.getContext()));
        MarginAcceptanceDecoration marginAcceptanceDecoration = new MarginAcceptanceDecoration(this);
        rvAuctionRecord.addItemDecoration(marginAcceptanceDecoration);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
