/*
 * Binds auction items to square cards laid out two per row in a RecyclerView. Each card's status
 * badge, price label and time text are picked from the item's way, auction status, bid count and
 * the login flag. Items whose relevant time passes TimeUtils.isTwoHours get a CountDownTimer. The
 * timer rewrites the time text every second and, when it ends, reports the bound position and item
 * id through OnItemBeginOrFinish. Timers are kept both on their holder and in countDownMap, so
 * cancelAllTimers can stop all of them.
 */
package com.pelsalor.app.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.SpannableStringBuilder;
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
import com.pelsalor.app.home.model.HomeTopicAuctionBean;
import com.pelsalor.app.mine.LoginByPasswordActivity;
import com.pelsalor.app.utils.AlignedTextUtils;
import com.pelsalor.app.utils.DateUtils;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.SPUtils;
import com.pelsalor.app.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeTopicCountDownAdapter extends RecyclerView.Adapter<HomeTopicCountDownAdapter.AuctionViewHolder> {
    /**
     * Request code used when a logged-out user taps the hidden deal price; the Activity held in
     * mContext receives it in its result callback.
     */
    private static final int HOME_TO_LOGIN_REQUEST_CODE = 211;
    /**
     * Replaced wholesale by setData. getItemCount tolerates null here, but onBindViewHolder
     * indexes the list directly.
     */
    private List<HomeTopicAuctionBean.DataBean.ItemsBean> inforList = new ArrayList<>();
    private OnItemBeginOrFinish mOnItemBeginOrFinish;
    /**
     * Set only through setData and used for Glide, resources and navigation. It must be an
     * Activity before the logged-out deal-price tap, because startActivityForResult casts it.
     */
    private Context mContext;

    //定时器
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    @Override
    public AuctionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so that RecyclerView itself adds the item view to the
        // parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_single_auction, parent, false);
        return new AuctionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AuctionViewHolder holder, final int position) {
        HomeTopicAuctionBean.DataBean.ItemsBean itemsBean = inforList.get(position);

        //设置图片
        int width;
        // Card width comes from the full display width, not from the parent's width.
        WindowManager wm = (WindowManager) BaseApplication.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // Takes three 10 dp gaps (left, middle, right) from the screen width and halves the rest
        // for two columns. For example, 1080 px at 3x density gives (1080 - 90) / 2 = 495 px.
        width = (metrics.widthPixels - (DensityUtil.dip2px(mContext, 10) * 3)) / 2;
        ViewGroup.LayoutParams linearParams = holder.auctionImage.getLayoutParams();
        linearParams.width = width;
        linearParams.height = width;
        holder.auctionImage.setLayoutParams(linearParams);
        // Prefixes the photo path with the image server base and adds w and h query parameters of
        // 400. The placeholder shows until loading finishes.
        Glide.with(mContext).load(RetrofitHelper.releaseImageServer + itemsBean.getPhoto() + "?w=400&h=400")
                .apply(new RequestOptions().placeholder(R.mipmap.ic_auction_place)).into(holder.auctionImage);

        //名称
        holder.nameText.setText(itemsBean.getFullName());
        //价格
        holder.currentPriceText.setVisibility(View.VISIBLE);
        // The price is concatenated as returned by the bean, with no number formatting.
        holder.currentPriceText.setText("¥" + itemsBean.getLastPrice());
        holder.currentPriceText.setTextColor(mContext.getResources().getColor(R.color.color_FA3030));

        //时间(默认)
        holder.timeText.setVisibility(View.VISIBLE);
        // Every bind resets these defaults because holders are recycled and the branches below
        // hide different views. The countdown label starts hidden, and only the countdown and
        // bid-present branches show it again.
        holder.timeLabelText.setVisibility(View.VISIBLE);
        holder.countDownText.setVisibility(View.GONE);

        //是否我出价
        if (itemsBean.isIsSelf()) {
            holder.selfText.setVisibility(View.VISIBLE);
        } else {
            holder.selfText.setVisibility(View.GONE);
        }

        // Stops the timer left from this holder's previous bind. Otherwise it would keep writing
        // another item's countdown into the reused time view and fire a stale finish callback.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }

        //即时拍
        if ("1".equals(itemsBean.getWay())) {
            // For way "1", only status "2" is treated as ended; every other status is shown as
            // running.
            if (TextUtils.equals(itemsBean.getAuctionStatus(), "2")) {
                //已结拍,出价数量=0, 显示已流拍
                holder.statusText.setText("已结束");
                holder.statusText.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_finish));
                // Keeps the first 19 characters (date and time down to seconds) and swaps the T
                // separator for a space before formatting. A shorter string throws
                // StringIndexOutOfBoundsException.
                holder.timeText.setText(TimeUtils.getMonthAndMinutes(itemsBean.getFinalTime().substring(0, 19).replace("T", " ")));
                holder.timeLabelText.setText("结拍");

                // The bid count is compared as the string "0". With no bids the price is hidden
                // and the unsold label shows; otherwise the price is labelled as the deal price.
                if ("0".equals(itemsBean.getBidCount())) {
                    holder.currentPriceText.setVisibility(View.GONE);
                    holder.initText.setText("已流拍");
                } else {
                    holder.initText.setText("成交价");
                }
            } else {
                //进行中
                holder.statusText.setText("即时拍");
                holder.statusText.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_realtime));
                holder.initText.setText("当前价");

                // With no bids there is no time to show, so only the label stays, saying the lot
                // closes five minutes after a bid.
                if ("0".equals(itemsBean.getBidCount())) {
                    holder.timeLabelText.setText("出价后5分钟结拍");
                    holder.timeText.setVisibility(View.GONE);
                    holder.countDownText.setVisibility(View.GONE);
                } else {
                    holder.timeLabelText.setVisibility(View.GONE);
                    holder.timeText.setVisibility(View.VISIBLE);
                    holder.countDownText.setVisibility(View.VISIBLE);
                    String finalTime = itemsBean.getFinalTime().substring(0, 19).replace("T", " ");
                    // Close times that pass isTwoHours get a live countdown. Later times fall
                    // through to static "today", "tomorrow" or month text, tested in that order.
                    if (TimeUtils.isTwoHours(finalTime)) {
                        holder.countDownText.setText("距结拍");
                        // getTimeRemaining is scaled by 1000, so it is treated as seconds. The
                        // extra 100 ms makes the first tick floor to the full count: 10 seconds
                        // remaining runs 10100 ms, and the first tick shows 10 seconds.
                        holder.countDownTimer = new CountDownTimer((DateUtils.getTimeRemaining(finalTime) * 1000) + 100, 1000) {
                            @Override
                            public void onTick(final long millisUntilFinished) {
                                // Each tick splits the remaining whole seconds into hour, minute
                                // and second fields and inserts them into the count_down_two_day3
                                // string resource, parsed as HTML.
                                holder.timeText.setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day3,
                                        formatLongToHoursStr(millisUntilFinished / 1000) + " : ", formatLongToMinStr(millisUntilFinished / 1000) + " : ",
                                        formatLongToSecStr(millisUntilFinished / 1000))));
                            }

                            @Override
                            public void onFinish() {
                                // Reports the position captured when this holder was bound, plus
                                // the item id. setOnItemBeginOrFinish must have been called before
                                // any countdown ends.
                                mOnItemBeginOrFinish.onItemBeginOrFinish(position, itemsBean.getId());
                            }
                        }.start();
                        // Keyed by the hash code of the holder's time view, so a rebind of the
                        // same holder replaces its earlier entry instead of adding a new one.
                        countDownMap.put(holder.timeText.hashCode(), holder.countDownTimer);
                    } else if (TimeUtils.isToday(finalTime)) {
                        holder.timeText.setText("今日" + TimeUtils.getHoursAndMinutes(finalTime));
                    } else if (TimeUtils.isTomorrow(finalTime)) {
                        holder.timeText.setText("明日" + TimeUtils.getHoursAndMinutes(finalTime));
                    } else {
                        holder.timeText.setText(TimeUtils.getMonthAndMinutes(finalTime));
                    }
                }
            }
        } else {
            // For other ways, status "0" is running, "1" is preview, and any other value is
            // treated as ended.
            if ("0".equals(itemsBean.getAuctionStatus())) {
                //拍卖中
                holder.statusText.setText("拍卖中");
                holder.statusText.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_ing));
                holder.initText.setText("当前价");
                holder.timeLabelText.setText("结拍");

                // Running items count down to the final time; the label switches from the end-time
                // text to the countdown text.
                String finalTime = itemsBean.getFinalTime().substring(0, 19).replace("T", " ");
                if (TimeUtils.isTwoHours(finalTime)) {
                    holder.countDownText.setVisibility(View.VISIBLE);
                    holder.countDownText.setText("距结拍");
                    holder.timeLabelText.setVisibility(View.GONE);
                    holder.countDownTimer = new CountDownTimer((DateUtils.getTimeRemaining(finalTime) * 1000) + 100, 1000) {
                        @Override
                        public void onTick(final long millisUntilFinished) {
                            holder.timeText.setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day3,
                                    formatLongToHoursStr(millisUntilFinished / 1000) + " : ", formatLongToMinStr(millisUntilFinished / 1000) + " : ",
                                    formatLongToSecStr(millisUntilFinished / 1000))));
                        }

                        @Override
                        public void onFinish() {
                            mOnItemBeginOrFinish.onItemBeginOrFinish(position, itemsBean.getId());
                        }
                    }.start();
                    countDownMap.put(holder.timeText.hashCode(), holder.countDownTimer);
                } else if (TimeUtils.isToday(finalTime)) {
                    holder.timeText.setText("今日" + TimeUtils.getHoursAndMinutes(finalTime));
                } else if (TimeUtils.isTomorrow(finalTime)) {
                    holder.timeText.setText("明日" + TimeUtils.getHoursAndMinutes(finalTime));
                } else {
                    holder.timeText.setText(TimeUtils.getMonthAndMinutes(finalTime));
                }
            } else if ("1".equals(itemsBean.getAuctionStatus())) {
                //预展中
                holder.statusText.setText("预展中");
                holder.statusText.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_preview));
                holder.initText.setText("起拍价");
                holder.timeLabelText.setText("开拍");
                // Preview items count down to the begin time instead, using the same tick
                // formatting and finish callback.
                String beginTime = itemsBean.getBeginTime().substring(0, 19).replace("T", " ");
                if (TimeUtils.isTwoHours(beginTime)) {
                    holder.countDownText.setVisibility(View.VISIBLE);
                    holder.countDownText.setText("距开拍");
                    holder.timeLabelText.setVisibility(View.GONE);
                    holder.countDownTimer = new CountDownTimer((DateUtils.getTimeRemaining(beginTime) * 1000) + 100, 1000) {
                        @Override
                        public void onTick(final long millisUntilFinished) {
                            holder.timeText.setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day3,
                                    formatLongToHoursStr(millisUntilFinished / 1000) + " : ", formatLongToMinStr(millisUntilFinished / 1000) + " : ",
                                    formatLongToSecStr(millisUntilFinished / 1000))));
                        }

                        @Override
                        public void onFinish() {
                            mOnItemBeginOrFinish.onItemBeginOrFinish(position, itemsBean.getId());
                        }
                    }.start();
                    countDownMap.put(holder.timeText.hashCode(), holder.countDownTimer);
                } else if (TimeUtils.isToday(beginTime)) {
                    holder.timeText.setText("今日" + TimeUtils.getHoursAndMinutes(beginTime));
                } else if (TimeUtils.isTomorrow(beginTime)) {
                    holder.timeText.setText("明日" + TimeUtils.getHoursAndMinutes(beginTime));
                } else {
                    holder.timeText.setText(TimeUtils.getMonthAndMinutes(beginTime));
                }
            } else {
                //已结拍,成交价显示  登录后查看
                //判断是否登录
                holder.statusText.setText("已结束");
                holder.timeLabelText.setText("结拍");
                holder.statusText.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_finish));
                holder.currentPriceText.setVisibility(View.VISIBLE);
                // AlignedTextUtils spreads the three-character label over a four-character width,
                // then a full-width colon is appended.
                SpannableStringBuilder builder = AlignedTextUtils.justifyString("成交价", 4);
                builder.append("：");
                holder.initText.setText(builder);

                // The stored login flag defaults to false when no value has been saved.
                Boolean flag = (Boolean) SPUtils.get(mContext, "isLogin", false);
                // When logged out, the deal price is replaced by a prompt, and tapping it opens
                // the login screen for a result with HOME_TO_LOGIN_REQUEST_CODE.
                if (!flag) {
                    holder.currentPriceText.setText("登录后查看");
                    holder.currentPriceText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivityForResult(LoginByPasswordActivity.class, HOME_TO_LOGIN_REQUEST_CODE, null);
                        }
                    });
                } else {
                    holder.currentPriceText.setVisibility(View.VISIBLE);
                    // When logged in, isIsDeal decides between showing the unsold label with the
                    // price hidden, and showing the deal price.
                    if (!itemsBean.isIsDeal()) {
                        holder.currentPriceText.setVisibility(View.GONE);
                        holder.initText.setVisibility(View.VISIBLE);
                        holder.initText.setText("已流拍");
                    } else {
                        holder.currentPriceText.setText("¥" + itemsBean.getLastPrice());
                        holder.initText.setVisibility(View.VISIBLE);
                        holder.initText.setText("成交价");
                    }
                }
                holder.timeText.setText(TimeUtils.getMonthAndMinutes(itemsBean.getFinalTime()));
            }
        }

        // A tap anywhere on the card opens the detail screen, passing the item id under "id"
        // inside the bundle that startActivity nests.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", itemsBean.getId());
                startActivity(AuctionDetailActivity.class, bundle);
            }
        });
    }

    /**
     * Whole hours with full days removed, padded to two digits. For example, 3725 s gives 1 h, so
     * "01"; 90000 s gives 25 - 24 = 1, so "01" as well.
     */
    private String formatLongToHoursStr(Long timeSecond) {
        String str = "";
        str += (timeSecond / (60 * 60) - (timeSecond / (60 * 60 * 24)) * 24);
        if (str.length() == 1) {
            str = "0" + str;
        }
        return str;
    }

    /**
     * Total minutes minus those in whole days and in the leftover hours. For 3725 s: 62 - 0 - 1 ×
     * 60 = 2, so "02".
     */
    private String formatLongToMinStr(Long timeSecond) {
        String str = "";
        str += (timeSecond / 60 - (timeSecond / (60 * 60 * 24)) * 24 * 60
                - (timeSecond / (60 * 60) - (timeSecond / (60 * 60 * 24)) * 24) * 60);
        if (str.length() == 1) {
            str = "0" + str;
        }
        return str;
    }

    /**
     * Total seconds minus those in whole days, leftover hours and leftover minutes. For 3725 s:
     * 3725 - 0 - 3600 - 2 × 60 = 5, so "05". Together the three helpers give 01, 02, 05 and drop
     * any days.
     */
    private String formatLongToSecStr(Long timeSecond) {
        String str = "";
        str += (timeSecond - (timeSecond / (60 * 60 * 24)) * 24 * 60 * 60
                - (timeSecond / (60 * 60) - (timeSecond / (60 * 60 * 24)) * 24) * 60 * 60
                - (timeSecond / 60 - (timeSecond / (60 * 60 * 24)) * 24 * 60
                - (timeSecond / (60 * 60) - (timeSecond / (60 * 60 * 24)) * 24) * 60) * 60);
        if (str.length() == 1) {
            str = "0" + str;
        }
        return str;
    }

    /**
     * 跳转Activity
     */
    private void startActivity(Class<?> toActivityCls, Bundle bundle) {
        // Extras travel nested under the key "bundle", so the target screen reads them through
        // getBundleExtra("bundle").
        final Intent intent = new Intent(mContext, toActivityCls);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        mContext.startActivity(intent);
    }

    /**
     * 带结果跳转Activity
     */
    private void startActivityForResult(Class<?> toActivityCls, int reqCode, Bundle bundle) {
        // Same nesting as startActivity. Starting for a result goes through the Activity, so
        // mContext must be one, or the cast throws ClassCastException.
        Intent intent = new Intent();
        intent.setClass(mContext, toActivityCls);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        ((Activity) mContext).startActivityForResult(intent, reqCode);
    }

    /**
     * Cancels every timer recorded in countDownMap, so no further ticks or finish callbacks reach
     * the listener. Entries stay in the map.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }

        // The size is read once; the loop does not change the map, so the bound stays valid.
        for (int i = 0, length = countDownMap.size(); i < length; i++) {
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list both report zero rows.
        return inforList == null || inforList.size() == 0 ? 0 : inforList.size();
    }

    /**
     * Stores the list and context without notifying RecyclerView, so the caller has to trigger a
     * refresh. It must run before the first bind because binding uses mContext.
     */
    public void setData(List<HomeTopicAuctionBean.DataBean.ItemsBean> infos, Context context) {
        this.inforList = infos;
        this.mContext = context;
    }

    /**
     * The listener is called from countdown finish callbacks; leaving it unset makes those
     * callbacks throw.
     */
    public void setOnItemBeginOrFinish(OnItemBeginOrFinish l) {
        mOnItemBeginOrFinish = l;
    }

    /**
     * Called when a countdown reaches zero, with the position the card had when bound and the
     * item's id.
     */
    public interface OnItemBeginOrFinish {
        void onItemBeginOrFinish(int position, String id);
    }

    /**
     * Caches the card's views, plus the timer started for the item currently bound to it.
     */
    class AuctionViewHolder extends RecyclerView.ViewHolder {
        ImageView auctionImage;

        TextView nameText, statusText, currentPriceText, timeText, timeLabelText, initText, selfText, countDownText;

        /**
         * Kept on the holder so the next bind of this holder can cancel it first.
         */
        CountDownTimer countDownTimer;

        AuctionViewHolder(View itemView) {
            super(itemView);
            // The time label comes from R.id.time and the countdown label from
            // R.id.tv_time_count_down, separate from the time text in R.id.tv_time.
            auctionImage = itemView.findViewById(R.id.iv_auction);
            nameText = itemView.findViewById(R.id.tv_name);
            statusText = itemView.findViewById(R.id.tv_status);
            countDownText = itemView.findViewById(R.id.tv_time_count_down);
            timeText = itemView.findViewById(R.id.tv_time);
            timeLabelText = itemView.findViewById(R.id.time);
            initText = itemView.findViewById(R.id.tv_init);
            selfText = itemView.findViewById(R.id.tv_is_self);
            currentPriceText = itemView.findViewById(R.id.tv_current_price);
        }
    }
}
