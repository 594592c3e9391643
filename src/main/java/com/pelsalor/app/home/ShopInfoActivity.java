/*
 * Shows one shop's page: a collapsing header with the shop name, seller badge and lot counts, a
 * follow button, a share action and four tabbed lists. initView reads the shop id from the
 * intent's "bundle" extra, builds one fragment per tab with that id as "ownerId", and hands the
 * same id to the presenter. The tabs are only attached to the pager later, when the presenter
 * delivers data through setShopInfo. The presenter also reports follow status through three
 * callbacks that keep mIsAttention matched to the button, so the next click picks add or remove.
 * Following and sharing both need the "isLogin" preference and otherwise open the password login
 * screen.
 */
package com.pelsalor.app.home;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.home.model.ShopInfoBean;
import com.pelsalor.app.home.presenter.ShopInfoActivityPresenter;
import com.pelsalor.app.home.view.IShopInfoView;
import com.pelsalor.app.mine.LoginByPasswordActivity;
import com.pelsalor.app.utils.SPUtils;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.AppBarStateChangeListener;
import com.pelsalor.app.widget.ShareActionDialog;
import com.pelsalor.app.widget.indicatorlayout.MyIndicatorLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺信息页面
 */
public class ShopInfoActivity extends BaseActivity implements IShopInfoView {
    protected final String TAG = this.getClass().getSimpleName();
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.iv_article_introduce)
    ImageView ivArticleIntroduce;
    @BindView(R.id.tv_article_introduce)
    TextView tvArticleIntroduce;
    @BindView(R.id.tab_info)
    MyIndicatorLayout tabInfo;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.ll_album_auction)
    LinearLayout llAlbumAuction;
    @BindView(R.id.tv_album)
    TextView tvAlbum;
    @BindView(R.id.tv_single)
    TextView tvSingle;
    @BindView(R.id.tv_real_time)
    TextView tvRealTime;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.rl_attention)
    RelativeLayout rlAttention;
    @BindView(R.id.rl_title)
    ConstraintLayout rlTitle;
    @BindView(R.id.tv_com_per)
    TextView tvComPer;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_top_shop_name)
    TextView tvTopShopName;
    @BindView(R.id.tv_artist)
    TextView tvArtist;
    @BindView(R.id.rl_article_introduce)
    RelativeLayout rlArticleIntroduce;
    /**
     * Parallel to titleList: fragment i is the page titled by entry i, and the adapter reads both
     * lists by the same index.
     */
    private List<Fragment> fragmentList;
    private List<String> titleList;
    private ShopInfoActivityPresenter shopInfoActivityPresenter;
    private String shopId;
    /**
     * Chooses between attentionRemove and attentionAdd on the next follow click. It stays false
     * until the presenter reports the real state.
     */
    private boolean mIsAttention = false;
    private String shopName;
    private String sellerId;
    /**
     * The three counts are kept as strings, filled by setShopInfo, and reused in the share
     * subtitle for non-artist shops.
     */
    private String albumCount;
    private String singleCount;
    private String realTimeCount;
    /**
     * Set from the seller's isIsSelf flag in setShopInfo.
     */
    private boolean isArtist;//是否是艺术家
    /**
     * Holds the seller remark, or a single space when the remark is empty. It becomes the share
     * subtitle for artist shops.
     */
    private String artistRemark;
    /**
     * Toggle state of the artist introduction panel. Each click on rl_article_introduce flips it
     * and swaps the panel's images and colours.
     */
    private boolean isShowArtistIntroduce=false;
    /**
     * Passed to the share dialog to report the share result as a toast. onStart has no effect.
     */
    private UMShareListener umShareListener=new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.showShort(getContext(), "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // The throwable's message is appended straight after the failure text, with no
            // separator.
            ToastUtils.showShort(getContext(), "分享失败"+throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtils.showShort(getContext(), "分享取消");
        }
    };

    /**
     * ButterKnife.bind has to run first, because every later step uses the bound view fields.
     */
    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The colour has zero alpha, so the status bar is transparent and the header shows behind
        // it.
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00FFFFFF"));
        StatusUtil.setSystemStatus(this, true, false);
        // Without a "bundle" extra, shopId stays null and is passed as null to the presenter and
        // to all four fragments.
        if (getIntent().getBundleExtra("bundle") != null) {//获取店铺id和标题
            shopId = getIntent().getBundleExtra("bundle").getString("id");
            tvTitle.setText(getIntent().getBundleExtra("bundle").getString("title"));
        }
        // Created after shopId is read so the presenter gets the id.
        shopInfoActivityPresenter = new ShopInfoActivityPresenter(this, shopId);
        fragmentList = new ArrayList<>();
        fragmentList.clear();
        titleList = new ArrayList<>();
        titleList.add("首页");
        titleList.add("专场");
        titleList.add("单品");
        titleList.add("即时拍");
        // Each tab fragment gets the shop id under "ownerId". The add order here must match the
        // titleList order, or the tabs would show under the wrong titles.
        Fragment fragmentHome;
        Bundle bundleHome = new Bundle();
        bundleHome.putString("ownerId", shopId);
        fragmentHome = new ShopHomeFragment();
        fragmentHome.setArguments(bundleHome);
        fragmentList.add(fragmentHome);
        Fragment fragmentAlbum;
        Bundle bundleAlbum = new Bundle();
        bundleAlbum.putString("ownerId", shopId);
        fragmentAlbum = new ShopAlbumFragment();
        fragmentAlbum.setArguments(bundleAlbum);
        fragmentList.add(fragmentAlbum);
        Fragment fragmentSingle;
        Bundle bundleSingle = new Bundle();
        bundleSingle.putString("ownerId", shopId);
        fragmentSingle = new ShopSingleAuctionListFragment();
        fragmentSingle.setArguments(bundleSingle);
        fragmentList.add(fragmentSingle);
        Fragment fragmentAuction;
        Bundle bundleAuction = new Bundle();
        bundleAuction.putString("ownerId", shopId);
        fragmentAuction = new ShopRealTimeFragment();
        fragmentAuction.setArguments(bundleAuction);
        fragmentList.add(fragmentAuction);
        // In fixed mode the four tabs split the bar's width instead of scrolling.
        tabInfo.setTabMode(MyIndicatorLayout.MODE_FIXED);
        for (int i = 0; i < titleList.size(); i++) {
            tabInfo.addTab(tabInfo.newTab().setText(titleList.get(i)));
        }
        // The small shop name in the toolbar is visible only when the header is fully collapsed.
        // In the expanded and in-between states it is hidden. The in-between branch also sets a
        // dimmer colour, which is replaced by white once the bar collapses again.
        appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                if (state == AppBarStateChangeListener.State.EXPANDED) {
                    tvTopShopName.setVisibility(View.GONE);
                } else if (state == AppBarStateChangeListener.State.COLLAPSED) {
                    tvTopShopName.setVisibility(View.VISIBLE);
                    tvTopShopName.setTextColor(getResources().getColor(R.color.colorWhite));
                } else {
                    tvTopShopName.setVisibility(View.GONE);
                    tvTopShopName.setTextColor(getResources().getColor(R.color.colorWhite_33));
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(this, msg);
    }

    /**
     * One handler serves all five bound views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.iv_back, R.id.rl_attention,R.id.tv_search, R.id.tv_share,R.id.rl_article_introduce})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                Bundle bundleSearch = new Bundle();
                bundleSearch.putString("ownerId", shopId);
                startActivity(SearchShopAuctionActivity.class, bundleSearch);
                break;
            case R.id.rl_attention://关注
                // The login flag comes from preferences and defaults to false, so a user who never
                // logged in goes to the login screen.
                if ((Boolean) SPUtils.get(this, "isLogin", false)) {
                    if (mIsAttention) {
                        shopInfoActivityPresenter.attentionRemove(shopId);
                    } else {
                        shopInfoActivityPresenter.attentionAdd(shopId);
                    }
                } else {
                    startActivity(LoginByPasswordActivity.class, null);
                }

                break;
            case R.id.tv_share:
                // Returns early so no dialog is built for a logged-out user.
                if (!((boolean) SPUtils.get(this, "isLogin", false))) {
                    startActivity(LoginByPasswordActivity.class, null);
                    return;
                }
                // The dialog gets the shop link, the name, a subtitle and a local icon, plus
                // umShareListener for the result toasts.
                ShareActionDialog shareActionDialog = new ShareActionDialog();
                shareActionDialog.setActivity(this);
                shareActionDialog.setToUrl("https://m.shop-site.example/shop/index/" + shopId);
                shareActionDialog.setTitle(shopName);
                // Artist shops share the remark. Other shops share the three counts, one per line;
                // for example 3, 12 and 0 give "专场：3\n单品：12\n即时拍：0".
                if (isArtist){
                    shareActionDialog.setSubTitle(artistRemark);
                }else {
                    shareActionDialog.setSubTitle("专场：" + albumCount + "\n单品：" + singleCount + "\n即时拍：" + realTimeCount);
                }

                shareActionDialog.setImgUrl(R.mipmap.icon_share_shop);
                shareActionDialog.setUmShareListener(umShareListener);
                // The dialog is shown through a fragment transaction. commitAllowingStateLoss lets
                // the commit go ahead even after the activity's state has been saved.
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.add(shareActionDialog, ShareActionDialog.class.getSimpleName());
                ft.commitAllowingStateLoss();
                break;
            case R.id.rl_article_introduce:
                if (!isShowArtistIntroduce){
                    isShowArtistIntroduce=true;
                    rlArticleIntroduce.setBackgroundResource(R.mipmap.ic_article_introduce_sel);
                    tvArticleIntroduce.setTextColor(getResources().getColor(R.color.colorPrimary));
                    ivArticleIntroduce.setImageResource(R.mipmap.ic_shop_article_sel);
                    tvArtist.setVisibility(View.VISIBLE);
                }else {
                    isShowArtistIntroduce=false;
                    rlArticleIntroduce.setBackgroundResource(R.mipmap.ic_article_introduce_pre);
                    tvArticleIntroduce.setTextColor(getResources().getColor(R.color.color_3));
                    ivArticleIntroduce.setImageResource(R.mipmap.ic_shop_article_pre);
                    tvArtist.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Called after an unfollow succeeds. It restores the same look as setAttentionState(false).
     */
    @Override
    public void setAttentionRemoveSuccess() {
        mIsAttention = false;
        tvAttention.setText("+ 关注");
        tvAttention.setTextColor(getResources().getColor(R.color.colorPrimary));
        rlAttention.setBackground(getResources().getDrawable(R.mipmap.ic_attention_sel));
    }

    /**
     * Sets both the flag and the button look from the server's answer, so both stay in line.
     */
    @Override
    public void setAttentionState(boolean isAttention) {
        mIsAttention = isAttention;
        if (isAttention) {
            tvAttention.setText("已关注");
            tvAttention.setTextColor(getResources().getColor(R.color.color_999999));
            rlAttention.setBackground(getResources().getDrawable(R.mipmap.ic_article_introduce_pre));
        } else {
            tvAttention.setText("+ 关注");
            tvAttention.setTextColor(getResources().getColor(R.color.colorPrimary));
            rlAttention.setBackground(getResources().getDrawable(R.mipmap.ic_attention_sel));
        }
    }

    /**
     * Called after a follow succeeds. It matches the true branch of setAttentionState.
     */
    @Override
    public void setAttentionSuccess() {
        mIsAttention = true;
        tvAttention.setText("已关注");
        tvAttention.setTextColor(getResources().getColor(R.color.color_999999));
        rlAttention.setBackground(getResources().getDrawable(R.mipmap.ic_article_introduce_pre));
    }

    /**
     * Fills the header and only then wires the pager and tabs, so the tab pages stay empty until
     * the first shop info arrives. Each call creates a new adapter over the same fragment list.
     */
    @Override
    public void setShopInfo(ShopInfoBean shopInfoBean) {
        shopName = shopInfoBean.getData().getSeller().getShopName();
        sellerId = shopInfoBean.getData().getSeller().getId();
        albumCount = shopInfoBean.getData().getAlbumCount() + "";
        singleCount = shopInfoBean.getData().getDanPaiAuctionCount() + "";
        realTimeCount = shopInfoBean.getData().getRealTimeAuctionCount() + "";
        tvTitle.setText(shopName);
        tvTopShopName.setText(shopName);

        tvAlbum.setText(albumCount);
        tvSingle.setText(singleCount);
        tvRealTime.setText(realTimeCount);
        // 卖家类型（自营，第三方）
        if (TextUtils.equals(shopInfoBean.getData().getSeller().getSellerType(), "2")){
            //自营
            tvComPer.setText("官方自营馆");
        }else {
            //第三方
            //是否是认证艺术家
            if (shopInfoBean.getData().getSeller().isIsSelf()){
                tvComPer.setText("认证艺术家");
            }else {
                tvComPer.setText("认证经销商");
            }
        }
        // isIsSelf also controls whether the introduction toggle is shown and which share subtitle
        // is used.
        if (shopInfoBean.getData().getSeller().isIsSelf()){

            //艺术家
            rlArticleIntroduce.setVisibility(View.VISIBLE);
            isArtist=true;
            tvAlbum.setText(shopInfoBean.getData().getAlbumCount() + "");
            tvSingle.setText(shopInfoBean.getData().getDanPaiAuctionCount() + "");
            tvRealTime.setText(shopInfoBean.getData().getRealTimeAuctionCount() + "");
            // An empty remark leaves tvArtist's text unchanged and stores a single space in
            // artistRemark.
            if (!TextUtils.isEmpty(shopInfoBean.getData().getSeller().getRemark())){
                artistRemark=shopInfoBean.getData().getSeller().getRemark()+"";
                tvArtist.setText(shopInfoBean.getData().getSeller().getRemark()+"");
            }else {
                artistRemark=" ";
            }
        }else {
            rlArticleIntroduce.setVisibility(View.GONE);
            isArtist=false;
        }

        // A limit equal to the tab count (4) keeps every other page alive while one is shown.
        viewPager.setOffscreenPageLimit(titleList.size());
        MyViewPageAdapter myViewPageAdapter = new MyViewPageAdapter(getSupportFragmentManager(), titleList, fragmentList);
        viewPager.setAdapter(myViewPageAdapter);
        viewPager.setOffscreenPageLimit(titleList.size());
        // Links tab selection and page swipes in both directions. The titles come from the
        // adapter's getPageTitle.
        tabInfo.setupWithViewPager(viewPager);
        tabInfo.setTabsFromPagerAdapter(myViewPageAdapter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_shop_info1;
    }

    /**
     * 店铺页签适配器
     */
    public static class MyViewPageAdapter extends FragmentPagerAdapter {
        private List<String> titleList;
        private List<Fragment> fragmentList;

        public MyViewPageAdapter(FragmentManager fm, List<String> titleList, List<Fragment> fragmentList) {
            super(fm);
            this.titleList = titleList;
            this.fragmentList = fragmentList;
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public Fragment getItem(int i) {
            return fragmentList.get(i);
        }

        @Override
        public CharSequence getPageTitle(int i) {
            return titleList.get(i);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {//不调用super，Fragment不会被回收

        }
    }

}
