/*
 * Shows the detail screen for one artwork or auction lot, choosing which request to make from
 * whichever id arrives in the launching intent's "bundle" extra. initView binds the views, sizes
 * the title bar and banner, and reads the ids; initData then creates the presenter, switches rows
 * on or off for the chosen mode and asks the presenter for data. The presenter answers through the
 * view callbacks below, which fill the text rows; when a category id is present they start a
 * second request whose answer fills the classification row. Photo lists become full image URLs for
 * a banner whose taps open a full-screen viewer, and album lot descriptions are rendered as HTML
 * whose images are cached on external storage and re-rendered once a download finishes.
 */
package com.pelsalor.app.sop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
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

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.ScanPicActivity;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.sop.model.AlbumAuctionDetailBean;
import com.pelsalor.app.sop.model.ArtCategoryBean;
import com.pelsalor.app.sop.model.PickUpAuctionBean;
import com.pelsalor.app.sop.model.SopAuctionDetail;
import com.pelsalor.app.sop.model.SopAuctionOtherDetail;
import com.pelsalor.app.sop.presenter.AuctionManagerDetailPresenter;
import com.pelsalor.app.sop.view.IAuctionManagerDetailView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.DownLoadHtmlImageUtils;
import com.pelsalor.app.utils.GlideImageLoader;
import com.pelsalor.app.utils.LogUtils;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AuctionManagerDetailActivity extends BaseActivity implements IAuctionManagerDetailView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_pay_state)
    TextView tvPayState;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_classify)
    TextView tvClassify;
    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.view_from)
    View viewFrom;
    @BindView(R.id.tv_pmdd)
    TextView tvPmdd;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_reserve_price)
    TextView tvReservePrice;
    @BindView(R.id.tv_init_price)
    TextView tvInitPrice;
    @BindView(R.id.tv_step_price)
    TextView tvStepPrice;
    @BindView(R.id.tv_supply_price)
    TextView tvSupplyPrice;
    @BindView(R.id.supply_price)
    TextView supplyPrice;
    @BindView(R.id.tv_supply_count)
    TextView tvSupplyCount;
    @BindView(R.id.supply_count)
    TextView supplyCount;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_summary)
    TextView tvSummary;
    @BindView(R.id.tv_thxx)
    TextView tvThxx;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_last_price)
    TextView tvLastPrice;
    @BindView(R.id.tv_thjs)
    TextView tvThjs;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.online_status)
    TextView onlineStatus;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.tv_line_status)
    TextView tvLineStatus;
    @BindView(R.id.tv_bid_count)
    TextView tvBidCount;
    @BindView(R.id.tv_auction_count)
    TextView tvAuctionCount;
    @BindView(R.id.tv_auction_mine)
    TextView tvAuctionMine;
    @BindView(R.id.view_count)
    View viewCount;
    @BindView(R.id.view_supply_price)
    View viewSupplyPrice;
    @BindView(R.id.view_supply_count)
    View viewSupplyCount;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_deposit_price)
    TextView tvDepositPrice;
    @BindView(R.id.tv_can_use)
    TextView tvCanUse;
    @BindView(R.id.can_use)
    TextView canUse;
    @BindView(R.id.view_can_use)
    View viewCanUse;
    @BindView(R.id.view_reserve_price)
    View viewReservePrice;
    @BindView(R.id.reserve_price)
    TextView reservePrice;
    @BindView(R.id.view_online_status)
    View viewOnlineStatus;
    @BindView(R.id.tv_reserve_price1)
    TextView tvReservePrice1;
    @BindView(R.id.line_reserve_price)
    View lineReservePrice;
    @BindView(R.id.line_count)
    View lineCount;
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;
    @BindView(R.id.clv_auction)
    ConstraintLayout clvAuction;
    @BindView(R.id.clv_auction_search)
    ConstraintLayout clvAuctionSearch;
    @BindView(R.id.tv_confirm_status)
    TextView tvConfirmStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_order_status)
    LinearLayout llOrderStatus;
    @BindView(R.id.ll_supply)
    LinearLayout llSupply;
    @BindView(R.id.tv_up_count)
    TextView tvUpCount;
    @BindView(R.id.up_count)
    TextView upCount;
    @BindView(R.id.view_up_count)
    View viewUpCount;
    @BindView(R.id.line_up_count)
    View lineUpCount;
    private AuctionManagerDetailPresenter auctionManagerDetailPresenter;
    /**
     * The id fields are read from the intent bundle in initView. initData tests each one
     * separately, so if several are set, every matching request is made and the later blocks'
     * visibility settings override the earlier ones.
     */
    private String mId;
    private String bId;
    private String albumId;
    private String searchId;
    /**
     * Raw description text, set by getOneSuccess and getAlbumAuctionDetailSuccess. It is kept so
     * the HTML can be parsed again after each image download completes.
     */
    private String mParaphrase;
    private String artBankId;
    private String supplyId;

    @Override
    public void initView() {
        // Binding must happen before any @BindView field is used, because every later step in this
        // method reads those fields.
        ButterKnife.bind(this);
        //设置沉浸式状态栏
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        // The title bar is stretched by the status bar height so its contents sit below the
        // transparent bar. For example, if 45dp converts to 135px and the status bar is 72px, the
        // height becomes 207px.
        layoutParams.height = DensityUtil.dip2px(this, 45) + getStatusBarHeight();
        rlTitle.setLayoutParams(layoutParams);


        // The screen width in pixels is read only to size the banner below.
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;

        ViewGroup.LayoutParams bannerParam = mBanner.getLayoutParams();
        // Width and height are both set to the screen width, so the banner is square, for example
        // 1080x1080 on a 1080px-wide screen.
        bannerParam.height = width;
        bannerParam.width = width;
        mBanner.setLayoutParams(bannerParam);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Each id is read only when the "bundle" extra exists. Otherwise the field stays null,
        // which TextUtils.isEmpty in initData treats as empty, so no request is made for it.
        if (getIntent().getBundleExtra("bundle") != null)
            mId = getIntent().getBundleExtra("bundle").getString("id");

        if (getIntent().getBundleExtra("bundle") != null)
            bId = getIntent().getBundleExtra("bundle").getString("bId");
        if (getIntent().getBundleExtra("bundle") != null)
            albumId = getIntent().getBundleExtra("bundle").getString("albumId");

        if (getIntent().getBundleExtra("bundle") != null)
            searchId = getIntent().getBundleExtra("bundle").getString("searchId");

        if (getIntent().getBundleExtra("bundle") != null)
            artBankId = getIntent().getBundleExtra("bundle").getString("artBankId");

        if (getIntent().getBundleExtra("bundle") != null)
            supplyId = getIntent().getBundleExtra("bundle").getString("supplyId");
    }

    @Override
    public void initData() {
        // The presenter is created here, before any request is made. The callbacks use it for the
        // category lookup, and onDestroy disposes it.
        auctionManagerDetailPresenter = new AuctionManagerDetailPresenter(this);
        // The plain artwork id and the reserve id both hide the auction block and request only the
        // basic artwork fields.
        if (!TextUtils.isEmpty(mId)) {
            clvAuction.setVisibility(View.GONE);
            auctionManagerDetailPresenter.getSopArtworkGetOne(mId);
        }

        if (!TextUtils.isEmpty(bId)) {
            clvAuction.setVisibility(View.GONE);
            auctionManagerDetailPresenter.buyerNetArtworkReserveDetail(bId);
        }
        // Album and search ids use the same request; a search id additionally shows the search
        // block.
        if (!TextUtils.isEmpty(albumId)) {
            clvAuction.setVisibility(View.VISIBLE);
            auctionManagerDetailPresenter.getAuctionGetOne(albumId);
        }
        if (!TextUtils.isEmpty(searchId)) {
            clvAuction.setVisibility(View.VISIBLE);
            clvAuctionSearch.setVisibility(View.VISIBLE);
            auctionManagerDetailPresenter.getAuctionGetOne(searchId);
        }

        // Supply mode hides the reserve price, count, stock and available-count rows and shows the
        // supply price, supply count and online status rows instead.
        if (!TextUtils.isEmpty(supplyId)) {
            viewReservePrice.setVisibility(View.GONE);
            reservePrice.setVisibility(View.GONE);
            tvReservePrice.setVisibility(View.GONE);

            viewCount.setVisibility(View.GONE);
            count.setVisibility(View.GONE);
            tvCount.setVisibility(View.GONE);

            viewUpCount.setVisibility(View.GONE);
            upCount.setVisibility(View.GONE);
            tvUpCount.setVisibility(View.GONE);

            viewCanUse.setVisibility(View.GONE);
            canUse.setVisibility(View.GONE);
            tvCanUse.setVisibility(View.GONE);

            viewSupplyPrice.setVisibility(View.VISIBLE);
            supplyPrice.setVisibility(View.VISIBLE);
            viewSupplyCount.setVisibility(View.VISIBLE);
            supplyCount.setVisibility(View.VISIBLE);
            viewOnlineStatus.setVisibility(View.VISIBLE);
            onlineStatus.setVisibility(View.VISIBLE);
            llSupply.setVisibility(View.VISIBLE);

            auctionManagerDetailPresenter.getSupplierNetArtworkDetail(supplyId);
        }

        // The bundle cannot be null here, since artBankId was read from it. A non-empty "mine"
        // value additionally shows the tvAuctionMine marker.
        if (!TextUtils.isEmpty(artBankId)) {
            Bundle bundle = getIntent().getBundleExtra("bundle");
            String mine = bundle.getString("mine");
            if(!TextUtils.isEmpty(mine)){
                tvAuctionMine.setVisibility(View.VISIBLE);
            }
            viewUpCount.setVisibility(View.VISIBLE);
            upCount.setVisibility(View.VISIBLE);
            tvUpCount.setVisibility(View.VISIBLE);
            lineUpCount.setVisibility(View.VISIBLE);

            viewCanUse.setVisibility(View.VISIBLE);
            canUse.setVisibility(View.VISIBLE);
            tvCanUse.setVisibility(View.VISIBLE);

            clvAuction.setVisibility(View.GONE);
            viewCount.setVisibility(View.GONE);
            count.setVisibility(View.GONE);
            tvCount.setVisibility(View.GONE);
            auctionManagerDetailPresenter.buyerNetArtworkDetail(artBankId);
        }
    }

    @Override
    public void onFailed(String msg) {
        // Any failure message from the presenter is shown as a short toast, and the screen keeps
        // whatever it already displays.
        ToastUtils.showShort(this, msg);
    }

    @Override
    public void getAuctionDetailSuccess(PickUpAuctionBean.DataBean bean) {
        // The category name is fetched separately, and getArtCategorySuccess fills it in later.
        // With no category id the classification row stays unset.
        if (!TextUtils.isEmpty(bean.getCatId()))
            auctionManagerDetailPresenter.getArtCategory(bean.getCatId());

        // In supply mode the reserve and count labels are hidden again, even though tvReservePrice
        // is still filled below.
        if (!TextUtils.isEmpty(supplyId)) {
            viewReservePrice.setVisibility(View.GONE);
            viewCount.setVisibility(View.GONE);
        } else {
            viewReservePrice.setVisibility(View.VISIBLE);
            viewCount.setVisibility(View.VISIBLE);
        }

        tvNumber.setText(bean.getNumber());
        tvAuthor.setText(bean.getArtist());
        tvName.setText(bean.getName());
        tvReservePrice.setText("¥" + bean.getPrice());
        tvSummary.setText(bean.getMaterial());
        tvSize.setText(bean.getSize());
        tvTime.setText(bean.getCreateYear());
        tvDescription.setText(bean.getDescription());
        tvRemark.setText(bean.getRemark());

        // Concatenating with an empty string turns the value into text, whatever type the getter
        // returns. A bare int passed to setText would be read as a string resource id instead.
        tvUpCount.setText(bean.getStoreCount() + "");
        tvCanUse.setText(bean.getAvailableCount() + "");

        // The same price and stock values feed both the ordinary rows and the supply rows, so
        // whichever set initData made visible shows them.
        tvSupplyPrice.setText("¥" + bean.getPrice());
        tvSupplyCount.setText(bean.getStoreCount() + "");


        // The published flag chooses between the online and offline labels.
        tvLineStatus.setText(bean.isIsPublished() ? "上线" : "下线");
    }

    @Override
    public void getOneSuccess(SopAuctionDetail.DataBean bean) {
        if (!TextUtils.isEmpty(bean.getCatId()))
            auctionManagerDetailPresenter.getArtCategory(bean.getCatId());
        tvNumber.setText(bean.getNumber());
        tvAuthor.setText(bean.getArtist());
        tvName.setText(bean.getName());
        tvReservePrice.setText("¥" + bean.getReservePrice());
        tvCount.setText(bean.getAvailableAuctionCount() + "");
        tvSummary.setText(bean.getMaterial());
        tvSize.setText(bean.getSize());
        tvTime.setText(bean.getCreateYear());
        // The description is stored but shown here as plain text. Only the album path renders it
        // as HTML.
        mParaphrase = bean.getDescription();
        tvDescription.setText(bean.getDescription());
        tvRemark.setText(bean.getRemark());
    }

    @Override
    public void buyerNetArtworkReserveDetailSuccess(SopAuctionOtherDetail.DataBean bean) {
        if (!TextUtils.isEmpty(bean.getCatId()))
            auctionManagerDetailPresenter.getArtCategory(bean.getCatId());

        tvNumber.setText(bean.getNumber());
        tvAuthor.setText(bean.getArtist());
        tvName.setText(bean.getName());
        tvReservePrice.setText("¥" + bean.getPrice());
        tvCount.setText(bean.getAvailableCount() + "");
        tvSummary.setText(bean.getMaterial());
        tvSize.setText(bean.getSize());
        tvTime.setText(bean.getCreateYear());
        tvDescription.setText(bean.getDescription());
        tvRemark.setText(bean.getRemark());

    }

    @Override
    public void setAuctionDetailBanner(List<PickUpAuctionBean.DataBean.PhotosBean> photos) {
        // Each photo path from the server is relative, so the release image server prefix is
        // prepended. An empty photo list gives an empty banner.
        List<String> imageUrl = new ArrayList<>();
        for (int i = 0; i < photos.size(); i++) {
            imageUrl.add(RetrofitHelper.releaseImageServer + photos.get(i).getUrl());
        }
        startBanner(imageUrl);
    }

    @Override
    public void setOtherBanner(List<SopAuctionOtherDetail.DataBean.PhotosBean> photos) {
        List<String> imageUrl = new ArrayList<>();
        for (int i = 0; i < photos.size(); i++) {
            imageUrl.add(RetrofitHelper.releaseImageServer + photos.get(i).getUrl());
        }
        startBanner(imageUrl);
    }

    @Override
    public void setBanner(List<SopAuctionDetail.DataBean.PhotosBean> photos) {
        List<String> imageUrl = new ArrayList<>();
        for (int i = 0; i < photos.size(); i++) {
            imageUrl.add(RetrofitHelper.releaseImageServer + photos.get(i).getUrl());
        }
        startBanner(imageUrl);
    }

    /**
     * Fills the album lot view, which hides the reserve and count rows and adds auction status,
     * prices, review status, bids and settlement.
     */
    @Override
    public void getAlbumAuctionDetailSuccess(AlbumAuctionDetailBean.DataBean.AuctionBean bean) {
        if (!TextUtils.isEmpty(bean.getCatId()))
            auctionManagerDetailPresenter.getArtCategory(bean.getCatId());

        tvNumber.setText(bean.getNumber());
        tvAuthor.setText(bean.getArtist());
        tvName.setText(bean.getName());

        viewReservePrice.setVisibility(View.GONE);
        reservePrice.setVisibility(View.GONE);
        lineReservePrice.setVisibility(View.GONE);

        viewCount.setVisibility(View.GONE);
        count.setVisibility(View.GONE);
        lineCount.setVisibility(View.GONE);

        tvSummary.setText(bean.getMaterial());
        tvSize.setText(bean.getSize());
        tvTime.setText(bean.getCreateYear());
        mParaphrase = bean.getDescription();
        // HTML rendering runs only for a non-empty description. Otherwise tvDescription keeps
        // whatever it held before.
        if (!TextUtils.isEmpty(mParaphrase)) {
            setData();
        }
        tvRemark.setText(bean.getRemark());

        //拍卖状态（0拍卖中，1预展，其他已结束）
        if ("0".equals(bean.getAuctionStatus())) {
            tvStatus.setText("正在拍卖");
        } else if ("1".equals(bean.getAuctionStatus())) {
            tvStatus.setText("预展");
        } else {
            tvStatus.setText("已结束");
        }
        tvInitPrice.setText("¥" + bean.getInitPrice());
        tvStepPrice.setText("¥" + bean.getStepPrice());

        //竞拍模式（1保留价）
        if (bean.getAuctionModel() == 1) {

            tvReservePrice1.setText("有[¥" + bean.getReservePrice() + "]");
        } else {
            tvReservePrice1.setText("无");
        }
        tvDepositPrice.setText("¥" + bean.getDepositPrice());

        //审核结果（-1审核失败，0待审核，1审核通过，2编辑中，3已受理）
        if ("-1".equals(bean.getConfirmStatus())) {
            tvConfirmStatus.setText("审核失败");
        } else if ("0".equals(bean.getConfirmStatus())) {
            tvConfirmStatus.setText("待审核");
        } else if ("1".equals(bean.getConfirmStatus())) {
            tvConfirmStatus.setText("审核通过");
        } else if ("2".equals(bean.getConfirmStatus())) {
            tvConfirmStatus.setText("正在编辑");
        } else if ("3".equals(bean.getConfirmStatus())) {
            tvConfirmStatus.setText("已受理");
        }
        tvLastPrice.setText("¥" + bean.getLastPrice());
        tvBidCount.setText(bean.getBidCount() + "");
        tvAuctionCount.setText(bean.getPreAuctionCount() + "");

        //结算状态(0未结算，1已结算，其他已取消)
        if ("0".equals(bean.getBalanceStatus())) {
            tvPayStatus.setText("未结算");
            llOrderStatus.setVisibility(View.GONE);
        } else if ("1".equals(bean.getBalanceStatus())) {
            tvPayStatus.setText("已结算");
            llOrderStatus.setVisibility(View.VISIBLE);
        } else {
            tvPayStatus.setText("已取消");
            llOrderStatus.setVisibility(View.GONE);
        }
    }

    @Override
    public void setAlbumAuctionBanner(List<AlbumAuctionDetailBean.DataBean.AuctionBean.PhotosBean> photos) {
        List<String> imageUrl = new ArrayList<>();
        for (int i = 0; i < photos.size(); i++) {
            imageUrl.add(RetrofitHelper.releaseImageServer + photos.get(i).getUrl());
        }
        startBanner(imageUrl);
    }

    @Override
    public void getArtCategorySuccess(ArtCategoryBean.DataBean data) {
        // Shows the two category levels joined by a slash, e.g. parent "A" and child "B" give
        // "A/B".
        tvClassify.setText(data.getParent().getName() + "/" + data.getChildren().getName());
    }

    /**
     * This directory caches the images embedded in the HTML description. Each file is named by the
     * hashCode of its source URL.
     */
    private final String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/htmlimg/";

    private void setData() {
        // The downloader and its listener must exist before Html.fromHtml runs, because fromHtml
        // calls imageGetter during parsing, and imageGetter may start a download.
        downLoadUtils = new DownLoadHtmlImageUtils();
        downLoadUtils.setOnDownloadListener(onDownloadListener);
        tvDescription.setText(Html.fromHtml(mParaphrase, imageGetter, null));
    }


    /**
     * These fields are shared across getDrawable calls. When an image is not cached yet,
     * getDrawable returns whatever drawable the last cached image left here, or null if none has
     * been decoded.
     */
    Drawable drawable = null;
    Bitmap bitmap = null;
    private DownLoadHtmlImageUtils downLoadUtils;

    // Loads HTML images from the local cache; missing ones are downloaded and the text is re-rendered on completion
    Html.ImageGetter imageGetter = new Html.ImageGetter() {
        @Override
        public Drawable getDrawable(String source) {
            // The cache path is the directory plus the URL's hashCode as text, so the same URL
            // always maps to the same file.
            String imagePath = path + String.valueOf(source.hashCode());
            Log.i("DEBUG", "" + imagePath);
            Log.i("DEBUG", "" + source);
            File dir = new File(path);
            // The cache directory is created on first use, so the existence check below can run
            // against it.
            if (!dir.exists()) {
                dir.mkdirs();
                LogUtils.e("imageGetter", "创建文件夹成功========");
            }
            File imageFile = new File(imagePath);
            if (imageFile.exists()) {
                Log.i("DEBUG", imagePath + "  eixts");
                bitmap = BitmapFactory.decodeFile(imagePath);
                drawable = new BitmapDrawable(bitmap);
                if (drawable != null) {
                    // Bounds are set to the bitmap's intrinsic size; without bounds a drawable
                    // inside a TextView has zero size.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                }
                return drawable;
            } else {
                Log.i("DEBUG", imagePath + " Do not eixts");
                // The download target is built the same way as imagePath, so the next render after
                // completion finds the file and decodes it.
                downLoadUtils.download(source, path + String.valueOf(source.hashCode()));
            }
            return drawable;
        }
    };

    /**
     * Only the completion callback changes the screen; the progress and connect callbacks just
     * log, and errors are ignored.
     */
    DownLoadHtmlImageUtils.OnDownloadListener onDownloadListener = new DownLoadHtmlImageUtils.OnDownloadListener() {
        @Override
        public void onDownloadUpdate(DownLoadHtmlImageUtils d, int progress) {
            Log.i("DEBUG", "" + progress);
        }

        @Override
        public void onDownloadConnect(DownLoadHtmlImageUtils d) {
            Log.i("DEBUG", "Start  //////");
        }

        @Override
        public void onDownloadError(DownLoadHtmlImageUtils d, Exception e) {
        }

        @Override
        public void onDownloadComplete(DownLoadHtmlImageUtils d, Object msg) {
            Log.i("DEBUG", msg.toString());
            // Each finished download re-parses the whole description. The getter then runs for
            // every image again: cached files now decode, and any still missing start another
            // download.
            tvDescription.setText(Html.fromHtml(mParaphrase, imageGetter, null));
        }
    };

    /**
     * Configures and starts the banner with the given URLs: Glide loading, circle indicators
     * centred, no automatic paging.
     */
    private void startBanner(List<String> imageUrl) {
        mBanner.setImageLoader(new GlideImageLoader());
        mBanner.setImages(imageUrl);
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);//设置banner样式
        mBanner.isAutoPlay(false);
        mBanner.setIndicatorGravity(BannerConfig.CENTER);
        // A tap opens the picture viewer with the full URL list. The tapped position is not passed
        // along.
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Bundle bundle = new Bundle();
                // The cast holds because every caller in this class builds the list as an
                // ArrayList.
                bundle.putStringArrayList("auction_detail_bean", (ArrayList<String>) imageUrl);
                startActivity(ScanPicActivity.class, bundle);
            }
        });
        // start is called after all the settings above, so they apply when the banner is shown.
        mBanner.start();
    }

    @Override
    public void setOrderInfo(AlbumAuctionDetailBean.DataBean.OrderBean order) {
        // A null order leaves the order number, pay state and order status rows unchanged.
        if (order != null) {
            tvOrderNumber.setText(order.getId());
            //状态(1已支付，其他未支付)
            if (TextUtils.equals("1", order.getPayStatus())) {
                tvPayState.setText("已支付");
            } else {
                tvPayState.setText("未支付");
            }
            //订单状态
            if (TextUtils.equals("0", order.getStatus())) {
                //配送状态
                if (TextUtils.equals("0", order.getShipStatus())) {
                    tvOrderStatus.setText("待发货");
                } else if (TextUtils.equals("3", order.getShipStatus())) {
                    tvOrderStatus.setText("待收货");
                } else if (TextUtils.equals("4", order.getShipStatus())) {
                    tvOrderStatus.setText("已收货");
                }
            } else if (TextUtils.equals("1", order.getStatus())) {
                tvOrderStatus.setText("已完成");
            } else {
                tvOrderStatus.setText("已取消");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Requests still running are cancelled so that they no longer call into this screen.
        auctionManagerDetailPresenter.dispose();
        super.onDestroy();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_auction_manager_detail;
    }
}
