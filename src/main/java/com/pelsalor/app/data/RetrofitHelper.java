/*
 * Builds one OkHttpClient with a header-adding interceptor and four Retrofit instances on top of
 * it: two for the main API host, one for the file host and one for the shop host, all handed out
 * through a lazily created singleton. Callers pick a Retrofit through a withX accessor, which
 * first sets the request type on the single shared interceptor and then returns the instance. All
 * four Retrofits share that interceptor, so the type set by the most recent accessor call governs
 * the headers of every later request, whichever Retrofit created it. A static helper also reports
 * whether the device has a connected network.
 */
package com.pelsalor.app.data;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.pelsalor.app.base.BaseApplication;
import com.pelsalor.app.utils.SPUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit辅助类:分别实现获取是否需要签名的Retrofit
 */
public class RetrofitHelper {
    /**
     * Hosts can be overridden through JVM system properties; Retrofit rejects a base URL without a
     * trailing slash, so any override must end in "/".
     */
    public static String releaseUrl = System.getProperty("pelsalor.appHost", "https://app.auction.example/");
    public static String debugUrl = "https://testapp.auction.example/";
    public static String releaseImageServer = System.getProperty("pelsalor.fileHost", "https://file.auction.example/");
    public static String debugImageServer = "https://testfile.auction.example/";

    /**
     * Instance field initializers run before the constructor body, so this value is already set
     * when mSopRetrofit is built from it.
     */
    public String releaseShopUrl = System.getProperty("pelsalor.shopHost", "https://sop.auction.example/");
    public String debugShopUrl = "https://testsop.auction.example/";
    private static RetrofitHelper INSTANCE;
    private final String TAG = RetrofitHelper.class.getSimpleName();
    /**
     * Applied in seconds to the connect, read and write timeouts alike, so each phase of a call
     * gets up to 25 seconds.
     */
    private final int REQUEST_TIME_OUT = 25;
    private RequestInterceptor mRequestInterceptor;
    private OkHttpClient mOkHttpClient;
    private Retrofit mRetrofit;
    private Retrofit mRetrofit1;

    private Retrofit mFileRetrofit;
    private Retrofit mSopRetrofit;

    /**
     * 构造函数私有化，防止被实例化
     */
    private RetrofitHelper() {
        // The client holds one interceptor instance, so its requestType is state shared by all
        // four Retrofits built below.
        mRequestInterceptor = new RequestInterceptor();
        mOkHttpClient = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .addInterceptor(mRequestInterceptor)
                .connectTimeout(REQUEST_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(REQUEST_TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(REQUEST_TIME_OUT, TimeUnit.SECONDS)
                .build();

        mRetrofit = new Retrofit.Builder()
                .client(mOkHttpClient)
//                添加Gsonconverter解析
                .addConverterFactory(GsonConverterFactory.create())
                //添加rx转换
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                //服务器地址
                .baseUrl(releaseUrl)
                //生成Retrofit
                .build();
        // Configured exactly like mRetrofit, with the same client and base URL; it is a separate
        // instance, reachable only through withSign1.
        mRetrofit1 = new Retrofit.Builder()
                .client(mOkHttpClient)
//                添加Gsonconverter解析
                .addConverterFactory(GsonConverterFactory.create())
                //添加rx转换
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                //服务器地址
                .baseUrl(releaseUrl)
                //生成Retrofit
                .build();

        mFileRetrofit = new Retrofit.Builder()
                .client(mOkHttpClient)
                //添加Gsonconverter解析
                .addConverterFactory(GsonConverterFactory.create())
                //添加rx转换
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                //服务器地址
                .baseUrl(releaseImageServer)
                //生成Retrofit
                .build();

        mSopRetrofit = new Retrofit.Builder()
                .client(mOkHttpClient)
                //添加Gsonconverter解析
                .addConverterFactory(GsonConverterFactory.create())
                //添加rx转换
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                //服务器地址
                .baseUrl(releaseShopUrl)
                //生成Retrofit
                .build();
    }

    /**
     * 获取RetrofitHelper实例
     *
     * @return RetrofitHelper实例
     */
    public static RetrofitHelper getInstance() {
        // The outer check skips the lock once the instance exists; the inner check stops a thread
        // that waited on the lock from building a second instance.
        if (INSTANCE == null) {
            //双重判断
            synchronized (RetrofitHelper.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RetrofitHelper();
                }
            }
        }
        return INSTANCE;
    }

    public Retrofit withOutFileSign() {
        // The interceptor reads the type when a request runs, not when the Retrofit is returned,
        // so a later accessor call changes the headers of calls made through this one.
        mRequestInterceptor.setRequestType(RequestInterceptor.WITHOUT_ID_HEADER);
        return mFileRetrofit;
    }

    public Retrofit withOutSign() {
        mRequestInterceptor.setRequestType(RequestInterceptor.WITHOUT_ID_HEADER);
        return mRetrofit;
    }

    public Retrofit withOutSopSign() {
        mRequestInterceptor.setRequestType(RequestInterceptor.WITHOUT_ID_HEADER);
        return mSopRetrofit;
    }

    public Retrofit withFileSign() {
        mRequestInterceptor.setRequestType(RequestInterceptor.WITH_ID_HEADER);
        return mFileRetrofit;
    }

    public Retrofit withSign() {
        mRequestInterceptor.setRequestType(RequestInterceptor.WITH_ID_HEADER);
        return mRetrofit;
    }

    public Retrofit withSign1() {
        mRequestInterceptor.setRequestType(RequestInterceptor.WITH_ID_HEADER);
        return mRetrofit1;
    }

    public Retrofit withSopSign() {
        mRequestInterceptor.setRequestType(RequestInterceptor.WITH_ID_HEADER);
        return mSopRetrofit;
    }

    /**
     * 判断是否有网络连接
     *
     * @param context this
     * @return boolean
     */
    public static boolean isConnected(Context context) {
        // Returns true only when a ConnectivityManager exists, it reports an active network, and
        // that network is both connected and in CONNECTED state; every other case, including no
        // active network, gives false.
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null != connectivity) {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (null != info && info.isConnected()) {
                if (info.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    public static class RequestInterceptor implements Interceptor {
        /**
         * requestType starts at 0, so before any accessor runs, requests get the WITH_ID_HEADER
         * set.
         */
        private static final int WITH_ID_HEADER = 0;
        private static final int WITHOUT_ID_HEADER = 1;
        private static final int NORMAL_HEADER = 2;
        private int requestType;

        private void setRequestType(int requestType) {
            this.requestType = requestType;
        }


        @Override
        public Response intercept(Chain chain) throws IOException {
            // buildHeaders always returns a Headers object, so the first branch is taken;
            // headers(...) replaces the request's whole header set, dropping any header added
            // earlier, such as by Retrofit annotations.
            Headers headers = buildHeaders(chain);
            Request request = null;
            if (null != headers) {
                request = chain.request().newBuilder().headers(headers).build();

            } else {
                request = chain.request();
            }

            return chain.proceed(request);
        }

        private Headers buildHeaders(Chain chain) {
            Headers headers;
            Headers.Builder build = new Headers.Builder();

            switch (requestType) {
                // Both types fall through to the same three headers; the cast needs the value
                // returned for areaId to be a String, while Authorization is joined to an empty
                // string, so any value becomes its text form.
                case WITH_ID_HEADER:
                case WITHOUT_ID_HEADER:
                    build
                            .add("platform", "Android")
                            .add("AreaId", (String) SPUtils.get(BaseApplication.getContext(), "areaId", ""))
                            .add("Authorization", "" + SPUtils.get(BaseApplication.getContext(), "Authorization", ""));
                    break;
                case NORMAL_HEADER:
                    // Sends the current epoch milliseconds as decimal text and imei as an empty
                    // value.
                    long time = System.currentTimeMillis();
                    build.add("platform", "Android").add("timestamp", String.valueOf(time)).add("imei","");
                    break;
            }
            headers = build.build();
            return headers;

        }
    }
}
