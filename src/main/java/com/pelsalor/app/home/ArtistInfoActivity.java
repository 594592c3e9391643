/*
 * Shows an artist's detail page: name, signature, follow button, a button leading to the artist's
 * shop, a share action, and four tabbed pages. The artist id comes from the "bundle" extra of the
 * launching intent and is given to the presenter. The presenter reports back through
 * setArtistInfo, setArtistAttention and the follow and unfollow success methods. setArtistInfo
 * stores the values that sharing and the shop button use later, then builds the four page
 * fragments and binds them to the ViewPager and the tab indicator. Following, unfollowing and
 * sharing first read a saved "isLogin" flag through SPUtils and open the password login screen
 * when it is false.
 */
package com.pelsalor.app.home;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.ArtistInfoBean;
import com.pelsalor.app.home.presenter.ArtistInfoActivityPresenter;
import com.pelsalor.app.home.view.IArtistInfoView;
import com.pelsalor.app.mine.LoginByPasswordActivity;
import com.pelsalor.app.utils.SPUtils;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.ShareActionDialog;
import com.pelsalor.app.widget.indicatorlayout.MyIndicatorLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 艺术家馆  艺术家详情
 **/
public class ArtistInfoActivity extends BaseActivity implements IArtistInfoView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_com_per)
    TextView tvComPer;
    @BindView(R.id.tv_to_shop)
    TextView tvToShop;
    @BindView(R.id.tab_info)
    MyIndicatorLayout tabInfo;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_attention)
    TextView tvAttention;//关注
    /**
     * Simple class name, for tagging.
     */
    protected final String TAG = getClass().getSimpleName();
    private ArtistInfoActivityPresenter artistInfoActivityPresenter;
    /**
     * Read from the intent in initView; stays null when the intent carries no "bundle" extra.
     */
    private String artistId;//艺术家id
    private List<String> titleList;
    private List<Fragment> fragmentList;
    /**
     * Shop id from setArtistInfo; while it is empty, the shop button does nothing and is hidden.
     */
    private String ownerId;//店铺id
    private String signature;//介绍
    /**
     * Kept from setArtistInfo for the share dialog; a missing value becomes an empty string.
     */
    private String artistImg,artistName,artistContent;
    /**
     * Request code used when the follow button opens the login screen.
     */
    private final static int ARTIST_TO_LOGIN_REQUEST_CODE = 999;//登陆
    /**
     * Current follow state, mirrored from presenter callbacks; a tap on the follow button
     * unfollows when it is true and follows when it is false.
     */
    private boolean mIsAttention=false;

    /**
     * Share callbacks only show a toast for success, failure or cancel; the failure toast appends
     * the exception's message.
     */
    private UMShareListener umShareListener = new UMShareListener() {  //分享
        @Override
        public void onStart(SHARE_MEDIA shareMedia) {
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showShort(ArtistInfoActivity.this.getContext(), "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showShort(ArtistInfoActivity.this.getContext(), "分享失败" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showShort(ArtistInfoActivity.this.getContext(), "分享取消");
        }
    };

    @Override
    public int getLayout() {
        return R.layout.activity_artist_info;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Alpha 00, so the status bar color is fully transparent.
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00FFFFFF"));
        StatusUtil.setSystemStatus(this, true, true);
        if (getIntent().getBundleExtra("bundle") != null) {
            artistId = getIntent().getBundleExtra("bundle").getString("id");
        }
        // The presenter is built with artistId already fixed, so artistId must be read from the
        // intent before this line.
        artistInfoActivityPresenter = new ArtistInfoActivityPresenter(this, artistId);
        fragmentList = new ArrayList<>();
        fragmentList.clear();
        titleList = new ArrayList<>();
        // Tab titles in page order. setArtistInfo adds the fragments in the same order, and
        // MyViewPageAdapter pairs title i with fragment i, so both lists must change together.
        titleList.add("简介");
        titleList.add("拍品");
        titleList.add("拍卖记录");
        titleList.add("相关资讯");

    }

    @Override
    public void initData() {

    }

    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(this, msg);
    }

    @OnClick({R.id.iv_back, R.id.tv_to_shop, R.id.tv_share,R.id.tv_attention})
    public void onViewClick(View view) {
        // View ids come from the @OnClick list above; any other id does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_attention://添加关注
                boolean isLogin = (boolean) SPUtils.get(this, "isLogin", false);
                // Without a login, the login screen opens for a result and the tap ends without
                // changing the follow state.
                if (!isLogin) {
                    startActivityForResult(LoginByPasswordActivity.class, ARTIST_TO_LOGIN_REQUEST_CODE,null);
                    return;
                }
                if(mIsAttention){//关注=true，取消关注
                    artistInfoActivityPresenter.attentionRemove(artistId);
                }else {//添加关注
                    artistInfoActivityPresenter.attentionAdd(artistId);
                }
                break;
            case R.id.tv_share://分享
                boolean isLogin1 = (boolean) SPUtils.get(this, "isLogin", false);
                // Sharing opens login with a plain start, not for a result, and returns without
                // showing the dialog.
                if (!isLogin1) {
                    startActivity(LoginByPasswordActivity.class,null);
                    return;
                }
                ShareActionDialog shareActionDialog = new ShareActionDialog();
                shareActionDialog.setActivity(this);
                shareActionDialog.setToUrl("https://m.auction-app.example/artist/detail/"+artistId);
                shareActionDialog.setTitle(artistName);
                shareActionDialog.setSubTitle(signature);
                // artistImg is empty when the artist has no photo, so a fixed default image is
                // used. Otherwise the photo path is appended to the image server base.
                if(TextUtils.isEmpty(artistImg)){
                    shareActionDialog.setImgUrl("https://file.auction-app.example/store/images/Artist/artistDefault.png");
                }else {
                    shareActionDialog.setImgUrl(RetrofitHelper.releaseImageServer + artistImg);
                }
                shareActionDialog.setUmShareListener(umShareListener);
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.add(shareActionDialog, ShareActionDialog.class.getSimpleName());
                // commitAllowingStateLoss lets the dialog be added even after the activity state
                // was saved; the transaction may then be lost on restore.
                fragmentTransaction.commitAllowingStateLoss();
                break;
            case R.id.tv_to_shop://前往画廊
                // An empty ownerId makes the tap a no-op, for example before setArtistInfo has
                // run.
                if (!TextUtils.isEmpty(ownerId)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", ownerId);
                    startActivity(ShopInfoActivity.class, bundle);
                }
                break;
        }
    }

    @Override
    public void setArtistAttention(boolean isAttention) {//设置关注状态
        // Stores the state first so the next tap on the follow button takes the matching action,
        // then draws the followed or unfollowed look.
        mIsAttention=isAttention;
        if (isAttention) {
            tvAttention.setText("已关注");
            tvAttention.setBackground(getResources().getDrawable(R.drawable.shape_attention_bg));
            tvAttention.setTextColor(getResources().getColor(R.color.color_999999));
        } else {
            tvAttention.setText("+关注");
            tvAttention.setBackground(getResources().getDrawable(R.drawable.shape_unattention_bg));
            tvAttention.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
    }


    /***************
     * 方法功能:设置数据
     * 参数：artistBean
     ***************/
    @Override
    public void setArtistInfo(ArtistInfoBean.DataBean.ArtistBean artistBean) {
        // A null or empty name, photo, shop id or summary becomes an empty string, while a missing
        // signature becomes a single space; the same rule is applied to the cached value and to
        // the text shown.
        artistName=TextUtils.isEmpty(artistBean.getName()) ? "" : artistBean.getName();
        tvName.setText(TextUtils.isEmpty(artistBean.getName()) ? "" : artistBean.getName());
        signature=TextUtils.isEmpty(artistBean.getSignature()) ? " " : artistBean.getSignature();
        tvComPer.setText(TextUtils.isEmpty(artistBean.getSignature()) ? " " : artistBean.getSignature());
        artistImg=TextUtils.isEmpty(artistBean.getPhoto()) ? "" : artistBean.getPhoto();
        ownerId = TextUtils.isEmpty(artistBean.getShopId()) ? "" : artistBean.getShopId();
        artistContent= TextUtils.isEmpty(artistBean.getSummary()) ? "" : artistBean.getSummary();
        // The shop button is shown only when the artist has a shop id.
        if (TextUtils.isEmpty(ownerId)) {
            tvToShop.setVisibility(View.GONE);
        } else {
            tvToShop.setVisibility(View.VISIBLE);
        }
        //简介
        Bundle bundle = new Bundle();
        // The intro page receives the summary text under "artistContent".
        bundle.putString("artistContent", artistContent);
        ArtistHomeFragment artistHomeFragment = new ArtistHomeFragment();
        artistHomeFragment.setArguments(bundle);
        fragmentList.add(artistHomeFragment);
        //拍品
        Bundle bundleArtistId = new Bundle();
        // One bundle with "artistId" is shared by the three pages that need the id;
        // ArtistAuctionFragment reads this key in its initView.
        bundleArtistId.putString("artistId", artistId);
        ArtistAuctionFragment artistAuctionFragment = new ArtistAuctionFragment();
        artistAuctionFragment.setArguments(bundleArtistId);
        fragmentList.add(artistAuctionFragment);
        //拍卖记录
        ArtistRecordFragment artistRecordFragment = new ArtistRecordFragment();
        artistRecordFragment.setArguments(bundleArtistId);
        fragmentList.add(artistRecordFragment);
        //相关资讯
        ArtistInfoFragment artistInfoFragment = new ArtistInfoFragment();
        artistInfoFragment.setArguments(bundleArtistId);
        fragmentList.add(artistInfoFragment);
        // Fixed tab mode, with one tab added per title in titleList order.
        tabInfo.setTabMode(MyIndicatorLayout.MODE_FIXED);
        for (int i = 0; i < titleList.size(); i++) {
            tabInfo.addTab(tabInfo.newTab().setText(titleList.get(i)));
        }
        //viewpage页面的预加载
        viewPager.setOffscreenPageLimit(titleList.size());
        //设置适配器
        MyViewPageAdapter adapter = new MyViewPageAdapter(getSupportFragmentManager(), titleList, fragmentList);
        viewPager.setAdapter(adapter);
        //预加载
        viewPager.setOffscreenPageLimit(titleList.size());
        //tablayout与viewpage的绑定
        tabInfo.setupWithViewPager(viewPager);
        //将tablayout与viewpage和适配器，关联在一起
        tabInfo.setTabsFromPagerAdapter(adapter);
    }

    /***************
     * 方法功能:取消关注成功
     ***************/
    @Override
    public void setAttentionRemoveSuccess() {
        // Same look as setArtistAttention(false), plus a toast; the state flag is cleared so the
        // next tap follows again.
        mIsAttention=false;
        ToastUtils.showShort(this, "取消成功");
        tvAttention.setText("+关注");
        tvAttention.setBackground(getResources().getDrawable(R.drawable.shape_unattention_bg));
        tvAttention.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    /***************
     * 方法功能: 添加关注成功
     ***************/
    @Override
    public void setAttentionSuccess() {
        // Same look as setArtistAttention(true), plus a toast; the state flag is set so the next
        // tap unfollows.
        mIsAttention=true;
        ToastUtils.showShort(this, "关注成功");
        tvAttention.setText("已关注");
        tvAttention.setBackground(getResources().getDrawable(R.drawable.shape_attention_bg));
        tvAttention.setTextColor(getResources().getColor(R.color.color_999999));
    }

    /**
     * Serves the page fragments and titles from the two lists by index, using the activity's
     * fragment manager.
     */
    public class
    MyViewPageAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragmentList;
        private List<String> titleList;

        public MyViewPageAdapter(FragmentManager fm, List<String> titleList, List<Fragment> fragmentList) {
            super(fm);
            this.titleList = titleList;
            this.fragmentList = fragmentList;
        }
        @Override
        public int getCount() {
            // The page count follows fragmentList; titleList needs at least as many entries, or
            // getPageTitle runs past its end.
            return fragmentList.size();

        }
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }

        /**
         * Overridden with an empty body, so the base class never removes pages that scroll out of
         * range.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            //页面不销毁
        }
    }
}
