/*
 * Shows the user's investment account name and a pull-to-refresh list of their investment orders,
 * built without a presenter. Each call to requestList sends two independent requests through a
 * signed DataApi. The first fills the account name from getUserInvestAccount. The second fetches
 * one page of getInvestOrders into inforList behind mAdapter. The pageState field, set before each
 * request, decides whether a returned page replaces the list (refresh) or is appended to it (load
 * more). It also decides which SmartRefreshLayout indicator gets finished. Both responses are
 * parsed by hand as JSON and checked for a "data" key before being mapped to beans. Header links
 * open the related money screens.
 */
package com.pelsalor.app.mine;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.model.MyInvestBean;
import com.pelsalor.app.mine.model.SmsCodeBean;
import com.pelsalor.app.utils.GsonUtils;
import com.pelsalor.app.utils.LogUtils;
import com.pelsalor.app.utils.ToastUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class MyInvestActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_capital)
    TextView tvCapital;
    @BindView(R.id.tv_exchange)
    TextView tvExchange;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.rv_invest)
    RecyclerView rvInvest;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;

    private CommonAdapter<MyInvestBean.DataBean.ItemsBean> mAdapter;
    private List<MyInvestBean.DataBean.ItemsBean> inforList;

    /**
     * getClass() means a subclass would log under its own simple name.
     */
    protected final String TAG = getClass().getSimpleName();
    /**
     * Paging state: curPage is the page last requested, starting at 1. pageState is one of the two
     * constants below. totalPage is copied from each order response's data index.
     */
    private int curPage = 1;
    private final int PageStateIsRefreshing = 1;
    private final int PageStateIsLoadMoreing = 2;
    private int pageState;
    private int totalPage = 0;

    private void loadMore() {
        pageState = PageStateIsLoadMoreing;
        curPage += 1;
        requestList("", curPage);
        if (curPage == totalPage) {
            mSrlRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Resets to page 1 and marks the request as a refresh, so the response replaces the list
     * instead of appending to it.
     */
    private void refresh() {
        pageState = PageStateIsRefreshing;
        curPage = 1;
        requestList("", curPage);
    }

    DataApi mDataApi;

    /**
     * Shows the loading view once for both requests. Whichever response or error arrives first
     * hides it. The str argument becomes the body of the account request only. The page number
     * goes only to the orders request.
     */
    private void requestList(String str, int page) {
        showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);

        // Wraps the string in a RequestBody using the media type from Constants. Callers in this
        // file always pass "".
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), str);

        // subscribeOn(io) runs the network call off the main thread. observeOn(mainThread)
        // delivers every callback on the UI thread, which is why the views can be changed directly
        // in onNext.
        mDataApi.getUserInvestAccount(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        hideLoadView();
                        try {
                            // ResponseBody.string() reads the stream once and can throw
                            // IOException. That exception is only printed, so the user sees
                            // nothing in that case.
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "getUserInvestAccount -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                // The payload is mapped to SmsCodeBean only when it is a JSON
                                // object with a "data" key. A "success" state puts the data string
                                // into the account name view. Any other state shows the server's
                                // message. Any other shape shows a format-error toast.
                                if (jsonObject.has("data")) {
                                    SmsCodeBean bean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                                    if ("success".equals(bean.getState())) {
                                        tvAccountName.setText(bean.getData());
                                    } else {
                                        ToastUtils.showShort(thisActivity, bean.getMessage());
                                    }
                                } else {
                                    ToastUtils.showShort(thisActivity, "数据格式错误");
                                }
                            } else {
                                ToastUtils.showShort(thisActivity, "数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadView();
                        ToastUtils.showShort(thisActivity, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // The orders request runs alongside the account request, not after it, so their responses
        // can arrive in either order.
        mDataApi.getInvestOrders(page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        hideLoadView();
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "getInvestOrders -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    MyInvestBean bean = GsonUtils.getInstance().get().fromJson(jsonObject, MyInvestBean.class);
                                    // Taken from the response's data index. Nothing else in this
                                    // file reads it besides loadMore.
                                    totalPage = bean.getData().getIndex();
                                    // An empty page on refresh clears the list and finishes the
                                    // refresh. Otherwise it ends loading with no-more-data.
                                    if (bean.getData().getItems().size() == 0) {
                                        if (pageState == PageStateIsRefreshing) {
                                            inforList.clear();
                                            mAdapter.notifyDataSetChanged();
                                            mSrlRefresh.finishRefresh();
                                        } else {
                                            mSrlRefresh.finishLoadMoreWithNoMoreData();
                                        }
                                    } else {
                                        // A non-empty page replaces the list on refresh and is
                                        // appended in load-more state. In both cases the matching
                                        // indicator is finished so the spinner stops.
                                        if (pageState == PageStateIsRefreshing) {
                                            inforList.clear();
                                            inforList.addAll(bean.getData().getItems());
                                            mAdapter.notifyDataSetChanged();
                                            mSrlRefresh.finishRefresh();
                                        } else if (pageState == PageStateIsLoadMoreing) {
                                            inforList.addAll(bean.getData().getItems());
                                            mAdapter.notifyDataSetChanged();
                                            mSrlRefresh.finishLoadMore();
                                        }
                                    }
                                } else {
                                    // A response object without "data" leaves the list unchanged
                                    // and only stops whichever indicator is running.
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
                        // Gson serialises the throwable's fields into the log. The list is left as
                        // it was, and only the active indicator is finished.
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
        return R.layout.activity_my_invest;
    }

    @Override
    public void initData() {
        // The request is sent before inforList and mAdapter exist. This works because the
        // callbacks are posted to the main thread and run only after initData returns. For the
        // same reason, the pageState assignment at the end of this method is already in place when
        // the first response arrives.
        requestList("", curPage);

        inforList = new ArrayList<>();
        mAdapter = new CommonAdapter<MyInvestBean.DataBean.ItemsBean>(getContext(), R.layout.item_my_invest, inforList) {
            @Override
            protected void convert(ViewHolder holder, MyInvestBean.DataBean.ItemsBean item, int position) {
                // The image URL is the release image server prefix joined with the item's photo
                // path.
                Glide.with(mContext)
                        .load(RetrofitHelper.releaseImageServer + item.getPhoto())
                        .into((ImageView) holder.getView(R.id.iv_auction));
                holder.setText(R.id.tv_number, "编号:" + item.getNumber());
                // Only an invest status of "3" shows the success text. Every other value,
                // including null, shows the failure text.
                if ("3".equals(item.getInvestStatus())) {
                    holder.setText(R.id.tv_auction_state, "投资成功");
                } else {
                    holder.setText(R.id.tv_auction_state, "投资失败");
                }
                holder.setText(R.id.tv_auction_name, item.getName());
                holder.setText(R.id.tv_author, item.getArtist());
                // Keeps the first 16 characters and swaps "T" for a space, so
                // "yyyy-MM-ddTHH:mm:ss" shows as "yyyy-MM-dd HH:mm". This needs a time string at
                // least 16 characters long.
                holder.setText(R.id.tv_time, "投资时间:" + item.getInvestTime().substring(0, 16).replace("T", " "));
                holder.setText(R.id.tv_cash_deposit, "投资保证金:" + "¥" + item.getInvestDepositPrice());
                holder.setText(R.id.tv_bounty, "投资奖励金:" + "¥" + item.getInvestDepositPrice());

                TextView tvInvestAmount = holder.getView(R.id.tv_invest_amount);
                TextView tvTransactionPrice = holder.getView(R.id.tv_transaction_price);
                // Each price is formatted into its string resource and passed through
                // Html.fromHtml, so any markup in the resource is rendered rather than shown as
                // text.
                tvInvestAmount.setText(Html.fromHtml(mContext.getResources().getString(R.string.investment_amount, item.getInvestTargetPrice())));
                tvTransactionPrice.setText(Html.fromHtml(mContext.getResources().getString(R.string.bargain_price, item.getLastPrice())));
                // Reward status mapping: "-1" means not to be issued, "0" not yet issued, "1"
                // pre-issued. Any other value, including null, shows as issued.
                if ("-1".equals(item.getInvestRewardStatus())) {
                    holder.setText(R.id.tv_bounty_state, "奖励金不发放");
                } else if ("0".equals(item.getInvestRewardStatus())) {
                    holder.setText(R.id.tv_bounty_state, "奖励金未发放");
                } else if ("1".equals(item.getInvestRewardStatus())) {
                    holder.setText(R.id.tv_bounty_state, "奖励金预发放");
                } else {
                    holder.setText(R.id.tv_bounty_state, "奖励金已发放");
                }
                holder.setText(R.id.tv_cash_deposit_state, "保证金状态:" + item.getInvestDepositStatus());
                // Opens the auction detail screen for this order's item, passing its id and its
                // name as the title.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId());
                        bundle.putString("title", item.getName());
                        startActivity(AuctionDetailActivity.class, bundle);
                    }
                });
            }
        };
        rvInvest.setLayoutManager(new LinearLayoutManager(getContext()));
        rvInvest.setAdapter(mAdapter);

        // Only onRefresh does anything. It calls refresh(), which reloads from page 1.
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        // Marks the first request, already sent above, as a refresh so its page fills the empty
        // list and finishes the refresh indicator.
        pageState = PageStateIsRefreshing;

    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        // Only pull-to-refresh is turned on. Load-more gestures are disabled on the layout.
        mSrlRefresh.setEnableRefresh(true);
        mSrlRefresh.setEnableLoadMore(false);
    }

    /**
     * Back closes the screen. Each of the other four views opens its own activity with no extras.
     */
    @OnClick({R.id.iv_back, R.id.tv_content, R.id.tv_exchange, R.id.tv_withdraw, R.id.tv_capital})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_content:
                startActivity(NoBalanceAuctionActivity.class, null);
                break;
            case R.id.tv_exchange:
                startActivity(AuctionMoneyActivity.class, null);
                break;
            case R.id.tv_withdraw:
                startActivity(WithDrawActivity.class, null);
                break;
            case R.id.tv_capital:
                startActivity(CashFlowActivity.class, null);
                break;
        }

    }
}
