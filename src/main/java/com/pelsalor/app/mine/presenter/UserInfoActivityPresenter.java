/*
 * Loads the user's profile and saves profile edits, each through its own signed request, and
 * updates the view on the main thread from the reply. Both methods show the loading view before
 * sending and hide it first thing in either callback. The two replies are judged differently. The
 * profile load accepts any JSON object with a data key and passes that data on. The edit needs a
 * state key equal to success before userInfoModifySuccess is called.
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
import com.pelsalor.app.mine.model.SmsCodeBean;
import com.pelsalor.app.mine.model.UserInfoBean;
import com.pelsalor.app.mine.view.IUserInfoView;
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

/**
 * Presenter for loading and editing the user's profile. Both calls send params as the raw request
 * body.
 */
public class UserInfoActivityPresenter extends BasePresenter<IUserInfoView, LifecycleProvider> {


    /**
     * Rebuilt in each request method, so it holds the most recently created DataApi.
     */
    private DataApi mDataApi;
    private String TAG = "UserInfoActivityPresenter";
    private IUserInfoView iUserInfoView;
    public UserInfoActivityPresenter(IUserInfoView iView) {
        super(iView);
        this.iUserInfoView = iView;

    }
    /**
     * params must already be in the form the endpoint expects, since it is sent unchanged as the
     * body.
     */
    public void getUserInfo(String params){
        iUserInfoView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody mBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), params);
        mDataApi.getUserInfo(mBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody value) {
                // Hidden before the body is read, so a failed read leaves no loading view, though
                // nothing is then reported to the view.
                iUserInfoView.hideLoadView();
                try {
                    String bodyStr = value.string();
                    LogUtils.e(TAG, "getUserInfo -> onNext: bodyStr = " + bodyStr);
                    JsonElement element = new JsonParser().parse(bodyStr);
                    if (element.isJsonObject()) {
                        JsonObject jsonObject = element.getAsJsonObject();
                        // Only the data key is checked and the state value is not, so whatever
                        // UserInfoBean.getData returns reaches setHomeUserInfo.
                        if (jsonObject.has("data")) {
                            UserInfoBean userInfoBean = GsonUtils.getInstance().get().fromJson(jsonObject, UserInfoBean.class);
                            iUserInfoView.setHomeUserInfo(userInfoBean.getData());
                        }else {
                            iUserInfoView.onFailed("数据格式错误");
                        }

                    } else {
                        iUserInfoView.onFailed("数据格式错误");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable e) {
                iUserInfoView.hideLoadView();
                iUserInfoView.onFailed(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Follows the same request flow as getUserInfo, but the reply carries only a status. The view
     * is told the edit succeeded rather than being given new profile values.
     */
    public void userInfoModify(String params){
        iUserInfoView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody mBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), params);
        mDataApi.userInfoModify(mBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody value) {
                iUserInfoView.hideLoadView();
                try {
                    String bodyStr = value.string();
                    LogUtils.e(TAG, "userInfoModify -> onNext: bodyStr = " + bodyStr);
                    JsonElement element = new JsonParser().parse(bodyStr);
                    if (element.isJsonObject()) {
                        JsonObject jsonObject = element.getAsJsonObject();
                        // Unlike getUserInfo, this checks for state, so a reply with data but no
                        // state counts as a format error.
                        if (jsonObject.has("state")) {
                            SmsCodeBean smsCodeBean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                            // The comparison is exact and case-sensitive, and a null state goes to
                            // the failure branch with the server's message.
                            if ("success".equals(smsCodeBean.getState())) {
                                iUserInfoView.userInfoModifySuccess();
                            }else {
                                iUserInfoView.onFailed(smsCodeBean.getMessage());
                            }
                        }else {
                            iUserInfoView.onFailed("数据格式错误");
                        }

                    } else {
                        iUserInfoView.onFailed("数据格式错误");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Both request methods report errors the same way, so onFailed alone does not show
                // the view which call failed.
                iUserInfoView.hideLoadView();
                iUserInfoView.onFailed(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
