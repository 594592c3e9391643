/*
 * Shows one auction's complete bid list. initView reads the auction id from the extras and builds
 * a RecyclerView whose adapter renders the shared mBidRecords list. initData then asks a new
 * BidRecordMorePresenter for the records. The presenter answers through setBidRecordMoreList,
 * which refills that same list, or through onFailed, which only shows a toast. Each row's leading
 * or outbid state comes from its position alone, so the order of the list decides which bid is
 * marked as leading.
 */
package com.pelsalor.app.auction;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelsalor.app.R;
import com.pelsalor.app.auction.model.AuctionDetailBean;
import com.pelsalor.app.auction.presenter.BidRecordMorePresenter;
import com.pelsalor.app.auction.view.IBidRecordMoreView;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.databinding.ItemBidRecordMoreBinding;
import com.pelsalor.app.utils.TimeUtils;
import com.pelsalor.app.utils.ToastUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 出价记录: the full bid history of one auction (extra "id"), newest bid first.
 */
public class BidRecordMoreActivity extends BaseActivity implements IBidRecordMoreView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_bid_record)
    RecyclerView rvBidRecord;
    /**
     * Stays null when the intent has no bundle; initData passes it to the presenter either way.
     */
    private String id;
    /**
     * The adapter keeps a reference to this list, so results are copied into it rather than
     * assigned to the field.
     */
    private final List<AuctionDetailBean.DataBean.BidRecordsBean> mBidRecords = new ArrayList<>();
    private CommonAdapter<AuctionDetailBean.DataBean.BidRecordsBean> mAdapter;

    @Override
    public int getLayout() {
        return R.layout.activity_bid_record_more;
    }

    @Override
    public void initView() {
        // BaseActivity.startActivity puts extras in a Bundle under the key bundle, so they are
        // read from there and not from the intent itself.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            id = bundle.getString("id");
        }
        tvTitle.setText("出价记录");
        ivBack.setOnClickListener(view -> finish());
        rvBidRecord.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CommonAdapter<AuctionDetailBean.DataBean.BidRecordsBean>(this, R.layout.item_bid_record_more, mBidRecords) {
            @Override
            protected void convert(ViewHolder holder, AuctionDetailBean.DataBean.BidRecordsBean bean, int position) {
                // Bound afresh on every call, since a recycled item view can come from any earlier
                // row.
                ItemBidRecordMoreBinding binding = ItemBidRecordMoreBinding.bind(holder.itemView);
                binding.tvUserId.setText(bean.getUserName());
                binding.tvBidTime.setText(TimeUtils.getMonthAndMinutes(bean.getBidTime()));
                // The price is prefixed as it comes, so a price of 1200 shows as ¥1200.
                binding.tvBid.setText("¥" + bean.getPrice());
                // The newest bid, first in the list, is the one leading.
                if (position == 0) {
                    binding.tvBidState.setText("领先");
                    // Both branches set the label, background and price colour, because holders
                    // are reused and a row first shown as leading would otherwise keep its red
                    // look.
                    binding.tvBidState.setBackground(getResources().getDrawable(R.drawable.shape_df3f45_background));
                    binding.tvBid.setTextColor(getResources().getColor(R.color.color_FA3030));
                } else {
                    binding.tvBidState.setText("出局");
                    binding.tvBidState.setBackground(getResources().getDrawable(R.drawable.shape_cccccc_background));
                    binding.tvBid.setTextColor(getResources().getColor(R.color.color_999999));
                }
            }
        };
        rvBidRecord.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // BaseActivity runs initData after initView, so the adapter already exists when the answer
        // arrives.
        new BidRecordMorePresenter(this).getAuctionBidViewModels(id);
    }

    @Override
    public void setBidRecordMoreList(List<AuctionDetailBean.DataBean.BidRecordsBean> bidRecords) {
        // Clearing first means a reload replaces the rows instead of appending duplicates.
        mBidRecords.clear();
        mBidRecords.addAll(bidRecords);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailed(String msg) {
        // The rows already shown stay as they were.
        ToastUtils.showShort(this, msg);
    }
}
