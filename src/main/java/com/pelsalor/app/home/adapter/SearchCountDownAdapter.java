/*
 * Binds auction search results into square-image cards laid out two per screen width, labelling
 * each card's price and status and showing a live countdown when its deadline qualifies. setData
 * stores the list and Context and refreshes everything, so it must run before any bind.
 * onBindViewHolder picks labels from the offline flag, the way code and the auction status,
 * cancels any timer a recycled holder still holds, and may start a new one. Finished timers report
 * their position and item id through OnItemBeginOrFinish, so the listener must be set before any
 * countdown ends. cancelAllTimers stops the timers recorded in countDownMap.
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
import com.pelsalor.app.home.model.SearchAuctionsBean;
import com.pelsalor.app.mine.LoginByPasswordActivity;
import com.pelsalor.app.utils.DateUtils;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.SPUtils;
import com.pelsalor.app.utils.TimeUtils;

import java.util.List;

public class SearchCountDownAdapter extends RecyclerView.Adapter<SearchCountDownAdapter.AuctionViewHolder> {

    private List<SearchAuctionsBean.DataBean.ItemsBean> inforList;
    private Context mContext;
    /**
     * Running countdowns keyed by the hashCode of the holder's time view; rebinding the same
     * holder writes to the same key, replacing its entry.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();
    private OnItemBeginOrFinish mOnItemBeginOrFinish;
    /**
     * Request code sent with the login screen launch from an ended card, so the host Activity can
     * recognise the result.
     */
    private static final int HOME_TO_LOGIN_REQUEST_CODE = 211;


    @Override
    public int getItemCount() {
        return inforList == null ? 0 : inforList.size();
    }

    /**
     * Keeps the caller's list reference rather than a copy and redraws all rows. The Context is
     * also used to start screens, and the login launch casts it to Activity.
     */
    public void setData(List<SearchAuctionsBean.DataBean.ItemsBean> entitys, Context context) {
        inforList = entitys;
        mContext = context;
        notifyDataSetChanged();
    }

    public void setOnItemBeginOrFinish(OnItemBeginOrFinish onItemBeginOrFinish) {
        mOnItemBeginOrFinish = onItemBeginOrFinish;
    }

    /**
     * Each bind first sets the price area from the offline flag, then resets the time views, then
     * lets the way and status branches overwrite labels, so later branches win over earlier ones.
     */
    @Override
    public void onBindViewHolder(AuctionViewHolder holder, int i) {
        final SearchAuctionsBean.DataBean.ItemsBean inforListBean = inforList.get(i);

        WindowManager wm = (WindowManager) BaseApplication.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int margin = DensityUtil.dip2px(mContext, 10);
        // Two cards share the screen with three gaps between and around them; for example, a 1080
        // px wide screen with a 30 px margin gives (1080 - 90) / 2 = 495 px per side.
        int width = (dm.widthPixels - margin * 3) / 2;

        ViewGroup.LayoutParams layoutParams = holder.auctionImage.getLayoutParams();
        // The image is forced square at the computed card width.
        layoutParams.height = width;
        layoutParams.width = width;
        holder.auctionImage.setLayoutParams(layoutParams);

        // Appends a 400x400 size query to the photo path and shows the placeholder until the image
        // arrives.
        Glide.with(mContext)
                .load(RetrofitHelper.releaseImageServer + inforListBean.getPhoto() + "?w=400&h=400")
                .apply(new RequestOptions().placeholder(R.mipmap.ic_auction_place))
                .into(holder.auctionImage);

        holder.name.setText(inforListBean.getFullName());
        // 是线下拍，需要判断是不是流拍
        if (inforListBean.isIsOffline()) {
            // 只有拍卖结束 并且成交出价为0是不是流拍的，其他的都正常起拍
            if ("2".equals(inforListBean.getAuctionStatus())) {
                // Ended offline lot: a negative last price shows "not provided", zero means passed
                // in with the price hidden, and a positive value is shown as the deal price.
                holder.initLabel.setVisibility(View.VISIBLE);
                holder.currentPrice.setVisibility(View.VISIBLE);
                if (inforListBean.getLastPrice() < 0) {
                    holder.initLabel.setText("成交价");
                    holder.currentPrice.setVisibility(View.VISIBLE);
                    holder.currentPrice.setText("未提供");
                    holder.currentPrice.setTextColor(mContext.getResources().getColor(R.color.color_FA3030));
                } else if (inforListBean.getLastPrice() == 0) {
                    holder.initLabel.setText("已流拍");
                    holder.currentPrice.setVisibility(View.GONE);
                } else {
                    holder.initLabel.setText("成交价");
                    holder.currentPrice.setVisibility(View.VISIBLE);
                    holder.currentPrice.setText("¥" + inforListBean.getLastPrice());
                    holder.currentPrice.setTextColor(mContext.getResources().getColor(R.color.color_FA3030));
                }
            } else {
                // Offline lot that has not ended shows its starting price.
                holder.initLabel.setVisibility(View.VISIBLE);
                holder.initLabel.setText("起拍价");
                holder.currentPrice.setVisibility(View.VISIBLE);
                holder.currentPrice.setText("¥" + inforListBean.getInitPrice());
                holder.currentPrice.setTextColor(mContext.getResources().getColor(R.color.color_FA3030));
            }

        } else {
            // Online lot: only the price text is set here; the label text is filled in by the way
            // and status branches below.
            holder.initLabel.setVisibility(View.VISIBLE);
            holder.currentPrice.setVisibility(View.VISIBLE);
            holder.currentPrice.setText("¥" + inforListBean.getInitPrice());
            holder.currentPrice.setTextColor(mContext.getResources().getColor(R.color.color_FA3030));
        }

        // Resets the views that some branches hide or wire up, since a recycled holder keeps the
        // state of its previous item.
        holder.timeText.setVisibility(View.VISIBLE);
        holder.timeLabel.setVisibility(View.VISIBLE);
        holder.countDownText.setVisibility(View.GONE);
        holder.currentPrice.setOnClickListener(null);
        holder.currentPrice.setClickable(false);

        // Keeps the first 19 characters of a "yyyy-MM-ddTHH:mm:ss"-style value and swaps the T for
        // a space; a shorter string throws StringIndexOutOfBoundsException.
        String finalTime = inforListBean.getFinalTime().substring(0, 19).replace("T", " ");
        holder.timeText.setText(TimeUtils.getMonthAndMinutes(finalTime));

        // The self tag is set in both directions so a recycled view does not keep the last item's
        // visibility.
        if (inforListBean.isIsSelf()) {
            holder.selfTag.setVisibility(View.VISIBLE);
        } else {
            holder.selfTag.setVisibility(View.GONE);
        }

        // A recycled holder may still be ticking for its previous item and would keep writing into
        // this item's time view unless cancelled here.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }

        // 即时拍
        if ("1".equals(inforListBean.getWay())) {
            // Way "1" with status "2" is an ended instant auction and replaces whatever price
            // label the offline block set above.
            if (TextUtils.equals(inforListBean.getAuctionStatus(), "2")) {

                holder.status.setText("已结束");
                holder.status.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_finish));

                holder.timeText.setVisibility(View.VISIBLE);
                finalTime = inforListBean.getFinalTime().substring(0, 19).replace("T", " ");
                holder.timeText.setText(TimeUtils.getMonthAndMinutes(finalTime));

                holder.timeLabel.setText("结拍");
                // The bid count is compared as the string "0"; with no bids the lot is shown as
                // passed in and the price hidden.
                if ("0".equals(inforListBean.getBidCount())) {
                    holder.currentPrice.setVisibility(View.GONE);
                    holder.initLabel.setText("已流拍");
                } else {
                    holder.initLabel.setText("成交价");
                    holder.currentPrice.setText("¥" + inforListBean.getLastPrice());
                }

            } else {
                // Ongoing instant auction shows the latest price as the current price.
                holder.status.setText("即时拍");
                holder.status.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_realtime));
                holder.initLabel.setText("当前价");
                holder.currentPrice.setText("¥" + inforListBean.getLastPrice());
                // With no bids yet there is no fixed end, so only the "ends five minutes after a
                // bid" label is shown.
                if ("0".equals(inforListBean.getBidCount())) {
                    holder.timeLabel.setText("出价后5分钟结拍");
                    holder.timeText.setVisibility(View.GONE);
                    holder.countDownText.setVisibility(View.GONE);
                } else {
                    holder.timeLabel.setVisibility(View.GONE);
                    holder.timeText.setVisibility(View.VISIBLE);
                    holder.countDownText.setVisibility(View.VISIBLE);

                    finalTime = inforListBean.getFinalTime().substring(0, 19).replace("T", " ");

                    // When isTwoHours holds, a ticking countdown is started; otherwise the end
                    // time is shown as today, tomorrow or a month-and-time string.
                    if (TimeUtils.isTwoHours(finalTime)) {
                        holder.countDownText.setText("距结拍");
                        // The remaining value is treated as seconds; the extra 100 ms keeps
                        // integer division on the intended second. For example, 120 s gives 120100
                        // ms, and the first tick shows 120100 / 1000 = 120, that is 00 : 02 : 00.
                        holder.countDownTimer = new CountDownTimer((DateUtils.getTimeRemaining(finalTime)) * 1000L + 100L, 1000L) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Each tick turns the remaining whole seconds into zero-padded
                                // hours, minutes and seconds and fills the HTML format string
                                // resource.
                                holder.timeText.setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day3,
                                        formatLongToHoursStr(millisUntilFinished / 1000) + " : ",
                                        formatLongToMinStr(millisUntilFinished / 1000) + " : ",
                                        formatLongToSecStr(millisUntilFinished / 1000)))
                                );
                            }

                            @Override
                            public void onFinish() {
                                // Reports the position captured at bind time, together with the
                                // item id; the listener field is dereferenced without a check.
                                mOnItemBeginOrFinish.onItemBeginOrFinish(i, inforListBean.getId());
                            }
                        }.start();

                        // Recorded so cancelAllTimers can reach this timer after the holder is
                        // rebound or detached.
                        countDownMap.put(holder.timeText.hashCode(), holder.countDownTimer);
                    } else if (TimeUtils.isToday(finalTime)) {
                        // 今天
                        holder.timeText.setText("今日" + TimeUtils.getHoursAndMinutes(finalTime));
                    } else if (TimeUtils.isTomorrow(finalTime)) {
                        // 明天
                        holder.timeText.setText("明日" + TimeUtils.getHoursAndMinutes(finalTime));
                    } else {
                        // 日期
                        holder.timeText.setText(TimeUtils.getMonthAndMinutes(finalTime));
                    }
                }

            }

        } else {
            // 拍卖中
            if ("0".equals(inforListBean.getAuctionStatus())) {
                // Non-instant auction with status "0" is in progress; offline lots show their
                // starting price, online lots their latest price.
                holder.status.setText("拍卖中");
                holder.status.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_ing));
                holder.initLabel.setText(inforListBean.isIsOffline() ? "起拍价" : "当前价");
                holder.timeLabel.setText("结拍");

                holder.currentPrice.setText("¥" + (inforListBean.isIsOffline() ? inforListBean.getInitPrice() : inforListBean.getLastPrice()));

                finalTime = inforListBean.getFinalTime().substring(0, 19).replace("T", " ");
                if (TimeUtils.isTwoHours(finalTime)) {
                    holder.countDownText.setVisibility(View.VISIBLE);
                    holder.countDownText.setText("距结拍");
                    holder.timeLabel.setVisibility(View.GONE);
                    holder.countDownTimer = new CountDownTimer((DateUtils.getTimeRemaining(finalTime)) * 1000L + 100L, 1000L) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            holder.timeText.setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day3,
                                    formatLongToHoursStr(millisUntilFinished / 1000) + " : ",
                                    formatLongToMinStr(millisUntilFinished / 1000) + " : ",
                                    formatLongToSecStr(millisUntilFinished / 1000)))
                            );
                        }

                        @Override
                        public void onFinish() {
                            mOnItemBeginOrFinish.onItemBeginOrFinish(i, inforListBean.getId());
                        }
                    }.start();
                    countDownMap.put(holder.timeText.hashCode(), holder.countDownTimer);
                } else if (TimeUtils.isToday(finalTime)) {
                    // 今天
                    holder.timeText.setText("今日" + TimeUtils.getHoursAndMinutes(finalTime));
                } else if (TimeUtils.isTomorrow(finalTime)) {
                    // 明天
                    holder.timeText.setText("明日" + TimeUtils.getHoursAndMinutes(finalTime));
                } else {
                    // 日期
                    holder.timeText.setText(TimeUtils.getMonthAndMinutes(finalTime));
                }
            } else {
                // 预展中
                if ("1".equals(inforListBean.getAuctionStatus())) {
                    // Status "1" is the preview stage, so the countdown and date text use the
                    // begin time rather than the final time.
                    holder.status.setText("预展中");
                    holder.status.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_preview));
                    holder.initLabel.setText("起拍价");
                    holder.timeLabel.setText("开拍");
                    finalTime = inforListBean.getBeginTime().substring(0, 19).replace("T", " ");


                    if (TimeUtils.isTwoHours(finalTime)) {
                        holder.countDownText.setVisibility(View.VISIBLE);
                        holder.countDownText.setText("距开拍");
                        holder.timeLabel.setVisibility(View.GONE);

                        holder.countDownTimer = new CountDownTimer((DateUtils.getTimeRemaining(finalTime)) * 1000L + 100L, 1000L) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                holder.timeText.setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day3,
                                        formatLongToHoursStr(millisUntilFinished / 1000) + " : ",
                                        formatLongToMinStr(millisUntilFinished / 1000) + " : ",
                                        formatLongToSecStr(millisUntilFinished / 1000)))
                                );
                            }

                            @Override
                            public void onFinish() {
                                mOnItemBeginOrFinish.onItemBeginOrFinish(i, inforListBean.getId());
                            }
                        }.start();
                        countDownMap.put(holder.timeText.hashCode(), holder.countDownTimer);
                    } else if (TimeUtils.isToday(finalTime)) {
                        // 今天
                        holder.timeText.setText("今日" + TimeUtils.getHoursAndMinutes(finalTime));
                    } else if (TimeUtils.isTomorrow(finalTime)) {
                        // 明天
                        holder.timeText.setText("明日" + TimeUtils.getHoursAndMinutes(finalTime));
                    } else {
                        // 日期
                        holder.timeText.setText(TimeUtils.getMonthAndMinutes(finalTime));
                    }
                    // 已结束的
                } else {
                    // Any other status is treated as ended.
                    holder.status.setText("已结束");
                    holder.timeLabel.setText("结拍");
                    holder.status.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_finish));
                    holder.currentPrice.setVisibility(View.VISIBLE);

                    // The login flag is read from shared preferences with false as the default;
                    // logged-out users see a grey prompt instead of the result and can tap it to
                    // open the login screen.
                    if (!(boolean) SPUtils.get(mContext, "isLogin", false)) {
                        holder.currentPrice.setText("登录后查看");
                        holder.currentPrice.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                        holder.initLabel.setVisibility(View.GONE);
                        // This click listener is set only in the logged-out branch. A recycled
                        // view has it cleared at the start of each bind.
                        holder.currentPrice.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Requires the adapter's Context to be an Activity; otherwise the
                                // cast throws ClassCastException.
                                startActivityForResult(LoginByPasswordActivity.class, HOME_TO_LOGIN_REQUEST_CODE, null);
                            }
                        });
                    } else {
                        holder.initLabel.setVisibility(View.VISIBLE);
                        // 是否成交
                        if (!inforListBean.isIsDeal()) {
                            // For ended non-instant lots the deal flag, not the price value,
                            // decides between passed in and the deal price.
                            holder.currentPrice.setVisibility(View.GONE);
                            holder.initLabel.setText("已流拍");
                        } else {
                            holder.currentPrice.setVisibility(View.VISIBLE);
                            holder.currentPrice.setText("¥" + inforListBean.getLastPrice());
                            holder.initLabel.setText("成交价");
                        }
                    }
                    // 结拍时间处理
                    TimeUtils.getAuctionFinalTime(holder.timeText, inforListBean.getFinalTime());
                }
            }
        }

        // Tapping anywhere on the card opens the detail screen with the item id under "id",
        // wrapped in the "bundle" extra by startActivity below.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", inforListBean.getId());
                startActivity(AuctionDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public AuctionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the parent for layout params but without attaching, as RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_album_single_auction, viewGroup, false); //Inflating the layout
        return new AuctionViewHolder(view);
    }

    /**
     * Caches the card's views so binds avoid repeated lookups.
     */
    class AuctionViewHolder extends RecyclerView.ViewHolder {
        ImageView auctionImage;
        TextView name, status, countDownText, timeText, initLabel, currentPrice, timeLabel, selfTag;
        /**
         * The timer currently driving this holder's time view, kept so the next bind can cancel
         * it.
         */
        CountDownTimer countDownTimer;

        AuctionViewHolder(View itemView) {
            super(itemView);
            auctionImage = itemView.findViewById(R.id.iv_auction);
            name = itemView.findViewById(R.id.tv_name);
            status = itemView.findViewById(R.id.tv_status);
            countDownText = itemView.findViewById(R.id.tv_time_count_down);
            timeText = itemView.findViewById(R.id.tv_time);
            timeLabel = itemView.findViewById(R.id.time);
            initLabel = itemView.findViewById(R.id.tv_init);
            selfTag = itemView.findViewById(R.id.tv_is_self);
            currentPrice = itemView.findViewById(R.id.tv_current_price);
        }
    }

    /**
     * Hours left after removing whole days, zero-padded to two digits; for 90061 s: day = 1, 90061
     * / 3600 = 25, 25 - 24 = 1, giving "01". Days themselves are not shown.
     */
    private String formatLongToHoursStr(Long theTime) {
        Long day = theTime / 86400;
        String str = (theTime / 3600 - day * 24) + "";
        if (str.length() == 1) {
            str = "0" + str;
        }
        return str;
    }

    /**
     * Minutes within the current hour; for 90061 s: 1501 - 1440 - (25 - 24) * 60 = 1, giving "01".
     */
    private String formatLongToMinStr(Long theTime) {
        Long day = theTime / 86400;
        Long hour = theTime / 3600;
        String str = (theTime / 60 - day * 24 * 60 - (hour - day * 24) * 60) + "";
        if (str.length() == 1) {
            str = "0" + str;
        }
        return str;
    }

    /**
     * Seconds within the current minute; for 90061 s: 90061 - 86400 - 3600 - 60 = 1, giving "01".
     */
    private String formatLongToSecStr(Long theTime) {
        Long day = theTime / 86400;
        Long hour = theTime / 3600;
        Long min = theTime / 60;
        String str = (theTime - day * 24 * 60 * 60 - (hour - day * 24) * 60 * 60 - (min - day * 24 * 60 - (hour - day * 24) * 60) * 60) + "";
        if (str.length() == 1) {
            str = "0" + str;
        }
        return str;
    }

    /**
     * Extras, when present, are nested under the single key "bundle", so the target screen must
     * read them from there.
     */
    private void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        mContext.startActivity(intent);
    }

    /**
     * Same extra layout as startActivity, but launched from the Activity so its result returns
     * with the given request code.
     */
    private void startActivityForResult(Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        ((Activity) mContext).startActivityForResult(intent, requestCode);
    }

    /**
     * Called by a countdown when it reaches zero, with the bind-time position and the item id.
     */
    public interface OnItemBeginOrFinish {
        void onItemBeginOrFinish(int position, String id);
    }

    /**
     * Cancels the timers held in the map without removing them; cancelling a timer that has
     * already finished or was cancelled before is harmless for CountDownTimer.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer countDownTimer = countDownMap.get(countDownMap.keyAt(i));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }
}
