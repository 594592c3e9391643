/*
 * Binds album search results into RecyclerView cards: it sizes each cover to the screen width,
 * loads it with Glide, and shows status and times according to the auction state. For preview and
 * live albums whose time passes TimeUtils.isTwoHours, each holder gets a CountDownTimer that
 * rewrites its time label every second. When that timer finishes, it reports the position and id
 * through OnItemBeginOrFinish. Timers are also recorded in countDownMap so that cancelAllTimers
 * can stop them. setData must supply a Context before any bind, and the listener must be set
 * before a countdown ends.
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
import com.pelsalor.app.home.model.SearchAlbumsBean;
import com.pelsalor.app.utils.DateUtils;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.TimeUtils;

import java.util.List;

public class SearchAlbumListCountDownAdapter extends RecyclerView.Adapter<SearchAlbumListCountDownAdapter.AlbumItemViewHolder> {

    /**
     * The list is kept as passed in; a null list reports zero items.
     */
    private List<SearchAlbumsBean.DataBean.ItemsBean> inforList;
    /**
     * Set only by setData and used for system services, resources, Glide and starting activities,
     * so binding needs it first.
     */
    private Context mContext;
    private OnItemBeginOrFinish mOnItemBeginOrFinish;
    /**
     * Keyed by the hashCode of the start or end TextView the timer writes to, so a holder rebound
     * to the same kind of item overwrites its previous entry instead of adding one.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    @Override
    public int getItemCount() {
        return inforList == null ? 0 : inforList.size();
    }

    public void setData(List<SearchAlbumsBean.DataBean.ItemsBean> inforList, Context context) {
        this.inforList = inforList;
        mContext = context;
        notifyDataSetChanged();
    }

    public void setOnItemBeginOrFinish(OnItemBeginOrFinish listener) {
        this.mOnItemBeginOrFinish = listener;
    }

    @Override
    public void onBindViewHolder(final AlbumItemViewHolder holder, final int position) {
        final SearchAlbumsBean.DataBean.ItemsBean item = inforList.get(position);
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // Screen width minus a 15dp margin on each side; at 1080px and density 3, 15dp is 45px,
        // giving a width of 990.
        int width = (outMetrics.widthPixels - DensityUtil.dip2px(mContext, 15) * 2);
        // Integer math keeps a 99:35 shape, truncated: 990 * 35 / 99 = 350.
        int height = width * 35 / 99;//99*35
        ViewGroup.LayoutParams layoutParams = holder.albumImage.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        holder.albumImage.setLayoutParams(layoutParams);

        // The image URL is the server prefix plus the item's relative inner photo path; the
        // placeholder shows until loading completes.
        Glide.with(mContext).load(RetrofitHelper.releaseImageServer + item.getInnerPhoto())
                .apply(new RequestOptions().placeholder(R.mipmap.ic_album_place)).into(holder.albumImage);
        holder.artInfo.setText(item.getTitle());
        holder.shopName.setText(item.getOwnerName());
        holder.auctionCount.setText(item.getAuctionPublishedCount() + "件拍品");
        holder.bidCount.setText(item.getBidCount() + "次出价");
        // Both colours are reset on every bind so a recycled holder starts from the same state.
        holder.startTime.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        holder.endTime.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        // These defaults may be replaced below by a countdown or a today/tomorrow label.
        holder.startTime.setText(TimeUtils.getMonthAndMinutes(item.getBeginTime()));
        holder.endTime.setText(TimeUtils.getMonthAndMinutes(item.getEndTime()));

        if (item.isIsSelf()) {
            holder.selfTag.setVisibility(View.VISIBLE);
        } else {
            holder.selfTag.setVisibility(View.GONE);
        }

        //避免复用的item同时存在多个倒计时
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        // 1 is preview, 2 is ended, and any other value falls through to the live auction branch.
        if (item.getAuctionStatus() == 1) {
            holder.status.setText("预展中");
            holder.status.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_preview));
            // During preview the bid count label is replaced by a view count.
            holder.bidCount.setText(item.getBrowseCount() + "次围观");
            // Keeps the first 19 characters of a "yyyy-MM-ddTHH:mm:ss..." timestamp and swaps the
            // T for a space; a shorter string throws StringIndexOutOfBoundsException.
            final String date = item.getBeginTime().substring(0, 19).replace("T", " ");
            if (TimeUtils.isTwoHours(date)) {
                // The extra 100ms makes the first tick divide to the full second count. With 3600
                // seconds left, the first tick sees about 3600100ms, and 3600100 / 1000 = 3600
                // shows "01 : 00 : 00".
                holder.countDownTimer = new CountDownTimer(DateUtils.getTimeRemaining(date) * 1000L + 100, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The string resource takes hours, minutes and seconds as three arguments,
                        // each of the first two already ending in a separator.
                        holder.startTime.setText(Html.fromHtml(mContext.getResources().
                                getString(R.string.count_down_two_day3, formatLongToHoursStr(millisUntilFinished / 1000) + " : ", formatLongToMinStr(millisUntilFinished / 1000) + " : ", formatLongToSecStr(millisUntilFinished / 1000))));
                    }

                    @Override
                    public void onFinish() {
                        // Position and id are captured at bind time, not read again when the timer
                        // ends.
                        mOnItemBeginOrFinish.onItemBeginOrFinish(position, item.getId());
                    }
                }.start();
                // Recorded here so cancelAllTimers can reach timers whose holders are no longer
                // bound.
                countDownMap.put(holder.startTime.hashCode(), holder.countDownTimer);
            } else if (TimeUtils.isToday(date)) {
                holder.startTime.setText("今日" + TimeUtils.getHoursAndMinutes(date));
            } else if (TimeUtils.isTomorrow(date)) {
                holder.startTime.setText("明日" + TimeUtils.getHoursAndMinutes(date));
            } else {
                holder.startTime.setText(TimeUtils.getMonthAndMinutes(date));
            }
        } else if (item.getAuctionStatus() == 2) {
            holder.status.setText("已结束");
            holder.status.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_finish));
        } else {
            holder.status.setText("拍卖中");
            holder.status.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_ing));
            // The live branch counts down to the final time and writes into endTime rather than
            // startTime.
            final String date = item.getFinalTime().substring(0, 19).replace("T", " ");
            if (TimeUtils.isTwoHours(date)) {
                holder.countDownTimer = new CountDownTimer(DateUtils.getTimeRemaining(date) * 1000L + 100, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        holder.endTime.setText(Html.fromHtml(mContext.getResources().
                                getString(R.string.count_down_two_day3, formatLongToHoursStr(millisUntilFinished / 1000) + " : ", formatLongToMinStr(millisUntilFinished / 1000) + " : ", formatLongToSecStr(millisUntilFinished / 1000))));
                    }

                    @Override
                    public void onFinish() {
                        mOnItemBeginOrFinish.onItemBeginOrFinish(position, item.getId());
                    }
                }.start();
                // Keyed by endTime, so a holder's preview and live timers occupy separate entries.
                countDownMap.put(holder.endTime.hashCode(), holder.countDownTimer);
            } else if (TimeUtils.isToday(date)) {
                holder.endTime.setText("今日" + TimeUtils.getHoursAndMinutes(date));
            } else if (TimeUtils.isTomorrow(date)) {
                holder.endTime.setText("明日" + TimeUtils.getHoursAndMinutes(date));
            } else {
                holder.endTime.setText(TimeUtils.getMonthAndMinutes(date));
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The id and title travel in a nested bundle; startActivity stores it under the
                // extra "bundle".
                bundle.putString("id", item.getId());
                bundle.putString("title", item.getTitle());
                startActivity(AlbumDetailListActivity.class, bundle);
            }
        });
    }

    @Override
    public AlbumItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_today, parent, false);
        return new AlbumItemViewHolder(view);
    }

    class AlbumItemViewHolder extends RecyclerView.ViewHolder {
        ImageView albumImage;
        TextView artInfo;
        TextView shopName;
        TextView status;
        TextView startTime;
        TextView endTime;
        TextView auctionCount;
        TextView bidCount;
        TextView selfTag;
        /**
         * The timer currently driving this holder; it is cancelled at the start of each bind and
         * replaced only when a countdown applies.
         */
        CountDownTimer countDownTimer;

        AlbumItemViewHolder(View view) {
            super(view);
            albumImage = (ImageView) view.findViewById(R.id.iv_album);
            artInfo = (TextView) view.findViewById(R.id.tv_art_info);
            status = (TextView) view.findViewById(R.id.tv_status);
            startTime = (TextView) view.findViewById(R.id.tv_start_time);
            endTime = (TextView) view.findViewById(R.id.tv_end_time);
            shopName = (TextView) view.findViewById(R.id.tv_shop_name);
            auctionCount = (TextView) view.findViewById(R.id.tv_auction_count);
            bidCount = (TextView) view.findViewById(R.id.tv_bid_count);
            selfTag = (TextView) view.findViewById(R.id.tv_is_self);
        }
    }

    /**
     * Called from either timer's onFinish, when a preview reaches its start or a live auction
     * reaches its final time.
     */
    public interface OnItemBeginOrFinish {
        void onItemBeginOrFinish(int position, String id);
    }

    /**
     * Callers pass seconds. Hours drop whole days: 90000s (25h) gives "01". Single digits are
     * padded to two characters.
     */
    private String formatLongToHoursStr(Long totalSeconds) {

        int hours = (int) (totalSeconds / (3600) - (totalSeconds / (3600 * 24)) * 24);
        String hoursStr = hours + "";
        if (hoursStr.length() == 1) {
            hoursStr = "0" + hoursStr;
        }
        return hoursStr;
    }

    private String formatLongToMinStr(Long totalSeconds) {
        // Total minutes minus those used by whole days and hours, the same as (totalSeconds / 60)
        // % 60. For 3725s: 62 - 0 - 1 * 60 = 2, giving "02".
        int minutes = (int) (totalSeconds / (60) - (totalSeconds / (3600 * 24)) * 24 * 60 - (totalSeconds / (60 * 60) - (totalSeconds / (3600 * 24)) * 24) * 60);
        String minStr = minutes + "";
        if (minStr.length() == 1) {
            minStr = "0" + minStr;
        }
        return minStr;
    }

    private String formatLongToSecStr(Long totalSeconds) {
        // Total seconds minus those used by days, hours and minutes, the same as totalSeconds %
        // 60. For 3725s: 3725 - 0 - 3600 - 120 = 5, giving "05".
        int seconds = (int) (totalSeconds - (totalSeconds / (3600 * 24)) * 24 * 60 * 60 - (totalSeconds / (60 * 60) - (totalSeconds / (3600 * 24)) * 24) * 60 * 60 - (totalSeconds / (60) - (totalSeconds / (3600 * 24)) * 24 * 60 - (totalSeconds / (60 * 60) - (totalSeconds / (3600 * 24)) * 24) * 60) * 60);
        String secStr = seconds + "";
        if (secStr.length() == 1) {
            secStr = "0" + secStr;
        }
        return secStr;
    }

    /**
     * The bundle is attached under "bundle" only when non-null, and the activity is started from
     * the adapter's Context.
     */
    private void startActivity(Class clz, Bundle bundle) {
        Intent intent = new Intent(mContext, clz);
        if (bundle != null)
            intent.putExtra("bundle", bundle);
        mContext.startActivity(intent);
    }

    /**
     * Cancels every recorded timer but leaves the entries in the map, so cancelled timers stay
     * referenced until a later bind overwrites their keys.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            // Reading by the key at index i gives the same value as valueAt(i).
            CountDownTimer timer = countDownMap.get(countDownMap.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }
}
