/*
 * Binds a list of auction albums to cards: each bind sizes the banner image to the screen, loads
 * it with Glide and fills the title, owner, counts and times. auctionStatus picks the branch: 1
 * counts down to the begin time, 2 shows a static ended state, and any other value counts down to
 * the final time. Countdowns run only when TimeUtils.isTwoHours accepts the time. Each timer is
 * held by its view holder and also in countDownMap, so cancelAllTimers can stop them. When a timer
 * finishes it calls OnItemBeginOrFinish, and a tap opens AlbumDetailListActivity with the album's
 * id and title.
 */
package com.pelsalor.app.home.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.pelsalor.app.home.model.SpecialTopicBean;
import com.pelsalor.app.utils.DateUtils;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.TimeUtils;

import java.util.List;

public class SpecialTopicAlbumListCountDownAdapter extends RecyclerView.Adapter<SpecialTopicAlbumListCountDownAdapter.AlbumViewHolder> {

    private Context mContext;
    private List<SpecialTopicBean.DataBean.AlbumsBean> inforList;
    /**
     * Running timers, keyed by the hash code of the TextView each one updates. Rebinding a holder
     * in the same state overwrites its earlier entry instead of adding another.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    /**
     * The three format helpers take whole seconds, since callers pass millisUntilFinished / 1000.
     * The returned value is the hour within the day, zero-padded to two digits. For 3725 seconds
     * that gives day 0 and hour 1, so "01".
     */
    private String formatLongToHoursStr(Long totalSeconds) {
        // Subtracting day * 24 drops whole days, so hours stay in 0..23. For 90000 seconds, day is
        // 1 and hour is 25 - 24 = 1, giving "01"; days are never shown.
        long day = totalSeconds / (60 * 60 * 24);
        long hour = (totalSeconds / (60 * 60)) - day * 24;
        String strHour = hour + "";
        if (strHour.length() == 1) {
            strHour = "0" + strHour;
        }
        return strHour;
    }

    private String formatLongToMinStr(Long totalSeconds) {
        long day = totalSeconds / (60 * 60 * 24);
        long hour = (totalSeconds / (60 * 60)) - day * 24;
        // For 3725 seconds this gives 62 - 0 - 60 = 2 minutes, padded to "02".
        long minute = (totalSeconds / (60)) - day * 24 * 60 - hour * 60;
        String strMinute = minute + "";
        if (strMinute.length() == 1) {
            strMinute = "0" + strMinute;
        }
        return strMinute;
    }

    private String formatLongToSecStr(Long totalSeconds) {
        long day = totalSeconds / (60 * 60 * 24);
        long hour = (totalSeconds / (60 * 60)) - day * 24;
        long minute = (totalSeconds / (60)) - day * 24 * 60 - hour * 60;
        // Whatever is left after days, hours and minutes; for 3725 seconds that is 3725 - 3600 -
        // 120 = 5, giving "05".
        long second = totalSeconds - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60;
        String strSecond;
        strSecond = second + "";
        if (strSecond.length() == 1) {
            strSecond = "0" + strSecond;
        }
        return strSecond;
    }

    /**
     * Wraps the extras under the single key "bundle". A null bundle starts the activity with no
     * extras.
     */
    private void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(mContext, clz);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        mContext.startActivity(intent);
    }

    class AlbumViewHolder extends RecyclerView.ViewHolder {

        ImageView albumImage;
        TextView artInfo;
        TextView status;
        TextView startTime;
        TextView endTime;
        TextView shopName;
        TextView auctionCount;
        TextView bidCount;
        TextView selfLabel;

        /**
         * This holder's current countdown. It is cancelled on every rebind, so a recycled holder
         * does not keep writing an old album's time into its TextViews.
         */
        CountDownTimer countDownTimer;

        AlbumViewHolder(View itemView) {
            super(itemView);
            albumImage = (ImageView) itemView.findViewById(R.id.iv_album);
            artInfo = (TextView) itemView.findViewById(R.id.tv_art_info);
            status = (TextView) itemView.findViewById(R.id.tv_status);
            startTime = (TextView) itemView.findViewById(R.id.tv_start_time);
            endTime = (TextView) itemView.findViewById(R.id.tv_end_time);
            shopName = (TextView) itemView.findViewById(R.id.tv_shop_name);
            auctionCount = (TextView) itemView.findViewById(R.id.tv_auction_count);
            bidCount = (TextView) itemView.findViewById(R.id.tv_bid_count);
            selfLabel = itemView.findViewById(R.id.tv_is_self);
        }
    }

    /**
     * Stops every stored timer but leaves the entries in the map.
     */
    public void cancelAllTimers() {
        if (countDownMap != null) {
            for (int i = 0; i < countDownMap.size(); i++) {
                CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
                if (cdt != null) {
                    cdt.cancel();
                }
            }
        }
    }

    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_today, parent, false);
        return new AlbumViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Stays 0 until setData supplies a list, so onBindViewHolder never runs before mContext is
        // set.
        return inforList == null ? 0 : inforList.size();
    }

    /**
     * mContext is set here and used by every bind, by the timers and by the click handler.
     */
    public void setData(List<SpecialTopicBean.DataBean.AlbumsBean> list, Context context) {
        inforList = list;
        mContext = context;
        notifyDataSetChanged();
    }

    /**
     * Null until setOnItemBeginOrFinish is called. It must be set before any countdown can finish,
     * because onFinish calls it without a check.
     */
    private OnItemBeginOrFinish mOnItemBeginOrFinish;

    public void setOnItemBeginOrFinish(OnItemBeginOrFinish onItemBeginOrFinish) {
        mOnItemBeginOrFinish = onItemBeginOrFinish;
    }

    @Override
    public void onBindViewHolder(final AlbumViewHolder holder, final int position) {
        final SpecialTopicBean.DataBean.AlbumsBean albumBean = inforList.get(position);
        // Reads the screen width on every bind to size the image.
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // full screen width minus 15dp margins, image kept at a 99:35 ratio
        int width = dm.widthPixels - DensityUtil.dip2px(mContext, 15) * 2;
        // Integer division truncates. If the width after margins is 990 px, the height is 990 * 35
        // / 99 = 350 px.
        int height = width * 35 / 99;
        ViewGroup.LayoutParams lp = holder.albumImage.getLayoutParams();
        lp.width = width;
        lp.height = height;
        holder.albumImage.setLayoutParams(lp);
        // The image URL is the server base joined with the album's inner photo path. The
        // placeholder shows until the load completes.
        Glide.with(mContext).load(RetrofitHelper.releaseImageServer + albumBean.getInnerPhoto()).apply(new RequestOptions().placeholder(R.mipmap.ic_album_place)).into(holder.albumImage);
        holder.artInfo.setText(albumBean.getTitle());
        holder.shopName.setText(albumBean.getOwnerName());
        holder.auctionCount.setText(albumBean.getAuctionPublishedCount() + "件拍品");
        holder.bidCount.setText(albumBean.getBidCount() + "次出价");
        // Colors and texts are reset on every bind because holders are recycled. A countdown
        // branch below may then overwrite startTime or endTime.
        holder.startTime.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        holder.endTime.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        holder.startTime.setText(TimeUtils.getMonthAndMinutes(albumBean.getBeginTime()));
        holder.endTime.setText(TimeUtils.getMonthAndMinutes(albumBean.getEndTime()));

        // Set in both branches so a recycled holder does not keep the previous album's label.
        if (albumBean.isIsSelf()) {
            holder.selfLabel.setVisibility(View.VISIBLE);
        } else {
            holder.selfLabel.setVisibility(View.GONE);
        }

        // Must run before any new timer is assigned, otherwise the old timer keeps ticking and
        // overwrites the text for the new album.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        if (albumBean.getAuctionStatus() == 1) {//预展中
            holder.status.setText("预展中");
            holder.status.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_preview));
            // In the preview state the bid count line shows the browse count instead.
            holder.bidCount.setText(albumBean.getBrowseCount() + "次围观");

            // Keeps the first 19 characters and turns the date-time separator "T" into a space. A
            // begin time shorter than 19 characters throws here.
            String beginTime = albumBean.getBeginTime().substring(0, 19).replace("T", " ");
            // A live countdown starts only when isTwoHours returns true. Otherwise a static label
            // is chosen from today, tomorrow or the full month-and-time form.
            if (TimeUtils.isTwoHours(beginTime)) {
                // getTimeRemaining is treated as seconds and scaled to milliseconds, with ticks
                // every second. The extra 100 ms keeps the first tick's integer division at the
                // full count: for 3725 s the timer starts at 3725100 ms, 3725100 / 1000 = 3725,
                // and the text shows "01 : ", "02 : ", "05".
                holder.countDownTimer = new CountDownTimer((DateUtils.getTimeRemaining(beginTime) * 1000L) + 100L, 1000L) {
                    public void onTick(long millisUntilFinished) {
                        holder.startTime.setText(Html.fromHtml(
                                mContext.getResources().getString(R.string.count_down_two_day3,
                                        formatLongToHoursStr(millisUntilFinished / 1000) + " : ",
                                        formatLongToMinStr(millisUntilFinished / 1000) + " : ",
                                        formatLongToSecStr(millisUntilFinished / 1000)
                                )
                        ));

                    }

                    public void onFinish() {
                        // Reports the position and id captured at bind time, not the holder's
                        // current position.
                        mOnItemBeginOrFinish.onItemBeginOrFinish(position, albumBean.getId());
                    }
                };
                holder.countDownTimer.start();
                // Stored under the startTime view's hash so cancelAllTimers can reach it.
                countDownMap.put(holder.startTime.hashCode(), holder.countDownTimer);
            } else if (TimeUtils.isToday(beginTime)) {
                holder.startTime.setText("今日" + TimeUtils.getHoursAndMinutes(beginTime));
            } else if (TimeUtils.isTomorrow(beginTime)) {
                holder.startTime.setText("明日" + TimeUtils.getHoursAndMinutes(beginTime));
            } else {
                holder.startTime.setText(TimeUtils.getMonthAndMinutes(beginTime));
            }
        } else if (albumBean.getAuctionStatus() == 2) {//已结束
            holder.status.setText("已结束");
            holder.status.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_finish));
        } else {//拍卖中
            holder.status.setText("拍卖中");
            holder.status.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_ing));
            // Same trimming as the begin time, so the final time also needs at least 19
            // characters.
            String finalTime = albumBean.getFinalTime().substring(0, 19).replace("T", " ");
            if (TimeUtils.isTwoHours(finalTime)) {
                holder.countDownTimer = new CountDownTimer((DateUtils.getTimeRemaining(finalTime) * 1000L) + 100L, 1000L) {
                    public void onTick(long millisUntilFinished) {
                        holder.endTime.setText(Html.fromHtml(
                                mContext.getResources().getString(R.string.count_down_two_day3,
                                        formatLongToHoursStr(millisUntilFinished / 1000) + " : ",
                                        formatLongToMinStr(millisUntilFinished / 1000) + " : ",
                                        formatLongToSecStr(millisUntilFinished / 1000)
                                )
                        ));
                    }

                    public void onFinish() {
                        mOnItemBeginOrFinish.onItemBeginOrFinish(position, albumBean.getId());
                    }
                };
                holder.countDownTimer.start();
                // Keyed by the endTime view's hash, not the startTime one.
                countDownMap.put(holder.endTime.hashCode(), holder.countDownTimer);
            } else if (TimeUtils.isToday(finalTime)) {
                holder.endTime.setText("今日" + TimeUtils.getHoursAndMinutes(finalTime));
            } else if (TimeUtils.isTomorrow(finalTime)) {
                holder.endTime.setText("明日" + TimeUtils.getHoursAndMinutes(finalTime));
            } else {
                holder.endTime.setText(TimeUtils.getMonthAndMinutes(finalTime));
            }
        }

        // Replaced on every bind so the click always opens the album currently bound to this
        // holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("id", albumBean.getId());
                bundle.putString("title", albumBean.getTitle());
                startActivity(AlbumDetailListActivity.class, bundle);
            }
        });
    }

    /**
     * position is the adapter position captured when the item was bound; value is the album id.
     */
    public interface OnItemBeginOrFinish {
        // called when an album's countdown reaches zero
        void onItemBeginOrFinish(int position, String value);
    }
}
