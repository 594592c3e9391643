/*
 * Shows a create-order list that mixes shop-name headers and auction lots in one RecyclerView.
 * setData takes a List<Object>; getItemViewType picks the header type for String entries and the
 * lot type for NoBalanceAuctionModelBean entries, and onCreateViewHolder inflates the matching
 * layout. onBindViewHolder then checks which holder class it received and casts the entry back to
 * the type that view type stands for. Lot rows show number, name, photo, deal price, service fee
 * and payable amount.
 */
package com.pelsalor.app.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelsalor.app.R;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.model.CreateOrderBean;

import java.util.List;

/**
 * 创建拍卖订单 - 拍品adapter
 */
public class CreateOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids; 1 and 2 stay distinct from the default 0 that super.getItemViewType returns.
     */
    private int CREATE_ORDER_ITEM_SHOP = 1;
    private int CREATE_ORDER_ITEM_AUCTION = 2;
    /**
     * Mixed entries: a String for a shop title or a NoBalanceAuctionModelBean for a lot; null
     * means no rows.
     */
    private List<Object> createOrderObject;

    @Override
    public int getItemCount() {
        return createOrderObject == null ? 0 : createOrderObject.size();
    }

    /**
     * Any other entry type falls through to the default type 0, for which onCreateViewHolder
     * returns null, so the list must hold only these two kinds.
     */
    @Override
    public int getItemViewType(int position) {
        if (createOrderObject.get(position) instanceof CreateOrderBean.DataBean.AuctionsBean.NoBalanceAuctionModelBean) {
            return CREATE_ORDER_ITEM_AUCTION;
        } else if (createOrderObject.get(position) instanceof String) {
            return CREATE_ORDER_ITEM_SHOP;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder class rather than the view type; the entry at this position is
        // then cast to the type that chose this holder.
        if (holder instanceof CreateOrderTitleViewHolder) {
            CreateOrderTitleViewHolder shopViewHolder = (CreateOrderTitleViewHolder) holder;
            String shopBean = (String) createOrderObject.get(position);
            shopViewHolder.titleText.setText(shopBean);
        } else if (holder instanceof CreateOrderAuctionViewHolder) {
            CreateOrderBean.DataBean.AuctionsBean.NoBalanceAuctionModelBean auctionBean = (CreateOrderBean.DataBean.AuctionsBean.NoBalanceAuctionModelBean) createOrderObject.get(position);
            CreateOrderAuctionViewHolder auctionViewHolder = (CreateOrderAuctionViewHolder) holder;
            auctionViewHolder.numberText.setText(auctionBean.getNumber());
            auctionViewHolder.nameText.setText(auctionBean.getName());
            // The payable amount appears twice: bare in payableText and with a label in totalText.
            auctionViewHolder.payableText.setText("¥" + auctionBean.getPayable());
            // The photo URL is the image server base followed by the item's photo path.
            Glide.with(holder.itemView.getContext()).load(RetrofitHelper.releaseImageServer + auctionBean.getPhoto()).into(((CreateOrderAuctionViewHolder) holder).auctionImage);
            auctionViewHolder.priceText.setText("成交价：¥" + auctionBean.getPrice());
            auctionViewHolder.commissionText.setText("服务费：¥" + auctionBean.getCommission());
            auctionViewHolder.totalText.setText("应付金额：¥" + auctionBean.getPayable());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == CREATE_ORDER_ITEM_SHOP) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_create_order_title, parent, false);
            return new CreateOrderTitleViewHolder(v);
        } else if (viewType == CREATE_ORDER_ITEM_AUCTION) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_create_order_auction, parent, false);
            return new CreateOrderAuctionViewHolder(v);
        } else {
            return null;
        }
    }

    /**
     * Replaces the list and redraws every row.
     */
    public void setData(List<Object> objectList) {
        this.createOrderObject = objectList;
        notifyDataSetChanged();
    }

    class CreateOrderAuctionViewHolder extends RecyclerView.ViewHolder {
        TextView numberText;//拍品编号
        TextView nameText;//拍品名称
        ImageView auctionImage;//拍品图片
        TextView priceText;//成交价格
        TextView commissionText;//服务费
        TextView totalText;//应付金额
        TextView payableText;//应付

        public CreateOrderAuctionViewHolder(View itemView) {
            super(itemView);
            numberText = itemView.findViewById(R.id.tv_number);
            nameText = itemView.findViewById(R.id.tv_name);
            payableText = itemView.findViewById(R.id.tv_payable);
            auctionImage = itemView.findViewById(R.id.iv_auction);
            priceText = itemView.findViewById(R.id.tv_price);
            commissionText = itemView.findViewById(R.id.tv_commission);
            totalText = itemView.findViewById(R.id.tv_total);
        }
    }

    /**
     * Header row with one text for the shop name.
     */
    class CreateOrderTitleViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;//店铺名称-标题

        public CreateOrderTitleViewHolder(View v) {
            super(v);
            titleText = v.findViewById(R.id.tv_title);
        }
    }
}
