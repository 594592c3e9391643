/*
 * Feeds a two-column home grid of auction items. Each bind shows the item's photo, name, status
 * badge, price and a start or end time, and runs a live countdown when that time is near. setData
 * stores the list and the Context used for resources, image loading and opening screens. Each bind
 * cancels the holder's old timer, picks a branch by sale way and auction status, and may start a
 * CountDownTimer that it also records in countDownMap so cancelAllTimers can stop it. A finished
 * timer reports the item's position and id to the listener given to setOnItemBeginOrFinish, and
 * tapping an item opens its detail screen.
 */
package com.pelsalor.app.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.AuctionDetailActivity;
import com.pelsalor.app.auction.adapter.CountDownAdapter;
import com.pelsalor.app.base.BaseApplication;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.HomeBean;
import com.pelsalor.app.mine.LoginByPasswordActivity;
import com.pelsalor.app.utils.AlignedTextUtils;
import com.pelsalor.app.utils.DateUtils;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.SPUtils;
import com.pelsalor.app.utils.TimeUtils;

import java.util.List;

/**
 * des: 倒计时适配器
 */
public class HomeCountDownAdapter extends RecyclerView.Adapter<HomeCountDownAdapter.CountDownHolder> {
    /**
     * Request code for opening the login screen from a finished item's price, so the hosting
     * Activity can tell this result apart in its result callback.
     */
    private static final int HOME_TO_LOGIN_REQUEST_CODE = 211;
    /**
     * Set only in setData; startActivityForResult casts it to Activity, so the login link needs an
     * Activity here.
     */
    private Context mContext;
    private List<HomeBean.DataBean.AuctionsBean> inforList;
    /**
     * Timers are keyed by the hashCode of the holder's mTvTime, so binding the same holder again
     * overwrites its entry and the map keeps at most the latest timer per view.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();
    /**
     * Called from every timer's onFinish with no null check, so it must be set before any
     * countdown can end.
     */
    private CountDownAdapter.OnItemBeginOrFinish mOnItemBeginOrFinish;
    /**
     * Stores the list reference and context, then rebinds every visible row; running timers are
     * left alone here and are cancelled one by one as each holder rebinds.
     */
    public void setData(List<HomeBean.DataBean.AuctionsBean> inforList, Context context){
        this.inforList = inforList;
        mContext = context;
        notifyDataSetChanged();
    }

    @Override
    public CountDownHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_auctioning, parent, false);
        return new CountDownHolder(view);
    }


    /**
     * The timer lives on the holder, so when a recycled holder is bound to another item, that bind
     * can cancel the countdown left from the previous item.
     */
    class CountDownHolder extends RecyclerView.ViewHolder {
        ImageView ivAuction;
        TextView tvName, tvStatus, tvTime, mTvTime, tvInit, tvCurrentPrice;
        CountDownTimer countDownTimer;

        CountDownHolder(View itemView) {
            super(itemView);
            ivAuction = itemView.findViewById(R.id.iv_auction);
            tvName = itemView.findViewById(R.id.tv_name);
            tvStatus =itemView.findViewById(R.id.tv_status);
            tvTime = itemView.findViewById(R.id.time);
            mTvTime = itemView.findViewById(R.id.tv_time);
            tvInit = itemView.findViewById(R.id.tv_init);
            tvCurrentPrice = itemView.findViewById(R.id.tv_current_price);
        }

    }

    /**
     * Stops every timer still in the map; entries are not removed, and cancelling a timer that
     * already stopped has no effect.
     */
    public void cancelAllTimers() {
        if (countDownMap != null) {
            int length = countDownMap.size();
            for (int i = 0; i < length; i++) {
                CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
                if (cdt != null) {
                    cdt.cancel();
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(final CountDownHolder holder, final int position) {
            // getItemCount returns 0 until setData runs, so binding only happens once both the
            // list and mContext are set.
            final HomeBean.DataBean.AuctionsBean itemsBean = inforList.get(position);
            //两列图片，间距为10dp
            WindowManager wm = (WindowManager) BaseApplication.getContext().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            int screenWidth = outMetrics.widthPixels;
            int wdCell = DensityUtil.dip2px(mContext, 10);
            // Three 10dp gaps share the row with two square cells; if the screen is 1080 px wide
            // and dip2px gives 30 px, width = (1080 - 90) / 2 = 495 px.
            int width = (screenWidth - wdCell * 3) / 2;
            int height = width;
            ViewGroup.LayoutParams layoutParams = holder.ivAuction.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            holder.ivAuction.setLayoutParams(layoutParams);
            // The image URL is the server base plus the photo path plus a 400 by 400 size query;
            // the placeholder shows until the load finishes.
            Glide.with(mContext).load(RetrofitHelper.releaseImageServer + itemsBean.getPhoto() + "?w=400&h=400").apply(new RequestOptions().placeholder(R.mipmap.ic_auction_place)).into(holder.ivAuction);
            holder.tvName.setText(itemsBean.getFullName());
            holder.tvCurrentPrice.setText("￥" + itemsBean.getLastPrice());
            holder.tvCurrentPrice.setVisibility(View.VISIBLE);
            // Sale way "1" is tested before auction status, so these items take this branch
            // whatever their status is.
            if ("1".equals(itemsBean.getWay())) {
                holder.tvStatus.setText("即时拍");
                holder.tvStatus.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_realtime));
                SpannableStringBuilder priceLabel = AlignedTextUtils.justifyString("当前价", 4);
                priceLabel.append("：");
                holder.tvInit.setText(priceLabel);
                holder.tvCurrentPrice.setText("￥" + itemsBean.getLastPrice());
                // With a bid count of "0" no end time is shown; the old timer is cancelled so it
                // cannot keep writing a previous item's countdown into this row.
                if ("0".equals(itemsBean.getBidCount())) {
                    holder.tvTime.setText("出价后5分钟结拍");
                    if (holder.countDownTimer != null) {
                        holder.countDownTimer.cancel();
                    }
                }else {
                    SpannableStringBuilder time = AlignedTextUtils.justifyString("结拍时间", 4);
                    time.append("：");
                    holder.tvTime.setText(time);
                    // Keeps the first 19 characters of the final time and turns the T separator
                    // into a space for the TimeUtils checks; a shorter string throws
                    // StringIndexOutOfBoundsException.
                    String endTime = itemsBean.getFinalTime().substring(0, 19).replace("T", " ");
                    if (holder.countDownTimer != null) {
                        holder.countDownTimer.cancel();
                    }
                    // Only when isTwoHours accepts the time does a live countdown run; otherwise
                    // the text is fixed: today or tomorrow plus hours and minutes, or the month
                    // form.
                    if (TimeUtils.isTwoHours(endTime)) {
                        // getTimeRemaining is scaled by 1000, so it is taken as seconds; the extra
                        // 100 ms keeps the integer division at the full count on early ticks, e.g.
                        // 90 s gives 90100 ms and a first reading of 90.
                        holder.countDownTimer = new CountDownTimer((DateUtils.getTimeRemaining(endTime) * 1000) + 100, 1000) {
                            public void onTick(long millisUntilFinished) {
                                // Each tick turns the remaining milliseconds into whole seconds
                                // and splits them into hours, minutes and seconds with the helpers
                                // below.
                                holder.mTvTime.setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day1,
                                        formatLongToHoursStr((millisUntilFinished / 1000)) + "时", formatLongToMinStr((millisUntilFinished / 1000) )+ "分", formatLongToSecStr((millisUntilFinished / 1000)) + "秒")));
                            }

                            public void onFinish() {
                                // Reports the position captured when this row was bound, together
                                // with the item id.
                                mOnItemBeginOrFinish.onItemBeginOrFinish(position, itemsBean.getId());
                            }
                        }.start();
                        // Registers the new timer so cancelAllTimers can reach it.
                        countDownMap.put(holder.mTvTime.hashCode(), holder.countDownTimer);
                    } else if (TimeUtils.isToday(endTime)) {
                        holder.mTvTime.setText("今日" + TimeUtils.getHoursAndMinutes(endTime));
                    } else if (TimeUtils.isTomorrow(endTime)) {
                        holder.mTvTime.setText("明日" + TimeUtils.getHoursAndMinutes(endTime));
                    } else {
                        holder.mTvTime.setText(TimeUtils.getMonthAndMinutes(endTime));
                    }
                }
            }else if ("0".equals(itemsBean.getAuctionStatus())) {
                holder.tvStatus.setText("拍卖中");
                holder.tvStatus.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_ing));
                SpannableStringBuilder priceLabel = AlignedTextUtils.justifyString("当前价", 4);
                priceLabel.append("：");
                holder.tvInit.setText(priceLabel);
                SpannableStringBuilder time = AlignedTextUtils.justifyString("结拍时间", 4);
                time.append("：");
                holder.tvTime.setText(time);
                String endTime = itemsBean.getFinalTime().substring(0, 19).replace("T", " ");
                if (holder.countDownTimer != null) {
                    holder.countDownTimer.cancel();
                }
                if (TimeUtils.isTwoHours(endTime)) {
                    holder.countDownTimer = new CountDownTimer((DateUtils.getTimeRemaining(endTime) * 1000) + 100, 1000) {
                        public void onTick(long millisUntilFinished) {
                            holder.mTvTime.setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day1,
                                    formatLongToHoursStr((millisUntilFinished / 1000)) + "时", formatLongToMinStr((millisUntilFinished / 1000) )+ "分", formatLongToSecStr((millisUntilFinished / 1000)) + "秒")));
                        }

                        public void onFinish() {
                            mOnItemBeginOrFinish.onItemBeginOrFinish(position, itemsBean.getId());
                        }
                    }.start();
                    countDownMap.put(holder.mTvTime.hashCode(), holder.countDownTimer);
                } else if (TimeUtils.isToday(endTime)) {
                    holder.mTvTime.setText("今日" + TimeUtils.getHoursAndMinutes(endTime));
                } else if (TimeUtils.isTomorrow(endTime)) {
                    holder.mTvTime.setText("明日" + TimeUtils.getHoursAndMinutes(endTime));
                } else {
                    holder.mTvTime.setText(TimeUtils.getMonthAndMinutes(endTime));
                }
            } else if ("1".equals(itemsBean.getAuctionStatus())) {
                holder.tvStatus.setText("预展中");
                holder.tvStatus.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_preview));
                SpannableStringBuilder priceLabel = AlignedTextUtils.justifyString("起拍价", 4);
                priceLabel.append("：");
                holder.tvInit.setText(priceLabel);
                SpannableStringBuilder time = AlignedTextUtils.justifyString("开拍时间", 4);
                time.append("：");
                holder.tvTime.setText(time);
                // Same 19-character trim and T replacement as for final times, with the same
                // length precondition.
                String beginTime = itemsBean.getBeginTime().substring(0, 19).replace("T", " ");
                if (holder.countDownTimer != null) {
                    holder.countDownTimer.cancel();
                }
                if (TimeUtils.isTwoHours(beginTime)) {
                    holder.countDownTimer = new CountDownTimer((DateUtils.getTimeRemaining(beginTime) * 1000) + 100, 1000) {
                        public void onTick(long millisUntilFinished) {
                            holder.mTvTime.setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day1,
                                    formatLongToHoursStr((millisUntilFinished / 1000)) + "时", formatLongToMinStr((millisUntilFinished / 1000) )+ "分", formatLongToSecStr((millisUntilFinished / 1000)) + "秒")));
                        }

                        public void onFinish() {
                            mOnItemBeginOrFinish.onItemBeginOrFinish(position, itemsBean.getId());
                        }
                    }.start();
                    countDownMap.put(holder.mTvTime.hashCode(), holder.countDownTimer);
                } else if (TimeUtils.isToday(beginTime)) {
                    holder.mTvTime.setText("今日" + TimeUtils.getHoursAndMinutes(beginTime));
                } else if (TimeUtils.isTomorrow(beginTime)) {
                    holder.mTvTime.setText("明日" + TimeUtils.getHoursAndMinutes(beginTime));
                } else {
                    holder.mTvTime.setText(TimeUtils.getMonthAndMinutes(beginTime));
                }
            } else {
                holder.tvStatus.setText("已结束");
                holder.tvTime.setText("结拍时间：");
                if (holder.countDownTimer != null) {
                    holder.countDownTimer.cancel();
                }
                holder.tvStatus.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_finish));
                holder.tvCurrentPrice.setVisibility(View.VISIBLE);
                SpannableStringBuilder priceLabel = AlignedTextUtils.justifyString("成交价", 4);
                priceLabel.append("：");
                holder.tvInit.setText(priceLabel);
                // Login state is read from the SPUtils key "isLogin", and a missing value counts
                // as logged out.
                boolean isLogin = (boolean) SPUtils.get(mContext, "isLogin", false);
                if (!isLogin) {
                    holder.tvCurrentPrice.setText("登录后查看");
                    holder.tvCurrentPrice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens login with HOME_TO_LOGIN_REQUEST_CODE and no extras; this
                            // needs mContext to be an Activity.
                            startActivityForResult(LoginByPasswordActivity.class, HOME_TO_LOGIN_REQUEST_CODE, null);
                        }
                    });
                    //已流拍
                } else if (!itemsBean.isIsDeal()) {
                    // Logged in but with no deal, the label text is replaced and the price view is
                    // hidden.
                    holder.tvInit.setText("已流拍");
                    holder.tvCurrentPrice.setVisibility(View.GONE);
                } else {
                    holder.tvCurrentPrice.setText("￥" + itemsBean.getLastPrice());
                }
                // TimeUtils writes the finished item's final time straight into mTvTime from the
                // raw string, without the trim used above.
                TimeUtils.getAlbumOrAuctionFinalTime(holder.mTvTime, itemsBean.getFinalTime());
            }
            // The tap passes the item id under key "id" inside the bundle extra.
            holder.itemView.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putString("id", itemsBean.getId());
                startActivity(AuctionDetailActivity.class, bundle);
            });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the grid stays blank before setData.
        return inforList == null ? 0 : inforList.size();
    }

    /**
     * Only this setter stores the listener that timers call from onFinish.
     */
    public void setOnItemBeginOrFinish(CountDownAdapter.OnItemBeginOrFinish onItemBeginOrFinish) {
        mOnItemBeginOrFinish = onItemBeginOrFinish;
    }

    /**
     * Callback shape taking a row position and an auction id.
     */
    public interface OnItemBeginOrFinish {

        void onItemBeginOrFinish(int position, String id);
    }

    /**
     * Subtracts whole days first; e.g. 93784 s gives day 1 and hour 26 - 24 = 2.
     */
    private String formatLongToHoursStr(Long date) {
        Long day = date / (60 * 60 * 24);
        Long hour = (date / (60 * 60) - day * 24);
        return hour + "";
    }

    /**
     * Removes days and hours from the total minutes; for 93784 s: 1563 - 1440 - 120 = 3.
     */
    private String formatLongToMinStr(Long date) {
        Long day = date / (60 * 60 * 24);
        Long hour = (date / (60 * 60) - day * 24);
        Long min = ((date) / (60) - day * 24 * 60 - hour * 60);
        return min + "";
    }

    /**
     * What is left after days, hours and minutes; for 93784 s: 93784 - 86400 - 7200 - 180 = 4.
     */
    private String formatLongToSecStr(Long date) {
        Long day = date / (60 * 60 * 24);
        Long hour = (date / (60 * 60) - day * 24);
        Long min = ((date) / (60) - day * 24 * 60 - hour * 60);
        Long second = date - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;
        return second + "";
    }

    /**
     * Any bundle rides under the single extra key "bundle", so the target screen must read it from
     * there.
     */
    private void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(mContext, clz);
        if(bundle != null){
            intent.putExtra("bundle", bundle);
        }
        mContext.startActivity(intent);
    }

    /**
     * Same extra layout as startActivity, but the result goes back to the Activity behind mContext
     * with the given request code.
     */
    private void startActivityForResult(Class<?> clz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(mContext, clz);
        if(bundle != null){
            intent.putExtra("bundle", bundle);
        }
        ((Activity)mContext).startActivityForResult(intent, requestCode);
    }
}
