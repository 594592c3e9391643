/*
 * Binds a list of auction items to grid cells that show a square cover image, name, price and
 * either a closing time or a live countdown. setData stores the list and the Context that every
 * bind uses, so it must come before any row is shown. For a live item with bids whose end time
 * passes TimeUtils.isTwoHours, onBindViewHolder starts a CountDownTimer. That timer is kept on the
 * holder so a later rebind can cancel it, and also recorded in countDownMap so cancelAllTimers can
 * stop them together. When a countdown ends, the listener from setOnItemBeginOrFinish is called.
 */
package com.pelsalor.app.auction.adapter;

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
import com.pelsalor.app.auction.AuctionDetailActivity;
import com.pelsalor.app.auction.model.RealTimeAuctionBean;
import com.pelsalor.app.base.BaseApplication;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.utils.DateUtils;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.TimeUtils;

import java.util.List;

public class RealTimeCountDownAdapter extends RecyclerView.Adapter<RealTimeCountDownAdapter.AuctionViewHolder> {

    /**
     * Keyed by the hashCode of a row's time view, so each view has at most one entry and a later
     * timer for the same view overwrites it; nothing removes entries.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    /**
     * Null until setData, in which case getItemCount reports zero rows.
     */
    private List<RealTimeAuctionBean.DataBean.ItemsBean> inforList;
    /**
     * Used for resources, Glide and starting the detail screen; it comes only from setData, so
     * binding before setData fails.
     */
    private Context mContext;


    /**
     * 将秒数格式化为00:00:00格式中的时、分、秒部分
     */
    private String formatLongToHoursStr(Long second) {
        // hour is the whole days counted in hours, so subtracting it from the total hours leaves
        // only the hours within the current day and drops days. For 90061 s: 90061 / 3600 = 25, 25
        // / 24 * 24 = 24, 25 - 24 = 1, giving "01".
        long hour = second / 3600 / 24 * 24;
        String strHour = (second / 3600 - hour) + "";

        // The hour part never exceeds 23, so after padding a single digit the result is always two
        // characters.
        if (strHour.length() == 1) {
            strHour = "0" + strHour;
        }
        return strHour;
    }

    /**
     * Minutes within the hour: all minutes minus those in whole days and in the leftover hours.
     * For 3725 s: 3725 / 60 = 62, then 62 - 0 - 1 * 60 = 2, giving "02".
     */
    private String formatLongToMinStr(Long second) {
        // Same split as the hours helper: hour is whole days in hours, and totalHours is all the
        // hours.
        long hour = second / 3600 / 24 * 24;
        long totalHours = second / 3600;
        String strMinute = (second / 60 - hour * 60 - (totalHours - hour) * 60) + "";

        if (strMinute.length() == 1) {
            strMinute = "0" + strMinute;
        }
        return strMinute;
    }

    /**
     * Seconds within the minute, found by taking whole days, leftover hours and leftover minutes
     * off the total. For 3725 s: 3725 - 0 - 3600 - 2 * 60 = 5, giving "05".
     */
    private String formatLongToSecStr(Long second) {
        long hour = second / 3600 / 24 * 24;
        long totalHours = second / 3600;
        long totalMinutes = second / 60;
        String strSecond = (second - hour * 60 * 60 - (totalHours - hour) * 60 * 60
                - (totalMinutes - hour * 60 - (totalHours - hour) * 60) * 60) + "";

        if (strSecond.length() == 1) {
            strSecond = "0" + strSecond;
        }
        return strSecond;
    }

    /**
     * Cancels the latest timer recorded for each time view. The map keeps its entries afterwards,
     * so a second call just cancels them again. Timers that are never cancelled keep ticking after
     * the list is gone and still reach onFinish.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            int key = countDownMap.keyAt(i);
            CountDownTimer value = countDownMap.get(key);
            if (value != null) {
                value.cancel();
            }
        }
    }

    /**
     * onFinish calls this without a null check, so it has to be set before any countdown reaches
     * zero.
     */
    private OnItemBeginOrFinish mOnItemBeginOrFinish;




    @Override
    public int getItemCount() {
        return inforList == null ? 0 : inforList.size();
    }

    /**
     * Replaces the list reference and redraws all rows. Timers are not cancelled here; each
     * rebound holder cancels its own.
     */
    public void setData(List<RealTimeAuctionBean.DataBean.ItemsBean> inforList, Context mContext) {
        this.inforList = inforList;
        this.mContext = mContext;
        notifyDataSetChanged();
    }

    public void setOnItemBeginOrFinish(OnItemBeginOrFinish onItemBeginOrFinish) {
        this.mOnItemBeginOrFinish = onItemBeginOrFinish;
    }



    /**
     * In the shown code it is called only from a countdown's onFinish, with the item's id and the
     * position captured when that row was bound.
     */
    public interface OnItemBeginOrFinish {
        void onItemBeginOrFinish(int position, String id);
    }

    @Override
    public void onBindViewHolder(AuctionViewHolder holder, final int position) {
        final RealTimeAuctionBean.DataBean.ItemsBean bean = inforList.get(position);

        WindowManager wm = (WindowManager) BaseApplication.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // Three 10dp gaps are taken off the display width and the rest is split in two. For
        // example, 1080 px at 3 px per dp gives (1080 - 90) / 2 = 495 px, which is used for both
        // width and height.
        int width = (dm.widthPixels - DensityUtil.dip2px(mContext, 10) * 3) / 2;
        ViewGroup.LayoutParams layoutParams = holder.coverImage.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;
        holder.coverImage.setLayoutParams(layoutParams);

        // A fixed size query is appended to the photo URL, and the placeholder mipmap shows until
        // the image loads.
        Glide.with(mContext).load(RetrofitHelper.releaseImageServer+bean.getPhoto()+"?w=400&h=400")
                .apply(new RequestOptions().placeholder(R.mipmap.ic_auction_place))
                .into(holder.coverImage);

        holder.nameView.setText(bean.getFullName());
        holder.priceView.setText("¥" + bean.getLastPrice());
        holder.priceView.setTextColor(mContext.getResources().getColor(R.color.color_FA3030));
        // Rows are recycled, so every view that the branches below may hide is reset first.
        // Without this, a row could keep the hidden price or countdown of an earlier item.
        holder.priceView.setVisibility(View.VISIBLE);
        holder.timeView.setVisibility(View.VISIBLE);
        holder.timeLabel.setVisibility(View.VISIBLE);
        holder.countDownView.setVisibility(View.GONE);
        if (bean.isIsSelf()) {
            holder.selfView.setVisibility(View.VISIBLE);
        } else {
            holder.selfView.setVisibility(View.GONE);
        }


        // A recycled holder may still run the timer of its previous item, which would keep writing
        // into timeView and fire onFinish for that old position.
        if (holder.timer != null){
            holder.timer.cancel();
        }

        // TextUtils.equals is null-aware, so a null status takes the live branch like any value
        // other than "2".
        if (TextUtils.equals(bean.getAuctionStatus(), "2")) {
            holder.statusView.setText("已结束");
            holder.statusView.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_finish));
            // Takes the first 19 characters of FinalTime and swaps "T" for a space before
            // formatting; a null or shorter string throws here.
            holder.timeView.setText(TimeUtils.getMonthAndMinutes(bean.getFinalTime().substring(0, 19).replace("T", " ")));
            holder.timeLabel.setText("结拍");
            // With a bid count of "0", the ended item hides its price and shows the no-sale label
            // instead of the deal-price label.
            if ("0".equals(bean.getBidCount())) {
                holder.priceView.setVisibility(View.GONE);
                holder.priceLabel.setText("已流拍");
            } else {
                holder.priceLabel.setText("成交价");
            }
        } else {
            holder.statusView.setText("即时拍");
            holder.statusView.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_realtime));
            holder.priceLabel.setText("当前价");
            // With no bids, only the fixed label is shown, and the time and countdown views stay
            // hidden.
            if ("0".equals(bean.getBidCount())) {
                holder.timeLabel.setText("出价后5分钟结拍");
                holder.timeView.setVisibility(View.GONE);
                holder.countDownView.setVisibility(View.GONE);
            } else {
                holder.timeLabel.setVisibility(View.GONE);
                holder.timeView.setVisibility(View.VISIBLE);
                holder.countDownView.setVisibility(View.VISIBLE);
                String timeStr = bean.getFinalTime().substring(0, 19).replace("T", " ");
                // End times that isTwoHours rejects get static text, prefixed for today or
                // tomorrow, or else a month-and-time format.
                if (TimeUtils.isTwoHours(timeStr)) {
                    holder.countDownView.setText("距结拍");
                    // Remaining seconds times 1000 plus 100 ms, ticking each second. The extra 100
                    // ms keeps integer division at the full count on the first tick: for 125 s the
                    // timer starts at 125100 ms, which reads as 125 and shows "00 : 02 : 05".
                    holder.timer = new CountDownTimer(DateUtils.getTimeRemaining(timeStr) * 1000L + 100L, 1000L) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                            holder.timeView.setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day3,
                                    formatLongToHoursStr(millisUntilFinished / 1000) + " : ",
                                    formatLongToMinStr(millisUntilFinished / 1000) + " : ",
                                    formatLongToSecStr(millisUntilFinished / 1000))));
                        }

                        @Override
                        public void onFinish() {
                            // position is the value captured at bind time; it is not read again
                            // from the holder.
                            mOnItemBeginOrFinish.onItemBeginOrFinish(position, bean.getId());
                        }
                    }.start();
                    // Rebinding the same view replaces this entry, and that view's old timer was
                    // cancelled above.
                    countDownMap.put(holder.timeView.hashCode(), holder.timer);
                } else {
                    if (TimeUtils.isToday(timeStr)) {
                        holder.timeView.setText("今日" + TimeUtils.getHoursAndMinutes(timeStr));
                    } else if (TimeUtils.isTomorrow(timeStr)) {
                        holder.timeView.setText("明日" + TimeUtils.getHoursAndMinutes(timeStr));
                    } else {
                        holder.timeView.setText(TimeUtils.getMonthAndMinutes(timeStr));
                    }
                }
            }
        }
        // Opens the detail screen with the item id stored under "id" in a Bundle.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getId());
                startActivity(AuctionDetailActivity.class, bundle);
            }
        });

    }

    /**
     * The Bundle goes in as the "bundle" extra. No new-task flag is added, so on Android mContext
     * must be an Activity context for this call to work.
     */
    private void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        mContext.startActivity(intent);
    }

    @Override
    public RealTimeCountDownAdapter.AuctionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent to get its layout params without attaching, because
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_single_auction, parent, false);
        return new RealTimeCountDownAdapter.AuctionViewHolder(view);
    }

    /**
     * Looks up the row's views once per inflate, so binds skip findViewById. timer holds the
     * countdown now driving this row, or null.
     */
    class AuctionViewHolder extends RecyclerView.ViewHolder {

        ImageView coverImage;
        TextView nameView;
        TextView priceView;
        TextView statusView;
        TextView countDownView;
        TextView timeView;
        TextView timeLabel;
        TextView priceLabel;
        TextView selfView;
        CountDownTimer timer;

        AuctionViewHolder(View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_auction);
            nameView = itemView.findViewById(R.id.tv_name);
            statusView = itemView.findViewById(R.id.tv_status);
            countDownView = itemView.findViewById(R.id.tv_time_count_down);
            timeView = itemView.findViewById(R.id.tv_time);
            timeLabel = itemView.findViewById(R.id.time);
            priceLabel = itemView.findViewById(R.id.tv_init);
            selfView = itemView.findViewById(R.id.tv_is_self);
            priceView = itemView.findViewById(R.id.tv_current_price);
        }
    }
}
