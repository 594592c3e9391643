/*
 * Binds a list of auction albums into RecyclerView cards built from item_album_today, each showing
 * a cover sized to the screen width, title, owner, counts, start and end times and a status badge.
 * setData must run before rows are bound, since it supplies both the rows and the Context used for
 * resources, image loading and starting activities. When the relevant time of a preview album
 * (status 1) or an in-progress album (any status other than 1 or 2) passes TimeUtils.isTwoHours,
 * onBindViewHolder starts a one-second CountDownTimer. That timer rewrites the time text as HH :
 * MM : SS and calls the registered OnItemBeginOrFinish listener when it finishes. Each timer is
 * also stored in countDownMap so the host can cancel them together through cancelAllTimers.
 * Tapping a card opens AlbumDetailListActivity with the album id and title.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.AlbumDetailListActivity;
import com.pelsalor.app.base.BaseApplication;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.AlbumFragmentBean;
import com.pelsalor.app.utils.DateUtils;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.TimeUtils;

import java.util.List;

public class AlbumListCountDownAdapter extends RecyclerView.Adapter<AlbumListCountDownAdapter.AlbumListViewHolder> {

    private Context mContext;
    private List<AlbumFragmentBean.DataBean> inforList;
    private OnItemBeginOrFinish mOnItemBeginOrFinish;


    /**
     * Keyed by the hashCode of the TextView a timer writes to, so a new timer for the same view
     * replaces the earlier entry instead of adding one.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    /**
     * Cancels each timer still held in countDownMap; the entries stay in the map, and cancelling a
     * timer that has already finished or been cancelled has no effect.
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
        // A null list and an empty list both report zero rows.
        if (inforList == null || inforList.size() == 0)
            return 0;
        return inforList.size();
    }


    /**
     * description: 接收数据
     **/
    public void setData(List<AlbumFragmentBean.DataBean> data, Context mContext) {
        // Keeps the caller's list by reference rather than copying it, and rebinds every visible
        // row.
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


        /**
         * Receives the adapter position captured when the row was bound and the album id.
         */
        void onItemBeginOrFinish(int position, String id);
    }


    /**
     * Hours left after whole days are removed, padded to two digits; for 93784 s (1 d 2 h 3 min 4
     * s): b = 1, c = 26 - 24 = 2, giving "02". Days themselves are dropped from the output.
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
     * Minutes after days and hours are removed; for 93784 s: 1563 - 1440 - 120 = 3, giving "03".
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
     * Seconds after days, hours and minutes are removed; for 93784 s: 93784 - 86400 - 7200 - 180 =
     * 4, giving "04".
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
    public AlbumListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_album_today, viewGroup, false);
        return new AlbumListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AlbumListViewHolder holder, int position) {

        final AlbumFragmentBean.DataBean dataBean = inforList.get(position);
        //修改长图宽高
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // Cover width is the screen width minus 15dp on each side, and height keeps a 99:35 ratio;
        // for a 1080px screen where 15dp is 45px: width 990, height 990 * 35 / 99 = 350.
        int width = dm.widthPixels - 2 * DensityUtil.dip2px(mContext, 15);
        int height = width * 35 / 99;

        ViewGroup.LayoutParams params = holder.cover.getLayoutParams();
        params.width = width;
        params.height = height;
        holder.cover.setLayoutParams(params);

        // The image URL is the image-server prefix plus the album's inner photo path; the
        // placeholder shows until Glide finishes loading.
        String longImg = RetrofitHelper.releaseImageServer + dataBean.getInnerPhoto();
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_album_place);
        Glide.with(mContext).load(longImg).apply(options)
                .into(holder.cover);

        holder.artInfo.setText(dataBean.getTitle());
        holder.shopName.setText(dataBean.getOwnerName());
        holder.auctionCount.setText(dataBean.getAuctionPublishedCount() + "件拍品");
        holder.bidCount.setText(dataBean.getBidCount() + "次出价");
        //拍卖开始和结束时间
        holder.startTime.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        holder.endTime.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        // Default texts from the raw begin and end times; the status branches below may overwrite
        // one of them.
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

        // Status 1 is treated as preview, 2 as ended, and any other value as in progress.
        if (dataBean.getAuctionStatus() == 1) {
            holder.statusText.setText("预展中");
            holder.statusText.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_preview));
            // In preview the bid-count view shows the browse count instead.
            holder.bidCount.setText(dataBean.getBrowseCount() + "次围观");
            // Keeps the first 19 characters of the timestamp and swaps the "T" separator for a
            // space; a string shorter than 19 characters makes substring throw.
            String auctionStartTime = dataBean.getBeginTime().substring(0, 19).replace("T", " ");

            if (TimeUtils.isTwoHours(auctionStartTime)) {
                // Duration is the remaining seconds in milliseconds plus 100 ms, ticking every
                // second; for 3600 s remaining the timer runs 3,600,100 ms, so the first tick
                // divides to 3600 and shows "01 : 00 : 00" rather than one second less.
                holder.countDownTimer = new CountDownTimer(DateUtils.getTimeRemaining(auctionStartTime) * 1000L + 100L, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        long seconds = millisUntilFinished / 1000;
                        // The hour and minute pieces carry their own " : " separators before being
                        // placed into count_down_two_day3 and rendered through Html.fromHtml.
                        holder.startTime.setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day3, formatLongToHoursStr(seconds) + " : ", formatLongToMinStr(seconds) + " : ", formatLongToSecStr(seconds))));
                    }

                    @Override
                    public void onFinish() {
                        // setOnItemBeginOrFinish must have been called before a timer finishes,
                        // since the listener is used without a null check.
                        mOnItemBeginOrFinish.onItemBeginOrFinish(position, dataBean.getId());
                    }

                }.start();
                // Registered so cancelAllTimers can reach this timer.
                countDownMap.put(holder.startTime.hashCode(), holder.countDownTimer);
            } else if (TimeUtils.isToday(auctionStartTime)) {
                holder.startTime.setText("今日" + TimeUtils.getHoursAndMinutes(auctionStartTime));
            } else if (TimeUtils.isTomorrow(auctionStartTime)) {
                holder.startTime.setText("明日" + TimeUtils.getHoursAndMinutes(auctionStartTime));
            } else {
                holder.startTime.setText(TimeUtils.getMonthAndMinutes(auctionStartTime));
            }

        } else if (dataBean.getAuctionStatus() == 2) {
            // Ended albums keep the default texts and start no timer.
            holder.statusText.setText("已结束");
            holder.statusText.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_finish));
        } else {
            holder.statusText.setText("拍卖中");
            holder.statusText.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_ing));
            // The countdown and labels here use the final time, replacing the end-time text set
            // from getEndTime above.
            String auctionEndTime = dataBean.getFinalTime().substring(0, 19).replace("T", " ");
            if (TimeUtils.isTwoHours(auctionEndTime)) {
                holder.countDownTimer = new CountDownTimer(DateUtils.getTimeRemaining(auctionEndTime) * 1000L + 100L, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        long seconds = millisUntilFinished / 1000;
                        // Resources come from the application context here rather than mContext.
                        holder.endTime.setText(Html.fromHtml(BaseApplication.getContext().getResources().getString(R.string.count_down_two_day3, formatLongToHoursStr(seconds) + " : ", formatLongToMinStr(seconds) + " : ", formatLongToSecStr(seconds))));
                    }

                    @Override
                    public void onFinish() {
                        mOnItemBeginOrFinish.onItemBeginOrFinish(position, dataBean.getId());
                    }

                }.start();
                countDownMap.put(holder.endTime.hashCode(), holder.countDownTimer);
            } else if (TimeUtils.isToday(auctionEndTime)) {
                holder.endTime.setText("今日" + TimeUtils.getHoursAndMinutes(auctionEndTime));
            } else if (TimeUtils.isTomorrow(auctionEndTime)) {
                holder.endTime.setText("明日" + TimeUtils.getHoursAndMinutes(auctionEndTime));
            } else {
                holder.endTime.setText(TimeUtils.getMonthAndMinutes(auctionEndTime));
            }
        }


        // The listener is replaced on each bind so a reused holder opens the album it currently
        // shows.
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
     * The bundle travels as a single extra under the key "bundle".
     */
    private void startActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        if (null != bundle) {
            intent.putExtra("bundle", bundle);
        }
        mContext.startActivity(intent);
    }


    /**
     * Caches the card's views together with the timer currently writing into them.
     */
    class AlbumListViewHolder extends RecyclerView.ViewHolder {
        TextView artInfo;


        TextView statusText;
        TextView startTime;
        TextView endTime;
        ImageView cover;
        TextView shopName;
        TextView auctionCount;
        TextView bidCount;
        TextView selfTag;//是否本人的拍卖

        /**
         * Cancelled and replaced whenever the holder is bound again.
         */
        CountDownTimer countDownTimer;//倒计时

        AlbumListViewHolder(View itemView) {
            super(itemView);

            cover = itemView.findViewById(R.id.iv_album);
            artInfo = itemView.findViewById(R.id.tv_art_info);
            statusText = itemView.findViewById(R.id.tv_status);
            startTime = itemView.findViewById(R.id.tv_start_time);//上拍时间
            endTime = itemView.findViewById(R.id.tv_end_time);//结束时间

            shopName = itemView.findViewById(R.id.tv_shop_name);
            auctionCount = itemView.findViewById(R.id.tv_auction_count);
            bidCount = itemView.findViewById(R.id.tv_bid_count);

            selfTag = itemView.findViewById(R.id.tv_is_self);
        }
    }

}
