/*
 * Binds a mixed list of album and auction items into a RecyclerView for a shop home page, choosing
 * an album card or a square auction card from the runtime class of each list element. Each bind
 * sets text, image size, status badge and click navigation. For times accepted by
 * TimeUtils.isTwoHours, it starts a one-second CountDownTimer that rewrites a time label as "HH :
 * MM : SS" and, when it finishes, calls the matching begin-or-finish listener with the position
 * and item id. Each started timer is kept on its holder and cancelled when that holder is rebound.
 * It is also recorded in one of two SparseArrays, so the host can stop them all with
 * cancelAllAlbumTimers or cancelAllAuctionTimers. setData must supply the list and a Context
 * before any row appears.
 */
package com.pelsalor.app.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.SpannableStringBuilder;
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
import com.pelsalor.app.auction.AuctionDetailActivity;
import com.pelsalor.app.base.BaseApplication;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.ShopAuctionsBean;
import com.pelsalor.app.home.model.ShopHomeAlbumBean;
import com.pelsalor.app.mine.LoginByPasswordActivity;
import com.pelsalor.app.utils.AlignedTextUtils;
import com.pelsalor.app.utils.DateUtils;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.SPUtils;
import com.pelsalor.app.utils.TimeUtils;

import java.util.List;

public class ShopHomeCountDownAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder; the
     * superclass default 0 matches neither and falls back to the album layout.
     */
    private int SHOP_HOME_ITEM_ALBUM = 1;
    private int SHOP_HOME_ITEM_AUCTION = 2;

    /**
     * Request code used when an ended auction's hidden price sends a logged-out user to the login
     * screen; the hosting Activity receives it in its onActivityResult.
     */
    private final static int HOME_TO_LOGIN_REQUEST_CODE = 211;

    /**
     * Elements are ShopHomeAlbumBean.DataBean or ShopAuctionsBean.DataBean.ItemsBean; the field
     * holds the caller's list reference, so later changes to that list show only after a notify
     * call.
     */
    private List<Object> shopHomeObject;
    /**
     * Used for resources, Glide and starting activities; startActivityForResult casts it to
     * Activity, so that path needs an Activity here.
     */
    private Context mContext;
    /**
     * Called from the onFinish of album timers without a null check, so it must be set before any
     * album countdown ends.
     */
    private OnAlbumItemBeginOrFinish mOnAlbumItemBeginOrFinish;
    /**
     * Called from the onFinish of auction timers without a null check, so it must be set before
     * any auction countdown ends.
     */
    private OnAuctionItemBeginOrFinish mOnAuctionItemBeginOrFinish;

    /**
     * Returns the hours left after whole days are removed, zero-padded to two digits. For 3725
     * seconds, day is 0 and hours is 3725/3600 = 1, giving "01". For 90000 seconds, day is 1 and
     * hours is 25 - 24 = 1, so whole days never appear in the countdown text.
     */
    private String formatLongToHoursStr(Long time) {
        Long day = time / (24 * 60 * 60);
        Long hours = time / (60 * 60) - (day * 24);
        String hoursStr = hours + "";
        if (hoursStr.length() == 1) {
            hoursStr = "0" + hoursStr;
        }
        return hoursStr;
    }

    /**
     * Minutes left after days and hours. For 3725 s, 3725/60 = 62, minus 0 and 1*60, leaves 2,
     * returned as "02". Only one-character results are padded, so -5 stays "-5".
     */
    private String formatLongToMinStr(Long time) {
        Long day = time / (24 * 60 * 60);
        Long hours = time / (60 * 60) - (day * 24);
        Long min = time / 60 - day * 24 * 60 - hours * 60;
        String minStr = min + "";
        if (minStr.length() == 1) {
            minStr = "0" + minStr;
        }
        return minStr;
    }

    /**
     * Seconds left over: for 3725 s, 3725 - 0 - 3600 - 120 = 5, returned as "05". Each helper
     * recomputes day, hours and minutes from the same total, so the three parts agree when given
     * the same argument, as every onTick does.
     */
    private String formatLongToSecStr(Long time) {
        Long day = time / (24 * 60 * 60);
        Long hours = time / (60 * 60) - (day * 24);
        Long min = time / 60 - day * 24 * 60 - hours * 60;
        Long sec = time - day * 24 * 60 * 60 - hours * 60 * 60 - min * 60;
        String secStr = sec + "";
        if (secStr.length() == 1) {
            secStr = "0" + secStr;
        }
        return secStr;
    }

    /**
     * Album card views. countDownTimer is the timer started for the holder's current item, if any;
     * it is cancelled at the start of each bind so a recycled holder does not keep ticking the
     * previous item's time into its views.
     */
    class AlbumViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView status;
        TextView artInfo;
        TextView startTime;
        TextView endTime;
        TextView shopName;
        TextView auctionCount;
        TextView bidCount;
        TextView selfLabel;

        AlbumViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_album);
            artInfo = view.findViewById(R.id.tv_art_info);
            status = view.findViewById(R.id.tv_status);
            startTime = view.findViewById(R.id.tv_start_time);
            endTime = view.findViewById(R.id.tv_end_time);
            shopName = view.findViewById(R.id.tv_shop_name);
            auctionCount = view.findViewById(R.id.tv_auction_count);
            bidCount = view.findViewById(R.id.tv_bid_count);
            selfLabel = view.findViewById(R.id.tv_is_self);
        }

        CountDownTimer countDownTimer;
    }

    /**
     * Auction card views. time shows either a fixed formatted time or the live countdown, with
     * timeLabel or countDown as its caption; priceLabel names what currentPrice shows.
     */
    class AuctionViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView status;
        TextView name;
        TextView priceLabel;
        TextView countDown;
        TextView currentPrice;
        TextView time;
        TextView timeLabel;
        TextView selfLabel;

        AuctionViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_auction);
            name = view.findViewById(R.id.tv_name);
            status = view.findViewById(R.id.tv_status);
            countDown = view.findViewById(R.id.tv_time_count_down);
            time = view.findViewById(R.id.tv_time);
            timeLabel = view.findViewById(R.id.time);
            priceLabel = view.findViewById(R.id.tv_init);
            currentPrice = view.findViewById(R.id.tv_current_price);
            selfLabel = view.findViewById(R.id.tv_is_self);
        }

        CountDownTimer countDownTimer;
    }

    /**
     * Started timers keyed by the hashCode of the TextView each one updates. A holder keeps its
     * views, so rebinding the same holder replaces its entry instead of adding one. Only the
     * cancelAll methods read these maps.
     */
    private SparseArray<CountDownTimer> albumCountDownMap = new SparseArray<>();
    private SparseArray<CountDownTimer> auctionCountDownMap = new SparseArray<>();

    /**
     * Cancels every recorded album timer; entries stay in the map, and cancelling a CountDownTimer
     * that already finished or was cancelled does nothing.
     */
    public void cancelAllAlbumTimers() {
        if (albumCountDownMap == null) {
            return;
        }
        int size = albumCountDownMap.size();
        for (int i = 0; i < size; i++) {
            // Walks by index with keyAt because the keys are view hash codes, not 0..size-1.
            CountDownTimer timer = albumCountDownMap.get(albumCountDownMap.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    /**
     * Auction counterpart of cancelAllAlbumTimers, over auctionCountDownMap.
     */
    public void cancelAllAuctionTimers() {
        if (auctionCountDownMap == null) {
            return;
        }
        int size = auctionCountDownMap.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer timer = auctionCountDownMap.get(auctionCountDownMap.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setData supplies a list, so RecyclerView creates no rows and never
        // reaches the binding code before mContext is set.
        return shopHomeObject == null ? 0 : shopHomeObject.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the element's class, not from any field in it.
        if (shopHomeObject.get(position) instanceof ShopHomeAlbumBean.DataBean) {
            return SHOP_HOME_ITEM_ALBUM;

        } else if (shopHomeObject.get(position) instanceof ShopAuctionsBean.DataBean.ItemsBean) {
            return SHOP_HOME_ITEM_AUCTION;
        } else {
            // Any other element class gets the superclass default type, which onCreateViewHolder
            // maps to the album layout.
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof AlbumViewHolder) {
            // This cast relies on getItemViewType having picked the album holder for this
            // position.
            final ShopHomeAlbumBean.DataBean shopHome = (ShopHomeAlbumBean.DataBean) shopHomeObject.get(position);

            // The card fills the screen width minus 15 dp on each side, and the image keeps a
            // 99:35 ratio. On a 1080 px screen where dip2px gives 45 px, the width is 990 and the
            // height is 990*35/99 = 350.
            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            int widthScreen = dm.widthPixels - DensityUtil.dip2px(mContext, 15) * 2;
            int heightImage = widthScreen * 35 / 99;


            AlbumViewHolder albumViewHolder = (AlbumViewHolder) holder;
            ViewGroup.LayoutParams layoutParams = albumViewHolder.image.getLayoutParams();
            layoutParams.width = widthScreen;
            layoutParams.height = heightImage;
            albumViewHolder.image.setLayoutParams(layoutParams);

            // The URL is the image-server prefix plus the inner photo path; the placeholder shows
            // while Glide loads and hides the image the recycled view held before.
            String url = RetrofitHelper.releaseImageServer + shopHome.getInnerPhoto();
            Glide.with(mContext).load(url).apply(new RequestOptions().placeholder(R.mipmap.ic_album_place)).into(albumViewHolder.image);

            albumViewHolder.artInfo.setText(shopHome.getTitle());
            albumViewHolder.shopName.setText(shopHome.getOwnerName());
            albumViewHolder.auctionCount.setText(shopHome.getAuctionPublishedCount() + "件拍品");
            albumViewHolder.bidCount.setText(shopHome.getBidCount() + "次出价");
            // Colours and times are reset on every bind because holders are reused for other
            // albums, and the branches below overwrite these labels.
            albumViewHolder.startTime.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            albumViewHolder.endTime.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            albumViewHolder.startTime.setText(TimeUtils.getMonthAndMinutes(shopHome.getBeginTime()));
            albumViewHolder.endTime.setText(TimeUtils.getMonthAndMinutes(shopHome.getEndTime()));
            if (shopHome.isSelf()) {
                albumViewHolder.selfLabel.setVisibility(View.VISIBLE);
            } else {
                albumViewHolder.selfLabel.setVisibility(View.GONE);
            }
            // Stops the previous item's timer before any new one starts below; otherwise two
            // timers would write into the same TextViews.
            if (albumViewHolder.countDownTimer != null) {
                albumViewHolder.countDownTimer.cancel();
            }
            // Status 1 is preview and counts down to the start, 2 is ended and starts no timer,
            // and any other value is treated as running and counts down to finalTime.
            if (shopHome.getAuctionStatus() == 1) {
                albumViewHolder.status.setText("预展中");
                // Keeps the first 19 characters and swaps T for a space, so
                // "yyyy-MM-ddTHH:mm:ss.SSS" becomes "yyyy-MM-dd HH:mm:ss". A string shorter than
                // 19 characters throws StringIndexOutOfBoundsException.
                final String beginTime = shopHome.getBeginTime().substring(0, 19).replace("T", " ");
                albumViewHolder.status.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_preview));
                // In preview, the second counter shows the browse count instead of the bid count
                // set above.
                albumViewHolder.bidCount.setText(shopHome.getBrowseCount() + "次围观");
                // Inside the window accepted by isTwoHours, a live countdown replaces the start
                // time; otherwise the time is labelled as today, tomorrow, or shown as month and
                // minutes.
                if (TimeUtils.isTwoHours(beginTime)) {
                    // The result of getTimeRemaining is treated as seconds and scaled to
                    // milliseconds for the timer.
                    final long mml = DateUtils.getTimeRemaining(beginTime) * 1000;
                    // The extra 100 ms keeps the first tick just above the whole seconds
                    // remaining, so integer division shows the full value. For example, 7,200,000
                    // ms becomes about 7,200,100, and 7,200,100/1000 = 7200 shows "02 : 00 : 00"
                    // rather than "01 : 59 : 59".
                    albumViewHolder.countDownTimer = new CountDownTimer(mml + 100, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Each tick fills the three padded parts into the count_down_two_day3
                            // string resource and renders the result as HTML.
                            albumViewHolder.startTime.setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day3,
                                    formatLongToHoursStr(millisUntilFinished / 1000) + " : ",
                                    formatLongToMinStr(millisUntilFinished / 1000) + " : ",
                                    formatLongToSecStr(millisUntilFinished / 1000)
                            )));
                        }

                        @Override
                        public void onFinish() {
                            // Reports that the start time has passed, with the position captured
                            // at bind time and the album id, so the host can refresh that row.
                            mOnAlbumItemBeginOrFinish.onAlbumItemBeginOrFinish(position, shopHome.getId());
                        }
                    }.start();
                    // Recorded so cancelAllAlbumTimers can stop it even after the holder leaves
                    // the screen.
                    albumCountDownMap.put(albumViewHolder.startTime.hashCode(), albumViewHolder.countDownTimer);
                } else if (TimeUtils.isToday(beginTime)) {
                    albumViewHolder.startTime.setText("今日" + TimeUtils.getHoursAndMinutes(beginTime));
                } else if (TimeUtils.isTomorrow(beginTime)) {
                    albumViewHolder.startTime.setText("明日" + TimeUtils.getHoursAndMinutes(beginTime));
                } else {
                    albumViewHolder.startTime.setText(TimeUtils.getMonthAndMinutes(beginTime));
                }

            } else if (shopHome.getAuctionStatus() == 2) {
                // Ended albums keep the start and end times set above and start no timer.
                albumViewHolder.status.setText("已结束");
                albumViewHolder.status.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_finish));
            } else {
                albumViewHolder.status.setText("拍卖中");
                // The running countdown uses getFinalTime, while endTime was first filled from
                // getEndTime above.
                final String finalTime = shopHome.getFinalTime().substring(0, 19).replace("T", " ");
                albumViewHolder.status.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_ing));
                if (TimeUtils.isTwoHours(finalTime)) {
                    long mml = DateUtils.getTimeRemaining(finalTime) * 1000;
                    albumViewHolder.countDownTimer = new CountDownTimer(mml + 100, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            albumViewHolder.endTime.setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day3,
                                    formatLongToHoursStr(millisUntilFinished / 1000) + " : ",
                                    formatLongToMinStr(millisUntilFinished / 1000) + " : ",
                                    formatLongToSecStr(millisUntilFinished / 1000)
                            )));
                        }

                        @Override
                        public void onFinish() {
                            // Reports the end only when the album has a non-empty id.
                            if (!TextUtils.isEmpty(shopHome.getId())) {
                                mOnAlbumItemBeginOrFinish.onAlbumItemBeginOrFinish(position, shopHome.getId());
                            }
                        }
                    }.start();
                    // Keyed by the endTime view's hash, whereas the preview branch keys by
                    // startTime.
                    albumCountDownMap.put(albumViewHolder.endTime.hashCode(), albumViewHolder.countDownTimer);
                } else if (TimeUtils.isToday(finalTime)) {
                    albumViewHolder.endTime.setText("今日" + TimeUtils.getHoursAndMinutes(finalTime));
                } else if (TimeUtils.isTomorrow(finalTime)) {
                    albumViewHolder.endTime.setText("明日" + TimeUtils.getHoursAndMinutes(finalTime));
                } else {
                    albumViewHolder.endTime.setText(TimeUtils.getMonthAndMinutes(finalTime));
                }
            }

            // A click opens the album detail list with id and title in a Bundle, which
            // startActivity nests under the "bundle" extra.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", shopHome.getId());
                    bundle.putString("title", shopHome.getTitle());
                    startActivity(AlbumDetailListActivity.class, bundle);
                }
            });
        } else if (holder instanceof AuctionViewHolder) {
            // This cast relies on getItemViewType having picked the auction holder for this
            // position.
            final ShopAuctionsBean.DataBean.ItemsBean shopAuction = (ShopAuctionsBean.DataBean.ItemsBean) shopHomeObject.get(position);

            // Screen metrics here come from the application context rather than mContext.
            WindowManager wm = (WindowManager) BaseApplication.getContext().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);

            // Two square cards per row with three 10 dp gaps: on a 1080 px screen where dip2px
            // gives 30 px, each card is (1080 - 90)/2 = 495 px wide and tall.
            int widthScreen = (dm.widthPixels - DensityUtil.dip2px(mContext, 10) * 3) / 2;

            AuctionViewHolder auctionViewHolder = (AuctionViewHolder) holder;
            ViewGroup.LayoutParams layoutParams2 = auctionViewHolder.image.getLayoutParams();
            layoutParams2.width = widthScreen;
            layoutParams2.height = widthScreen;
            auctionViewHolder.image.setLayoutParams(layoutParams2);
            // The query asks the image server for a 400x400 image to fill the square card.
            String url = RetrofitHelper.releaseImageServer + shopAuction.getPhoto() + "?w=400&h=400";
            Glide.with(mContext).load(url).apply(new RequestOptions().placeholder(R.mipmap.ic_auction_place)).into(auctionViewHolder.image);
            auctionViewHolder.name.setText(shopAuction.getFullName());
            // These defaults are restored on every bind because the branches below hide views,
            // change labels or attach a login click to currentPrice, and a recycled holder would
            // otherwise keep them.
            auctionViewHolder.currentPrice.setText("¥" + shopAuction.getLastPrice());
            auctionViewHolder.currentPrice.setTextColor(mContext.getResources().getColor(R.color.color_FA3030));
            auctionViewHolder.currentPrice.setVisibility(View.VISIBLE);
            auctionViewHolder.time.setVisibility(View.VISIBLE);
            auctionViewHolder.timeLabel.setVisibility(View.VISIBLE);
            auctionViewHolder.countDown.setVisibility(View.GONE);
            auctionViewHolder.currentPrice.setOnClickListener(null);
            auctionViewHolder.currentPrice.setClickable(false);
            if (shopAuction.isIsSelf()) {
                auctionViewHolder.selfLabel.setVisibility(View.VISIBLE);
            } else {
                auctionViewHolder.selfLabel.setVisibility(View.GONE);
            }

            // As with albums, the previous item's timer is stopped before this item may start one.
            if ((auctionViewHolder).countDownTimer != null) {
                (auctionViewHolder).countDownTimer.cancel();
            }


            // way "1" is the instant flow, whose status is split only into ended ("2") or open.
            // Any other way value uses the 0/1/other status scheme further down.
            if ("1".equals(shopAuction.getWay())) {

                if (TextUtils.equals(shopAuction.getAuctionStatus(), "2")) {
                    (auctionViewHolder).status.setText("已结束");
                    (auctionViewHolder).status.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_finish));
                    (auctionViewHolder).time.setVisibility(View.VISIBLE);
                    (auctionViewHolder).time.setText(TimeUtils.getMonthAndMinutes(shopAuction.getFinalTime().substring(0, 19).replace("T", " ")));
                    (auctionViewHolder).timeLabel.setText("结拍");

                    // With bid count "0" the price is hidden and the label reads unsold; otherwise
                    // the last price is labelled as the deal price.
                    if ("0".equals(shopAuction.getBidCount())) {
                        (auctionViewHolder).currentPrice.setVisibility(View.GONE);
                        (auctionViewHolder).priceLabel.setText("已流拍");
                    } else {
                        (auctionViewHolder).priceLabel.setText("成交价");
                    }
                } else {
                    (auctionViewHolder).status.setText("即时拍");
                    (auctionViewHolder).status.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_realtime));
                    (auctionViewHolder).priceLabel.setText("当前价");
                    // Once there are bids, the end time is counted down or shown, and countDown
                    // replaces timeLabel as the caption. With no bids, the card says it ends five
                    // minutes after a bid and hides the time.
                    if (!"0".equals(shopAuction.getBidCount())) {
                        (auctionViewHolder).timeLabel.setVisibility(View.GONE);
                        (auctionViewHolder).time.setVisibility(View.VISIBLE);
                        (auctionViewHolder).countDown.setVisibility(View.VISIBLE);
                        // Same 19-character, T-to-space conversion as in the album branch.
                        final String finalTime = shopAuction.getFinalTime().substring(0, 19).replace("T", " ");
                        if (TimeUtils.isTwoHours(finalTime)) {
                            // Same seconds-to-milliseconds scaling and 100 ms padding as the album
                            // timers.
                            long mml = DateUtils.getTimeRemaining(finalTime) * 1000;
                            (auctionViewHolder).countDown.setText("距结拍");
                            (auctionViewHolder).countDownTimer = new CountDownTimer(mml + 100, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    (auctionViewHolder).time.setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day3,
                                            formatLongToHoursStr(millisUntilFinished / 1000) + " : ",
                                            formatLongToMinStr(millisUntilFinished / 1000) + " : ",
                                            formatLongToSecStr(millisUntilFinished / 1000)
                                    )));
                                }

                                @Override
                                public void onFinish() {
                                    // Notifies the auction listener so the host can refresh this
                                    // row after the end time passes.
                                    mOnAuctionItemBeginOrFinish.onAuctionItemBeginOrFinish(position, shopAuction.getId());
                                }
                            }.start();
                            // Keyed by the time view's hash, which every auction branch uses, so
                            // rebinding a holder replaces its entry.
                            auctionCountDownMap.put((auctionViewHolder).time.hashCode(), (auctionViewHolder).countDownTimer);
                        } else if (TimeUtils.isToday(finalTime)) {
                            (auctionViewHolder).time.setText("今日" + TimeUtils.getHoursAndMinutes(finalTime));
                        } else if (TimeUtils.isTomorrow(finalTime)) {
                            (auctionViewHolder).time.setText("明日" + TimeUtils.getHoursAndMinutes(finalTime));
                        } else {
                            (auctionViewHolder).time.setText(TimeUtils.getMonthAndMinutes(finalTime));
                        }
                    } else {
                        (auctionViewHolder).timeLabel.setText("出价后5分钟结拍");

                        (auctionViewHolder).time.setVisibility(View.GONE);
                        (auctionViewHolder).countDown.setVisibility(View.GONE);
                    }
                }


            } else {
                // Status "0" counts down to finalTime as running, "1" counts down to beginTime as
                // preview, and any other value is shown as ended.
                if ("0".equals(shopAuction.getAuctionStatus())) {


                    (auctionViewHolder).status.setText("拍卖中");
                    (auctionViewHolder).status.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_ing));
                    (auctionViewHolder).priceLabel.setText("当前价");
                    (auctionViewHolder).timeLabel.setText("结拍");
                    // Same 19-character conversion as above; the running countdown targets the
                    // final time.
                    final String ends = shopAuction.getFinalTime().substring(0, 19).replace("T", " ");
                    if (TimeUtils.isTwoHours(ends)) {
                        // If the end is in the isTwoHours window, the countdown caption replaces
                        // timeLabel and a timer updates time each second.
                        long mml = DateUtils.getTimeRemaining(ends) * 1000;
                        (auctionViewHolder).countDown.setVisibility(View.VISIBLE);
                        (auctionViewHolder).countDown.setText("距结拍");
                        (auctionViewHolder).timeLabel.setVisibility(View.GONE);
                        (auctionViewHolder).countDownTimer = new CountDownTimer(mml + 100, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                (auctionViewHolder).time.setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day3,
                                        formatLongToHoursStr(millisUntilFinished / 1000) + " : ",
                                        formatLongToMinStr(millisUntilFinished / 1000) + " : ",
                                        formatLongToSecStr(millisUntilFinished / 1000)
                                )));
                            }

                            @Override
                            public void onFinish() {
                                mOnAuctionItemBeginOrFinish.onAuctionItemBeginOrFinish(position, shopAuction.getId());
                            }
                        }.start();
                        auctionCountDownMap.put((auctionViewHolder).time.hashCode(), (auctionViewHolder).countDownTimer);
                    } else if (TimeUtils.isToday(ends)) {
                        (auctionViewHolder).time.setText("今日" + TimeUtils.getHoursAndMinutes(ends));
                    } else if (TimeUtils.isTomorrow(ends)) {
                        (auctionViewHolder).time.setText("明日" + TimeUtils.getHoursAndMinutes(ends));
                    } else {
                        (auctionViewHolder).time.setText(TimeUtils.getMonthAndMinutes(ends));
                    }
                } else if ("1".equals(shopAuction.getAuctionStatus())) {


                    (auctionViewHolder).status.setText("预展中");
                    (auctionViewHolder).status.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_preview));
                    (auctionViewHolder).priceLabel.setText("起拍价");
                    (auctionViewHolder).timeLabel.setText("开拍");
                    // The preview branch counts down to the start time instead, labelled as the
                    // starting price and opening time.
                    final String begins = shopAuction.getBeginTime().substring(0, 19).replace("T", " ");
                    if (TimeUtils.isTwoHours(begins)) {
                        long mml = DateUtils.getTimeRemaining(begins) * 1000;
                        (auctionViewHolder).countDown.setVisibility(View.VISIBLE);
                        (auctionViewHolder).countDown.setText("距开拍");
                        (auctionViewHolder).timeLabel.setVisibility(View.GONE);
                        (auctionViewHolder).countDownTimer = new CountDownTimer(mml + 100, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                (auctionViewHolder).time.setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day3,
                                        formatLongToHoursStr(millisUntilFinished / 1000) + " : ",
                                        formatLongToMinStr(millisUntilFinished / 1000) + " : ",
                                        formatLongToSecStr(millisUntilFinished / 1000)
                                )));
                            }

                            @Override
                            public void onFinish() {
                                mOnAuctionItemBeginOrFinish.onAuctionItemBeginOrFinish(position, shopAuction.getId());
                            }
                        }.start();
                        auctionCountDownMap.put((auctionViewHolder).time.hashCode(), (auctionViewHolder).countDownTimer);
                    } else if (TimeUtils.isToday(begins)) {
                        (auctionViewHolder).time.setText("今日" + TimeUtils.getHoursAndMinutes(begins));
                    } else if (TimeUtils.isTomorrow(begins)) {
                        (auctionViewHolder).time.setText("明日" + TimeUtils.getHoursAndMinutes(begins));
                    } else {
                        (auctionViewHolder).time.setText(TimeUtils.getMonthAndMinutes(begins));
                    }


                } else {
                    (auctionViewHolder).status.setText("已结束");

                    (auctionViewHolder).timeLabel.setText("结拍");
                    (auctionViewHolder).status.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_finish));
                    (auctionViewHolder).currentPrice.setVisibility(View.VISIBLE);
                    // The label is passed to justifyString with 4, and a full-width colon is
                    // appended. Only the logged-out path keeps this text; the logged-in paths
                    // replace it with plain labels.
                    SpannableStringBuilder justifyStr = AlignedTextUtils.justifyString("成交价", 4);
                    justifyStr.append("：");
                    (auctionViewHolder).priceLabel.setText(justifyStr);
                    // Login state is read from the "isLogin" preference with false as the default,
                    // so a missing value counts as logged out.
                    boolean islogin = (boolean) SPUtils.get(mContext, "isLogin", false);
                    if (!islogin) {
                        (auctionViewHolder).currentPrice.setText("登录后查看");
                        (auctionViewHolder).currentPrice.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the login screen for a result with
                                // HOME_TO_LOGIN_REQUEST_CODE; this works only when mContext is an
                                // Activity.
                                startActivityForResult(LoginByPasswordActivity.class, HOME_TO_LOGIN_REQUEST_CODE, null);
                            }
                        });
                    } else {
                        (auctionViewHolder).currentPrice.setVisibility(View.VISIBLE);
                        // isIsDeal false means the lot did not sell: the price is hidden and the
                        // label reads unsold.
                        if (!shopAuction.isIsDeal()) {
                            (auctionViewHolder).currentPrice.setVisibility(View.GONE);
                            (auctionViewHolder).priceLabel.setVisibility(View.VISIBLE);
                            (auctionViewHolder).priceLabel.setText("已流拍");
                        } else {
                            (auctionViewHolder).currentPrice.setText("¥" + shopAuction.getLastPrice());
                            (auctionViewHolder).priceLabel.setVisibility(View.VISIBLE);
                            (auctionViewHolder).priceLabel.setText("成交价");
                        }
                    }
                    (auctionViewHolder).time.setText(TimeUtils.getMonthAndMinutes(shopAuction.getFinalTime()));
                }
            }
            // A click opens the auction detail screen with the auction id in the nested "bundle"
            // extra.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", shopAuction.getId());
                    startActivity(AuctionDetailActivity.class, bundle);
                }
            });
        }


    }

    /**
     * Adds the optional Bundle under the "bundle" extra; a null bundle adds nothing.
     */
    private void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        mContext.startActivity(intent);
    }

    /**
     * Packs extras like startActivity, but launches through the Activity so the result returns
     * there with requestCode.
     */
    private void startActivityForResult(Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        ((Activity) mContext).startActivityForResult(intent, requestCode);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates from the parent's context without attaching; unknown view types get the album
        // layout and holder.
        RecyclerView.ViewHolder holder;
        View view;
        if (viewType == SHOP_HOME_ITEM_ALBUM) {
            view =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_today,
                            parent, false);
            holder = new AlbumViewHolder(view);

        } else if (viewType == SHOP_HOME_ITEM_AUCTION) {
            view =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_home_auction,
                            parent, false);
            holder = new AuctionViewHolder(view);

        } else {
            view =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_today,
                            parent, false);
            holder = new AlbumViewHolder(view);
        }

        return holder;
    }

    /**
     * Swaps in the list reference and Context and redraws every row. Running timers keep going
     * until their holders are rebound or a cancelAll method is called.
     */
    public void setData(List<Object> shopHomeObject, Context context) {
        this.shopHomeObject = shopHomeObject;
        this.mContext = context;

        notifyDataSetChanged();
    }

    /**
     * Registers the auction callback used by every auction countdown's onFinish.
     */
    public void setOnAuctionItemBeginOrFinish(OnAuctionItemBeginOrFinish listener) {
        this.mOnAuctionItemBeginOrFinish = listener;
    }

    /**
     * Registers the album callback used by every album countdown's onFinish.
     */
    public void setOnItemBeginOrFinish(OnAlbumItemBeginOrFinish listener) {
        this.mOnAlbumItemBeginOrFinish = listener;
    }

    /**
     * Receives the bind-time position and album id when an album countdown ends.
     */
    public interface OnAlbumItemBeginOrFinish {
        void onAlbumItemBeginOrFinish(int position, String albumId);
    }

    /**
     * Receives the bind-time position and auction id when an auction countdown ends.
     */
    public interface OnAuctionItemBeginOrFinish {
        void onAuctionItemBeginOrFinish(int position, String id);
    }
}
