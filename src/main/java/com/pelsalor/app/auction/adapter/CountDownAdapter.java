/*
 * Binds a list of auction items to grid cards, showing each card's photo, name, price and a
 * status-dependent time line. setData supplies the list and the Context, which must be called
 * before any bind because onBindViewHolder reads both. While binding, the price block runs first
 * and the status block after it, and the status block may overwrite the price label and hide the
 * price. Rows whose time passes TimeUtils.isTwoHours get a live CountDownTimer. Each timer is
 * stored on its holder and in countDownMap, so it can be cancelled on rebind or through
 * cancelAllTimers, and when it finishes it reports to OnItemBeginOrFinish.
 */
package com.pelsalor.app.auction.adapter;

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
import com.pelsalor.app.auction.model.AlbumDetailListBean;
import com.pelsalor.app.base.BaseApplication;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.LoginByPasswordActivity;
import com.pelsalor.app.utils.DateUtils;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.SPUtils;
import com.pelsalor.app.utils.TimeUtils;

import java.util.List;

public class CountDownAdapter extends RecyclerView.Adapter<CountDownAdapter.AuctionViewHolder> {

    /**
     * Request code for the login screen opened from an ended item's price text; the hosting
     * Activity receives it in onActivityResult.
     */
    private static final int HOME_TO_LOGIN_REQUEST_CODE = 211;

    private List<AlbumDetailListBean.DataBean.ItemsBean> inforList;
    private Context mContext;
    private OnItemBeginOrFinish mOnItemBeginOrFinish;

    /**
     * Timers keyed by the hash code of each holder's timeText view, so a row holds at most one
     * entry and a newer timer for the same view replaces the older one; cancelAllTimers walks this
     * map.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    /**
     * Takes a duration in seconds and returns the hour part left after whole days are removed,
     * zero-padded to two digits; for example 90000 s is 1 day plus 1 hour, so it returns "01".
     */
    private String formatLongToHoursStr(Long time) {
        Long hours = 0L;
        Long days = time / (60 * 60 * 24);

        hours = (time / (60 * 60) - days * 24);


        String hoursStr = hours + "";

        if (hoursStr.length() == 1) {
            return "0" + hoursStr;
        } else {
            return hoursStr;
        }
    }


    /**
     * Returns the minute part of a seconds duration after days and hours are removed, padded to
     * two digits; for 3725 s: 3725/60 = 62, minus 0 day-minutes and 60 hour-minutes gives 2,
     * returned as "02".
     */
    private String formatLongToMinStr(Long time) {
        Long minutes = 0L;
        Long days = time / (60 * 60 * 24);
        Long hours = 0L;
        Long day2hours = days * 24L;
        hours = (time / (60 * 60) - day2hours);
        Long hours2min = hours * 60;
        Long day2min = day2hours * 60;
        minutes = (time / (60) - day2min - hours2min);


        String minStr = minutes + "";

        if (minStr.length() == 1) {
            return "0" + minStr;
        } else {
            return minStr;
        }
    }


    /**
     * Returns the leftover seconds after days, hours and minutes are removed, padded to two
     * digits; for 3725 s: 3725 - 0 - 3600 - 120 = 5, returned as "05".
     */
    private String formatLongToSecStr(Long time) {
        Long second = 0L;
        Long days = time / (60 * 60 * 24);
        Long hours = 0L;
        Long day2hours = days * 24L;
        hours = (time / (60 * 60) - day2hours);
        Long hours2min = hours * 60;
        Long day2min = day2hours * 60;
        Long minutes = (time / (60) - day2min - hours2min);
        second = (time - day2min * 60 - hours2min * 60 - minutes * 60);


        String secStr = second + "";

        if (secStr.length() == 1) {
            return "0" + secStr;
        } else {
            return secStr;
        }
    }


    /**
     * Opens a screen from the adapter's Context, wrapping any extras under the single key
     * "bundle", which the target reads back as a nested Bundle.
     */
    private void startActivity(Class<?> activity, Bundle bundle) {
        Intent intent = new Intent(mContext, activity);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        mContext.startActivity(intent);
    }


    /**
     * Same as startActivity but waits for a result, so mContext must be an Activity here or the
     * cast throws.
     */
    private void startActivityForResult(Class<?> activity, int requestCode, Bundle bundle) {
        Intent intent = new Intent(mContext, activity);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        ((Activity) mContext).startActivityForResult(intent, requestCode);
    }


    /**
     * Stops every timer recorded in countDownMap so none keeps ticking into views after the list
     * is gone; entries stay in the map afterward.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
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
     * Replaces the whole list and Context, then redraws every row; rows bound before this call
     * keep their timers until rebound or cancelled.
     */
    public void setData(List<AlbumDetailListBean.DataBean.ItemsBean> items, Context context) {
        this.inforList = items;
        this.mContext = context;
        notifyDataSetChanged();
    }

    /**
     * The listener must be set before any countdown can finish, because each timer's onFinish
     * calls it without a null check.
     */
    public void setOnItemBeginOrFinish(OnItemBeginOrFinish mOnItemBeginOrFinish) {
        this.mOnItemBeginOrFinish = mOnItemBeginOrFinish;
    }


    @Override
    public CountDownAdapter.AuctionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_single_auction, parent, false);
        return new CountDownAdapter.AuctionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AuctionViewHolder holder, final int position) {
        final AlbumDetailListBean.DataBean.ItemsBean item = inforList.get(position);
        // Giving a view a click listener makes it clickable, so after clearing it this turns
        // clicking off again; taps on the price then reach the row's own click handler.
        holder.currentPriceText.setOnClickListener(null);
        holder.currentPriceText.setClickable(false);


        //图片
        WindowManager wm = (WindowManager) BaseApplication.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // Two square columns with three 10 dp gaps (left, middle, right); if dip2px returns 30 on
        // a 1080-pixel screen, (1080 - 90) / 2 = 495 pixels per side.
        int width = (dm.widthPixels - DensityUtil.dip2px(mContext, 10) * 3) / 2;
        ViewGroup.LayoutParams lps = holder.auctionImage.getLayoutParams();
        lps.width = width;
        lps.height = width;
        holder.auctionImage.setLayoutParams(lps);
        // The w and h query parameters ask the image server for a 400 by 400 image; the
        // placeholder shows until Glide finishes loading.
        String photoUrl = RetrofitHelper.releaseImageServer + item.getPhoto() + "?w=400&h=400";
        Glide.with(mContext)
                .load(photoUrl)
                .apply(new RequestOptions().placeholder(R.mipmap.ic_auction_place))
                .into(holder.auctionImage);

        //其他内容
        if (item.isIsSelf()) {
            //属于我参拍
            holder.isSelfText.setVisibility(View.VISIBLE);
        } else {
            //不属于我参拍
            holder.isSelfText.setVisibility(View.GONE);
        }

        //拍品名称
        holder.nameText.setText(item.getFullName());

        //当前价
        if (item.isIsOffline()) {
            //线下拍品
            if ("2".equals(item.getAuctionStatus())) {
                // Offline items whose status is "2" (ended) show a final price; the sign of
                // lastPrice picks the wording below.
                holder.initText.setVisibility(View.VISIBLE);
                holder.currentPriceText.setVisibility(View.VISIBLE);
                //已结束
                if (item.getLastPrice() < 0) {
                    holder.initText.setText("成交价");
                    holder.currentPriceText.setVisibility(View.VISIBLE);
                    holder.currentPriceText.setText("未提供");
                    holder.currentPriceText.setTextColor(mContext.getResources().getColor(R.color.color_FA3030));
                } else {
                    if (item.getLastPrice() == 0) {
                        holder.initText.setText("已流拍");
                        holder.currentPriceText.setVisibility(View.GONE);
                    } else {
                        holder.initText.setText("成交价");
                        holder.currentPriceText.setVisibility(View.VISIBLE);
                        holder.currentPriceText.setText("¥" + item.getLastPrice());
                        holder.currentPriceText.setTextColor(mContext.getResources().getColor(R.color.color_FA3030));
                    }
                }
            } else {
                // Offline items that have not ended show the starting price.
                holder.initText.setVisibility(View.VISIBLE);
                holder.initText.setText("起拍价");
                holder.currentPriceText.setVisibility(View.VISIBLE);
                holder.currentPriceText.setText("¥" + item.getInitPrice());
                holder.currentPriceText.setTextColor(mContext.getResources().getColor(R.color.color_FA3030));
            }
        } else {
            // Online items show initPrice here; the status block below may replace the label, the
            // value or the visibility for the same item.
            holder.initText.setVisibility(View.VISIBLE);
            holder.currentPriceText.setVisibility(View.VISIBLE);
            holder.currentPriceText.setText("¥" + item.getInitPrice());
            holder.currentPriceText.setTextColor(mContext.getResources().getColor(R.color.color_FA3030));
        }


        //时间
        holder.countDownText.setVisibility(View.GONE);
        holder.timeText.setVisibility(View.VISIBLE);
        holder.timeLabelText.setVisibility(View.VISIBLE);


        // Stops a timer left by this holder's previous item so it cannot keep writing into the
        // reused timeText.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }

        // Way "1" items are instant auctions, judged only by whether status is "2"; every other
        // way goes through the three-status branch below.
        if ("1".equals(item.getWay())) {
            //即时拍
            if (TextUtils.equals(item.getAuctionStatus(), "2")) {
                //已结束
                holder.statusText.setText("已结束");
                holder.statusText.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_finish));
                // The server time is cut to its first 19 characters and the "T" replaced with a
                // space, giving a "yyyy-MM-dd HH:mm:ss"-shaped string for TimeUtils.
                holder.timeText.setText(TimeUtils.getMonthAndMinutes(item.getFinalTime().substring(0, 19).replace("T", " ")));
                holder.timeLabelText.setText("结拍");
                // A bid count of "0" on an ended instant auction means it went unsold, so the
                // price is hidden.
                if ("0".equals(item.getBidCount())) {
                    //没有人出价
                    holder.currentPriceText.setVisibility(View.GONE);
                    holder.initText.setText("已流拍");
                } else {
                    holder.initText.setText("成交价");
                }
            } else {
                //已经开拍
                holder.statusText.setText("即时拍");
                holder.statusText.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_realtime));
                holder.initText.setText("当前价");
                // With no bids yet there is no end time to count to, so only the fixed "ends 5
                // minutes after a bid" label is shown.
                if ("0".equals(item.getBidCount())) {
                    //1、当前没有人出价
                    holder.timeLabelText.setText("出价后5分钟结拍");
                    holder.timeText.setVisibility(View.GONE);
                    holder.countDownText.setVisibility(View.GONE);
                } else {
                    //2、当前有人出价
                    holder.timeLabelText.setVisibility(View.GONE);
                    holder.timeText.setVisibility(View.VISIBLE);
                    holder.countDownText.setVisibility(View.VISIBLE);
                    String time = item.getFinalTime().substring(0, 19).replace("T", " ");
                    if (TimeUtils.isTwoHours(time)) {
                        holder.countDownText.setText("距结拍");
                        // The remaining time is multiplied by 1000 to get milliseconds and padded
                        // by 100 ms so that millisUntilFinished / 1000 on the first tick still
                        // gives the full count; for 60 s, 60100 ms minus a few ms of delay still
                        // divides to 60 rather than 59.
                        holder.countDownTimer = new CountDownTimer(DateUtils.getTimeRemaining(time) * 1000L + 100L, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                holder.timeText.setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day3, formatLongToHoursStr(millisUntilFinished / 1000) + " : ", formatLongToMinStr(millisUntilFinished / 1000) + " : ", formatLongToSecStr(millisUntilFinished / 1000))));
                            }

                            @Override
                            public void onFinish() {
                                // Reports the position and id captured when this row was bound, so
                                // the owner can refresh the item whose end time has passed.
                                mOnItemBeginOrFinish.onItemBeginOrFinish(position, item.getId());

                            }
                        }.start();
                        // Recording the timer lets cancelAllTimers stop it later; the holder's own
                        // field only covers the rebind case.
                        countDownMap.put(holder.timeText.hashCode(), holder.countDownTimer);

                    } else if (TimeUtils.isToday(time)) {
                        // Times outside the countdown window get a static label: today or tomorrow
                        // with hours and minutes, otherwise month-day and time.
                        holder.timeText.setText("今日" + TimeUtils.getHoursAndMinutes(time));
                    } else if (TimeUtils.isTomorrow(time)) {
                        holder.timeText.setText("明日" + TimeUtils.getHoursAndMinutes(time));
                    } else {
                        holder.timeText.setText(TimeUtils.getMonthAndMinutes(time));
                    }
                }
            }
        } else {
            // For other ways, status "0" is running, "1" is preview, and every other value is
            // treated as ended.
            if ("0".equals(item.getAuctionStatus())) {
                //拍卖中
                holder.statusText.setText("拍卖中");
                holder.statusText.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_ing));
                // A running offline item keeps its starting price, while a running online item
                // shows lastPrice as the current bid.
                holder.initText.setText(item.isIsOffline() ? "起拍价" : "当前价");
                holder.timeLabelText.setText("结拍");
                holder.currentPriceText.setText(item.isIsOffline() ? "¥" + item.getInitPrice() : "¥" + item.getLastPrice());
                String time = item.getFinalTime().substring(0, 19).replace("T", " ");
                if (TimeUtils.isTwoHours(time)) {
                    holder.countDownText.setVisibility(View.VISIBLE);
                    holder.countDownText.setText("距结拍");
                    holder.timeLabelText.setVisibility(View.GONE);
                    holder.countDownTimer = new CountDownTimer(DateUtils.getTimeRemaining(time) * 1000L + 100L, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            holder.timeText.setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day3, formatLongToHoursStr(millisUntilFinished / 1000) + " : ", formatLongToMinStr(millisUntilFinished / 1000) + " : ", formatLongToSecStr(millisUntilFinished / 1000))));
                        }

                        @Override
                        public void onFinish() {
                            mOnItemBeginOrFinish.onItemBeginOrFinish(position, item.getId());
                        }
                    }.start();
                    countDownMap.put(holder.timeText.hashCode(), holder.countDownTimer);

                } else if (TimeUtils.isToday(time)) {
                    holder.timeText.setText("今日" + TimeUtils.getHoursAndMinutes(time));
                } else if (TimeUtils.isTomorrow(time)) {
                    holder.timeText.setText("明日" + TimeUtils.getHoursAndMinutes(time));
                } else {
                    holder.timeText.setText(TimeUtils.getMonthAndMinutes(time));
                }
            } else if ("1".equals(item.getAuctionStatus())) {
                //预展
                holder.statusText.setText("预展中");
                holder.statusText.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_preview));
                holder.initText.setText("起拍价");
                holder.timeLabelText.setText("开拍");
                // During preview the countdown targets the start time, not the end time.
                String time = item.getBeginTime().substring(0, 19).replace("T", " ");
                if (TimeUtils.isTwoHours(time)) {
                    holder.countDownText.setVisibility(View.VISIBLE);
                    holder.countDownText.setText("距开拍");
                    holder.timeLabelText.setVisibility(View.GONE);
                    // Same timer as for a running item, except onFinish here marks the start of
                    // bidding rather than its end.
                    holder.countDownTimer = new CountDownTimer(DateUtils.getTimeRemaining(time) * 1000L + 100L, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            holder.timeText.setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day3, formatLongToHoursStr(millisUntilFinished / 1000) + " : ", formatLongToMinStr(millisUntilFinished / 1000) + " : ", formatLongToSecStr(millisUntilFinished / 1000))));
                        }

                        @Override
                        public void onFinish() {
                            mOnItemBeginOrFinish.onItemBeginOrFinish(position, item.getId());
                        }
                    }.start();
                    countDownMap.put(holder.timeText.hashCode(), holder.countDownTimer);
                } else if (TimeUtils.isToday(time)) {
                    holder.timeText.setText("今日" + TimeUtils.getHoursAndMinutes(time));
                } else if (TimeUtils.isTomorrow(time)) {
                    holder.timeText.setText("明日" + TimeUtils.getHoursAndMinutes(time));
                } else {
                    holder.timeText.setText(TimeUtils.getMonthAndMinutes(time));
                }
            } else {
                //已结束
                holder.statusText.setText("已结束");
                holder.timeLabelText.setText("结拍");
                holder.statusText.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_finish));
                // The login flag is read from stored preferences on every bind, so the row only
                // changes after logging in once it is bound again.
                if (!(boolean) SPUtils.get(mContext, "isLogin", false)) {
                    //没有登录的情况
                    holder.initText.setVisibility(View.GONE);
                    holder.currentPriceText.setText("登录后查看");
                    holder.currentPriceText.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    // The listener is cleared at the start of every bind, so a recycled holder
                    // does not keep it.
                    holder.currentPriceText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //点击去登陆
                            startActivityForResult(LoginByPasswordActivity.class, HOME_TO_LOGIN_REQUEST_CODE, null);
                        }
                    });
                } else {
                    holder.initText.setVisibility(View.VISIBLE);
                    // Only online items are rewritten here; a logged-in offline item keeps the
                    // label and price set by the price block above.
                    if (!item.isIsOffline()) {
                        //线上拍品
                        if (!item.isIsDeal()) {
                            //流拍
                            holder.currentPriceText.setVisibility(View.GONE);
                            holder.initText.setText("已流拍");
                        } else {
                            holder.currentPriceText.setVisibility(View.VISIBLE);
                            holder.currentPriceText.setText("¥" + item.getLastPrice());
                            holder.currentPriceText.setTextColor(mContext.getResources().getColor(R.color.color_FA3030));
                            holder.initText.setText("成交价");
                        }
                    }
                }
                // Unlike the other branches, the end time is passed to TimeUtils without first
                // being cut and having its "T" replaced.
                holder.timeText.setText(TimeUtils.getMonthAndMinutes(item.getFinalTime()));
            }
        }
        // A new listener is set on each bind, capturing this item's id, which the detail screen
        // reads from the "bundle" extra.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId());
                startActivity(AuctionDetailActivity.class, bundle);
            }
        });
    }

    /**
     * Holds the card's views, looked up once when the row is created, plus the timer currently
     * driving timeText.
     */
    class AuctionViewHolder extends RecyclerView.ViewHolder {
        //拍品图
        ImageView auctionImage;
        //拍品状态
        TextView statusText;
        //拍品名称
        TextView nameText;
        //距结拍（距开拍）
        TextView countDownText;
        TextView timeText;
        TextView timeLabelText;
        TextView initText;
        //是否自己参拍
        TextView isSelfText;
        TextView currentPriceText;

        /**
         * The timer started by the last bind, or null if that bind showed a static time;
         * onBindViewHolder cancels it before binding again.
         */
        CountDownTimer countDownTimer;

        AuctionViewHolder(View view) {
            super(view);
            auctionImage = view.findViewById(R.id.iv_auction);
            statusText = view.findViewById(R.id.tv_status);
            nameText = view.findViewById(R.id.tv_name);
            countDownText = view.findViewById(R.id.tv_time_count_down);
            timeText = view.findViewById(R.id.tv_time);
            timeLabelText = view.findViewById(R.id.time);
            initText = view.findViewById(R.id.tv_init);
            currentPriceText = view.findViewById(R.id.tv_current_price);
            isSelfText = view.findViewById(R.id.tv_is_self);
        }
    }


    /**
     * Called from a countdown's onFinish with the bound position and the item's id, whether the
     * timer counted to the start of bidding or to its end.
     */
    public interface OnItemBeginOrFinish {
        void onItemBeginOrFinish(int position, String auctionId);
    }
}
