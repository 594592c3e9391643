/*
 * Shows one auction album: a header with its image, times, counts, shop, reminder and follow
 * controls and a countdown, above a two-column grid of the album's items that pages through
 * pull-to-refresh and load-more. The activity is the view side of AlbumDetailListPresenter: it
 * asks the presenter for album detail, item pages, single-item updates and follow or reminder
 * changes, and the presenter answers through the IAlbumDetailListView callbacks. setAlbumInfo and
 * the status callbacks fill shared fields such as the shop id, share text and the two toggle
 * flags, which the click handler then reads. pageState is set before each page request so
 * setAuctionList knows whether to replace or extend inforList. EventBus messages and the adapter's
 * begin/finish callback trigger re-fetches that keep the header and single cards current.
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

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.permissionx.guolindev.PermissionX;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.adapter.CountDownAdapter;
import com.pelsalor.app.auction.model.AlbumDetailBean;
import com.pelsalor.app.auction.model.AlbumDetailListBean;
import com.pelsalor.app.auction.model.SimpleOneAuctionBean;
import com.pelsalor.app.auction.presenter.AlbumDetailListPresenter;
import com.pelsalor.app.auction.view.IAlbumDetailListView;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.blankj.AppUtils;
import com.pelsalor.app.blankj.PermissionUtils;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.AlbumAttentionDialog;
import com.pelsalor.app.home.PermissionRemindDialog;
import com.pelsalor.app.home.ShopInfoActivity;
import com.pelsalor.app.mine.LoginByPasswordActivity;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.utils.CountDownUtil;
import com.pelsalor.app.utils.DateUtils;
import com.pelsalor.app.utils.DownloadUtils;
import com.pelsalor.app.utils.SPUtils;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.TimeUtils;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.MarginAlbumAuctionDecoration;
import com.pelsalor.app.widget.ShareActionDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlbumDetailListActivity extends BaseActivity implements IAlbumDetailListView {
    protected final String TAG = getClass().getSimpleName();
    /**
     * Request code checked in onActivityResult; the album detail is reloaded only when both the
     * request code and the result code equal this value.
     */
    private static final int HOME_TO_LOGIN_REQUEST_CODE = 0xd3;

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    @BindView(R.id.ll_attention)
    LinearLayout llAttention;

    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.rv_auction_list)
    RecyclerView rvAuctionList;
    @BindView(R.id.iv_album)
    ImageView ivAlbum;
    @BindView(R.id.tv_start_to_end_time)
    TextView tvStartToEndTime;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_type)
    TextView tvShopType;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.tv_auction_count)
    TextView tvAuctionCount;
    @BindView(R.id.tv_is_attention)
    TextView tvIsAttention;
    @BindView(R.id.iv_is_attention)
    ImageView ivIsAttention;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_bid_count)
    TextView tvBidCount;
    @BindView(R.id.iv_living)
    ImageView ivLiving;
    @BindView(R.id.iv_start_app)
    ImageView ivStartApp;

    /**
     * Album id from the launching intent's "bundle" extra; every presenter request, the live-room
     * bundle and the share link use it, so it stays null when that extra is absent.
     */
    private String mId;
    /**
     * Filled from the album's owner id in setAlbumInfo; the shop click and the shop follow toggle
     * send it, so before the first detail reply they send null.
     */
    private String mShopId;

    private String mTitle;
    /**
     * Share subtitle, built in setAlbumInfo from the begin and final times plus the auction count.
     */
    private String mSummary;
    /**
     * Album inner photo path; sharing falls back to the launcher icon when it is empty.
     */
    private String mPhoto;
    private String mShopName;

    /**
     * Shop follow state: the tv_attention click removes the follow when true and adds it when
     * false, and the success callbacks and setShopAttentionStatus overwrite it.
     */
    private boolean mIsConcern;
    /**
     * Album reminder state, read by the ll_attention click the same way and set by
     * setAlbumAttentionStatus, setAttentionAdd and setAttentionRemove.
     */
    private boolean mIsAttention;

    /**
     * The same list instance is handed to mCountDownAdapter, and setAuctionList and
     * setSimpleOneAuction change it in place before notifying the adapter.
     */
    private List<AlbumDetailListBean.DataBean.ItemsBean> inforList;

    /**
     * Page to request: starts at 1, is reset to 1 by refresh and is incremented before each
     * load-more request.
     */
    private int curPage = 1;
    private AlbumDetailListPresenter mPresenter;
    private AlbumDetailBean.DataBean.AlbumBean mAlbumInfo;
    private CountDownAdapter mCountDownAdapter;
    private CountDownTimer mRealTimer;
    private int mBeginOrFinishPosition;
    private AlbumAttentionDialog albumAttentionDialog;

    @Override
    public int getLayout() {
        return R.layout.activity_album_detail;
    }

    /**
     * The share callbacks only show toasts for success, failure (with the throwable's message) and
     * cancel; onStart does nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            ToastUtils.showShort(getContext(), "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showShort(getContext(), "分享失败" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showShort(getContext(), "分享取消");
        }
    };

    @Override
    public void initView() {

        // Binding must come first, because every @BindView field used below stays null until
        // ButterKnife.bind runs.
        ButterKnife.bind(this);

        MobclickAgent.onEvent(this, "BrowseAlbum");
        // Guarded because EventBus throws when the same subscriber registers twice; onDestroy
        // unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Without the bundle extra, mId and mTitle stay null and the title view keeps its layout
        // text.
        if (getIntent().getBundleExtra("bundle") != null) {
            mId = getIntent().getBundleExtra("bundle").getString("id");
            Log.e("initView: ", mId);
            mTitle = getIntent().getBundleExtra("bundle").getString("title");
            tvName.setText(mTitle);

        }

        Glide.with(AlbumDetailListActivity.this).load(getResources().getDrawable(R.mipmap.ic_living)).into(ivLiving);

        mPresenter = new AlbumDetailListPresenter(this);

        // Two-column grid. setHasFixedSize tells RecyclerView that content changes do not alter
        // its own size, and nested scrolling is turned off so the list does not take part in
        // nested scroll handling with its parent.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rvAuctionList.setLayoutManager(layoutManager);
        rvAuctionList.addItemDecoration(new MarginAlbumAuctionDecoration(AlbumDetailListActivity.this));
        rvAuctionList.setHasFixedSize(true);
        rvAuctionList.setNestedScrollingEnabled(false);
    }

    @Override
    public void initData() {

        // The reply reaches setAuctionList, which applies items only while pageState is refreshing
        // or loading more; pageState is set to refreshing at the end of this method.
        mPresenter.getAuctionsForAlbum(mId, curPage);

        inforList = new ArrayList<>();

        mCountDownAdapter = new CountDownAdapter();
        // The adapter receives the very list that setAuctionList later clears and appends to.
        mCountDownAdapter.setData(inforList, thisActivity);

        rvAuctionList.setAdapter(mCountDownAdapter);

        // When a card's countdown reaches its begin or end, that item is fetched again by id, and
        // setSimpleOneAuction patches it in inforList.
        mCountDownAdapter.setOnItemBeginOrFinish((position, id) -> {
            mBeginOrFinishPosition = position;
            mPresenter.getSimpleOneAuction(id);
        });

        // Pulling down calls refresh and pulling up calls loadMore.
        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });

        pageState = PageStateIsRefreshing;
    }

    @OnClick({R.id.iv_back, R.id.ll_attention, R.id.tv_top_share, R.id.tv_attention,
            R.id.iv_header, R.id.tv_shop_name, R.id.tv_to_shop, R.id.iv_living})
    public void onViewClick(View view) {
        // Login state is read from the SPUtils key isLogin with false as the default; the
        // reminder, follow and share actions open the password login screen instead when it is
        // false.
        switch (view.getId()) {
            // Opens LivingActivity with the album id under the key albumId.
            case R.id.iv_living:
                Bundle bundle = new Bundle();
                bundle.putString("albumId", mId);
                startActivity(LivingActivity.class, bundle);
                break;
            // The header image, the shop name and the go-to-shop button all open the shop page
            // with the owner id and name taken from setAlbumInfo.
            case R.id.iv_header:
            case R.id.tv_shop_name:
            case R.id.tv_to_shop:
                Bundle bundle1 = new Bundle();
                bundle1.putString("id", mShopId);
                bundle1.putString("title", mShopName);
                startActivity(ShopInfoActivity.class, bundle1);
                break;
            case R.id.iv_back:
                finish();
                break;
            // Reminder toggle: mIsAttention picks remove or add. The text and icon are not touched
            // here; setAttentionRemove and setAttentionAdd update them.
            case R.id.ll_attention:
                if (((boolean) SPUtils.get(this, "isLogin", false))) {
                    if (mIsAttention) {
                        mPresenter.attentionRemove(mId);
                    } else {
                        mPresenter.attentionAdd(mId);
                    }
                } else {
                    startActivity(LoginByPasswordActivity.class, null);
                }
                break;
            // Shop follow toggle, driven by mIsConcern and mShopId in the same way.
            case R.id.tv_attention:
                if (((boolean) SPUtils.get(thisActivity, "isLogin", false))) {
                    if (mIsConcern) {
                        mPresenter.attentionShopRemove(mShopId);
                    } else {
                        mPresenter.attentionShopAdd(mShopId);
                    }
                } else {
                    startActivity(LoginByPasswordActivity.class, null);
                }
                break;
            case R.id.tv_top_share:
                if (!((boolean) SPUtils.get(AlbumDetailListActivity.this, "isLogin", false))) {
                    startActivity(LoginByPasswordActivity.class, null);
                } else {
                    ShareActionDialog shareActionDialog = new ShareActionDialog();
                    shareActionDialog.setActivity(this);
                    shareActionDialog.setToUrl("http://m.app-vendor.example/album/detail/" + mId);
                    shareActionDialog.setTitle(mTitle);
                    shareActionDialog.setSubTitle(mSummary);
                    if (TextUtils.isEmpty(mPhoto)) {
                        shareActionDialog.setImgUrl(R.mipmap.logo_launcher);
                    } else {
                        // With a photo, the share image is the release image server plus the photo
                        // path with a 200 by 200 size query appended.
                        shareActionDialog.setImgUrl(RetrofitHelper.releaseImageServer + mPhoto + "?w=200&h=200");
                    }
                    shareActionDialog.setUmShareListener(umShareListener);
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.add(shareActionDialog, ShareActionDialog.class.getSimpleName());
                    // commitAllowingStateLoss lets the dialog transaction go through even after
                    // the activity state has been saved, where a plain commit would throw.
                    fragmentTransaction.commitAllowingStateLoss();
                }
                break;
        }
    }

    private boolean isAppInstalled(String packageName) {
        return AppUtils.isAppInstalled(packageName);
    }

    /**
     * If the other app is installed, an intent carrying only its custom-scheme URI is started;
     * otherwise its install package is downloaded after the storage permission check.
     */
    public void launchOrInstallYSRMT() {

        String packageName = "com.mscm.artvideo";
        if (isAppInstalled(packageName)) {
            Intent intent = new Intent();
            intent.setData(Uri.parse("artvideo://video-app.example/splash"));
            startActivity(intent);
        } else {
            checkStoragePermissions();
        }
    }

    /**
     * When WRITE_EXTERNAL_STORAGE is not granted, an explanation dialog stays up while PermissionX
     * asks; the result callback dismisses it, then downloads on a full grant or shows the settings
     * prompt. When the permission is already granted, the download starts at once.
     */
    private void checkStoragePermissions() {
        if (!PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
            final PermissionRemindDialog permissionRemindDialog = new PermissionRemindDialog(getString(R.string.permission_external_storage), getString(R.string.permission_external_storage_explain));
            permissionRemindDialog.show(getSupportFragmentManager(), AlbumDetailListActivity.class.getSimpleName());
            PermissionX.init(this)
                    .permissions("android.permission.WRITE_EXTERNAL_STORAGE")
                    //需要有一个对话框，告诉用户为什么需要这个权限
                    .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList, "下载安装包功能需要您同意以下权限才能正常使用。", "允许", "拒绝"))
                    .request((allGranted, grantedList, deniedList) -> {
                        permissionRemindDialog.dismiss();
                        if (allGranted) {
                            new DownloadUtils(AlbumDetailListActivity.this, "https://www.app-vendor.example/app/android/ysrmt.apk", "ysrmt.apk");
                            ToastUtils.showShort(this, "正在下载");
                        } else {
                            showMissingPermissionDialog();
                        }
                    });
        } else {
            new DownloadUtils(AlbumDetailListActivity.this, "https://www.app-vendor.example/app/android/ysrmt.apk", "ysrmt.apk");
            ToastUtils.showShort(this, "正在下载");
        }
    }

    /**
     * A non-cancelable prompt: the negative button only closes it, and the positive one opens this
     * app's details page in system settings.
     */
    public void showMissingPermissionDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(thisActivity);
        builder.setTitle(R.string.notifyTitle);
        builder.setMessage(R.string.permission_failed);
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {

        });

        builder.setPositiveButton("设置", (dialog, which) -> AppUtils.launchAppDetailsSettings());
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Paging mode, set before each request so setAuctionList knows whether to replace the list
     * (refreshing) or append to it (loading more).
     */
    private final int PageStateIsRefreshing = 1;
    private final int PageStateIsLoadMoreing = 2;
    private int pageState;
    /**
     * Page count from the presenter through setTotalPage; it stays 0 until that call arrives.
     */
    private int totalPage = 0;

    /**
     * Reloads the header and page 1, and clears the no-more-data state that an earlier loadMore or
     * finishLoadMoreWithNoMoreData may have set.
     */
    private void refresh() {
        pageState = PageStateIsRefreshing;
        curPage = 1;
        mPresenter.getAlbumDetail(mId);
        mPresenter.getAuctionsForAlbum(mId, curPage);
        srlRefresh.setNoMoreData(false);
    }

    /**
     * The page is advanced before the request. Example: with totalPage 3, the second load-more
     * makes curPage 3, so no-more-data is set while page 3 is still being requested, and later
     * pulls stop.
     */
    private void loadMore() {
        pageState = PageStateIsLoadMoreing;
        curPage++;
        mPresenter.getAuctionsForAlbum(mId, curPage);
        if (curPage == totalPage) {
            srlRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onFailed(String message) {
        ToastUtils.showShort(this, message);
    }

    /**
     * Any event with a non-empty code reloads the album header, including the collectAlbum and
     * unCollectAlbum events this activity posts itself, since it is a registered subscriber;
     * bidSuccess also fetches again the one item whose id is carried in the message field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean message) {
        if (!TextUtils.isEmpty(message.getCode())) {
            mPresenter.getAlbumDetail(mId);
        }
        if (TextUtils.equals("bidSuccess", message.getCode())) {
            mPresenter.getSimpleOneAuction(message.getMessage());
        }
    }

    /**
     * Unregisters from EventBus and cancels the header timer and every card timer.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        CountDownUtil countDownUtil = new CountDownUtil(AlbumDetailListActivity.this, null, "");
        countDownUtil.cancel();
        if (mRealTimer != null) {
            mRealTimer.cancel();
        }
        mCountDownAdapter.cancelAllTimers();
    }

    /**
     * Card timers stop when the screen leaves the foreground; onResume then fetches the album
     * detail, and for statuses other than 2 setAlbumInfo restarts the header countdown through
     * setCountDown.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mCountDownAdapter.cancelAllTimers();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getAlbumDetail(mId);
    }

    /**
     * Toggles the first item's isChange flag and then rebinds the whole grid. This reads item 0,
     * so inforList must hold at least one item when the presenter calls it.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void finishLoadMoreWithNoMoreData() {

        srlRefresh.finishLoadMoreWithNoMoreData();
        inforList.get(0).setIsChange(!inforList.get(0).isIsChange());
        mCountDownAdapter.notifyDataSetChanged();
    }

    /**
     * Hours within the day as two digits, with whole days subtracted. Example: 90061 s gives day 1
     * and hours 25 - 24 = 1, returned as "01".
     */
    private String formatLongToHoursStr(Long time) {

        Long day = time / (24 * 60 * 60);
        Long hours = (time / (60 * 60) - day * 24);
        String hoursStr = hours + "";

        if (hoursStr.length() == 1) {
            hoursStr = "0" + hoursStr;
        }
        return hoursStr;
    }

    /**
     * Minutes within the hour as two digits. Example: 3725 s gives day 0 and hours 1, so mins = 62
     * - 0 - 60 = 2, returned as "02".
     */
    private String formatLongToMinStr(Long time) {

        Long day = time / (24 * 60 * 60);
        Long hours = (time / (60 * 60) - day * 24);
        Long mins = (time / 60 - day * 24 * 60 - hours * 60);
        String minStr = mins + "";

        if (minStr.length() == 1) {
            minStr = "0" + minStr;
        }
        return minStr;
    }

    /**
     * Seconds within the minute as two digits. Example: 3725 s gives 3725 - 0 - 3600 - 120 = 5,
     * returned as "05"; values with two digits are returned unchanged.
     */
    private String formatLongToSecStr(Long time) {

        Long day = time / (24 * 60 * 60); //天
        Long hours = (time / (60 * 60) - day * 24);//小时
        Long min = (time / 60 - day * 24 * 60 - hours * 60);
        Long s = (time - day * 24 * 60 * 60 - hours * 60 * 60 - min * 60);

        String sStr = s + "";

        if (sStr.length() == 1) {

            sStr = "0" + sStr;
        }
        return sStr;
    }

    /**
     * Called with each album detail reply. It stores the shop id, name, share text and photo used
     * by the click handlers, sizes and loads the banner, fills the counts, and picks the colors
     * and countdown for the auction status.
     */
    @Override
    public void setAlbumInfo(AlbumDetailBean.DataBean.AlbumBean data) {
        // For type 0 or an ended album (status 2), the live icon keeps its layout space but is
        // hidden.
        if (data.getType() == 0 || data.getAuctionStatus() == 2) {
            ivLiving.setVisibility(View.INVISIBLE);
        } else {
            ivLiving.setVisibility(View.VISIBLE);
        }
        this.mAlbumInfo = data;
        mShopId = data.getOwnerId();
        mShopName = mAlbumInfo.getOwnerName();
        // Expects text shaped like yyyy-MM-ddTHH:mm: characters 5 to 7 give the month, 8 to 10 the
        // day, and 10 to 16 the "THH:mm" part, whose T becomes a space, so the result reads MM月dd日
        // HH:mm.
        String startTime = data.getBeginTime().substring(5, 7) + "月" + data.getBeginTime().substring(8, 10) + "日" + data.getBeginTime().substring(10, 16).replace("T", " ");
        String endTime = data.getFinalTime().substring(5, 7) + "月" + data.getFinalTime().substring(8, 10) + "日" + data.getFinalTime().substring(10, 16).replace("T", " ");
        // The share range ends at finalTime, while the on-screen range below ends at getEndTime.
        mSummary = "拍卖时间：" + startTime + "-" + endTime + "\n" + "拍品数量" + data.getAuctionCount();
        mPhoto = mAlbumInfo.getInnerPhoto();
        // 获得屏幕宽度
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        // The banner keeps a 99:35 width-to-height ratio using integer division; a 1080 px wide
        // screen gives 1080 * 35 / 99 = 381 px.
        int screenHeight = screenWidth * 35 / 99;
        // 动态设置图片控件尺寸
        ViewGroup.LayoutParams para = ivAlbum.getLayoutParams();
        para.width = screenWidth;
        para.height = screenHeight;
        ivAlbum.setLayoutParams(para);
        // The image load is skipped when the reply arrives while the activity is finishing.
        if (!isFinishing()) {
            Glide.with(this).load(RetrofitHelper.releaseImageServer + mAlbumInfo.getInnerPhoto())
                    .apply(new RequestOptions().placeholder(R.mipmap.ic_album_place)).into(ivAlbum);
        }

        // Appending "" means a null title or owner name shows as the literal text null.
        tvName.setText(mAlbumInfo.getTitle() + "");
        tvShopName.setText(mAlbumInfo.getOwnerName() + "");

        tvStartToEndTime.setText(TimeUtils.getMonthAndMinutes(mAlbumInfo.getBeginTime()) + " - " + TimeUtils.getMonthAndMinutes(mAlbumInfo.getEndTime()));
        tvAuctionCount.setText(mAlbumInfo.getAuctionPublishedCount() + "件拍品");
        tvBidCount.setText(mAlbumInfo.getBidCount() + "次出价");
        // The extra-app button shows only when the album's isYsrmt flag is set, and its click
        // listener is set again on every detail reply.
        ivStartApp.setVisibility(data.isYsrmt() ? View.VISIBLE : View.GONE);
        ivStartApp.setOnClickListener(v -> launchOrInstallYSRMT());

        // Status 1 counts down to the begin time in green and shows the browse count instead of
        // the bid count. Status 2 shows the ended text, hides the reminder toggle and uses grey.
        // Any other status counts down to the final time in the primary color. The first 19
        // characters with T replaced give yyyy-MM-dd HH:mm:ss for setCountDown.
        if (mAlbumInfo.getAuctionStatus() == 1) {
            StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_48937C));
            rlTitle.setBackgroundColor(getResources().getColor(R.color.color_48937C));
            tvBidCount.setText(mAlbumInfo.getBrowseCount() + "次围观");
            setCountDown("preview", mAlbumInfo.getBeginTime().substring(0, 19).replace("T", " ")); //替换t
        } else if (mAlbumInfo.getAuctionStatus() == 2) {
            mTvTime.setText("已结束");
            llAttention.setVisibility(View.GONE);
            StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_717071));
            rlTitle.setBackgroundColor(getResources().getColor(R.color.color_717071));
        } else {
            StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
            rlTitle.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            setCountDown("ing", mAlbumInfo.getFinalTime().substring(0, 19).replace("T", " ")); //替换t
        }
    }

    /**
     * Replaces or appends according to pageState and hands the same list back to the adapter; with
     * any other pageState the reply is dropped and the refresh layout is left unfinished.
     */
    @Override
    public void setAuctionList(List<AlbumDetailListBean.DataBean.ItemsBean> items) {
        //刷新
        if (pageState == PageStateIsRefreshing) {
            inforList.clear();
            srlRefresh.finishRefresh();
            inforList.addAll(items);
            mCountDownAdapter.setData(inforList, thisActivity);
            //加载更多
        } else if (pageState == PageStateIsLoadMoreing) {
            srlRefresh.finishLoadMore();
            inforList.addAll(items);
            mCountDownAdapter.setData(inforList, thisActivity);
        }
    }

    /**
     * Seller type "2" is labelled as an official self-run store whatever isIsSelf says; otherwise
     * isIsSelf chooses the certified artist label over the certified dealer label.
     */
    @Override
    public void setShopInfo(AlbumDetailBean.DataBean.SellerBean data) {
        tvShopName.setText(data.getShopName());
        if (TextUtils.equals(data.getSellerType(), "2")) {
            tvShopType.setText("官方自营馆");
        } else {
            if (data.isIsSelf()) {
                tvShopType.setText("认证艺术家");
            } else {
                tvShopType.setText("认证经销商");
            }
        }

    }

    /**
     * Applies the server's follow state with the same texts and drawables as setAttentionSuccess
     * and setAttentionRemoveSuccess.
     */
    @Override
    public void setShopAttentionStatus(boolean isConcern) {
        this.mIsConcern = isConcern;
        if (isConcern) {
            tvAttention.setText("已关注");
            tvAttention.setTextColor(getResources().getColor(R.color.color_999999));
            tvAttention.setBackground(getResources().getDrawable(R.drawable.shape_attention_bg));
        } else {
            tvAttention.setText("+关注");
            tvAttention.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvAttention.setBackground(getResources().getDrawable(R.drawable.shape_unattention_bg));
        }
    }

    @Override
    public void setAlbumAttentionStatus(boolean isAttention) {
        this.mIsAttention = isAttention;
        if (isAttention) {
            tvIsAttention.setText("已提醒");
            tvIsAttention.setTextColor(getResources().getColor(R.color.colorPrimary));
            ivIsAttention.setImageResource(R.mipmap.ic_album_detail_attention);
        } else {
            tvIsAttention.setText("提醒");
            tvIsAttention.setTextColor(getResources().getColor(R.color.color_3));
            ivIsAttention.setImageResource(R.mipmap.ic_album_detail_unattention);
        }
    }

    /**
     * The posted unCollectAlbum event also reaches this activity, which answers it by reloading
     * the album detail.
     */
    @Override
    public void setAttentionRemove() {
        mIsAttention = false;
        EventBus.getDefault().post(new EventMessageBean("unCollectAlbum", ""));
        tvIsAttention.setText("提醒");
        tvIsAttention.setTextColor(getResources().getColor(R.color.color_3));
        ivIsAttention.setImageResource(R.mipmap.ic_album_detail_unattention);
        ToastUtils.showShort(AlbumDetailListActivity.this, "已取消提醒");
    }

    /**
     * Besides the collectAlbum event, which also triggers a detail reload here, a new
     * AlbumAttentionDialog is shown and replaces the stored instance each time.
     */
    @Override
    public void setAttentionAdd() {
        mIsAttention = true;
        EventBus.getDefault().post(new EventMessageBean("collectAlbum", ""));
        tvIsAttention.setText("已提醒");
        tvIsAttention.setTextColor(getResources().getColor(R.color.colorPrimary));
        ivIsAttention.setImageResource(R.mipmap.ic_album_detail_attention);
        albumAttentionDialog = new AlbumAttentionDialog();
        albumAttentionDialog.show(getSupportFragmentManager(), AlbumAttentionDialog.class.getSimpleName());
    }

    @Override
    public void setAttentionSuccess() {
        mIsConcern = true;
        tvAttention.setText("已关注");
        tvAttention.setTextColor(getResources().getColor(R.color.color_999999));
        tvAttention.setBackground(getResources().getDrawable(R.drawable.shape_attention_bg));
    }

    @Override
    public void setAttentionRemoveSuccess() {
        mIsConcern = false;
        tvAttention.setText("+关注");
        tvAttention.setTextColor(getResources().getColor(R.color.colorPrimary));
        tvAttention.setBackground(getResources().getDrawable(R.drawable.shape_unattention_bg));
    }

    /**
     * An empty album closes the screen right after the toast.
     */
    @Override
    public void setAlbumInfoEmpty(String message) {
        ToastUtils.showShort(this, message);
        finish();
    }

    /**
     * Any running header timer is cancelled first, so two timers never write mTvTime. When
     * TimeUtils.isTwoHours accepts the time, a per-second timer shows hours : minutes : seconds;
     * otherwise a static text reads today, tomorrow or month and day, with start or end wording
     * chosen by type.
     */
    private void setCountDown(String type, String time) {
        if (mRealTimer != null) {
            mRealTimer.cancel();
            mRealTimer = null;
        }
        // The timer runs for the remaining seconds times 1000 plus 100 ms. With 3600 s left that
        // is 3,600,100 ms, so on the first tick millisUntilFinished / 1000 still gives 3600 and
        // the text shows 01 : 00 : 00.
        if (TimeUtils.isTwoHours(time)) {
            //时间临近时使用倒计时
            mRealTimer = new CountDownTimer(DateUtils.getTimeRemaining(time) * 1000L + 100,
                    1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (TextUtils.equals(type, "preview")) {//预展
                        mTvTime.setText("距开拍" + Html.fromHtml(getResources().getString(R.string.count_down_two_day,
                                formatLongToHoursStr(millisUntilFinished / 1000) + " : ",
                                formatLongToMinStr(millisUntilFinished / 1000) + " : ",
                                formatLongToSecStr(millisUntilFinished / 1000)
                        )));
                    } else {
                        mTvTime.setText("距结拍" + Html.fromHtml(getResources().getString(R.string.count_down_two_day,
                                formatLongToHoursStr(millisUntilFinished / 1000) + " : ",
                                formatLongToMinStr(millisUntilFinished / 1000) + " : ",
                                formatLongToSecStr(millisUntilFinished / 1000)
                        )));
                    }
                }

                // At zero the detail is reloaded, so setAlbumInfo picks the next status and its
                // countdown.
                @Override
                public void onFinish() {
                    mPresenter.getAlbumDetail(mId);
                }
            }.start();

        } else if (TimeUtils.isToday(time)) {
            //如果时间在今日内，显示今日*点
            if (TextUtils.equals("preview", type)) {
                mTvTime.setText("今日" + TimeUtils.getHoursAndMinutes(time) + "开拍");//今日 * 点
            } else {
                mTvTime.setText("今日" + TimeUtils.getHoursAndMinutes(time) + "结拍");//今日 * 点
            }

        } else if (TimeUtils.isTomorrow(time)) {
            //如果时间在明日内，显示明日*点
            if (TextUtils.equals("preview", type)) {
                mTvTime.setText("明日" + TimeUtils.getHoursAndMinutes(time) + "开拍");//明日 * 点
            } else {
                mTvTime.setText("明日" + TimeUtils.getHoursAndMinutes(time) + "结拍");//明日 * 点
            }

        } else {
            //如果比明日还大，显示* 月* 号*点
            if (TextUtils.equals("preview", type)) {
                mTvTime.setText(TimeUtils.getMonthAndMinutes(time) + "开拍");//* 月* 号*点
            } else {
                mTvTime.setText(TimeUtils.getMonthAndMinutes(time) + "结拍");//* 月* 号*点
            }
        }
    }

    /**
     * loadMore compares curPage with this value to stop paging.
     */
    @Override
    public void setTotalPage(int pageCount) {
        totalPage = pageCount;
    }

    @Override
    public void finishRefresh() {
        srlRefresh.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        srlRefresh.finishLoadMore();
    }

    /**
     * For every item with a matching id, this copies the status, final time, last price and deal
     * flag and rebinds that card with the "refresh" payload, so the adapter can update just that
     * card; an id not in the list changes nothing.
     */
    @Override
    public void setSimpleOneAuction(SimpleOneAuctionBean.DataBean data) {
        for (int i = 0; i < inforList.size(); i++) {
            if (TextUtils.equals(inforList.get(i).getId(), data.getId())) {
                inforList.get(i).setAuctionStatus(data.getAuctionStatus());
                inforList.get(i).setFinalTime(data.getFinalTime());
                inforList.get(i).setLastPrice(data.getLastPrice());
                inforList.get(i).setIsDeal(data.isIsDeal());
                mCountDownAdapter.notifyItemChanged(i, "refresh");
            }
        }
    }

    /**
     * 处理回调结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The detail is reloaded only when the request code and the result code both equal
        // HOME_TO_LOGIN_REQUEST_CODE.
        if (requestCode == HOME_TO_LOGIN_REQUEST_CODE && resultCode == HOME_TO_LOGIN_REQUEST_CODE) {
            mPresenter.getAlbumDetail(mId);
        }
    }
}
