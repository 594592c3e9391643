/*
 * Drives an album's live room. On every resume it asks the LivingPresenter for the album header,
 * its lots and, for a signed-in user, the deposit state. The success callbacks fill the header,
 * refill the shared lot list and store the deposit flag. Tapping a lot sends the user to sign in,
 * opens the bid confirmation, or asks for a deposit order whose id opens the payment screen. The
 * bid confirmation comes back over EventBus and goes to the presenter. bidSuccess then patches the
 * lot's price and posts the change on the bus.
 */
package com.pelsalor.app.auction;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.model.AlbumDetailListBean;
import com.pelsalor.app.auction.model.AlbumLivingBean;
import com.pelsalor.app.auction.model.AuctionBidRefreshBean;
import com.pelsalor.app.auction.presenter.LivingPresenter;
import com.pelsalor.app.auction.view.ILivingView;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.LoginByPasswordActivity;
import com.pelsalor.app.mine.OrderPayActivity;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.mine.model.EventMessageBidBean;
import com.pelsalor.app.utils.SPUtils;
import com.pelsalor.app.utils.TimeUtils;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.BidDialog;
import com.pelsalor.app.widget.BidEnSureDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间: the live room of an album (extras "albumId", and "albumTitle" when the caller knows it).
 * Shows the album as it stands, its lots and whether the user's deposit for it is paid; all are
 * fetched again on every resume. A tapped lot takes the deposit or a bid.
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
    @BindView(R.id.rv_auction_list)
    RecyclerView rvAuctionList;
    /**
     * Created in initView and shared by onResume, the lot clicks and the bus handler.
     */
    private LivingPresenter livingPresenter;
    private String albumId;
    /**
     * False until checkDepositSuccess answers; it is never checked while signed out, and a
     * signed-out tap goes to sign-in before this flag is read.
     */
    private boolean mIsDepositIsPaid;
    /**
     * The adapter renders this very list, so it is only refilled or edited in place.
     */
    private List<AlbumDetailListBean.DataBean.ItemsBean> inforList = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_living;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            albumId = bundle.getString("albumId");
            // A provisional title; getAlbumInfoSuccess overwrites it with the server's title.
            tvTitle.setText(bundle.getString("albumTitle"));
        }
        ivBack.setOnClickListener(view -> finish());
        livingPresenter = new LivingPresenter(this);
        rvAuctionList.setLayoutManager(new LinearLayoutManager(this));
        rvAuctionList.setAdapter(new CommonAdapter<AlbumDetailListBean.DataBean.ItemsBean>(this, R.layout.item_auction_detail_album_auction, inforList) {
            @Override
            protected void convert(ViewHolder holder, AlbumDetailListBean.DataBean.ItemsBean item, int position) {
                holder.setText(R.id.tv_name, item.getFullName());
                holder.setText(R.id.tv_price, "¥" + item.getLastPrice());
                // The photo field holds a path that is appended to the image server base.
                Glide.with(thisActivity).load(RetrofitHelper.releaseImageServer + item.getPhoto()).into((ImageView) holder.getView(R.id.iv_auction));
                // As on the lot's detail: sign in first, then the deposit, then the bid dialog.
                holder.itemView.setOnClickListener(v -> {
                    if (!(boolean) SPUtils.get(thisActivity, "isLogin", false)) {
                        startActivity(LoginByPasswordActivity.class, null);
                    } else if (mIsDepositIsPaid) {
                        // The next price is the last price plus the step, so a last price of 100
                        // and a step of 10 give 110; the prices are passed as strings.
                        new BidEnSureDialog(thisActivity, item.getId(), "" + item.getLastPrice(), item.getStepPrice(), "" + (item.getLastPrice() + item.getStepPrice())).build().show();
                    } else {
                        // The order id comes back in createDepositOrderSuccess, which opens the
                        // payment screen.
                        livingPresenter.createDepositOrder(item.getId());
                    }
                });
            }
        });
    }

    /**
     * All loading happens in onResume, so the room is fetched again after returning from sign-in,
     * payment or any other screen.
     */
    @Override
    public void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        livingPresenter.getAlbumInfo(albumId);
        livingPresenter.getAuctionsForAlbum(albumId);
        // Signed-out users get no deposit check, so the last known flag stays as it was.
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
            // An empty begin time leaves out the time; otherwise the label reads 预展中, then the
            // formatted time, then 开拍.
            tvState.setText(TextUtils.isEmpty(data.getBeginTime()) ? "预展中"
                    : "预展中 " + TimeUtils.getMonthAndMinutes(data.getBeginTime()) + " 开拍");
        } else if (data.getAuctionStatus() == 2) {
            tvState.setText("已结束");
        } else {
            tvState.setText(TextUtils.isEmpty(data.getFinalTime()) ? "拍卖中"
                    : "拍卖中 " + TimeUtils.getMonthAndMinutes(data.getFinalTime()) + " 结束");
        }
        // For example, 5 lots, 12 bids and 300 views give 拍品5件  出价12次  围观300次.
        tvAlbumCount.setText("拍品" + data.getAuctionCount() + "件  出价" + data.getBidCount() + "次  围观" + data.getBrowseCount() + "次");
    }

    @Override
    public void getAuctionsForAlbumSuccess(List<AlbumDetailListBean.DataBean.ItemsBean> items) {
        inforList.clear();
        inforList.addAll(items);
        rvAuctionList.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void checkDepositSuccess(boolean isPaid, String albumId, int interval) {
        // The album id and interval passed back are not used here.
        mIsDepositIsPaid = isPaid;
        tvDeposit.setText(isPaid ? "保证金已缴纳" : "保证金未缴纳");
    }

    @Override
    public void createDepositOrderSuccess(String data) {
        // Extras travel in a Bundle under the key bundle, where BaseActivity.startActivity puts
        // them.
        Bundle bundle = new Bundle();
        bundle.putString("type", "deposit");
        bundle.putString("orderId", data);
        startActivity(OrderPayActivity.class, bundle);
    }

    @Override
    public void bidSuccess(AuctionBidRefreshBean.DataBean data) {
        for (AlbumDetailListBean.DataBean.ItemsBean item : inforList) {
            if (TextUtils.equals(item.getId(), data.getId())) {
                // Every row with the bid's id is updated; LastPrice must be a whole-number string
                // or parseInt throws.
                item.setLastPrice(Integer.parseInt(data.getLastPrice()));
            }
        }
        rvAuctionList.getAdapter().notifyDataSetChanged();
        // Lets the pages listing this auction update.
        EventBus.getDefault().post(new EventMessageBean("bidSuccess", data.getId()));
        new BidDialog(this, "success", "恭喜您！出价成功").build().show();
    }

    @Override
    public void bidFailed(String message) {
        new BidDialog(this, "failed", message).build().show();
    }

    //bus
    // Ahead of the lot's detail that opened this room, which would send the same bid again.
    @Subscribe(threadMode = ThreadMode.POSTING, priority = 1)
    public void MessageEventBus(EventMessageBidBean event) {
        // Acts only on confirmations for a lot of this room.
        for (AlbumDetailListBean.DataBean.ItemsBean item : inforList) {
            // The message carries the bid price as a whole-number string.
            if ("bidSure".equals(event.getCode()) && TextUtils.equals(item.getId(), event.getId())) {
                livingPresenter.getAuctionBid(item.getId(), Integer.parseInt(event.getMessage()));
                // EventBus allows cancelling only from a POSTING handler, which is why this one
                // runs on the posting thread; subscribers of lower priority then never see the
                // event.
                EventBus.getDefault().cancelEventDelivery(event);
            }
        }
    }

    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(this, msg);
    }
}
