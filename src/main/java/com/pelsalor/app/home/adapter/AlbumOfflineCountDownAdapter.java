/*
 * Binds offline-auction album entries into the same item_album_today cards and follows the same
 * flow as the online list: setData supplies rows and Context, onBindViewHolder sizes the cover,
 * fills texts and picks a status badge. For preview (status 1) and in-progress (any status other
 * than 1 or 2) albums within the TimeUtils.isTwoHours window, it starts a one-second countdown
 * that reports to OnItemBeginOrFinish when finished. Timers are also kept in countDownMap for
 * cancelAllTimers. After the status branches, offline albums replace the bid-count slot with a
 * "线下拍卖" label in the primary colour and hide the item count; other albums show getAuctionCount
 * and get back the bid-count colours the holder saved when it was created. Tapping a card opens
 * AlbumDetailListActivity with the album id and title.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.AlbumDetailListActivity;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.OfflineAlbumBean;
import com.pelsalor.app.utils.DateUtils;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.TimeUtils;

import java.util.List;

/**
 * description: 线下拍卖专场集合
 **/
public class AlbumOfflineCountDownAdapter extends RecyclerView.Adapter<AlbumOfflineCountDownAdapter.AlbumOfflineViewHolder> {

    private Context mContext;
    private List<OfflineAlbumBean.DataBean> inforList;
    private OnItemBeginOrFinish mOnItemBeginOrFinish;


    /**
     * Keyed by the hashCode of the TextView a timer writes to, so a later timer for the same view
     * replaces its entry.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    /**
     * Cancels each stored timer but leaves the entries in the map; cancelling an already stopped
     * timer has no effect.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        for (int i = 0, length = countDownMap.size(); i < length; i++) {
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    @Override
    public int getItemCount() {
        // Null yields zero rows.
        return inforList == null ? 0 : inforList.size();
    }


    /**
     * description: 接收数据
     **/
    public void setData(List<OfflineAlbumBean.DataBean> data, Context mContext) {
        // Stores the caller's list by reference and rebinds every visible row.
        inforList = data;
        this.mContext = mContext;
        notifyDataSetChanged();
    }

    /**
     * description: 设置倒计时监听
     **/
    public void setOnItemBeginOrFinish(OnItemBeginOrFinish mOnItemBeginOrFinish) {
        this.mOnItemBeginOrFinish = mOnItemBeginOrFinish;
    }

    /**
     * description:开始倒计时与结束倒计时监听器
     **/
    public interface OnItemBeginOrFinish {
        void onItemBeginOrFinish(int position, String id);
    }


    /**
     * Hours after whole days are removed, two digits; for 7384 s (2 h 3 min 4 s): b = 0, c = 2,
     * giving "02". Any whole days are not shown.
     */
    private String formatLongToHoursStr(Long time) {
        Long b = time / 86400;
        Long c = time / 3600 - b * 24;
        String s = c + "";
        if (s.length() == 1) {
            s = "0" + s;
        }
        return s;
    }

    /**
     * Minutes after days and hours; for 7384 s: 123 - 0 - 120 = 3, giving "03".
     */
    private String formatLongToMinStr(Long time) {
        Long b = time / 86400;
        Long c = time / 3600 - b * 24;
        Long d = time / 60 - b * 24 * 60 - c * 60;
        String s = d + "";
        if (s.length() == 1) {
            s = "0" + s;
        }
        return s;
    }

    /**
     * Seconds after days, hours and minutes; for 7384 s: 7384 - 7200 - 180 = 4, giving "04".
     */
    private String formatLongToSecStr(Long time) {
        Long b = time / 86400;
        Long c = time / 3600 - b * 24;
        Long d = time / 60 - b * 24 * 60 - c * 60;
        Long e = time - b * 24 * 3600 - c * 3600 - d * 60;
        String s = e + "";
        if (s.length() == 1) {
            s = "0" + s;
        }
        return s;
    }


    @NonNull
    @Override
    public AlbumOfflineViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_album_today, viewGroup, false);
        return new AlbumOfflineViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AlbumOfflineViewHolder holder, int position) {
        //修改长图宽高
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // Width is the screen width minus 15dp per side, and height uses a 99:35 ratio; at 1080px
        // with 15dp as 45px this gives 990 by 350.
        int width = dm.widthPixels - 2 * DensityUtil.dip2px(mContext, 15);
        int height = width * 35 / 99;

        ViewGroup.LayoutParams params = holder.cover.getLayoutParams();
        params.width = width;
        params.height = height;
        holder.cover.setLayoutParams(params);


        final OfflineAlbumBean.DataBean dataBean = inforList.get(position);
        String longImg = RetrofitHelper.releaseImageServer + dataBean.getInnerPhoto();
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_album_place);
        Glide.with(mContext).load(longImg).apply(options)
                .into(holder.cover);

        holder.artInfo.setText(dataBean.getTitle());
        holder.shopName.setText(dataBean.getOwnerName());
        // Uses the published count here; the offline block below either hides this view or
        // replaces its text with getAuctionCount.
        holder.auctionCount.setText(dataBean.getAuctionPublishedCount() + "件拍品");
        holder.bidCount.setText(dataBean.getBidCount() + "次出价");
        //拍卖开始和结束时间
        holder.startTime.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        holder.endTime.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        holder.startTime.setText(TimeUtils.getMonthAndMinutes(dataBean.getBeginTime()));
        holder.endTime.setText(TimeUtils.getMonthAndMinutes(dataBean.getEndTime()));
        //是否本人的拍卖
        if (dataBean.isIsSelf()) {
            holder.selfTag.setVisibility(View.VISIBLE);
        } else {
            holder.selfTag.setVisibility(View.GONE);
        }

        //倒计时
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }

        // Status 1 is handled as preview, 2 as ended, any other value as in progress.
        if (dataBean.getAuctionStatus() == 1) {
            holder.statusText.setText("预展中");
            holder.statusText.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_preview));
            holder.bidCount.setText(dataBean.getBrowseCount() + "次围观");
            // Requires at least 19 characters; keeps the date-time prefix and replaces "T" with a
            // space.
            String auctionStartTime = dataBean.getBeginTime().substring(0, 19).replace("T", " ");
            if (TimeUtils.isTwoHours(auctionStartTime)) {
                // Remaining seconds times 1000 plus 100 ms; with 90 s left the first tick sees
                // 90,100 ms, which divides to 90 and shows "00 : 01 : 30".
                holder.countDownTimer = new CountDownTimer(DateUtils.getTimeRemaining(auctionStartTime) * 1000L + 100L, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        long seconds = millisUntilFinished / 1000;
                        holder.startTime.setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day3, formatLongToHoursStr(seconds) + " : ", formatLongToMinStr(seconds) + " : ", formatLongToSecStr(seconds))));
                    }

                    @Override
                    public void onFinish() {
                        // Needs the listener to have been set before the countdown ends, as it is
                        // called without a null check.
                        mOnItemBeginOrFinish.onItemBeginOrFinish(position, dataBean.getId());
                    }

                }.start();
                countDownMap.put(holder.startTime.hashCode(), holder.countDownTimer);
            } else if (TimeUtils.isToday(auctionStartTime)) {
                holder.startTime.setText("今日" + TimeUtils.getHoursAndMinutes(auctionStartTime));
            } else if (TimeUtils.isTomorrow(auctionStartTime)) {
                holder.startTime.setText("明日" + TimeUtils.getHoursAndMinutes(auctionStartTime));
            } else {
                holder.startTime.setText(TimeUtils.getMonthAndMinutes(auctionStartTime));
            }

        } else if (dataBean.getAuctionStatus() == 2) {
            // Ended albums show no countdown and keep the default times.
            holder.statusText.setText("已结束");
            holder.statusText.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_finish));
        } else {
            holder.statusText.setText("拍卖中");
            holder.statusText.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_ing));
            // Counts down to the final time, overwriting the end-time text set from getEndTime.
            String auctionEndTime = dataBean.getFinalTime().substring(0, 19).replace("T", " ");
            if (TimeUtils.isTwoHours(auctionEndTime)) {
                holder.countDownTimer = new CountDownTimer(DateUtils.getTimeRemaining(auctionEndTime) * 1000L + 100L, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        long seconds = millisUntilFinished / 1000;
                        // The separators travel inside the hour and minute pieces before
                        // formatting into count_down_two_day3.
                        holder.endTime.setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day3, formatLongToHoursStr(seconds) + " : ", formatLongToMinStr(seconds) + " : ", formatLongToSecStr(seconds))));
                    }

                    @Override
                    public void onFinish() {
                        mOnItemBeginOrFinish.onItemBeginOrFinish(position, dataBean.getId());
                    }

                }.start();
                // Stored so cancelAllTimers can reach it.
                countDownMap.put(holder.endTime.hashCode(), holder.countDownTimer);
            } else if (TimeUtils.isToday(auctionEndTime)) {
                holder.endTime.setText("今日" + TimeUtils.getHoursAndMinutes(auctionEndTime));
            } else if (TimeUtils.isTomorrow(auctionEndTime)) {
                holder.endTime.setText("明日" + TimeUtils.getHoursAndMinutes(auctionEndTime));
            } else {
                holder.endTime.setText(TimeUtils.getMonthAndMinutes(auctionEndTime));
            }
        }


        // Runs after the status branches, so for offline albums it overwrites the bid or view
        // count text; the colour and GONE visibility set here are reset for later online rows
        // using the same holder.
        if (dataBean.isIsOffline()) {
            holder.bidCount.setText("线下拍卖");
            holder.bidCount.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            holder.auctionCount.setVisibility(View.GONE);
        } else {
            // Online rows show getAuctionCount, replacing the published count set earlier, and
            // make the view visible again after an offline row may have hidden it.
            holder.auctionCount.setText(dataBean.getAuctionCount() + "件拍品");
            holder.auctionCount.setVisibility(View.VISIBLE);
            // Restores the colours saved in the holder, since an earlier offline row may have
            // switched this view to the primary colour.
            holder.bidCount.setTextColor(holder.defaultBidCountColors);
        }


        // Set on every bind so a reused card opens the album it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", dataBean.getId());
                bundle.putString("title", dataBean.getTitle());
                startActivity(AlbumDetailListActivity.class, bundle);
            }
        });
    }


    /**
     * The bundle is wrapped under the single extra key "bundle" when present.
     */
    private void startActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        if (null != bundle) {
            intent.putExtra("bundle", bundle);
        }
        mContext.startActivity(intent);
    }


    /**
     * Holds the card's views, its current countdown and the bid-count colours captured at
     * creation.
     */
    class AlbumOfflineViewHolder extends RecyclerView.ViewHolder {
        TextView artInfo;


        TextView statusText;
        TextView startTime;
        TextView endTime;
        ImageView cover;
        TextView shopName;
        TextView auctionCount;
        TextView bidCount;
        TextView selfTag;//是否本人的拍卖

        CountDownTimer countDownTimer;//倒计时
        /**
         * Read before any bind changes the colour, so it holds the layout's own colour list for
         * later restoring.
         */
        ColorStateList defaultBidCountColors;

        AlbumOfflineViewHolder(View itemView) {
            super(itemView);

            cover = itemView.findViewById(R.id.iv_album);
            artInfo = itemView.findViewById(R.id.tv_art_info);
            statusText = itemView.findViewById(R.id.tv_status);
            startTime = itemView.findViewById(R.id.tv_start_time);//上拍时间
            endTime = itemView.findViewById(R.id.tv_end_time);//结束时间

            shopName = itemView.findViewById(R.id.tv_shop_name);
            auctionCount = itemView.findViewById(R.id.tv_auction_count);
            bidCount = itemView.findViewById(R.id.tv_bid_count);
            defaultBidCountColors = bidCount.getTextColors();

            selfTag = itemView.findViewById(R.id.tv_is_self);

        }
    }
}
