/*
 * Loads the buyer's paged list of net-artwork buy orders with optional filters and drives a list
 * view that supports refresh and load-more. Constructing the presenter immediately requests page 1
 * with every filter empty, so the view must be able to show a loading state by then. Each request
 * builds a signed client, runs on an IO thread and returns to the main thread. There the reply is
 * parsed, and its items, total page count and refresh or load-more state are pushed to the view.
 * An empty page ends paging, and errors or a reply without data stop both indicators.
 */
package com.pelsalor.app.sop.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.sop.model.SettleAccountListBean;
import com.pelsalor.app.sop.view.ISettleAccountListView;
import com.pelsalor.app.utils.GsonUtils;
import com.pelsalor.app.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class SettleAccountListPresenter extends BasePresenter<ISettleAccountListView, LifecycleProvider> {

    private String TAG = "SettleAccountListPresenter";
    private ISettleAccountListView iSettleAccountListView;
    /**
     * Rebuilt by every query call.
     */
    private DataApi mDataApi;

    public SettleAccountListPresenter(ISettleAccountListView iSettleAccountListView) {
        super(iSettleAccountListView);
        this.iSettleAccountListView = iSettleAccountListView;
        // The first load runs inside the constructor, with empty strings for all five filters and
        // page 1.
        queryMyNetArtworkBuyOrders("", "", "", "", "", 1);
    }

    /**
     * index is the page to load, and because it is final it can be read inside the anonymous
     * callback to tell a first-page load from load-more.
     */
    public void queryMyNetArtworkBuyOrders(String code,
                                           String dates,
                                           String warehouseIds,
                                           String platformOrderNo,
                                           String poArtworkCode,
                                           final int index
    ) {
        iSettleAccountListView.showLoadView();
        // A new signed client is made per call. The request below always asks for sorting by
        // CreatedTime; only the filters and the page vary.
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        String json = "";
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), json);
        /**
         * 查询我的网络回购订单列表（买方）
         * Code  商品货号
         * Dates  时间段,选传,[2019-05-14 12:00:00,2019-06-14 12:00:00]
         * WarehouseIds  仓库Id,选传,多个以逗号分隔
         * PlatformOrderNo 平台单号,选传
         * POArtworkCode  PO货号,选传
         * OrderBy  排序
         * Index  页数,传0不分页
         */
        mDataApi.queryMyNetArtworkBuyOrders(code, dates, warehouseIds, platformOrderNo, poArtworkCode, "CreatedTime", index).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody value) {
                // Hidden first, so every path below, including an unreadable body, leaves no
                // loading view.
                iSettleAccountListView.hideLoadView();
                try {
                    String bodyStr = value.string();
                    LogUtils.e(TAG, "queryMyNetArtworkBuyOrders -> onNext: bodyStr = " + bodyStr);
                    JsonParser jsonParser = new JsonParser();
                    JsonElement parse = jsonParser.parse(bodyStr);
                    if (parse.isJsonObject()) {
                        JsonObject asJsonObject = parse.getAsJsonObject();
                        if (asJsonObject.has("data")) {
                            SettleAccountListBean settleAccountListBean = GsonUtils.getInstance().get().fromJson(asJsonObject, SettleAccountListBean.class);
                            // The data object's index is handed to the view as the total page
                            // count before the items are checked.
                            iSettleAccountListView.setTotalPage(settleAccountListBean.getData().getIndex());
                            // An empty page ends load-more; on page 1 the empty list is also
                            // passed on so the view's list is cleared and refresh is finished.
                            if (settleAccountListBean.getData().getItems().size()==0){
                                // For example, an empty reply for index 1 passes the empty list,
                                // finishes refresh and then marks no more data. For index 3, only
                                // the no-more-data call is made and the list already shown is
                                // kept.
                                if (index == 1) {
                                    iSettleAccountListView.queryMyNetArtworkBuyOrdersSuccess(settleAccountListBean.getData().getItems());
                                    iSettleAccountListView.finishRefresh();
                                }
                                iSettleAccountListView.finishLoadMoreWithNoMoreData();
                            }else {
                                // A non-empty page only delivers its items; neither finishRefresh
                                // nor finishLoadMore is called on this path.
                                iSettleAccountListView.queryMyNetArtworkBuyOrdersSuccess(settleAccountListBean.getData().getItems());
                            }
                        } else {
                            // A reply without a data key is not reported as an error; both
                            // indicators are just stopped.
                            iSettleAccountListView.finishLoadMore();
                            iSettleAccountListView.finishRefresh();
                        }
                    } else {
                        // Only onFailed is called here, and no finish call is made for refresh or
                        // load-more.
                        iSettleAccountListView.onFailed("数据格式错误");
                    }
                } catch (IOException e) {
                    // A failure reading the body is only printed, and the view receives no
                    // onFailed.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                iSettleAccountListView.hideLoadView();
                // Errors also stop the refresh and load-more indicators here.
                iSettleAccountListView.finishLoadMore();
                iSettleAccountListView.finishRefresh();
                iSettleAccountListView.onFailed(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
