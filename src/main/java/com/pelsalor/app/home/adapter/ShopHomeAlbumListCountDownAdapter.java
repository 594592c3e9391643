/*
 * Binds album rows for a RecyclerView: a cover image sized to the screen width, title, owner,
 * counts, and start and end times whose wording depends on the album's status. When
 * TimeUtils.isTwoHours accepts a preview album's begin time or a live album's final time, a
 * one-second CountDownTimer rewrites that time field as hours : minutes : seconds. On finish, the
 * timer reports the row's position and album id through OnItemBeginOrFinish. Timers live both on
 * the holder and in countDownMap so cancelAllTimers can stop them. setData must run before any
 * bind, because binding reads mContext.
 */
package com.pelsalor.app.home.adapter;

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
import com.pelsalor.app.auction.AlbumDetailListActivity;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.ShopHomeAlbumBean;
import com.pelsalor.app.utils.DateUtils;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.TimeUtils;

import java.util.List;

public class ShopHomeAlbumListCountDownAdapter
        extends
        RecyclerView.Adapter<ShopHomeAlbumListCountDownAdapter.ShopHomeAlbumViewHolder> {
    /**
     * Keyed by the identity hashCode of the start or end TextView, so rebinding the same row
     * overwrites its earlier entry instead of adding one.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();
    private List<ShopHomeAlbumBean.DataBean> inforList;
    private Context mContext;

    static class ShopHomeAlbumViewHolder extends RecyclerView.ViewHolder {

        ImageView albumImage;
        TextView artInfo;
        TextView status;
        TextView startTime;
        TextView endTime;
        TextView shopName;
        TextView auctionCount;
        TextView bidCount;
        TextView isSelf;
        /**
         * The timer driving this row, kept so the next bind of a recycled holder can cancel it
         * before the row shows another album.
         */
        CountDownTimer countDownTimer;

        ShopHomeAlbumViewHolder(View itemView) {
            super(itemView);
            albumImage = itemView.findViewById(R.id.iv_album);
            artInfo = itemView.findViewById(R.id.tv_art_info);
            status = itemView.findViewById(R.id.tv_status);
            startTime = itemView.findViewById(R.id.tv_start_time);
            endTime = itemView.findViewById(R.id.tv_end_time);
            shopName = itemView.findViewById(R.id.tv_shop_name);
            auctionCount = itemView.findViewById(R.id.tv_auction_count);
            bidCount = itemView.findViewById(R.id.tv_bid_count);
            isSelf = itemView.findViewById(R.id.tv_is_self);
        }
    }

    private OnItemBeginOrFinish mOnItemBeginOrFinish;

    /**
     * Cancels each stored timer; the entries remain in the map afterwards.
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

    private String formatLongToHoursStr(Long times) {
        // Hours left over after whole days are removed, padded to two digits, for example 90061 s
        // (1 d 1 h 1 m 1 s) gives 25 - 24 = 1, shown as "01".
        Long hours = times / (60 * 60) - (times / (60 * 60 * 24)) * 24;
        String mStrsHours = hours + "";

        if (mStrsHours.length() == 1) {
            mStrsHours = "0" + mStrsHours;
        }
        return mStrsHours;
    }

    private String formatLongToMinStr(Long times) {

        // Total minutes, minus the minutes in whole days, minus the minutes in the leftover hours:
        // for 90061 s this is 1501 - 1440 - 60 = 1, giving "01".
        Long mins = (times / 60) - (times / (60 * 60 * 24) * 24) * 60 - ((times / (60 * 60)) - (times / (60 * 60 * 24) * 24)) * 60;
        String mStrsMins = mins + "";
        if (mStrsMins.length() == 1) {
            mStrsMins = "0" + mStrsMins;
        }
        return mStrsMins;
    }

    private String formatLongToSecStr(Long times) {
        long dayMins = (times / (60 * 60 * 24) * 24) * 60;
        long hourMins = ((times / (60 * 60)) - (times / (60 * 60 * 24) * 24)) * 60;
        // Removes the seconds of whole days, leftover hours and leftover minutes: for 90061 this
        // is 90061 - 86400 - 3600 - 60 = 1, giving "01".
        Long seconds = times - dayMins * 60 - hourMins * 60 - ((times / 60) - dayMins - hourMins) * 60;
        String mStrsSeconds = seconds + "";
        if (mStrsSeconds.length() == 1) {
            mStrsSeconds = "0" + mStrsSeconds;
        }
        return mStrsSeconds;
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list rather than failing.
        return inforList == null ? 0 : inforList.size();
    }

    /**
     * Replaces the whole list and the context and redraws every row.
     */
    public void setData(List<ShopHomeAlbumBean.DataBean> infors, Context context) {
        inforList = infors;
        mContext = context;
        notifyDataSetChanged();
    }

    public void setOnItemBeginOrFinish(OnItemBeginOrFinish onItemBeginOrFinish) {
        mOnItemBeginOrFinish = onItemBeginOrFinish;
    }

    /**
     * Fired from a timer's onFinish with the position captured when the row was bound.
     */
    public interface OnItemBeginOrFinish {
        void onItemBeginOrFinish(int position, String auctionId);
    }

    @Override
    public void onBindViewHolder(final ShopHomeAlbumViewHolder holder, final int position) {

        final ShopHomeAlbumBean.DataBean item = inforList.get(position);

        // The image spans the screen width minus 15dp on each side at a 99:35 ratio: a 1080px
        // screen at density 3 gives 1080 - 90 = 990 wide and 990 * 35 / 99 = 350 high.
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int maxWidth = outMetrics.widthPixels - DensityUtil.dip2px(mContext, 15.0F) * 2;
        int maxHeight = maxWidth * 35 / 99;

        ViewGroup.LayoutParams layoutParams = holder.albumImage.getLayoutParams();
        layoutParams.width = maxWidth;
        layoutParams.height = maxHeight;

        holder.albumImage.setLayoutParams(layoutParams);

        // The URL is the server prefix joined directly to the photo path, and the placeholder
        // shows until the load completes.
        Glide.with(mContext).load(RetrofitHelper.releaseImageServer + item.getInnerPhoto())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_album_place))
                .into(holder.albumImage);

        holder.artInfo.setText(item.getTitle());
        holder.shopName.setText(item.getOwnerName());

        holder.auctionCount.setText(item.getAuctionPublishedCount() + "件拍品");
        holder.bidCount.setText(item.getBidCount() + "次出价");
        // Resets colours and both time texts on every bind, so a recycled row drops countdown text
        // left by its previous item.
        holder.startTime.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        holder.endTime.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        holder.startTime.setText(TimeUtils.getMonthAndMinutes(item.getBeginTime()));
        holder.endTime.setText(TimeUtils.getMonthAndMinutes(item.getEndTime()));

        if (item.isSelf()) {
            holder.isSelf.setVisibility(View.VISIBLE);
        } else {
            holder.isSelf.setVisibility(View.GONE);
        }

        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        // Status 1 is the preview state, which shows views instead of bids and counts toward the
        // begin time. Status 2 is finished and has no timer. Any other value is treated as live
        // and counts toward the final time.
        if (item.getAuctionStatus() == 1) {

            holder.status.setText("预展中");
            holder.status.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_preview));

            holder.bidCount.setText(item.getBrowseCount() + "次围观");

            // Keeps the first 19 characters of a date-time with a 'T' separator and swaps the 'T'
            // for a space; a shorter string throws StringIndexOutOfBoundsException.
            String startTime = item.getBeginTime().substring(0, 19).replace("T", " ");

            if (TimeUtils.isTwoHours(startTime)) {
                // Adds 100 ms so that the flooring in millisUntilFinished / 1000 shows the full
                // count on the first tick, for example 120 s remaining gives 120100 ms, and the
                // first tick shows 120.
                holder.countDownTimer = new CountDownTimer(DateUtils.getTimeRemaining(startTime) * 1000L + 100L, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        Long seconds = millisUntilFinished / 1000;
                        holder.startTime.setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day3, formatLongToHoursStr(seconds) + " : ", formatLongToMinStr(seconds) + " : ", formatLongToSecStr(seconds))));
                    }

                    @Override
                    public void onFinish() {
                        mOnItemBeginOrFinish.onItemBeginOrFinish(position, item.getId());
                    }
                }.start();
                countDownMap.put(holder.startTime.hashCode(), holder.countDownTimer);
            } else if (TimeUtils.isToday(startTime)) {
                // Outside the timer window, today and tomorrow get a day prefix with hours and
                // minutes, and later dates fall back to month format.
                holder.startTime.setText("今日" + TimeUtils.getHoursAndMinutes(startTime));
            } else if (TimeUtils.isTomorrow(startTime)) {
                holder.startTime.setText("明日" + TimeUtils.getHoursAndMinutes(startTime));
            } else {
                holder.startTime.setText(TimeUtils.getMonthAndMinutes(startTime));
            }
        } else if (item.getAuctionStatus() == 2) {
            holder.status.setText("已结束");
            holder.status.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_finish));

        } else {
            holder.status.setText("拍卖中");
            holder.status.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_ing));

            // Live albums count down to the final time, not the end time, and the ticks overwrite
            // the endTime field.
            String finalTime = item.getFinalTime().substring(0, 19).replace("T", " ");
            if (TimeUtils.isTwoHours(finalTime)) {
                holder.countDownTimer = new CountDownTimer(DateUtils.getTimeRemaining(finalTime) * 1000L + 100L, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        Long seconds = millisUntilFinished / 1000;
                        holder.endTime.setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day3, formatLongToHoursStr(seconds) + " : ", formatLongToMinStr(seconds) + " : ", formatLongToSecStr(seconds))));
                    }

                    @Override
                    public void onFinish() {
                        // Unlike the preview branch, the callback here fires only when the album
                        // id is non-empty.
                        if (!TextUtils.isEmpty(item.getId())) {
                            mOnItemBeginOrFinish.onItemBeginOrFinish(position, item.getId());
                        }
                    }
                }.start();
                countDownMap.put(holder.endTime.hashCode(), holder.countDownTimer);
            } else if (TimeUtils.isToday(finalTime)) {
                holder.endTime.setText("今日" + TimeUtils.getHoursAndMinutes(finalTime));
            } else if (TimeUtils.isTomorrow(finalTime)) {
                holder.endTime.setText("明日" + TimeUtils.getHoursAndMinutes(finalTime));
            } else {
                holder.endTime.setText(TimeUtils.getMonthAndMinutes(finalTime));

            }
        }
        // Opens the album detail screen with the bound item's id and title.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId());
                bundle.putString("title", item.getTitle());
                startActivity(AlbumDetailListActivity.class, bundle);


            }
        });

    }

    @Override
    public ShopHomeAlbumViewHolder onCreateViewHolder(
            ViewGroup viewGroup,
            int viewType) {
        // Inflates against the parent for its layout params without attaching, since the
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_album_today, viewGroup, false);
        return new ShopHomeAlbumViewHolder(view);
    }

    //跳转其他activity，带bundle
    private void startActivity(Class<?> c, Bundle extras) {
        // The extras go in as a single nested Bundle under the key "bundle", not as separate
        // intent extras.
        Intent intent = new Intent(mContext, c);
        if (extras != null) {
            intent.putExtra("bundle", extras);
        }
        mContext.startActivity(intent);
    }


}
