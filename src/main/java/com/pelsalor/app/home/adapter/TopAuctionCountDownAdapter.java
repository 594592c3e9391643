/*
 * Binds a list of auction items into square grid cells and fills in each cell's image, name,
 * status badge, price label and time line. setData supplies the list, the context and a type flag.
 * Each bind picks a display case from the item's way, auction status, offline, bid-count and deal
 * fields. Items that start or end within two hours get a CountDownTimer, held by the holder and
 * recorded in countDownMap, and cancelAllTimers stops every recorded timer. A finished timer
 * reports to the OnItemBeginOrFinish listener, a cell tap opens the detail screen, and a hidden
 * deal price opens login for result.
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

/**
 * Cells are reused by RecyclerView, so every bind must reset or overwrite each view state that
 * another branch may have changed.
 */
public class TopAuctionCountDownAdapter extends RecyclerView.Adapter<TopAuctionCountDownAdapter.AuctionViewHolder> {


    /**
     * A null list makes getItemCount return 0, so no bind happens before setData.
     */
    private List<PreviewAuctionBean.DataBean.ItemsBean> inforList;
    /**
     * Used for Glide, resources, the login preference and starting activities; the login path
     * casts it to Activity.
     */
    private Context mContext;
    /**
     * The value "1" shows artist plus auction name and opens the detail screen with
     * getAuctionId(); any other value, null included, uses getFullName() and getId().
     */
    private String mType;

    /**
     * onFinish of every countdown calls this directly, so it should be set before any timer can
     * reach zero.
     */
    private OnItemBeginOrFinish mOnItemBeginOrFinish;

    //存放多个自定义定时器的数组
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();
    /**
     * Returned with the login result to the Activity held in mContext.
     */
    private static final int HOME_TO_LOGIN_REQUEST_CODE = 211;

    //获取小时格式 时:分:秒
    private String formatLongToHoursStr(Long time) {
        // Takes a span in whole seconds and returns only the hour within the current day,
        // zero-padded. For 90061 s (1 d 1 h 1 m 1 s): day = 1, hour = 90061 / 3600 - 24 = 25 - 24
        // = 1, giving "01".
        Long hour = 0L;
        Long day=time / (60 * 60 * 24);
        hour = time / (60 * 60)-day*24;
        String str = hour.toString();
        if (str.length() == 1) return "0" + str;
        else return str;
    }

    //获取分钟格式 时:分:秒
    private String formatLongToMinStr(Long time) {
        Long minute = 0L;
        Long day=time / (60 * 60 * 24);
        Long hour=time / (60 * 60);
        // Subtracts the whole days and whole hours from the total minutes. For 90061 s: 90061 / 60
        // = 1501, then 1501 - 1440 - (25 - 24) * 60 = 1, giving "01". The result stays within 0 to
        // 59.
        minute = (time / 60)-(day*24*60)-((hour-(day*24))*60);
        String str = minute.toString();
        if (str.length() == 1) return "0" + str;
        else return str;
    }

    //获取秒钟格式 时:分:秒
    private String formatLongToSecStr(Long time) {
        Long second = 0L;
        Long day=time / (60 * 60 * 24);
        Long hour=time / (60 * 60);
        Long min=time/60;

        // Removes the days, hours and minutes in turn, which leaves time % 60. For 90061 s: 90061
        // - 86400 - 3600 - (1501 - 1500) * 60 = 1, giving "01".
        second=time-(day*24*60*60)-(hour-(day*24))*60*60-(min-((day*24*60)+((hour-(day*24))*60)))*60;
        String str = second.toString();
        if (str.length() == 1) return "0" + str;
        else return str;
    }

    /**
     * 启动activity
     *
     * @param mAct 目标activity
     * @param mBun bundle
     */
    private void startActivity(Class<?> mAct, Bundle mBun) {
        // The bundle travels as a single extra named "bundle". A null bundle adds no extra.
        Intent mIntent = new Intent(mContext, mAct);
        if (mBun != null) {
            mIntent.putExtra("bundle", mBun);
        }
        mContext.startActivity(mIntent);
    }

    /**
     * 启动activity for result
     *
     * @param mAct         目标activity
     * @param requestId    请求id
     * @param mBundle      bundle
     */
    private void startActivityForResult(Class<?> mAct, int requestId, Bundle mBundle) {
        // The cast makes the result return to that Activity's onActivityResult with the given
        // request code. A context that is not an Activity throws ClassCastException here.
        Intent mIntent = new Intent(mContext, mAct);
        if (mBundle != null) {
            mIntent.putExtra("bundle", mBundle);
        }
        ((Activity) mContext).startActivityForResult(mIntent, requestId);
    }
    /**
     * 页面finish时要同时cancel掉定时器
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        // Walks the sparse array by index and uses keyAt to look up each timer. Entries are
        // cancelled but not removed, so calling this again only cancels them again.
        int len = countDownMap.size();
        for (int i = 0; i < len; i++) {
            CountDownTimer target = countDownMap.get(countDownMap.keyAt(i));
            if (target != null) {
                target.cancel();
            }
        }
    }
    @Override
    public int getItemCount() {
        return inforList == null ? 0 : inforList.size();
    }

    /**
     * Only stores the references; the caller must refresh the list afterwards.
     */
    public void setData(List<PreviewAuctionBean.DataBean.ItemsBean> data, Context mContext, String type) {
        this.inforList = data;
        this.mContext = mContext;
        this.mType = type;
    }

    public void setOnItemBeginOrFinish(OnItemBeginOrFinish onItemBeginOrFinish) {
        this.mOnItemBeginOrFinish = onItemBeginOrFinish;
    }

    @Override
    public void onBindViewHolder(AuctionViewHolder holder, final int position) {
        // Everything bound below is read from this item; the listeners and timers created below
        // also capture it.
        final PreviewAuctionBean.DataBean.ItemsBean item = inforList.get(position);
        //limit imageview height
        WindowManager wm = (WindowManager) BaseApplication.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int layoutWidth = dm.widthPixels;
        int imageWidth = 0;
        // Two square columns with three gutters of DensityUtil.dip2px(mContext, 10). For a 1080 px
        // wide screen where that call returns 30: (1080 - 90) / 2 = 495, so the image is 495 ×
        // 495.
        imageWidth = (layoutWidth - DensityUtil.dip2px(mContext, 10) * 3) / 2;
        int imageHeight = imageWidth;
        ViewGroup.LayoutParams layoutParams = holder.auctionImage.getLayoutParams();
        layoutParams.width = imageWidth;
        layoutParams.height = imageHeight;
        holder.auctionImage.setLayoutParams(layoutParams);
        //加载图片
        Glide.with(mContext).load(RetrofitHelper.releaseImageServer + item.getPhoto() + "?w=400&h=400").apply(new RequestOptions().placeholder(R.mipmap.ic_auction_place)).into(holder.auctionImage);
        // The same flag also picks the id passed on a cell tap.
        if (TextUtils.equals("1", mType)) {
            holder.nameText.setText(item.getArtist() + " " + item.getAuctionName());
        } else {
            holder.nameText.setText(item.getFullName());
        }
        //线下拍卖
        if (item.isIsOffline()) {
            //拍卖结束
            if ("2".equals(item.getAuctionStatus())) {
                // Offline and status "2": a negative last price shows the "not provided" text,
                // zero shows the unsold label and hides the price, and a positive value shows it
                // as the deal price.
                holder.initText.setVisibility(View.VISIBLE);
                holder.priceText.setVisibility(View.VISIBLE);
                if (item.getLastPrice()<0){
                    holder.initText.setText("成交价");
                    holder.priceText.setVisibility(View.VISIBLE);
                    holder.priceText.setText("未提供");
                    holder.priceText.setTextColor(mContext.getResources().getColor(R.color.color_FA3030));
                }else if (item.getLastPrice()==0) {
                    holder.initText.setText("已流拍");
                    holder.priceText.setVisibility(View.GONE);
                } else {
                    holder.initText.setText("成交价");
                    holder.priceText.setVisibility(View.VISIBLE);
                    holder.priceText.setText("¥" + item.getLastPrice());
                    holder.priceText.setTextColor(mContext.getResources().getColor(R.color.color_FA3030));
                }
            } else {
                // Offline and not ended: the starting price is shown.
                holder.initText.setVisibility(View.VISIBLE);
                holder.initText.setText("起拍价");
                holder.priceText.setVisibility(View.VISIBLE);
                holder.priceText.setText("¥" + item.getInitPrice());
                holder.priceText.setTextColor(mContext.getResources().getColor(R.color.color_FA3030));
            }

        } else {
            // Online items show the starting price here; the branches below may replace both label
            // and price.
            holder.initText.setVisibility(View.VISIBLE);
            holder.priceText.setVisibility(View.VISIBLE);
            holder.priceText.setText("¥" + item.getInitPrice());
            holder.priceText.setTextColor(mContext.getResources().getColor(R.color.color_FA3030));
        }
        // Restores the default time line and drops any price click listener left on a recycled
        // view. The branches below hide or change these views again where needed.
        holder.timeText.setVisibility(View.VISIBLE);
        holder.timeLabelText.setVisibility(View.VISIBLE);
        holder.countDownText.setVisibility(View.GONE);
        holder.priceText.setOnClickListener(null);
        holder.priceText.setClickable(false);
        // Needs a finish time of at least 19 characters in the form yyyy-MM-ddTHH:mm:ss; a shorter
        // string throws StringIndexOutOfBoundsException. The T is replaced by a space before
        // formatting.
        holder.timeText.setText(TimeUtils.getMonthAndMinutes(item.getFinalTime().substring(0, 19).replace("T", " ")));
        // Self flag only toggles the badge visibility.
        if (item.isIsSelf()) {
            holder.selfText.setVisibility(View.VISIBLE);
        } else {
            holder.selfText.setVisibility(View.GONE);
        }
        //取消复用的holder上原有的定时器
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }

        // Items with getWay() equal to 1 read status "2" as ended and any other status as the
        // real-time badge. All other items use the status switch further down.
        if (item.getWay() == 1) {
            if (TextUtils.equals(item.getAuctionStatus(), "2")) {
                holder.statusText.setText("已结束");
                holder.statusText.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_finish));
                holder.timeText.setText(TimeUtils.getMonthAndMinutes(item.getFinalTime().substring(0, 19).replace("T", " ")));
                holder.timeLabelText.setText("结拍");
                //流拍
                if (item.getBidCount() == 0) {
                    holder.priceText.setVisibility(View.GONE);
                    holder.initText.setText("已流拍");
                } else {
                    holder.initText.setText("成交价");
                    holder.priceText.setText("¥" + item.getLastPrice());
                }
            } else {
                holder.statusText.setText("即时拍");
                holder.statusText.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_realtime));
                holder.initText.setText("当前价");
                // Before the first bid there is no end time to show, so a fixed label replaces
                // both the time and the countdown.
                if (item.getBidCount() == 0) {
                    holder.timeLabelText.setText("出价后5分钟结拍");
                    holder.timeText.setVisibility(View.GONE);
                    holder.countDownText.setVisibility(View.GONE);
                } else {
                    holder.priceText.setText("¥" + item.getLastPrice());
                    holder.timeLabelText.setVisibility(View.GONE);
                    holder.timeText.setVisibility(View.VISIBLE);
                    holder.countDownText.setVisibility(View.VISIBLE);
                    String finalTime = item.getFinalTime().substring(0, 19).replace("T", " ");
                    // Within two hours a live countdown is shown. Otherwise the time shows as
                    // today, tomorrow or month and time, tested in that order.
                    if (TimeUtils.isTwoHours(finalTime)) {
                        //两小时以内显示倒计时，今天或者明天显示时分，再之后显示日期
                        holder.countDownText.setText("距结拍");
                        // Remaining seconds become milliseconds plus 100 ms, ticking each second.
                        // The extra 100 ms makes the first tick show the full count: with 3600 s
                        // left, 3600100 / 1000 = 3600 gives "01 : 00 : 00" instead of "00 : 59 :
                        // 59".
                        holder.countDownTimer = new CountDownTimer(DateUtils.getTimeRemaining(finalTime) * 1000L + 100L, 1000L) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Each tick splits the remaining seconds into hour, minute and
                                // second strings and fills them into the count_down_two_day3
                                // string resource, which is parsed as HTML.
                                holder.timeText.setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day3, formatLongToHoursStr(millisUntilFinished / 1000) + " : ", formatLongToMinStr(millisUntilFinished / 1000) + " : ", formatLongToSecStr(millisUntilFinished / 1000))));
                            }

                            @Override
                            public void onFinish() {
                                // position is the bind-time value captured by this closure, not a
                                // live adapter position.
                                mOnItemBeginOrFinish.onItemBeginOrFinish(position, item.getId());
                            }
                        }.start();
                        // Keyed by the holder's timeText view hash, so a rebind of the same holder
                        // replaces its own entry rather than adding one.
                        countDownMap.put(holder.timeText.hashCode(), holder.countDownTimer);
                    } else if (TimeUtils.isToday(finalTime)) {
                        holder.timeText.setText("今日" + TimeUtils.getHoursAndMinutes(finalTime));
                    } else if (TimeUtils.isTomorrow(finalTime)) {
                        holder.timeText.setText("明日" + TimeUtils.getHoursAndMinutes(finalTime));
                    } else {
                        holder.timeText.setText(TimeUtils.getMonthAndMinutes(finalTime));
                    }
                }
            }
        } else {
            //拍卖中
            if (TextUtils.equals(item.getAuctionStatus(), "0")) {
                holder.statusText.setText("拍卖中");
                holder.statusText.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_ing));
                holder.initText.setText(item.isIsOffline() ? "起拍价" : "当前价");
                holder.timeLabelText.setText("结拍");
                holder.priceText.setText("¥" + (item.isIsOffline() ? item.getInitPrice() : item.getLastPrice()));

                String finalTime = item.getFinalTime().substring(0, 19).replace("T", " ");
                // Same two-hour countdown as above. The static label is hidden because the
                // countdown label takes its place.
                if (TimeUtils.isTwoHours(finalTime)) {
                    holder.countDownText.setVisibility(View.VISIBLE);
                    //两小时以内显示倒计时，今天或者明天显示时分，再之后显示日期
                    holder.countDownText.setText("距结拍");
                    holder.timeLabelText.setVisibility(View.GONE);
                    holder.countDownTimer = new CountDownTimer(DateUtils.getTimeRemaining(finalTime) * 1000L + 100L, 1000L) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            holder.timeText.setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day3, formatLongToHoursStr(millisUntilFinished / 1000) + " : ", formatLongToMinStr(millisUntilFinished / 1000) + " : ", formatLongToSecStr(millisUntilFinished / 1000))));
                        }

                        @Override
                        public void onFinish() {
                            mOnItemBeginOrFinish.onItemBeginOrFinish(position, item.getId());
                        }
                    }.start();
                    countDownMap.put(holder.timeText.hashCode(), holder.countDownTimer);
                } else if (TimeUtils.isToday(finalTime)) {
                    holder.timeText.setText("今日" + TimeUtils.getHoursAndMinutes(finalTime));
                } else if (TimeUtils.isTomorrow(finalTime)) {
                    holder.timeText.setText("明日" + TimeUtils.getHoursAndMinutes(finalTime));
                } else {
                    holder.timeText.setText(TimeUtils.getMonthAndMinutes(finalTime));
                }
            } else if (TextUtils.equals(item.getAuctionStatus(), "1")) {
                //预展中
                holder.statusText.setText("预展中");
                // Preview status "1" counts down to the begin time rather than the finish time.
                holder.statusText.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_preview));
                holder.initText.setText("起拍价");
                holder.timeLabelText.setText("开拍");
                String beginTime = item.getBeginTime().substring(0, 19).replace("T", " ");
                if (TimeUtils.isTwoHours(beginTime)) {
                    //两小时以内显示倒计时，今天或者明天显示时分，再之后显示日期
                    holder.countDownText.setVisibility(View.VISIBLE);
                    holder.countDownText.setText("距开拍");
                    holder.timeLabelText.setVisibility(View.GONE);
                    // This timer's onFinish uses the same callback as the end timers, so the
                    // listener is told of both openings and endings.
                    holder.countDownTimer = new CountDownTimer(DateUtils.getTimeRemaining(beginTime) * 1000L + 100L, 1000L) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            holder.timeText.setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day3, formatLongToHoursStr(millisUntilFinished / 1000) + " : ", formatLongToMinStr(millisUntilFinished / 1000) + " : ", formatLongToSecStr(millisUntilFinished / 1000))));
                        }

                        @Override
                        public void onFinish() {
                            mOnItemBeginOrFinish.onItemBeginOrFinish(position, item.getId());
                        }
                    }.start();
                    countDownMap.put(holder.timeText.hashCode(), holder.countDownTimer);
                } else if (TimeUtils.isToday(beginTime)) {
                    holder.timeText.setText("今日" + TimeUtils.getHoursAndMinutes(beginTime));
                } else if (TimeUtils.isTomorrow(beginTime)) {
                    holder.timeText.setText("明日" + TimeUtils.getHoursAndMinutes(beginTime));
                } else {
                    holder.timeText.setText(TimeUtils.getMonthAndMinutes(beginTime));
                }
            } else {
                // Any other status, null included, is treated as ended.
                holder.statusText.setText("已结束");
                holder.timeLabelText.setText("结拍");
                holder.statusText.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_finish));
                // Without a deal the price is hidden; with a deal its visibility is restored,
                // because a recycled view may have hidden it.
                if (!item.isIsDeal()) {
                    holder.initText.setText("已流拍");
                    holder.priceText.setVisibility(View.GONE);
                } else {
                    holder.priceText.setVisibility(View.VISIBLE);
                    holder.initText.setText("成交价");
                    // Reads the stored login flag, defaulting to false. Without login the price
                    // text becomes a prompt that opens the login screen for result.
                    if (!(boolean) SPUtils.get(mContext, "isLogin", false)) {
                        holder.priceText.setText("登录后查看");
                        // The listener is cleared at the start of every bind, so a recycled
                        // view does not keep it.
                        holder.priceText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivityForResult(LoginByPasswordActivity.class, HOME_TO_LOGIN_REQUEST_CODE, null);
                            }
                        });
                    } else {
                        holder.initText.setVisibility(View.VISIBLE);
                        //流拍
                        if (!item.isIsDeal()) {
                            holder.priceText.setVisibility(View.GONE);
                            holder.initText.setText("已流拍");
                        } else {
                            holder.priceText.setText("¥" + item.getLastPrice());
                            holder.priceText.setVisibility(View.VISIBLE);
                            holder.initText.setText("成交价");
                        }
                    }
                }
                holder.timeText.setText(TimeUtils.getMonthAndMinutes(item.getFinalTime()));
            }
        }




        // Runs after every branch above, so for offline items with bids it overrides the price
        // label and text. A deal shows the deal price or the login prompt; no deal shows the
        // starting price.
        if (item.isIsOffline() && item.getBidCount() > 0) {
            holder.priceText.setVisibility(View.VISIBLE);
            if (item.isIsDeal()) {
                holder.initText.setText("成交价");
                if (!(boolean) SPUtils.get(mContext, "isLogin", false)) {
                    holder.priceText.setText("登录后查看");
                    holder.priceText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivityForResult(LoginByPasswordActivity.class, HOME_TO_LOGIN_REQUEST_CODE, null);
                        }
                    });
                } else {
                    holder.priceText.setText("¥" + item.getLastPrice());
                }
            } else {
                holder.initText.setText("起拍价");
                holder.priceText.setText("¥" + item.getInitPrice());
            }
        }
        // A new listener is set on each bind, so the tap always uses the item bound last.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //item 点击监听
                Bundle bundle = new Bundle();
                if (TextUtils.equals("1", mType)) {
                    bundle.putString("id", item.getAuctionId());
                } else {
                    bundle.putString("id", item.getId());
                }
                startActivity(AuctionDetailActivity.class, bundle);
            }
        });
    }


    @Override
    public AuctionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the layout's params without adding the
        // view twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_single_auction, parent, false);
        return new AuctionViewHolder(view);
    }


    /**
     * Caches the cell's views and the timer currently driving timeText, so the next bind can
     * cancel it.
     */
    class AuctionViewHolder extends RecyclerView.ViewHolder {
        ImageView auctionImage;
        TextView nameText;
        TextView statusText;
        TextView countDownText;
        TextView timeText;
        TextView timeLabelText;
        TextView initText;
        TextView selfText;
        TextView priceText;
        CountDownTimer countDownTimer;

        AuctionViewHolder(View itemView) {
            super(itemView);
            auctionImage = (ImageView) itemView.findViewById(R.id.iv_auction);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            statusText = (TextView) itemView.findViewById(R.id.tv_status);
            countDownText = (TextView) itemView.findViewById(R.id.tv_time_count_down);
            timeText = (TextView) itemView.findViewById(R.id.tv_time);
            timeLabelText = (TextView) itemView.findViewById(R.id.time);
            initText = (TextView) itemView.findViewById(R.id.tv_init);
            selfText = (TextView) itemView.findViewById(R.id.tv_is_self);
            priceText = (TextView) itemView.findViewById(R.id.tv_current_price);
        }

    }




    /**
     * Called when a countdown reaches zero, with the position captured at bind time and the item's
     * getId() value.
     */
    public interface OnItemBeginOrFinish {
        void onItemBeginOrFinish(int position, String id);
    }

}
