/*
 * Binds a list of auction items to square grid cards that show a cover image, name, status badge,
 * time line and price line, and tapping a card opens the detail screen. setData supplies the list
 * and the Context together, and that Context is then used for resources, image loading and
 * launching screens. Each bind chooses its display from the item's way, auctionStatus, bid count
 * and deal flag, and a shared block for items with bids may then relabel the price. When the
 * target time passes the isTwoHours check, a CountDownTimer redraws the time every second. That
 * timer is kept on the holder and in countDownMap, and it reports to the OnItemBeginOrFinish
 * listener when it expires, while cancelAllTimers stops every recorded timer.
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
import com.pelsalor.app.home.model.TopicAuctionBean;
import com.pelsalor.app.mine.LoginByPasswordActivity;
import com.pelsalor.app.utils.DateUtils;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.SPUtils;
import com.pelsalor.app.utils.TimeUtils;

import java.util.List;

/**
 * Holders are recycled, so every bind must reset whatever an earlier item changed: visibility,
 * click listeners and any running timer.
 */
public class TopicAuctionCountDownAdapter extends RecyclerView.Adapter<TopicAuctionCountDownAdapter.AuctionViewHolder> {


    /**
     * Null until setData runs, and getItemCount reports that case as zero items.
     */
    private List<TopicAuctionBean.DataBean.ItemsBean> inforList;
    /**
     * Must be an Activity whenever a login prompt is tapped, because startActivityForResult casts
     * it.
     */
    private Context mContext;
    /**
     * Invoked directly by each countdown's onFinish, so it needs to be set before any timer can
     * run out.
     */
    private OnItemBeginOrFinish mOnItemBeginOrFinish;
    /**
     * Sent with both login prompts so that the launching Activity can match the result it gets
     * back.
     */
    private static final int HOME_TO_LOGIN_REQUEST_CODE = 211;     // 首页到登录界面


    /**
     * Holds every started timer, keyed by its holder's timeText hash code. A TextView keeps one
     * hash code for its whole life, so rebinding the same holder replaces its entry instead of
     * adding another.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    /**
     * countDownTimer keeps the last timer started for this holder, so the next bind can cancel it
     * before the view shows another item.
     */
    class AuctionViewHolder extends RecyclerView.ViewHolder {
        ImageView coverImage;
        TextView statusText;// 拍卖状态
        TextView nameText;
        TextView countDownLabel;// 状态跟时间的中间显示的字符
        TextView timeText;
        TextView timeLabel; // 时间跟当前拍卖价的中间的字符
        TextView initLabel;// 起拍价和当前价的字符
        TextView currentPriceText; // 起拍价或当前价
        TextView isSelfText;
        CountDownTimer countDownTimer;

        AuctionViewHolder(View view) {
            super(view);
            coverImage = (ImageView) view.findViewById(R.id.iv_auction);
            nameText = (TextView) view.findViewById(R.id.tv_name);
            statusText = (TextView) view.findViewById(R.id.tv_status);
            countDownLabel = (TextView) view.findViewById(R.id.tv_time_count_down);
            timeText = (TextView) view.findViewById(R.id.tv_time);
            timeLabel = (TextView) view.findViewById(R.id.time);
            initLabel = (TextView) view.findViewById(R.id.tv_init);
            currentPriceText = (TextView) view.findViewById(R.id.tv_current_price);
            isSelfText = (TextView) view.findViewById(R.id.tv_is_self);
        }
    }

    /**
     * Takes a duration in seconds and returns the hour within the current day as two digits,
     * dropping whole days. Example: 3725 s gives day 0 and hour 1, so "01", and 90061 s gives day
     * 1 and hour 25 - 24 = 1, also "01".
     */
    private String formatLongToHoursStr(Long time) {
        long day = time / (60 * 60 * 24);
        long hour = time / 3600 - day * 24;
        String hourStr = "" + hour;
        if (hourStr.length() == 1) {
            hourStr = "0" + hourStr;
        }
        return hourStr;
    }

    /**
     * Returns the minutes within the current hour as two digits: total minutes minus those covered
     * by whole days and whole hours. Example: 3725 s gives 62 - 0 - 60 = 2, so "02".
     */
    private String formatLongToMinStr(Long time) {
        long day = time / (60 * 60 * 24);
        long hour = time / 3600;
        long minu = time / 60 - day * 60 * 24 - (hour - day * 24) * 60;
        String minuStr = "" + minu;
        if (minuStr.length() == 1) {
            minuStr = "0" + minuStr;
        }
        return minuStr;
    }

    /**
     * Returns the seconds within the current minute as two digits, after subtracting the seconds
     * covered by whole days, hours and minutes. Example: 3725 s gives 3725 - 0 - 3600 - 2 * 60 =
     * 5, so "05".
     */
    private String formatLongToSecStr(Long time) {
        long day = time / (60 * 60 * 24);
        long hour = time / 3600;
        long minu = time / 60;
        long second = time - day * 60 * 60 * 24 - (hour - day * 24) * 60 * 60 - (minu - day * 60 * 24 - (hour - day * 24) * 60) * 60;
        String secondStr = "" + second;
        if (secondStr.length() == 1) {
            secondStr = "0" + secondStr;
        }
        return secondStr;
    }

    /**
     * Starts a screen from mContext and passes the optional bundle as an extra named "bundle".
     */
    private void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        mContext.startActivity(intent);
    }

    /**
     * Works like startActivity but asks for a result, and mContext must be an Activity or the cast
     * throws ClassCastException.
     */
    private void startActivityForResult(Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        ((Activity) mContext).startActivityForResult(intent, requestCode);
    }

    /**
     * 取消计时器
     */
    public void cancelAllTimers() {

        if (countDownMap == null) {
            return;
        }

        // Cancels each timer still recorded in the map, but the entries are not removed.
        // Cancelling a CountDownTimer that is already cancelled does nothing, so calling this
        // twice is harmless.
        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer timer = countDownMap.get(countDownMap.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }


    @Override
    public int getItemCount() {
        return inforList == null ? 0 : inforList.size();
    }

    /**
     * Replaces the list and the Context together and redraws all rows. Running timers are not
     * cancelled here, only when their holders are rebound or when cancelAllTimers is called.
     */
    public void setData(List<TopicAuctionBean.DataBean.ItemsBean> list, Context context) {
        this.inforList = list;
        this.mContext = context;
        notifyDataSetChanged();
    }

    public void setOnItemBeginOrFinish(OnItemBeginOrFinish onItemBeginOrFinish) {
        this.mOnItemBeginOrFinish = onItemBeginOrFinish;
    }

    @Override
    public void onBindViewHolder(final AuctionViewHolder holder, final int position) {
        final TopicAuctionBean.DataBean.ItemsBean item = inforList.get(position);

        //获取屏幕显示的信息
        WindowManager wm = (WindowManager) BaseApplication.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // Two columns share the screen width with three 10 dp gaps, and the cover is made square.
        // Example: on a 1080 px screen where 10 dp converts to 30 px, the width is (1080 - 90) / 2
        // = 495 px.
        int width = (outMetrics.widthPixels - DensityUtil.dip2px(mContext, 10) * 3) / 2;
        ViewGroup.LayoutParams layoutParams = holder.coverImage.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;
        holder.coverImage.setLayoutParams(layoutParams);

        //这里使用了通过Glide请求网络图片用法
        Glide.with(mContext).load(RetrofitHelper.releaseImageServer + item.getPhoto() + "?w=400&h=400").apply(new RequestOptions().placeholder(R.mipmap.ic_auction_place)).into(holder.coverImage);
        holder.nameText.setText(item.getFullName());
        holder.currentPriceText.setText("¥" + item.getLastPrice());
        holder.currentPriceText.setTextColor(mContext.getResources().getColor(R.color.color_FA3030));
        // These are reset to defaults on every bind, because a recycled holder may still carry a
        // hidden price, a hidden time or the login click listener from its last item.
        holder.currentPriceText.setVisibility(View.VISIBLE);
        holder.timeText.setVisibility(View.VISIBLE);
        holder.timeLabel.setVisibility(View.VISIBLE);
        holder.countDownLabel.setVisibility(View.GONE);
        holder.currentPriceText.setOnClickListener(null);
        holder.currentPriceText.setClickable(false);

        if (item.isIsSelf()) {
            holder.isSelfText.setVisibility(View.VISIBLE);
        } else {
            holder.isSelfText.setVisibility(View.GONE);
        }

        // Stops the timer left from this holder's previous item, so it cannot keep writing into
        // timeText or fire onFinish for that item.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }

        // For way 1, status "2" means finished, and the card shows the end time with either the
        // deal price or an unsold label. Any other status is live: with no bids it shows a waiting
        // note, and with bids it counts toward or names the final time.
        if (item.getWay() == 1) {
            if (TextUtils.equals(item.getAuctionStatus(), "2")) {
                holder.statusText.setText("已结束");
                holder.statusText.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_finish));
                holder.timeText.setVisibility(View.VISIBLE);
                // Keeps the first 19 characters of the timestamp (date, T, and time to the second)
                // and turns the T into a space for TimeUtils. A shorter string makes substring
                // throw.
                holder.timeText.setText(TimeUtils.getMonthAndMinutes(item.getFinalTime().substring(0, 19).replace("T", " ")));
                holder.timeLabel.setText("结拍");
                if (item.getBidCount() == 0) {
                    holder.currentPriceText.setVisibility(View.GONE);
                    holder.initLabel.setText("已流拍");
                } else {
                    holder.initLabel.setText("成交价");
                }
            } else {
                holder.statusText.setText("即时拍");
                holder.statusText.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_realtime));
                holder.initLabel.setText("当前价");
                // With no bids the card shows only a fixed note that the auction ends five minutes
                // after a bid, and it hides the time.
                if (item.getBidCount() == 0) {
                    holder.timeLabel.setText("出价后5分钟结拍");
                    holder.timeText.setVisibility(View.GONE);
                    holder.countDownLabel.setVisibility(View.GONE);
                } else {
                    holder.timeLabel.setVisibility(View.GONE);
                    holder.timeText.setVisibility(View.VISIBLE);
                    holder.countDownLabel.setVisibility(View.VISIBLE);
                    String auctionTime = item.getFinalTime().substring(0, 19).replace("T", " ");
                    if (TimeUtils.isTwoHours(auctionTime)) {
                        holder.countDownLabel.setText("距结拍");
                        // getTimeRemaining is treated as seconds, and the extra 100 ms makes the
                        // first tick divide to the full count. Example: 3725 s becomes 3725100 ms,
                        // and the format receives "01 : ", "02 : " and "05".
                        holder.countDownTimer = new CountDownTimer(DateUtils.getTimeRemaining(auctionTime) * 1000L + 100L, 1000L) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                holder.timeText.setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day3,
                                        formatLongToHoursStr(millisUntilFinished / 1000) + " : ",
                                        formatLongToMinStr(millisUntilFinished / 1000) + " : ",
                                        formatLongToSecStr(millisUntilFinished / 1000))));
                            }

                            @Override
                            public void onFinish() {
                                // position and item are captured at bind time. If the list
                                // shifts before expiry, the reported position can differ from the
                                // item's current index, while the id still identifies it.
                                mOnItemBeginOrFinish.onItemBeginOrFinish(position, item.getId());
                            }
                        }.start();
                        // Recorded here so that cancelAllTimers can stop it without reaching
                        // through the ViewHolder.
                        countDownMap.put(holder.timeText.hashCode(), holder.countDownTimer);
                    } else if (TimeUtils.isToday(auctionTime)) {
                        // Outside the countdown window, the label names today or tomorrow with the
                        // hour and minute, and otherwise falls back to the month-and-time form.
                        holder.timeText.setText("今日" + TimeUtils.getHoursAndMinutes(auctionTime));
                    } else if (TimeUtils.isTomorrow(auctionTime)) {
                        holder.timeText.setText("明日" + TimeUtils.getHoursAndMinutes(auctionTime));
                    } else {
                        holder.timeText.setText(TimeUtils.getMonthAndMinutes(auctionTime));
                    }

                }
            }


        } else {
            // For other ways, status "0" is in progress and counts toward the final time, and "1"
            // is preview and counts toward the begin time. Any other status is treated as
            // finished.
            if (TextUtils.equals(item.getAuctionStatus(), "0")) {
                holder.statusText.setText("拍卖中");
                holder.statusText.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_ing));
                holder.initLabel.setText("当前价");
                holder.timeLabel.setText("结拍");
                holder.currentPriceText.setText("¥" + item.getLastPrice());
                final String auctionTime = item.getFinalTime().substring(0, 19).replace("T", " ");
                if (TimeUtils.isTwoHours(auctionTime)) {
                    holder.countDownLabel.setVisibility(View.VISIBLE);
                    holder.countDownLabel.setText("距结拍");
                    holder.timeLabel.setVisibility(View.GONE);
                    holder.countDownTimer = new CountDownTimer(DateUtils.getTimeRemaining(auctionTime) * 1000L + 100L, 1000L) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            holder.timeText.setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day3,
                                    formatLongToHoursStr(millisUntilFinished / 1000) + " : ",
                                    formatLongToMinStr(millisUntilFinished / 1000) + " : ",
                                    formatLongToSecStr(millisUntilFinished / 1000))));
                        }

                        @Override
                        public void onFinish() {
                            mOnItemBeginOrFinish.onItemBeginOrFinish(position, item.getId());
                        }
                    }.start();
                    countDownMap.put(holder.timeText.hashCode(), holder.countDownTimer);
                } else if (TimeUtils.isToday(auctionTime)) {
                    holder.timeText.setText("今日" + TimeUtils.getHoursAndMinutes(auctionTime));
                } else if (TimeUtils.isTomorrow(auctionTime)) {
                    holder.timeText.setText("明日" + TimeUtils.getHoursAndMinutes(auctionTime));
                } else {
                    holder.timeText.setText(TimeUtils.getMonthAndMinutes(auctionTime));
                }
            } else if (TextUtils.equals(item.getAuctionStatus(), "1")) {
                holder.statusText.setText("预展中");
                holder.statusText.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_preview));
                holder.initLabel.setText("起拍价");
                holder.timeLabel.setText("开拍");
                // Preview items count toward the begin time instead of the final time, so onFinish
                // here marks an auction starting rather than ending.
                final String auctionTime = item.getBeginTime().substring(0, 19).replace("T", " ");
                if (TimeUtils.isTwoHours(auctionTime)) {
                    holder.countDownLabel.setVisibility(View.VISIBLE);
                    holder.countDownLabel.setText("距开拍");
                    holder.timeLabel.setVisibility(View.GONE);
                    holder.countDownTimer = new CountDownTimer(DateUtils.getTimeRemaining(auctionTime) * 1000L + 100L, 1000L) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            holder.timeText.setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day3,
                                    formatLongToHoursStr(millisUntilFinished / 1000) + " : ",
                                    formatLongToMinStr(millisUntilFinished / 1000) + " : ",
                                    formatLongToSecStr(millisUntilFinished / 1000))));
                        }

                        @Override
                        public void onFinish() {
                            mOnItemBeginOrFinish.onItemBeginOrFinish(position, item.getId());
                        }
                    }.start();
                    countDownMap.put(holder.timeText.hashCode(), holder.countDownTimer);
                } else if (TimeUtils.isToday(auctionTime)) {
                    holder.timeText.setText("今日" + TimeUtils.getHoursAndMinutes(auctionTime));
                } else if (TimeUtils.isTomorrow(auctionTime)) {
                    holder.timeText.setText("明日" + TimeUtils.getHoursAndMinutes(auctionTime));
                } else {
                    holder.timeText.setText(TimeUtils.getMonthAndMinutes(auctionTime));
                }


            } else {
                // A finished item with a deal shows its price only to logged-in users and
                // otherwise shows a prompt that opens the login screen. A finished item without a
                // deal shows the unsold label.
                holder.statusText.setText("已结束");
                holder.timeLabel.setText("结拍");
                holder.statusText.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_finish));
                if (item.isIsDeal()) {
                    holder.currentPriceText.setVisibility(View.VISIBLE);
                    holder.initLabel.setText("成交价");
                    // Reads the stored isLogin flag and falls back to false when nothing is
                    // stored.
                    boolean isLogin = (boolean) SPUtils.get(mContext, "isLogin", false);
                    if (!isLogin) {
                        holder.currentPriceText.setText("登录后查看");
                        holder.currentPriceText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivityForResult(LoginByPasswordActivity.class, HOME_TO_LOGIN_REQUEST_CODE, null);
                            }
                        });
                    } else {
                        holder.currentPriceText.setVisibility(View.VISIBLE);
                        if (item.isIsDeal()) {
                            holder.currentPriceText.setText("¥" + item.getLastPrice());
                            holder.initLabel.setVisibility(View.VISIBLE);
                            holder.initLabel.setText("成交价");
                        } else {
                            holder.currentPriceText.setVisibility(View.GONE);
                            holder.initLabel.setVisibility(View.VISIBLE);
                            holder.initLabel.setText("已流拍");
                        }
                    }

                } else {
                    holder.currentPriceText.setVisibility(View.GONE);
                    holder.initLabel.setText("已流拍");
                }
                holder.timeText.setText(TimeUtils.getMonthAndMinutes(item.getFinalTime()));
            }
        }
        // Runs after every branch above and overrides their price label for any item with bids.
        // Example: a way 1 live item with 3 bids and isIsDeal false is labelled as current price
        // above, but ends with the start price label and getInitPrice.
        if (item.getBidCount() > 0) {
            holder.currentPriceText.setVisibility(View.VISIBLE);
            if (item.isIsDeal()) {
                holder.initLabel.setText("成交价");
                boolean isLogin = (boolean) SPUtils.get(mContext, "isLogin", false);
                if (!isLogin) {
                    holder.currentPriceText.setText("登录后查看");
                    // A new listener is set on each bind, and the reset near the top removes it
                    // again when the holder later shows an item that needs none.
                    holder.currentPriceText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivityForResult(LoginByPasswordActivity.class, HOME_TO_LOGIN_REQUEST_CODE, null);
                        }
                    });
                } else {
                    holder.currentPriceText.setText("¥" + item.getLastPrice());
                }
            } else {
                holder.initLabel.setText("起拍价");
                holder.currentPriceText.setText("¥" + item.getInitPrice());
            }
        }

        // Opens AuctionDetailActivity with the item id. The listener is replaced on every bind, so
        // a tap always uses the item the holder shows now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId());
                startActivity(AuctionDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public AuctionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated without attaching to parent, because RecyclerView adds it to the
        // list itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_auctioning, parent, false);
        return new AuctionViewHolder(view);
    }

    // 倒计时要加活动结束监听方法
    public interface OnItemBeginOrFinish {
        /**
         * Receives the bind-time position and the item id when a countdown expires, whether it was
         * counting toward an end or a start.
         */
        void onItemBeginOrFinish(int position, String id);
    }

}
