/*
 * A RecyclerView adapter that shows followed auction albums as cards, each with a screen-width
 * image, the title, the owner, counts, a status badge and start and end times. For an album that
 * is in preview or at auction whose target time passes TimeUtils.isTwoHours, onBindViewHolder
 * starts a CountDownTimer that rewrites the matching time label every second as hours : minutes :
 * seconds. When that timer finishes it reports the item through OnItemBeginOrFinish. Running
 * timers are also stored in countDownMap so the host can stop them all with cancelAllTimers.
 * Tapping a card opens AlbumDetailListActivity with the album id and title.
 */
package com.pelsalor.app.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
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
import com.pelsalor.app.home.model.SearchAlbumsBean;
import com.pelsalor.app.utils.DateUtils;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.TimeUtils;

import java.util.List;

public class AttentionAlbumListCountDownAdapter extends RecyclerView.Adapter<AttentionAlbumListCountDownAdapter.AlbumViewHolder> {

    private List<SearchAlbumsBean.DataBean.ItemsBean> inforList;
    private Context mContext;
    private AttentionAlbumListCountDownAdapter.OnItemBeginOrFinish mOnItemBeginOrFinish;
    private AttentionAlbumListCountDownAdapter.OnRemoveClick mOnRemoveClick;
    /**
     * Keyed by the hashCode of the TextView a timer writes to, so a rebound holder replaces its
     * own entry instead of adding one; entries are never removed.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    /**
     * Takes a count of seconds and returns the hour part left after whole days are removed,
     * zero-padded to two digits; for example 3725 gives day 0 and hour 1, so "01". Whole days are
     * dropped from the display.
     */
    private String formatLongToHoursStr(Long l) {
        Long day = l / (60 * 60 * 24);
        String hours = (l / (60 * 60) - (day * 24)) + "";
        if (hours.length() == 1) hours = "0" + hours;
        return hours;
    }

    /**
     * Returns the minute part within the hour; for 3725, 3725/60 = 62 minus 0 minus (1 - 0) * 60 =
     * 2, giving "02".
     */
    private String formatLongToMinStr(Long l) {
        Long day = l / (60 * 60 * 24);
        Long hour = l / (60 * 60);
        String minute = (l / 60 - (day * 24 * 60) - ((hour - (day * 24)) * 60)) + "";
        if (minute.length() == 1) minute = "0" + minute;
        return minute;
    }

    /**
     * Returns the seconds within the minute by subtracting the day, hour and minute parts; for
     * 3725 that is 3725 - 0 - 3600 - (62 - 60) * 60 = 5, giving "05".
     */
    private String formatLongToSecStr(Long l) {
        Long day = l / (60 * 60 * 24);
        Long hour = l / (60 * 60);
        Long minute = l / 60;
        String seconds = (l - (day * 24 * 60 * 60) - ((hour - (day * 24)) * 60 * 60) - ((minute - (day * 24 * 60) - ((hour - (day * 24)) * 60))) * 60) + "";
        if (seconds.length() == 1) seconds = "0" + seconds;
        return seconds;
    }

    /**
     * Uses mContext, so setData must have run first; the extras are nested in the intent under the
     * key "bundle" rather than spread into it.
     */
    private void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(mContext, clz);
        if (null != bundle) {
            intent.putExtra("bundle", bundle);
        }
        mContext.startActivity(intent);
    }

    public AttentionAlbumListCountDownAdapter() {

    }

    /**
     * Cancels every stored timer but leaves the entries in the map, so a later call cancels the
     * same timers again harmlessly.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        final int count = countDownMap.size();
        for (int i = 0; i < count; i++) {
            CountDownTimer timer = countDownMap.get(countDownMap.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound and mContext is not touched before
        // setData.
        return inforList == null ? 0 : inforList.size();
    }

    /**
     * Only stores the list and context; it does not notify the adapter, so the caller must trigger
     * a refresh.
     */
    public void setData(List<SearchAlbumsBean.DataBean.ItemsBean> inforList, Context mContext) {
        this.inforList = inforList;
        this.mContext = mContext;
    }

    /**
     * onFinish calls this listener without a null check, so it must be set before any countdown
     * can run out.
     */
    public void setOnItemBeginOrFinish(AttentionAlbumListCountDownAdapter.OnItemBeginOrFinish itemBeginOrFinish) {
        mOnItemBeginOrFinish = itemBeginOrFinish;
    }

    /**
     * Optional, because the remove click handler checks for null.
     */
    public void setOnRemoveClick(AttentionAlbumListCountDownAdapter.OnRemoveClick onRemoveClick) {
        mOnRemoveClick = onRemoveClick;
    }

    @Override
    public void onBindViewHolder(AlbumViewHolder holder, int position) {
        SearchAlbumsBean.DataBean.ItemsBean itemsBean = inforList.get(position);
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // Image spans the screen width minus 15dp on each side, at a 99:35 aspect ratio
        int width = outMetrics.widthPixels - DensityUtil.dip2px(mContext, 15) * 2;
        // Keeps the 99:35 ratio by integer division; for example a 1080 px screen where 15dp is 45
        // px gives a width of 990 and a height of 350.
        int height = width * 35 / 99;
        ViewGroup.LayoutParams params = holder.albumImage.getLayoutParams();
        params.width = width;
        params.height = height;
        holder.albumImage.setLayoutParams(params);
        Glide.with(mContext)
                .load(RetrofitHelper.releaseImageServer + itemsBean.getInnerPhoto())
                .apply(new RequestOptions().placeholder(R.mipmap.ic_album_place))
                .into(holder.albumImage);
        holder.artInfo.setText(itemsBean.getTitle());
        holder.shopName.setText(itemsBean.getOwnerName());
        holder.auctionCount.setText(itemsBean.getAuctionPublishedCount() + "件拍品");
        holder.bidCount.setText(itemsBean.getBidCount() + "次出价");
        // Holders are recycled, so both time colours and texts are reset on every bind before the
        // status branches override them.
        holder.startTime.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        holder.endTime.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        holder.startTime.setText(TimeUtils.getMonthAndMinutes(itemsBean.getBeginTime()));
        holder.endTime.setText(TimeUtils.getMonthAndMinutes(itemsBean.getEndTime()));
        // The self badge is set to VISIBLE or GONE on every bind so a recycled row does not keep
        // the previous item's state.
        if (itemsBean.isIsSelf()) {
            holder.isSelf.setVisibility(View.VISIBLE);
        } else {
            holder.isSelf.setVisibility(View.GONE);
        }
        // Stops the timer from this holder's previous bind, which would otherwise keep writing the
        // old item's countdown into the reused views.
        if (null != holder.countDownTimer) {
            holder.countDownTimer.cancel();
        }
        // Status 1 is the preview state: the bid count is replaced by the browse count, and the
        // start label counts toward the begin time.
        if (itemsBean.getAuctionStatus() == 1) {
            holder.status.setText("预展中");
            holder.status.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_preview));
            holder.bidCount.setText(itemsBean.getBrowseCount() + "次围观");
            // Keeps the first 19 characters, in yyyy-MM-ddTHH:mm:ss form, and swaps the T for a
            // space; a shorter string makes substring throw.
            String time = itemsBean.getBeginTime().substring(0, 19).replace("T", " ");

            if (TimeUtils.isTwoHours(time)) {
                // getTimeRemaining is scaled by 1000, so its result is treated as seconds; 100 ms
                // is added before the timer ticks once per second.
                holder.countDownTimer = new CountDownTimer(DateUtils.getTimeRemaining(time) * 1000L + 100, 1000) {
                    public void onTick(long millisUntilFinished) {
                        holder.startTime.setText(Html.fromHtml(mContext.getResources()
                                .getString(R.string.count_down_two_day3, formatLongToHoursStr(millisUntilFinished / 1000) + " : "
                                        , formatLongToMinStr(millisUntilFinished / 1000) + " : "
                                        , formatLongToSecStr(millisUntilFinished / 1000))));
                    }

                    public void onFinish() {
                        // Reports the adapter position captured at bind time together with the
                        // album id.
                        mOnItemBeginOrFinish.onItemBeginOrFinish(position, itemsBean.getId());
                    }
                }.start();
                // The timer is registered under the start label's hash, so a later bind of this
                // holder overwrites the entry.
                countDownMap.put(holder.startTime.hashCode(), holder.countDownTimer);
            } else {
                // Outside the countdown window the label reads today or tomorrow with hours and
                // minutes, and falls back to the month form for any other day.
                if (TimeUtils.isToday(time)) {
                    holder.startTime.setText("今日" + TimeUtils.getHoursAndMinutes(time));
                } else {
                    if (TimeUtils.isTomorrow(time)) {
                        holder.startTime.setText("明日" + TimeUtils.getHoursAndMinutes(time));
                    } else {
                        holder.startTime.setText(TimeUtils.getMonthAndMinutes(time));
                    }
                }
            }

        } else {
            // Status 2 means ended: no timer is started, and the start and end labels set earlier
            // stay as they are.
            if (itemsBean.getAuctionStatus() == 2) {
                holder.status.setText("已结束");
                holder.status.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_finish));
            } else {
                // Any status other than 1 or 2 is shown as auctioning and counts down to
                // getFinalTime, not to getEndTime.
                holder.status.setText("拍卖中");
                holder.status.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_ing));
                String time = itemsBean.getFinalTime().substring(0, 19).replace("T", " ");
                if (TimeUtils.isTwoHours(time)) {
                    holder.countDownTimer = new CountDownTimer(DateUtils.getTimeRemaining(time) * 1000L + 100, 1000) {
                        public void onTick(long millisUntilFinished) {
                            holder.endTime.setText(Html.fromHtml(mContext.getResources()
                                    .getString(R.string.count_down_two_day3, formatLongToHoursStr(millisUntilFinished / 1000) + " : "
                                            , formatLongToMinStr(millisUntilFinished / 1000) + " : "
                                            , formatLongToSecStr(millisUntilFinished / 1000))));
                        }

                        public void onFinish() {
                            mOnItemBeginOrFinish.onItemBeginOrFinish(position, itemsBean.getId());
                        }
                    }.start();
                    // Registered under the end label's hash, which differs from the start label's,
                    // so both kinds of timer can coexist in the map.
                    countDownMap.put(holder.endTime.hashCode(), holder.countDownTimer);
                } else {
                    if (TimeUtils.isToday(time)) {
                        holder.endTime.setText("今日" + TimeUtils.getHoursAndMinutes(time));
                    } else {
                        if (TimeUtils.isTomorrow(time)) {
                            holder.endTime.setText("明日" + TimeUtils.getHoursAndMinutes(time));
                        } else {
                            holder.endTime.setText(TimeUtils.getMonthAndMinutes(time));
                        }
                    }
                }
            }
        }
        // The remove button is always hidden here, although it still gets a click listener below.
        holder.removeAttention.setVisibility(View.GONE);
        holder.removeAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnRemoveClick) {
                    mOnRemoveClick.onRemoveClick(position, itemsBean.getId());
                }
            }
        });
        // The bundle carries the id and title under the keys "id" and "title" inside the "bundle"
        // extra.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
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
    public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent so layout params resolve, without attaching, because
        // RecyclerView adds the view itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attention_album, parent, false);
        return new AlbumViewHolder(inflate);
    }

    /**
     * Holds the row views plus the timer started by the last bind, so the next bind of the same
     * holder can cancel it.
     */
    class AlbumViewHolder extends RecyclerView.ViewHolder {
        ImageView albumImage, removeAttention;
        TextView artInfo, status, startTime, endTime, shopName, auctionCount, bidCount, isSelf;
        CountDownTimer countDownTimer;

        AlbumViewHolder(View itemView) {
            super(itemView);
            albumImage = itemView.findViewById(R.id.iv_album);
            artInfo = itemView.findViewById(R.id.tv_art_info);
            status = itemView.findViewById(R.id.tv_status);
            startTime = itemView.findViewById(R.id.tv_start_time);
            endTime = itemView.findViewById(R.id.tv_end_time);
            shopName = itemView.findViewById(R.id.tv_shop_name);
            auctionCount = itemView.findViewById(R.id.tv_auction_count);
            bidCount = itemView.findViewById(R.id.tv_bid_count);
            removeAttention = itemView.findViewById(R.id.iv_remove_attention);
            isSelf = itemView.findViewById(R.id.tv_is_self);
        }
    }

    /**
     * Called when a countdown finishes, that is when a preview reaches its begin time or an
     * auction reaches its final time.
     */
    public interface OnItemBeginOrFinish {
        void onItemBeginOrFinish(int position, String albumId);
    }

    /**
     * Called with the bound position and album id when the remove button is tapped.
     */
    public interface OnRemoveClick {
        void onRemoveClick(int position, String albumId);
    }
}
