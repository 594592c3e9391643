/*
 * Binds auction items into square cards for a RecyclerView. Each card's status badge, price label
 * and time text are chosen from the item's way, status code, bid count, deal flag and offline
 * flag. Items inside the isTwoHours window get a per-second CountDownTimer, stored on the view
 * holder and also in countDownMap so cancelAllTimers can stop them all. When a timer finishes it
 * reports the bound position and item id through OnItemBeginOrFinish. setData supplies both the
 * list and the Context used for resources, Glide and starting screens; until it runs, getItemCount
 * reports 0.
 */
package com.pelsalor.app.home.adapter;

import android.app.Activity;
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
import com.pelsalor.app.auction.AuctionDetailActivity;
import com.pelsalor.app.base.BaseApplication;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.PreviewAuctionBean;
import com.pelsalor.app.mine.LoginByPasswordActivity;
import com.pelsalor.app.utils.DateUtils;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.SPUtils;
import com.pelsalor.app.utils.TimeUtils;

import java.util.List;

public class TopAuctionFragmentCountDownAdapter extends RecyclerView.Adapter<TopAuctionFragmentCountDownAdapter.AuctionViewHolder> {

    /**
     * Backing list, kept as the reference passed to setData; while null the adapter has no rows.
     */
    private List<PreviewAuctionBean.DataBean.ItemsBean> inforList;

    /**
     * Context from setData, used for resources, SPUtils login lookup, Glide and starting
     * activities; the login path casts it to Activity, so it must be one there.
     */
    private Context mContext;

    /**
     * Request code for opening the login screen, returned with the result to the Activity's
     * onActivityResult.
     */
    private static final int HOME_TO_LOGIN_REQUEST_CODE = 211;

    /**
     * 持有所有的正在运行的计时器
     */
    private SparseArray<CountDownTimer> countDownMap=new SparseArray<>();

    /**
     * 销毁所有的倒数计时器
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        int size = countDownMap.size();
        // Walks the map by index and fetches each timer by its key; entries stay in the map after
        // cancel, and a cancelled CountDownTimer delivers no further onTick or onFinish.
        for (int i = 0; i < size; i++) {
            CountDownTimer timer = countDownMap.get(countDownMap.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }


    /**
     * Called from a countdown's onFinish with the adapter position as it was at bind time and the
     * item id, letting the host react when a start or end time is reached.
     */
    public interface OnItemBeginOrFinish{
        void onItemBeginOrFinish(int position,String id);
    }


    /**
     * Called by the onFinish of all three countdown variants in onBindViewHolder.
     */
    private OnItemBeginOrFinish mOnItemBeginOrFinish;

    @Override
    public int getItemCount() {
        return inforList == null ? 0 : inforList.size();
    }

    /**
     * Swaps in the list and context and asks every row to rebind; running timers are left alone
     * here, and each rebound row cancels its own.
     */
    public void setData(List<PreviewAuctionBean.DataBean.ItemsBean> list, Context context) {
        this.inforList = list;
        this.mContext = context;
        notifyDataSetChanged();
    }

    public void setOnItemBeginOrFinish(OnItemBeginOrFinish onItemBeginOrFinish){
        this.mOnItemBeginOrFinish=onItemBeginOrFinish;
    }

    @Override
    public void onBindViewHolder(@NonNull AuctionViewHolder holder, int position) {
        // position comes from RecyclerView and is within getItemCount, which is the size of
        // inforList.
        PreviewAuctionBean.DataBean.ItemsBean itemsBean = inforList.get(position);
        //1、设置每一项的尺寸
        WindowManager wm = (WindowManager) BaseApplication.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // Two cards per row with three 10dp gaps; for example 1080 px wide at density 3 (10dp = 30
        // px) gives (1080 - 90) / 2 = 495 px square.
        int itemSize = (dm.widthPixels - DensityUtil.dip2px(mContext,10)*3) / 2;
        ViewGroup.LayoutParams layoutParams = holder.auctionImage.getLayoutParams();
        layoutParams.width = itemSize;
        layoutParams.height = itemSize;
        holder.auctionImage.setLayoutParams(layoutParams);

        //2、拍品图片
        Glide.with(mContext)
                .load(RetrofitHelper.releaseImageServer + itemsBean.getPhoto() + "?w=400&h=400")
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_auction_place))
                .into(holder.auctionImage);
        //3、拍品名字
        holder.itemName.setText(itemsBean.getFullName());
        //4、拍品当前竞价
        holder.currentPriceText.setVisibility(View.VISIBLE);
        // Resets the price, time and label views and removes any click listener, because a
        // recycled holder still carries the last item's visibility, text and listener.
        holder.currentPriceText.setText("¥"+itemsBean.getLastPrice());
        holder.currentPriceText.setTextColor(mContext.getResources().getColor(R.color.color_FA3030));
        holder.timeText.setVisibility(View.VISIBLE);
        holder.timeLabel.setVisibility(View.VISIBLE);
        holder.countDownLabel.setVisibility(View.GONE);
        holder.currentPriceText.setOnClickListener(null);
        holder.currentPriceText.setClickable(false);

        // Shows the self-run label only when the item's isIsSelf flag is set.
        if(itemsBean.isIsSelf()){
            holder.selfLabel.setVisibility(View.VISIBLE);
        }else{
            holder.selfLabel.setVisibility(View.GONE);
        }
        // Stops the timer left from this holder's previous item; otherwise it would keep writing
        // into timeText and firing onFinish for an item no longer shown.
        if(holder.countDownTimer!=null){
            holder.countDownTimer.cancel();
        }

        //5、拍品状态
        if(itemsBean.getWay()==1){
            if(TextUtils.equals(itemsBean.getAuctionStatus(),"2")){
                holder.statusText.setText("已结束");
                holder.statusText.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_finish));
                holder.timeText.setVisibility(View.VISIBLE);
                holder.countDownLabel.setVisibility(View.GONE);
                // The first 19 characters of the ISO-style time with 'T' replaced by a space give
                // "yyyy-MM-dd HH:mm:ss"; a string shorter than 19 characters throws
                // StringIndexOutOfBoundsException.
                holder.timeText.setText(TimeUtils.getMonthAndMinutes(itemsBean.getFinalTime().substring(0,19).replace("T"," ")));
                holder.timeLabel.setText("结拍");
                // With no bids the ended item is shown as unsold and the price is hidden;
                // otherwise the last price is labelled as the deal price.
                if(itemsBean.getBidCount()==0){
                    //无人出价
                    holder.currentPriceText.setVisibility(View.GONE);
                    holder.initLabel.setText("已流拍");
                }else{
                    holder.initLabel.setText("成交价");
                }
            }else{
                //即时拍
                holder.statusText.setText("即时拍");
                holder.statusText.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_realtime));
                holder.initLabel.setText("当前价");
                // No bids yet means no close time is shown, only the note that bidding closes five
                // minutes after a bid.
                if (itemsBean.getBidCount() == 0) {
                    //无人出价
                    holder.timeLabel.setText("出价后5分钟结拍");
                    holder.timeText.setVisibility(View.GONE);
                    holder.countDownLabel.setVisibility(View.GONE);
                }else{
                    holder.timeLabel.setVisibility(View.GONE);
                    holder.timeText.setVisibility(View.VISIBLE);
                    holder.countDownLabel.setVisibility(View.VISIBLE);
                    String time=itemsBean.getFinalTime().substring(0,19).replace("T"," ");
                    // Inside the isTwoHours window a live countdown runs; otherwise a fixed text
                    // is shown, prefixed with today or tomorrow when those TimeUtils checks match,
                    // else month and time.
                    if (TimeUtils.isTwoHours(time)) {
                        holder.countDownLabel.setText("距结拍");
                        // The remaining value is multiplied by 1000 to milliseconds and 100 ms
                        // added, so the first tick still shows whole seconds: 3600 becomes 3600100
                        // ms, and 3600100 / 1000 = 3600 displays as 01 : 00 : 00.
                        holder.countDownTimer= new CountDownTimer(DateUtils.getTimeRemaining(time) * 1000 + 100, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // The format string count_down_two_day3 gets hours, minutes and
                                // seconds, each two digits, with " : " after the first two, and is
                                // rendered as HTML.
                                holder.timeText.setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day3,
                                        formatLongToHoursStr(millisUntilFinished / 1000)+" : ",
                                        formatLongToMinStr(millisUntilFinished / 1000)+" : ",
                                        formatLongToSecStr(millisUntilFinished / 1000))));
                            }
                            @Override
                            public void onFinish() {
                                // position is captured when this row was bound, so it can differ
                                // from the row's current adapter position if the list changed
                                // since.
                                mOnItemBeginOrFinish.onItemBeginOrFinish(position,itemsBean.getId());
                            }
                        }.start();
                        // Keyed by the time view's hashCode, so rebinding the same holder replaces
                        // its earlier entry and the map holds one timer per card view.
                        countDownMap.put(holder.timeText.hashCode(), holder.countDownTimer);
                    }else if (TimeUtils.isToday(time)) {
                        holder.timeText.setText("今日" + TimeUtils.getHoursAndMinutes(time));
                    } else if (TimeUtils.isTomorrow(time)) {
                        holder.timeText.setText("明日" + TimeUtils.getHoursAndMinutes(time));
                    }  else {
                        holder.timeText.setText(TimeUtils.getMonthAndMinutes(time));
                    }
                }
            }
        }else{
            // For other ways, status "0" is in auction, "1" is preview, and any other value is
            // treated as ended.
            if (TextUtils.equals(itemsBean.getAuctionStatus(), "0")) {
                //如果是拍卖中，
                holder.statusText.setText("拍卖中");
                holder.statusText.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_ing));
                holder.initLabel.setText("当前价");
                holder.timeLabel.setText("结拍");
                holder.countDownLabel.setVisibility(View.GONE);
                holder.timeLabel.setVisibility(View.VISIBLE);
                holder.currentPriceText.setText("¥" + itemsBean.getLastPrice());
                //距离结束时间
                String time = itemsBean.getFinalTime().substring(0, 19).replace("T", " ");
                if (TimeUtils.isTwoHours(time)) {
                    holder.countDownLabel.setVisibility(View.VISIBLE);
                    holder.countDownLabel.setText("距结拍");
                    holder.timeLabel.setVisibility(View.GONE);
                    holder.countDownTimer = new CountDownTimer(DateUtils.getTimeRemaining(time) * 1000 + 100, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            holder.timeText.setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day3,
                                    formatLongToHoursStr(millisUntilFinished / 1000)+" : ",
                                    formatLongToMinStr(millisUntilFinished / 1000)+" : ",
                                    formatLongToSecStr(millisUntilFinished / 1000))));
                        }

                        @Override
                        public void onFinish() {
                            mOnItemBeginOrFinish.onItemBeginOrFinish(position,itemsBean.getId());
                        }
                    }.start();

                    countDownMap.put(holder.timeText.hashCode(), holder.countDownTimer);
                } else if (TimeUtils.isToday(time)) {
                    holder.timeText.setText("今日" + TimeUtils.getHoursAndMinutes(time));
                } else if (TimeUtils.isTomorrow(time)) {
                    holder.timeText.setText("明日" + TimeUtils.getHoursAndMinutes(time));
                } else {
                    holder.timeText.setText(TimeUtils.getMonthAndMinutes(time));
                }
            } else if (TextUtils.equals(itemsBean.getAuctionStatus(), "1")) {
                //如果是预展中拍卖，倒计时开拍
                holder.statusText.setText("预展中");
                holder.statusText.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_preview));
                holder.initLabel.setText("起拍价");
                holder.timeLabel.setText("开拍");
                // Preview items count down to the begin time instead of the final time, with the
                // starting price as the label.
                String time = itemsBean.getBeginTime().substring(0, 19).replace("T", " ");
                if (TimeUtils.isTwoHours(time)) {
                    holder.countDownLabel.setVisibility(View.VISIBLE);
                    holder.countDownLabel.setText("距开拍");
                    holder.timeLabel.setVisibility(View.GONE);
                    holder.countDownTimer = new CountDownTimer(DateUtils.getTimeRemaining(time) * 1000 + 100, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            holder.timeText.setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day3,
                                    formatLongToHoursStr(millisUntilFinished / 1000)+" : ",
                                    formatLongToMinStr(millisUntilFinished / 1000)+" : ",
                                    formatLongToSecStr(millisUntilFinished / 1000))));
                        }
                        @Override
                        public void onFinish() {
                            mOnItemBeginOrFinish.onItemBeginOrFinish(position,itemsBean.getId());
                        }
                    }.start();
                    countDownMap.put(holder.timeText.hashCode(), holder.countDownTimer);
                } else  if (TimeUtils.isToday(time)) {
                    holder.timeText.setText("今日" + TimeUtils.getHoursAndMinutes(time));
                } else if (TimeUtils.isTomorrow(time)) {
                    holder.timeText.setText("明日" + TimeUtils.getHoursAndMinutes(time));
                } else {
                    holder.timeText.setText(TimeUtils.getMonthAndMinutes(time));
                }
            } else {
                // Ended items show the deal price only when isIsDeal is true; otherwise the card
                // is marked unsold and the price hidden.
                holder.statusText.setText("已结束");
                holder.timeLabel.setText("结拍");
                holder.statusText.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_finish));
                if (!itemsBean.isIsDeal()) {
                    //当前拍品流拍
                    holder.initLabel.setText("已流拍");
                    holder.currentPriceText.setVisibility(View.GONE);
                } else {
                    holder.currentPriceText.setVisibility(View.VISIBLE);
                    holder.initLabel.setText("成交价");
                    // The deal price is hidden until login. The click listener set here is
                    // cleared at the start of every bind, so a recycled view does not keep it.
                    if (!((boolean) SPUtils.get(mContext, "isLogin", false))) {
                        holder.currentPriceText.setText("登录后查看");
                        // Tapping the price placeholder opens the login screen for a result, which
                        // needs mContext to be an Activity.
                        holder.currentPriceText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivityForResult(LoginByPasswordActivity.class, HOME_TO_LOGIN_REQUEST_CODE, null);
                            }
                        });
                    } else {
                        holder.currentPriceText.setVisibility(View.VISIBLE);
                        if (!itemsBean.isIsDeal()) {
                            holder.currentPriceText.setVisibility(View.GONE);
                            holder.initLabel.setVisibility(View.VISIBLE);
                            holder.initLabel.setText("已流拍");
                        } else {
                            holder.currentPriceText.setText("¥" + itemsBean.getLastPrice());
                            holder.initLabel.setVisibility(View.VISIBLE);
                            holder.initLabel.setText("成交价");
                        }
                    }
                }
                holder.timeText.setText(TimeUtils.getMonthAndMinutes(itemsBean.getFinalTime()));
            }
        }
        //0、线下
        if(itemsBean.isIsOffline()){
            if(itemsBean.getBidCount()>0){
                holder.currentPriceText.setVisibility(View.VISIBLE);
                if (itemsBean.isIsDeal()) {
                    holder.initLabel.setText("成交价");
                    // As in the ended branch, logged-out users see a prompt instead of the deal
                    // price and tapping it opens login.
                    if (!((boolean) SPUtils.get(mContext, "isLogin", false))) {
                        holder.currentPriceText.setText("登录后查看");
                        holder.currentPriceText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivityForResult(LoginByPasswordActivity.class,HOME_TO_LOGIN_REQUEST_CODE,null);
                            }
                        });
                    } else {
                        holder.currentPriceText.setText("¥" + itemsBean.getLastPrice());
                    }
                } else {
                    // Offline items with bids but no deal show the starting price from
                    // getInitPrice rather than the last bid.
                    holder.initLabel.setText("起拍价");
                    holder.currentPriceText.setText("¥" + itemsBean.getInitPrice());
                }
            }
        }

        // Tapping the card opens the detail screen with the item id under "id", wrapped in the
        // "bundle" extra by startActivity.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拍品详情页
                Bundle bundle = new Bundle();
                bundle.putString("id", itemsBean.getId());
                startActivity(AuctionDetailActivity.class, bundle);
            }
        });
    }


    private void startActivity(Class<?> clazz, Bundle bundle) {
        // Extras go inside a nested Bundle stored under the key "bundle", so the target screen
        // reads them from there.
        Intent intent = new Intent(mContext, clazz);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        mContext.startActivity(intent);
    }

    /**
     * 跳转到目标页面
     *
     * @param clazz       Class类
     * @param requestCode 请求码
     * @param bundle      需要传递的参数
     */
    private void startActivityForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        // Same "bundle" wrapping as startActivity, but launched from the Activity so the result
        // comes back with requestCode.
        Intent intent = new Intent(mContext, clazz);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        ((Activity) mContext).startActivityForResult(intent, requestCode);
    }

    /**
     * Hours within the current day: 93784 s gives 93784 / 3600 = 26, minus 1 day * 24 = 2, padded
     * to "02"; whole days are dropped.
     */
    private String formatLongToHoursStr(Long seconds){
        Long hours = seconds / 3600;
        //小时
        Long day= seconds / 86400;
        hours=hours-day*24;
        String strHour = "" + hours;
        // Only single-digit values are padded, so counts of 100 or more stay as they are.
        if (strHour.length() == 1) {
            strHour = "0" + strHour;
        }
        return strHour;
    }

    /**
     * Minutes after removing days and hours: 93784 s leaves 7384 after one day, 2 hours use 7200,
     * 184 / 60 = 3, shown as "03".
     */
    private String formatLongToMinStr(Long seconds) {
        //天
        Long day= seconds / 86400;
        //上面的剩余
        Long hours = (seconds -day*86400)/ 3600;
        //分钟
        Long minutes = (seconds - day*86400 -hours*3600)/ 60;

        String strMinute = "" + minutes;
        if (strMinute.length() == 1) {
            strMinute = "0" + strMinute;
        }
        return strMinute;
    }

    /**
     * Seconds after removing days, hours and minutes: from 93784 s the remainder is 184 - 180 = 4,
     * shown as "04".
     */
    private String formatLongToSecStr(Long seconds) {
        //天
        Long day= seconds / 86400;
        //上面的剩余
        Long hours = (seconds -day*86400)/ 3600;
        //分钟
        Long minutes = (seconds - day*86400 -hours*3600)/ 60;
        //秒
        Long second = seconds - day*86400 -hours*3600 - minutes * 60;
        String strSecond = "" + second;
        if (strSecond.length() == 1) {
            strSecond = "0" + strSecond;
        }
        return strSecond;
    }

    @NonNull
    @Override
    public AuctionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView adds the item view to the parent
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_single_auction, parent, false);
        return new AuctionViewHolder(view);
    }

    /**
     * Caches the card's child views once, so each bind only sets text, visibility and listeners.
     */
    class AuctionViewHolder extends RecyclerView.ViewHolder {
        //拍品展示图片
        ImageView auctionImage;
        //拍品名字
        TextView itemName;
        //拍品状态：预展中、拍卖中、已结束、即时拍
        TextView statusText;
        //拍品当前竞价
        TextView currentPriceText;
        //自己的标签
        TextView selfLabel;
        //拍品起拍价|当前价|成交价|已流拍
        TextView initLabel;
        //结拍时间|开拍时间
        TextView timeText;
        //结拍|开拍：固定显示
        TextView timeLabel;
        //距结拍|距开拍：倒计时显示
        TextView countDownLabel;

        /**
         * Timer started for the item currently bound to this holder; null until the first
         * countdown bind, and cancelled at the start of every later bind.
         */
        CountDownTimer countDownTimer;

        /**
         * Looks up every child view by id once, when the holder is created.
         */
        AuctionViewHolder(@NonNull View itemView) {
            super(itemView);
            auctionImage = itemView.findViewById(R.id.iv_auction);
            itemName = itemView.findViewById(R.id.tv_name);
            statusText = itemView.findViewById(R.id.tv_status);
            countDownLabel = itemView.findViewById(R.id.tv_time_count_down);
            timeText = itemView.findViewById(R.id.tv_time);
            timeLabel = itemView.findViewById(R.id.time);
            initLabel = itemView.findViewById(R.id.tv_init);
            selfLabel = itemView.findViewById(R.id.tv_is_self);
            currentPriceText = itemView.findViewById(R.id.tv_current_price);
        }
    }
}
