/*
 * Shows unsettled auction items grouped by shop, with a nested RecyclerView in each shop row and
 * check boxes at both levels. Selection lives in the beans' selected flags rather than in the
 * views. A shop click copies the shop flag onto all its items, an item click recomputes the shop
 * flag from its items, and initCheck sets every flag at once. After each change, postSelection
 * walks all shops and posts the totals; it also runs on each full data-set change through the
 * registered observer.
 */
package com.pelsalor.app.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelsalor.app.R;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.mine.model.NoBalanceAuctionBean;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.List;

/**
 * 未结算拍品 - 按店铺分组的列表，每组内为拍品。勾选店铺即勾选其全部拍品；每次勾选变化后
 * 通过 "noBalanceCount"（选中件数）和 "noBalancePrice"（应付合计）事件通知页面。
 */
public class NoBalanceAuction2Adapter extends RecyclerView.Adapter<NoBalanceAuction2Adapter.ShopViewHolder> {
    private final Context mContext;
    /**
     * Held by reference, so the caller can change it and call notifyDataSetChanged. It must be
     * non-null for initCheck and postSelection, which loop over it without a null check.
     */
    private final List<NoBalanceAuctionBean.DataBean> mShopList;

    public NoBalanceAuction2Adapter(Context context, List<NoBalanceAuctionBean.DataBean> shopList) {
        this.mContext = context;
        this.mShopList = shopList;
        // each load of the list (ticked by NoBalanceAuctionPresenter) reports its selection at once
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // This runs only for notifyDataSetChanged. notifyItemChanged reaches
                // onItemRangeChanged, which is not overridden, so the shop click below posts
                // explicitly.
                postSelection();
            }
        });
    }

    /** Selects (true) or clears (false) every item of every shop. */
    public void initCheck(boolean isChecked) {
        // All flags are set before the single redraw. Through the observer, that redraw also posts
        // the new selection.
        for (NoBalanceAuctionBean.DataBean shop : mShopList) {
            setShopChecked(shop, isChecked);
        }
        notifyDataSetChanged();
    }

    /**
     * Shop and item flags get the same value, keeping the shop flag equal to "all items selected".
     */
    private void setShopChecked(NoBalanceAuctionBean.DataBean shop, boolean isChecked) {
        shop.setSelected(isChecked);
        for (NoBalanceAuctionBean.DataBean.NoBalanceAuctionModelBean auction : shop.getNoBalanceAuctionModel()) {
            auction.setSelected(isChecked);
        }
    }

    /** Tells the screen how many items are selected and what they cost in total. */
    private void postSelection() {
        // BigDecimal keeps the sum exact, and rounding happens only when posting. For example,
        // selected payables 12.25 and 3.125 sum to 15.375, which is posted as "15.38" after
        // rounding half up to two places. With nothing selected, the events carry "0" and "0.00".
        int count = 0;
        BigDecimal total = BigDecimal.ZERO;
        for (NoBalanceAuctionBean.DataBean shop : mShopList) {
            for (NoBalanceAuctionBean.DataBean.NoBalanceAuctionModelBean auction : shop.getNoBalanceAuctionModel()) {
                if (auction.isSelected()) {
                    count++;
                    total = total.add(new BigDecimal(auction.getPayable()));
                }
            }
        }
        // The count and the total go out as two separate events, count first.
        EventBus.getDefault().post(new EventMessageBean("noBalanceCount", String.valueOf(count)));
        EventBus.getDefault().post(new EventMessageBean("noBalancePrice", total.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()));
    }

    @Override
    public int getItemCount() {
        return mShopList == null ? 0 : mShopList.size();
    }

    @Override
    public ShopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_no_balance_new, parent, false);
        return new ShopViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ShopViewHolder holder, int position) {
        NoBalanceAuctionBean.DataBean shop = mShopList.get(position);
        holder.shopNameText.setText(shop.getOwnerName());
        // setChecked restores the flag on a recycled row. A click listener is used rather than a
        // change listener, so this restore does not fire a selection update.
        holder.shopCheck.setChecked(shop.isSelected());
        holder.shopCheck.setOnClickListener(v -> {
            // By click time the box has already toggled, so its new state is what gets copied to
            // every item.
            setShopChecked(shop, holder.shopCheck.isChecked());
            // Rebinding the row builds a fresh inner adapter, so the item boxes show the new
            // flags.
            notifyItemChanged(holder.getAdapterPosition());
            postSelection();
        });
        // A new inner adapter is made on each bind and tied to this shop and this holder, so item
        // clicks update the shop box on the row that currently shows the shop.
        holder.auctionList.setAdapter(new AuctionAdapter(shop, holder));
    }

    class ShopViewHolder extends RecyclerView.ViewHolder {
        CheckBox shopCheck;//店铺勾选
        TextView shopNameText;//店铺名称
        RecyclerView auctionList;//拍品列表

        ShopViewHolder(View v) {
            super(v);
            shopCheck = v.findViewById(R.id.cb_sel);
            shopNameText = v.findViewById(R.id.tv_shop_name);
            auctionList = v.findViewById(R.id.rv_auction);
            // Set once per holder. With nested scrolling off, the inner list does not take part in
            // nested scrolling with the outer list.
            auctionList.setLayoutManager(new LinearLayoutManager(mContext));
            auctionList.setNestedScrollingEnabled(false);
        }
    }

    /** The items of one shop. */
    class AuctionAdapter extends RecyclerView.Adapter<AuctionViewHolder> {
        private final NoBalanceAuctionBean.DataBean mShop;
        private final ShopViewHolder mShopHolder;

        AuctionAdapter(NoBalanceAuctionBean.DataBean shop, ShopViewHolder shopHolder) {
            this.mShop = shop;
            this.mShopHolder = shopHolder;
        }

        @Override
        public int getItemCount() {
            return mShop.getNoBalanceAuctionModel().size();
        }

        @Override
        public AuctionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AuctionViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_no_balance, parent, false));
        }

        @Override
        public void onBindViewHolder(AuctionViewHolder holder, int position) {
            NoBalanceAuctionBean.DataBean.NoBalanceAuctionModelBean auction = mShop.getNoBalanceAuctionModel().get(position);
            holder.numberText.setText(auction.getNumber());
            holder.nameText.setText(auction.getName());
            holder.priceText.setText("成交价：¥" + auction.getPrice());
            holder.commissionText.setText("服务费：¥" + auction.getCommission());
            holder.totalText.setText("应付金额：¥" + auction.getPayable());
            holder.payableText.setText("¥" + auction.getPayable());
            Glide.with(mContext).load(RetrofitHelper.releaseImageServer + auction.getPhoto()).into(holder.auctionImage);
            // The separator is hidden under a shop's last item.
            holder.bottomLine.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
            holder.auctionCheck.setChecked(auction.isSelected());
            holder.auctionCheck.setOnClickListener(v -> {
                auction.setSelected(holder.auctionCheck.isChecked());
                // the shop is ticked exactly when all of its items are
                boolean all = true;
                for (NoBalanceAuctionBean.DataBean.NoBalanceAuctionModelBean item : mShop.getNoBalanceAuctionModel()) {
                    // For example, items flagged [true, false] give false, so unticking any one
                    // item unticks its shop.
                    all = all && item.isSelected();
                }
                mShop.setSelected(all);
                // The shop box is updated directly because the row is not rebound. setChecked does
                // not fire the shop's click listener, so this causes no second update.
                mShopHolder.shopCheck.setChecked(all);
                postSelection();
            });
        }
    }

    static class AuctionViewHolder extends RecyclerView.ViewHolder {
        CheckBox auctionCheck;//拍品勾选
        ImageView auctionImage;//拍品图片
        ImageView bottomLine;//分隔线
        TextView numberText;//拍品编号
        TextView nameText;//拍品名称
        TextView priceText;//成交价格
        TextView commissionText;//服务费
        TextView totalText;//应付金额
        TextView payableText;//应付

        AuctionViewHolder(View itemView) {
            super(itemView);
            auctionCheck = itemView.findViewById(R.id.cb_sel);
            auctionImage = itemView.findViewById(R.id.iv_auction);
            bottomLine = itemView.findViewById(R.id.iv_bot_line);
            numberText = itemView.findViewById(R.id.tv_id);
            nameText = itemView.findViewById(R.id.tv_name);
            priceText = itemView.findViewById(R.id.tv_price);
            commissionText = itemView.findViewById(R.id.tv_commission);
            totalText = itemView.findViewById(R.id.tv_total);
            payableText = itemView.findViewById(R.id.tv_payable);
        }
    }
}
