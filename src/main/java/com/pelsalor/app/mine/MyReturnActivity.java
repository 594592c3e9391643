/*
 * Shows the signed-in user's return requests as a paged list with pull-to-refresh and load-more,
 * where each row nests a second list of the products in that return. Every return to the
 * foreground calls refresh, which resets to page 1 and asks MyReturnPresenter for that page. The
 * IMyReturnView callbacks then replace or append rows depending on pageState, and stop the refresh
 * or load-more spinner. The pickup button stores the row's position in mPosition, so a later
 * takeByDoor event or backReceiveSuccess can patch that one row's ship status. requestList holds a
 * separate Retrofit path that fetches and parses the list itself, picking the user or sop endpoint
 * from the "from" extra.
 */
package com.pelsalor.app.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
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
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.mine.model.MyReturnBean;
import com.pelsalor.app.mine.presenter.MyReturnPresenter;
import com.pelsalor.app.mine.view.IMyReturnView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.GsonUtils;
import com.pelsalor.app.utils.LogUtils;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.MarginAcceptanceDecoration;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The screen is the view side of MyReturnPresenter, and getLayout supplies the layout that the
 * bound views below come from.
 */
public class MyReturnActivity extends BaseActivity implements IMyReturnView {

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_auction_return)
    RecyclerView rvAuctionReturn;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    protected final String TAG = this.getClass().getSimpleName();
    /**
     * The one refresh container drives both pull-to-refresh and load-more, so each success or
     * error path must finish the gesture that pageState names.
     */
    @BindView(R.id.ac_parent)
    SmartRefreshLayout mSrlRefresh;
    /**
     * This is the adapter's backing list, so it is cleared and refilled in place rather than
     * replaced, and both adapters read it by reference.
     */
    private List<MyReturnBean.DataBean.ItemsBeanX> inforList;
    private CommonAdapter<MyReturnBean.DataBean.ItemsBeanX> mAdapter;
    /**
     * Holds PageStateIsRefreshing or PageStateIsLoadMoreing and decides whether a result replaces
     * the list or is appended to it; it stays 0 until initData runs.
     */
    private int pageState;
    private final int PageStateIsRefreshing = 1;
    private final int PageStateIsLoadMoreing = 2;
    /**
     * The last page number, set through setTotalPage or from the response's index in requestList;
     * it stays 0 until one of these runs.
     */
    private int totalPage = 0;
    private int curPage = 1;
    /**
     * Position of the row whose pickup button was last tapped; the event handler and
     * backReceiveSuccess both read it later to update that row.
     */
    private int mPosition;
    /**
     * Set by each outer row bind and read by the nested product binds to decide whether the last
     * product's bottom divider is hidden.
     */
    private boolean showLine;
    DataApi mDataApi;
    private MyReturnPresenter myReturnPresenter;
    /**
     * Taken from the "from" key of the "bundle" extra; only "user" and "sop" select an endpoint in
     * requestList, and any other value or null makes it do nothing.
     */
    private String mFrom;

    @Override
    public int getLayout() {
        return R.layout.activity_my_return;
    }

    /**
     * Runs on the main thread because it changes adapter data; the takeByDoor code marks the
     * remembered row as ship status "3", which the binder shows as returned.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean eventMessage) {
        if ("takeByDoor".equals(eventMessage.getCode())) {
            inforList.get(mPosition).setShipStatus("3");
            // Passing a payload asks for a partial rebind of just that one row instead of
            // redrawing the whole list.
            mAdapter.notifyItemRangeChanged(mPosition, 1, "1");
        }
    }

    @Override
    public void backReceiveSuccess() {
        // Marks the remembered row as ship status "4"; in the binder, "4" falls through to the
        // refund checks, so with audit status 1 the row shows refunded or awaiting refund.
        inforList.get(mPosition).setShipStatus("4");
        mAdapter.notifyItemRangeChanged(mPosition, 1, "1");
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
    public void getBackListSuccess(List<MyReturnBean.DataBean.ItemsBeanX> beans) {
        // A refresh clears the old rows before adding the new page, while a load-more appends; any
        // other pageState ignores the result.
        if (pageState == PageStateIsRefreshing) {
            inforList.clear();
            rvAuctionReturn.removeAllViews();
            inforList.addAll(beans);
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {
            inforList.addAll(beans);
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishLoadMore();
        }
    }

    @Override
    public void initData() {
        inforList = new ArrayList<>();
        // Binds one return per row; the status label is chosen by status first, then by audit
        // status, then by ship and refund status.
        mAdapter = new CommonAdapter<MyReturnBean.DataBean.ItemsBeanX>(getContext(), R.layout.item_my_return, inforList) {
            @Override
            protected void convert(ViewHolder viewHolder, MyReturnBean.DataBean.ItemsBeanX item, int position) {
                TextView tvStatus = (TextView) viewHolder.getView(R.id.tv_status);
                TextView tvToCan = (TextView) viewHolder.getView(R.id.tv_to_can);
                tvToCan.setVisibility(View.GONE);
                // Reset for every row so one row's pickup state does not carry over to the next
                // row's divider.
                showLine = true;
                viewHolder.setText(R.id.tv_shop_name, item.getOwnerName());
                // Status "-1" shows cancelled in grey and "1" shows completed in green; any other
                // status is shown in the primary colour and resolved below.
                if (TextUtils.equals("-1", item.getStatus())) {
                    tvStatus.setText("已取消");
                    tvStatus.setTextColor(getResources().getColor(R.color.color_999999));
                } else if (TextUtils.equals("1", item.getStatus())) {
                    tvStatus.setText("已完成");
                    tvStatus.setTextColor(getResources().getColor(R.color.color_4CB64E));
                } else {
                    tvStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                    // Audit status 0 means under review, 1 means approved, and any other number
                    // means review failed.
                    if (item.getAuditStatus() == 0) {
                        tvStatus.setText("审核中");
                    } else if (item.getAuditStatus() == 1) {
                        // Ship status is checked before refund status, so an item with shipStatus
                        // "3" and refundStatus "3" shows returned, not refunded; only shipStatus
                        // "0" shows the pickup button.
                        if ("0".equals(item.getShipStatus())) {
                            tvStatus.setText("待退货");
                            tvToCan.setVisibility(View.VISIBLE);
                            showLine = false;
                        } else if ("3".equals(item.getShipStatus())) {
                            tvStatus.setText("已退货");
                        } else if ("3".equals(item.getRefundStatus())) {
                            tvStatus.setText("已退款");
                        } else {
                            tvStatus.setText("待退款");
                        }
                    } else {
                        tvStatus.setText("审核未通过");
                    }
                }
                // Every bind builds a fresh layout manager and adapter for the nested product
                // list, so a recycled row never shows products from the row it held before.
                RecyclerView rvAuction = (RecyclerView) viewHolder.getView(R.id.rv_auction);
                rvAuction.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                CommonAdapter<MyReturnBean.DataBean.ItemsBeanX.ItemsBean> commonAdapter = new CommonAdapter<MyReturnBean.DataBean.ItemsBeanX.ItemsBean>(mContext, R.layout.item_iv_auvtion, item.getItems()) {
                    @Override
                    protected void convert(ViewHolder viewHolder, MyReturnBean.DataBean.ItemsBeanX.ItemsBean itemBean, int position) {
                        // The image URL is the server prefix plus the photo path, with a 400 by
                        // 400 size query; the placeholder appears while it loads or when loading
                        // fails.
                        Glide.with(mContext)
                                .load(RetrofitHelper.releaseImageServer + itemBean.getProductPhoto() + "?w=400&h=400")
                                .apply(new RequestOptions().placeholder(R.mipmap.ic_auction_place))
                                .into((ImageView) viewHolder.getView(R.id.iv_auction));
                        viewHolder.setText(R.id.tv_auction_name, itemBean.getProductName());
                        viewHolder.setText(R.id.tv_number, "编号：" + itemBean.getProductNumber() + "，" + itemBean.getProductSummary());
                        viewHolder.setText(R.id.tv_summary, itemBean.getProductSummary());
                        viewHolder.setText(R.id.tv_price, "¥" + itemBean.getProductPrice());
                        // Only the last product row hides its divider, and only when the parent
                        // row shows no pickup button; when the button is shown, the divider stays
                        // visible above it.
                        if (position == item.getItems().size() - 1) {
                            if (showLine) {
                                viewHolder.getView(R.id.iv_bot_line).setVisibility(View.INVISIBLE);
                            }
                        }
                        // Tapping a product opens the detail screen with the product's return id
                        // but the parent row's tracking name and number.
                        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", itemBean.getBackId());
                                bundle.putString("trackName", item.getTrackingName());
                                bundle.putString("trackNO", item.getTrackingNO());
                                startActivity(MyReturnDetailActivity.class, bundle);
                            }
                        });
                    }
                };
                rvAuction.setAdapter(commonAdapter);
                viewHolder.setText(R.id.tv_total_price, "¥" + item.getTotalCost());
                // The count is the number of products in the return, not a sum of quantities.
                viewHolder.setText(R.id.tv_count, item.getItems().size() + "");
                tvToCan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is saved before leaving so the result from the pickup
                        // screen can update this row.
                        mPosition = position;
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId());
                        bundle.putString("name", item.getShiperName());
                        bundle.putString("mobile", item.getShiperMobile());
                        bundle.putString("province", item.getShiperProvince());
                        bundle.putString("city", item.getShiperCity());
                        bundle.putString("area", item.getShiperArea());
                        bundle.putString("address", item.getShiperAddr());
                        startActivity(TakeAuctionByDoorActivity.class, bundle);
                    }
                });
                // Tapping the row outside its products opens the same detail screen, keyed by the
                // return's own id.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId());
                        bundle.putString("trackName", item.getTrackingName());
                        bundle.putString("trackNO", item.getTrackingNO());
                        startActivity(MyReturnDetailActivity.class, bundle);
                    }
                });
            }
        };
        rvAuctionReturn.setAdapter(mAdapter);
        // Both gestures go through refresh or loadMore, which set pageState before asking the
        // presenter for a page.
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
        // Starting in the refreshing state means the first page to arrive replaces the empty list.
        pageState = PageStateIsRefreshing;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The check stops a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        // The title bar grows by the status bar height so its content sits below it; for example,
        // a 72 px status bar at density 3 gives 72 + 135 = 207 px.
        linearParams.height = BaseActivity.getStatusBarHeight() + DensityUtil.dip2px(this, 45);
        rlTitle.setLayoutParams(linearParams);
        rvAuctionReturn.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAuctionReturn.addItemDecoration(new MarginAcceptanceDecoration(this));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Without a "bundle" extra, mFrom stays null.
        if (getIntent().getBundleExtra("bundle") != null) {
            mFrom = getIntent().getBundleExtra("bundle").getString("from");
        }
        // The presenter is created last and gets this screen as its view; refresh in onResume
        // depends on it being non-null.
        myReturnPresenter = new MyReturnPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so EventBus no longer holds this finished screen or sends events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onFailed(String errorStr) {
        ToastUtils.showShort(this, errorStr);
    }

    private void loadMore() {
        // The page number rises before the request is made; with totalPage 3 and curPage 2, page 3
        // is requested and no-more-data is set at once.
        pageState = PageStateIsLoadMoreing;
        curPage++;
        myReturnPresenter.getBackList(curPage);
        // The check uses the new page number, so the last page still loads while further load-more
        // gestures are turned off.
        if (curPage == totalPage) {
            mSrlRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    private void refresh() {
        // Going back to page 1 and clearing the no-more-data flag lets load-more work again after
        // the end of the list was reached.
        pageState = PageStateIsRefreshing;
        curPage = 1;
        myReturnPresenter.getBackList(curPage);
        mSrlRefresh.setNoMoreData(false);
    }

    /**
     * Shows the loading view, then fetches one page through DataApi and parses the raw body itself
     * instead of going through the presenter.
     */
    private void requestList(int page) {
        showLoadView();
        if ("user".equals(mFrom)) {
            // The user endpoint is called on a client built by withSign.
            mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
            // The request runs on an IO thread and its result is delivered on the main thread, so
            // the list and refresh views are touched only from the main thread.
            mDataApi.getBackList(page)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            hideLoadView();
                            try {
                                String bodyStr = responseBody.string();
                                LogUtils.e(TAG, "getBackList -> onNext: bodyStr = " + bodyStr);
                                JsonElement jsonElement = new JsonParser().parse(bodyStr);
                                if (jsonElement.isJsonObject()) {
                                    JsonObject jsonObject = jsonElement.getAsJsonObject();
                                    if (jsonObject.has("data")) {
                                        MyReturnBean bean = GsonUtils.getInstance().get().fromJson(jsonObject, MyReturnBean.class);
                                        // The response's index field is stored as the total page
                                        // count that loadMore compares against.
                                        totalPage = bean.getData().getIndex();
                                        // An empty page turns off further loading and returns
                                        // early, without finishing any refresh spinner.
                                        if (bean.getData().getItems().size() == 0) {
                                            mSrlRefresh.finishLoadMoreWithNoMoreData();
                                            return;
                                        }
                                        // This matches getBackListSuccess: a refresh replaces the
                                        // rows and an append adds to them.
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
                                    } else if (pageState == PageStateIsRefreshing) {
                                        mSrlRefresh.finishRefresh();
                                    } else if (pageState == PageStateIsLoadMoreing) {
                                        mSrlRefresh.finishLoadMore();
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On a network or parse error the loading view is hidden and the
                            // current gesture finished, so the spinner cannot stay open.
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
        } else if ("sop".equals(mFrom)) {
            // The sop endpoint uses a client built by withSopSign and is parsed the same way as
            // the user branch.
            mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
            mDataApi.getSopBackList(page)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            hideLoadView();
                            try {
                                String bodyStr = responseBody.string();
                                LogUtils.e(TAG, "getSopBackList -> onNext: bodyStr = " + bodyStr);
                                JsonElement jsonElement = new JsonParser().parse(bodyStr);
                                if (jsonElement.isJsonObject()) {
                                    JsonObject jsonObject = jsonElement.getAsJsonObject();
                                    if (jsonObject.has("data")) {
                                        MyReturnBean bean = GsonUtils.getInstance().get().fromJson(jsonObject, MyReturnBean.class);
                                        totalPage = bean.getData().getIndex();
                                        if (bean.getData().getItems().size() == 0) {
                                            mSrlRefresh.finishLoadMoreWithNoMoreData();
                                            return;
                                        }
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
                                    } else if (pageState == PageStateIsRefreshing) {
                                        mSrlRefresh.finishRefresh();
                                    } else if (pageState == PageStateIsLoadMoreing) {
                                        mSrlRefresh.finishLoadMore();
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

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
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 every time the screen returns to the foreground, for example
        // after coming back from the pickup screen. The result replaces the list as a refresh.
        refresh();
    }

    @Override
    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
