/*
 * Shows the account's cash-flow entries as a paged list with pull-to-refresh and load-more,
 * requesting each page straight from DataApi.getPmbLogs rather than through a presenter.
 * requestList runs the call on an IO thread and parses the body with Gson on the main thread. It
 * then uses pageState to decide whether the page replaces or extends inforList, which backs the
 * adapter. refresh and loadMore set pageState and curPage before calling requestList, and errors
 * or JSON-object responses close the matching header or footer.
 */
package com.pelsalor.app.mine;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.pelsalor.app.mine.model.AccountDetailBean;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.GsonUtils;
import com.pelsalor.app.utils.LogUtils;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.widget.MarginAccountDetailDecoration;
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

public class AccountDetailsActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_cash_flow)
    RecyclerView rvCashFlow;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    /**
     * Rebuilt from the signed Retrofit instance on every requestList call.
     */
    DataApi mDataApi;
    protected final String TAG = getClass().getSimpleName();
    private int curPage = 1;
    /**
     * Taken from data.index in each response; loadMore compares it with curPage to close the
     * footer as soon as the last page is requested.
     */
    private int totalPage = 0;
    private CommonAdapter<AccountDetailBean.DataBean.ItemsBean> mAdapter;
    private List<AccountDetailBean.DataBean.ItemsBean> inforList;
    private int pageState;
    private final int PageStateIsRefreshing = 1;
    private final int PageStateIsLoadMoreing = 2;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    /**
     * Same paging rule as a pull-to-load: with totalPage 4 and curPage 3, this requests page 4 and
     * immediately shows no-more-data.
     */
    private void loadMore() {
        pageState = PageStateIsLoadMoreing;
        curPage++;
        requestList(curPage);
        if (curPage == totalPage) {
            mSrlRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    private void refresh() {
        pageState = PageStateIsRefreshing;
        curPage = 1;
        requestList(curPage);
        // Re-enables load-more that an earlier last page had disabled.
        mSrlRefresh.setNoMoreData(false);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_account_details;
    }

    /**
     * Shows the loading view, then fetches page index. The call is subscribed on the IO scheduler
     * and observed on the main thread, so onNext and onError can touch views and inforList
     * directly.
     */
    private void requestList(int index) {
        showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        mDataApi.getPmbLogs(index).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                hideLoadView();
                try {
                    // string() reads the whole body. An IOException while reading is only printed:
                    // the loading view is already hidden, but the refresh or load-more indicator
                    // stays open.
                    String bodyStr = responseBody.string();
                    LogUtils.e(TAG, "getPmbLogs -> onNext: bodyStr = " + bodyStr);
                    JsonParser parser = new JsonParser();
                    JsonElement el = parser.parse(bodyStr);
                    // A body that is not a JSON object is logged but changes neither the list nor
                    // the indicators.
                    if (el.isJsonObject()) {
                        JsonObject json = el.getAsJsonObject();
                        if (json.has("data")) {
                            // Gson maps the whole object; the value of data.index becomes
                            // totalPage.
                            AccountDetailBean mDataBean = GsonUtils.getInstance().get().fromJson(json, AccountDetailBean.class);
                            totalPage = mDataBean.getData().getIndex();
                            // An empty page during load-more with totalPage not equal to 1 ends
                            // load-more with "no more data" and returns without touching the list.
                            // Otherwise the refresh is finished and processing falls through,
                            // which clears the list on a refresh.
                            if (mDataBean.getData().getItems().size() == 0) {
                                if (totalPage != 1 && pageState == PageStateIsLoadMoreing) {
                                    mSrlRefresh.finishLoadMoreWithNoMoreData();
                                    return;
                                } else {
                                    mSrlRefresh.finishRefresh();
                                }
                            }
                            // On a refresh that returns an empty page, finishRefresh already ran
                            // above and runs again here after the list is cleared, leaving the
                            // list empty.
                            if (pageState == PageStateIsRefreshing) {
                                inforList.clear();
                                inforList.addAll(mDataBean.getData().getItems());
                                mAdapter.notifyDataSetChanged();
                                mSrlRefresh.finishRefresh();
                            } else if (pageState == PageStateIsLoadMoreing) {
                                inforList.addAll(mDataBean.getData().getItems());
                                mAdapter.notifyDataSetChanged();
                                mSrlRefresh.finishLoadMore();
                            }
                        } else {
                            // A body without a data field only closes the indicator for the
                            // current pageState and keeps the list as it was.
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

            @Override
            public void onError(Throwable e) {
                hideLoadView();
                // The throwable is turned into JSON with Gson only for the log line.
                Log.e("getListOnError", new Gson().toJson(e));
                // Closing the indicator that matches pageState lets the user pull again after a
                // failed request.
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
    public void initData() {
        // The request starts before inforList and mAdapter exist. This works because results come
        // through the main-thread scheduler, so they cannot run until initData has returned and
        // created both.
        requestList(curPage);
        inforList = new ArrayList<>();
        mAdapter = new CommonAdapter<AccountDetailBean.DataBean.ItemsBean>(getContext(), R.layout.item_cash_flow, inforList) {
            @Override
            protected void convert(ViewHolder holder, AccountDetailBean.DataBean.ItemsBean bean, int position) {
                holder.setText(R.id.tv_type, bean.getSummary());
                holder.setText(R.id.tv_time, bean.getChangeTime().substring(0, 16).replace("T", " "));
                TextView textView = holder.getView(R.id.tv_money);
                // Negative amounts, money going out, use color_3; zero and positive amounts use
                // the primary color.
                if (bean.getChangeAmount() < 0) {
                    textView.setTextColor(getResources().getColor(R.color.color_3));
                } else {
                    textView.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
                // Prints the raw amount after the currency sign, so -12.5 shows as ¥-12.5.
                holder.setText(R.id.tv_money, "¥" + bean.getChangeAmount());
            }
        };
        rvCashFlow.setLayoutManager(new LinearLayoutManager(getContext()));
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
        // Set after the first request is issued but before its response can be delivered on the
        // main thread, so that response is handled as a refresh.
        pageState = PageStateIsRefreshing;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        // Copies the title bar's current params and sets the height to 45dp plus the status bar
        // height, so the bar reaches under the transparent status bar.
        ViewGroup.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(rlTitle.getLayoutParams());
        layoutParams.height = DensityUtil.dip2px(this, 45) + getStatusBarHeight();
        rlTitle.setLayoutParams(layoutParams);
        rvCashFlow.addItemDecoration(new MarginAccountDetailDecoration(this));
    }

    /**
     * Only the back arrow is bound here; it closes the screen.
     */
    @OnClick({R.id.iv_back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
