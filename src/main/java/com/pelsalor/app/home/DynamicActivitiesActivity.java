/*
 * Hosts a web page for one topic id and connects it to native screens through a JavaScript bridge.
 * The page loads from RetrofitHelper.releaseUrl plus "topic/" plus the id, and initWebView
 * registers a fixed list of handler names with the progress WebView. Each page call arrives in one
 * switch keyed by name. The data is a JSON object that one-key Gson helpers read. Most branches
 * answer through the callback with a Gson status envelope. Slower work reports back later by
 * calling named page handlers: picking and uploading pictures, paying, logging in and sharing.
 * Picture uploads share state between onActivityResult and the presenter's view callbacks:
 * mediaList, selectList and mSize.
 */
package com.pelsalor.app.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.permissionx.guolindev.PermissionX;
import com.tamic.jswebview.browse.CallBackFunction;
import com.tamic.jswebview.browse.JsWeb.JavaCallHandler;
import com.tamic.jswebview.browse.JsWeb.JsHandler;
import com.tamic.jswebview.view.ProgressBarWebView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.AlbumDetailListActivity;
import com.pelsalor.app.auction.AuctionDetailActivity;
import com.pelsalor.app.auction.RealTimeAuctionActivity;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.base.BaseApplication;
import com.pelsalor.app.blankj.AppUtils;
import com.pelsalor.app.blankj.PermissionUtils;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.presenter.DynamicActivityPresenter;
import com.pelsalor.app.home.view.IDynamicActivityView;
import com.pelsalor.app.mine.ApplyForEnterReadyActivity;
import com.pelsalor.app.mine.LoginByPasswordActivity;
import com.pelsalor.app.mine.OrderPayActivity;
import com.pelsalor.app.mine.model.ResponseH5Bean;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.DownloadUtils;
import com.pelsalor.app.utils.SPUtils;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.ShareActionDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DynamicActivitiesActivity extends BaseActivity implements IDynamicActivityView {

    /**
     * Request code for the multi-picture gallery; onActivityResult matches it to start a batch
     * upload.
     */
    public static final int CHOOSE_MORE_THAN_ONE_PICTURE = 322;
    /**
     * Request code for the single-picture gallery used by both selectPhoto variants; the result
     * starts a single upload.
     */
    public static final int CHOOSE_ONE_PICTURE = 321;
    /**
     * Request code for the login screen opened by userLogin. onActivityResult also requires the
     * returned result code to equal this value before it calls loginSuccess on the page.
     */
    private static final int LOGIN_H5_REQUEST_CODE = 211;
    /**
     * Request code for the order payment screen. paySuccess is sent only when the result code is
     * also 777, so RESULT_OK alone does not trigger it.
     */
    private static final int ORDER_PAY_H5_REQUEST_CODE = 777;
    @BindView(R.id.wv_dynamic)
    ProgressBarWebView mProgressWebView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_top_share)
    TextView tvShare;
    @BindView(R.id.rl_share)
    RelativeLayout rlShare;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * Topic id from the launching bundle; when it is empty the page is never loaded and no
     * handlers are registered.
     */
    private String mId;
    private DynamicActivityPresenter dynamicActivityPresenter;
    /**
     * Names that registerHandlers exposes to the page; every name here needs a matching case in
     * the switch below, or page calls to it do nothing.
     */
    private ArrayList<String> mHandlers = new ArrayList<>();
    private final String TAG = getClass().getSimpleName();
    /**
     * Images returned by the gallery for the current pick; its size is the target count that
     * uploadImageUrlSuccess waits for.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Number of multi-upload successes received in the current batch; onActivityResult resets it
     * to 0 before the uploads start.
     */
    private int mSize = 0;
    /**
     * Uploaded URLs collected in arrival order; it is recreated for each pick so an old batch
     * cannot leak into the joined result.
     */
    private List<String> selectList;
    /**
     * Comma-joined upload URLs built once every image in a batch has succeeded.
     */
    private String imgString = "";

    @Override
    public int getLayout() {
        return R.layout.activity_dynamic;
    }

    /**
     * Sets up a transparent status bar and a title bar drawn beneath it, configures the WebView,
     * and loads the page only when the intent's "bundle" extra carries a non-empty "id".
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        AndroidBug5497Workaround.assistActivity(this);
        ButterKnife.bind(this);
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);

        // Title bar height is 45dp plus the status bar height, so its usable 45dp sits below the
        // transparent status bar.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(rlTitle.getLayoutParams());
        layoutParams.height = DensityUtil.dip2px(this, 45) + getStatusBarHeight();
        rlTitle.setLayoutParams(layoutParams);

        // Pushes the share button down by the status bar height plus 6dp and in 15dp from the
        // right, so it lines up inside the enlarged title bar.
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(tvShare.getLayoutParams());
        layoutParams1.setMargins(0, getStatusBarHeight() + DensityUtil.dip2px(this, 6), DensityUtil.dip2px(this, 15), 0);
        tvShare.setLayoutParams(layoutParams1);

        // Offsets the back icon by the status bar height so it is not covered by the status bar.
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(ivBack.getLayoutParams());
        layoutParams2.setMargins(0, getStatusBarHeight(), 0, 0);
        ivBack.setLayoutParams(layoutParams2);
        // The presenter receives this activity as its view; upload results return through
        // uploadImageUrlSuccess, uploadImageSingleUrlSuccess and onFailed.
        dynamicActivityPresenter = new DynamicActivityPresenter(this);
        // Removes these three named JavaScript interfaces and turns off file access, file-URL
        // access and password saving before JavaScript is switched on for the bridge.
        mProgressWebView.getWebView().removeJavascriptInterface("searchBoxJavBridge_");
        mProgressWebView.getWebView().removeJavascriptInterface("accessibility");
        mProgressWebView.getWebView().removeJavascriptInterface("accessibilityTraversal");
        mProgressWebView.getWebView().getSettings().setAllowFileAccess(false);
        mProgressWebView.getWebView().getSettings().setAllowFileAccessFromFileURLs(false);
        mProgressWebView.getWebView().getSettings().setAllowUniversalAccessFromFileURLs(false);
        mProgressWebView.getWebView().getSettings().setSavePassword(false);
        mProgressWebView.getWebView().getSettings().setJavaScriptEnabled(true);
        mProgressWebView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        // getBundleExtra is read twice; the null check guards the second read.
        if (getIntent().getBundleExtra("bundle") != null) {
            mId = getIntent().getBundleExtra("bundle").getString("id");
            if (!TextUtils.isEmpty(mId)) {
                initWebView();
            }
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Starts loading the page first, then registers the handler list. Each call from the page is
     * dispatched by its method name to one case of the switch.
     */
    private void initWebView() {
        mProgressWebView.loadUrl(RetrofitHelper.releaseUrl + "topic/" + mId);
        mHandlers.add("setStatusBgColor");
        mHandlers.add("setStatusTitle");
        mHandlers.add("setStatusHide");
        mHandlers.add("setStatusShow");
        mHandlers.add("openPage");
        mHandlers.add("openLink");
        mHandlers.add("openYSRMT");
        mHandlers.add("userIsLogin");
        mHandlers.add("userLogin");
        mHandlers.add("getAppVersion");
        mHandlers.add("payOrder");
        mHandlers.add("getKeyboardStatus");
        mHandlers.add("setKeyboardHide");
        mHandlers.add("setKeyboardShow");
        mHandlers.add("weixinShare");
        mHandlers.add("pictureOne");
        mHandlers.add("pictureSelect");

        // The single JsHandler receives the method name, the raw JSON data string and a callback
        // for the reply to that call.
        mProgressWebView.registerHandlers(mHandlers, new JsHandler() {
            @Override
            public void OnHandler(String methodName, String data, CallBackFunction callBackFunction) {
                // Most cases follow one pattern. Empty data gives a "fail" reply with a fixed
                // message. Any exception, including a JSON parse error, gives a "fail" reply whose
                // error is the exception text. Otherwise the reply is "success". The openYSRMT,
                // payOrder, weixinShare, pictureOne and pictureSelect cases skip both the empty
                // check and the try block.
                switch (methodName) {
                    case "setStatusBgColor":
                        if (!TextUtils.isEmpty(data)) {
                            try {
                                // The colour string goes through Color.parseColor, so it must use
                                // a form that method accepts, such as "#ff0000". The opacity is
                                // parsed as a float, for example "0.5" for half transparency.
                                // Either bad value throws and is reported as "fail".
                                rlTitle.setBackgroundColor(Color.parseColor(getColor(data)));
                                rlTitle.setAlpha(Float.parseFloat(getOpacity(data)));
                                sendResponseToH5(callBackFunction, "success", "", "");
                            } catch (Exception e) {
                                sendResponseToH5(callBackFunction, "fail", "", e.toString());
                            }
                        } else {
                            sendResponseToH5(callBackFunction, "fail", "", "参数不能为空");
                        }
                        break;
                    case "setStatusTitle":
                        if (!TextUtils.isEmpty(data)) {
                            try {
                                // The font size is parsed from the "fontSize" string and applied
                                // in TextView's default unit. For example,
                                // {"title":"Sale","fontSize":"16","fontColor":"#333333"} gives
                                // 16-unit text.
                                tvTitle.setText(getTitle(data));
                                tvTitle.setTextSize(getSize(data));
                                tvTitle.setTextColor(Color.parseColor(getFontColor(data)));
                                sendResponseToH5(callBackFunction, "success", "", "");
                            } catch (Exception e) {
                                sendResponseToH5(callBackFunction, "fail", "", e.toString());
                            }
                        } else {
                            sendResponseToH5(callBackFunction, "fail", "", "参数不能为空");
                        }
                        break;
                    case "setStatusHide":
                        // The data is not read, but it must still be non-empty or the bar stays
                        // visible and "fail" is returned.
                        if (!TextUtils.isEmpty(data)) {
                            try {
                                rlTitle.setVisibility(View.GONE);
                                sendResponseToH5(callBackFunction, "success", "", "");
                            } catch (Exception e) {
                                sendResponseToH5(callBackFunction, "fail", "", e.toString());
                            }
                        } else {
                            sendResponseToH5(callBackFunction, "fail", "", "参数不能为空");
                        }
                        break;
                    case "setStatusShow":
                        // Same rule as hiding: the content of data is ignored, but empty data is
                        // rejected.
                        if (!TextUtils.isEmpty(data)) {
                            try {
                                rlTitle.setVisibility(View.VISIBLE);
                                sendResponseToH5(callBackFunction, "success", "", "");
                            } catch (Exception e) {
                                sendResponseToH5(callBackFunction, "fail", "", e.toString());
                            }
                        } else {
                            sendResponseToH5(callBackFunction, "fail", "", "参数不能为空");
                        }
                        break;
                    case "openPage":
                        if (!TextUtils.isEmpty(data)) {
                            try {
                                Bundle bundle = new Bundle();
                                // Every page type receives the target id under "id", even types
                                // whose branch below ignores this bundle.
                                bundle.putString("id", getTargetId(data));
                                // A type not listed falls through the switch without opening
                                // anything, and the page is still told "success".
                                switch (getType(data)) {
                                    case "article":
                                        startActivity(InformationDetailActivity.class, bundle);
                                        break;
                                    case "artist":
                                        startActivity(ArtistInfoActivity.class, bundle);
                                        break;
                                    case "album":
                                        startActivity(AlbumDetailListActivity.class, bundle);
                                        break;
                                    case "auction":
                                        startActivity(AuctionDetailActivity.class, bundle);
                                        break;
                                    case "shop":
                                        // The shop screen gets its own bundle with the same "id"
                                        // value as the shared one.
                                        Bundle bundles = new Bundle();
                                        bundles.putString("id", getTargetId(data));
                                        startActivity(ShopInfoActivity.class, bundles);
                                        break;
                                    case "apply":
                                        // The apply screen takes no arguments, so the target id is
                                        // dropped.
                                        startActivity(ApplyForEnterReadyActivity.class, null);
                                        break;
                                    // Here targetId is a list key rather than an id. Only "top",
                                    // "realtime", "preview", "zero" and "willmiss" open a screen;
                                    // any other key opens nothing.
                                    case "auctionlist":
                                        if (TextUtils.equals(getTargetId(data), "top")) {
                                            startActivity(TopicAuctionActivity.class, null);
                                        } else if (TextUtils.equals(getTargetId(data), "realtime")) {
                                            startActivity(RealTimeAuctionActivity.class, null);
                                        } else if (TextUtils.equals(getTargetId(data), "preview")) {
                                            startActivity(PreviewAuctionActivity.class, null);
                                        } else if (TextUtils.equals(getTargetId(data), "zero")) {
                                            startActivity(ZeroAuctionActivity.class, null);
                                        } else if (TextUtils.equals(getTargetId(data), "willmiss")) {
                                            startActivity(WillMissAuctionActivity.class, null);
                                        }
                                        break;
                                    case "albumlist": {
                                        // MainActivity receives a "from" marker plus the target id
                                        // under "select", which tells it which album list to show.
                                        Bundle bundle1 = new Bundle();
                                        bundle1.putString("from", "dynamicAlbum");
                                        bundle1.putString("select", getTargetId(data));
                                        startActivity(MainActivity.class, bundle1);
                                        break;
                                    }
                                    case "articlelist": {
                                        Bundle bundle2 = new Bundle();
                                        bundle2.putString("from", "dynamicArticle");
                                        bundle2.putString("select", getTargetId(data));
                                        startActivity(MainActivity.class, bundle2);
                                        break;
                                    }
                                }

                                // The reply is sent as soon as startActivity returns; it confirms
                                // the screen was started, not that it finished.
                                sendResponseToH5(callBackFunction, "success", "", "");
                            } catch (Exception e) {
                                sendResponseToH5(callBackFunction, "fail", "", e.toString());
                            }
                        } else {
                            sendResponseToH5(callBackFunction, "fail", "", "参数不能为空");
                        }
                        break;
                    case "openLink":
                        if (!TextUtils.isEmpty(data)) {
                            try {
                                switch (getType(data)) {
                                    case "outapp":
                                        // "outapp" hands the URL to any app that can view it. If
                                        // no app can, startActivity throws and the page gets
                                        // "fail".
                                        Uri uri = Uri.parse(getUrl(data));
                                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                        startActivity(intent);
                                        break;
                                    case "inapp":
                                        Bundle bundle = new Bundle();
                                        // "inapp" reuses the article screen and passes the URL
                                        // itself under "id".
                                        bundle.putString("id", getUrl(data));
                                        startActivity(InformationDetailActivity.class, bundle);
                                        break;
                                }

                                sendResponseToH5(callBackFunction, "success", "", "");
                            } catch (Exception e) {
                                sendResponseToH5(callBackFunction, "fail", "", e.toString());
                            }
                        } else {
                            sendResponseToH5(callBackFunction, "fail", "", "参数不能为空");
                        }
                        break;
                    //打开YSRMT,若没安装则下载安装包
                    case "openYSRMT":
                        // Data is ignored and no reply is sent through the callback.
                        launchOrInstallYSRMT();
                        break;
                    case "userIsLogin":
                        if (!TextUtils.isEmpty(data)) {
                            try {
                                // The login flag and the "Authorization" value come from SPUtils
                                // storage. When logged in, the reply's data carries that stored
                                // value. Otherwise the status is still "success", with a
                                // not-logged-in message as data.
                                boolean isLogin = (boolean) SPUtils.get(thisActivity, "isLogin", false);
                                if (isLogin) {
                                    sendResponseToH5(callBackFunction, "success", (String) SPUtils.get(thisActivity, "Authorization", ""), "");
                                    callBackFunction.onCallBack((String) SPUtils.get(thisActivity, "Authorization", ""));
                                } else {
                                    sendResponseToH5(callBackFunction, "success", "用户未登录", "");
                                }
                            } catch (Exception e) {
                                sendResponseToH5(callBackFunction, "fail", "", e.toString());
                            }
                        } else {
                            sendResponseToH5(callBackFunction, "fail", "", "参数不能为空");
                        }
                        break;
                    case "userLogin":  //跳转登录
                        if (!TextUtils.isEmpty(data)) {
                            try {
                                boolean isLogin = (boolean) SPUtils.get(thisActivity, "isLogin", false);
                                if (isLogin) {
                                    sendResponseToH5(callBackFunction, "success", (String) SPUtils.get(thisActivity, "Authorization", ""), "");
                                } else {
                                    // Login is started for result, so a finished login can trigger
                                    // the loginSuccess call in onActivityResult.
                                    startActivityForResult(LoginByPasswordActivity.class, LOGIN_H5_REQUEST_CODE, null);
                                }
                                sendResponseToH5(callBackFunction, "success", "", "");
                            } catch (Exception e) {
                                sendResponseToH5(callBackFunction, "fail", "", e.toString());
                            }
                        } else {
                            sendResponseToH5(callBackFunction, "fail", "", "参数不能为空");
                        }
                        break;
                    case "getAppVersion":
                        if (!TextUtils.isEmpty(data)) {
                            try {
                                // The version name comes from BaseApplication.
                                sendResponseToH5(callBackFunction, "success", BaseApplication.getVersionName(), "");
                            } catch (Exception e) {
                                sendResponseToH5(callBackFunction, "fail", "", e.toString());
                            }
                        } else {
                            sendResponseToH5(callBackFunction, "fail", "", "参数不能为空");
                        }
                        break;
                    // There is no empty check or try block, so data must be JSON containing the
                    // order "id". The page hears about payment only through paySuccess, not
                    // through this call's callback.
                    case "payOrder":
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", getOrderId(data));
                        startActivityForResult(OrderPayActivity.class, ORDER_PAY_H5_REQUEST_CODE, bundle);
                        break;
                    case "getKeyboardStatus":
                        if (!TextUtils.isEmpty(data)) {
                            try {
                                // The reply's data is "show" or "hide", based on the visible-frame
                                // test in isSoftShowing.
                                sendResponseToH5(callBackFunction, "success", isSoftShowing() ? "show" : "hide", "");
                            } catch (Exception e) {
                                sendResponseToH5(callBackFunction, "fail", "", e.toString());
                            }
                        } else {
                            sendResponseToH5(callBackFunction, "fail", "", "参数不能为空");
                        }
                        break;
                    case "setKeyboardHide":
                        if (!TextUtils.isEmpty(data)) {
                            try {
                                // The WebView is the view used both to take focus and to supply
                                // the window token.
                                hideKeyboard(mProgressWebView);
                                sendResponseToH5(callBackFunction, "success", "", "");
                            } catch (Exception e) {
                                sendResponseToH5(callBackFunction, "fail", "", e.toString());
                            }
                        } else {
                            sendResponseToH5(callBackFunction, "fail", "", "参数不能为空");
                        }
                        break;
                    case "setKeyboardShow":
                        if (!TextUtils.isEmpty(data)) {
                            try {
                                showKeyboard(mProgressWebView);
                                sendResponseToH5(callBackFunction, "success", "", "");
                            } catch (Exception e) {
                                sendResponseToH5(callBackFunction, "fail", "", e.toString());
                            }
                        } else {
                            sendResponseToH5(callBackFunction, "fail", "", "参数不能为空");
                        }
                        break;
                    // 微信分享
                    case "weixinShare":
                        // Page type "0" opens the share sheet, "1" shares to a WeChat friend, and
                        // any other value, even a missing one, shares to Moments. The page's "1"
                        // becomes shareAction type 0, and everything else becomes type 1.
                        if (TextUtils.equals("0", getType(data))) {
                            //分享弹窗
                            toDialogShare(data);
                        } else if (TextUtils.equals("1", getType(data))) {
                            //微信好友
                            shareAction(data, 0);
                        } else {
                            //朋友圈
                            shareAction(data, 1);
                        }
                        break;
                    case "pictureOne":
                        //判断是否需要裁剪
                        if (!TextUtils.isEmpty(getOneWidth(data)) && !TextUtils.isEmpty(getOneHeight(data))) {
                            if (TextUtils.equals("force", getMode(data))) { //强制裁剪
                                selectPhotoForce(data, true);
                            } else {
                                selectPhoto(data, true);
                            }
                        } else {
                            if (TextUtils.equals("force", getMode(data))) { //不裁剪
                                selectPhotoForce(data, false);
                            } else {
                                selectPhoto(data, false);
                            }
                        }
                        break;
                    case "pictureSelect":
                        // "num" must be an integer string, such as "9", and becomes the maximum
                        // number of selectable images. A non-numeric value throws here because
                        // this case has no try block.
                        selectMorePhoto(Integer.parseInt(getImageNumber(data)));
                        break;
                }
            }
        });
    }

    /**
     * Reports the keyboard as shown when the visible frame's bottom is above two thirds of the
     * decor view height. For example, with a height of 1920 the limit is 1920*2/3 = 1280. A bottom
     * of 1100 means shown, and a bottom of 1920 means hidden.
     */
    private boolean isSoftShowing() {
        //获取当前屏幕的大小
        int screenHeight = getWindow().getDecorView().getHeight();
        //获取View可见区域的bottom
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return screenHeight * 2 / 3 > rect.bottom;
    }

    /**
     * Does nothing when the input method service is unavailable.
     */
    private void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Focus is moved to the view before hiding, and hideSoftInputFromWindow uses that
            // view's window token.
            v.requestFocus();
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    private void showKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // showSoftInput acts on the focused view, so focus is requested first.
            v.requestFocus();
            imm.showSoftInput(v, 0);
        }
    }

    /**
     * Wraps status, data and error into a ResponseH5Bean, serialises it with Gson, and passes the
     * JSON to the page's callback. Every bridge reply built by this class goes through here.
     */
    private void sendResponseToH5(CallBackFunction func, String status, String data, String err) {
        ResponseH5Bean responseH5Bean = new ResponseH5Bean();
        responseH5Bean.setStatus(status);
        responseH5Bean.setData(data);
        responseH5Bean.setError(err);
        func.onCallBack(new Gson().toJson(responseH5Bean));
    }

    /**
     * Each getter parses the whole JSON again into a raw HashMap and reads a single key. A missing
     * key returns null, and the callers' TextUtils checks treat null as empty. Values must be JSON
     * strings, because the result is used as a String and a JSON number would not parse to one.
     */
    private String getType(String data) {
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap = new Gson().fromJson(data, stringHashMap.getClass());
        return stringHashMap.get("type");
    }

    private String getColor(String data) {
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap = new Gson().fromJson(data, stringHashMap.getClass());
        return stringHashMap.get("color");
    }

    private String getFontColor(String data) {
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap = new Gson().fromJson(data, stringHashMap.getClass());
        return stringHashMap.get("fontColor");
    }

    /**
     * Parses "fontSize" with Float.parseFloat. A missing key or non-numeric text throws, which the
     * setStatusTitle try block reports as "fail".
     */
    private float getSize(String data) {
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap = new Gson().fromJson(data, stringHashMap.getClass());
        return Float.parseFloat(stringHashMap.get("fontSize"));
    }

    private String getTitle(String data) {
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap = new Gson().fromJson(data, stringHashMap.getClass());
        return stringHashMap.get("title");
    }

    private String getTargetId(String data) {
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap = new Gson().fromJson(data, stringHashMap.getClass());
        return stringHashMap.get("targetId");
    }

    private String getUrl(String data) {
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap = new Gson().fromJson(data, stringHashMap.getClass());
        return stringHashMap.get("url");
    }

    /**
     * The order id is stored under the plain key "id", not "orderId".
     */
    private String getOrderId(String data) {
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap = new Gson().fromJson(data, stringHashMap.getClass());
        return stringHashMap.get("id");
    }

    private String getDescription(String data) {
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap = new Gson().fromJson(data, stringHashMap.getClass());
        return stringHashMap.get("description");
    }

    private String getShareImg(String data) {
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap = new Gson().fromJson(data, stringHashMap.getClass());
        return stringHashMap.get("img");
    }

    private String getOpacity(String data) {
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap = new Gson().fromJson(data, stringHashMap.getClass());
        return stringHashMap.get("opacity");
    }

    /**
     * Returns the raw "num" string; pictureSelect converts it with Integer.parseInt.
     */
    private String getImageNumber(String data) {
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap = new Gson().fromJson(data, stringHashMap.getClass());
        return stringHashMap.get("num");
    }

    private String getMode(String data) {
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap = new Gson().fromJson(data, stringHashMap.getClass());
        return stringHashMap.get("mode");
    }

    /**
     * Width and height are read as strings and converted with Integer.parseInt only when cropping
     * is enabled.
     */
    private String getOneWidth(String data) {
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap = new Gson().fromJson(data, stringHashMap.getClass());
        return stringHashMap.get("width");
    }

    private String getOneHeight(String data) {
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap = new Gson().fromJson(data, stringHashMap.getClass());
        return stringHashMap.get("height");
    }

    /**
     * With write-storage permission already granted, the download starts at once. Otherwise an
     * explanation dialog stays on screen while PermissionX asks for the permission, and the
     * request callback either starts the download or sends the user toward settings.
     */
    private void checkStoragePermissions() {
        //判断权限
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Constructing DownloadUtils with the source and file name starts the download; the
            // object is not kept.
            new DownloadUtils(this, "https://downloads.example/app/android/ysrmt.apk", "ysrmt.apk");
            ToastUtils.showShort(this, "正在下载");
        } else {
            // The explanation dialog is shown before the system prompt and dismissed in the
            // request callback, whether permission was granted or not.
            PermissionRemindDialog dialog = new PermissionRemindDialog(getString(R.string.permission_external_storage),
                    getString(R.string.permission_external_storage_explain));
            dialog.show(getSupportFragmentManager(), DynamicActivitiesActivity.class.getSimpleName());
            //申请读写权限
            PermissionX.init(this)
                    .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onExplainRequestReason((scope, deniedList) ->
                            scope.showRequestReasonDialog(deniedList, "下载安装包功能需要您同意以下权限才能正常使用。", "允许", "拒绝")
                    )
                    .request((allGranted, grantedList, deniedList) -> {
                        dialog.dismiss();
                        if (allGranted) {
                            new DownloadUtils(this, "https://downloads.example/app/android/ysrmt.apk", "ysrmt.apk");
                            ToastUtils.showShort(this, "正在下载");
                        } else {
                            // On denial, the non-cancelable settings dialog below is the only way
                            // forward.
                            showMissingPermissionDialog();
                        }
                    });
        }
    }

    /**
     * The back icon closes the page. The share area asks the page for its share options through
     * wxGetOption and opens the share sheet with the page's reply.
     */
    @OnClick({R.id.iv_back, R.id.rl_share})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_share:
                // The page's reply must be JSON with the same url, title, description and img keys
                // that toDialogShare reads.
                mProgressWebView.callHandler("wxGetOption", "我是android，调用wxGetOption", new JavaCallHandler() {
                    @Override
                    public void OnHandler(String handlerName, String responseData) {
                        Log.e("wxGetOption ", responseData);
                        toDialogShare(responseData);
                    }
                });
                break;
        }
    }

    /**
     * Shown after a storage permission denial. Cancel only closes the dialog, while the positive
     * button opens this app's system details settings, where the permission can be granted.
     */
    public void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(thisActivity);
        builder.setTitle(R.string.notifyTitle);
        builder.setMessage(R.string.permission_failed);
        builder.setNegativeButton(R.string.cancel,
                (dialog, which) -> {

                });
        builder.setPositiveButton("设置",
                (dialog, which) -> {
                    AppUtils.launchAppDetailsSettings();
                });
        // Not cancelable, so the user must pick one of the two buttons.
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Opens the other app through its URI when its package is installed; otherwise the storage
     * permission flow downloads its installer.
     */
    public void launchOrInstallYSRMT() {
        if (isAppInstalled("com.mscm.artvideo")) {
            Intent intent = new Intent();
            intent.setData(Uri.parse("artvideo://ysrmt.cn/splash"));
            startActivity(intent);
        } else {
            // When the package is missing, the installer download goes through the storage
            // permission check first.
            checkStoragePermissions();
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package the package manager cannot find,
     * and that case returns false.
     */
    private boolean isAppInstalled(String packageName) {
        try {
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Requires a stored login. Without one, the login screen opens (not for result) and nothing is
     * shared. With one, the share dialog is filled from the JSON's url, title, description and img
     * keys, and this class's share listener is attached.
     */
    private void toDialogShare(String data) {
        boolean isLogin = (boolean) SPUtils.get(this, "isLogin", false);
        if (!isLogin) {
            startActivity(LoginByPasswordActivity.class, null);
        } else {
            ShareActionDialog shareActionDialog = new ShareActionDialog();
            shareActionDialog.setActivity(this);
            shareActionDialog.setToUrl(getUrl(data));
            shareActionDialog.setTitle(getTitle(data));
            shareActionDialog.setSubTitle(getDescription(data));
            shareActionDialog.setImgUrl(getShareImg(data));
            shareActionDialog.setUmShareListener(umShareListener);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The dialog fragment is added through a transaction with commitAllowingStateLoss, so
            // a share arriving after the activity state is saved does not throw.
            transaction.add(shareActionDialog, ShareActionDialog.class.getSimpleName());
            transaction.commitAllowingStateLoss();
        }
    }

    //分享到微信好友或朋友圈
    private void shareAction(String data, int type) {
        // The thumbnail falls back to a bundled image resource when the JSON has no "img" value,
        // or an empty one.
        UMImage image;
        if (TextUtils.isEmpty(getShareImg(data))) {
            image = new UMImage(this, R.mipmap.ic_auction_place);

        } else {
            image = new UMImage(this, getShareImg(data));
        }

        UMWeb web = new UMWeb(getUrl(data)); //连接地址
        web.setTitle(getTitle(data)); //标题
        web.setThumb(image);  //缩略图
        web.setDescription(getDescription(data));//描述
        // Type 0 shares to a WeChat friend and type 1 to Moments. Any other type builds the web
        // media but shares nothing.
        switch (type) {
            case 0: //微信好友
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(umShareListener)
                        .withMedia(web)
                        .share();
                break;
            case 1: //朋友圈
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(umShareListener)
                        .withMedia(web)
                        .share();
                break;
        }
    }

    private void selectPhoto(String data, boolean isCropped) {
        // Opens the gallery for exactly one image, with compression and no camera. When isCropped
        // is false, the aspect ratio is 0:0 and the width and height strings are never parsed, so
        // missing values are fine. When it is true, for example with "750" and "500", the crop
        // ratio is 750:500.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(isCropped)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .withAspectRatio(isCropped ? Integer.parseInt(getOneWidth(data)) : 0, isCropped ? Integer.parseInt(getOneHeight(data)) : 0)
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .openClickSound(false)
                .minimumCompressSize(1024)
                .forResult(CHOOSE_ONE_PICTURE);

    }

    private void selectPhotoForce(String data, boolean isCropped) {
        // Same single-image gallery as selectPhoto, but the width and height also go to cropWH, so
        // the crop output size is fixed as well. It also turns on frame dragging, the crop grid
        // and scaling, and turns off rotation.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(isCropped)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .withAspectRatio(isCropped ? Integer.parseInt(getOneWidth(data)) : 0, isCropped ? Integer.parseInt(getOneHeight(data)) : 0)
                .cropWH(isCropped ? Integer.parseInt(getOneWidth(data)) : 0, isCropped ? Integer.parseInt(getOneHeight(data)) : 0)
                .hideBottomControls(false)
                .isGif(false)
                .isDragFrame(true)
                .freeStyleCropEnabled(true)
                .showCropGrid(true)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .openClickSound(false)
                .minimumCompressSize(1024)
                .forResult(CHOOSE_ONE_PICTURE);

    }

    /**
     * Opens the gallery for between 1 and maxSize images without cropping. The result comes back
     * under CHOOSE_MORE_THAN_ONE_PICTURE.
     */
    private void selectMorePhoto(int maxSize) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(maxSize)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .hideBottomControls(false)
                .isGif(false)
                .openClickSound(false)
                .minimumCompressSize(1024)
                .forResult(CHOOSE_MORE_THAN_ONE_PICTURE);
    }

    /**
     * Gallery results need RESULT_OK and start uploads. Login and payment are matched by comparing
     * both the request code and the result code to their own constants, then reported to the page.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_ONE_PICTURE:
                    try {
                        // selectList is reset for each pick so the single and multiple flows never
                        // mix URLs.
                        selectList = new ArrayList<>();
                        mediaList = PictureSelector.obtainMultipleResult(data);
                        // With single selection, only the first entry's compressed path is
                        // uploaded, with the "single" tag. Any failure before the upload, such as
                        // an empty result list, is sent to the page as funcFail with the exception
                        // text.
                        dynamicActivityPresenter.uploadImage(mediaList.get(0).getCompressPath(), "single");
                        showLoadView();
                    } catch (Exception e) {
                        mProgressWebView.callHandler("funcFail", e.toString(), new JavaCallHandler() {
                            @Override
                            public void OnHandler(String handlerName, String responseData) {
                                Log.e(TAG, "h5返回的数据：" + responseData);
                            }
                        });
                    }
                    break;
                case CHOOSE_MORE_THAN_ONE_PICTURE:
                    try {
                        // A new list and a zeroed counter must be ready before the first upload
                        // starts, because success callbacks compare mSize with mediaList.size().
                        selectList = new ArrayList<>();
                        mediaList = PictureSelector.obtainMultipleResult(data);
                        showLoadView();
                        mSize = 0;
                        for (int i = 0; i < mediaList.size(); i++) {
                            // Each image's compressed path is uploaded separately with the
                            // "multiple" tag. The joined result is sent only after every upload
                            // has succeeded.
                            dynamicActivityPresenter.uploadImage(mediaList.get(i).getCompressPath(), "multiple");
                        }
                    } catch (Exception e) {
                        mProgressWebView.callHandler("funcFail", e.toString(), new JavaCallHandler() {
                            @Override
                            public void OnHandler(String handlerName, String responseData) {
                                Log.e(TAG, "h5返回的数据：" + responseData);
                            }
                        });
                    }
                default:
                    break;
            }
        }

        // The payment screen's outcome reaches the page as paySuccess only for the matching
        // request and result codes.
        if (resultCode == ORDER_PAY_H5_REQUEST_CODE && requestCode == ORDER_PAY_H5_REQUEST_CODE) {
            mProgressWebView.callHandler("paySuccess", "订单支付成功", new JavaCallHandler() {
                @Override
                public void OnHandler(String handlerName, String responseData) {
                    Log.e(TAG, "h5返回的数据：" + responseData);
                }
            });
        }

        // The login screen's outcome reaches the page as loginSuccess only when both codes equal
        // LOGIN_H5_REQUEST_CODE.
        if (resultCode == LOGIN_H5_REQUEST_CODE && requestCode == LOGIN_H5_REQUEST_CODE) {
            mProgressWebView.callHandler("loginSuccess", "登录成功", new JavaCallHandler() {
                @Override
                public void OnHandler(String handlerName, String responseData) {
                    Log.e(TAG, "h5返回的数据：" + responseData);
                }
            });
        }
    }

    /**
     * After the activity's own teardown, the inner WebView is destroyed when it exists.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mProgressWebView != null && mProgressWebView.getWebView() != null) {
            mProgressWebView.getWebView().destroy();
        }
    }

    /**
     * Counts one successful upload in a multi-image batch and stores its URL. When the count
     * reaches the number of picked images, it hides the loading view and joins the URLs with
     * commas. For example, three uploads a, b, c give "a,b,c", and Gson sends it to the page as
     * the quoted JSON string "a,b,c".
     */
    @Override
    public void uploadImageUrlSuccess(String url) {
        mSize++;
        selectList.add(url);
        // Uploads can finish in any order, and the joined string follows arrival order rather than
        // the order the images were picked.
        if (mSize == mediaList.size()) {
            hideLoadView();
            imgString = "";
            // A comma is added after every URL except the last, so one upload gives a single URL
            // with no trailing comma.
            for (int i = 0; i < selectList.size(); i++) {
                if (i != selectList.size() - 1) {
                    imgString += selectList.get(i) + ",";
                } else {
                    imgString += selectList.get(i);
                }
            }
            // toJson on a String produces a quoted and escaped JSON string, not an array.
            mProgressWebView.callHandler("uploadMultipleImgSuccess", new Gson().toJson(imgString), new JavaCallHandler() {
                @Override
                public void OnHandler(String handlerName, String responseData) {
                    Log.e(TAG, "h5返回的数据：" + responseData);
                }
            });
        }

    }

    /**
     * Ends the single-upload flow: the loading view closes and the uploaded URL is sent to the
     * page as a JSON string through uploadImgSuccess.
     */
    @Override
    public void uploadImageSingleUrlSuccess(String url) {
        hideLoadView();
        mProgressWebView.callHandler("uploadImgSuccess", new Gson().toJson(url), new JavaCallHandler() {
            @Override
            public void OnHandler(String handlerName, String responseData) {
                Log.e(TAG, "h5返回的数据：" + responseData);
            }
        });

    }

    /**
     * Presenter failures are passed to the page as funcFail with the error text unchanged.
     */
    @Override
    public void onFailed(String err) {
        mProgressWebView.callHandler("funcFail", err, new JavaCallHandler() {
            @Override
            public void OnHandler(String handlerName, String responseData) {
                Log.e(TAG, "h5返回的数据：" + responseData);
            }
        });

    }

    /**
     * Shared by the share dialog and direct shares. Success calls the page's shareSuccess, while
     * an error or cancellation calls funcFail with a different message for each. Start is ignored.
     */
    private UMShareListener umShareListener = new UMShareListener() {

        /**
         * 分享开始的回调
         *
         * @param share_media 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        /**
         * 分享成功的回调
         *
         * @param share_media 平台名称
         */
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // The page hears about a successful share only through this call; the original
            // weixinShare call gets no reply.
            mProgressWebView.callHandler("shareSuccess", "分享成功", new JavaCallHandler() {
                @Override
                public void OnHandler(String handlerName, String responseData) {
                    Log.e(TAG, "h5返回的数据：" + responseData);
                }
            });


        }

        /**
         * 分享失败的回调
         *
         * @param share_media 平台名称
         * @param throwable   错误原因
         */
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // Errors and cancellations both use funcFail, told apart only by their message.
            mProgressWebView.callHandler("funcFail", "分享失败", new JavaCallHandler() {
                @Override
                public void OnHandler(String handlerName, String responseData) {
                    Log.e(TAG, "h5返回的数据：" + responseData);
                }
            });

        }

        /**
         * 分享取消的回调
         *
         * @param share_media 平台名称
         */
        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            // A cancelled share is reported through the same failure handler as an error.
            mProgressWebView.callHandler("funcFail", "分享取消", new JavaCallHandler() {
                @Override
                public void OnHandler(String handlerName, String responseData) {
                    Log.e(TAG, "h5返回的数据：" + responseData);
                }
            });

        }
    };

}
