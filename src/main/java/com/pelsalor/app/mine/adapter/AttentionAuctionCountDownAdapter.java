/*
 * Binds a user's followed auction lots into a RecyclerView, choosing the status badge, price label
 * and time text from each item's way, auctionStatus and bidCount strings. setData supplies the
 * list and the Context that binding uses for resources, image loading and activity launches, so it
 * must run before rows bind. When a start or end time passes TimeUtils.isTwoHours, a per-row
 * CountDownTimer rewrites the time text each second and reports the row through
 * OnItemBeginOrFinish when it finishes. Each started timer is recorded in countDownMap so
 * cancelAllTimers can stop them together.
 */
package com.pelsalor.app.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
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
import com.pelsalor.app.home.model.SearchAuctionsBean;
import com.pelsalor.app.mine.LoginByPasswordActivity;
import com.pelsalor.app.utils.DateUtils;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.SPUtils;
import com.pelsalor.app.utils.TimeUtils;

import java.util.List;

/**
 * 我的 - 关注拍品listAdapter
 */
public class AttentionAuctionCountDownAdapter extends RecyclerView.Adapter<AttentionAuctionCountDownAdapter.AttentionAuctionViewHolder> {

    /**
     * Receives position and id when a row's countdown reaches zero; onFinish calls it without a
     * null check, so it must be set before any timer can finish.
     */
    private OnItemBeginOrFinish mOnItemBeginOrFinish;
    /**
     * Started timers keyed by the hash code of the row's timeText view; a recycled holder keeps
     * the same view, so rebinding it overwrites its earlier entry rather than adding one.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();
    private Context mContext;
    /**
     * Rows to show; null gives an empty list.
     */
    private List<SearchAuctionsBean.DataBean.ItemsBean> inforList;
    /**
     * Request code used when the login screen is opened from the "登录后查看" price text.
     */
    private static final int HOME_TO_LOGIN_REQUEST_CODE = 211;
    private OnRemoveClick mOnRemoveClick;

    /**
     * Returns the hour within the current day as two digits, from a whole number of seconds: day
     * is l / 86400, and the hours past full days are l / 3600 - day * 24. For 90000 s, day is 1
     * and hour is 25 - 24 = 1, giving "01".
     */
    private String formatLongToHoursStr(Long l) {
        long day = (l) / (60 * 60 * 24);
        Long hour = (l) / (60 * 60) - (day * 24);
        String hourStr = "" + hour;
        // Single digits get a leading zero; 0 + hourStr is string concatenation, so "7" becomes
        // "07".
        if (hourStr.length() == 1) {
            hourStr = 0 + hourStr;
        }
        return hourStr;
    }

    /**
     * Minute within the hour as two digits: total minutes minus those in whole days and in whole
     * hours. For 3725 s, 62 - 0 - 1 * 60 = 2, giving "02".
     */
    private String formatLongToMinStr(Long l) {
        long day = (l) / (60 * 60 * 24);
        long hour = (l) / (60 * 60);
        Long min = (l) / (60) - day * 24 * 60 - (hour - day * 24) * 60;
        String minStr = min + "";
        if (minStr.length() == 1) {
            minStr = 0 + minStr;
        }
        return minStr;
    }

    /**
     * Second within the minute as two digits, by subtracting whole days, hours and minutes from l.
     * For 3725 s, 3725 - 3600 - 2 * 60 = 5, giving "05".
     */
    private String formatLongToSecStr(Long l) {
        long day = (l) / (60 * 60 * 24);
        long hour = (l) / (60 * 60);
        long min = (l) / (60);
        Long sec = (l) - day * 24 * 60 * 60 - (hour - day * 24) * 60 * 60 - (min - day * 24 * 60 - (hour - day * 24) * 60) * 60;
        String secStr = sec + "";
        if (secStr.length() == 1) {
            secStr = 0 + secStr;
        }
        return secStr;
    }

    /**
     * 销毁所有计时器
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        int size = countDownMap.size();
        // Cancels each recorded timer; the entries stay in the map, and a later bind of the same
        // view replaces its entry.
        for (int i = 0; i < size; i++) {
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    @Override
    public int getItemCount() {
        return inforList == null ? 0 : inforList.size();
    }

    /**
     * Stores the list and the Context used by all binding and navigation, then redraws every row.
     * The login link needs this Context to be an Activity, because startActivityForResult casts
     * it.
     */
    public void setData(List<SearchAuctionsBean.DataBean.ItemsBean> inforList, Context mContext) {
        this.inforList = inforList;
        this.mContext = mContext;
        notifyDataSetChanged();
    }

    /**
     * 预展/拍卖 倒计时结束回调接口
     */
    public interface OnItemBeginOrFinish {
        /**
         * position is the adapter position captured when the row was bound; id comes from the
         * item.
         */
        void onItemBeginOrFinish(int position, String id);
    }

    public void setOnItemBeginOrFinish(OnItemBeginOrFinish onItemBeginOrFinish) {
        mOnItemBeginOrFinish = onItemBeginOrFinish;
    }

    /**
     * 点击取消关注接口
     */
    public interface OnRemoveClick {
        /**
         * Reports which row's remove icon was tapped, together with the item id.
         */
        void onRemoveClick(int position, String id);
    }

    public void setOnRemoveClick(OnRemoveClick onRemoveClick) {
        mOnRemoveClick = onRemoveClick;
    }

    @Override
    public void onBindViewHolder(AttentionAuctionViewHolder holder, int position) {
        SearchAuctionsBean.DataBean.ItemsBean information = inforList.get(position);

        // Screen width is read from the default display so the image can be sized from the free
        // width.
        WindowManager wm = (WindowManager) BaseApplication.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        // Two columns with three 10dp gaps (left, middle, right) give side = (width - 3 * 10dp) /
        // 2. For a 1080 px screen where 10dp is 30 px, (1080 - 90) / 2 = 495 px, applied as both
        // width and height.
        int imagePadding = (screenWidth - DensityUtil.dip2px(mContext, 10) * 3) / 2;//计算recyclerview一行显示10dp 图片与左右边10dp左右
        ViewGroup.LayoutParams para1 = holder.auctionImage.getLayoutParams();
        para1.height = imagePadding;
        para1.width = imagePadding;
        holder.auctionImage.setLayoutParams(para1);
        // Loads the photo from the image server with size query parameters, showing a placeholder
        // until it arrives.
        Glide.with(mContext).load(RetrofitHelper.releaseImageServer + information.getPhoto() + "?w=400&h=400").apply(new RequestOptions().placeholder(R.mipmap.ic_auction_place)).into(holder.auctionImage);//图片url追加?w=400&h=400，按正方形显示
        holder.nameText.setText(information.getFullName());
        holder.currentPriceText.setText("¥" + information.getLastPrice());
        // A recycled holder may carry visibilities from a previous row, so the default state is
        // restored here before the branches below hide what they don't need.
        holder.currentPriceText.setVisibility(View.VISIBLE);
        holder.timeText.setVisibility(View.VISIBLE);
        holder.timeLabel.setVisibility(View.VISIBLE);
        holder.countDownText.setVisibility(View.GONE);
        // Keeps the first 19 characters of the final time and swaps the 'T' separator for a space
        // to get a date-plus-seconds string; a value shorter than 19 characters throws
        // StringIndexOutOfBoundsException.
        holder.timeText.setText(TimeUtils.getMonthAndMinutes(information.getFinalTime().substring(0, 19).replace("T", " ")));
        if (information.isIsSelf()) {
            holder.isSelfText.setVisibility(View.VISIBLE);
        } else {
            holder.isSelfText.setVisibility(View.GONE);
        }

        // Stops a timer left from this holder's previous row so it no longer writes into a
        // timeText that now shows a different item.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }

        // way "1" is the instant-auction form; any other value goes to the timed-auction branch
        // below.
        if ("1".equals(information.getWay())) {
            // Finished instant auction: a bid count of "0" hides the price and shows the unsold
            // label; otherwise the last price is shown as the deal price.
            if (TextUtils.equals(information.getAuctionStatus(), "2")) {
                holder.statusText.setText("已结束");
                holder.statusText.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_finish));
                holder.timeText.setVisibility(View.VISIBLE);
                holder.timeText.setText(TimeUtils.getMonthAndMinutes(information.getFinalTime().substring(0, 19).replace("T", " ")));
                holder.timeLabel.setText("结拍");
                if ("0".equals(information.getBidCount())) {
                    holder.currentPriceText.setVisibility(View.GONE);
                    holder.initText.setText("已流拍");
                } else {
                    holder.initText.setText("成交价");
                }
            } else {
                holder.statusText.setText("即时拍");
                holder.statusText.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_realtime));
                holder.initText.setText("当前价");
                // With no bids yet there is no end time to count toward, so a fixed message
                // replaces the time.
                if ("0".equals(information.getBidCount())) {
                    holder.timeLabel.setText("出价后5分钟结拍");
                    holder.timeText.setVisibility(View.GONE);
                    holder.countDownText.setVisibility(View.GONE);
                } else {
                    holder.timeLabel.setVisibility(View.GONE);
                    holder.timeText.setVisibility(View.VISIBLE);
                    holder.countDownText.setVisibility(View.VISIBLE);
                    // 结拍时间
                    String auctionOverTime = information.getFinalTime().substring(0, 19).replace("T", " ");
                    if (TimeUtils.isTwoHours(auctionOverTime)) {
                        holder.countDownText.setText("距结拍");
                        // Runs for getTimeRemaining times 1000 plus 100 ms, ticking each second;
                        // the extra 100 ms keeps millisUntilFinished / 1000 on the first tick at
                        // the full second count rather than one below it.
                        holder.countDownTimer = new CountDownTimer(DateUtils.getTimeRemaining(auctionOverTime) * 1000 + 100, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Each tick splits the remaining seconds into "HH : ", "MM : " and
                                // "SS" pieces, fills the count_down_two_day3 string resource with
                                // them and renders the result as HTML.
                                holder.timeText.setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day3, formatLongToHoursStr(millisUntilFinished / 1000) + " : ", formatLongToMinStr(millisUntilFinished / 1000) + " : ", formatLongToSecStr(millisUntilFinished / 1000))));
                            }

                            @Override
                            public void onFinish() {
                                mOnItemBeginOrFinish.onItemBeginOrFinish(position, information.getId());
                            }
                        }.start();
                        // Records the timer so cancelAllTimers can stop it.
                        countDownMap.put(holder.timeText.hashCode(), holder.countDownTimer);
                    } else if (TimeUtils.isToday(auctionOverTime)) {
                        holder.timeText.setText("今日" + TimeUtils.getHoursAndMinutes(auctionOverTime));
                    } else if (TimeUtils.isTomorrow(auctionOverTime)) {
                        holder.timeText.setText("明日" + TimeUtils.getHoursAndMinutes(auctionOverTime));
                    } else {
                        holder.timeText.setText(TimeUtils.getMonthAndMinutes(auctionOverTime));
                    }
                }
            }
        } else {
            // Timed auction: status "0" is in progress, "1" is preview, and any other value is
            // treated as finished.
            if ("0".equals(information.getAuctionStatus())) {//拍卖中
                holder.statusText.setText("拍卖中");
                holder.statusText.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_ing));
                holder.initText.setText("当前价");
                holder.timeLabel.setText("结拍");
                // 结拍时间
                String auctionOverTime = information.getFinalTime().substring(0, 19).replace("T", " ");
                if (TimeUtils.isTwoHours(auctionOverTime)) {
                    holder.countDownText.setVisibility(View.VISIBLE);
                    holder.countDownText.setText("距结拍");
                    holder.timeLabel.setVisibility(View.GONE);
                    // Same countdown as in the instant-auction case, counting toward the final
                    // time.
                    holder.countDownTimer = new CountDownTimer(DateUtils.getTimeRemaining(auctionOverTime) * 1000 + 100, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            holder.timeText.setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day3, formatLongToHoursStr(millisUntilFinished / 1000) + " : ", formatLongToMinStr(millisUntilFinished / 1000) + " : ", formatLongToSecStr(millisUntilFinished / 1000))));
                        }

                        @Override
                        public void onFinish() {
                            mOnItemBeginOrFinish.onItemBeginOrFinish(position, information.getId());
                        }
                    }.start();
                    countDownMap.put(holder.timeText.hashCode(), holder.countDownTimer);
                } else if (TimeUtils.isToday(auctionOverTime)) {
                    holder.timeText.setText("今日" + TimeUtils.getHoursAndMinutes(auctionOverTime));
                } else if (TimeUtils.isTomorrow(auctionOverTime)) {
                    holder.timeText.setText("明日" + TimeUtils.getHoursAndMinutes(auctionOverTime));
                } else {
                    holder.timeText.setText(TimeUtils.getMonthAndMinutes(auctionOverTime));
                }
            } else if ("1".equals(information.getAuctionStatus())) {//预展中
                holder.statusText.setText("预展中");
                holder.statusText.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_preview));
                holder.initText.setText("起拍价");
                holder.timeLabel.setText("开拍");
                // Preview rows count toward the begin time instead of the final time; the begin
                // time must also have at least 19 characters.
                String auctionBeginTime = information.getBeginTime().substring(0, 19).replace("T", " ");
                if (TimeUtils.isTwoHours(auctionBeginTime)) {
                    holder.countDownText.setVisibility(View.VISIBLE);
                    holder.countDownText.setText("距开拍");
                    holder.timeLabel.setVisibility(View.GONE);
                    // onFinish fires the same callback as the end countdowns, so the listener gets
                    // one kind of signal whether a lot starts or ends.
                    holder.countDownTimer = new CountDownTimer(DateUtils.getTimeRemaining(auctionBeginTime) * 1000 + 100, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            holder.timeText.setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day3, formatLongToHoursStr(millisUntilFinished / 1000) + " : ", formatLongToMinStr(millisUntilFinished / 1000) + " : ", formatLongToSecStr(millisUntilFinished / 1000))));
                        }

                        @Override
                        public void onFinish() {
                            mOnItemBeginOrFinish.onItemBeginOrFinish(position, information.getId());
                        }
                    }.start();
                    countDownMap.put(holder.timeText.hashCode(), holder.countDownTimer);
                } else if (TimeUtils.isToday(auctionBeginTime)) {
                    holder.timeText.setText("今日" + TimeUtils.getHoursAndMinutes(auctionBeginTime));
                } else if (TimeUtils.isTomorrow(auctionBeginTime)) {
                    holder.timeText.setText("明日" + TimeUtils.getHoursAndMinutes(auctionBeginTime));
                } else {
                    holder.timeText.setText(TimeUtils.getMonthAndMinutes(auctionBeginTime));
                }
            } else {//已结束
                holder.statusText.setText("已结束");
                holder.timeLabel.setText("结拍");
                holder.statusText.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_finish));
                holder.currentPriceText.setVisibility(View.VISIBLE);
                holder.initText.setText("成交价");
                // The deal price is shown only when the stored "isLogin" flag is true; a missing
                // flag reads as false.
                boolean isLogin = (boolean) SPUtils.get(mContext, "isLogin", false);
                if (!isLogin) {
                    holder.currentPriceText.setText("登录后查看");
                    // Tapping the placeholder opens the login screen for a result with
                    // HOME_TO_LOGIN_REQUEST_CODE, which goes back to the hosting activity.
                    holder.currentPriceText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivityForResult(LoginByPasswordActivity.class, HOME_TO_LOGIN_REQUEST_CODE, null);
                        }
                    });
                } else {
                    holder.currentPriceText.setVisibility(View.VISIBLE);
                    // isIsDeal false means the lot went unsold, so the price is hidden and the
                    // unsold label is shown.
                    if (!information.isIsDeal()) {
                        holder.currentPriceText.setVisibility(View.GONE);
                        holder.initText.setVisibility(View.VISIBLE);
                        holder.initText.setText("已流拍");
                    } else {
                        holder.currentPriceText.setText("¥" + information.getLastPrice());
                        holder.initText.setVisibility(View.VISIBLE);
                        holder.initText.setText("成交价");
                    }
                }
                holder.timeText.setText(TimeUtils.getMonthAndMinutes(information.getFinalTime()));
            }
        }

        // The remove icon is hidden; its handler is still attached and forwards position and id to
        // mOnRemoveClick if one is set.
        holder.removeImage.setVisibility(View.GONE);
        holder.removeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnRemoveClick != null) {
                    mOnRemoveClick.onRemoveClick(position, information.getId());
                }
            }
        });

        // Tapping a row opens the detail screen with the item id in a bundle.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", information.getId());
                startActivity(AuctionDetailActivity.class, bundle);
            }
        });
    }

    /**
     * The optional bundle is nested under the extra key "bundle" rather than spread into the
     * intent's own extras.
     */
    private void startActivity(Class<?> activity, Bundle bundle) {
        Intent intent = new Intent(mContext, activity);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        mContext.startActivity(intent);
    }

    /**
     * Same intent shape; the cast requires mContext to be an Activity, and any other Context
     * throws ClassCastException.
     */
    private void startActivityForResult(Class<?> activity, int requestCode, Bundle bundle) {
        Intent intent = new Intent(mContext, activity);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        ((Activity) mContext).startActivityForResult(intent, requestCode);
    }

    @Override
    public AttentionAuctionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attention_auction, parent, false);
        return new AttentionAuctionViewHolder(v);
    }

    /**
     * Holds the row views plus the CountDownTimer currently driving timeText, so the next bind can
     * cancel it.
     */
    class AttentionAuctionViewHolder extends RecyclerView.ViewHolder {
        ImageView auctionImage;//拍品图片
        TextView nameText;//拍品名称
        TextView statusText;//拍卖状态
        TextView countDownText;//倒计时提示语
        TextView timeText;//时间或倒计时
        TextView timeLabel;//结拍/开拍提示
        TextView initText;//价格标签
        TextView currentPriceText;//当前价格
        TextView isSelfText;//是否本人
        ImageView removeImage;//取消关注
        /**
         * Null until a countdown starts for this holder; it is cancelled on rebind but not
         * cleared.
         */
        CountDownTimer countDownTimer;

        AttentionAuctionViewHolder(View itemView) {
            super(itemView);
            auctionImage = itemView.findViewById(R.id.iv_auction);
            nameText = itemView.findViewById(R.id.tv_name);
            statusText = itemView.findViewById(R.id.tv_status);
            countDownText = itemView.findViewById(R.id.tv_time_count_down);
            timeText = itemView.findViewById(R.id.tv_time);
            timeLabel = itemView.findViewById(R.id.time);
            initText = itemView.findViewById(R.id.tv_init);
            isSelfText = itemView.findViewById(R.id.tv_is_self);
            removeImage = itemView.findViewById(R.id.iv_remove_attention);
            currentPriceText = itemView.findViewById(R.id.tv_current_price);
        }
    }
}
