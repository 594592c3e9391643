/*
 * Binds a mixed list of current and past album beans into one card layout, choosing the holder
 * type from the runtime class of each list element. For current albums, onBindViewHolder picks a
 * status from the auction status code. When TimeUtils.isTwoHours accepts the relevant time, it
 * starts a per-holder CountDownTimer that rewrites the start or end text every second and notifies
 * the OnItemBeginOrFinish listener when it runs out. Each started timer is kept on its holder and
 * in countDownMap, so a rebind cancels the holder's old timer and cancelAllTimers stops every
 * recorded one. setData supplies the list and the Context used for sizing, images, resources and
 * navigation, so it must run before any binding.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.AlbumDetailListActivity;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.ShopHistoryHomeAlbumBean;
import com.pelsalor.app.home.model.ShopHomeAlbumBean;
import com.pelsalor.app.utils.DateUtils;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.TimeUtils;

import java.util.List;

public class ShopHomeAlbumListCountDownAdapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds plain Objects of two bean classes; any other element type makes getItemViewType fall
     * back to super's type 0, for which onCreateViewHolder returns null.
     */
    private List<Object> mInfoList;
    /**
     * View type codes produced by getItemViewType and matched again in onCreateViewHolder.
     */
    private int SHOP_ITEM_ALBUM = 1;
    private int SHOP_HISTORY_ITEM_AUCTION = 2;
    private Context mContext;

    /**
     * Keyed by the hashCode of the startTime or endTime TextView the timer writes into, so
     * rebinding the same holder replaces its entry for that view; entries stay after a timer
     * finishes, and cancelling a finished CountDownTimer has no effect.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    private OnItemBeginOrFinish mOnItemBeginOrFinish;

    @Override
    public int getItemCount() {
        // mInfoList stays null until setData runs, so the list reports zero items and nothing
        // binds before mContext is set.
        return mInfoList == null ? 0 : mInfoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (mInfoList.get(position) instanceof ShopHomeAlbumBean.DataBean) {
            return SHOP_ITEM_ALBUM;
        }
        if (mInfoList.get(position) instanceof ShopHistoryHomeAlbumBean.DataBean.ItemsBean) {
            return SHOP_HISTORY_ITEM_AUCTION;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The banner is the display width minus 15dp on each side, with height kept at a 99:35
        // ratio; multiplying before dividing keeps integer precision, e.g. 1080px width with 45px
        // padding gives 990 and 35*990/99 = 350.
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int itemPadding = DensityUtil.dip2px(mContext, 15.0F);
        int bannerWidth = outMetrics.widthPixels - (2 * itemPadding);
        int height = 35 * bannerWidth / 99;
        if (holder instanceof AlbumViewHolder) {
            final ShopHomeAlbumBean.DataBean albumBean = (ShopHomeAlbumBean.DataBean) mInfoList.get(position);
            AlbumViewHolder albumViewHolder = (AlbumViewHolder) holder;
            ViewGroup.LayoutParams params = albumViewHolder.imageView.getLayoutParams();
            params.width = bannerWidth;
            params.height = height;
            albumViewHolder.imageView.setLayoutParams(params);

            Glide.with(mContext).load(RetrofitHelper.releaseImageServer + albumBean.getInnerPhoto()).
                    apply(new RequestOptions().placeholder(R.mipmap.ic_album_place))
                    .into(albumViewHolder.imageView);
            albumViewHolder.artInfo.setText(albumBean.getTitle());
            albumViewHolder.shopName.setText(albumBean.getOwnerName());
            albumViewHolder.auctionCount.setText(albumBean.getAuctionPublishedCount() + "件拍品");
            albumViewHolder.bidCount.setText(albumBean.getBidCount() + "次出价");
            // Holders are recycled, so both time colours are reset on every bind instead of
            // keeping whatever the previous item left.
            albumViewHolder.startTime.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            albumViewHolder.endTime.setTextColor(mContext.getResources().getColor(R.color.color_666666));

            albumViewHolder.startTime.setText(TimeUtils.getMonthAndMinutes(albumBean.getBeginTime()));
            albumViewHolder.endTime.setText(TimeUtils.getMonthAndMinutes(albumBean.getEndTime()));
            if (albumBean.isSelf()) {
                albumViewHolder.isSelfTag.setVisibility(View.VISIBLE);
            } else {
                albumViewHolder.isSelfTag.setVisibility(View.GONE);
            }
            // A recycled holder may still carry a running timer from its previous item; without
            // cancelling it, that timer would keep writing into these reused TextViews and fire
            // the listener for the old position.
            if (albumViewHolder.countDownTimer != null) {
                albumViewHolder.countDownTimer.cancel();
            }
            // Status 1 is the preview state, 2 is ended, and every other value is treated as an
            // auction in progress.
            if (albumBean.getAuctionStatus() == 1) {
                albumViewHolder.status.setText("预展中");
                albumViewHolder.status.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_preview));
                // In preview, the bid-count view is reused to show the browse count instead of
                // bids.
                albumViewHolder.bidCount.setText(albumBean.getBrowseCount() + "次围观");
                // Keeps the first 19 characters (date and time to the second) and turns a 'T'
                // separator into a space for TimeUtils and DateUtils; a shorter string throws
                // StringIndexOutOfBoundsException.
                String time = albumBean.getBeginTime().substring(0, 19).replace("T", " ");
                //判断是否在两个小时内,如果在两个小时内才会有倒计时
                boolean isTwoHour = TimeUtils.isTwoHours(time);

                if (isTwoHour) {
                    // Remaining seconds become milliseconds plus 100 ms, so on the first tick,
                    // which fires right after start(), millisUntilFinished / 1000 still yields the
                    // full second count.
                    albumViewHolder.countDownTimer = new CountDownTimer((DateUtils.getTimeRemaining(time) * 1000) + 100, 1000) {

                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Splits the remaining seconds into hours, minutes and seconds joined
                            // by " : ", e.g. 5405999 ms gives 5405 s and shows "01 : 30 : 05".
                            albumViewHolder.startTime.setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day3, formatLongToHoursStr(millisUntilFinished / 1000) + " : ", formatLongToMinStr(millisUntilFinished / 1000) + " : ", formatLongToSecStr(millisUntilFinished / 1000))));

                        }

                        @Override
                        public void onFinish() {
                            // Passes the position and id captured when this item was bound; a
                            // listener must already be set through setOnItemBeginOrFinish.
                            mOnItemBeginOrFinish.onItemBeginOrFinish(position, albumBean.getId());

                        }
                    }.start();
                    // Recorded so cancelAllTimers can stop it even after the holder has been
                    // rebound or detached.
                    countDownMap.put(albumViewHolder.startTime.hashCode(), albumViewHolder.countDownTimer);
                } else {
                    // Outside the countdown window the start text shows a today or tomorrow prefix
                    // with hours and minutes, or else the month-and-minutes form.
                    if (TimeUtils.isToday(time)) {
                        albumViewHolder.startTime.setText("今日" + TimeUtils.getHoursAndMinutes(time));
                    } else if (TimeUtils.isTomorrow(time)) {
                        albumViewHolder.startTime.setText("明日" + TimeUtils.getHoursAndMinutes(time));
                    } else {
                        albumViewHolder.startTime.setText(TimeUtils.getMonthAndMinutes(time));
                    }
                }
            } else if (albumBean.getAuctionStatus() == 2) {//已结束
                // Ended albums start no timer, so the start and end texts keep the formatted begin
                // and end times set above.
                albumViewHolder.status.setText("已结束");
                albumViewHolder.status.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_finish));
            } else {//进行中
                albumViewHolder.status.setText("拍卖中");
                albumViewHolder.status.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_ing));
                // Running auctions count down to getFinalTime, not getEndTime, and write the
                // result into the end-time view.
                String time = albumBean.getFinalTime().substring(0, 19).replace("T", " ");
                //判断是否在两个小时内,如果在两个小时内才会有倒计时
                boolean isTwoHour = TimeUtils.isTwoHours(time);
                if (isTwoHour) {
                    albumViewHolder.countDownTimer = new CountDownTimer((DateUtils.getTimeRemaining(time) * 1000) + 100, 1000) {

                        @Override
                        public void onTick(long millisUntilFinished) {
                            albumViewHolder.endTime.setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day3, formatLongToHoursStr(millisUntilFinished / 1000) + " : ", formatLongToMinStr(millisUntilFinished / 1000) + " : ", formatLongToSecStr(millisUntilFinished / 1000))));
                        }

                        @Override
                        public void onFinish() {
                            // A null or empty id skips the callback, unlike the preview branch,
                            // which calls the listener unconditionally.
                            if (!TextUtils.isEmpty(albumBean.getId())) {
                                mOnItemBeginOrFinish.onItemBeginOrFinish(position, albumBean.getId());
                            }
                        }
                    }.start();
                    // Stored under the end-time view's hash, so a preview timer and a running
                    // timer from different binds of one holder occupy separate entries.
                    countDownMap.put(albumViewHolder.endTime.hashCode(), albumViewHolder.countDownTimer);
                } else {
                    if (TimeUtils.isToday(time)) {
                        albumViewHolder.endTime.setText("今日" + TimeUtils.getHoursAndMinutes(time));
                    } else if (TimeUtils.isTomorrow(time)) {
                        albumViewHolder.endTime.setText("明日" + TimeUtils.getHoursAndMinutes(time));
                    } else {
                        albumViewHolder.endTime.setText(TimeUtils.getMonthAndMinutes(time));
                    }
                }
            }

            // The click listener is replaced on every bind so a recycled card opens the album it
            // now shows.
            albumViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", albumBean.getId());
                    bundle.putString("title", albumBean.getTitle());
                    startActivity(AlbumDetailListActivity.class, bundle);
                }
            });


        } else {
            // Every holder that is not an AlbumViewHolder is bound as a history item; these never
            // start a timer and always show the ended status.
            final ShopHistoryHomeAlbumBean.DataBean.ItemsBean albumBean = (ShopHistoryHomeAlbumBean.DataBean.ItemsBean) mInfoList.get(position);
            HistoryAlbumViewHolder albumViewHolder = (HistoryAlbumViewHolder) holder;
            ViewGroup.LayoutParams params = albumViewHolder.imageView.getLayoutParams();
            params.width = bannerWidth;
            params.height = height;
            albumViewHolder.imageView.setLayoutParams(params);

            Glide.with(mContext).load(RetrofitHelper.releaseImageServer + albumBean.getInnerPhoto()).
                    apply(new RequestOptions().placeholder(R.mipmap.ic_album_place))
                    .into(albumViewHolder.imageView);
            albumViewHolder.artInfo.setText(albumBean.getTitle());
            albumViewHolder.status.setText("已结束");
            albumViewHolder.status.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_finish));
            albumViewHolder.startTime.setText(TimeUtils.getMonthAndMinutes(albumBean.getBeginTime()));
            albumViewHolder.endTime.setText(TimeUtils.getMonthAndMinutes(albumBean.getFinalTime()));
            // History beans expose the self flag as isIsSelf, toggling the same tag view as
            // current albums.
            if (albumBean.isIsSelf()) {
                albumViewHolder.isSelfTag.setVisibility(View.VISIBLE);
            } else {
                albumViewHolder.isSelfTag.setVisibility(View.GONE);
            }
            albumViewHolder.shopName.setText(albumBean.getOwnerName());
            // History cards take their item count from getAuctionCount, whereas current albums use
            // getAuctionPublishedCount.
            albumViewHolder.auctionCount.setText(albumBean.getAuctionCount() + "件拍品");
            albumViewHolder.bidCount.setText(albumBean.getBidCount() + "次出价");

            albumViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", albumBean.getId());
                    bundle.putString("title", albumBean.getTitle());
                    startActivity(AlbumDetailListActivity.class, bundle);
                }
            });

        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view;
        RecyclerView.ViewHolder viewHolder = null;
        if (i == SHOP_ITEM_ALBUM) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_album_today, viewGroup, false);
            viewHolder = new AlbumViewHolder(view);
        } else if (i == SHOP_HISTORY_ITEM_AUCTION) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_album_today, viewGroup, false);
            viewHolder = new HistoryAlbumViewHolder(view);
        }
        return viewHolder;
    }

    /**
     * Stores the given list reference and context as they are and redraws every row; the context
     * must be able to start activities, since clicks use it.
     */
    public void setData(List<Object> infoList, Context context) {
        this.mInfoList = infoList;
        this.mContext = context;
        notifyDataSetChanged();
    }

    public void setOnItemBeginOrFinish(OnItemBeginOrFinish onItemBeginOrFinish) {
        this.mOnItemBeginOrFinish = onItemBeginOrFinish;
    }

    static class AlbumViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView artInfo;
        TextView status;
        TextView startTime;
        TextView endTime;
        TextView shopName;
        TextView auctionCount;
        TextView bidCount;
        TextView isSelfTag;
        /**
         * Set only when a countdown starts and cancelled at the start of each later bind of this
         * holder.
         */
        CountDownTimer countDownTimer;

        AlbumViewHolder(View iv) {
            super(iv);
            imageView = iv.findViewById(R.id.iv_album);
            artInfo = iv.findViewById(R.id.tv_art_info);
            status = iv.findViewById(R.id.tv_status);
            startTime = iv.findViewById(R.id.tv_start_time);
            endTime = iv.findViewById(R.id.tv_end_time);
            shopName = iv.findViewById(R.id.tv_shop_name);
            auctionCount = iv.findViewById(R.id.tv_auction_count);
            bidCount = iv.findViewById(R.id.tv_bid_count);
            isSelfTag = iv.findViewById(R.id.tv_is_self);
        }
    }

    /**
     * Has the same views as AlbumViewHolder but no timer field, because history cards never count
     * down.
     */
    static class HistoryAlbumViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView artInfo;
        TextView status;
        TextView startTime;
        TextView endTime;
        TextView shopName;
        TextView auctionCount;
        TextView bidCount;
        TextView isSelfTag;

        HistoryAlbumViewHolder(View iv) {
            super(iv);
            imageView = iv.findViewById(R.id.iv_album);
            artInfo = iv.findViewById(R.id.tv_art_info);
            status = iv.findViewById(R.id.tv_status);
            startTime = iv.findViewById(R.id.tv_start_time);
            endTime = iv.findViewById(R.id.tv_end_time);
            shopName = iv.findViewById(R.id.tv_shop_name);
            auctionCount = iv.findViewById(R.id.tv_auction_count);
            bidCount = iv.findViewById(R.id.tv_bid_count);
            isSelfTag = iv.findViewById(R.id.tv_is_self);
        }
    }

    /**
     * Called from a timer's onFinish so the owner can react once the start or end moment is
     * reached.
     */
    public interface OnItemBeginOrFinish {//即将开始结束时请求
        void onItemBeginOrFinish(int position, String id);
    }

    /*****************************************工具方法*******************************/
    //取消定时器
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        // Cancels every stored timer but leaves the map filled; countdowns restart only when rows
        // are bound again.
        for (int i = 0, length = countDownMap.size(); i < length; i++) {
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    //时间转换
    private String formatLongToHoursStr(Long time) {
        // Whole hours modulo 24, since whole days are subtracted, padded to two digits, e.g. 90000
        // s is 25 h and shows "01".
        String formatTime = "" + (time / 3600 - time / 3600 / 24 * 24);
        formatTime = formatTime.length() == 1 ? "0" + formatTime : formatTime;
        return formatTime;
    }

    //时间转换
    private String formatLongToMinStr(Long time) {
        // Total minutes minus the minutes in whole days and hours leaves the minutes within the
        // hour, e.g. 5405 s gives 90 - 0 - 60 = 30.
        String formatTime = "" + (time / 60 - time / 3600 / 24 * 24 * 60 - (time / 3600 - time / 3600 / 24 * 24) * 60);
        formatTime = formatTime.length() == 1 ? "0" + formatTime : formatTime;
        return formatTime;
    }

    //时间转换
    private String formatLongToSecStr(Long time) {
        // Removes the seconds in whole days, hours and minutes, e.g. 3725 s gives 3725 - 0 - 3600
        // - 120 = 5, padded to "05".
        String formatTime = "" + (time - time / 3600 / 24 * 24 * 60 * 60 - (time / 3600 - time / 3600 / 24 * 24) * 60 * 60 - (time / 60 - time / 3600 / 24 * 24 * 60 - (time / 3600 - time / 3600 / 24 * 24) * 60) * 60);
        formatTime = formatTime.length() == 1 ? "0" + formatTime : formatTime;
        return formatTime;
    }

    //页面跳转
    private void startActivity(Class<?> activity, Bundle bundle) {
        // The bundle is nested under the "bundle" extra key, so the receiving activity must read
        // its id and title from there rather than from top-level extras.
        Intent intent = new Intent(mContext, activity);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        mContext.startActivity(intent);
    }
}
