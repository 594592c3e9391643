/*
 * Binds a list of auction items to two-column grid cells, picking status badge, price label and
 * time text from each item's sale mode (`isIsOffline`), `getWay` and `getAuctionStatus`. `setData`
 * must be called before any bind, because every bind reads the stored `Context` for resources,
 * Glide and navigation. An item that starts or ends within the window tested by
 * `TimeUtils.isTwoHours` gets a `CountDownTimer` that redraws an "HH : MM : SS" text once a
 * second. Each timer is kept on its holder and in a map so it can be cancelled on rebind or
 * through `cancelAllTimers`. When a timer finishes, the item's position and id are reported to the
 * registered `OnItemBeginOrFinish` listener.
 */
package com.pelsalor.app.home.adapter;

import android.app.Activity;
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
import com.pelsalor.app.home.model.ShopAuctionsBean;
import com.pelsalor.app.mine.LoginByPasswordActivity;
import com.pelsalor.app.utils.DateUtils;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.SPUtils;
import com.pelsalor.app.utils.TimeUtils;

import java.util.List;

/**
 * Views hold no state of their own between binds, so every bind resets visibility, text, colour
 * and click listeners before setting them for the new item.
 */
public class ShopHomeAuctionCountDownAdapter extends RecyclerView.Adapter<ShopHomeAuctionCountDownAdapter.AuctionItemViewHolder> {

    /**
     * Item list as handed to `setData`. `null` counts as empty in `getItemCount`.
     */
    private List<ShopAuctionsBean.DataBean.ItemsBean> inforList;
    private Context mContext;
    private OnItemBeginOrFinish mOnItemBeginOrFinish;
    /**
     * Running timers keyed by the identity hash of the holder's time `TextView`. A holder that
     * binds again overwrites its own entry rather than adding a new one.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    /**
     * Request code passed with the login screen launch, so the hosting Activity's result callback
     * can tell that return apart.
     */
    private final static int HOME_TO_LOGIN_REQUEST_CODE = 211;


    /**
     * 秒数转为时、分、秒的两位字符串
     */
    private String formatLongToHoursStr(Long lsecond) {
        // Whole days are removed before the hour is taken, so only 0–23 is shown. For example,
        // 90000 s gives day 1 and 25 − 24 = 1 hour, which pads to "01".
        StringBuilder time = new StringBuilder();
        long day = lsecond / (60 * 60 * 24);
        long hour = lsecond / (60 * 60) - day * 24;
        time.append(hour);
        if (time.toString().length() == 1) {
            time = new StringBuilder("0" + time);
        }
        return time.toString();
    }

    /**
     * Minutes left after whole days and hours are removed. For example, 3725 s gives hour 1 and 62
     * − 60 = 2 minutes, shown as "02".
     */
    private String formatLongToMinStr(Long lsecond) {
        StringBuilder time = new StringBuilder();
        long day = lsecond / (60 * 60 * 24);
        long hour = lsecond / (60 * 60) - day * 24;
        long min = (lsecond / 60) - day * 24 * 60 - hour * 60;
        time.append(min);
        if (time.toString().length() == 1) {
            time = new StringBuilder("0" + time);
        }
        return time.toString();
    }

    /**
     * Seconds left after days, hours and minutes are subtracted. For example, 3725 s gives 3725 −
     * 3600 − 120 = 5, padded to "05".
     */
    private String formatLongToSecStr(Long lsecond) {
        StringBuilder time = new StringBuilder();
        long day = lsecond / (60 * 60 * 24);
        long hour = lsecond / (60 * 60) - day * 24;
        long min = (lsecond / 60) - day * 24 * 60 - hour * 60;
        long s = lsecond - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;
        time.append(s);
        if (time.toString().length() == 1) {
            time = new StringBuilder("0" + time);
        }
        return time.toString();
    }

    /**
     * Any extras travel inside one nested `Bundle` under the key "bundle", and the receiving
     * screen must read them from there.
     */
    private void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(mContext, clz);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        mContext.startActivity(intent);
    }

    /**
     * The cast requires that the `Context` given to `setData` is an `Activity`. The result then
     * comes back to that `Activity` with the given request code.
     */
    private void startActivityForResult(Class<?> clz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(mContext, clz);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        ((Activity) mContext).startActivityForResult(intent, requestCode);
    }

    /**
     * Cancels every timer the map holds, for use when the hosting screen stops. Cancelling only
     * stops the ticks; the map entries themselves stay in place.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }

        int length = countDownMap.size();
        for (int i = 0; i < length; i++) {
            int key = countDownMap.keyAt(i);
            CountDownTimer cdt = countDownMap.get(key);
            if (cdt != null)
                cdt.cancel();
        }
    }

    @Override
    public int getItemCount() {
        return inforList == null ? 0 : inforList.size();
    }

    /**
     * Stores both the list and the `Context` that the bind and navigation code depend on, then
     * redraws every row.
     */
    public void setData(List<ShopAuctionsBean.DataBean.ItemsBean> mList, Context mContext) {
        inforList = mList;
        this.mContext = mContext;
        notifyDataSetChanged();
    }

    public ShopHomeAuctionCountDownAdapter(){ }

    /**
     * The listener's methods are called from every countdown's `onFinish`, so it has to be set
     * before any timer can run out.
     */
    public void setOnItemBeginOrFinish(OnItemBeginOrFinish listener){
        mOnItemBeginOrFinish = listener;
    }

    @Override
    public void onBindViewHolder(AuctionItemViewHolder holder, int position) {
        // Fixed `position` and item are captured by the timer and click callbacks created below,
        // so those callbacks report the values from this bind.
        final ShopAuctionsBean.DataBean.ItemsBean mAuction = inforList.get(position);

        WindowManager wm = (WindowManager) BaseApplication.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // Two columns with three 10 dp gaps: on a 1080 px screen where 10 dp is 30 px, the result
        // is (1080 − 90) / 2 = 495 px. The image is made that size on both sides.
        int auctionWidth = (outMetrics.widthPixels - DensityUtil.dip2px(mContext, 10) * 3) / 2;
        ViewGroup.LayoutParams layoutParams = holder.auctionImage.getLayoutParams();
        layoutParams.width = auctionWidth;
        layoutParams.height = auctionWidth;
        holder.auctionImage.setLayoutParams(layoutParams);

        // The photo path is joined to the image server base, and a 400×400 size query is added.
        // The placeholder shows until loading finishes.
        Glide.with(mContext).load(RetrofitHelper.releaseImageServer + mAuction.getPhoto() + "?w=400&h=400")
                .apply(new RequestOptions().placeholder(R.mipmap.ic_auction_place)).into(holder.auctionImage);
        holder.nameText.setText(mAuction.getFullName());


        // Price label and value are set here from the sale mode only. The status branches further
        // down overwrite these texts and visibilities for several states, so the final state
        // depends on both blocks.
        if (mAuction.isIsOffline()) {
            if ("2".equals(mAuction.getAuctionStatus())) { // 已结束
                // 线下拍卖，下面分三种情况
                // 第一种   lastPrice < 0, 显示 成交价 未提供
                // 第二种   lastPrice ==0, 显示 已流拍
                // 第三种   lastPrice >0 , 显示 成交价：lastPrice
                holder.initPriceText.setVisibility(View.VISIBLE);
                holder.currentPriceText.setVisibility(View.VISIBLE);
                if (mAuction.getLastPrice() < 0) {
                    holder.initPriceText.setText("成交价");
                    holder.currentPriceText.setVisibility(View.VISIBLE);
                    holder.currentPriceText.setText("未提供");
                    holder.currentPriceText.setTextColor(mContext.getResources().getColor(R.color.color_FA3030));
                } else if (mAuction.getLastPrice() == 0) {
                    holder.initPriceText.setText("已流拍");
                    holder.currentPriceText.setVisibility(View.GONE);
                } else {
                    holder.initPriceText.setText("成交价");
                    holder.currentPriceText.setVisibility(View.VISIBLE);
                    holder.currentPriceText.setText("¥" + mAuction.getLastPrice());
                    holder.currentPriceText.setTextColor(mContext.getResources().getColor(R.color.color_FA3030));
                }
            } else { // 即将开始和正在拍卖显示的都是 ‘起拍价’
                // 线下拍卖，只有‘起拍价’和逻辑
                holder.initPriceText.setVisibility(View.VISIBLE);
                holder.initPriceText.setText("起拍价");
                holder.currentPriceText.setVisibility(View.VISIBLE);
                holder.currentPriceText.setText("¥" + mAuction.getInitPrice());
                holder.currentPriceText.setTextColor(mContext.getResources().getColor(R.color.color_FA3030));
            }
        } else {
            // 线上拍卖，显示起拍价格
            holder.initPriceText.setVisibility(View.VISIBLE);
            holder.currentPriceText.setVisibility(View.VISIBLE);
            holder.currentPriceText.setText("¥" + mAuction.getInitPrice());

            holder.currentPriceText.setTextColor(mContext.getResources().getColor(R.color.color_FA3030));
        }

        // Resets the shared views to defaults, including removing the login click handler. Without
        // this, a recycled view would keep the visibility or listener left by its previous item.
        holder.timeText.setVisibility(View.VISIBLE);
        holder.timeLabel.setVisibility(View.VISIBLE);
        holder.countDownText.setVisibility(View.GONE);
        holder.currentPriceText.setOnClickListener(null);
        holder.currentPriceText.setClickable(false);
        // 是否是自己
        if (mAuction.isIsSelf()) {
            holder.isSelfText.setVisibility(View.VISIBLE);
        } else {
            holder.isSelfText.setVisibility(View.GONE);
        }

        // A recycled holder may still have a timer running for its previous item. Cancelling it
        // here stops that timer from writing the old countdown into the reused view.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }

        // Way "1" items get their own layout. Status "2" means ended; any other status is shown as
        // a live instant auction.
        if ("1".equals(mAuction.getWay())) { // 即时拍类型
            if (TextUtils.equals(mAuction.getAuctionStatus(), "2")) { // 结束

                holder.statusText.setText("已结束");
                holder.statusText.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_finish));
                holder.timeText.setVisibility(View.VISIBLE);
                // The timestamp must have at least 19 characters; otherwise `substring` throws.
                // The first 19 characters with 'T' turned into a space give "yyyy-MM-dd
                // HH:mm:ss"-style text for `TimeUtils`.
                holder.timeText.setText(TimeUtils.getMonthAndMinutes(mAuction.getFinalTime().substring(0, 19).replace("T", " ")));
                holder.timeLabel.setText("结拍");
                // Bid count is compared as a string. Exactly "0" means no bid, so the auction is
                // shown as unsold with no price; any other value shows the last price.
                if ("0".equals(mAuction.getBidCount())) {
                    holder.currentPriceText.setVisibility(View.GONE);
                    holder.initPriceText.setText("已流拍");
                } else {
                    holder.initPriceText.setText("成交价");
                    holder.currentPriceText.setText("¥" + mAuction.getLastPrice());
                }

            } else {
                holder.statusText.setText("即时拍");
                holder.statusText.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_realtime));
                holder.initPriceText.setText("当前价");
                if ("0".equals(mAuction.getBidCount())) {
                    // 无人出价
                    holder.timeLabel.setText("出价后5分钟结拍");
                    holder.timeText.setVisibility(View.GONE);
                    holder.countDownText.setVisibility(View.GONE);
                } else {

                    // 即时拍的倒计时  tv_time
                    holder.currentPriceText.setText("¥" + mAuction.getLastPrice());
                    holder.timeLabel.setVisibility(View.GONE);
                    holder.timeText.setVisibility(View.VISIBLE);
                    holder.countDownText.setVisibility(View.VISIBLE);
                    final String finalTime = mAuction.getFinalTime().substring(0, 19).replace("T", " ");
                    // 两小时内显示倒计时，否则显示 今日/明日 时间 或 月日时间
                    if (TimeUtils.isTwoHours(finalTime)) {
                        holder.countDownText.setText("距结拍");
                        // Remaining seconds are turned into milliseconds, plus 100 ms. The extra
                        // margin keeps the first tick's `millisUntilFinished / 1000` from rounding
                        // down a second: 300 s becomes 300100 ms, so the first text reads 00 : 05
                        // : 00 rather than 00 : 04 : 59.
                        long leftTime = DateUtils.getTimeRemaining(finalTime) * 1000L + 100L;
                        holder.countDownTimer = new CountDownTimer(leftTime, 1000) {

                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Every tick converts the remaining milliseconds to whole seconds
                                // and passes hour, minute and second pieces, each with its
                                // separator, into an HTML string resource. The result is set as
                                // styled text.
                                holder.timeText.setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day3,
                                        formatLongToHoursStr(millisUntilFinished / 1000) + " : ",
                                        formatLongToMinStr(millisUntilFinished / 1000) + " : ",
                                        formatLongToSecStr(millisUntilFinished / 1000))));
                            }

                            @Override
                            public void onFinish() {
                                // Sends the position and id captured at bind time, so the listener
                                // can reload or update that one row once the countdown ends.
                                mOnItemBeginOrFinish.onItemBeginOrFinish(position,mAuction.getId());
                            }
                        }.start();
                        // Keyed by the time view, so `cancelAllTimers` can reach this timer even
                        // after the holder is bound to another item.
                        countDownMap.put(holder.timeText.hashCode(), holder.countDownTimer);
                    } else {
                        // Outside the countdown window the absolute time is shown instead, with
                        // "today" or "tomorrow" prefixes before falling back to a month-and-time
                        // format.
                        if (TimeUtils.isToday(finalTime)) {
                            holder.timeText.setText("今日" + TimeUtils.getHoursAndMinutes(finalTime));
                        } else if (TimeUtils.isTomorrow(finalTime)) {
                            holder.timeText.setText("明日" + TimeUtils.getHoursAndMinutes(finalTime));
                        } else {
                            holder.timeText.setText(TimeUtils.getMonthAndMinutes(finalTime));
                        }
                    }
                }
            }

        } else {
            //  拍卖中"0",  预展中"1",  已结束"2"
            if ("0".equals(mAuction.getAuctionStatus())) {//正常
                // Normal auctions in progress: offline ones show the starting price, online ones
                // the last price, and the end time drives the countdown.
                holder.statusText.setText("拍卖中");
                holder.statusText.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_ing));
                holder.initPriceText.setText(mAuction.isIsOffline() ? "起拍价" : "当前价");
                holder.timeLabel.setText("结拍");
                holder.currentPriceText.setText("¥" + (mAuction.isIsOffline() ? mAuction.getInitPrice() : mAuction.getLastPrice()));
                final String finalTime = mAuction.getFinalTime().substring(0, 19).replace("T", " ");

                // Same countdown scheme as the instant auction branch. The countdown label
                // replaces the static "ends" label while the timer runs.
                if (TimeUtils.isTwoHours(finalTime)) {
                    holder.countDownText.setVisibility(View.VISIBLE);
                    holder.countDownText.setText("距结拍");
                    holder.timeLabel.setVisibility(View.GONE);
                    long leftTime = DateUtils.getTimeRemaining(finalTime) * 1000L + 100L;
                    holder.countDownTimer = new CountDownTimer(leftTime, 1000) {

                        @Override
                        public void onTick(long millisUntilFinished) {
                            holder.timeText.setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day3,
                                    formatLongToHoursStr(millisUntilFinished / 1000) + " : ",
                                    formatLongToMinStr(millisUntilFinished / 1000) + " : ",
                                    formatLongToSecStr(millisUntilFinished / 1000))));
                        }

                        @Override
                        public void onFinish() {
                            mOnItemBeginOrFinish.onItemBeginOrFinish(position,mAuction.getId());
                        }
                    }.start();
                    countDownMap.put(holder.timeText.hashCode(), holder.countDownTimer);
                } else {
                    if (TimeUtils.isToday(finalTime)) {
                        holder.timeText.setText("今日" + TimeUtils.getHoursAndMinutes(finalTime));
                    } else if (TimeUtils.isTomorrow(finalTime)) {
                        holder.timeText.setText("明日" + TimeUtils.getHoursAndMinutes(finalTime));
                    } else {
                        holder.timeText.setText(TimeUtils.getMonthAndMinutes(finalTime));
                    }
                }
            } else if ("1".equals(mAuction.getAuctionStatus())) { // 预展
                holder.statusText.setText("预展中");
                holder.statusText.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_preview));
                holder.initPriceText.setText("起拍价");
                holder.timeLabel.setText("开拍");

                // Preview items count down to the begin time rather than the end time, and they
                // use the same 19-character trimming rule.
                final String beginTime = mAuction.getBeginTime().substring(0, 19).replace("T", " ");
                if (TimeUtils.isTwoHours(beginTime)) {
                    holder.countDownText.setVisibility(View.VISIBLE);
                    holder.countDownText.setText("距开拍");
                    holder.timeLabel.setVisibility(View.GONE);
                    long leftTime = DateUtils.getTimeRemaining(beginTime) * 1000L + 100L;
                    holder.countDownTimer = new CountDownTimer(leftTime, 1000) {

                        @Override
                        public void onTick(long millisUntilFinished) {
                            holder.timeText.setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day3,
                                    formatLongToHoursStr(millisUntilFinished / 1000) + " : ",
                                    formatLongToMinStr(millisUntilFinished / 1000) + " : ",
                                    formatLongToSecStr(millisUntilFinished / 1000))));
                        }

                        @Override
                        public void onFinish() {
                            mOnItemBeginOrFinish.onItemBeginOrFinish(position,mAuction.getId());
                        }

                    }.start();
                    countDownMap.put(holder.timeText.hashCode(), holder.countDownTimer);
                } else {
                    if (TimeUtils.isToday(beginTime)) {
                        holder.timeText.setText("今日" + TimeUtils.getHoursAndMinutes(beginTime));
                    } else if (TimeUtils.isTomorrow(beginTime)) {
                        holder.timeText.setText("明日" + TimeUtils.getHoursAndMinutes(beginTime));
                    } else {
                        holder.timeText.setText(TimeUtils.getMonthAndMinutes(beginTime));
                    }
                }
            } else { // 已结束-日期

                holder.statusText.setText("已结束");
                holder.timeLabel.setText("结拍");
                holder.statusText.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_finish));
                // 需要判断是否登录
                holder.currentPriceText.setVisibility(View.VISIBLE);

                // When logged out, the price of an ended auction is hidden behind a login prompt.
                // The click listener set here is cleared at the start of every bind, so a
                // recycled view does not keep it.
                if (!(Boolean) SPUtils.get(mContext, "isLogin", false)) {
                    holder.currentPriceText.setText("登录后查看");
                    holder.currentPriceText.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    holder.initPriceText.setVisibility(View.GONE);
                    holder.currentPriceText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 跳转登录
                            startActivityForResult(LoginByPasswordActivity.class, HOME_TO_LOGIN_REQUEST_CODE, null);
                        }
                    });
                } else {
                    //登录状态
                    if (mAuction.isIsDeal()) {
                        // Logged in and sold: both price views are shown with the final price. An
                        // unsold item shows only the "passed in" label.
                        holder.initPriceText.setVisibility(View.VISIBLE);
                        holder.currentPriceText.setVisibility(View.VISIBLE);
                        holder.currentPriceText.setText("¥" + mAuction.getLastPrice());
                        holder.initPriceText.setText("成交价");
                    } else {
                        holder.initPriceText.setVisibility(View.VISIBLE);
                        holder.currentPriceText.setVisibility(View.GONE);
                        holder.initPriceText.setText("已流拍");
                    }
                }

                // This call gets the raw end time without the 19-character trimming and 'T'
                // replacement used in the other branches.
                holder.timeText.setText(TimeUtils.getMonthAndMinutes(mAuction.getFinalTime()));
            }
        }

        // Opens the detail screen with the item id in the nested "bundle" extra that
        // `startActivity` builds.
        holder.itemView.setOnClickListener((view) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", mAuction.getId());
            startActivity(AuctionDetailActivity.class, bundle);
        });
    }

    @Override
    public AuctionItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each cell inflates the single-auction layout without attaching it, as `RecyclerView`
        // adds the view itself.
        return new AuctionItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_single_auction, parent, false));
    }

    /**
     * Caches the cell's views and the timer currently running for this cell. The holder owns the
     * timer so that the next bind can cancel it.
     */
    class AuctionItemViewHolder extends RecyclerView.ViewHolder {

        ImageView auctionImage;
        TextView nameText;
        TextView statusText;
        TextView countDownText;
        TextView timeText;
        TextView timeLabel;
        TextView initPriceText;
        TextView currentPriceText;
        TextView isSelfText;


        /**
         * 计时器
         */
        CountDownTimer countDownTimer;

        /**
         * Looks up each view once per inflated cell, so binds never search the layout again.
         */
        AuctionItemViewHolder(View itemView) {
            super(itemView);
            auctionImage = itemView.findViewById(R.id.iv_auction);
            nameText = itemView.findViewById(R.id.tv_name);
            statusText = itemView.findViewById(R.id.tv_status);
            countDownText = itemView.findViewById(R.id.tv_time_count_down);
            timeText = itemView.findViewById(R.id.tv_time);
            timeLabel = itemView.findViewById(R.id.time);
            initPriceText = itemView.findViewById(R.id.tv_init);
            currentPriceText = itemView.findViewById(R.id.tv_current_price);
            isSelfText = itemView.findViewById(R.id.tv_is_self);
        }

    }

    /**
     * Called once per finished countdown with the adapter position and item id that were current
     * when the timer was created.
     */
    public interface OnItemBeginOrFinish{
        void onItemBeginOrFinish(int position,String id);
    }

}
