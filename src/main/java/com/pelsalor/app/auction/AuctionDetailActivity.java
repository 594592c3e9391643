/*
 * Shows one auction lot: it reads the lot id from the intent, loads the lot's H5 description into
 * a JavaScript-bridged web view, and asks AuctionDetailPresenter for the detail on every resume.
 * The presenter answers through the IAuctionDetailView callbacks here, which render the lot, its
 * labels, banner, bid records, shop and follow state. Bidding runs as a chain: the bottom button
 * either creates a deposit order or refreshes the price first; refreshBidBeforeBidSuccess then
 * opens a confirm dialog. A "bidSure" EventBus event with this lot's id submits the bid, and the
 * result arrives in bidSuccess or bidFailed. Fields such as mLastPrice, mStepPrice,
 * mIsDepositIsPaid, mIsLive and isOffLine carry state between rendering and that chain, and one
 * CountDownTimer at a time drives the countdown label.
 */
package com.pelsalor.app.auction;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tamic.jswebview.browse.CallBackFunction;
import com.tamic.jswebview.view.ProgressBarWebView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.model.AuctionBidRefreshBean;
import com.pelsalor.app.auction.model.AuctionDetailBean;
import com.pelsalor.app.auction.presenter.AuctionDetailPresenter;
import com.pelsalor.app.auction.view.IAuctionDetailView;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.blankj.AppUtils;
import com.pelsalor.app.blankj.PermissionUtils;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.ArtistInfoActivity;
import com.pelsalor.app.home.AuctionAttentionDialog;
import com.pelsalor.app.home.InformationDetailActivity;
import com.pelsalor.app.home.PermissionRemindDialog;
import com.pelsalor.app.home.ShopInfoActivity;
import com.pelsalor.app.mine.HelpDetailActivity;
import com.pelsalor.app.mine.LoginByPasswordActivity;
import com.pelsalor.app.mine.OrderPayActivity;
import com.pelsalor.app.mine.ServiceTelActivity;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.mine.model.EventMessageBidBean;
import com.pelsalor.app.mine.model.NextPriceItemBean;
import com.pelsalor.app.mine.model.ResponseH5Bean;
import com.pelsalor.app.utils.AlignedTextUtils;
import com.pelsalor.app.utils.CountDownUtil;
import com.pelsalor.app.utils.DateUtils;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.DownloadUtils;
import com.pelsalor.app.utils.GlideImageLoader;
import com.pelsalor.app.utils.LaunchUtils;
import com.pelsalor.app.utils.SPUtils;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.TimeUtils;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.BidDialog;
import com.pelsalor.app.widget.BidEnSureDialog;
import com.pelsalor.app.widget.BidEnSureLiveDialog;
import com.pelsalor.app.widget.MarginAuctionDetailDecoration;
import com.pelsalor.app.widget.ShareActionDetailDialog;
import com.pelsalor.app.widget.ShareActionDialog;
import com.pelsalor.app.widget.StickyScrollView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拍品详情页面
 */
public class AuctionDetailActivity extends BaseActivity implements IAuctionDetailView {

    /**
     * Used both as the request code when opening login for a result and as the result code
     * onActivityResult expects back; the detail reloads only when both match this value.
     */
    private static final int HOME_TO_LOGIN_REQUEST_CODE = 211;

    /**
     * Live-auction confirm dialog, built from the server's next-price list in getNextPriceSuccess;
     * the bid callbacks and onDestroy dismiss it, but onPause does not.
     */
    private BidEnSureLiveDialog mBidEnSureLiveDialog;
    /**
     * Index of the banner page now shown, updated by onPageSelected and used for the "n/total"
     * page counter when banner data arrives again.
     */
    private int adapterNowPos;//当前轮播图位置
    @BindView(R.id.iv_living)
    ImageView ivLiving;

    /**
     * Label strings for rvLabel; setLabel clears and refills this same instance, and the offline
     * branch of setAuctionDetailInfo binds an adapter over it as currently filled.
     */
    private List<String> mLabelList = new ArrayList<>();
    /**
     * Holds the list last passed to setBidRecord.
     */
    private List<AuctionDetailBean.DataBean.BidRecordsBean> mbidRecordsList = new ArrayList<>();

    @BindView(R.id.iv_back)
    ImageView ivBack;//返回
    @BindView(R.id.iv_header)
    ImageView ivHeader;//店铺头像
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_com_per)
    TextView tvComPer;//认证信息
    @BindView(R.id.tv_album_count)
    TextView tvAlbumCount;//专场数
    @BindView(R.id.tv_auction_count)
    TextView tvAuctionCount;//拍卖数
    @BindView(R.id.tv_realtime_count)
    TextView tvRealtimeCount;//即时拍
    @BindView(R.id.tv_attention)
    TextView tvAttention;//关注
    @BindView(R.id.tv_pic_page)
    TextView tvPicPage;//图片页码
    @BindView(R.id.iv_start_app)
    ImageView ivStartApp;//启动或安装ysrmt应用
    @BindView(R.id.rv_label)
    RecyclerView rvLabel;
    @BindView(R.id.tv_delayed)
    TextView tvDelayed;//延时
    @BindView(R.id.tv_service_tariffing)
    TextView tvServiceTariffing;//服务费
    @BindView(R.id.tv_bid_count)
    TextView tvBidCount;//出价次数
    @BindView(R.id.tv_time)
    TextView tvTime;//时期、年代

    @BindView(R.id.ssv)
    StickyScrollView ssv;//滑动布局
    @BindView(R.id.wv_auction_detail)
    ProgressBarWebView wvInfo;
    @BindView(R.id.tv_is_self)
    TextView tvIsSelf;//是本人拍品 标签

    @BindView(R.id.rv_album_auction)
    RecyclerView rvAlbumAuction;

    @BindView(R.id.view_record)
    RelativeLayout viewRecord;
    @BindView(R.id.ll_bid_count)
    LinearLayout llBidCount;

    @BindView(R.id.banner)
    Banner mBanner;

    //拍品信息
    @BindView(R.id.cash_deposit)
    TextView cashDeposit;
    @BindView(R.id.tv_auction_name)
    TextView tvAuctionName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_texture)
    TextView tvTexture;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_init_price)
    TextView tvInitPrice;
    @BindView(R.id.tv_bid_increment)
    TextView tvBidIncrement;
    @BindView(R.id.tv_cash_deposit)
    TextView tvCashDeposit;
    @BindView(R.id.tv_reserve_price)
    TextView tvReservePrice;
    @BindView(R.id.tv_album_shop)
    TextView tvAlbumShop;
    @BindView(R.id.line_bid_record)
    View lineBidRecord;
    @BindView(R.id.tv_not_login)
    TextView tvNotLogin;

    //出价记录
    @BindView(R.id.rv_bid_record)
    RecyclerView rvBidRecord;
    @BindView(R.id.ll_bot)
    LinearLayout llBot;
    @BindView(R.id.iv_other)
    ImageView ivOther;
    @BindView(R.id.tv_to_album)
    TextView tvToAlbum;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.iv_bot_attention)
    ImageView ivBotAttention;
    @BindView(R.id.tv_bot_attention)
    TextView tvBotAttention;
    @BindView(R.id.clv_album_other)
    ConstraintLayout clvAlbumOther;

    /**
     * Adapter for the bid records from the detail response, built in setBidRecord; the bid refresh
     * callbacks build their own local adapters instead of reusing this one.
     */
    private CommonAdapter<AuctionDetailBean.DataBean.BidRecordsBean> mAdapter;

    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    /**
     * Lot id from the intent's "bundle" extra; it keys every presenter call, the web view URL, the
     * share link and the id match on EventBus bid events, and stays null when the intent carries
     * no bundle.
     */
    private String id;
    /**
     * ownerId/ownerName and albumId/albumName are filled by setAuctionDetailInfo; toShop and
     * toAlbum do nothing until both the id and the name of their pair are non-empty.
     */
    private String ownerId;
    private String ownerName;
    private String albumId;
    private String albumName;

    /**
     * Whether the user has a reminder on this lot; a click on rl_attention calls attentionRemove
     * when true and attentionAdd when false.
     */
    private boolean mIsAttention;
    /**
     * Added to the integer value of mLastPrice to suggest the next bid in the non-live confirm
     * dialog.
     */
    private int mStepPrice;//加价幅度
    /**
     * Current highest price as a string; each bid callback overwrites it, and record rows are
     * marked leading only when their price string equals it exactly.
     */
    private String mLastPrice;//最后价格
    /**
     * Price carried by the last bidSure event, parsed as an int before submitting.
     */
    private String mBidPrice;//下次出价

    /**
     * True only when setIsDepositIsPaid received the exact string "true"; it picks between the bid
     * flow and the deposit order on the bottom button.
     */
    private boolean mIsDepositIsPaid;//保证金是否交纳
    /**
     * Non-live confirm dialog; it is dismissed on pause, on either bid result and on destroy.
     */
    private BidEnSureDialog mBidEnSureDialog;
    /**
     * mTitle, mInitPrice, mMaterial, mSize, mPhoto and mSummary are copied from the detail so the
     * share dialog can be filled later without the response object.
     */
    private String mTitle;//标题
    private String mInitPrice;
    private String mMaterial;
    private String mSize;
    private String mPhoto;
    private String mSummary;
    private AuctionAttentionDialog auctionAttentionDialog;

    private AuctionDetailPresenter auctionDetailPresenter;

    /**
     * Reset to false and then set again on each setAuctionDetailInfo; while true, a click on
     * rl_set only makes it non-clickable instead of starting a bid or deposit.
     */
    private boolean isOffLine = false;
    /**
     * Lots with this flag show the ivStartApp icon and hide the bottom bar llBot, so no bid or
     * deposit button is offered for them.
     */
    private boolean isYsrmt = false;

    /**
     * Photo count shown as the denominator of the banner page counter.
     */
    private int allItems;

    @BindView(R.id.tv_set)
    TextView tvSet;//出价/保证金缴纳
    @BindView(R.id.rl_set)
    RelativeLayout rlSet;
    @BindView(R.id.tv_last_price)
    TextView tvLastPrice;
    @BindView(R.id.view_price)
    ConstraintLayout viewPrice;

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    @BindView(R.id.tv_bid)
    TextView tvBid;
    @BindView(R.id.rl_attention)
    RelativeLayout rlAttention;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;//起拍时间

    @BindView(R.id.tv_current_price)
    TextView tvCurrentPrice;//当前价
    @BindView(R.id.tv_bid_price)
    TextView tvBidPrice;//出价

    @BindView(R.id.tv_no_bid_record)
    TextView tvNoBidRecord;
    @BindView(R.id.tv_begin_to_end_time)
    TextView tvBeginToEndTime;//拍卖时间

    /**
     * Picks which confirm dialog refreshBidBeforeBidSuccess opens: the next-price list when live,
     * otherwise the single-price BidEnSureDialog.
     */
    private boolean mIsLive = false;//是否直播
    /**
     * The only running countdown; setCountDown cancels it before starting another, and onDestroy
     * cancels it so no tick touches destroyed views.
     */
    private CountDownTimer mRealTimer;

    /**
     * bannerImgList has URLs with the 1200x1200 size query for the banner and the share dialog;
     * bannerImgList1 has the same URLs without it for the full-screen viewer.
     */
    private List<String> bannerImgList;//轮播图图片
    private List<String> bannerImgList1;//轮播图图片1

    /**
     * Names of the actions the H5 page may call through the bridge; registerHandlers receives this
     * list in initWebView.
     */
    private ArrayList<String> mHandlers = new ArrayList<>();

    /**
     * True for instant-auction lots (way "1"); setLabel then returns at once, so their labels stay
     * hidden.
     */
    private boolean isRealTime;
    /**
     * Shop follow state; the tv_attention click calls attentionShopRemove when true and
     * attentionShopAdd when false.
     */
    private boolean isAttentionShop;


    @Override
    public int getLayout() {
        return R.layout.activity_auction_detail;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        // Binds the views, registers with EventBus once (the isRegistered check prevents a second
        // registration), reads the lot id and prepares lists and the web view; the detail itself
        // is requested in onResume, not here.
        ButterKnife.bind(this);
        MobclickAgent.onEvent(this, "BrowseAuction");
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Load-more is turned off for the refresh layout.
        srlRefresh.setEnableLoadMore(false);

        // Without the bundle, id stays null and every later request and URL built from it carries
        // that null.
        if (getIntent().getBundleExtra("bundle") != null) {
            Bundle bundle = getIntent().getBundleExtra("bundle");
            id = bundle.getString("id");
            Log.e("initView: ", RetrofitHelper.releaseUrl + "/auction/auctiondetail/" + id);
        }

        // Labels lie in one horizontal row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvLabel.setLayoutManager(linearLayoutManager);//标签

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        rvBidRecord.setLayoutManager(linearLayoutManager1);//出价记录

        // Spacing decoration for the recommended lots row filled by setAlbumOrShopInfo.
        rvAlbumAuction.addItemDecoration(new MarginAuctionDetailDecoration(this));
        //webView
        wvInfo.getWebView().removeJavascriptInterface("searchBoxJavBridge_");
        wvInfo.getWebView().removeJavascriptInterface("accessibility");
        wvInfo.getWebView().removeJavascriptInterface("accessibilityTraversal");


        // File access, file-URL cross access and password saving are switched off before the page
        // loads.
        wvInfo.getWebView().getSettings().setAllowFileAccess(false);
        wvInfo.getWebView().getSettings().setAllowFileAccessFromFileURLs(false);
        wvInfo.getWebView().getSettings().setAllowUniversalAccessFromFileURLs(false);
        wvInfo.getWebView().getSettings().setSavePassword(false);

        // JavaScript must be on for the bridge handlers registered in initWebView to be called by
        // the page.
        wvInfo.getWebView().getSettings().setJavaScriptEnabled(true);
        // The page gets the pixel size of 15sp from DensityUtil.sp2px and a grey text colour as
        // query parameters, so its text can match this screen.
        wvInfo.loadUrl(RetrofitHelper.releaseUrl + "/auction/auctiondetail/" + id + "?fondSize=" + DensityUtil.sp2px(this, 15) + "&color=999999");

        // onResume and every click and bridge path below call this presenter.
        auctionDetailPresenter = new AuctionDetailPresenter(this);

        Glide.with(this)
                .load(getResources().getDrawable(R.mipmap.ic_living))
                .into(ivLiving);

        initWebView();
    }

    /**
     * Prints a double without a trailing ".0" when it holds a whole number: Math.round(d) - d is
     * zero only then, so 50.0 gives "50" while 12.5 gives "12.5".
     */
    public static String formatDouble(double d) {
        //当d为整数的情况下,转换为Long型
        if ((Math.round(d) - d) == 0) {
            return String.valueOf((long) d);
        }
        return String.valueOf(d);
    }


    private void initWebView() {
        // Each name here must match an action string tested in the handler below; an action
        // outside this list is not routed to it.
        mHandlers.add("openPage");//打开页面
        mHandlers.add("openLink");//打开链接
        mHandlers.add("openYSRMT");//打开或安装ysrmt应用

        //注册H5调用的方法
        wvInfo.registerHandlers(mHandlers, (action, data, function) -> {
            // openPage reads type and targetId from the JSON data; only type "artist" opens a
            // page, other types still answer success, and a JSON parse error answers fail with the
            // exception text.
            if ("openPage".equals(action)) {
                if (!TextUtils.isEmpty(data)) {
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", getTargetId(data));
                        if ("artist".equals(getType(data))) {
                            startArtistPage(bundle);
                        }
                        sendResponseToH5(function, "success", "", "");
                    } catch (Exception e) {
                        sendResponseToH5(function, "fail", "", e.toString());
                    }
                } else {
                    sendResponseToH5(function, "fail", "", "参数不能为空");
                }

            }
            //打开链接
            if ("openLink".equals(action)) {
                // openLink: "inapp" passes the url as "id" to InformationDetailActivity, "outapp"
                // hands it to the system ACTION_VIEW; an unknown type does nothing but answers
                // success, and a missing type makes the switch on null throw, which answers fail.
                if (!TextUtils.isEmpty(data)) {
                    try {
                        switch (getType(data)) {
                            case "inapp":
                                Bundle bundle = new Bundle();
                                bundle.putString("id", getUrl(data));
                                startActivity(InformationDetailActivity.class, bundle);
                                break;
                            case "outapp":
                                Uri uri = Uri.parse(getUrl(data));
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                                break;
                        }
                        sendResponseToH5(function, "success", "", "");
                    } catch (Exception e) {
                        sendResponseToH5(function, "fail", "", e.toString());
                    }
                } else {
                    sendResponseToH5(function, "fail", "", "参数不能为空");
                }
            }
            // Unlike the other two actions, openYSRMT sends no response back to the page.
            if ("openYSRMT".equals(action)) {
                launchOrInstallYSRMT(data);
            }
        });

    }

    //已安装则启动，否则下载安装包
    public void launchOrInstallYSRMT(String data) {
        // When the package is installed, data goes straight to LaunchUtils.launchYsrmt (the icon
        // click passes an empty string); otherwise the storage permission check leads to a
        // download of the install package.
        if (isAppInstalled("com.mscm.artvideo")) { //已安装，直接启动
            LaunchUtils.launchYsrmt(this, data);
        } else {    //未安装，下载安装包
            checkStoragePermissions();
        }
    }

    //检查存储权限后下载安装包
    private void checkStoragePermissions() {
        // With the permission already granted the download starts at once; otherwise a reminder
        // dialog stays up while PermissionX asks, and the result callback dismisses it whatever
        // the outcome.
        if (PermissionUtils.isGranted(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Constructing DownloadUtils with the package URL and file name is the whole download
            // call here; the instance is not kept.
            new DownloadUtils(this, "https://www.auction-app.example/app/android/ysrmt.apk", "ysrmt.apk");
            ToastUtils.showShort(this, "正在下载");
        } else {
            PermissionRemindDialog permissionRemindDialog = new PermissionRemindDialog(getString(R.string.permission_external_storage), getString(R.string.permission_external_storage_explain));
            permissionRemindDialog.show(getSupportFragmentManager(), AuctionDetailActivity.class.getSimpleName());
            PermissionX.init(this).permissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onExplainRequestReason((ExplainScope scope, List<String> deniedList) -> {
                        scope.showRequestReasonDialog(deniedList, "下载安装包功能需要您同意以下权限才能正常使用。", "允许", "拒绝");
                    })
                    .request((allGranted, grantedList, deniedList) -> {
                        permissionRemindDialog.dismiss();
                        // Download only when every requested permission was granted; any denial
                        // leads to the dialog that points to app settings.
                        if (allGranted) {
                            new DownloadUtils(this, "https://www.auction-app.example/app/android/ysrmt.apk", "ysrmt.apk");
                            ToastUtils.showShort(this, "正在下载");
                        } else {
                            showMissingPermissionDialog();
                        }
                    });
        }

    }

    private boolean isAppInstalled(String packageName) {
        return AppUtils.isAppInstalled(packageName);
    }

    /**
     * Parses the whole JSON into a map and returns its "type" entry; a missing key gives null and
     * malformed JSON throws, which the bridge handler catches and reports as fail.
     */
    private String getType(String data) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap = new Gson().fromJson(data, stringMap.getClass());
        return stringMap.get("type");
    }

    /**
     * Same parse as getType, returning "targetId"; for {"type":"artist","targetId":"a1"} the
     * result is "a1".
     */
    private String getTargetId(String data) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap = new Gson().fromJson(data, stringMap.getClass());
        return stringMap.get("targetId");
    }

    /**
     * Same parse again, returning "url", which openLink uses both as an in-app id and as an
     * external link.
     */
    private String getUrl(String data) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap = new Gson().fromJson(data, stringMap.getClass());
        return stringMap.get("url");
    }

    private void startArtistPage(Bundle bundle) {
        // The "isLogin" preference defaults to false, so a missing value counts as logged out and
        // the artist bundle is dropped in favour of the login screen.
        if (!(Boolean) SPUtils.get(this, "isLogin", false)) {
            startActivity(LoginByPasswordActivity.class, null);
        } else {
            startActivity(ArtistInfoActivity.class, bundle);
        }
    }

    //回传结果给H5
    private void sendResponseToH5(CallBackFunction function, String status, String data, String error) {
        // Serialises status, data and error into a ResponseH5Bean with Gson and hands the JSON
        // string to the page's callback; status is "success" or "fail" in every call here.
        ResponseH5Bean responseH5Bean = new ResponseH5Bean();
        responseH5Bean.setStatus(status);
        responseH5Bean.setData(data);
        responseH5Bean.setError(error);
        function.onCallBack(new Gson().toJson(responseH5Bean));
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.iv_back, R.id.tv_share, R.id.iv_living,
            R.id.rl_attention, R.id.rl_set, R.id.rl_service, R.id.tv_top_share,
            R.id.iv_header, R.id.tv_bid_price, R.id.tv_shop_name,
            R.id.tv_shop_other_more, R.id.tv_bid_record_more, R.id.tv_to_shop,
            R.id.tv_jpxz, R.id.tv_to_album, R.id.rl_bot_shop, R.id.tv_attention})
    public void onViewClick(View view) {
        // The bundle is created only by the cases that navigate with extras; the others pass null
        // or nothing.
        Bundle bundle = null;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_living:
                // albumId and albumName are null until setAuctionDetailInfo has run at least once.
                bundle = new Bundle();
                bundle.putString("albumId", albumId);
                bundle.putString("albumTitle", albumName);
                startActivity(LivingActivity.class, bundle);
                break;
            case R.id.rl_attention:
                // The presenter's answer arrives in setAttentionAdd or setAttentionRemove, which
                // flip mIsAttention and the bottom icon.
                if ((Boolean) SPUtils.get(this, "isLogin", false)) {
                    if (mIsAttention) {
                        auctionDetailPresenter.attentionRemove(id);
                    } else {
                        auctionDetailPresenter.attentionAdd(id);
                    }
                } else {
                    startActivity(LoginByPasswordActivity.class, null);
                }

                break;
            case R.id.rl_service:
                startActivity(ServiceTelActivity.class, null);
                break;
            case R.id.tv_jpxz:
                // Opens the bidding-rules help article by a fixed article id.
                bundle = new Bundle();
                bundle.putString("title", "竞拍须知");
                bundle.putString("id", "e33");
                startActivity(HelpDetailActivity.class, bundle);
                break;
            case R.id.rl_set:
                // Decision table: offline lots disable the button; paid deposit plus login
                // refreshes the price first so the confirm dialog in refreshBidBeforeBidSuccess
                // starts from the latest price; unpaid deposit plus login creates a deposit order;
                // without login both paths open the login screen.
                if (!isOffLine) {
                    if (mIsDepositIsPaid) {
                        if ((Boolean) SPUtils.get(this, "isLogin", false)) {
                            auctionDetailPresenter.refreshAuctionBidInfoBeforeBid(id);
                            MobclickAgent.onEvent(this, "Bid");
                        } else {
                            startActivity(LoginByPasswordActivity.class, null);
                        }

                    } else {
                        if ((Boolean) SPUtils.get(this, "isLogin", false)) {
                            auctionDetailPresenter.createDepositOrder(id);
                        } else {
                            startActivity(LoginByPasswordActivity.class, null);
                        }
                    }
                } else {
                    rlSet.setClickable(false);
                }
                break;
            case R.id.tv_top_share:
            case R.id.tv_share:
                // Sharing needs a login; the return skips the break so no dialog is built.
                if (!(Boolean) SPUtils.get(this, "isLogin", false)) {
                    startActivity(LoginByPasswordActivity.class, null);
                    return;
                }
                ShareActionDetailDialog shareDialog = new ShareActionDetailDialog();
                shareDialog.setActivity(this);
                shareDialog.setToUrl("http://m.auction-app.example/auction/detail/" + id);
                shareDialog.setAuctionID(id);
                shareDialog.setTitle(mTitle);
                shareDialog.setCaiZhi(mMaterial);
                shareDialog.setSize(mSize);
                shareDialog.setInitPrice(mInitPrice);
                shareDialog.setSubTitle(mSummary);
                // Without a lot photo the launcher logo is the share image and no image list is
                // passed; with one, a 200x200 thumbnail URL and the banner list are used.
                if (TextUtils.isEmpty(mPhoto)) {
                    shareDialog.setImgUrl(R.mipmap.logo_launcher);
                } else {
                    shareDialog.setImgUrl(RetrofitHelper.releaseImageServer + mPhoto + "?w=200&h=200");
                    shareDialog.setImgUrlList(bannerImgList);

                }
                shareDialog.setUmShareListener(umShareListener);

                // commitAllowingStateLoss lets the dialog be added even after the activity state
                // was saved, where a plain commit would throw.
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(shareDialog, ShareActionDialog.class.getSimpleName());
                transaction.commitAllowingStateLoss();
                break;
            case R.id.iv_header:
            // Header, bottom shop bar, shop name and both shop links all lead to the same shop
            // page through toShop.
            case R.id.rl_bot_shop:
            case R.id.tv_shop_name:
            case R.id.tv_shop_other_more:
            case R.id.tv_to_shop:
                toShop();
                break;

            case R.id.tv_attention:
                //关注
                if ((Boolean) SPUtils.get(this, "isLogin", false)) {
                    if (isAttentionShop) {
                        auctionDetailPresenter.attentionShopRemove(ownerId);
                    } else {
                        auctionDetailPresenter.attentionShopAdd(ownerId);
                    }
                } else {
                    startActivity(LoginByPasswordActivity.class, null);
                }

                break;
            case R.id.tv_bid_price:
                // Manual price refresh; the answer lands in refreshBidSuccess, which shows a toast
                // and rebuilds the records.
                auctionDetailPresenter.refreshAuctionBidInfo(id);
                break;
            case R.id.tv_to_album:
                toAlbum();
                break;
            case R.id.tv_bid_record_more:
                // Opens the full bid record list for this lot, while this screen shows at most
                // three records after a refresh.
                bundle = new Bundle();
                bundle.putString("id", id);
                startActivity(BidRecordMoreActivity.class, bundle);
                break;
        }
    }

    //创建保证金订单成功
    @Override
    public void createDepositOrderSuccess(String data) {
        // data is the new deposit order id; when the pay screen closes, onResume reloads the
        // detail so the deposit state and button text can change.
        Bundle bundle = new Bundle();
        bundle.putString("type", "deposit");
        bundle.putString("orderId", data);
        startActivity(OrderPayActivity.class, bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the detail on every resume, so coming back from paying, logging in or another
        // lot redraws all sections and replaces the countdown.
        auctionDetailPresenter.getAuctionDetail(id);
    }

    private void toAlbum() {
        // Both the album id and its title must be non-empty; before the detail loads the click
        // does nothing.
        if (!TextUtils.isEmpty(albumId) && !TextUtils.isEmpty(albumName)) {
            Bundle bundle = new Bundle();
            bundle.putString("id", albumId);
            bundle.putString("title", albumName);
            startActivity(AlbumDetailListActivity.class, bundle);
        }
    }

    private void toShop() {
        // Both owner id and name must be non-empty; before the detail loads the click does
        // nothing.
        if (!TextUtils.isEmpty(ownerId) && !TextUtils.isEmpty(ownerName)) {
            Bundle bundle = new Bundle();
            bundle.putString("id", ownerId);
            bundle.putString("title", ownerName);
            startActivity(ShopInfoActivity.class, bundle);
        }

    }

    @Override
    public void onFailed(String message) {
        // Presenter errors are shown only as a short toast; no view state is rolled back.
        ToastUtils.showShort(this, message);
    }

    //bus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean event) {
        // auctionEnd refreshes the bid info and auctionBegin reloads the detail through
        // getAuctionDetail1; neither compares an event id, so any lot's event triggers them.
        if ("auctionEnd".equals(event.getCode())) {
            auctionDetailPresenter.refreshAuctionBidInfo(id);
        }
        if ("auctionBegin".equals(event.getCode())) {
            auctionDetailPresenter.getAuctionDetail1(id);
        }
    }

    //拍品详情信息
    @Override
    public void setAuctionDetailInfo(AuctionDetailBean.DataBean.AuctionBean data) {
        //判断是否是本人拍品
        if (data.isIsSelf()) {
            // Rendering order: copy fields used by clicks, sharing and bidding, then branch on way
            // and auction status, then let the offline block override, then fill the static info
            // rows. The own-lot tag shows only when isIsSelf is true.
            tvIsSelf.setVisibility(View.VISIBLE);
        } else {
            tvIsSelf.setVisibility(View.GONE);
        }

        // INVISIBLE rather than GONE keeps the live icon's space so the surrounding layout does
        // not shift.
        mIsLive = data.isLive();//是否有直播
        if (mIsLive) {
            this.ivLiving.setVisibility(View.VISIBLE);
        } else {
            //占位隐藏
            this.ivLiving.setVisibility(View.INVISIBLE);
        }

        // These four fields feed toShop, toAlbum and the live room bundle.
        ownerId = data.getOwnerId();
        ownerName = data.getOwnerName();
        albumId = data.getAlbumId();
        albumName = data.getAlbumTitle();
        mStepPrice = data.getStepPrice();//加价幅度

        mLastPrice = data.getLastPrice();//最后出价

        mMaterial = data.getMaterial();//材质

        mSize = data.getSize();//尺寸

        mInitPrice = data.getInitPrice();

        mTitle = data.getFullName();//标题

        // The launch icon listener passes empty data to launchOrInstallYSRMT.
        isYsrmt = data.isYsrmt();

        ivStartApp.setVisibility(isYsrmt ? View.VISIBLE : View.GONE);
        ivStartApp.setOnClickListener(v -> {
            launchOrInstallYSRMT("");
        });
        llBot.setVisibility(isYsrmt ? View.GONE : View.VISIBLE);

        // Each info row label goes through justifyString with 4, the length of the longest labels
        // used here, so the colons line up across rows.
        SpannableStringBuilder spBuilder = AlignedTextUtils.justifyString("延时", 4);
        spBuilder.append("：").append("5分钟/次");
        tvDelayed.setText(spBuilder);

        // Offline lots show a fixed 15% fee; others show the commission rate times 100 through
        // formatDouble, so a rate of 0.5 reads "50%" and 0.125 reads "12.5%".
        SpannableStringBuilder spBuilder2 = AlignedTextUtils.justifyString("服务费率", 4);
        spBuilder2.append("：").
                append(data.isIsOffline() ? "成交价*15% " : "成交价*" + formatDouble(data.getBuyerCommissionRate() * 100) + "%（最低价 ¥50）");
        tvServiceTariffing.setText(spBuilder2);

        // The auction time row built here is replaced for instant-auction lots further down.
        SpannableStringBuilder spBuilder1 = AlignedTextUtils.justifyString("拍卖时间", 4);
        spBuilder1.append("：").append(TimeUtils.getMonthAndMinutes(data.getBeginTime())).append("-").
                append(TimeUtils.getMonthAndMinutes(data.getEndTime()));
        tvBeginToEndTime.setText(spBuilder1);

        mPhoto = data.getPhoto();

        tvAuctionName.setText(mTitle);//标题

        tvAlbumShop.setText(data.getOwnerName());//店铺

        // Reset before the branches so a lot no longer offline becomes biddable again; the offline
        // block near the end sets it back to true.
        isOffLine = false;

        //拍品信息

        if ("1".equals(data.getWay())) {
            isRealTime = true;
            rlAttention.setClickable(false);
            ivBotAttention.setColorFilter(getResources().getColor(R.color.color_999999));
            tvBotAttention.setTextColor(getResources().getColor(R.color.color_999999));

            mSummary = "即时拍 起拍价" + mInitPrice + "\n" + " 尺寸" + data.getSize();

            SpannableStringBuilder spBuilder3 = AlignedTextUtils.justifyString("拍卖时间", 4);
            spBuilder3.append("：").append("出价后五分钟结拍");
            tvBeginToEndTime.setText(spBuilder3);
            // The button text depends on the deposit flag stored most recently by
            // setIsDepositIsPaid.
            if (mIsDepositIsPaid) {
                tvSet.setText("出价");
                tvPrice.setVisibility(View.GONE);
            } else {
                tvSet.setText("保证金缴纳");
                tvPrice.setVisibility(View.VISIBLE);
                tvPrice.setText("¥" + data.getDepositPrice());
            }
            StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_E69C7346));

            rlTitle.setBackgroundColor(getResources().getColor(R.color.color_E69C7346));

            tvBidCount.setText(data.getBidCount() + "");

            tvBid.setText("次出价");

            rvLabel.setVisibility(View.GONE);


            // With a bid count of "0" no countdown starts and the label just reads 即时拍; otherwise
            // the countdown runs to the final time.
            if ("0".equals(data.getBidCount())) {
                //没有出价记录
                tvStartTime.setText("即时拍");
            } else {
                // The timestamp is cut to its first 19 characters and the "T" replaced, turning
                // "yyyy-MM-ddTHH:mm:ss.fff" into "yyyy-MM-dd HH:mm:ss" as setCountDown expects.
                setCountDown("realTime", data.getFinalTime().substring(0, 19).replace("T", " "));
            }

            tvLastPrice.setText("¥" + data.getLastPrice());
            // Status "2" marks an ended instant lot: the button is greyed and both it and the
            // reminder stop taking clicks.
            if ("2".equals(data.getAuctionStatus())) {
                tvSet.setText("已结束");
                rlSet.setBackgroundColor(getResources().getColor(R.color.color_717071));
                rlSet.setClickable(false);
                rlAttention.setClickable(false);
            }

        } else {
            // Timed lots: status "0" is running, "1" is upcoming, anything else is ended.
            isRealTime = false;

            // Substrings 5-7 and 8-10 are month and day, and 10-16 is "THH:mm" turned into "
            // HH:mm", giving "MM月dd日 HH:mm".
            String beginTime = data.getBeginTime().substring(5, 7) + "月" + data.getBeginTime().substring(8, 10) + "日" + data.getBeginTime().substring(10, 16).replace("T", " ");
            String finalTime = data.getFinalTime().substring(5, 7) + "月" + data.getFinalTime().substring(8, 10) + "日" + data.getFinalTime().substring(10, 16).replace("T", " ");

            mSummary = "拍卖时间：" + beginTime + "-" + finalTime + "\n" + "起拍价：" + mInitPrice + " 尺寸" + data.getSize();

            if ("0".equals(data.getAuctionStatus())) {//正在拍卖
                rlSet.setClickable(true);

                if (mIsDepositIsPaid) {
                    tvSet.setText("出价");
                    tvPrice.setVisibility(View.GONE);
                } else {
                    tvSet.setText("保证金缴纳");
                    tvPrice.setVisibility(View.VISIBLE);
                    tvPrice.setText("¥" + data.getDepositPrice());
                }

                tvBidCount.setText(data.getBidCount() + "");

                tvBid.setText("次出价");
                viewRecord.setVisibility(View.VISIBLE);
                lineBidRecord.setVisibility(View.VISIBLE);

                StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.colorPrimary));

                rlTitle.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

                // Counts down to the final time with type "ing", so labels read as time to the
                // close.
                setCountDown("ing", data.getFinalTime().substring(0, 19).replace("T", " "));
                tvCurrentPrice.setText("当前价");
                tvLastPrice.setText("¥" + data.getLastPrice());

            } else if ("1".equals(data.getAuctionStatus())) {//即将拍卖

                // Before the start, a paid deposit leaves nothing to press, while an unpaid one
                // can still be paid; the count shows browse numbers, the countdown targets the
                // begin time with "preview", and the price shown is the start price.
                rlSet.setBackgroundColor(getResources().getColor(R.color.color_48937C));

                if (mIsDepositIsPaid) {
                    tvSet.setText("等待开拍");
                    rlSet.setClickable(false);
                    tvPrice.setVisibility(View.GONE);
                } else {
                    tvSet.setText("保证金缴纳");
                    rlSet.setClickable(true);
                    tvPrice.setVisibility(View.VISIBLE);
                    tvPrice.setText("¥" + data.getDepositPrice());
                }

                tvBidCount.setText(data.getBrowseCount());
                tvBid.setText("次围观");

                viewRecord.setVisibility(View.GONE);
                lineBidRecord.setVisibility(View.GONE);

                tvLastPrice.setText("¥" + data.getLastPrice());

                StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_47937B));
                rlTitle.setBackgroundColor(getResources().getColor(R.color.color_47937B));
                setCountDown("preview", data.getBeginTime().substring(0, 19).replace("T", " "));

                tvCurrentPrice.setText("起拍价");
                tvBidPrice.setVisibility(View.GONE);
                tvLastPrice.setText("¥" + mInitPrice);

            } else {//已结束

                // Ended timed lot: the button is disabled and the album recommendations and price
                // labels are hidden before the login check decides what to show.
                tvSet.setText("已结束");
                rlSet.setBackgroundColor(getResources().getColor(R.color.color_717071));
                rlSet.setClickable(false);

                tvBidPrice.setVisibility(View.GONE);
                clvAlbumOther.setVisibility(View.GONE);
                ivOther.setVisibility(View.GONE);
                tvCurrentPrice.setVisibility(View.GONE);
                tvLastPrice.setVisibility(View.GONE);
                rlAttention.setClickable(false);

                tvBidCount.setText(data.getBidCount() + "");
                tvBid.setText("次出价");
                StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_717071));
                rlTitle.setBackgroundColor(getResources().getColor(R.color.color_717071));
                tvStartTime.setText("已结束");


                // Logged-out users see only a login prompt instead of price and records; login is
                // started for a result so onActivityResult can reload the detail.
                if (!(Boolean) SPUtils.get(thisActivity, "isLogin", false)) {
                    tvNotLogin.setVisibility(View.VISIBLE);
                    viewPrice.setVisibility(View.GONE);
                    viewRecord.setVisibility(View.GONE);
                    lineBidRecord.setVisibility(View.GONE);
                    llBidCount.setVisibility(View.GONE);
                    tvNotLogin.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivityForResult(LoginByPasswordActivity.class, HOME_TO_LOGIN_REQUEST_CODE, null);
                        }
                    });
                } else {
                    tvNotLogin.setVisibility(View.GONE);
                    viewPrice.setVisibility(View.VISIBLE);
                    viewRecord.setVisibility(View.VISIBLE);
                    lineBidRecord.setVisibility(View.VISIBLE);
                    llBidCount.setVisibility(View.VISIBLE);

                    tvLastPrice.setVisibility(View.VISIBLE);
                    // isIsDeal false means the lot went unsold, so the price row reads 已流拍 in grey
                    // with no price label.
                    if (!data.isIsDeal()) {//流拍
                        tvLastPrice.setText("已流拍");
                        tvLastPrice.setTextColor(getResources().getColor(R.color.color_717071));
                        tvCurrentPrice.setVisibility(View.GONE);
                    } else {  //拍卖成功有上次成交价
                        tvLastPrice.setText("¥" + data.getLastPrice());
                        tvCurrentPrice.setVisibility(View.VISIBLE);
                        tvCurrentPrice.setText("成交价");
                    }

                }
            }
        }

        // The offline block runs after the status branches, so its texts, colours and disabled
        // button win over theirs.
        if (data.isIsOffline()) {
            isOffLine = true;

            llBidCount.setVisibility(View.GONE);

            StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_717071));
            rlTitle.setBackgroundColor(getResources().getColor(R.color.color_717071));
            tvStartTime.setText("线下拍卖");
            CommonAdapter<String> adapter = new CommonAdapter<String>(this, R.layout.item_label, mLabelList) {
                @Override
                protected void convert(ViewHolder holder, String s, int position) {
                    holder.setText(R.id.tv_label, s);
                }
            };
            rvLabel.setAdapter(adapter);
            tvBidPrice.setVisibility(View.GONE);
            tvBidCount.setVisibility(View.GONE);
            tvBid.setVisibility(View.GONE);
            tvSet.setText("线下拍卖");
            rlSet.setBackgroundColor(getResources().getColor(R.color.color_717071));
            rlSet.setClickable(false);
            // An ended offline lot is judged by its last price as a number: "-1" shows 未提供, "0"
            // shows 已流拍, "8800" shows ¥8800 to logged-in users only; a non-numeric string makes
            // parseDouble throw.
            if ("2".equals(data.getAuctionStatus())) {//拍卖结束
                tvCurrentPrice.setVisibility(View.VISIBLE);
                if (Double.parseDouble(data.getLastPrice()) < 0) {
                    tvLastPrice.setVisibility(View.VISIBLE);
                    tvLastPrice.setText("未提供");
                    tvLastPrice.setTextColor(getResources().getColor(R.color.color_FA3030));
                    tvCurrentPrice.setText("成交价");
                } else if (Double.parseDouble(data.getLastPrice()) == 0) {
                    tvCurrentPrice.setVisibility(View.GONE);
                    tvLastPrice.setText("已流拍");
                } else {
                    tvCurrentPrice.setText("成交价");
                    tvLastPrice.setVisibility(View.VISIBLE);
                    if (!(Boolean) SPUtils.get(thisActivity, "isLogin", false)) {
                        tvNotLogin.setVisibility(View.VISIBLE);
                        // Logged-out users get the login prompt, and tapping the price row opens
                        // login for a result.
                        tvLastPrice.setOnClickListener(v -> startActivityForResult(LoginByPasswordActivity.class, HOME_TO_LOGIN_REQUEST_CODE, null));
                    } else {
                        tvLastPrice.setTextColor(getResources().getColor(R.color.color_FA3030));
                        tvLastPrice.setText("¥" + data.getLastPrice());
                    }
                }

            } else {
                // A running or upcoming offline lot shows its start price under 起拍价.
                tvLastPrice.setVisibility(View.VISIBLE);
                tvLastPrice.setText("¥" + data.getInitPrice());
                tvCurrentPrice.setVisibility(View.VISIBLE);
                tvCurrentPrice.setText("起拍价");
            }
        }

        tvNumber.setText(data.getNumber());
        // Empty or null material shows as an empty string; an empty year shows 无.
        tvTexture.setText(TextUtils.isEmpty(mMaterial) ? "" : mMaterial);

        tvTime.setText(TextUtils.isEmpty(data.getYear()) ? "无" : data.getYear());
        tvSize.setText(data.getSize());
        tvInitPrice.setText("¥" + mInitPrice);
        tvBidIncrement.setText("¥" + data.getStepPrice());
        tvCashDeposit.setText("¥" + data.getDepositPrice());
        // auctionModel "0" means no reserve price; any other value, null included, shows 有.
        if ("0".equals(data.getAuctionModel())) {
            tvReservePrice.setText("无");
        } else {
            tvReservePrice.setText("有");
        }

        //保证金
        cashDeposit.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "保证金说明");
            bundle.putString("id", "6qb8gh4kr5s2ga90");
            startActivity(HelpDetailActivity.class, bundle);
        });

        tvComPer.setOnClickListener(view -> {
            toShop();
        });

        // Single lots (isDanPai) hide the album link; album lots show it and repeat the owner
        // name.
        if (data.isDanPai()) {
            tvToAlbum.setVisibility(View.GONE);
        } else {
            tvToAlbum.setVisibility(View.VISIBLE);
            tvAlbumShop.setText(data.getOwnerName());
        }
    }


    //出价
    @Override
    public void bidFailed(String data) {

        // Closes whichever confirm dialog exists before showing the failure dialog with the
        // server's message.
        if (mBidEnSureDialog != null) {
            mBidEnSureDialog.dismiss();
        }
        if (mBidEnSureLiveDialog != null) {
            mBidEnSureLiveDialog.dismiss();
        }
        BidDialog bidDialog = new BidDialog(this, "failed", data);
        bidDialog.build().show();

    }

    @Override
    public void bidSuccess(AuctionBidRefreshBean.DataBean data) {
        // Logs the whole bid answer as JSON.
        Log.e("bidSuccess: ", new Gson().toJson(data));
        if (mBidEnSureDialog != null) {
            mBidEnSureDialog.dismiss();
        }
        if (mBidEnSureLiveDialog != null) {
            mBidEnSureLiveDialog.dismiss();
        }
        // Other screens learn of the new bid through this event, keyed by the lot id from the
        // answer.
        EventBus.getDefault().post(new EventMessageBean("bidSuccess", data.getId()));
        BidDialog bidDialog = new BidDialog(this, "success", "恭喜您！出价成功");
        bidDialog.build().show();

        if (data.getAuctionBids() != null && data.getAuctionBids().size() != 0) {
            tvNoBidRecord.setVisibility(View.GONE);
            rvBidRecord.setVisibility(View.VISIBLE);
        } else {
            tvNoBidRecord.setVisibility(View.VISIBLE);
            rvBidRecord.setVisibility(View.GONE);
        }

        // A bid moves the close time, so the countdown restarts from the new final time.
        setCountDown("ing", data.getFinalTime().substring(0, 19).replace("T", " "));

        // mLastPrice is set before the adapter is built, so rows are compared with the new highest
        // price.
        mLastPrice = data.getLastPrice();
        tvLastPrice.setText("¥" + mLastPrice);
        tvBidCount.setText(data.getBidCount() + "");

        rvBidRecord.removeAllViews();

        List<AuctionBidRefreshBean.DataBean.AuctionBidBean> auctionBids = data.getAuctionBids();

        //最多显示三条
        if (data.getAuctionBids().size() > 3) {
            // subList is a view over the server list; only its first three entries become rows.
            auctionBids = data.getAuctionBids().subList(0, 3);
        }

        CommonAdapter<AuctionBidRefreshBean.DataBean.AuctionBidBean> mAdapter =
                new CommonAdapter<AuctionBidRefreshBean.DataBean.AuctionBidBean>(this,
                        R.layout.item_bid_record, auctionBids) {
                    @Override
                    protected void convert(ViewHolder holder, AuctionBidRefreshBean.DataBean.AuctionBidBean bean, int position) {
                        TextView tv_user_id = holder.getView(R.id.tv_user_id);
                        TextView tv_bid_state = holder.getView(R.id.tv_bid_state);
                        TextView tv_bid_time = holder.getView(R.id.tv_bid_time);
                        TextView tv_bid = holder.getView(R.id.tv_bid);

                        tv_user_id.setText(bean.getUserName());

                        // Characters 5-16 of the bid time are "MM-ddTHH:mm", shown as "MM-dd
                        // HH:mm".
                        tv_bid_time.setText(bean.getBidTime().substring(5, 16).replace("T", " "));
                        tv_bid.setText("¥" + bean.getPrice());

                        // A row is leading only when its price string equals mLastPrice exactly;
                        // every other row is shown as outbid in grey.
                        if (bean.getPrice().equals(mLastPrice)) {
                            tv_bid_state.setText("领先");
                            tv_bid_state.setBackground(getResources().getDrawable(R.drawable.shape_df3f45_background));
                            tv_bid.setTextColor(getResources().getColor(R.color.color_DF3F45));
                        } else {
                            tv_bid_state.setText("出局");
                            tv_bid_state.setBackground(getResources().getDrawable(R.drawable.shape_cccccc_background));
                            tv_bid_time.setTextColor(getResources().getColor(R.color.color_666666));
                            tv_bid.setTextColor(getResources().getColor(R.color.color_3));
                        }
                    }
                };
        rvBidRecord.setAdapter(mAdapter);
    }

    @Override
    public void refreshBidSuccess(AuctionBidRefreshBean.DataBean data) {
        // Manual or timer-driven refresh; unlike refreshBidBeforeBidSuccess it opens no dialog.
        ToastUtils.showShort(this, "更新出价成功");

        // With no bids yet the countdown label is left as it was.
        if (data.getBidCount() > 0) {
            setCountDown("ing", data.getFinalTime().substring(0, 19).replace("T", " "));
        }
        if (data.getAuctionBids() != null && data.getAuctionBids().size() != 0) {
            tvNoBidRecord.setVisibility(View.GONE);
            rvBidRecord.setVisibility(View.VISIBLE);
        } else {
            tvNoBidRecord.setVisibility(View.VISIBLE);
            rvBidRecord.setVisibility(View.GONE);
        }
        mLastPrice = data.getLastPrice();
        tvLastPrice.setText("¥" + mLastPrice);
        tvBidCount.setText(data.getBidCount() + "");


        rvBidRecord.removeAllViews();

        List<AuctionBidRefreshBean.DataBean.AuctionBidBean> auctionBids = data.getAuctionBids();
        // A null bid list is replaced by an empty one so the size check and adapter below work on
        // it.
        if (auctionBids == null) {
            auctionBids = new ArrayList<>();
        }

        //最多显示三条
        if (auctionBids.size() > 3) {
            auctionBids = data.getAuctionBids().subList(0, 3);
        }

        CommonAdapter<AuctionBidRefreshBean.DataBean.AuctionBidBean> mAdapter =
                new CommonAdapter<AuctionBidRefreshBean.DataBean.AuctionBidBean>(this,
                        R.layout.item_bid_record, auctionBids) {
                    @Override
                    protected void convert(ViewHolder holder, AuctionBidRefreshBean.DataBean.AuctionBidBean bean, int position) {
                        TextView tv_user_id = holder.getView(R.id.tv_user_id);
                        TextView tv_bid_state = holder.getView(R.id.tv_bid_state);
                        TextView tv_bid_time = holder.getView(R.id.tv_bid_time);
                        TextView tv_bid = holder.getView(R.id.tv_bid);

                        tv_user_id.setText(bean.getUserName());

                        tv_bid_time.setText(bean.getBidTime().substring(5, 16).replace("T", " "));

                        tv_bid.setText("¥" + bean.getPrice());

                        if (bean.getPrice().equals(mLastPrice)) {
                            tv_bid_state.setText("领先");
                            tv_bid_state.setBackground(getResources().getDrawable(R.drawable.shape_df3f45_background));
                            tv_bid.setTextColor(getResources().getColor(R.color.color_DF3F45));
                        } else {
                            tv_bid_state.setText("出局");
                            tv_bid_state.setBackground(getResources().getDrawable(R.drawable.shape_cccccc_background));
                            tv_bid_time.setTextColor(getResources().getColor(R.color.color_666666));
                            tv_bid.setTextColor(getResources().getColor(R.color.color_3));
                        }
                    }
                };
        rvBidRecord.setAdapter(mAdapter);
    }


    @Override
    public void refreshBidBeforeBidSuccess(AuctionBidRefreshBean.DataBean data) {
        // Same redraw as refreshBidSuccess, without the toast, followed by the bid dialog.
        if (data.getBidCount() > 0) {
            setCountDown("ing", data.getFinalTime().substring(0, 19).replace("T", " "));
        }
        if (data.getAuctionBids() != null && data.getAuctionBids().size() != 0) {
            tvNoBidRecord.setVisibility(View.GONE);
            rvBidRecord.setVisibility(View.VISIBLE);
        } else {
            tvNoBidRecord.setVisibility(View.VISIBLE);
            rvBidRecord.setVisibility(View.GONE);
        }
        mLastPrice = data.getLastPrice();
        tvLastPrice.setText("¥" + mLastPrice);
        tvBidCount.setText(data.getBidCount() + "");

        rvBidRecord.removeAllViews();

        List<AuctionBidRefreshBean.DataBean.AuctionBidBean> auctionBids = data.getAuctionBids();
        if (auctionBids == null) {
            auctionBids = new ArrayList<>();
        }

        //最多显示三条
        if (auctionBids.size() > 3) {
            auctionBids = data.getAuctionBids().subList(0, 3);
        }
        CommonAdapter<AuctionBidRefreshBean.DataBean.AuctionBidBean> mAdapter =
                new CommonAdapter<AuctionBidRefreshBean.DataBean.AuctionBidBean>(this,
                        R.layout.item_bid_record, auctionBids) {
                    @Override
                    protected void convert(ViewHolder holder, AuctionBidRefreshBean.DataBean.AuctionBidBean bean, int position) {
                        TextView tv_user_id = holder.getView(R.id.tv_user_id);
                        TextView tv_bid_state = holder.getView(R.id.tv_bid_state);
                        TextView tv_bid_time = holder.getView(R.id.tv_bid_time);
                        TextView tv_bid = holder.getView(R.id.tv_bid);

                        tv_user_id.setText(bean.getUserName());
                        tv_bid_time.setText(bean.getBidTime().substring(5, 16).replace("T", " "));

                        tv_bid.setText("¥" + bean.getPrice());

                        if (bean.getPrice().equals(mLastPrice)) {
                            tv_bid_state.setText("领先");
                            tv_bid_state.setBackground(getResources().getDrawable(R.drawable.shape_df3f45_background));
                            tv_bid.setTextColor(getResources().getColor(R.color.color_DF3F45));
                        } else {
                            tv_bid_state.setText("出局");
                            tv_bid_state.setBackground(getResources().getDrawable(R.drawable.shape_cccccc_background));
                            tv_bid_time.setTextColor(getResources().getColor(R.color.color_666666));
                            tv_bid.setTextColor(getResources().getColor(R.color.color_3));
                        }
                    }
                };
        rvBidRecord.setAdapter(mAdapter);

        // The dialog opens only when the refreshed data belongs to this lot.
        if (TextUtils.equals(data.getId(), id)) {

            //判断直播还是普通 显示对话框

            if (mIsLive) {
                // mLastPrice must be a plain integer string; Integer.parseInt throws on values
                // such as "1000.5". The list of prices returns in getNextPriceSuccess.
                auctionDetailPresenter.getNextPrice(Integer.parseInt(mLastPrice));
            } else {
                // Suggested bid is last price plus step: "1000" with a step of 100 gives "1100".
                mBidEnSureDialog = new BidEnSureDialog(this, id, mLastPrice, mStepPrice, "" + (Integer.parseInt(mLastPrice) + mStepPrice)).build();
                mBidEnSureDialog.show();
            }
        }
    }

    //保证金是否已缴纳
    @Override
    public void setIsDepositIsPaid(String data) {
        // TextUtils.equals is case-sensitive and handles null, so "TRUE", "" and null all count as
        // unpaid.
        this.mIsDepositIsPaid = TextUtils.equals("true", data);
    }

    @Override
    public void setLabel(List<String> data) {
        // Instant-auction lots keep their label row hidden, so labels from the server are ignored
        // for them.
        if (isRealTime) {
            return;
        }
        // Labels replace whatever earlier calls left in the list.
        mLabelList.clear();
        mLabelList.addAll(data);
        if (mLabelList != null && mLabelList.size() > 0) {
            CommonAdapter<String> adapter = new CommonAdapter<String>(this, R.layout.item_label, mLabelList) {
                @Override
                protected void convert(ViewHolder holder, String s, int position) {
                    holder.setText(R.id.tv_label, s);
                }
            };
            rvLabel.setAdapter(adapter);
        } else {
            // Nothing in this method makes the row visible again once an empty list has hidden it.
            rvLabel.setVisibility(View.GONE);
        }
    }

    @Override
    public void setAlbumOrShopInfo(List<AuctionDetailBean.DataBean.RecommendAuctionsBean> recommendAuctions) {

        // A null or empty list hides the whole recommendations section.
        if (recommendAuctions != null && recommendAuctions.size() != 0) {
            // Fewer than three entries get three placeholders appended, so one real lot becomes
            // four items; placeholders have no id, so openDetail ignores taps on them.
            if (recommendAuctions.size() < 3) {
                for (int i = 0; i < 3; i++) {
                    AuctionDetailBean.DataBean.RecommendAuctionsBean placeholder = new AuctionDetailBean.DataBean.RecommendAuctionsBean();
                    placeholder.setFullName("暂无作品");
                    placeholder.setPhoto("");
                    placeholder.setLastPrice("");
                    recommendAuctions.add(placeholder);
                }
            }
            // Horizontal scrolling is switched off, so only the items that fit the width are seen.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(thisActivity, LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
            rvAlbumAuction.setLayoutManager(linearLayoutManager);

            CommonAdapter<AuctionDetailBean.DataBean.RecommendAuctionsBean> adapter = new CommonAdapter<AuctionDetailBean.DataBean.RecommendAuctionsBean>(thisActivity, R.layout.item_auction_detail_album_auction, recommendAuctions) {
                @Override
                protected void convert(ViewHolder holder, AuctionDetailBean.DataBean.RecommendAuctionsBean recommendAuctionsBean, int position) {
                    holder.setText(R.id.tv_name, recommendAuctionsBean.getFullName());
                    TextView tv_price = holder.getView(R.id.tv_price);
                    if (TextUtils.isEmpty(recommendAuctionsBean.getLastPrice())) {
                        tv_price.setText("");
                    } else {
                        tv_price.setText("¥" + recommendAuctionsBean.getLastPrice());
                    }

                    WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    wm.getDefaultDisplay().getMetrics(outMetrics);
                    // Three square cells per screen width after four 10dp gaps: at 1080px with
                    // 10dp as 30px, (1080 - 120) / 3 gives 320px.
                    int width = (outMetrics.widthPixels - DensityUtil.dip2px(mContext, 10) * 4) / 3;
                    ImageView imageView = holder.getView(R.id.iv_auction);
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    layoutParams.width = width;
                    layoutParams.height = width;
                    imageView.setLayoutParams(layoutParams);


                    Glide.with(mContext)
                            .load(RetrofitHelper.releaseImageServer + recommendAuctionsBean.getPhoto() + "?w=400&h=400")
                            .apply(new RequestOptions().placeholder(R.mipmap.ic_auction_place))
                            .into(imageView);

                    //点击当前跳转详情 recommendAuctionsBean
                    holder.itemView.setOnClickListener(v -> {
                        openDetail(recommendAuctionsBean, v);
                    });
                }
            };
            rvAlbumAuction.setAdapter(adapter);
        } else {
            clvAlbumOther.setVisibility(View.GONE);
        }
    }

    private void openDetail(AuctionDetailBean.DataBean.RecommendAuctionsBean recommendAuctionsBean, View v) {
        // Opens another instance of this activity for the tapped lot; an empty id does nothing.
        if (!TextUtils.isEmpty(recommendAuctionsBean.getId())) {
            Bundle bundle = new Bundle();
            bundle.putString("id", recommendAuctionsBean.getId());
            startActivity(AuctionDetailActivity.class, bundle);
        }
    }

    @Override
    public void setAuctionDetailBanner(List<AuctionDetailBean.DataBean.AuctionBean.PhotosBean> photos) {

        // A null photo list counts as zero photos for the page counter.
        allItems = photos == null ? 0 : photos.size();

        // An empty list shows "0/0"; otherwise the counter shows adapterNowPos + 1 over the count,
        // e.g. the first of five photos reads "1/5".
        if (photos != null && photos.size() == 0) {
            tvPicPage.setText("0" + "/" + "0");
        } else {
            tvPicPage.setText((adapterNowPos + 1) + "" + "/" + allItems + "");
        }

        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Swiping updates the stored position and the counter text.
                adapterNowPos = i;
                allItems = photos.size();
                tvPicPage.setText((i + 1) + "" + "/" + allItems + "");
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // The banner is made square with the screen width as both width and height.
        int width = outMetrics.widthPixels;//获取屏幕宽度
        //设置图片大小，宽等于屏幕宽度，高等于宽
        ViewGroup.LayoutParams layoutParams = mBanner.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;
        mBanner.setLayoutParams(layoutParams);


        //轮播大图
        bannerImgList = new ArrayList<>();
        bannerImgList1 = new ArrayList<>();

        // The null check sits in the loop condition, so a null photo list leaves both lists empty.
        for (int i = 0; photos != null && i < photos.size(); i++) {
            bannerImgList1.add(RetrofitHelper.releaseImageServer + photos.get(i).getUrl());
            bannerImgList.add(RetrofitHelper.releaseImageServer + photos.get(i).getUrl() + "?w=1200&h=1200");
        }
        mBanner.setImageLoader(new GlideImageLoader());
        mBanner.setImages(bannerImgList);
        // No built-in indicator and no autoplay; the tvPicPage counter shows the position instead.
        mBanner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        mBanner.isAutoPlay(false);
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Bundle bundle = new Bundle();
                // The cast holds because bannerImgList1 is always assigned an ArrayList above.
                bundle.putStringArrayList("auction_detail_bean", (ArrayList<String>) bannerImgList1);
                startActivity(ScanPicActivity.class, bundle);
            }
        });
        mBanner.start();

    }

    @Override
    public void setBidRecord(List<AuctionDetailBean.DataBean.BidRecordsBean> data) {
        // Logged-out users get no record section at all.
        if (!(Boolean) SPUtils.get(thisActivity, "isLogin", false)) {
            viewRecord.setVisibility(View.GONE);
            lineBidRecord.setVisibility(View.GONE);
        } else {

            if (data != null && data.size() != 0) {
                tvNoBidRecord.setVisibility(View.GONE);
                rvBidRecord.setVisibility(View.VISIBLE);
            } else {
                tvNoBidRecord.setVisibility(View.VISIBLE);
                rvBidRecord.setVisibility(View.GONE);
            }
            mbidRecordsList = data;
            // Unlike the refresh callbacks, this adapter shows the whole list with no three-row
            // cap and formats times through TimeUtils.
            mAdapter = new CommonAdapter<AuctionDetailBean.DataBean.BidRecordsBean>(this, R.layout.item_bid_record, data) {
                @Override
                protected void convert(ViewHolder holder, AuctionDetailBean.DataBean.BidRecordsBean bidRecordsBean, int position) {
                    TextView tv_user_id = holder.getView(R.id.tv_user_id);
                    TextView tv_bid_state = holder.getView(R.id.tv_bid_state);
                    TextView tv_bid_time = holder.getView(R.id.tv_bid_time);
                    TextView tv_bid = holder.getView(R.id.tv_bid);

                    tv_user_id.setText(bidRecordsBean.getUserName());
                    tv_bid_time.setText(TimeUtils.getMonthAndMinutes(bidRecordsBean.getBidTime()));
                    tv_bid.setText("¥" + bidRecordsBean.getPrice());

                    if (bidRecordsBean.getPrice().equals(mLastPrice)) {
                        tv_bid_state.setText("领先");
                        tv_bid_state.setBackground(getResources().getDrawable(R.drawable.shape_df3f45_background));
                        tv_bid.setTextColor(getResources().getColor(R.color.color_FA3030));
                    } else {
                        tv_bid_state.setText("出局");
                        tv_bid_state.setBackground(getResources().getDrawable(R.drawable.shape_cccccc_background));
                        tv_bid_time.setTextColor(getResources().getColor(R.color.color_999999));
                        tv_bid.setTextColor(getResources().getColor(R.color.color_999999));
                    }
                }
            };
            rvBidRecord.setAdapter(mAdapter);
        }
    }

    @Override
    public void setShopInfo(AuctionDetailBean.DataBean.ShopInfoBean shopInfo) {
        // sellerType "2" wins over isIsSelf: official shop first, then artist, otherwise dealer.
        tvShopName.setText(shopInfo.getSeller().getShopName());
        if (TextUtils.equals(shopInfo.getSeller().getSellerType(), "2")) {
            tvComPer.setText("官方自营馆");
        } else if (shopInfo.getSeller().isIsSelf()) {
            tvComPer.setText("认证艺术家");
        } else {
            tvComPer.setText("认证经销商");
        }
        // Counts get a leading space to separate them from their labels.
        tvAlbumCount.setText(" " + shopInfo.getAlbumCount());
        tvAuctionCount.setText(" " + shopInfo.getDanPaiAuctionCount());
        tvRealtimeCount.setText(" " + shopInfo.getRealTimeAuctionCount());
    }

    //分享情况通知

    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }
        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showShort(getContext(), "分享成功");
        }
        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The failure toast appends the throwable's message to the text.
            ToastUtils.showShort(getContext(), "分享失败" + t.getMessage());
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showShort(getContext(), "分享取消");
        }
    };

    //关注情况通知
    @Override
    public void setAttentionStatus(boolean isAttention) {
        // Server-reported state; unlike setAttentionAdd it posts no event and shows no dialog.
        mIsAttention = isAttention;
        if (isAttention) {
            tvBotAttention.setText("已提醒");
            tvBotAttention.setTextColor(getResources().getColor(R.color.colorPrimary));
            ivBotAttention.setImageResource(R.mipmap.ic_album_detail_attention);
        } else {
            tvBotAttention.setText("提醒");
            tvBotAttention.setTextColor(getResources().getColor(R.color.color_3));
            ivBotAttention.setImageResource(R.mipmap.ic_album_detail_unattention);
        }
    }

    //店铺关注状态
    @Override
    public void setAttentionState(boolean isAttentionShop) {
        // Server-reported shop follow state; the visuals match setAttentionSuccess and
        // setAttentionRemoveSuccess.
        this.isAttentionShop = isAttentionShop;
        if (isAttentionShop) {
            tvAttention.setText("已关注");
            tvAttention.setTextColor(getResources().getColor(R.color.color_717071));
            tvAttention.setBackground(getResources().getDrawable(R.drawable.shape_attention_bg));
        } else {
            tvAttention.setText("+关注");
            tvAttention.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvAttention.setBackground(getResources().getDrawable(R.drawable.shape_unattention_bg));
        }
    }

    @Override
    public void setAttentionSuccess() {
        // Result of a follow request; it sets the same visuals as setAttentionState(true).
        isAttentionShop = true;
        tvAttention.setText("已关注");
        tvAttention.setTextColor(getResources().getColor(R.color.color_717071));
        tvAttention.setBackground(getResources().getDrawable(R.drawable.shape_attention_bg));
    }

    @Override
    public void setAttentionRemoveSuccess() {
        // Result of an unfollow request; it sets the same visuals as setAttentionState(false).
        isAttentionShop = false;
        tvAttention.setText("+关注");
        tvAttention.setTextColor(getResources().getColor(R.color.colorPrimary));
        tvAttention.setBackground(getResources().getDrawable(R.drawable.shape_unattention_bg));
    }

    public void showMissingPermissionDialog() {
        // Non-cancelable dialog: cancel only closes it, the settings button opens this app's
        // details page.
        AlertDialog.Builder builder = new AlertDialog.Builder(thisActivity);
        builder.setTitle(R.string.notifyTitle);
        builder.setMessage(R.string.permission_failed);

        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
        });

        builder.setPositiveButton("设置", (dialog, which) -> AppUtils.launchAppDetailsSettings());

        builder.setCancelable(false);

        builder.show();
    }

    @Override
    public void setAttentionAdd() {
        mIsAttention = true;
        // Announces the new reminder with an empty id, then shows the reminder dialog.
        EventBus.getDefault().post(new EventMessageBean("collectAuction", ""));
        tvBotAttention.setText("已提醒");
        tvBotAttention.setTextColor(getResources().getColor(R.color.colorPrimary));
        ivBotAttention.setImageResource(R.mipmap.ic_album_detail_attention);

        //关注提醒
        auctionAttentionDialog = new AuctionAttentionDialog();
        auctionAttentionDialog.show(getSupportFragmentManager(), AuctionAttentionDialog.class.getSimpleName());
    }

    @Override
    public void setAttentionRemove() {
        mIsAttention = false;
        // Announces the removed reminder with an empty id and confirms it with a toast.
        EventBus.getDefault().post(new EventMessageBean("unCollectAuction", ""));
        tvBotAttention.setText("提醒");
        tvBotAttention.setTextColor(getResources().getColor(R.color.color_3));
        ivBotAttention.setImageResource(R.mipmap.ic_album_detail_unattention);
        ToastUtils.showShort(this, "已取消提醒");
    }


    //实时更新倒计时
    private void setCountDown(String type, String time) {

        // Only one timer may run, so the old one is cancelled before a new label is chosen.
        if (mRealTimer != null) {
            mRealTimer.cancel();
            mRealTimer = null;
        }

        //相差时间
        long timeRemaining = DateUtils.getTimeRemaining(time);

        // Past the target time: the labels switch to ended and the price label to 成交价.
        if (timeRemaining <= 0) {
            tvStartTime.setText("已结束");
            tvSet.setText("已结束");
            tvSet.setClickable(false);
            tvCurrentPrice.setText("成交价");
            tvBidPrice.setVisibility(View.GONE);
        } else {
            //是否在两小时以内
            boolean isTwoHours = TimeUtils.isTwoHours(time);
            // Within two hours a per-second timer runs; further out, a fixed today, tomorrow or
            // month-and-time label is set once.
            if (isTwoHours) {
                // 100 ms are added past the whole seconds left; 3725 s remaining gives a 3,725,100
                // ms run ticking every second.
                mRealTimer = new CountDownTimer(DateUtils.getTimeRemaining(time) * 1000 + 100, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Type "preview" counts to the start; "ing" and "realTime" count to the
                        // close.
                        if (TextUtils.equals(type, "preview")) {
                            tvStartTime.setText("距开拍" +
                                    Html.fromHtml(
                                            getResources().getString(R.string.count_down_two_day,
                                                    formatLongToHoursStr(millisUntilFinished / 1000) + " : ",
                                                    formatLongToMinStr(millisUntilFinished / 1000) + " : "
                                                    , formatLongToSecStr(millisUntilFinished / 1000))
                                    ));

                        } else {
                            tvStartTime.setText("距结拍" +
                                    Html.fromHtml(
                                            getResources().getString(R.string.count_down_two_day,
                                                    formatLongToHoursStr(millisUntilFinished / 1000) + " : ",
                                                    formatLongToMinStr(millisUntilFinished / 1000) + " : "
                                                    , formatLongToSecStr(millisUntilFinished / 1000))
                                    ));
                        }
                    }

                    @Override
                    public void onFinish() {
                        // At zero the bid info is refreshed, and refreshBidSuccess redraws price,
                        // records and countdown.
                        auctionDetailPresenter.refreshAuctionBidInfo(id);
                    }
                };
                mRealTimer.start();
            } else {
                //根据时间展示

                if (TimeUtils.isToday(time)) {
                    if (TextUtils.equals("preview", type)) {
                        tvStartTime.setText("今日" + TimeUtils.getHoursAndMinutes(time) + "开拍");
                    } else {
                        tvStartTime.setText("今日" + TimeUtils.getHoursAndMinutes(time) + "结拍");
                    }
                } else if (TimeUtils.isTomorrow(time)) {
                    if (TextUtils.equals("preview", type)) {
                        tvStartTime.setText("明日" + TimeUtils.getHoursAndMinutes(time) + "开拍");
                    } else {
                        tvStartTime.setText("明日" + TimeUtils.getHoursAndMinutes(time) + "结拍");
                    }
                } else {
                    if (TextUtils.equals("preview", type)) {
                        tvStartTime.setText(TimeUtils.getMonthAndMinutes(time) + "开拍");
                    } else {
                        tvStartTime.setText(TimeUtils.getMonthAndMinutes(time) + "结拍");
                    }
                }
            }

        }
    }

    //format
    private String formatLongToHoursStr(Long second) {
        String hours;
        // Hours within the day, zero-padded: 3725 s gives 3725 / 3600 = 1, shown as "01".
        Long hour = (second - (second / (60 * 60 * 24)) * (60 * 60 * 24))
                / (60 * 60);

        hours = hour + "";
        if (hours.length() == 1)
            hours = "0" + hours;

        return hours;
    }

    private String formatLongToMinStr(Long second) {
        String minutes;

        // Minutes within the hour, zero-padded: 3725 s leaves 125 s past the hour, 125 / 60 = 2,
        // shown as "02".
        minutes = (second - (second / (60 * 60)) * (60 * 60)) / 60 + "";
        if (minutes.length() == 1)
            minutes = "0" + minutes;

        return minutes;
    }

    private String formatLongToSecStr(Long second) {
        String seconds;
        Long hour = (second - (second / (60 * 60 * 24)) * (60 * 60 * 24))
                / (60 * 60);
        Long minute = (second - (second / (60 * 60)) * (60 * 60)) / 60;

        // Seconds left after removing whole days, hours and minutes: 3725 - 3600 - 120 = 5, shown
        // as "05".
        seconds = second - (second / (60 * 60 * 24)) * (60 * 60 * 24) - hour * 60 * 60 - minute * 60 + "";
        if (seconds.length() == 1)
            seconds = "0" + seconds;

        return seconds;
    }


    //bus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBidBean event) {
        // Only bidSure events for this lot submit a bid; the message must be an integer string or
        // parseInt throws, and the answer arrives in bidSuccess or bidFailed.
        if ("bidSure".equals(event.getCode()) && TextUtils.equals(id, event.getId())) {
            mBidPrice = event.getMessage();
            auctionDetailPresenter.getAuctionBid(id, Integer.parseInt(mBidPrice));
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share results come back through onActivityResult, so they are forwarded to the share API
        // first.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        // Reloads only after login returns the agreed code; onResume also requests the detail on
        // return.
        if (requestCode == HOME_TO_LOGIN_REQUEST_CODE && resultCode == HOME_TO_LOGIN_REQUEST_CODE) {
            auctionDetailPresenter.getAuctionDetail(id);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled and both dialogs dismissed so nothing touches the views after
        // destruction.
        if (mRealTimer != null) {
            mRealTimer.cancel();
            mRealTimer = null;
        }
        if (mBidEnSureDialog != null) {
            mBidEnSureDialog.dismiss();
        }

        if (mBidEnSureLiveDialog != null) {
            mBidEnSureLiveDialog.dismiss();
        }

        //取消倒计时
        CountDownUtil countDownUtil = new CountDownUtil(this, null, "");
        countDownUtil.cancel();

        // Unregisters here, matching the registration in initView, so no event reaches a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        //webview
        if (wvInfo != null && wvInfo.getWebView() != null) {
            // The web view is destroyed last, only if it still exists.
            wvInfo.getWebView().destroy();
        }

    }


    //暂停时关闭出价确认对话框
    @Override
    protected void onPause() {
        super.onPause();
        // Only the non-live confirm dialog closes on pause; the live one stays open.
        if (mBidEnSureDialog != null) {
            mBidEnSureDialog.dismiss();
        }
    }


    @Override
    public void getNextPriceSuccess(List<Integer> dataList) {
        // Each server price becomes an unselected item, in the order received, for the live
        // confirm dialog.
        List<NextPriceItemBean> dataList1 = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            NextPriceItemBean nextPriceItemBean = new NextPriceItemBean();
            nextPriceItemBean.setPrice(dataList.get(i));
            nextPriceItemBean.setSelect(false);
            dataList1.add(nextPriceItemBean);
        }
        mBidEnSureLiveDialog = new BidEnSureLiveDialog(this, id, dataList1).build();
        mBidEnSureLiveDialog.show();
    }

}
