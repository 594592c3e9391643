/*
 * Loads the user's invoices page by page into a list view with refresh and load-more. The
 * constructor immediately requests page 1, so the view passed in must already accept showLoadView
 * and the list callbacks while the presenter is being built. Each getInvoice call shows the
 * loading view and fetches one page through a signed DataApi on an io thread. On the main thread,
 * it maps a JSON object with a "data" key to an InvoiceManagerBean and drives paging from its
 * index and items.
 */
package com.pelsalor.app.home.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.InvoiceManagerBean;
import com.pelsalor.app.mine.view.IInvoiceManagerView;
import com.pelsalor.app.utils.GsonUtils;
import com.pelsalor.app.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class InvoiceManagerPresenter extends BasePresenter<IInvoiceManagerView, LifecycleProvider> {

    private String TAG = InvoiceManagerPresenter.class.getSimpleName();
    private IInvoiceManagerView iInvoiceManagerView;
    private DataApi mDataApi;

    public InvoiceManagerPresenter(IInvoiceManagerView view) {
        super(view);

        iInvoiceManagerView = view;
        getInvoice(1);
    }

    public void getInvoice(int page) {

        iInvoiceManagerView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        mDataApi.getInvoice(page).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        iInvoiceManagerView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getInvoice -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject asJsonObject = jsonElement.getAsJsonObject();
                                if(asJsonObject.has("data")){
                                    InvoiceManagerBean bean = GsonUtils.getInstance().get().fromJson(asJsonObject, InvoiceManagerBean.class);
                                    // The response's index is passed to the view as its total page
                                    // count.
                                    iInvoiceManagerView.setTotalPage(bean.getData().getIndex());
                                    // An empty page past the first, for example page 2 returning
                                    // nothing, marks the end of the data and returns before the
                                    // list callback. An empty first page stops the refresh and
                                    // shows the empty view, then still passes the empty list on.
                                    if (bean.getData().getItems().size() == 0) {
                                        if (bean.getData().getIndex() != 1) {
                                            iInvoiceManagerView.finishLoadMoreWithNoMoreData();
                                            return;
                                        }
                                        iInvoiceManagerView.finishRefresh();
                                        iInvoiceManagerView.setEmptyView();
                                    }
                                    // Non-empty pages get no finishRefresh or finishLoadMore call
                                    // from this method.
                                    iInvoiceManagerView.getInvoiceSuccess(bean.getData().getItems());
                                }else {
                                    // A reply without a "data" key stops both indicators and
                                    // reports no error, as does a non-object reply below.
                                    iInvoiceManagerView.finishLoadMore();
                                    iInvoiceManagerView.finishRefresh();
                                }
                            } else {
                                iInvoiceManagerView.finishLoadMore();
                                iInvoiceManagerView.finishRefresh();
                            }
                        } catch (IOException e) {
                            // Read failures are only printed; refresh and load-more are not
                            // stopped on this path.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Like the format-error paths, a network error stops refresh and
                        // load-more here.
                        iInvoiceManagerView.hideLoadView();
                        iInvoiceManagerView.finishLoadMore();
                        iInvoiceManagerView.finishRefresh();
                        iInvoiceManagerView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
