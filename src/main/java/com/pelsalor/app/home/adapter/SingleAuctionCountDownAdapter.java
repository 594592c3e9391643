/*
 * Binds auction preview items to grid rows in a RecyclerView. Each row gets a square image, a
 * status badge, a price label and value, and a start or end time, chosen from the item's offline
 * flag, way, status and bid count. When the relevant time is one TimeUtils.isTwoHours accepts, the
 * row gets a CountDownTimer that rewrites its time text each second and reports the row to an
 * OnItemBeginOrFinish listener when it runs out. Each timer is stored both on its holder, so a
 * rebind can cancel it, and in countDownMap, so cancelAllTimers can stop them all. setData must
 * run first, because it supplies both the list and the Context used for loading, resources and
 * starting screens.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.AuctionDetailActivity;
import com.pelsalor.app.base.BaseApplication;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.PreviewAuctionBean;
import com.pelsalor.app.mine.LoginByPasswordActivity;
import com.pelsalor.app.utils.DateUtils;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.SPUtils;
import com.pelsalor.app.utils.TimeUtils;

import java.util.List;

public class SingleAuctionCountDownAdapter extends RecyclerView.Adapter<SingleAuctionCountDownAdapter.AuctionViewHolder> {

    /**
     * Request code passed with the login screen intent, so the hosting Activity can tell that
     * result apart in onActivityResult.
     */
    private static final int HOME_TO_LOGIN_REQUEST_CODE = 211;

    /**
     * Items shown, held as the reference passed to setData; while it is null the adapter reports
     * no rows.
     */
    private List<PreviewAuctionBean.DataBean.ItemsBean> inforList;

    private OnItemBeginOrFinish mOnItemBeginOrFinish;

    /**
     * Context from setData, used for Glide, resources, SPUtils and starting activities; the login
     * path casts it to Activity.
     */
    private Context mContext;

    /**
     * Every timer started during binding, keyed by the hashCode of the row's time TextView, so
     * rebinding the same row overwrites its entry.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    /**
     * Stops each stored timer, so none goes on rewriting row views or calling the listener.
     * Entries stay in the map after cancelling.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    @Override
    public int getItemCount() {
        if (inforList == null) {
            return 0;
        } else {
            return inforList.size();
        }
    }


    /**
     * Replaces the list and context together and redraws every row; a null list shows nothing.
     */
    public void setData(List<PreviewAuctionBean.DataBean.ItemsBean> list, Context context) {
        inforList = list;
        mContext = context;
        notifyDataSetChanged();
    }

    public void setOnItemBeginOrFinish(OnItemBeginOrFinish operationListener) {
        mOnItemBeginOrFinish = operationListener;
    }

    /**
     * Callback fired from a countdown's onFinish with the adapter position captured at bind time
     * and the item's id.
     */
    public interface OnItemBeginOrFinish {

        void onItemBeginOrFinish(int position, String id);
    }

    @Override
    public void onBindViewHolder(@NonNull AuctionViewHolder holder, int position) {
        // Fills one row in a fixed order: size and image, a first price pass from the offline
        // flag, resets, status-specific text and timers, an offline-with-bids price override, then
        // the click handler.
        final PreviewAuctionBean.DataBean.ItemsBean bean = inforList.get(position);
        WindowManager wm = (WindowManager) BaseApplication.getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // Two columns with three gaps of 10 between and around them. For example, on a 1080 px
        // wide display where DensityUtil returns 30, the width is (1080 - 90) / 2 = 495 px, used
        // for both sides so the image is square.
        Integer width = (outMetrics.widthPixels - 3 * DensityUtil.dip2px(mContext, 10)) / 2;
        ViewGroup.LayoutParams layoutParams = holder.auctionImage.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;
        holder.auctionImage.setLayoutParams(layoutParams);
        Glide.with(mContext).load(RetrofitHelper.releaseImageServer + bean.getPhoto() + "?w=400&h=400").apply(new RequestOptions().placeholder(R.mipmap.ic_auction_place)).into(holder.auctionImage);
        holder.nameText.setText(bean.getFullName());

        // First price pass for offline items: ended items (status "2") show not-provided for a
        // negative last price, unsold for zero, or the sold price; other statuses show the start
        // price. Later branches may still overwrite these texts.
        if (bean.isIsOffline()) {
            if ("2".equals(bean.getAuctionStatus())) { // 已结束
                holder.initPriceLabel.setVisibility(View.VISIBLE);
                holder.currentPriceText.setVisibility(View.VISIBLE);

                //是否成交
                if (bean.getLastPrice() < 0) {//价格未提供
                    holder.initPriceLabel.setText("成交价");
                    holder.currentPriceText.setVisibility(View.VISIBLE);
                    holder.currentPriceText.setText("未提供");
                    holder.currentPriceText.setTextColor(mContext.getResources().getColor(R.color.color_FA3030));
                }else if (bean.getLastPrice() == 0) {//流拍，无价格
                    holder.initPriceLabel.setText("已流拍");
                    holder.currentPriceText.setVisibility(View.GONE);
                } else {//不流拍  有价格
                    holder.initPriceLabel.setText("成交价");
                    holder.currentPriceText.setVisibility(View.VISIBLE);
                    holder.currentPriceText.setText("¥" + bean.getLastPrice());
                    holder.currentPriceText.setTextColor(mContext.getResources().getColor(R.color.color_FA3030));
                }

            }else {
                holder.initPriceLabel.setVisibility(View.VISIBLE);
                holder.initPriceLabel.setText("起拍价");
                holder.currentPriceText.setVisibility(View.VISIBLE);
                holder.currentPriceText.setText("¥" +bean.getInitPrice());
                holder.currentPriceText.setTextColor(mContext.getResources().getColor(R.color.color_FA3030));
            }

        } else {
            // Online items show the start price here, but their label is left for the status
            // branches below to set.
            holder.initPriceLabel.setVisibility(View.VISIBLE);
            holder.currentPriceText.setVisibility(View.VISIBLE);
            holder.currentPriceText.setText("¥" + bean.getInitPrice());
            holder.currentPriceText.setTextColor(mContext.getResources().getColor(R.color.color_FA3030));
        }

        // Restores the visibility that earlier binds of this recycled row may have changed; each
        // branch below hides only what it does not use.
        holder.timeText.setVisibility(View.VISIBLE);
        holder.timeLabel.setVisibility(View.VISIBLE);
        holder.countDownText.setVisibility(View.GONE);
        // Only the login-prompt branches set a listener again, so every other row stays
        // non-clickable on its price.
        holder.currentPriceText.setOnClickListener(null);
        holder.currentPriceText.setClickable(false);
        if (bean.isIsSelf()) {
            holder.selfText.setVisibility(View.VISIBLE);
        } else {
            holder.selfText.setVisibility(View.GONE);
        }

        // A recycled holder may still own a running timer from its previous item; without
        // cancelling it, that timer would keep writing into this row and fire the listener for the
        // old position.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }

        //拍品模式是否是即时拍
        if (bean.getWay() == 1) {
            if (TextUtils.equals(bean.getAuctionStatus(), "2")) {
                holder.statusText.setText("已结束");
                holder.statusText.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_finish));
                holder.timeText.setVisibility(View.VISIBLE);
                // The server time is cut to its first 19 characters and its T separator turned
                // into a space before TimeUtils parses it.
                holder.timeText.setText(TimeUtils.getMonthAndMinutes(bean.getFinalTime().substring(0, 19).replace("T", " ")));
                holder.timeLabel.setText("结拍");

                if (bean.getBidCount() == 0){ //流拍
                    holder.currentPriceText.setVisibility(View.GONE);
                    holder.initPriceLabel.setText("已流拍");
                }else { //不流拍
                    holder.initPriceLabel.setText("成交价");
                    holder.currentPriceText.setText("¥" + bean.getLastPrice());
                }



            } else {
                holder.statusText.setText("即时拍");
                holder.statusText.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_realtime));

                holder.initPriceLabel.setText("当前价");
                holder.currentPriceText.setText("¥" + bean.getLastPrice());

                // With no bids the end time is not fixed yet, so the time value and countdown are
                // hidden and only the after-bid rule text is shown.
                if (bean.getBidCount() == 0) {
                    holder.timeLabel.setText("出价后5分钟结拍");
                    holder.timeText.setVisibility(View.GONE);//设置是否显示内容textview的方法
                    holder.countDownText.setVisibility(View.GONE);
                } else {
                    holder.timeLabel.setVisibility(View.GONE);
                    holder.timeText.setVisibility(View.VISIBLE);
                    holder.countDownText.setVisibility(View.VISIBLE);
                    String finalTimeCountDown = bean.getFinalTime().substring(0, 19).replace("T", " ");
                    if (TimeUtils.isTwoHours(finalTimeCountDown)) { //两小时内，显示倒计时
                        holder.countDownText.setText("距结拍");

                        // getTimeRemaining is used as whole seconds. With 90 s left, the timer
                        // runs 90100 ms. CountDownTimer ticks once right on start, so the first
                        // display reads 00 : 01 : 30 rather than dropping a second to truncation.
                        holder.countDownTimer = new CountDownTimer((DateUtils.getTimeRemaining(finalTimeCountDown) * 1000) + 100, 1000) {
                            @Override
                            public void onTick(long l) {
                                // Remaining milliseconds become whole seconds, split into
                                // two-digit hours, minutes and seconds, filled into the
                                // count_down_two_day3 string resource and rendered as HTML.
                                holder.timeText.setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day3,
                                        formatLongToHoursStr(l / 1000) + " : ", formatLongToMinStr(l / 1000) + " : ", formatLongToSecStr(l / 1000))));
                            }

                            @Override
                            public void onFinish() {
                                // Reports the position captured when the row was bound and this
                                // item's id; the listener must be set before any countdown can
                                // finish.
                                mOnItemBeginOrFinish.onItemBeginOrFinish(position, bean.getId());
                            }

                        }.start();
                        // Also recorded in the shared map so cancelAllTimers can reach it.
                        countDownMap.put(holder.timeText.hashCode(), holder.countDownTimer);
                    }else { //不显示倒计时，显示日期

                        // Beyond the countdown window, the time is shown as today plus hour and
                        // minute, tomorrow plus hour and minute, or month-and-minutes text.
                        if(TimeUtils.isToday(finalTimeCountDown)){ //结拍时今日
                            holder.timeText.setText("今日" + TimeUtils.getHoursAndMinutes(finalTimeCountDown));
                        }else if (TimeUtils.isTomorrow(finalTimeCountDown)){  //结拍时间明日
                            holder.timeText.setText("明日" + TimeUtils.getHoursAndMinutes(finalTimeCountDown));
                        }else { //结拍时为多天以后
                            holder.timeText.setText(TimeUtils.getMonthAndMinutes(finalTimeCountDown));
                        }

                    }

                }
            }
        } else {
            // Non-instant items are split by status: "0" running (counts to the final time), "1"
            // preview (counts to the begin time), any other value ended.
            if (TextUtils.equals(bean.getAuctionStatus(), "0")) { //拍卖中
                holder.statusText.setText("拍卖中");
                holder.statusText.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_ing));
                // A running offline item shows its start price; an online one shows the latest
                // price.
                holder.initPriceLabel.setText(bean.isIsOffline() ? "起拍价" : "当前价");
                holder.timeLabel.setText("结拍");
                holder.currentPriceText.setText("¥" + (bean.isIsOffline() ? bean.getInitPrice() : bean.getLastPrice()));

                String finalTimeCountDown = bean.getFinalTime().substring(0, 19).replace("T", " ");
                if(TimeUtils.isTwoHours(finalTimeCountDown)){ //显示倒计时

                    holder.countDownText.setVisibility(View.VISIBLE);
                    holder.countDownText.setText("距结拍");
                    holder.timeLabel.setVisibility(View.GONE);

                    // Same timing and padding as the instant-auction countdown, counting to the
                    // final time.
                    holder.countDownTimer = new CountDownTimer(DateUtils.getTimeRemaining(finalTimeCountDown) * 1000 + 100, 1000) {
                        @Override
                        public void onTick(long l) {
                            holder.timeText.setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day3,
                                    formatLongToHoursStr(l / 1000) + " : ", formatLongToMinStr(l / 1000) + " : ", formatLongToSecStr(l / 1000))));
                        }

                        @Override
                        public void onFinish() {
                            mOnItemBeginOrFinish.onItemBeginOrFinish(position, bean.getId());
                        }

                    }.start();
                    countDownMap.put(holder.timeText.hashCode(), holder.countDownTimer);

                }else { //不显示倒计时，显示日期

                    if(TimeUtils.isToday(finalTimeCountDown)){ //结拍时今日
                        holder.timeText.setText("今日" + TimeUtils.getHoursAndMinutes(finalTimeCountDown));
                    }else if (TimeUtils.isTomorrow(finalTimeCountDown)){  //结拍时间明日
                        holder.timeText.setText("明日" + TimeUtils.getHoursAndMinutes(finalTimeCountDown));
                    }else { //结拍时为多天以后
                        holder.timeText.setText(TimeUtils.getMonthAndMinutes(finalTimeCountDown));
                    }

                }


            } else if (TextUtils.equals(bean.getAuctionStatus(), "1")) { //预展中
                holder.statusText.setText("预展中");
                holder.statusText.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_preview));
                holder.initPriceLabel.setText("起拍价");
                holder.timeLabel.setText("开拍");

                // Preview rows count toward the begin time, not the final time.
                String beginTimeCountDown = bean.getBeginTime().substring(0, 19).replace("T", " ");
                if(TimeUtils.isTwoHours(beginTimeCountDown)){ //显示倒计时

                    holder.countDownText.setVisibility(View.VISIBLE);
                    holder.countDownText.setText("距开拍");
                    holder.timeLabel.setVisibility(View.GONE);

                    // Counts down to the begin time; onFinish reports the row so the listener can
                    // react to the auction opening.
                    holder.countDownTimer = new CountDownTimer(DateUtils.getTimeRemaining(beginTimeCountDown) * 1000 + 100, 1000) {
                        @Override
                        public void onTick(long l) {
                            holder.timeText.setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day3,
                                    formatLongToHoursStr(l / 1000) + " : ", formatLongToMinStr(l / 1000) + " : ", formatLongToSecStr(l / 1000))));
                        }

                        @Override
                        public void onFinish() {
                            mOnItemBeginOrFinish.onItemBeginOrFinish(position, bean.getId());
                        }

                    }.start();
                    countDownMap.put(holder.timeText.hashCode(), holder.countDownTimer);

                }else { //不显示倒计时，显示日期

                    if(TimeUtils.isToday(beginTimeCountDown)){ //开拍时间时今日
                        holder.timeText.setText("今日" + TimeUtils.getHoursAndMinutes(beginTimeCountDown));
                    }else if (TimeUtils.isTomorrow(beginTimeCountDown)){  //开拍时间明日
                        holder.timeText.setText("明日" + TimeUtils.getHoursAndMinutes(beginTimeCountDown));
                    }else { //开拍时为多天以后
                        holder.timeText.setText(TimeUtils.getMonthAndMinutes(beginTimeCountDown));
                    }

                }

            } else { //已结束
                holder.statusText.setText("已结束");
                holder.timeLabel.setText("结拍");
                holder.statusText.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_finish));

                //是否成交
                if (!bean.isIsDeal()) {
                    holder.initPriceLabel.setText("已流拍");
                    holder.currentPriceText.setVisibility(View.GONE);
                } else {
                    holder.currentPriceText.setVisibility(View.VISIBLE);//不然不显示
                    holder.initPriceLabel.setText("成交价");
                    // Login state comes from SPUtils with false as default, so a missing key
                    // counts as logged out.
                    if (!(Boolean) SPUtils.get(mContext, "isLogin", false)) {
                        holder.currentPriceText.setText("登录后查看");
                        // The listener is cleared at the start of every bind, so a recycled
                        // row does not keep it.
                        holder.currentPriceText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivityForResult(LoginByPasswordActivity.class, HOME_TO_LOGIN_REQUEST_CODE, null);
                            }
                        });
                    }else {
                        holder.initPriceLabel.setVisibility(View.VISIBLE);
                        if (!bean.isIsDeal()) {
                            holder.currentPriceText.setVisibility(View.GONE);
                            holder.initPriceLabel.setText("已流拍");
                        }else {
                            holder.currentPriceText.setText("¥" + bean.getLastPrice());
                            holder.currentPriceText.setVisibility(View.VISIBLE);
                            holder.initPriceLabel.setText("成交价");
                        }

                    }
                }

                // Ended rows show the final time in month-and-minutes form.
                holder.timeText.setText(TimeUtils.getMonthAndMinutes(bean.getFinalTime()));
            }
        }

        // Runs after every status branch and overrides their price text for offline items with
        // bids: a deal shows the sold price or the login prompt, otherwise the start price.
        if (bean.isIsOffline() && bean.getBidCount() > 0){
            holder.currentPriceText.setVisibility(View.VISIBLE);
            if (bean.isIsDeal()){
                holder.initPriceLabel.setText("成交价");
                if (!(Boolean) SPUtils.get(mContext, "isLogin", false)) {
                    holder.currentPriceText.setText("登录后查看");
                    holder.currentPriceText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivityForResult(LoginByPasswordActivity.class, HOME_TO_LOGIN_REQUEST_CODE, null);
                        }
                    });
                }else {
                    holder.currentPriceText.setText("¥" + (bean.getLastPrice()));
                }
            }else {
                holder.initPriceLabel.setText("起拍价");
                holder.currentPriceText.setText("¥" + bean.getInitPrice());
            }
        }

        // Tapping anywhere on the row opens the detail screen with the item id under "id" in the
        // bundle.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getId());
                startActivity(AuctionDetailActivity.class, bundle);
            }
        });
    }

    /**
     * Hours within the current day, two digits. For 93784 s: day 1, hours 26 - 24 = 2, giving
     * "02"; whole days are not shown.
     */
    private String formatLongToHoursStr(Long second) {
        long day = second / 3600 / 24;
        Long hours = (second / 3600 - day * 24);
        String hoursStr = hours + "";

        if (hoursStr.length() == 1) {
            hoursStr = "0" + hoursStr;
        }
        return hoursStr;
    }

    /**
     * Minutes within the hour. For 93784 s: 1563 - 1440 - 2 × 60 = 3, giving "03".
     */
    private String formatLongToMinStr(Long second) {
        long hour = second / 3600;
        long day = second / 3600 / 24;
        Long minute = (second / 60 - day * 24 * 60 - (hour - day * 24) * 60);
        String minuteStr = minute + "";
        if (minuteStr.length() == 1) {
            minuteStr = "0" + minuteStr;
        }

        return minuteStr;
    }

    /**
     * Seconds within the minute. For 93784 s: 93784 - 86400 - 7200 - 180 = 4, giving "04".
     */
    private String formatLongToSecStr(Long second) {
        long hour = second / 3600;
        long minute = second / 60;
        long day = second / 3600 / 24;
        Long sec = (second - day * 24 * 3600 - (hour - day * 24) * 3600 - (minute - day * 24 * 60 - (hour - day * 24) * 60) * 60);
        String secStr = sec + "";
        if (secStr.length() == 1) {
            secStr = "0" + secStr;
        }

        return secStr;
    }

    @NonNull
    @Override
    public AuctionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, as RecyclerView
        // attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_single_auction, parent, false);
        return new AuctionViewHolder(view);
    }

    class AuctionViewHolder extends RecyclerView.ViewHolder {
        ImageView auctionImage;
        TextView nameText, statusText, timeText, timeLabel, selfText, currentPriceText, initPriceLabel, countDownText;
        /**
         * Timer currently driving this row's time text; null until a countdown branch assigns one.
         */
        CountDownTimer countDownTimer;

        AuctionViewHolder(View itemView) {
            super(itemView);

            auctionImage = itemView.findViewById(R.id.iv_auction);
            nameText = itemView.findViewById(R.id.tv_name);
            statusText = itemView.findViewById(R.id.tv_status);
            countDownText = itemView.findViewById(R.id.tv_time_count_down);
            timeText = itemView.findViewById(R.id.tv_time);
            timeLabel = itemView.findViewById(R.id.time);
            initPriceLabel = itemView.findViewById(R.id.tv_init);
            selfText = itemView.findViewById(R.id.tv_is_self);
            currentPriceText = itemView.findViewById(R.id.tv_current_price);
        }
    }

    /**
     * Wraps any bundle under the "bundle" extra key; with a null bundle no extra is added.
     */
    private void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        mContext.startActivity(intent);
    }

    /**
     * mContext must be an Activity here, or the cast throws; the result returns to that Activity
     * with the given request code.
     */
    private void startActivityForResult(Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        ((Activity) mContext).startActivityForResult(intent, requestCode);
    }
}
