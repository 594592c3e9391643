/*
 * Shows the auctions of one album and lets the seller edit, delete, publish, unpublish, re-sort
 * and view each one, and add new auctions. The album id comes from the launching intent's "bundle"
 * extra. The presenter loads the list into getWithAuctionsSuccess, which builds a new adapter over
 * that list. Each row action records its row in mPosition before calling the presenter, and the
 * matching success callback changes the bean at mPosition in mAuctionsBeanList and notifies the
 * adapter. A sort number comes from InputCountDialog through EventBus. When the edit or add screen
 * returns its own request code as the result code, the whole list is reloaded.
 */
package com.pelsalor.app.sop;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.sop.model.AlbumAuctionManagerBean;
import com.pelsalor.app.sop.presenter.AlbumAuctionManagerPresenter;
import com.pelsalor.app.sop.view.IAlbumAuctionManagerView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.InputCountDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlbumAuctionManagerActivity extends BaseActivity implements IAlbumAuctionManagerView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_auction_list)
    RecyclerView rvAuctionList;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.tv_add_auction)
    TextView tvAddAuction;
    /**
     * Both request codes are also the result codes that onActivityResult expects back from the
     * child screens.
     */
    private static final int ALBUM_AUCTION_UPDATE_REQUEST_CODE = 205;
    private static final int ADD_AUCTION_TO_ALBUM_REQUEST_CODE = 206;
    /**
     * Album id read in initView from the "bundle" extra under key "id"; it stays null if that
     * extra is absent.
     */
    private String mId;
    private CommonAdapter<AlbumAuctionManagerBean.DataBean.AuctionsBean> mAdapter;
    /**
     * The same list object that is given to the adapter, so the success callbacks change it in
     * place and then notify the adapter.
     */
    private List<AlbumAuctionManagerBean.DataBean.AuctionsBean> mAuctionsBeanList;
    private AlbumAuctionManagerBean.DataBean.AuctionsBean mAuctionsBean;
    private AlbumAuctionManagerPresenter albumAuctionManagerPresenter;
    /**
     * Row index of the last row action; the success callbacks and the sort handler read it to find
     * the row to change.
     */
    private int mPosition;
    /**
     * Sort value most recently entered in the dialog; updateSetSuccess writes it into the row
     * again.
     */
    private int mNumber;
    private InputCountDialog inputCountDialog;

    @Override
    public int getLayout() {
        return R.layout.activity_album_auction_manager;
    }

    @Override
    public void initData() {
        albumAuctionManagerPresenter = new AlbumAuctionManagerPresenter(this);
        albumAuctionManagerPresenter.getWithAuctions(mId);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The isRegistered check keeps EventBus from throwing on a second register of the same
        // subscriber. onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        linearParams.height = DensityUtil.dip2px(this, 45) + getStatusBarHeight();
        rlTitle.setLayoutParams(linearParams);
        if (getIntent().getBundleExtra("bundle") != null) {
            mId = getIntent().getBundleExtra("bundle").getString("id");
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvAuctionList.setLayoutManager(linearLayoutManager);
        rvAuctionList.setHasFixedSize(true);
        rvAuctionList.setNestedScrollingEnabled(false);
        // Pull-to-refresh and load-more are both off, so the list reloads only through the
        // presenter calls in this class.
        srlRefresh.setEnableRefresh(false);
        srlRefresh.setEnableLoadMore(false);
        // The dialog is built with the code "setNumber", which is the code MessageEventBus acts
        // on.
        inputCountDialog = new InputCountDialog(thisActivity, "setNumber", "").build();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean messageBean) {
        // The dialog text is parsed as an int. Non-numeric input throws NumberFormatException.
        // The sort is sent for the row of mPosition, the row last tapped.
        if ("setNumber".equals(messageBean.getCode())) {
            inputCountDialog.dismiss();
            mNumber = Integer.parseInt(messageBean.getMessage());
            mAuctionsBean = mAuctionsBeanList.get(mPosition);
            // The sort is set on the bean before its toString() is passed to updateSet.
            mAuctionsBean.setSort(mNumber);
            albumAuctionManagerPresenter.updateSet(mAuctionsBean.toString());
        }
    }

    @Override
    public void onFailed(String errorMessage) {
        ToastUtils.showShort(this, errorMessage);
    }

    @OnClick({R.id.iv_back, R.id.tv_add_auction})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add_auction:
                Bundle bundle = new Bundle();
                // The add screen gets this album's id under "albumId".
                bundle.putString("albumId", mId);
                startActivityForResult(AddAuctionToAlbumActivity.class, ADD_AUCTION_TO_ALBUM_REQUEST_CODE, bundle);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancelled return, leaves the list as it is.
        if (requestCode == ALBUM_AUCTION_UPDATE_REQUEST_CODE && resultCode == ALBUM_AUCTION_UPDATE_REQUEST_CODE) {
            albumAuctionManagerPresenter.getWithAuctions(mId);
        }
        if (requestCode == ADD_AUCTION_TO_ALBUM_REQUEST_CODE && resultCode == ADD_AUCTION_TO_ALBUM_REQUEST_CODE) {
            albumAuctionManagerPresenter.getWithAuctions(mId);
        }
    }

    @Override
    public void getWithAuctionsSuccess(List<AlbumAuctionManagerBean.DataBean.AuctionsBean> auctionsBeans) {
        mAuctionsBeanList = auctionsBeans;
        // A fresh adapter is built on each load, so no earlier adapter state carries over.
        rvAuctionList.removeAllViews();
        mAdapter = new CommonAdapter<AlbumAuctionManagerBean.DataBean.AuctionsBean>(this, R.layout.item_album_auction_manager, auctionsBeans) {
            @Override
            protected void convert(ViewHolder holder, AlbumAuctionManagerBean.DataBean.AuctionsBean auctionsBean, int position) {
                // The image URL is the image server base followed by the auction's photo path.
                Glide.with(mContext).load(RetrofitHelper.releaseImageServer + auctionsBean.getPhoto()).into((ImageView) holder.getView(R.id.iv_auction));
                holder.setText(R.id.tv_auction_name, auctionsBean.getFullName());
                holder.setText(R.id.tv_number, "编号：" + auctionsBean.getNumber());
                holder.setText(R.id.tv_init_price, "起拍价：¥" + auctionsBean.getInitPrice());
                holder.setText(R.id.tv_step_price, "加价幅度：¥" + auctionsBean.getStepPrice());
                holder.setText(R.id.tv_deposit_price, "保证金：¥" + auctionsBean.getDepositPrice());
                // The reserve price is shown only when auctionModel is "1"; any other value shows
                // none.
                if (TextUtils.equals(auctionsBean.getAuctionModel(), "1")) {
                    holder.setText(R.id.tv_reserve_price, "保留价：有[¥" + auctionsBean.getReservePrice() + "]");
                } else {
                    holder.setText(R.id.tv_reserve_price, "保留价：无");
                }
                TextView status = (TextView) holder.getView(R.id.tv_status);
                holder.getView(R.id.tv_update).setVisibility(View.GONE);
                holder.getView(R.id.tv_delete).setVisibility(View.GONE);
                holder.getView(R.id.tv_online).setVisibility(View.GONE);
                holder.getView(R.id.tv_offline).setVisibility(View.GONE);
                if ("-1".equals(auctionsBean.getConfirmStatus())) {
                    // All action buttons are hidden above before binding, so a recycled row
                    // does not keep buttons shown from an earlier item.
                    holder.getView(R.id.tv_update).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_delete).setVisibility(View.VISIBLE);
                    if ("-1".equals(auctionsBean.getAuthStatus())) {
                        // Within confirm status "-1", a red badge is added only when authStatus is
                        // also "-1".
                        status.setVisibility(View.VISIBLE);
                        status.setText("鉴定拒绝");
                        status.setTextColor(getResources().getColor(R.color.colorPrimary));
                        status.setBackground(getResources().getDrawable(R.drawable.shape_1a_ing));
                    } else {
                        status.setText("");
                        status.setVisibility(View.GONE);
                    }

                } else if ("2".equals(auctionsBean.getConfirmStatus())) {
                    // Confirm status "2" offers edit and delete with no badge. Status "0" offers
                    // no actions.
                    holder.getView(R.id.tv_update).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_delete).setVisibility(View.VISIBLE);
                    status.setText("");
                    status.setVisibility(View.GONE);
                } else if ("0".equals(auctionsBean.getConfirmStatus())) {
                    status.setText("");
                    status.setVisibility(View.GONE);
                } else if ("1".equals(auctionsBean.getConfirmStatus())) {
                    // For confirm status "1", the badge shows whether the auction is published,
                    // and only the opposite action is shown: offline when published, online when
                    // not.
                    status.setVisibility(View.VISIBLE);
                    if (auctionsBean.isIsPublished()) {
                        status.setText("上线");
                        status.setTextColor(getResources().getColor(R.color.colorPrimary));
                        status.setBackground(getResources().getDrawable(R.drawable.shape_1a_ing));
                        holder.getView(R.id.tv_offline).setVisibility(View.VISIBLE);
                    } else {
                        status.setText("下线");
                        status.setTextColor(getResources().getColor(R.color.color_717071));
                        status.setBackground(getResources().getDrawable(R.drawable.shape_1a_finish));
                        holder.getView(R.id.tv_online).setVisibility(View.VISIBLE);
                    }
                }
                holder.getView(R.id.tv_detail).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // The detail screen receives this auction's id, under the key "albumId".
                        bundle.putString("albumId", auctionsBean.getId());
                        startActivity(AuctionManagerDetailActivity.class, bundle);
                    }
                });
                holder.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position is the one captured when this row was bound, so rows must be
                        // rebound after a removal for it to stay correct.
                        mPosition = position;
                        Bundle bundle = new Bundle();
                        bundle.putString("id", auctionsBean.getId());
                        bundle.putString("from", "manager");
                        if (TextUtils.equals(auctionsBean.getAuctionModel(), "1")) {
                            // auctionModel is passed as the int 1 for "1" and as 0 for any other
                            // value.
                            bundle.putInt("auctionModel", 1);
                        } else {
                            bundle.putInt("auctionModel", 0);
                        }
                        // An empty or null reserve price is not passed. A decimal price, for
                        // example "100.5", is passed as its whole part.
                        if (!TextUtils.isEmpty(auctionsBean.getReservePrice())) {
                            bundle.putInt("referencePrice", (int) Double.parseDouble(auctionsBean.getReservePrice()));
                        }
                        startActivityForResult(AlbumAuctionUpdateActivity.class, ALBUM_AUCTION_UPDATE_REQUEST_CODE, bundle);
                    }
                });
                holder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPosition = position;
                        // The row leaves the list only in deleteAlbumAuctionSuccess, after the
                        // server confirms.
                        albumAuctionManagerPresenter.deleteAlbumAuction(auctionsBean.getId());
                    }
                });
                holder.getView(R.id.tv_online).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPosition = position;
                        // The publish flag changes only in the success callback, which then
                        // rebinds the row to swap the badge and button.
                        albumAuctionManagerPresenter.getAuctionPublish(auctionsBean.getId());
                    }
                });
                holder.getView(R.id.tv_offline).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPosition = position;
                        albumAuctionManagerPresenter.getAuctionUnPublish(auctionsBean.getId());
                    }
                });
            }
        };
        rvAuctionList.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void setAlbumSuccess(AlbumAuctionManagerBean.DataBean.AlbumBean albumBean) {
        // The add button appears only when the album's confirm status is "-1" or "2", the same
        // statuses in which rows offer edit and delete.
        if ("-1".equals(albumBean.getConfirmStatus()) || "2".equals(albumBean.getConfirmStatus())) {
            tvAddAuction.setVisibility(View.VISIBLE);
        } else {
            tvAddAuction.setVisibility(View.GONE);
        }
    }

    @Override
    public void deleteAlbumAuctionSuccess() {
        // After the removal, rows from mPosition to the end are rebound so their click handlers
        // capture their new positions. For example, deleting row 1 of 5 leaves 4 rows, and rows 1
        // to 3 are rebound.
        mAuctionsBeanList.remove(mPosition);
        mAdapter.notifyItemRemoved(mPosition);
        mAdapter.notifyItemRangeChanged(mPosition, mAuctionsBeanList.size() - mPosition);
    }

    @Override
    public void getAuctionPublish() {
        // Row mPosition is rebound so the badge reads online and the offline button is shown.
        mAuctionsBeanList.get(mPosition).setIsPublished(true);
        mAdapter.notifyItemChanged(mPosition);
        mAdapter.notifyItemRangeChanged(mPosition, 1, 1);
    }

    @Override
    public void getAuctionUnPublish() {
        // The reverse of getAuctionPublish: the badge reads offline and the online button is
        // shown.
        mAuctionsBeanList.get(mPosition).setIsPublished(false);
        mAdapter.notifyItemChanged(mPosition);
        mAdapter.notifyItemRangeChanged(mPosition, 1, 1);
    }

    @Override
    public void updateSetSuccess() {
        // The row is rebound only after the server confirms. mNumber holds the value sent in
        // MessageEventBus.
        mAuctionsBeanList.get(mPosition).setSort(mNumber);
        mAdapter.notifyItemRangeChanged(mPosition, 1, "1");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }
}
