/*
 * Shows the user's account log as a paged list in a RecyclerView wrapped in a SmartRefreshLayout.
 * initView binds the views and sizes the title bar, and initData asks for the first page and wires
 * up the adapter and the pull listeners. Pulling down calls refresh and pulling up calls loadMore;
 * both set pageState and call requestList. requestList fetches one page through DataApi and parses
 * the JSON body. Depending on pageState, it then either replaces or extends inforList and ends the
 * matching refresh or load-more animation. curPage, totalPage and pageState are shared across
 * these paths.
 */
package com.pelsalor.app.mine;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.model.CashFlowBean;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.GsonUtils;
import com.pelsalor.app.utils.LogUtils;
import com.pelsalor.app.utils.StatusUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * 奖励金流水
 */
public class CashFlowActivity extends BaseActivity {

    protected final String TAG = this.getClass().getSimpleName();
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    @BindView(R.id.rv_cash_flow)
    RecyclerView rvCashFlow;

    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;

    DataApi mDataApi;

    private CommonAdapter<CashFlowBean.DataBean.ItemsBean> mAdapter;
    private List<CashFlowBean.DataBean.ItemsBean> inforList;

    /**
     * Read by the shared callback in requestList to choose between replacing the list and ending a
     * refresh, or appending and ending a load-more. It is set before each request is sent.
     */
    private int pageState; //标识分页状态
    private int curPage = 1;   // 第几页分类数据
    private final int PageStateIsRefreshing = 1;// 下拉刷新状态
    private final int PageStateIsLoadMoreing = 2;// 加载更多状态
    /**
     * Holds the response's index field, which is compared with curPage to decide when paging
     * stops. It stays 0 until the first response arrives.
     */
    private int totalPage = 0;

    /* 加载 */
    private void loadMore() {
        pageState = PageStateIsLoadMoreing;
        // curPage is incremented before the request, so it already names the page being fetched.
        requestList(++curPage);
        // Uses totalPage from the previous response. For example, with totalPage 3 and curPage
        // going from 2 to 3, the footer switches to no-more-data at once while page 3 is still
        // loading.
        if(curPage==totalPage){
            mSrlRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    /* 刷新 */
    private void refresh() {
        pageState = PageStateIsRefreshing;
        curPage = 1;
        requestList(curPage);
        // Clears any no-more-data state set by loadMore or onNext, so pulling up works again after
        // a refresh.
        mSrlRefresh.setNoMoreData(false);
    }

    private void requestList(int pageIndex) {
        showLoadView();
        // A new DataApi is built from the signed Retrofit helper on every request.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        // The request runs on the io scheduler and the callbacks run on the main thread, so
        // inforList, the adapter and the refresh layout are only touched on the main thread.
        mDataApi.getUserLogs(pageIndex)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getUserLogs -> onNext: bodyStr = " + bodyStr);
                            JsonParser mParser = new JsonParser();
                            JsonElement mJson = mParser.parse(bodyStr);
                            if (!mJson.isJsonObject()) {
                                return;
                            }
                            JsonObject data = mJson.getAsJsonObject();
                            // A body without "data" ends whichever animation pageState names and
                            // leaves the list unchanged.
                            if (!data.has("data")) {
                                if (pageState == PageStateIsRefreshing) {
                                    mSrlRefresh.finishRefresh();
                                }
                                if (pageState == PageStateIsLoadMoreing) {
                                    mSrlRefresh.finishLoadMore();
                                }
                                return;
                            }
                            CashFlowBean resultBean = GsonUtils.getInstance().get().fromJson(data, CashFlowBean.class);
                            totalPage = resultBean.getData().getIndex();
                            // For an empty page where totalPage is not 1, the footer is set to no
                            // more data and the list is kept. Where totalPage is 1, the refresh is
                            // finished and handling goes on, so a refresh clears the list to
                            // empty.
                            if (resultBean.getData().getItems().size() == 0) {
                                if (totalPage != 1) {
                                    mSrlRefresh.finishLoadMoreWithNoMoreData();
                                    return;
                                } else {
                                    mSrlRefresh.finishRefresh();
                                }
                            }

                            // A refresh replaces the whole list, so stale rows from later pages
                            // are dropped.
                            if (pageState == PageStateIsRefreshing) {
                                inforList.clear();
                                inforList.addAll(resultBean.getData().getItems());
                                mAdapter.notifyDataSetChanged();
                                mSrlRefresh.finishRefresh();
                            }
                            // A load-more appends after the rows already shown, keeping earlier
                            // pages.
                            if (pageState == PageStateIsLoadMoreing) {  //加载更多
                                inforList.addAll(resultBean.getData().getItems());
                                mAdapter.notifyDataSetChanged();
                                mSrlRefresh.finishLoadMore();
                            }

                        } catch (IOException e) {
                            // A failure to read the body is only printed.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the animation that matches pageState, so the layout does
                        // not stay in its loading state.
                        hideLoadView();
                        Log.e("getListOnError", new Gson().toJson(e));
                        if (pageState == PageStateIsRefreshing) {
                            mSrlRefresh.finishRefresh();
                        }
                        if (pageState == PageStateIsLoadMoreing) {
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
        return R.layout.activity_cash_flow;
    }

    @Override
    public void initData() {
        // The request is issued before the list and adapter exist. Its result is posted to the
        // main thread and handled after initData returns. By then the list and adapter are built
        // and pageState is refreshing, so the first page is handled as a refresh.
        requestList(curPage);
        inforList = new ArrayList<>();
        mAdapter = new CommonAdapter<CashFlowBean.DataBean.ItemsBean>(CashFlowActivity.this.getContext(), R.layout.item_cash_flow, inforList) {
            @Override
            protected void convert(ViewHolder holder, CashFlowBean.DataBean.ItemsBean o, int pos) {
                holder.setText(R.id.tv_type, o.getUserAccountLog().getSummary());
                String payTime = o.getUserAccountLog().getChangeTime();
                // Keeps the first 16 characters of a "yyyy-MM-ddTHH:mm:ss" value, which is the
                // date plus hours and minutes. The next line swaps T for a space, giving
                // "yyyy-MM-dd HH:mm".
                payTime = payTime.substring(0, 16);
                payTime = payTime.replace("T", " ");
                holder.setText(R.id.tv_time, payTime);
                holder.setText(R.id.tv_money, o.getUserAccountLog().getChangeAmount());
            }
        };
        rvCashFlow.setLayoutManager(new LinearLayoutManager(CashFlowActivity.this.getContext()));
        rvCashFlow.setAdapter(mAdapter);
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
    public void initView() {
        ButterKnife.bind(this);

        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);

        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        // The title bar is 45dp plus the status bar height, so its content sits below the status
        // bar whose colour is set to transparent above.
        titleParams.height = (DensityUtil.dip2px(this, 45) + BaseActivity.getStatusBarHeight());
        rlTitle.setLayoutParams(titleParams);

        tvTitle.setText("奖励金流水");
    }

    @OnClick({R.id.iv_back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

}
