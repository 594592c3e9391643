/*
 * Binds a list of preview items to cards that show a square photo, a name, a latest price and a
 * start time, and runs a per-card CountDownTimer when TimeUtils.isTwoHours accepts the start time.
 * setData supplies both the list and the Context that onBindViewHolder later uses for Glide,
 * resources and navigation, so it has to be called before any row binds. Each started timer is
 * held by its holder and in countDownMap, so cancelAllTimers can stop every one of them. A
 * finished timer calls the listener set through setOnItemBeginOrFinish, and a tap on a card opens
 * AuctionDetailActivity with the item id.
 */
package com.pelsalor.app.home.adapter;

import android.app.Activity;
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
import com.pelsalor.app.auction.AuctionDetailActivity;
import com.pelsalor.app.auction.adapter.CountDownAdapter;
import com.pelsalor.app.base.BaseApplication;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.ShopPreviewBean;
import com.pelsalor.app.utils.AlignedTextUtils;
import com.pelsalor.app.utils.DateUtils;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.TimeUtils;

import java.util.List;

public class ShopPreviewCountDownAdapter extends RecyclerView.Adapter<ShopPreviewCountDownAdapter.CountDownHolder> {
    private List<ShopPreviewBean.DataBean.ItemsBean> inforList;
    private Context mContext;
    /**
     * Keyed by the hash code of each holder's mTvTime view, so rebinding the same holder replaces
     * its earlier entry instead of adding one; at most one timer per view is kept.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();
    private static final int HOME_TO_LOGIN_REQUEST_CODE = 211;
    /**
     * onFinish calls this without a null check, so it must be set before any started countdown
     * runs out.
     */
    private CountDownAdapter.OnItemBeginOrFinish mOnItemBeginOrFinish;

    /**
     * Keeps the list reference as passed, so later changes to that list show only after another
     * notify call.
     */
    public void setData(List<ShopPreviewBean.DataBean.ItemsBean> inforList, Context context) {
        this.inforList = inforList;
        this.mContext = context;
        notifyDataSetChanged();
    }

    @Override
    public CountDownHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_auctioning, parent, false);
        return new ShopPreviewCountDownAdapter.CountDownHolder(view);
    }


    /**
     * Cancels every tracked timer but leaves the entries in the map.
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


    @Override
    public void onBindViewHolder(final CountDownHolder holder, final int position) {

        final ShopPreviewBean.DataBean.ItemsBean itemsBean = inforList.get(position);
        WindowManager m = (WindowManager)BaseApplication .getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(outMetrics);

        // The screen width minus three 10dp gaps, halved, gives each image's side: on a 1080px
        // screen at density 3, 10dp is 30px, so (1080 - 90) / 2 = 495px.
        int width = (outMetrics.widthPixels - DensityUtil.dip2px(mContext, 10)*3)/2;
        // An equal height keeps the image square.
        int height = width;

        ViewGroup.LayoutParams layoutParams = holder.ivAuction.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        holder.ivAuction.setLayoutParams(layoutParams);
        // The URL is the server base plus the photo path plus a fixed 400 by 400 size query; the
        // placeholder shows until loading finishes.
        Glide.with(mContext).load(RetrofitHelper.releaseImageServer+itemsBean.getPhoto()+"?w=400&h=400").apply(new RequestOptions().placeholder(R.mipmap.ic_auction_place)).into(holder.ivAuction);
        holder.tvName.setText(itemsBean.getFullName());
        holder.tvCurrentPrice.setText("￥" + itemsBean.getLastPrice());
        holder.tvStatus.setText("预展中");
        holder.tvStatus.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_preview));
        SpannableStringBuilder priceLabel = AlignedTextUtils.justifyString("起拍价", 4);
        priceLabel.append("：");
        holder.tvInit.setText(priceLabel);
        SpannableStringBuilder time = AlignedTextUtils.justifyString("开拍时间", 4);
        time.append("：");
        holder.tvTime.setText(time);
        // Keeps the first 19 characters, the yyyy-MM-ddTHH:mm:ss part, and turns the T into a
        // space; a begin time shorter than 19 characters throws StringIndexOutOfBoundsException,
        // and a null one throws NullPointerException.
        String beginTime = itemsBean.getBeginTime().substring(0, 19).replace("T", " ");
        // Holders are recycled, so the timer from the row this holder showed last must stop first,
        // or it would keep writing that row's countdown into this view.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        //开始拍卖
        if (TimeUtils.isTwoHours(beginTime)) {
            // Remaining seconds become milliseconds plus 100ms, so the first tick divided by 1000
            // still gives the full count: 90 seconds left gives 90100ms, and 90100 / 1000 = 90,
            // passed on as 0 hours, 1 minute and 30 seconds.
            holder.countDownTimer = new CountDownTimer(DateUtils.getTimeRemaining(beginTime) * 1000L + 100L,1000L){
                @Override
                public void onTick(long millisUntilFinished) {
                    holder.mTvTime.setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day1, formatLongToHoursStr(millisUntilFinished / 1000) + "时", formatLongToMinStr(millisUntilFinished / 1000) + "分", formatLongToSecStr(millisUntilFinished / 1000) + "秒")));

                }

                @Override
                public void onFinish() {
                    // Reports the position captured at bind time together with the item id.
                    mOnItemBeginOrFinish.onItemBeginOrFinish(position, itemsBean.getId());
                }
            }.start();
            // Registered so that cancelAllTimers can reach it.
            countDownMap.put(holder.mTvTime.hashCode(), holder.countDownTimer);
        } else {
            // Items outside the countdown window get a fixed start text, prefixed for today or
            // tomorrow or in month form otherwise, and no timer; any earlier timer on this holder
            // was already cancelled above.
            if (TimeUtils.isToday(beginTime)) {
                holder.mTvTime.setText("今日" + TimeUtils.getHoursAndMinutes(beginTime));
            } else if (TimeUtils.isTomorrow(beginTime)){
                holder.mTvTime.setText("明日" + TimeUtils.getHoursAndMinutes(beginTime));
            } else {
                holder.mTvTime.setText(TimeUtils.getMonthAndMinutes(beginTime));
            }

        }

        // The listener is replaced on every bind, so a tap opens the item this holder currently
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putString("id", itemsBean.getId());
                startActivity(AuctionDetailActivity.class, bundle);
            }
        });




    }

    @Override
    public int getItemCount() {
        // Returns 0 before setData or with a null list, so no row binds without a Context.
        return null == inforList ? 0 : inforList.size();
    }

    public interface OnItemBeginOrFinish {
        void onItemBeginOrFinish(int position, String id);
    }

    public void setOnItemBeginOrFinish(CountDownAdapter.OnItemBeginOrFinish onItemBeginOrFinish) {
        this.mOnItemBeginOrFinish = onItemBeginOrFinish;
    }

    class CountDownHolder extends RecyclerView.ViewHolder {
        ImageView ivAuction;
        TextView tvName;
        TextView tvStatus;
        TextView tvTime;
        TextView mTvTime;
        /**
         * Timer started by this holder's latest countdown binding; if a later binding started
         * none, it still holds the earlier, already cancelled timer.
         */
        CountDownTimer countDownTimer;
        TextView tvInit;
        TextView tvCurrentPrice;

        CountDownHolder(View itemView) {
            super(itemView);
            ivAuction = itemView.findViewById(R.id.iv_auction);
            tvName = itemView.findViewById(R.id.tv_name);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvTime = itemView.findViewById(R.id.time);
            mTvTime = itemView.findViewById(R.id.tv_time);
            tvInit = itemView.findViewById(R.id.tv_init);
            tvCurrentPrice = itemView.findViewById(R.id.tv_current_price);

        }
    }


    private String formatLongToHoursStr(Long date) {

        // Whole days are removed, so only the hour within the day remains: 90061 seconds gives day
        // 1 and hour 90061 / 3600 - 24 = 1.
        long day = date / (24 * 60 * 60);
        long hour = date / 3600 - 24 * day;
        return hour + "";
    }

    private String formatLongToMinStr(Long date) {
        long day = date / (24 * 60 * 60);
        long hour = date / 3600 - 24 * day;
        // Minutes left after whole days and hours: for 90061 seconds, 1501 - 1440 - 60 = 1.
        long min = date / 60 - 24 * day * 60 - hour * 60;

        return min + "";
    }

    private String formatLongToSecStr(Long date) {
        long day = date / (24 * 60 * 60);
        long hour = date / 3600 - 24 * day;
        long min = date / 60 - 24 * day * 60 - hour * 60;
        // Seconds left: 90061 - 86400 - 3600 - 60 = 1; whole days drop out of the shown countdown.
        long s = date - (24 * day * 60 * 60) - (hour * 60 * 60) - (min * 60);
        return s + "";
    }

    /**
     * The bundle is nested under the "bundle" extra, so the target activity reads it by that key.
     */
    private void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(mContext, clz);
        if (null != bundle) {
            intent.putExtra("bundle", bundle);
        }
        mContext.startActivity(intent);
    }


    private void startActivityForResult(Class<?> clz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(mContext, clz);
        if (null != bundle) {
            intent.putExtra("bundle", bundle);
        }
        ((Activity) mContext).startActivityForResult(intent, requestCode);

    }
}
