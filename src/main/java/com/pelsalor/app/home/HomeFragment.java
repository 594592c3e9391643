/*
 * Runs the home screen: a banner carousel whose page colour tints the search bar, an article
 * ticker, a list of ad and album rows, and four tabbed auction pages, all under one
 * pull-to-refresh layout. HomeFragmentPresenter1 loads the data and answers through the IHomeView1
 * callbacks here. A cached copy read by getCacheData is drawn first, while the network answer is
 * pending. A pull, a new area id, or a resume more than five minutes after the stored timestamp
 * all go through refresh, which reloads the home data and every child tab. Banner taps, ad taps
 * and scanned QR text become screen launches by matching their type and target strings.
 */
package com.pelsalor.app.home;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.permissionx.guolindev.PermissionX;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.umeng.analytics.MobclickAgent;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.AlbumDetailListActivity;
import com.pelsalor.app.auction.AuctionDetailActivity;
import com.pelsalor.app.auction.LivingActivity;
import com.pelsalor.app.auction.RealTimeAuctionActivity;
import com.pelsalor.app.mine.RecordAuctionActivity;
import com.pelsalor.app.auction.model.SimpleOneAlbumBean;
import com.pelsalor.app.base.BaseApplication;
import com.pelsalor.app.base.BaseFragment;
import com.pelsalor.app.blankj.AppUtils;
import com.pelsalor.app.blankj.PermissionUtils;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.adapter.HomeFragmentAdapter;
import com.pelsalor.app.home.model.HomeV8Bean;
import com.pelsalor.app.home.presenter.HomeFragmentPresenter1;
import com.pelsalor.app.home.view.IHomeView1;
import com.pelsalor.app.location.CityPickerActivity;
import com.pelsalor.app.mine.ApplyForEnterReadyActivity;
import com.pelsalor.app.mine.LaunchYsrmtActivity;
import com.pelsalor.app.mine.LoginByPasswordActivity;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.utils.CacheUtils;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.DownloadUtils;
import com.pelsalor.app.utils.GlideImageHomeLoader;
import com.pelsalor.app.utils.SPUtils;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.GrayManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements IHomeView1 so the presenter can push banner, article, ad, area and gray-level results
 * into the views. mContext and the startActivity(Class, Bundle) helpers used throughout come from
 * BaseFragment.
 */
public class HomeFragment extends BaseFragment implements IHomeView1 {
    /**
     * Used both as the request code and as the result code expected back from CityPickerActivity.
     * onActivityResult handles a chosen city only when both equal this value, so the picker must
     * finish with this exact result code.
     */
    private static final int CHOOSE_CITY_REQUEST_CODE = 0x3d9;

    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.chv)
    ClassicsHeader chv;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    @BindView(R.id.tab_info)
    XTabLayout tabInfo;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.iv_view)
    ImageView ivView;
    /**
     * Shown only while the app bar is not fully expanded; the offset listener in initView toggles
     * it.
     */
    @BindView(R.id.iv_to_top)
    ImageView ivToTop;
    @BindView(R.id.ll_ids)
    LinearLayout llIds;
    /**
     * Holds one child per ticker article, added in the same order as mArticlesList.
     */
    @BindView(R.id.vf_ids)
    ViewFlipper vfIds;
    @BindView(R.id.clv_home_search)
    ConstraintLayout clvHomeSearch;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    /**
     * Pull-to-refresh only. Most callbacks null-check it because ButterKnife clears the bound
     * fields in onDestroyView.
     */
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    /**
     * Request code for the QR scanner. onActivityResult checks it only after a RESULT_OK result.
     */
    final private int QRCODE_REQUEST_CODE = 666;
    /**
     * Banner background colours in the same order as the banner images. onPageSelected reads it by
     * page position. Each setYouthBanner call replaces it with a new list.
     */
    private List<String> mBannerBgColorList;
    /**
     * A non-empty list decides whether onResume restarts autoplay.
     */
    private List<String> mBannerImgList;
    /**
     * Created once in initData. refresh and the resume check both depend on it.
     */
    private HomeFragmentPresenter1 mHomeFragmentPresenter;
    private HomeFragmentAdapter mHomeFragmentAdapter;
    /**
     * These three lists are handed to HomeFragmentAdapter in initView. They must be changed in
     * place with clear and addAll; assigning a new list would not reach the adapter.
     */
    private List<HomeV8Bean.DataBean.Advertising1Bean> mAdvertising1Beans = new ArrayList<>();
    private List<HomeV8Bean.DataBean.AlbumsBean> mAlbumsBeans = new ArrayList<>();
    private List<HomeV8Bean.DataBean.Advertising2Bean> mAdvertising2Beans = new ArrayList<>();
    /**
     * Unlike the ad lists, setInformation replaces this by reference. Its order matches the
     * flipper children, so a displayed child index selects the article.
     */
    private List<HomeV8Bean.DataBean.ArticlesBean> mArticlesList = new ArrayList<>();

    /**
     * Parallel to fragmentList: title i labels tab fragment i.
     */
    private List<String> titleList;
    /**
     * The four tab fragments are kept as fields so getChildrenData can call refresh on each one
     * directly.
     */
    private TopAuctionFragment topAuctionFragment;
    private RealTimeAuctionListFragment realTimeAuctionListFragment;
    private ZeroAuctionFragment zeroAuctionFragment;
    private WillMissAuctionFragment willMissAuctionFragment;
    private List<Fragment> fragmentList;

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Home data read back from the "homeCache" entry. It is used only to render before the
     * presenter answers.
     */
    private HomeV8Bean.DataBean homeBean;
    /**
     * City name from the "city" preference. An empty value means no city was ever picked.
     */
    private String mAreaName;

    /**
     * 检查拍照权限
     */

    private void checkCameraPermissions() {
        // Permission already granted: the scanner starts at once, and its text comes back in
        // onActivityResult under QRCODE_REQUEST_CODE.
        if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            Intent intent = new Intent(getActivity(), CaptureActivity.class);
            startActivityForResult(intent, QRCODE_REQUEST_CODE);
        } else {
            // The explanation dialog stays up while the system prompt runs. The request callback
            // dismisses it whatever the outcome.
            PermissionRemindDialog dialog = new PermissionRemindDialog(getString(R.string.permission_camera),
                    getString(R.string.permission_camera_explain));
            dialog.show(getChildFragmentManager(),
                    HomeFragment.class.getSimpleName());
            // PermissionX shows its own reason dialog for a permission denied before, then asks
            // the system. The callback reports whether every requested permission was granted.
            PermissionX.init(this)
                    .permissions(Manifest.permission.CAMERA)
                    .onExplainRequestReason((scope, deniedList) ->
                            scope.showRequestReasonDialog(deniedList,
                                    "扫描二维码功能需要您同意以下权限才能正常使用。",
                                    "允许", "拒绝")
                    )
                    .request((allGranted, grantedList, deniedList) -> {
                        dialog.dismiss();
                        if (allGranted) {
                            Intent intent = new Intent(getActivity(), CaptureActivity.class);
                            startActivityForResult(intent, QRCODE_REQUEST_CODE);
                        } else {
                            // On denial the user is offered the app settings page rather than
                            // another request.
                            showMissingPermissionDialog();
                        }
                    });
        }
    }

    /**
     * Same permission flow as checkCameraPermissions, but for storage. url is the APK address and
     * path the file name, both passed on to DownloadUtils.
     */
    private void checkPermissions(String url, String path) {
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Constructing DownloadUtils with the context, url and path is the whole download step
            // here; the reference is not used afterwards.
            DownloadUtils downloadUtils = new DownloadUtils(requireContext(), url, path);
            ToastUtils.showShort(mContext, "正在下载");
        } else {
            PermissionRemindDialog dialog = new PermissionRemindDialog(getString(R.string.permission_external_storage),
                    getString(R.string.permission_external_storage_explain));
            dialog.show(getChildFragmentManager(),
                    HomeFragment.class.getSimpleName());
            PermissionX.init(this)
                    .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onExplainRequestReason((scope, deniedList) ->
                            scope.showRequestReasonDialog(deniedList,
                                    "版本升级功能需要您同意以下权限才能正常使用。",
                                    "允许", "拒绝")
                    )
                    .request((allGranted, grantedList, deniedList) -> {
                        dialog.dismiss();
                        if (allGranted) {
                            DownloadUtils downloadUtils = new DownloadUtils(requireContext(), url, path);
                            ToastUtils.showShort(mContext, "正在下载");
                        } else {
                            showMissingPermissionDialog();
                        }
                    });
        }
    }

    // 判断app是否安装
    private boolean isAppInstalled(String packageName) {
        // getPackageInfo throws NameNotFoundException when no package of that name is installed,
        // and that exception is the only way to a false result.
        try {
            mContext.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 下拉刷新
     */
    private void refresh() {
        /*刷新数据*/
        mHomeFragmentPresenter.refreshHomeData("");
        /*刷新子页面*/
        getChildrenData();
    }


    /**
     * 子页面下拉刷新
     */
    private void getChildrenData() {
        // Uses the four fragments created in initView, so refresh, which calls this after
        // reloading the home data, must not run before initView. Each child reloads its own list.
        topAuctionFragment.refresh();
        realTimeAuctionListFragment.refresh();
        zeroAuctionFragment.refresh();
        willMissAuctionFragment.refresh();
    }

    /**
     * 获取缓存的数据
     */
    private void getCacheData() {
        // Reads and casts the object stored under "homeCache". When nothing is cached, the screen
        // stays empty until the presenter answers.
        homeBean = (HomeV8Bean.DataBean) CacheUtils.readObject(mContext, "homeCache");
        if (homeBean != null) {
            setData(homeBean);
        }
    }
    /**
     * 整合刷新的数据
     *
     * @param homeBean
     */
    private void setData(HomeV8Bean.DataBean homeBean) {
        // Splits the banner entries into six parallel lists, so index i of each list describes
        // banner i. setYouthBanner relies on this alignment.
        List<String> cats = new ArrayList<>();
        List<String> images = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        List<String> bgColors = new ArrayList<>();
        List<String> types = new ArrayList<>();
        List<String> targetIds = new ArrayList<>();

        if (homeBean.getBanners().size() > 0) {
            for (int i = 0; i < homeBean.getBanners().size(); i++) {
                cats.add(homeBean.getBanners().get(i).getCat());
                // Photo paths get the image server prefix; a photo "a.jpg" becomes
                // releaseImageServer followed by "a.jpg".
                images.add(RetrofitHelper.releaseImageServer + homeBean.getBanners().get(i).getPhoto());
                titles.add(homeBean.getBanners().get(i).getTitle());
                bgColors.add(homeBean.getBanners().get(i).getBGColor());
                types.add(homeBean.getBanners().get(i).getType());
                targetIds.add(homeBean.getBanners().get(i).getTargetId());
            }
        }
        // Runs even when there are no banners; setYouthBanner then hides the carousel.
        setYouthBanner(cats, images, titles, bgColors, types, targetIds, false);
        // The ticker gets the article list itself, which setInformation keeps as mArticlesList.
        setInformation(homeBean.getArticles());
        if (homeBean.getAdvertising1() != null) {
            // Appends to the adapter's lists without clearing them. setDataList is the path that
            // replaces their contents.
            mAdvertising1Beans.addAll(homeBean.getAdvertising1());
        }
        if (homeBean.getAlbums() != null) {
            mAlbumsBeans.addAll(homeBean.getAlbums());
        }
        if (homeBean.getAdvertising2() != null) {
            mAdvertising2Beans.addAll(homeBean.getAdvertising2());
        }
        // Only the first four adapter positions are asked to rebind.
        mHomeFragmentAdapter.notifyItemRangeChanged(0, 4);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean event) {
        if (!TextUtils.isEmpty(event.getCode())) {
        }
    }

    @Override
    public void finishRefresh() {
        // Stops the pull-to-refresh spinner when the presenter reports that loading has ended.
        srlRefresh.finishRefresh();
    }

    @Override
    public void getHomeDataSuccess() {
        // srlRefresh is null once the views are unbound, so an answer that arrives after
        // onDestroyView skips the spinner.
        if (srlRefresh != null) {
            srlRefresh.finishRefresh();
        }
    }

    @Override
    protected void initData() {
        // The presenter and the first load are created only when absent, so recreating the view
        // does not start a second presenter.
        if (mHomeFragmentPresenter == null) {
            mHomeFragmentPresenter = new HomeFragmentPresenter1(this);
            mHomeFragmentPresenter.getHomeData("");
        }

        // SPUtils.get returns the default "" when no city was saved.
        mAreaName = (String) SPUtils.get(mContext, "city", "");
        if (!TextUtils.isEmpty(mAreaName)) {
            tvCity.setText(mAreaName);
        } else {
            // 从未选择默认 杭州
            tvCity.setText("全国");
            // With no saved city the label reads "全国" (nationwide), while the area id is requested
            // for 杭州. The presenter answers through setAreaId, which then refreshes the screen.
            mHomeFragmentPresenter.getAreaId("杭州");
        }
    }

    @Override
    protected void initView() {
        // 判断是否注册
        if (!EventBus.getDefault().isRegistered(this)) {
            // Guarded because EventBus throws when an already registered subscriber registers
            // again. onDestroyView unregisters it.
            EventBus.getDefault().register(this);
        }
        fragmentList = new ArrayList<>();
        //清除数据,避免重复添加
        fragmentList.clear();
        // Tab titles. Their order must match the order of the fragments added below.
        titleList = new ArrayList<>();
        titleList.add("精选");
        titleList.add("即时拍");
        titleList.add("0元起拍");
        titleList.add("捡漏");

        topAuctionFragment = TopAuctionFragment.newInstance();
        fragmentList.add(topAuctionFragment);
        realTimeAuctionListFragment = RealTimeAuctionListFragment.newInstance();
        fragmentList.add(realTimeAuctionListFragment);
        zeroAuctionFragment = ZeroAuctionFragment.newInstance();
        fragmentList.add(zeroAuctionFragment);
        willMissAuctionFragment = WillMissAuctionFragment.newInstance();
        fragmentList.add(willMissAuctionFragment);

        // Tabs are added first, one per title, before the pager adapter is attached.
        for (int i = 0; i < titleList.size(); i++) {
            tabInfo.addTab(tabInfo.newTab().setText(titleList.get(i)));
        }
        // A limit equal to the page count keeps all four tab pages alive, so switching tabs does
        // not rebuild them.
        viewPager.setOffscreenPageLimit(titleList.size());
        HomeFragment.MyViewPageAdapter adapter = new HomeFragment.MyViewPageAdapter(getChildFragmentManager(), titleList, fragmentList);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(titleList.size());
        // setupWithViewPager links tab selection and page changes in both directions.
        tabInfo.setupWithViewPager(viewPager);
        tabInfo.setTabsFromPagerAdapter(adapter);

        // Moving to page 1 and back to 0 ends on the first tab after a real page change has gone
        // through the pager and tab listeners.
        viewPager.setCurrentItem(1);
        viewPager.setCurrentItem(0);

        // verticalOffset is 0 only when the app bar is fully expanded, so the back-to-top button
        // appears as soon as the content scrolls.
        appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (verticalOffset == 0) {
                ivToTop.setVisibility(View.GONE);
            } else {
                ivToTop.setVisibility(View.VISIBLE);
            }
        });
        // Only pull-to-refresh is used; this screen has no load-more paging.
        srlRefresh.setEnableLoadMore(false);
        //刷新数据
        srlRefresh.setOnRefreshListener(refreshlayout -> refresh());
        // The search bar height is 45sp in pixels plus the status bar height. At a scale of 3 with
        // a 72 px status bar that is 135 + 72 = 207 px, which places the bar's content below the
        // status bar.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(llSearch.getLayoutParams());
        params.height = DensityUtil.sp2px(mContext, 45) + getStatusBarHeight();
        llSearch.setLayoutParams(params);

        //首页列表
        mHomeFragmentAdapter = new HomeFragmentAdapter(mAdvertising1Beans, mAlbumsBeans, mAdvertising2Beans, mContext);
        // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size.
        // Nested scrolling is turned off for the embedded list.
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.setHasFixedSize(true);
        mRvList.setNestedScrollingEnabled(false);
        mRvList.setAdapter(mHomeFragmentAdapter);

        //广告位
        mHomeFragmentAdapter.setOnAdvClick((id, type, target) -> {
            // Ad taps deliver an id, a type and a target, and setOnAdvItemClick turns them into
            // screen launches.
            setOnAdvItemClick(id, type, target);
        });
        //专辑更多
        mHomeFragmentAdapter.setOnAlbumTitleClick(() -> {
            ((MainActivity) getActivity()).goFragment(2, "0");
        });
        // The cached copy is drawn last, once the adapter and banner are ready to receive it.
        getCacheData();
    }

    /**
     * 唤起或下载外部应用
     *
     * @param data
     */
    public void launchOrInstallYSRMT(String data) {
        try {
            // data must be a JSON object with the keys packagename, apkurl and scheme. A null
            // becomes "", which raises JSONException just as a missing key does, and ends in the
            // failure toast.
            JSONObject jsonObj = new JSONObject(data == null ? "" : data);
            String packageName = jsonObj.getString("packagename");
            String apkUrl = jsonObj.getString("apkurl");
            String scheme = jsonObj.getString("scheme");

            // If the package is installed, the scheme string is parsed to a URI and started as an
            // intent with no action. Otherwise the APK at apkurl is downloaded as "ysrmt.apk"
            // after the storage check.
            if (isAppInstalled(packageName)) {
                // App已安装，启动应用
                Intent launchIntent = new Intent();
                launchIntent.setData(Uri.parse(scheme));
                startActivity(launchIntent);
            } else {
                // App未安装，执行下载并安装逻辑
                checkPermissions(apkUrl, "ysrmt.apk");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtils.showShort(mContext, "下载失败, 参数解析异常");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Logs every result code pair to help trace which branch below is taken.
        Log.e("onActivityResult: ", "requestCode:" + requestCode + "resultCode:" + resultCode);
        /**
         * 处理选择城市
         */
        if (requestCode == CHOOSE_CITY_REQUEST_CODE && resultCode == CHOOSE_CITY_REQUEST_CODE) {
            // The chosen name updates the label and is saved under "city" for the next initData.
            // It is then resolved to an area id, which refreshes the screen through setAreaId.
            tvCity.setText(data.getStringExtra("city"));
            SPUtils.put(mContext, "city", data.getStringExtra("city"));
            mHomeFragmentPresenter.getAreaId(data.getStringExtra("city"));
        } else if (resultCode == Activity.RESULT_OK) {
            /**
             * 处理扫描结果
             */
            if (requestCode == QRCODE_REQUEST_CODE) {
                // The scanner bundle carries a result type and the decoded text. A missing bundle,
                // a failed type or empty text all show "无法识别" (not recognised).
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_SUCCESS) {
                        String result = bundle.getString(CodeUtils.RESULT_STRING);
                        Log.e("onActivityResult: ", result);
                        // Each branch accepts the same path on either of two hosts and takes
                        // everything after the path marker as the id; text ending in
                        // "shop/index/42" opens ShopInfoActivity with id "42". The first matching
                        // branch wins, and text that matches none is reported as not recognised.
                        if (!TextUtils.isEmpty(result)) {
                            // 申请状态
                            if (result.contains("https://m.artmall.example/user/sellerapply/introduce") || result.contains("https://testm.artmall.example/user/sellerapply/introduce")) {
                                startActivity(ApplyForEnterReadyActivity.class, null);
                                // 店铺详情
                            } else if (result.contains("https://m.artmall.example/shop/index/") || result.contains("https://testm.artmall.example/shop/index/")) {
                                Bundle bundle1 = new Bundle();
                                // substringAfter keeps everything after the first occurrence of
                                // the marker, so any trailing query text stays in the id.
                                bundle1.putString("id", StringUtils.substringAfter(result, "shop/index/"));
                                startActivity(ShopInfoActivity.class, bundle1);
                                // 活动
                            } else if (result.contains("https://m.artmall.example/topic/") || result.contains("https://testm.artmall.example/topic/")) {
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("id", StringUtils.substringAfter(result, "topic/"));
                                startActivity(DynamicActivitiesActivity.class, bundle1);
                            } else if (result.contains("https://m.artmall.example/auction/detail/") || result.contains("https://testm.artmall.example/auction/detail/")) {
                                // 拍品详情
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("id", StringUtils.substringAfter(result, "auction/detail/"));
                                startActivity(AuctionDetailActivity.class, bundle1);
                            } else if (result.contains("https://m.artmall.example/album/detail/") || result.contains("https://testm.artmall.example/album/detail/")) {
                                // 专辑
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("id", StringUtils.substringAfter(result, "album/detail/"));
                                startActivity(AlbumDetailListActivity.class, bundle1);
                            } else if (result.contains("https://m.artmall.example/subject/detail/") || result.contains("https://testm.artmall.example/subject/detail/")) {
                                // 专题
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("id", StringUtils.substringAfter(result, "subject/detail/"));
                                startActivity(SpecialTopicActivity.class, bundle1);
                            } else if (result.contains("https://m.artmall.example/article/detail/") || result.contains("https://testm.artmall.example/article/detail/")) {
                                // 资讯
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("id", StringUtils.substringAfter(result, "article/detail/"));
                                startActivity(InformationDetailActivity.class, bundle1);
                            } else if (result.contains("https://m.artmall.example/artist/detail/") || result.contains("https://testm.artmall.example/artist/detail/")) {
                                // 画家
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("id", StringUtils.substringAfter(result, "artist/detail/"));
                                startActivity(ArtistInfoActivity.class, bundle1);
                            } else {
                                ToastUtils.showLong(mContext, "无法识别");
                            }
                        } else {
                            ToastUtils.showLong(mContext, "无法识别");
                        }
                    } else {
                        ToastUtils.showLong(mContext, "无法识别");
                    }
                } else {
                    ToastUtils.showLong(mContext, "无法识别");
                }
            }
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class supplies the view. ButterKnife then binds the @BindView fields to it, so
        // no bound field may be used before this returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Records a "HomeFragment" analytics event each time the view is created.
        MobclickAgent.onEvent(BaseApplication.getApplicationInstants(), "HomeFragment");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in initView. Unbinding sets the bound view fields back to null.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void onFailed(String msg) {
        if (srlRefresh != null) {

            srlRefresh.finishRefresh();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBanner != null) {
            // The banner timer stops while paused. onResume restarts it only when there are banner
            // images.
            mBanner.stopAutoPlay();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mBanner != null && mBannerImgList != null && mBannerImgList.size() != 0) {
            mBanner.startAutoPlay();
        }
        // SPUtils.get returns the given default 0L when nothing is stored, so the elapsed-time
        // check runs whenever the presenter exists.
        if (mHomeFragmentPresenter != null && SPUtils.get(mContext, "timestamp", 0L) != null) {
            long lastTime = (long) SPUtils.get(mContext, "timestamp", 0L);
            long currentTime = System.currentTimeMillis();
            // Elapsed whole seconds since "timestamp". A gap of 301000 ms gives 301, which is over
            // 300 and refreshes; 300000 ms gives exactly 300 and does not. With no stored time the
            // default 0 makes the gap huge, so the screen refreshes.
            long countTime = (currentTime - lastTime) / 1000;
            if (countTime > 60 * 5) { // 超过5分钟
                refresh();
            }
        }
    }

    @OnClick({R.id.vf_ids, R.id.iv_choose_city, R.id.tv_input, R.id.tv_real_time, R.id.tv_preview, R.id.tv_free, R.id.tv_recommend,
            R.id.tv_picker, R.id.tv_record, R.id.iv_qr_code, R.id.tv_album, R.id.ll_ids, R.id.clv_home_search, R.id.iv_to_top, R.id.tv_city, R.id.tv_single})
    public void onViewClick(View view) {
        // One bundle shared by all cases; only the ticker case fills it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_choose_city:
            case R.id.tv_city:
                // City picking and the auction record both need the "isLogin" flag. Without it the
                // password login screen opens instead.
                if ((boolean) SPUtils.get(mContext, "isLogin", false)) {
                    startActivityForResult(CityPickerActivity.class, CHOOSE_CITY_REQUEST_CODE, null);
                } else {
                    startActivity(LoginByPasswordActivity.class, null);
                }
                break;
            case R.id.clv_home_search:
            case R.id.tv_input:
                startActivity(SearchActivity.class, null);
                break;
            case R.id.tv_real_time:
                // 实时拍
                startActivity(RealTimeAuctionActivity.class, null);
                break;
            case R.id.tv_record:
                // 我的拍卖记录
                if ((boolean) SPUtils.get(mContext, "isLogin", false)) {
                    startActivity(RecordAuctionActivity.class, null);
                } else {
                    startActivity(LoginByPasswordActivity.class, null);
                }
                break;
            case R.id.tv_picker:
                // 捡漏
                startActivity(WillMissAuctionActivity.class, null);
                break;
            case R.id.tv_recommend:
                // 精选拍品
                startActivity(TopAuctionActivity.class, null);
                break;
            case R.id.tv_free:
                // 0元拍品
                startActivity(ZeroAuctionActivity.class, null);
                break;
            case R.id.tv_preview:
                // 预展拍品
                startActivity(PreviewAuctionActivity.class, null);
                break;
            case R.id.tv_album:
                // 专辑
                ((MainActivity) getActivity()).goFragment(2, "0");
                break;
            case R.id.iv_qr_code:
                checkCameraPermissions();
                break;
            case R.id.ll_ids:
            case R.id.vf_ids:
                // The flipper's displayed child index is used directly as the article index. This
                // relies on setInformation adding one child per article in list order.
                if (!TextUtils.isEmpty(vfIds.getDisplayedChild() + "") && vfIds.getDisplayedChild() <= mArticlesList.size()) {
                    bundle.putString("id", mArticlesList.get(vfIds.getDisplayedChild()).getId());
                    startActivity(InformationDetailActivity.class, bundle);
                }
                break;
            case R.id.iv_to_top:
                // Hides the button at once and expands the app bar. The offset listener keeps the
                // button hidden while the bar stays fully expanded.
                ivToTop.setVisibility(View.GONE);
                appbar.setExpanded(true);
                break;
            case R.id.tv_single:
                // 单件拍
                startActivity(LaunchYsrmtActivity.class, null);
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each banner page change recolours the search bar, its container, the icon tint and the
        // refresh header to that banner's colour.
        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (llSearch != null && clvHomeSearch != null && ivView != null && mBannerBgColorList.size() != 0) {
                    // Stored colours carry no '#', which is added here, and an empty entry falls
                    // back to D14A44. Each entry must be a six- or eight-digit hex string, because
                    // Color.parseColor throws IllegalArgumentException for anything else.
                    llSearch.setBackgroundColor(Color.parseColor("#" + (TextUtils.isEmpty(mBannerBgColorList.get(position)) ? "D14A44" : mBannerBgColorList.get(position))));
                    clvHomeSearch.setBackgroundColor(Color.parseColor("#" + (TextUtils.isEmpty(mBannerBgColorList.get(position)) ? "D14A44" : mBannerBgColorList.get(position))));
                    ivView.setColorFilter(Color.parseColor("#" + (TextUtils.isEmpty(mBannerBgColorList.get(position)) ? "D14A44" : mBannerBgColorList.get(position))));
                    chv.setBackgroundColor(Color.parseColor("#" + (!TextUtils.isEmpty(mBannerBgColorList.get(position)) ? mBannerBgColorList.get(position) : "D14A44")));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void setAreaId(String areaId) {
        // Only a non-empty id is saved under "areaId" and announced with an "areaId" event.
        // refresh runs in every case, even for an empty id.
        if (!TextUtils.isEmpty(areaId)) {
            SPUtils.put(BaseApplication.getContext(), "areaId", areaId);
            EventBus.getDefault().post(new EventMessageBean("areaId", ""));
        }
        refresh();
    }


    @Override
    protected int setLayoutResourceId() {
        // Layout resource the base class inflates for this fragment.
        return R.layout.fragment_home;
    }

    /**
     * 广告位设置
     *
     * @param advertising1Beans
     * @param albumsBeans
     * @param advertising2Beans
     */
    @Override
    public void setDataList(List<HomeV8Bean.DataBean.Advertising1Bean> advertising1Beans, List<HomeV8Bean.DataBean.AlbumsBean> albumsBeans, List<HomeV8Bean.DataBean.Advertising2Bean> advertising2Beans) {
        // Clears and refills the lists the adapter already holds, so the adapter sees the new
        // contents without a new list object.
        mAdvertising1Beans.clear();
        mAdvertising1Beans.addAll(advertising1Beans);
        mAlbumsBeans.clear();
        mAlbumsBeans.addAll(albumsBeans);
        mAdvertising2Beans.clear();
        mAdvertising2Beans.addAll(advertising2Beans);
        // An empty ad list triggers a full notifyDataSetChanged. The rebind of the first four
        // positions below runs in every case.
        if (mAdvertising1Beans.size() == 0 || mAdvertising2Beans.size() == 0) {
            mHomeFragmentAdapter.notifyDataSetChanged();
        }
        mHomeFragmentAdapter.notifyItemRangeChanged(0, 4);
    }

    @Override
    public void setInformation(List<HomeV8Bean.DataBean.ArticlesBean> articlesList) {
        // Keeps the caller's list itself, not a copy. onViewClick indexes into it.
        mArticlesList = articlesList;
        if (vfIds != null) {
            // Old ticker rows are removed first, so repeated calls do not stack titles.
            vfIds.removeAllViews();
        }
        if (mArticlesList.size() > 0) {
            llIds.setVisibility(View.VISIBLE);
            // Inflates one item_viewflipper row per article in list order, so child i shows the
            // title of article i.
            for (int i = 0; i < mArticlesList.size(); i++) {
                View view = View.inflate(mContext, R.layout.item_viewflipper, null);
                TextView tv = view.findViewById(R.id.tv_title);
                tv.setText(mArticlesList.get(i).getTitle());
                vfIds.addView(view);
            }
        } else {
            if (vfIds != null) {
                vfIds.removeAllViews();
            }
            // INVISIBLE keeps the ticker's space in the layout, unlike GONE.
            llIds.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 初始化全局灰度
     *
     * @param level
     */
    @Override
    public void setMournLevel(int level) {
        // Level 0 leaves colours unchanged. Any other level grays the search bar, app bar and
        // refresh header, and level 2 also grays the tab pages.
        if (level != 0) {
            GrayManager.getInstance().setLayerGrayType(llSearch);
            GrayManager.getInstance().setLayerGrayType(appbar);
            GrayManager.getInstance().setLayerGrayType(chv);
            if (level == 2) {
                GrayManager.getInstance().setLayerGrayType(viewPager);
            }
        }
    }

    @Override
    public void setSimpleOneAlbum(SimpleOneAlbumBean.DataBean albumBean) {
    }

    /**
     * 设置轮播图及点击跳转
     *
     * @param cats      页面类型
     * @param images    图片
     * @param titles    标题
     * @param bgColors  背景颜色
     * @param types     内容类型
     * @param targetIds id
     */
    @Override
    public void setYouthBanner(List<String> cats, final List<String> images, List<String> titles, List<String> bgColors, List<String> types, List<String> targetIds, boolean isClear) {
        // The lists are copied into fresh lists, so the fields keep this call's banners even if
        // the caller later changes its own lists.
        mBannerBgColorList = new ArrayList<>();
        mBannerImgList = new ArrayList<>();
        mBannerBgColorList.addAll(bgColors);
        mBannerImgList.addAll(images);

        // Width is the screen width minus a 10dp margin on each side, and height keeps a 99:35
        // ratio. At 1080 px wide and density 3: width = 1080 - 60 = 1020, height = 1020 * 35 / 99
        // = 360 after integer division.
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels - 2 * DensityUtil.dip2px(mContext, 10f);
        int height = width * 35 / 99;

        if (mBanner != null) {
            ViewGroup.LayoutParams params = mBanner.getLayoutParams();
            params.width = width;
            params.height = height;
            mBanner.setLayoutParams(params);

            // 设置图片加载器
            mBanner.setImageLoader(new GlideImageHomeLoader());
            // 设置图片集合
            mBanner.setImages(mBannerImgList);
            // 设置指示器样式
            mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            // Slides change with a depth-page animation and a centred circle indicator.
            mBanner.setBannerAnimation(Transformer.DepthPage);
            // 设置自动轮播，默认为true
            mBanner.isAutoPlay(true);
            // 设置轮播时间
            mBanner.setDelayTime(3000);
            //设置指示器位置（当banner模式中有指示器时）
            mBanner.setIndicatorGravity(BannerConfig.CENTER);
            // The listener captures the six parallel lists, so one position indexes all of them
            // alike. A cat of "page" opens in-app screens chosen by type; any other cat is handled
            // as an outward link type.
            mBanner.setOnBannerListener(position -> {
                if ("page".equalsIgnoreCase(cats.get(position))) {
                    // Types are compared in lower case, so "Auction" and "auction" reach the same
                    // case.
                    switch (types.get(position).toLowerCase()) {
                        case "auction":
                            // 拍品详情
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("id", targetIds.get(position));
                            startActivity(AuctionDetailActivity.class, bundle1);
                            break;
                        case "album":
                            //专辑详情
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("id", targetIds.get(position));
                            // Album detail is the only destination that also receives the banner
                            // title.
                            bundle2.putString("title", titles.get(position));
                            startActivity(AlbumDetailListActivity.class, bundle2);
                            break;
                        case "subject":
                            //专题页面
                            Bundle bundle3 = new Bundle();
                            bundle3.putString("id", targetIds.get(position));
                            startActivity(SpecialTopicActivity.class, bundle3);
                            break;
                        case "shop":
                            //商铺
                            Bundle bundle4 = new Bundle();
                            bundle4.putString("id", targetIds.get(position));
                            startActivity(ShopInfoActivity.class, bundle4);
                            break;
                        case "article":
                            //article
                            Bundle bundle = new Bundle();
                            bundle.putString("id", targetIds.get(position));
                            startActivity(InformationDetailActivity.class, bundle);
                            break;
                        case "topic":
                            //动态+活动
                            Bundle bundle5 = new Bundle();
                            bundle5.putString("id", targetIds.get(position));
                            startActivity(DynamicActivitiesActivity.class, bundle5);
                            break;
                        case "apply":
                            //入驻
                            startActivity(ApplyForEnterReadyActivity.class, null);
                            break;
                        // The target id picks the value passed to goFragment(2, ...): "index"
                        // gives "0", "preview" gives "1", "history" gives "2", and anything else
                        // gives "0".
                        case "albumlist":
                            //专辑 跳转区分
                            if (TextUtils.equals(targetIds.get(position).toLowerCase(), "index")) {
                                //最新拍
                                ((MainActivity) getActivity()).goFragment(2, "0");
                            } else if (TextUtils.equals(targetIds.get(position).toLowerCase(), "preview")) {
                                //预展拍卖
                                ((MainActivity) getActivity()).goFragment(2, "1");
                            } else if (TextUtils.equals(targetIds.get(position).toLowerCase(), "history")) {
                                //历史拍卖
                                ((MainActivity) getActivity()).goFragment(2, "2");
                            } else {
                                ((MainActivity) getActivity()).goFragment(2, "0");
                            }
                            break;
                        // The target id names the list screen to open: "top", "realtime",
                        // "preview", "zero" or "willmiss". Other ids open nothing.
                        case "auctionlist":
                            // 拍品列表
                            if (TextUtils.equals(targetIds.get(position).toLowerCase(), "top")) {
                                startActivity(TopicAuctionActivity.class, null);
                            } else if (TextUtils.equals(targetIds.get(position).toLowerCase(), "realtime")) {
                                startActivity(RealTimeAuctionActivity.class, null);
                            } else if (TextUtils.equals(targetIds.get(position).toLowerCase(), "preview")) {
                                startActivity(PreviewAuctionActivity.class, null);
                            } else if (TextUtils.equals(targetIds.get(position).toLowerCase(), "zero")) {
                                startActivity(ZeroAuctionActivity.class, null);
                            } else if (TextUtils.equals(targetIds.get(position).toLowerCase(), "willmiss")) {
                                // 捡漏
                                if (TextUtils.equals(targetIds.get(position), "willmiss")) {
                                    startActivity(WillMissAuctionActivity.class, null);
                                }
                            }
                            break;
                        // "c1" to "c4" pass "1" to "4" to goFragment(1, ...), and any other id
                        // passes "0".
                        case "articlelist":
                            //自定义
                            if (TextUtils.equals(targetIds.get(position).toLowerCase(), "c1")) {
                                ((MainActivity) getActivity()).goFragment(1, "1");
                            } else if (TextUtils.equals(targetIds.get(position).toLowerCase(), "c2")) {
                                ((MainActivity) getActivity()).goFragment(1, "2");
                            } else if (TextUtils.equals(targetIds.get(position).toLowerCase(), "c3")) {
                                ((MainActivity) getActivity()).goFragment(1, "3");
                            } else if (TextUtils.equals(targetIds.get(position).toLowerCase(), "c4")) {
                                ((MainActivity) getActivity()).goFragment(1, "4");
                            } else {
                                ((MainActivity) getActivity()).goFragment(1, "0");
                            }
                            break;
                        case "artist":
                            //artist
                            Bundle bundle6 = new Bundle();
                            bundle6.putString("id", targetIds.get(position));
                            startActivity(ArtistInfoActivity.class, bundle6);
                            break;
                        case "liveroom":
                            //直播
                            Bundle bundle7 = new Bundle();
                            // The live room receives the target id under "albumId", not "id".
                            bundle7.putString("albumId", targetIds.get(position));
                            startActivity(LivingActivity.class, bundle7);
                            break;
                        default:
                            break;
                    }
                } else {
                    switch (types.get(position).toLowerCase()) {
                        case "outapp":
                            //外部唤醒
                            Uri uri = Uri.parse(targetIds.get(position));
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            try {
                                startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                            }
                            break;
                        // The target id is passed as "id" to InformationDetailActivity.
                        case "inapp":
                            //内部H5
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("id", targetIds.get(position));
                            startActivity(InformationDetailActivity.class, bundle1);
                            break;
                        // The target id holds the JSON that launchOrInstallYSRMT parses.
                        case "openapp":
                            // 打开或下载外部App
                            launchOrInstallYSRMT(targetIds.get(position));
                            break;
                        default:
                            break;
                    }
                }
            });
            // An empty image list hides the carousel but keeps its space, and start runs only when
            // there are images.
            if (mBannerImgList.size() != 0) {
                mBanner.setVisibility(View.VISIBLE);
                mBanner.start();
            } else {
                mBanner.setVisibility(View.INVISIBLE);
            }

        }
    }

    public void showMissingPermissionDialog() {
        // Not cancelable, so the user must pick a button. Cancel only closes the dialog, and "设置"
        // (settings) opens this app's details settings page.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(R.string.notifyTitle);
        builder.setMessage(R.string.permission_failed);
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {

        });

        builder.setPositiveButton("设置", (dialog, which) -> AppUtils.launchAppDetailsSettings());

        builder.setCancelable(false);

        builder.show();
    }

    /**
     * The meaning of id depends on the target. It is a page id, a list key for auctionlist,
     * articlelist and albumlist, a URI for outapp, or JSON for openapp. A type of "page" in any
     * case routes by target to in-app screens; any other type routes by target to outward actions.
     */
    private void setOnAdvItemClick(String id, String type, String target) {
        Bundle bundle = new Bundle();
        // Built once with "id" and shared by the page cases. apply and liveroom do not use it.
        bundle.putString("id", id);
        if (TextUtils.equals("page", type.toLowerCase())) {
            switch (target.toLowerCase()) {
                case "auction":
                    // 拍品
                    startActivity(AuctionDetailActivity.class, bundle);
                    break;
                case "album":
                    // 专辑
                    startActivity(AlbumDetailListActivity.class, bundle);
                    break;
                case "topic":
                    // 活动
                    startActivity(DynamicActivitiesActivity.class, bundle);
                    break;
                case "subject":
                    // 专题
                    startActivity(SpecialTopicActivity.class, bundle);
                    break;
                case "shop":
                    // 店铺
                    startActivity(ShopInfoActivity.class, bundle);
                    break;
                case "apply":
                    // 入驻
                    startActivity(ApplyForEnterReadyActivity.class, null);
                    break;
                case "article":
                    // 资讯
                    startActivity(InformationDetailActivity.class, bundle);
                    break;
                case "artist":
                    // 画家
                    startActivity(ArtistInfoActivity.class, bundle);
                    break;
                case "liveroom":
                    // 直播
                    Bundle bundle7 = new Bundle();
                    bundle7.putString("albumId", id);
                    startActivity(LivingActivity.class, bundle7);
                    break;
                // Uses the same list keys as the banner listener; any other key opens nothing.
                case "auctionlist":
                    // 拍品列表
                    if (TextUtils.equals(id.toLowerCase(), "top")) {
                        startActivity(TopicAuctionActivity.class, null);
                    } else if (TextUtils.equals(id.toLowerCase(), "realtime")) {
                        startActivity(RealTimeAuctionActivity.class, null);
                    } else if (TextUtils.equals(id.toLowerCase(), "preview")) {
                        startActivity(PreviewAuctionActivity.class, null);
                    } else if (TextUtils.equals(id.toLowerCase(), "zero")) {
                        startActivity(ZeroAuctionActivity.class, null);
                    } else if (TextUtils.equals(id.toLowerCase(), "willmiss")) {
                        // 捡漏
                        startActivity(WillMissAuctionActivity.class, null);
                    }
                    break;
                case "articlelist":
                    // 自定义
                    if (TextUtils.equals(id.toLowerCase(), "c1")) {
                        ((MainActivity) getActivity()).goFragment(1, "1");
                    } else if (TextUtils.equals(id.toLowerCase(), "c2")) {
                        ((MainActivity) getActivity()).goFragment(1, "2");
                    } else if (TextUtils.equals(id.toLowerCase(), "c3")) {
                        ((MainActivity) getActivity()).goFragment(1, "3");
                    } else if (TextUtils.equals(id.toLowerCase(), "c4")) {
                        ((MainActivity) getActivity()).goFragment(1, "4");
                    } else {
                        ((MainActivity) getActivity()).goFragment(1, "0");
                    }
                    break;
                // Unlike the banner listener, "index" has no branch of its own here and falls
                // through to the default "0".
                case "albumlist":
                    // 专辑 跳转区分
                    if (TextUtils.equals(id.toLowerCase(), "preview")) {
                        // 预展拍卖
                        ((MainActivity) getActivity()).goFragment(2, "1");
                    } else if (TextUtils.equals(id.toLowerCase(), "history")) {
                        // 历史拍卖
                        ((MainActivity) getActivity()).goFragment(2, "2");
                    } else {
                        ((MainActivity) getActivity()).goFragment(2, "0");
                    }
                    break;
                default:
                    break;
            }
        } else {
            switch (target.toLowerCase()) {
                case "outapp":
                    // 外部唤醒
                    Uri uri = Uri.parse(id);
                    // The id is treated as a URI and opened with ACTION_VIEW.
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    break;
                case "inapp":
                    // 内部 H5
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("id", id);
                    startActivity(InformationDetailActivity.class, bundle1);
                    break;
                case "openapp":
                    // 打开存在App
                    launchOrInstallYSRMT(id);
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Pager adapter over two parallel lists. It keeps the references handed in, so titleList and
     * fragmentList must stay the same length and order.
     */
    public static class MyViewPageAdapter extends FragmentPagerAdapter {
        private List<String> titleList;
        private List<Fragment> fragmentList;

        public MyViewPageAdapter(@NonNull FragmentManager fm, List<String> titleList, List<Fragment> fragmentList) {
            super(fm);
            this.titleList = titleList;
            this.fragmentList = fragmentList;
        }


        @Override
        public int getCount() {
            // The page count follows the fragment list, and getPageTitle indexes titleList with
            // the same position.
            return fragmentList.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instances, which is why HomeFragment can keep calling refresh
            // on the same objects.
            return fragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }

        // 不销毁已创建的页面
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }
    }
}
