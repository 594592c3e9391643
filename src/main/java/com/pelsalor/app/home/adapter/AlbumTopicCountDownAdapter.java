/*
 * Binds topic albums to cards showing a banner, title, owner, item and bid counts, and a status
 * badge with either a live countdown or a start/end clock text. setData must run before any bind,
 * since it supplies the list and the Context that every bind uses for images, resources and
 * launches. Albums in preview (status 1) and albums in progress (any status other than 1 and 2)
 * may get a per-holder CountDownTimer that ticks hours, minutes and seconds. Each timer is also
 * recorded in countDownMap so cancelAllTimers can stop them, and on reaching zero it reports the
 * bound position and album id to OnItemBeginOrFinish.
 */
package com.pelsalor.app.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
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
import com.pelsalor.app.auction.AlbumDetailListActivity;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.TopicAlbumBean;
import com.pelsalor.app.utils.DateUtils;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.TimeUtils;

import java.util.List;

public class AlbumTopicCountDownAdapter extends RecyclerView.Adapter<AlbumTopicCountDownAdapter.AlbumTopicViewHolder> {

    private List<TopicAlbumBean.DataBean.ItemsBean> inforList;
    private Context mContext;
    /**
     * Called from each timer's onFinish with no check, so it has to be set before any countdown
     * can reach zero.
     */
    private OnItemBeginOrFinish mOnItemBeginOrFinish;
    /**
     * Keyed by the identity hash of each holder's countdown TextView, so a holder has one entry
     * and a rebind replaces its old timer there.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    //格式化显示时
    private String formatLongToHoursStr(Long second) {
        // Hour within the current day of the remaining span: 90061 s (1 d 1 h 1 min 1 s) gives 25
        // total hours minus 24, so 1, shown as "01"; whole days are dropped from the text.
        long day = second / (24 * 60 * 60);
        Long hour = (second / (60 * 60) - day * 24);
        String strHour = hour + "";
        // Pads only a single digit to two; larger values are left as they are.
        if (strHour.length() == 1) strHour = "0" + strHour;
        return strHour;
    }

    //格式化显示分
    private String formatLongToMinStr(Long second) {
        long day = second / (24 * 60 * 60);
        long hour = second / (60 * 60);
        // Minutes left after removing days and hours: for 90061 s, 1501 - 1440 - 60 = 1, shown as
        // "01".
        Long minute = (second / 60 - day * 24 * 60 - (hour - day * 24) * 60);
        String strMinute = minute + "";
        if (strMinute.length() == 1) strMinute = "0" + strMinute;
        return strMinute;
    }

    //格式化显示秒
    private String formatLongToSecStr(Long second) {
        long day = second / (24 * 60 * 60);
        long hour = second / (60 * 60);
        long min = second / 60;
        long hourOfDay = hour - day * 24;
        long minuteOfHour = min - day * 24 * 60 - hourOfDay * 60;
        // Seconds left after days, hours and minutes: for 90061 s, 90061 - 86400 - 3600 - 60 = 1,
        // shown as "01".
        Long sec = second - day * 24 * 60 * 60 - hourOfDay * 60 * 60 - minuteOfHour * 60;
        String strSec = sec + "";
        if (strSec.length() == 1) strSec = "0" + strSec;
        return strSec;
    }

    /**
     * Extras travel inside a nested Bundle under the key "bundle", so the started activity must
     * read them from there.
     */
    private void startActivity(Class<?> ls, Bundle bundle) {
        Intent i = new Intent(mContext, ls);
        if (bundle != null) {
            i.putExtra("bundle", bundle);
        }
        mContext.startActivity(i);
    }

    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        // Timers are cancelled but stay in the map, so calling this again only cancels them again.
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
     * Keeps the caller's list reference and context, then rebinds every row.
     */
    public void setData(List<TopicAlbumBean.DataBean.ItemsBean> itemsBeans, Context context) {
        this.inforList = itemsBeans;
        this.mContext = context;
        notifyDataSetChanged();
    }

    public void setOnItemBeginOrFinish(OnItemBeginOrFinish onItemBeginOrFinish) {
        this.mOnItemBeginOrFinish = onItemBeginOrFinish;
    }

    @Override
    public void onBindViewHolder(AlbumTopicViewHolder holderTodayViewHolder, final int position) {

        WindowManager wm1 = (WindowManager) mContext
                .getSystemService(mContext.WINDOW_SERVICE);
        DisplayMetrics outMetrics1 = new DisplayMetrics();
        wm1.getDefaultDisplay().getMetrics(outMetrics1);
        // Banner spans the screen minus 15 dp on each side at a 99:35 ratio; at 1080 px and
        // density 3, 1080 - 90 = 990 wide and 990*35/99 = 350 high, matching the size asked of the
        // image server.
        int width = outMetrics1.widthPixels - DensityUtil.dip2px(mContext, 15) * 2;
        int height = width * 35 / 99;
        ViewGroup.LayoutParams lp = holderTodayViewHolder.albumImage.getLayoutParams();
        lp.width = width;
        lp.height = height;
        holderTodayViewHolder.albumImage.setLayoutParams(lp);


        final TopicAlbumBean.DataBean.ItemsBean itemsBean = inforList.get(position);
        Glide.with(mContext)
                .load(RetrofitHelper.releaseImageServer + itemsBean.getInnerPhoto() + "?w=990&h=350")
                .apply(new RequestOptions().placeholder(R.mipmap.ic_album_place))
                .into(holderTodayViewHolder.albumImage);
        holderTodayViewHolder.artInfo.setText(itemsBean.getTitle());
        holderTodayViewHolder.shopName.setText(itemsBean.getOwnerName());
        holderTodayViewHolder.auctionCount.setText(itemsBean.getAuctionCount() + "件拍品");
        holderTodayViewHolder.bidCount.setText(itemsBean.getBidCount() + "次出价");

        // Holders are recycled, so a timer left from an earlier bind would keep writing another
        // album's countdown into this row.
        CountDownTimer timer = holderTodayViewHolder.timer;
        if (timer != null) {
            timer.cancel();
        }

        if (itemsBean.getAuctionStatus() == 1) {
            holderTodayViewHolder.status.setText("预展中");
            holderTodayViewHolder.status.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_preview));
            holderTodayViewHolder.time.setText("开拍");

            // Preview cards replace the bid count with the browse count.
            holderTodayViewHolder.bidCount.setText(itemsBean.getBrowseCount() + "次围观");

            // Takes the first 19 characters of a "date T time" string and swaps T for a space; a
            // shorter string makes substring throw.
            String beginTime = itemsBean.getBeginTime().substring(0, 19).replace("T", " ");

            // When TimeUtils.isTwoHours accepts the time, a live countdown runs; otherwise a fixed
            // label is shown.
            if (TimeUtils.isTwoHours(beginTime)) {
                //从当前时间到beginTime的秒数
                long remainingSecond = DateUtils.getTimeRemaining(beginTime);
                // Seconds are turned into milliseconds for CountDownTimer.
                long millisInFuture = remainingSecond * 1000;

                // The extra 100 ms keeps the first tick's millisUntilFinished/1000 at the full
                // remaining seconds, e.g. 3725100 ms gives 3725 rather than 3724 after a short
                // scheduling delay.
                holderTodayViewHolder.timer = new CountDownTimer(millisInFuture + 100, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        holderTodayViewHolder.countDownTime.setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day3
                                , formatLongToHoursStr(millisUntilFinished / 1000) + " : "
                                , formatLongToMinStr(millisUntilFinished / 1000) + " : "
                                , formatLongToSecStr(millisUntilFinished / 1000)
                        )));
                    }

                    @Override
                    public void onFinish() {
                        // position and itemsBean are those captured at bind time, not the row's
                        // current ones.
                        mOnItemBeginOrFinish.onItemBeginOrFinish(position, itemsBean.getId());
                    }
                }.start();
                // Registering the timer lets cancelAllTimers reach it later.
                countDownMap.put(holderTodayViewHolder.countDownTime.hashCode(), holderTodayViewHolder.timer);
            } else {
                // Labels start times as today ("今日") or tomorrow ("明日") with hours and minutes,
                // and otherwise as month-based text from TimeUtils.
                if (TimeUtils.isToday(beginTime)) {
                    holderTodayViewHolder.countDownTime.setText("今日" + TimeUtils.getHoursAndMinutes(beginTime));
                } else if (TimeUtils.isTomorrow(beginTime)) {
                    holderTodayViewHolder.countDownTime.setText("明日" + TimeUtils.getHoursAndMinutes(beginTime));
                } else {
                    holderTodayViewHolder.countDownTime.setText(TimeUtils.getMonthAndMinutes(beginTime));
                }
            }
        } else if (itemsBean.getAuctionStatus() == 2) {
            // Ended albums get no timer and a cleared countdown text, so nothing from a recycled
            // row remains.
            holderTodayViewHolder.status.setText("已结束");
            holderTodayViewHolder.status.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_finish));
            holderTodayViewHolder.time.setText("结拍");
            holderTodayViewHolder.countDownTime.setText("");
        } else {
            // Every status other than 1 and 2 counts down to the final time instead of the begin
            // time.
            holderTodayViewHolder.status.setText("拍卖中");
            holderTodayViewHolder.status.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_ing));
            holderTodayViewHolder.time.setText("结拍");
            holderTodayViewHolder.status.setBackground(mContext.getResources().getDrawable(R.drawable.shape_1a_ing));

            // Same 19-character trim as the begin time, applied to the final time.
            String count_down_time = itemsBean.getFinalTime().substring(0, 19).replace("T", " ");
            if (TimeUtils.isTwoHours(count_down_time)) {
                //从当前时间到count_down_time的秒数
                long remainingSecond = DateUtils.getTimeRemaining(count_down_time);
                long millisInFuture = remainingSecond * 1000;

                holderTodayViewHolder.timer = new CountDownTimer(millisInFuture + 100, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        holderTodayViewHolder.countDownTime.setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day3
                                , formatLongToHoursStr(millisUntilFinished / 1000) + " : "
                                , formatLongToMinStr(millisUntilFinished / 1000) + " : "
                                , formatLongToSecStr(millisUntilFinished / 1000)
                        )));
                    }

                    @Override
                    public void onFinish() {
                        mOnItemBeginOrFinish.onItemBeginOrFinish(position, itemsBean.getId());
                    }
                }.start();
                countDownMap.put(holderTodayViewHolder.countDownTime.hashCode(), holderTodayViewHolder.timer);
            } else {
                if (TimeUtils.isToday(count_down_time)) {
                    holderTodayViewHolder.countDownTime.setText("今日" + TimeUtils.getHoursAndMinutes(count_down_time));
                } else if (TimeUtils.isTomorrow(count_down_time)) {
                    holderTodayViewHolder.countDownTime.setText("明日" + TimeUtils.getHoursAndMinutes(count_down_time));
                } else {
                    holderTodayViewHolder.countDownTime.setText(TimeUtils.getMonthAndMinutes(count_down_time));
                }
            }
        }

        //是否是线下拍卖
        if (itemsBean.isIsOffline()) {
            // Offline albums overwrite whatever bid or browse text was set above and hide the item
            // count.
            holderTodayViewHolder.bidCount.setText("线下拍卖");
            holderTodayViewHolder.bidCount.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            holderTodayViewHolder.auctionCount.setVisibility(View.GONE);
        } else {
            // Restores the color captured in the holder, since a recycled holder may still carry
            // the offline color.
            holderTodayViewHolder.bidCount.setTextColor(holderTodayViewHolder.defaultBidColor);
            holderTodayViewHolder.auctionCount.setVisibility(View.VISIBLE);
            holderTodayViewHolder.auctionCount.setText(itemsBean.getAuctionCount() + "件拍品");
        }

        // Opens the album detail screen with its id and title.
        holderTodayViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", itemsBean.getId());
                bundle.putString("title", itemsBean.getTitle());
                startActivity(AlbumDetailListActivity.class, bundle);
            }
        });
    }

    @Override
    public AlbumTopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_today,
                parent, false);
        return new AlbumTopicViewHolder(v);
    }

    public interface OnItemBeginOrFinish {
        void onItemBeginOrFinish(int position, String albumId);
    }

    /**
     * Holds the row's views plus the timer currently driving its countdown text.
     */
    class AlbumTopicViewHolder extends RecyclerView.ViewHolder {

        ImageView albumImage;
        TextView artInfo;
        TextView shopName;
        TextView auctionCount;
        TextView bidCount;
        TextView status;
        TextView countDownTime;
        TextView time;
        CountDownTimer timer;
        ColorStateList defaultBidColor;

        AlbumTopicViewHolder(View itemView) {
            super(itemView);
            albumImage = itemView.findViewById(R.id.iv_album);
            artInfo = itemView.findViewById(R.id.tv_art_info);
            status = itemView.findViewById(R.id.tv_status);
            time = itemView.findViewById(R.id.time);
            countDownTime = itemView.findViewById(R.id.tv_time);
            shopName = itemView.findViewById(R.id.tv_shop_name);
            auctionCount = itemView.findViewById(R.id.tv_auction_count);
            bidCount = itemView.findViewById(R.id.tv_bid_count);
            // Saved once from the layout so online rows can return to the original bid color.
            defaultBidColor = bidCount.getTextColors();
        }
    }
}
