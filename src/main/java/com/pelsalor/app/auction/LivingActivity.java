package com.pelsalor.app.auction;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.model.AlbumLivingBean;
import com.pelsalor.app.auction.model.AuctionBidRefreshBean;
import com.pelsalor.app.auction.presenter.LivingPresenter;
import com.pelsalor.app.auction.view.ILivingView;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.OrderPayActivity;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.utils.SPUtils;
import com.pelsalor.app.utils.TimeUtils;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.BidDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * 直播间: the live room of an album (extras "albumId", and "albumTitle" when the caller knows it).
 * Shows the album as it stands and whether the user's deposit for it is paid; both are fetched
 * again on every resume.
 */
public class LivingActivity extends BaseActivity implements ILivingView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_album)
    ImageView ivAlbum;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_album_count)
    TextView tvAlbumCount;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;
    private LivingPresenter livingPresenter;
    private String albumId;

    @Override
    public int getLayout() {
        return R.layout.activity_living;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            albumId = bundle.getString("albumId");
            tvTitle.setText(bundle.getString("albumTitle"));
        }
        ivBack.setOnClickListener(view -> finish());
        livingPresenter = new LivingPresenter(this);
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        livingPresenter.getAlbumInfo(albumId);
        if ((boolean) SPUtils.get(this, "isLogin", false)) {
            livingPresenter.checkDeposit(albumId, 0);
        }
    }

    @Override
    public void getAlbumInfoSuccess(AlbumLivingBean.DataDTO data) {
        tvTitle.setText(data.getTitle());
        tvName.setText(data.getTitle());
        tvShopName.setText(data.getOwnerName());
        // TitlePhoto is loosely typed; only a path string is an image.
        if (data.getTitlePhoto() instanceof String) {
            Glide.with(this).load(RetrofitHelper.releaseImageServer + data.getTitlePhoto()).into(ivAlbum);
        }
        // Status 1 is preview, 2 is ended, anything else is being auctioned.
        if (data.getAuctionStatus() == 1) {
            tvState.setText(TextUtils.isEmpty(data.getBeginTime()) ? "预展中"
                    : "预展中 " + TimeUtils.getMonthAndMinutes(data.getBeginTime()) + " 开拍");
        } else if (data.getAuctionStatus() == 2) {
            tvState.setText("已结束");
        } else {
            tvState.setText(TextUtils.isEmpty(data.getFinalTime()) ? "拍卖中"
                    : "拍卖中 " + TimeUtils.getMonthAndMinutes(data.getFinalTime()) + " 结束");
        }
        tvAlbumCount.setText("拍品" + data.getAuctionCount() + "件  出价" + data.getBidCount() + "次  围观" + data.getBrowseCount() + "次");
    }

    @Override
    public void checkDepositSuccess(boolean isPaid, String albumId, int interval) {
        tvDeposit.setText(isPaid ? "保证金已缴纳" : "保证金未缴纳");
    }

    @Override
    public void createDepositOrderSuccess(String data) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "deposit");
        bundle.putString("orderId", data);
        startActivity(OrderPayActivity.class, bundle);
    }

    @Override
    public void bidSuccess(AuctionBidRefreshBean.DataBean data) {
        // Lets the pages listing this auction update.
        EventBus.getDefault().post(new EventMessageBean("bidSuccess", data.getId()));
        new BidDialog(this, "success", "恭喜您！出价成功").build().show();
    }

    @Override
    public void bidFailed(String message) {
        new BidDialog(this, "failed", message).build().show();
    }

    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(this, msg);
    }
}
