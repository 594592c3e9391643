/*
 * Binds shop album items to cards showing a cover image sized to the screen width, the title,
 * owner, lot and bid counts, and a time line that depends on the auction status. setData supplies
 * both the list and the Context that every later bind uses. For previewing and running items,
 * onBindViewHolder either starts a CountDownTimer kept on the holder or writes a day-relative
 * time, and it records each started timer in countDownMap so cancelAllTimers can stop them
 * together. A finishing timer reports its bound position and item id to the listener from
 * setOnItemBeginOrFinish. A tap opens AlbumDetailListActivity with the id and title.
 */
package com.pelsalor.app.home.adapter;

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
import com.pelsalor.app.auction.AlbumDetailListActivity;
import com.pelsalor.app.auction.adapter.CountDownAdapter;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.ShopAlbumBean;
import com.pelsalor.app.utils.AlignedTextUtils;
import com.pelsalor.app.utils.DateUtils;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.TimeUtils;

import java.util.List;

public class ShopAlbumListCountDownAdapter extends RecyclerView.Adapter<ShopAlbumListCountDownAdapter.CountDownHolder> {

    /**
     * Set only by setData and used for resources, Glide, the window service and starting
     * activities.
     */
    private Context mContext;
    /**
     * Stays null until setData runs, and getItemCount reports 0 while it is null.
     */
    private List<ShopAlbumBean.DataBean.ItemsBean> inforList;

    /**
     * Every timer's onFinish calls this without a null check, so it must be set before any
     * countdown can end.
     */
    private CountDownAdapter.OnItemBeginOrFinish mOnItemBeginOrFinish;

    /**
     * Replaces the list and context and redraws every row. Timers already running are not
     * cancelled here; they stop only when their holder is rebound or cancelAllTimers runs.
     */
    public void setData(List<ShopAlbumBean.DataBean.ItemsBean> inforList, Context context) {
        this.inforList = inforList;
        mContext = context;
        notifyDataSetChanged();
    }

    @Override
    public CountDownHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_album_today, parent, false);
        return new CountDownHolder(view);
    }

    /**
     * Walks the map by index through keyAt and cancels each stored timer. Entries are not removed,
     * so the map keeps references to the cancelled timers.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        int length = countDownMap.size();
        for (int i = 0; i < length; i++) {
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    /**
     * Keyed by the hash of each holder's time TextView, which gives one entry per holder. A rebind
     * that starts a new timer on the same holder overwrites the old entry.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    @Override
    public void onBindViewHolder(CountDownHolder viewHolder, int position) {
        final ShopAlbumBean.DataBean.ItemsBean dataBean = inforList.get(position);

        WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(outMetrics);
        // The width is the screen width minus four 10 dp gaps. For example, on a 1080 px screen
        // where dip2px returns 30, this gives 1080 - 120 = 960 px.
        int width = outMetrics.widthPixels - DensityUtil.dip2px(mContext, 10) * 4;
        // Keeps a 99:35 width-to-height ratio, so 960 px wide gives 960 * 35 / 99 = 339 px after
        // integer division.
        int iHeight = width * 35 / 99;
        ViewGroup.LayoutParams params = viewHolder.ivAlbum.getLayoutParams();
        params.width = width;//宽
        params.height = iHeight;
        viewHolder.ivAlbum.setLayoutParams(params);

        Glide.with(mContext).load(RetrofitHelper.releaseImageServer + dataBean.getInnerPhoto())
                .apply(new RequestOptions().placeholder(R.mipmap.ic_album_place))
                .into(viewHolder.ivAlbum);
        viewHolder.tvArtInfo.setText(dataBean.getTitle());
        SpannableStringBuilder shopName = AlignedTextUtils.justifyString("美术馆", 4);
        shopName.append("：");
        viewHolder.ShopName.setText(shopName);
        // The label is built and then hidden, so only the owner name in mTvShopName shows.
        viewHolder.ShopName.setVisibility(View.GONE);
        viewHolder.mTvShopName.setText(dataBean.getOwnerName());
        viewHolder.tvAuctionCount.setText(dataBean.getAuctionCount() + "件拍品");
        viewHolder.tvBidCount.setText(dataBean.getBidCount() + "次出价");

        // Status 1 is the preview state and status 2 is the finished state. Any other value is
        // treated as a running auction.
        if (dataBean.getAuctionStatus() == 1) {
            viewHolder.tvStatus.setText("预展中");
            viewHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_47937F));
            viewHolder.tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.shape_1a_preview));
            SpannableStringBuilder time = AlignedTextUtils.justifyString("开拍时间", 4);
            time.append("：");
            viewHolder.Time.setText(time);
            // Replaces the bid count written above with the browse count, but only for preview
            // items.
            viewHolder.tvBidCount.setText(dataBean.getBrowseCount() + "次围观");


            // The value must have at least 19 characters, or substring throws. Text like
            // yyyy-MM-ddTHH:mm:ss followed by more characters becomes yyyy-MM-dd HH:mm:ss.
            String beginTime = dataBean.getBeginTime().substring(0, 19).replace("T", " ");

            // A recycled holder may still own a timer from another row, and that timer would keep
            // writing into this row's mTvTime.
            if (viewHolder.countDownTimer != null) {
                viewHolder.countDownTimer.cancel();
            }
            // A live countdown starts only when isTwoHours accepts the time. Otherwise static text
            // is shown, and the holder keeps its cancelled timer in the field.
            if (TimeUtils.isTwoHours(beginTime)) {
                // The duration is the remaining seconds in milliseconds plus 100 ms. For example,
                // 60 s gives 60100 ms, so a tick that arrives a few milliseconds late still reads
                // 60100 - 5 = 60095, which divides to 60 whole seconds.
                viewHolder.countDownTimer = new CountDownTimer(DateUtils.getTimeRemaining(beginTime) * 1000L + 100L, 1000L) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Whole days are dropped from the hours figure. For example, 3725 s shows
                        // 1时2分5秒, and 90000 s shows 1时0分0秒.
                        viewHolder.mTvTime.setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day1,
                                formatLongToHoursStr(millisUntilFinished / 1000) + "时",
                                formatLongToMinStr(millisUntilFinished / 1000) + "分",
                                formatLongToSecStr(millisUntilFinished / 1000) + "秒")));
                    }

                    @Override
                    public void onFinish() {
                        // Reports the position captured at bind time, which may no longer match
                        // the row if the list changed since then.
                        mOnItemBeginOrFinish.onItemBeginOrFinish(position, dataBean.getId());

                    }
                }.start();
                // Lets cancelAllTimers reach this timer even after the holder has scrolled away.
                countDownMap.put(viewHolder.mTvTime.hashCode(), viewHolder.countDownTimer);
            } else {
                // Falls back to a 今日 or 明日 prefix with the hour and minute, or to the month-based
                // format when the time is neither today nor tomorrow.
                if (TimeUtils.isToday(beginTime)) {
                    viewHolder.mTvTime.setText("今日" + TimeUtils.getHoursAndMinutes(beginTime));
                } else if (TimeUtils.isTomorrow(beginTime)) {
                    viewHolder.mTvTime.setText("明日" + TimeUtils.getHoursAndMinutes(beginTime));
                } else {
                    viewHolder.mTvTime.setText(TimeUtils.getMonthAndMinutes(beginTime));
                }
            }
        } else if (dataBean.getAuctionStatus() == 2) {
            // a recycled holder may still carry a running timer from another item
            if (viewHolder.countDownTimer != null) {
                viewHolder.countDownTimer.cancel();
            }
            viewHolder.tvStatus.setText("已结束");
            viewHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_717071));
            viewHolder.tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.shape_1a_finish));
            SpannableStringBuilder time = AlignedTextUtils.justifyString("结拍时间", 4);
            time.append("：");
            viewHolder.Time.setText(time);
            // The time text for ended items is written by TimeUtils directly into mTvTime, and no
            // timer is started.
            TimeUtils.getAlbumOrAuctionFinalTime(viewHolder.mTvTime, dataBean.getFinalTime());
        } else {
            viewHolder.tvStatus.setText("拍卖中");
            viewHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            SpannableStringBuilder time = AlignedTextUtils.justifyString("结拍时间", 4);
            time.append("：");
            viewHolder.Time.setText(time);
            viewHolder.tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.shape_1a_ing));

            // The same 19-character rule applies here, this time to the final (end) time.
            String endTime = dataBean.getFinalTime().substring(0, 19).replace("T", " ");
            if (viewHolder.countDownTimer != null) {
                viewHolder.countDownTimer.cancel();
            }
            // Follows the same countdown-or-static scheme as the preview branch, driven by the end
            // time.
            if (TimeUtils.isTwoHours(endTime)) {
                viewHolder.countDownTimer = new CountDownTimer(DateUtils.getTimeRemaining(endTime) * 1000L + 100L, 1000L) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        viewHolder.mTvTime.setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day1,
                                formatLongToHoursStr(millisUntilFinished / 1000) + "时",
                                formatLongToMinStr(millisUntilFinished / 1000) + "分",
                                formatLongToSecStr(millisUntilFinished / 1000) + "秒")));
                    }

                    @Override
                    public void onFinish() {
                        mOnItemBeginOrFinish.onItemBeginOrFinish(position, dataBean.getId());
                    }
                }.start();
                countDownMap.put(viewHolder.mTvTime.hashCode(), viewHolder.countDownTimer);
            } else {
                if (TimeUtils.isToday(endTime)) {
                    viewHolder.mTvTime.setText("今日" + TimeUtils.getHoursAndMinutes(endTime));
                } else if (TimeUtils.isTomorrow(endTime)) {
                    viewHolder.mTvTime.setText("明日" + TimeUtils.getHoursAndMinutes(endTime));
                } else {
                    viewHolder.mTvTime.setText(TimeUtils.getMonthAndMinutes(endTime));
                }
            }
        }

        // Replaced on every bind so the click always carries the current row's id and title.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", dataBean.getId());
                bundle.putString("title", dataBean.getTitle());
                startActivity(AlbumDetailListActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, which keeps onBindViewHolder from being called before
        // setData.
        return inforList == null ? 0 : inforList.size();
    }

    /**
     * Expects CountDownAdapter's callback type, and the timers in this class call it.
     */
    public void setOnItemBeginOrFinish(CountDownAdapter.OnItemBeginOrFinish onItemBeginOrFinish) {
        this.mOnItemBeginOrFinish = onItemBeginOrFinish;
    }

    /**
     * 秒数转时分秒
     */
    private String formatLongToHoursStr(Long date) {
        // The hours figure is the total hours minus 24 for each whole day, so it always stays
        // within 0–23.
        Long day = date / (24 * 60 * 60);
        Long hour = date / (60 * 60) - day * 24;

        return hour + "";
    }

    /**
     * Strips the whole days and hours first. For example, 3725 s gives 62 - 60 = 2 minutes.
     */
    private String formatLongToMinStr(Long date) {
        Long day = date / (24 * 60 * 60);
        Long hour = date / (60 * 60) - day * 24;
        Long min = date / 60 - day * 24 * 60 - hour * 60;

        return min + "";
    }

    /**
     * The seconds left after removing days, hours and minutes. For example, 3725 - 3600 - 120 = 5.
     */
    private String formatLongToSecStr(Long date) {
        Long day = date / (24 * 60 * 60);
        Long hour = date / (60 * 60) - day * 24;
        Long min = date / 60 - day * 24 * 60 - hour * 60;
        Long s = date - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;

        return s + "";
    }

    /**
     * Each holder owns its current timer, so a rebind can cancel the timer the holder started for
     * a previous row.
     */
    class CountDownHolder extends RecyclerView.ViewHolder {
        CountDownTimer countDownTimer;
        ImageView ivAlbum;
        TextView tvArtInfo;
        TextView tvStatus;
        TextView mTvTime;
        TextView ShopName;
        TextView mTvShopName;
        TextView Time;
        TextView tvAuctionCount;
        TextView tvBidCount;

        CountDownHolder(View itemView) {
            super(itemView);
            ivAlbum = itemView.findViewById(R.id.iv_album);
            tvArtInfo = itemView.findViewById(R.id.tv_art_info);
            tvStatus = itemView.findViewById(R.id.tv_status);
            Time = itemView.findViewById(R.id.time);
            mTvTime = itemView.findViewById(R.id.tv_time);
            ShopName = itemView.findViewById(R.id.shop_name);
            mTvShopName = itemView.findViewById(R.id.tv_shop_name);
            tvAuctionCount = itemView.findViewById(R.id.tv_auction_count);
            tvBidCount = itemView.findViewById(R.id.tv_bid_count);
        }
    }

    public interface OnItemBeginOrFinish {
        void onItemBeginOrFinish(int pos, String id);
    }

    /**
     * The extras are nested under the "bundle" key, so the opened activity reads them from that
     * bundle, not from top-level extras.
     */
    private void startActivity(Class clz, Bundle bundle) {
        Intent intent = new Intent(mContext, clz);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        mContext.startActivity(intent);
    }
}
