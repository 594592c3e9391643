/*
 * Renders a flat list of order beans, where each element's class picks one of three row kinds. A
 * title row shows the shop name and order number, a content row shows the product image, name,
 * total price and summary, and a foot row shows the item count, total cost, order state and action
 * buttons. setData supplies the list, getItemViewType maps each element to a view type,
 * onCreateViewHolder inflates the matching layout and onBindViewHolder fills it. Each tap, whether
 * on a whole row or on a foot's place, replace, deliver or cancel button, is reported only as an
 * adapter position, so callers look the bean up in their own list.
 */
package com.pelsalor.app.sop.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseApplication;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.model.MyOrderContentBean;
import com.pelsalor.app.mine.model.MyOrderFootBean;
import com.pelsalor.app.mine.model.MyOrderTitleBean;

import java.util.List;

public class MyOrderSopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids for the three row kinds. getItemViewType returns them and onCreateViewHolder
     * compares against them, so both must use the same values.
     */
    private int MY_ORDER_ITEM_TITLE = 1;
    private int MY_ORDER_ITEM_CONTENT = 2;
    private int MY_ORDER_ITEM_FOOT = 3;
    /**
     * Mixed list of title, content and foot beans. It stays null until setData is called, and
     * until then getItemCount reports 0 rows.
     */
    private List<Object> orderListObject;
    private OnItemClickListener mClickListener;
    private OnViewClickListener mViewClickListener;
    private OnViewReClickListener mViewReClickListener;
    private OnViewCancelClickListener mViewCancelClickListener;
    private OnDeliverClickListener mOnDeliverClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View inflate;

        // Any view type other than title or content inflates the foot layout, including the value
        // getItemViewType returns from super for other classes.
        if (viewType == MY_ORDER_ITEM_TITLE) {
            inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_order_title, parent, false);
            viewHolder = new TitleViewHolder(inflate);
        } else if (viewType == MY_ORDER_ITEM_CONTENT) {
            inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_order_content, parent, false);
            viewHolder = new ContentViewHolder(inflate);
        } else {
            inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_order_sop_foot, parent, false);
            viewHolder = new FootViewHolder(inflate);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof TitleViewHolder) {
            // The cast matches because getItemViewType chose the title type from this same
            // element's class.
            MyOrderTitleBean titleBean = (MyOrderTitleBean) orderListObject.get(position);
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            titleViewHolder.shopNameText.setText(titleBean.getShopName());
            titleViewHolder.orderNumberText.setText("订单号:" + titleBean.getOrderNumber());
        } else if (holder instanceof ContentViewHolder) {
            MyOrderContentBean contentBean = (MyOrderContentBean) orderListObject.get(position);
            // The photo path is appended straight to RetrofitHelper.releaseImageServer with no
            // separator added, so the stored path must fit that prefix. Glide is given the
            // application context, not the view's.
            Glide.with(BaseApplication.mContext).load(RetrofitHelper.releaseImageServer + contentBean.getProductPhoto())
                    .into(((ContentViewHolder) holder).auctionImage);
            ((ContentViewHolder) holder).auctionNameText.setText(contentBean.getProductName());
            ((ContentViewHolder) holder).auctionPriceText.setText("总价:" + contentBean.getProductPrice());
            ((ContentViewHolder) holder).productSummaryText.setText(contentBean.getProductSummary());
        } else if (holder instanceof FootViewHolder) {
            MyOrderFootBean footBean = (MyOrderFootBean) orderListObject.get(position);
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            footViewHolder.auctionCountText.setText("共" + footBean.getAuctionCount() + "件商品，");
            // The total_price resource is a format string filled with the cost and then parsed as
            // HTML, so any markup in that resource styles the amount.
            footViewHolder.totalCostText.setText(Html.fromHtml(BaseApplication.mContext.getResources().getString(R.string.total_price, footBean.getTotalCost())));
            // State text is set only when status is "0" or "-1" (cancelled). From "0", payStatus
            // "0" shows unpaid. Any other payStatus is read by shipStatus: "0" not shipped, "3"
            // shipped with tracking number, anything else completed.
            footViewHolder.orderStateText.setText("");
            // All buttons, the divider and the tracking text are hidden first because holders are
            // recycled. Without this reset, a row could keep buttons shown for an earlier order.
            footViewHolder.cancelOrderText.setVisibility(View.GONE);
            footViewHolder.deliverText.setVisibility(View.GONE);
            footViewHolder.dividerLine.setVisibility(View.GONE);
            footViewHolder.placeOrderText.setVisibility(View.GONE);
            footViewHolder.replaceOrderText.setVisibility(View.GONE);
            footViewHolder.trackingNumberText.setVisibility(View.GONE);
            // Status "1" skips every branch and leaves the state text empty with no buttons shown.
            if (!"1".equals(footBean.getStatus())) {
                if ("0".equals(footBean.getStatus())) {
                    if ("0".equals(footBean.getPayStatus())) {
                        footViewHolder.orderStateText.setText("未支付");
                    } else {
                        if ("0".equals(footBean.getShipStatus())) {
                            footViewHolder.orderStateText.setText("未发货");

                            // When isMakeTracking is true, cancel and deliver show; otherwise
                            // exactly one of place or replace shows, chosen by
                            // getMakeTrackingCount. Example: status "0", payStatus "1", shipStatus
                            // "0", isMakeTracking false and count 2 gives "未发货" with the divider
                            // and the replace button.
                            if (footBean.isMakeTracking()) {
                                footViewHolder.cancelOrderText.setVisibility(View.VISIBLE);
                                footViewHolder.deliverText.setVisibility(View.VISIBLE);
                                footViewHolder.dividerLine.setVisibility(View.VISIBLE);
                            } else {
                                footViewHolder.dividerLine.setVisibility(View.VISIBLE);
                                if (footBean.getMakeTrackingCount() == 0) {
                                    footViewHolder.placeOrderText.setVisibility(View.VISIBLE);
                                } else {
                                    footViewHolder.replaceOrderText.setVisibility(View.VISIBLE);
                                }
                            }

                        } else if ("3".equals(footBean.getShipStatus())) {
                            footViewHolder.orderStateText.setText("已发货");
                            footViewHolder.trackingNumberText.setVisibility(View.VISIBLE);
                            // The tracking number is shown only for shipStatus "3"; the reset
                            // above hides it in every other state.
                            footViewHolder.trackingNumberText.setText("快递单号:" + footBean.getTrackingNO());
                        } else {
                            footViewHolder.orderStateText.setText("已完成");
                        }
                    }

                } else if ("-1".equals(footBean.getStatus())) {
                    footViewHolder.orderStateText.setText("已取消");
                }
            }

            // These listeners are attached on every bind, even while the button is GONE. A GONE
            // view takes no taps, so only the buttons made visible above can report.
            footViewHolder.placeOrderText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mViewClickListener != null) {
                        mViewClickListener.onViewClick(position);
                    }
                }
            });

            footViewHolder.replaceOrderText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mViewReClickListener != null) {
                        mViewReClickListener.onViewReClick(position);
                    }
                }
            });
            footViewHolder.deliverText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnDeliverClickListener != null) {
                        mOnDeliverClickListener.onDeliverClick(position);
                    }
                }
            });
            footViewHolder.cancelOrderText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mViewCancelClickListener != null) {
                        mViewCancelClickListener.onViewCancelClick(position);
                    }
                }
            });
        }

        // Set for all three row kinds, so a tap on a title, content or foot row reports its
        // position the same way.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onItemClick(position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return orderListObject == null ? 0 : orderListObject.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The element's class, not its position, decides the row kind, so titles, contents and
        // foots may appear in any order and number.
        if (orderListObject.get(position) instanceof MyOrderTitleBean) {
            return MY_ORDER_ITEM_TITLE;
        } else if (orderListObject.get(position) instanceof MyOrderContentBean) {
            return MY_ORDER_ITEM_CONTENT;
        } else if (orderListObject.get(position) instanceof MyOrderFootBean) {
            return MY_ORDER_ITEM_FOOT;
        } else {
            return super.getItemViewType(position);
        }
    }

    /**
     * Keeps the caller's list itself and redraws every row. Later edits to that list need another
     * setData or notify call before they show.
     */
    public void setData(List<Object> objects) {
        orderListObject = objects;
        notifyDataSetChanged();
    }

    class TitleViewHolder extends RecyclerView.ViewHolder {

        TextView shopNameText, orderNumberText;

        public TitleViewHolder(View itemView) {
            super(itemView);
            shopNameText = (TextView) itemView.findViewById(R.id.tv_shop_name);
            orderNumberText = (TextView) itemView.findViewById(R.id.tv_order_number);
        }
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {

        ImageView auctionImage;
        TextView auctionNameText, auctionPriceText,productSummaryText;

        public ContentViewHolder(View itemView) {
            super(itemView);
            auctionImage = (ImageView) itemView.findViewById(R.id.iv_auction);
            auctionNameText = (TextView) itemView.findViewById(R.id.tv_auction_name);
            auctionPriceText = (TextView) itemView.findViewById(R.id.tv_auction_price);
            productSummaryText = (TextView) itemView.findViewById(R.id.tv_product_summary);
        }
    }

    class FootViewHolder extends RecyclerView.ViewHolder {

        TextView auctionCountText, totalCostText, orderStateText, deliverText, trackingNumberText;
        TextView placeOrderText, replaceOrderText, cancelOrderText;
        /**
         * A plain View used as a separator. It is made visible in both unshipped branches, so it
         * shows whenever any action button does.
         */
        View dividerLine;

        public FootViewHolder(View itemView) {
            super(itemView);
            auctionCountText = (TextView) itemView.findViewById(R.id.tv_auction_count);
            totalCostText = (TextView) itemView.findViewById(R.id.tv_total_cost);
            orderStateText = (TextView) itemView.findViewById(R.id.tv_order_state);
            deliverText = (TextView) itemView.findViewById(R.id.tv_deliver);
            trackingNumberText = (TextView) itemView.findViewById(R.id.tv_sf_number);
            placeOrderText = (TextView) itemView.findViewById(R.id.tv_order_place);
            replaceOrderText = (TextView) itemView.findViewById(R.id.tv_order_replace);
            cancelOrderText = (TextView) itemView.findViewById(R.id.tv_order_cancel);
            dividerLine = itemView.findViewById(R.id.view_line);
        }
    }

    /**
     * Each listener interface carries only the adapter position. Setting one replaces the previous
     * listener, and a null listener makes the matching tap do nothing.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        mClickListener = clickListener;
    }

    /**
     * Fired by the place button, which shows only for status "0", payStatus not "0", shipStatus
     * "0", isMakeTracking false and getMakeTrackingCount 0.
     */
    public interface OnViewClickListener {
        void onViewClick(int position);
    }

    public void setOnViewClickListener(OnViewClickListener viewClickListener) {
        mViewClickListener = viewClickListener;
    }

    /**
     * Fired by the replace button, which shows under the same conditions as place except that
     * getMakeTrackingCount is not 0.
     */
    public interface OnViewReClickListener {
        void onViewReClick(int position);
    }

    public void setOnViewReClickListener(OnViewReClickListener viewReClickListener) {
        mViewReClickListener = viewReClickListener;
    }

    /**
     * Fired by the deliver button, which shares its visibility rule with cancel: status "0",
     * payStatus not "0", shipStatus "0" and isMakeTracking true.
     */
    public interface OnDeliverClickListener {
        void onDeliverClick(int position);
    }

    public void setOnDeliverClickListener(OnDeliverClickListener deliverClickListener) {
        mOnDeliverClickListener = deliverClickListener;
    }

    /**
     * Fired by the cancel button, which only rows meeting the deliver button's conditions show.
     */
    public interface OnViewCancelClickListener {
        void onViewCancelClick(int position);
    }

    public void setOnViewCancelClickListener(OnViewCancelClickListener viewCancelClickListener) {
        mViewCancelClickListener = viewCancelClickListener;
    }

}
