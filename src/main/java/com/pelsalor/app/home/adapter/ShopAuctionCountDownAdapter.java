/*
 * Binds shop auction items to square cards showing a photo, name, latest price and a fixed running
 * status, with the end time either counted down live or written as a day-relative time. setData
 * supplies the list and the Context used by later binds. Each holder keeps its own CountDownTimer,
 * which is cancelled when the holder is rebound. Every started timer is also recorded in
 * countDownMap so cancelAllTimers can stop them together. A finishing timer reports its bound
 * position and item id to the listener set through setOnItemBeginOrFinish, and a tap opens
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
import com.pelsalor.app.home.model.ShopAuctionsBean;
import com.pelsalor.app.utils.AlignedTextUtils;
import com.pelsalor.app.utils.DateUtils;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.TimeUtils;

import java.util.List;

public class ShopAuctionCountDownAdapter extends RecyclerView.Adapter<ShopAuctionCountDownAdapter.CountDownHolder> {


    private static final int HOME_TO_LOGIN_REQUEST_CODE = 211;
    private Context mContext;
    private List<ShopAuctionsBean.DataBean.ItemsBean> inforList;

    /**
     * Every timer's onFinish calls this without a null check, so set it before any countdown can
     * end.
     */
    private CountDownAdapter.OnItemBeginOrFinish mOnItemBeginOrFinish;

    /**
     * Replaces the list and context and redraws all rows, but leaves running timers alone.
     */
    public void setData(List<ShopAuctionsBean.DataBean.ItemsBean> inforList, Context context) {
        this.inforList = inforList;
        mContext = context;
        notifyDataSetChanged();
    }

    @Override
    public CountDownHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_auctioning, parent, false);
        return new CountDownHolder(view);
    }

    /**
     * Cancels each stored timer without clearing the map.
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
     * Holds one entry per holder, keyed by the hash of its time TextView, and a later timer on
     * that holder overwrites the entry.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    @Override
    public void onBindViewHolder(CountDownHolder viewHolder, int position) {
        final ShopAuctionsBean.DataBean.ItemsBean dataBean = inforList.get(position);
        // The window service comes from the application context, while dip2px still uses mContext.
        WindowManager m = (WindowManager)BaseApplication.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics =new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(outMetrics);
        // Two columns share the screen after three 10 dp gaps. For example, on a 1080 px screen
        // where dip2px returns 30, this gives (1080 - 90) / 2 = 495 px.
        int width = (outMetrics.widthPixels - DensityUtil.dip2px(mContext, 10) * 3) / 2;
        // The height equals the width, so the image area is square.
        int iHeight = width;
        ViewGroup.LayoutParams params = viewHolder.ivAuction.getLayoutParams();
        params.width = width;//宽
        params.height = iHeight;
        viewHolder.ivAuction.setLayoutParams(params);

        // Requests the photo with a 400 by 400 query on the image server URL.
        Glide.with(mContext).load(RetrofitHelper.releaseImageServer + dataBean.getPhoto() + "?w=400&h=400")
                .apply(new RequestOptions().placeholder(R.mipmap.ic_auction_place))
                .into(viewHolder.ivAuction);
        viewHolder.tvName.setText(dataBean.getFullName());
        viewHolder.tvCurrentPrice.setText("￥" + dataBean.getLastPrice());
        // Every row here shows the running status, so no status branch is needed.
        viewHolder.tvStatus.setText("拍卖中");
        viewHolder.tvStatus.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_ing));

        SpannableStringBuilder priceLabel = AlignedTextUtils.justifyString("当前价", 4);
        priceLabel.append("：");
        viewHolder.tvInit.setText(priceLabel);

        SpannableStringBuilder time = AlignedTextUtils.justifyString("结拍时间", 4);
        time.append("：");
        viewHolder.tvTime.setText(time);

        // Needs at least 19 characters, or substring throws, and the T separator becomes a space.
        String endTime = dataBean.getFinalTime().substring(0, 19).replace("T", " ");

        // Stops a timer left over from the row this recycled holder showed before.
        if (viewHolder.countDownTimer != null) {
            viewHolder.countDownTimer.cancel();
        }
        if (TimeUtils.isTwoHours(endTime)) {
            // Adding 100 ms keeps millisUntilFinished / 1000 at the full second count when a tick
            // arrives a few milliseconds late.
            viewHolder.countDownTimer = new CountDownTimer(DateUtils.getTimeRemaining(endTime) * 1000L + 100L, 1000L) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Whole days are not shown, so 90000 s reads 1时0分0秒.
                    viewHolder.mTvTime.setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day1,
                            formatLongToHoursStr(millisUntilFinished / 1000) + "时",
                            formatLongToMinStr(millisUntilFinished / 1000) + "分",
                            formatLongToSecStr(millisUntilFinished / 1000) + "秒")));
                }

                @Override
                public void onFinish() {
                    // Passes the position captured when this row was bound.
                    mOnItemBeginOrFinish.onItemBeginOrFinish(position, dataBean.getId());
                }
            }.start();
            countDownMap.put(viewHolder.mTvTime.hashCode(), viewHolder.countDownTimer);
        } else {
            // Without a live countdown, shows 今日 or 明日 with the hour and minute, or the
            // month-based format otherwise.
            if (TimeUtils.isToday(endTime)) {
                viewHolder.mTvTime.setText("今日" + TimeUtils.getHoursAndMinutes(endTime));
            } else if (TimeUtils.isTomorrow(endTime)) {
                viewHolder.mTvTime.setText("明日" + TimeUtils.getHoursAndMinutes(endTime));
            } else {
                viewHolder.mTvTime.setText(TimeUtils.getMonthAndMinutes(endTime));
            }
        }

        // Reset on every bind so the click carries this row's id.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("id", dataBean.getId());
                startActivity(AuctionDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return inforList == null ? 0 : inforList.size();
    }

    public void setOnItemBeginOrFinish(CountDownAdapter.OnItemBeginOrFinish onItemBeginOrFinish) {
        this.mOnItemBeginOrFinish = onItemBeginOrFinish;
    }

    /**
     * 秒数转时分秒
     */
    private String formatLongToHoursStr(Long date) {
        // Hours after removing whole days, so 3725 s gives 1.
        Long day = date / (24 * 60 * 60);
        Long hour = date / (60 * 60) - day * 24;

        return hour + "";
    }

    /**
     * Minutes after removing days and hours, so 3725 s gives 2.
     */
    private String formatLongToMinStr(Long date) {
        Long day = date / (24 * 60 * 60);
        Long hour = date / (60 * 60) - day * 24;
        Long min = date / 60 - day * 24 * 60 - hour * 60;

        return min + "";
    }

    /**
     * Seconds after removing days, hours and minutes, so 3725 s gives 5.
     */
    private String formatLongToSecStr(Long date) {
        Long day = date / (24 * 60 * 60);
        Long hour = date / (60 * 60) - day * 24;
        Long min = date / 60 - day * 24 * 60 - hour * 60;
        Long s = date - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;

        return s + "";
    }


    /**
     * Keeps the running timer on the holder so onBindViewHolder can cancel it before reuse.
     */
    class CountDownHolder extends RecyclerView.ViewHolder {
        CountDownTimer countDownTimer;
        ImageView ivAuction;
        TextView tvName;
        TextView tvStatus;
        TextView tvInit;
        TextView tvCurrentPrice;
        TextView mTvTime;
        TextView tvTime;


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

    public interface OnItemBeginOrFinish {
        void onItemBeginOrFinish(int pos, String id);
    }

    /**
     * Nests the extras under the "bundle" key.
     */
    private void startActivity(Class clz, Bundle bundle) {
        Intent intent = new Intent(mContext, clz);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        mContext.startActivity(intent);
    }
    /**
     * Casts mContext to Activity, so this fails with a ClassCastException unless setData was given
     * an Activity.
     */
    private void startActivityForResult(Class clz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(mContext, clz);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        ((Activity)mContext).startActivityForResult(intent, requestCode);
    }
}
