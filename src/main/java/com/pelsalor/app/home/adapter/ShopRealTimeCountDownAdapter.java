/*
 * Binds a list of auction items into grid cards, each showing a square image, name, price, status
 * badge and end time. It also starts a per-card CountDownTimer for items with bids whose end time
 * passes TimeUtils.isTwoHours. setData supplies both the list and the Context used during binding,
 * so it must run before any bind. Each running timer is stored on its holder and in countDownMap,
 * so cancelAllTimers can stop them all. When a countdown ends, the OnItemBeginOrFinish listener
 * gets the position and item id. Tapping a card opens AuctionDetailActivity with the item id.
 */
package com.pelsalor.app.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.AuctionDetailActivity;
import com.pelsalor.app.base.BaseApplication;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.ShopRealTimeBean;
import com.pelsalor.app.utils.DateUtils;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.TimeUtils;

import java.util.List;

public class ShopRealTimeCountDownAdapter extends RecyclerView.Adapter<ShopRealTimeCountDownAdapter.ShopRealTimeCountDownViewHolder> {
    /**
     * Null until setData is called; getItemCount then reports zero rows.
     */
    private List<ShopRealTimeBean.DataBean.ItemsBean> inforList;
    private Context mContext;
    /**
     * Holds every started timer, keyed by the hashCode of the card's timeView, so a recycled card
     * overwrites its own entry rather than adding one.
     */
    private SparseArray<CountDownTimer> countDownMap;
    /**
     * Called from a timer's onFinish, so it has to be set before any countdown can run out.
     */
    private OnItemBeginOrFinish mOnItemBeginOrFinish;

    public ShopRealTimeCountDownAdapter() {
        this.countDownMap = new SparseArray<>();
    }

    @Override
    public int getItemCount() {
        return inforList == null ? 0 : inforList.size();
    }

    /**
     * The context is kept for Glide, resource lookups and starting activities, and the whole list
     * is redrawn.
     */
    public void setData(List<ShopRealTimeBean.DataBean.ItemsBean> data, Context context) {
        this.inforList = data;
        this.mContext = context;
        notifyDataSetChanged();
    }

    public void setOnItemBeginOrFinish(OnItemBeginOrFinish onItemBeginOrFinish) {
        this.mOnItemBeginOrFinish = onItemBeginOrFinish;
    }

    public interface OnItemBeginOrFinish {
        /**
         * Receives the adapter position captured when the card was bound and the id of that item.
         */
        void onItemBeginOrFinish(int position, String id);
    }

    @Override
    public ShopRealTimeCountDownAdapter.ShopRealTimeCountDownViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_single_auction, parent, false);
        return new ShopRealTimeCountDownAdapter.ShopRealTimeCountDownViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ShopRealTimeCountDownViewHolder holder, final int position) {
        final ShopRealTimeBean.DataBean.ItemsBean data = inforList.get(position);

        // The card width comes from the full screen width, not the parent's width.
        WindowManager wm = (WindowManager) BaseApplication.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // Three 10dp gaps are taken out and the rest is split into two columns; with a 1080px
        // screen and dip2px giving 30, width is (1080 - 90) / 2 = 495.
        int width = (dm.widthPixels - 3 * DensityUtil.dip2px(mContext, 10)) / 2;

        ViewGroup.LayoutParams layoutParams = holder.auctionImage.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;
        holder.auctionImage.setLayoutParams(layoutParams);

        // The photo path is appended to the image server base and asks for a 400x400 version, with
        // a placeholder shown while loading.
        Glide.with(mContext).load(RetrofitHelper.releaseImageServer + data.getPhoto() + "?w=400&h=400")
                .apply(new RequestOptions().placeholder(R.mipmap.ic_auction_place)).into(holder.auctionImage);

        holder.name.setText(data.getFullName());
        holder.currentPrice.setText("¥" + data.getLastPrice());
        holder.currentPrice.setTextColor(mContext.getResources().getColor(R.color.color_FA3030));
        // Visibilities are reset on every bind because holders are reused and the branches below
        // hide different views.
        holder.currentPrice.setVisibility(View.VISIBLE);
        holder.timeView.setVisibility(View.VISIBLE);
        holder.timeLabel.setVisibility(View.VISIBLE);
        holder.countDownView.setVisibility(View.GONE);

        if (data.isIsSelf()) {
            holder.isSelfView.setVisibility(View.VISIBLE);
        } else {
            holder.isSelfView.setVisibility(View.GONE);
        }
        //清除复用的item上的timer
        if (holder.timer != null) {
            holder.timer.cancel();
        }

        // The status "2" branch shows the end time as a date; a bid count of "0" hides the price.
        if (TextUtils.equals(data.getAuctionStatus(), "2")) {
            holder.status.setText("已结束");
            holder.status.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_finish));
            holder.timeView.setVisibility(View.VISIBLE);
            holder.timeView.setText(TimeUtils.getMonthAndMinutes(data.getFinalTime().substring(0, 19).replace("T", " ")));//结拍时间，将yyyy-MM-dd'T'HH:mm:ss转为yyyy-MM-dd HH:mm:ss
            holder.timeLabel.setText("结拍");
            if ("0".equals(data.getBidCount())) {
                holder.currentPrice.setVisibility(View.GONE);
                holder.initLabel.setText("已流拍");
            } else {
                holder.initLabel.setText("成交价");
            }
        } else {
            holder.status.setText("即时拍");
            holder.status.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_realtime));
            holder.initLabel.setText("当前价");
            // With no bids there is no end time to show, only a fixed label.
            if ("0".equals(data.getBidCount())) {
                holder.timeLabel.setText("出价后5分钟结拍");
                holder.timeView.setVisibility(View.GONE);
                holder.countDownView.setVisibility(View.GONE);
            } else {
                holder.timeLabel.setVisibility(View.GONE);
                holder.timeView.setVisibility(View.VISIBLE);
                holder.countDownView.setVisibility(View.VISIBLE);
                // getFinalTime must hold at least 19 characters in the yyyy-MM-dd'T'HH:mm:ss form,
                // or substring throws StringIndexOutOfBoundsException.
                String finalTime = data.getFinalTime().substring(0, 19).replace("T", " ");
                if (TimeUtils.isTwoHours(finalTime)) {
                    holder.countDownView.setText("距结拍");
                    //倒计时
                    holder.timer = new CountDownTimer(100L + DateUtils.getTimeRemaining(finalTime) * 1000L, 1000L) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Each tick converts the remaining milliseconds to whole seconds and
                            // fills the count_down_two_day3 string with hours, minutes and
                            // seconds.
                            holder.timeView.setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day3,
                                    formatLongToHoursStr(millisUntilFinished / 1000) + " : ",
                                    formatLongToMinStr(millisUntilFinished / 1000) + " : ",
                                    formatLongToSecStr(millisUntilFinished / 1000))));
                        }

                        @Override
                        public void onFinish() {
                            // position is the value captured at bind time, so it may be stale if
                            // the list changed since.
                            mOnItemBeginOrFinish.onItemBeginOrFinish(position, data.getId());
                        }
                    }.start();
                    //添加
                    countDownMap.put(holder.timeView.hashCode(), holder.timer);
                } else {
                    // Outside the countdown case, the end time is shown with a today or tomorrow
                    // label, or else as a month and time string.
                    if (TimeUtils.isToday(finalTime)) {
                        holder.timeView.setText("今日" + TimeUtils.getHoursAndMinutes(finalTime));
                    } else if (TimeUtils.isTomorrow(finalTime)) {
                        holder.timeView.setText("明日" + TimeUtils.getHoursAndMinutes(finalTime));
                    } else {
                        holder.timeView.setText(TimeUtils.getMonthAndMinutes(finalTime));
                    }
                }
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Only the item id is passed; startActivity wraps this bundle under the extra key
                // "bundle".
                bundle.putString("id", data.getId());
                startActivity(AuctionDetailActivity.class, bundle);
            }
        });
    }

    /**
     * 开启新的界面
     */
    private void startActivity(Class<?> clazz, Bundle bundle) {
        // mContext comes from setData, so a non-activity context here would need a new-task flag
        // from the caller.
        Intent intent = new Intent(mContext, clazz);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        mContext.startActivity(intent);
    }

    /**
     * 秒数转时、分、秒
     */
    private String formatLongToHoursStr(Long l) {
        // Hours after removing whole days, zero-padded; 90061 seconds gives day 1 and hour 25 - 24
        // = 1, so "01".
        long day = l / (24 * 60 * 60);
        long hour = (l / (60 * 60)) - (day * 24);
        String hh = hour + "";
        if (hh.length() == 1) {
            hh = "0" + hh;
        }
        return hh;
    }

    /**
     * Minutes left after days and hours; 3725 seconds gives 62 - 60 = 2, returned as "02".
     */
    private String formatLongToMinStr(Long l) {
        long day = l / (24 * 60 * 60);
        long hour = (l / (60 * 60)) - (day * 24);
        long minute = (l / 60) - (day * 24 * 60) - (hour * 60);
        String min = minute + "";
        if (min.length() == 1) {
            min = "0" + min;
        }
        return min;
    }

    /**
     * Seconds left after days, hours and minutes; 3725 seconds gives 3725 - 3600 - 120 = 5,
     * returned as "05".
     */
    private String formatLongToSecStr(Long l) {
        long day = l / (24 * 60 * 60);
        long hour = (l / (60 * 60)) - (day * 24);
        long minute = (l / 60) - (day * 24 * 60) - (hour * 60);
        long second = l - (day * 24 * 60 * 60) - (hour * 60 * 60) - (minute * 60);
        String sec = second + "";
        if (sec.length() == 1) {
            sec = "0" + sec;
        }
        return sec;
    }

    //取消所有的倒计时
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        // SparseArray is walked by index with keyAt, and get looks each timer up by that key.
        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            int key = countDownMap.keyAt(i);
            CountDownTimer countDownTimer = countDownMap.get(key);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    /**
     * Caches the card's child views once, so binding does not repeat findViewById.
     */
    class ShopRealTimeCountDownViewHolder extends RecyclerView.ViewHolder {
        ImageView auctionImage;
        TextView name;
        TextView status;
        TextView countDownView;
        TextView timeView;
        TextView timeLabel;
        TextView initLabel;
        TextView isSelfView;
        TextView currentPrice;
        /**
         * The timer last started for this card; onBindViewHolder cancels it before rebinding so a
         * reused card never runs two countdowns.
         */
        CountDownTimer timer;

        ShopRealTimeCountDownViewHolder(View itemView) {
            super(itemView);
            auctionImage = (ImageView) itemView.findViewById(R.id.iv_auction);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            status = (TextView) itemView.findViewById(R.id.tv_status);
            countDownView = (TextView) itemView.findViewById(R.id.tv_time_count_down);
            timeView = (TextView) itemView.findViewById(R.id.tv_time);
            timeLabel = (TextView) itemView.findViewById(R.id.time);
            initLabel = (TextView) itemView.findViewById(R.id.tv_init);
            isSelfView = (TextView) itemView.findViewById(R.id.tv_is_self);
            currentPrice = (TextView) itemView.findViewById(R.id.tv_current_price);
        }
    }

}
