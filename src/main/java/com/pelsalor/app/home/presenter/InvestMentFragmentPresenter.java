/*
 * Fetches unread-message information for an investment fragment: a single overall count, and a
 * per-role breakdown. Both requests post an empty body with the Constants.Mediatypes media type
 * through a signed DataApi, run on an io thread, and are handled on the main thread. Replies are
 * mapped to a bean only when the root is a JSON object with a "data" key. Otherwise the view gets
 * onFailed with a fixed format-error message, and transport errors pass on the throwable's
 * message. Neither method shows or hides a loading view.
 */
package com.pelsalor.app.home.presenter;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.MessageCountBean;
import com.pelsalor.app.home.view.IInvestMentFragmentView;
import com.pelsalor.app.mine.model.MessageIndexBean;
import com.pelsalor.app.utils.GsonUtils;
import com.pelsalor.app.utils.LogUtils;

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

public class InvestMentFragmentPresenter extends BasePresenter<IInvestMentFragmentView, LifecycleProvider> {

    private String TAG = InvestMentFragmentPresenter.class.getSimpleName();
    private IInvestMentFragmentView iInvestMentFragmentView;
    private DataApi mDataApi;

    public InvestMentFragmentPresenter(IInvestMentFragmentView view) {
        super(view);

        iInvestMentFragmentView = view;
        // Built here and again at the start of each request, each time replacing the previous
        // instance.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
    }

    public void getMessageCount() {
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        // The endpoint takes no parameters, but a request body is still sent; its content is the
        // empty string.
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        mDataApi.getMessageCount(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        // An IOException while reading the body is only printed, and the view is
                        // not told.
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getMessageCount -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject asJsonObject = jsonElement.getAsJsonObject();
                                if (asJsonObject.has("data")) {
                                    MessageCountBean bean = GsonUtils.getInstance().get().fromJson(asJsonObject, MessageCountBean.class);
                                    // The bean's data value is handed over unchanged, without
                                    // checking its state field.
                                    iInvestMentFragmentView.setMessageCount(bean.getData());
                                } else {
                                    iInvestMentFragmentView.onFailed("数据格式错误");
                                }
                            } else {
                                iInvestMentFragmentView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        iInvestMentFragmentView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getMessageIndex() {
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        // Same empty-body request as getMessageCount, sent to the message-index endpoint.
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        mDataApi.getMessageIndex(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getMessageIndex -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject asJsonObject = jsonElement.getAsJsonObject();
                                if (asJsonObject.has("data")) {
                                    MessageIndexBean bean = GsonUtils.getInstance().get().fromJson(asJsonObject, MessageIndexBean.class);
                                    // Only a state of exactly "success" continues;
                                    // TextUtils.equals treats a null state as a mismatch, which
                                    // sends the server's message to onFailed instead.
                                    if (TextUtils.equals("success", bean.getState())) {
                                        int userTotal = 0;
                                        int sellerTotal = 0;
                                        int supplierTotal = 0;
                                        // list gets one total per role the user holds, in fixed
                                        // order: user, then seller, then supplier. Its length is 1
                                        // to 3, and the meaning of a position depends on the two
                                        // flags. For example, user counts 2 and 3 with only the
                                        // supplier flag set and a supplier count of 1 gives [5,
                                        // 1].
                                        List<Integer> list = new ArrayList<>();
                                        // Counts are summed as int. The user total is always
                                        // added, even when its list is empty and the sum is 0.
                                        for (int i = 0; i < bean.getData().getUserMessages().size(); i++) {
                                            userTotal += bean.getData().getUserMessages().get(i).getCount();
                                        }
                                        list.add(userTotal);
                                        // Seller messages are summed only when isSeller is set;
                                        // otherwise the seller list is not read at all, and
                                        // likewise for supplier below.
                                        if (bean.getData().isIsSeller()) {
                                            for (int i = 0; i < bean.getData().getSellerMessages().size(); i++) {
                                                sellerTotal += bean.getData().getSellerMessages().get(i).getCount();
                                            }
                                            list.add(sellerTotal);
                                        }
                                        if (bean.getData().isIsSupplier()) {
                                            for (int i = 0; i < bean.getData().getSupplierMessages().size(); i++) {
                                                supplierTotal += bean.getData().getSupplierMessages().get(i).getCount();
                                            }
                                            list.add(supplierTotal);
                                        }
                                        // The flags travel with the list so the view can tell
                                        // which positions hold the seller and supplier totals.
                                        iInvestMentFragmentView.setIsSellerOrSupplier(bean.getData().isIsSeller(), bean.getData().isIsSupplier(), list);
                                    } else {
                                        iInvestMentFragmentView.onFailed(bean.getMessage());
                                    }
                                } else {
                                    iInvestMentFragmentView.onFailed("数据格式错误");
                                }
                            } else {
                                iInvestMentFragmentView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                        // No loading state is touched here; only the throwable's message reaches
                        // the view.
                        iInvestMentFragmentView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
