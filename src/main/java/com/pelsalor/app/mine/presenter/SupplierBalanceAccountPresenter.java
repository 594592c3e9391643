/*
 * Loads one page of the supplier's account log through a signed Retrofit call and drives a paged
 * list view with the result. The constructor requests page 1 at once, so the view must already
 * accept showLoadView when the presenter is built. Refreshes or later pages come from further
 * calls to getSupplierBalance with another index. The request runs on the io scheduler and each
 * callback arrives on the Android main thread. There the reply is parsed as JSON and turned into
 * refresh, load-more, list or failure calls on the view.
 */
package com.pelsalor.app.mine.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.model.SupplierBalanceAccountBean;
import com.pelsalor.app.mine.view.ISupplierBalanceAccountView;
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

public class SupplierBalanceAccountPresenter extends BasePresenter<ISupplierBalanceAccountView, LifecycleProvider> {


    private DataApi mDataApi;
    private String TAG = "SupplierBalanceAccountPresenter";
    private ISupplierBalanceAccountView iSupplierBalanceAccountView;
    /**
     * The view is kept in a local field so the anonymous observers can reach it directly, and the
     * call below starts the first load while the presenter is still being constructed.
     */
    public SupplierBalanceAccountPresenter(ISupplierBalanceAccountView iView) {
        super(iView);
        this.iSupplierBalanceAccountView = iView;
        getSupplierBalance(1);

    }

    public void getSupplierBalance(int index){
        iSupplierBalanceAccountView.showLoadView();
        // A new signed DataApi is built on every call, so mDataApi always refers to the instance
        // for the latest request.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody mBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        // subscribeOn puts the network work on the io scheduler and observeOn delivers onNext and
        // onError on the main thread, so the view can be touched directly in them.
        mDataApi.getAccountLogs(index).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody value) {
                // The loading view is hidden before parsing, so every outcome below ends with it
                // gone, including a failed read of the body.
                iSupplierBalanceAccountView.hideLoadView();
                try {
                    String bodyStr = value.string();
                    LogUtils.e(TAG, "getAccountLogs -> onNext: bodyStr = " + bodyStr);
                    JsonElement element = new JsonParser().parse(bodyStr);
                    if (element.isJsonObject()) {
                        JsonObject jsonObject = element.getAsJsonObject();
                        // Only the presence of a state key is checked here. Its value is never
                        // compared, so the items are passed on whatever state the server reports.
                        if (jsonObject.has("state")) {
                            SupplierBalanceAccountBean accountBean = GsonUtils.getInstance().get().fromJson(jsonObject, SupplierBalanceAccountBean.class);
                            // The page number echoed back in data.index is the value the view
                            // receives through setTotalPage.
                            iSupplierBalanceAccountView.setTotalPage(accountBean.getData().getIndex());
                            // An empty page is handled by its index. For index 3, load-more ends
                            // with no more data and nothing is passed on. For index 1, the refresh
                            // ends and the empty list still reaches setBalance.
                            if (accountBean.getData().getItems().size()==0){
                                if (accountBean.getData().getIndex()!=1){
                                    iSupplierBalanceAccountView.finishLoadMoreWithNoMoreData();
                                    return;
                                }else {
                                    iSupplierBalanceAccountView.finishRefresh();
                                }

                            }
                            iSupplierBalanceAccountView.setBalance(accountBean.getData().getItems());
                        } else {
                            // Without a state key both the load-more and refresh indicators are
                            // stopped, but no failure message is shown.
                            iSupplierBalanceAccountView.finishLoadMore();
                            iSupplierBalanceAccountView.finishRefresh();
                        }

                    } else {
                        iSupplierBalanceAccountView.onFailed("数据格式错误");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The caller may be either refreshing or loading more, so both are finished before
                // the error message is shown.
                iSupplierBalanceAccountView.hideLoadView();
                iSupplierBalanceAccountView.finishLoadMore();
                iSupplierBalanceAccountView.finishRefresh();
                iSupplierBalanceAccountView.onFailed(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }


}
